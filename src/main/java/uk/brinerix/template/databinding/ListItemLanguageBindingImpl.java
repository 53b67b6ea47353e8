/*
 * Binds one list_item_language tree and copies the chosen language's name into its TextView.
 * Construction maps two slots, the root LinearLayout and the name TextView, clears both tags,
 * registers the binding on the root and sets dirty bit 0x2. setVariable sends id 112 to
 * setLanguage, which stores the value, sets bit 0x1, notifies listeners and requests a rebind.
 * Both bits lie in mask 0x3, so either one makes executeBindings read the name and set the text.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binds the list_item_language layout.
 */
public class ListItemLanguageBindingImpl extends ListItemLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 112 is language.
        if (112 == variableId) {
            setLanguage((uk.brinerix.template.models.dto.LanguagesResponse.Language) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLanguage(@Nullable uk.brinerix.template.models.dto.LanguagesResponse.Language language) {
        // The field is written before the bit is set, so a pass triggered by that bit sees the new
        // language.
        this.mLanguage = language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mLanguage is read after the lock is released; a setLanguage running meanwhile still
        // leaves its bit set, so another pass follows.
        uk.brinerix.template.models.dto.LanguagesResponse.Language language = mLanguage;
        java.lang.String languageName = null;

        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is 0x2, so the name is
        // read; after only setLanguage they are 0x1, which also passes. A null language leaves
        // languageName null, and the TextView is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, languageName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
