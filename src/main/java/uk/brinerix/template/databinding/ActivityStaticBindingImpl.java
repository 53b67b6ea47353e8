/*
 * Maps the activity_static view tree into its binding and renders the page content into the text
 * view whenever the static item changes. Setting staticItem or accessibilityIDs stores the value,
 * sets that variable's dirty bit, notifies observers and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, writes only the views whose bits are set and then
 * runs the included background binding. The bits are 0x1 for the include, 0x2 for staticItem, 0x4
 * for accessibilityIDs and 0x8 for a full invalidate.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

/**
 * Binds the activity_static layout.
 */
public class ActivityStaticBindingImpl extends ActivityStaticBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root RelativeLayout at index 0 carries the background_layout include into slot 2.
        // The text view, which is not in the id table, fills slot 1, and loading and toolbar are
        // found by id into slots 3 and 4, five slots in all.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {2},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityStaticBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStaticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BackgroundLayoutBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.staticRl.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first executeBindings pass writes the text even if no item
        // has been set, and the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true when the id names one of the two variables, and any other id leaves the
        // binding unchanged and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.staticItem == variableId) {
            setStaticItem((uk.brinerix.template.models.dto.StaticResponse) variable);
        }
        else if (BR.accessibilityIDs == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStaticItem(@Nullable uk.brinerix.template.models.dto.StaticResponse StaticItem) {
        // The value is stored before the bit is set under the lock, so a pass that sees bit 0x2
        // also sees the new item.
        this.mStaticItem = StaticItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.staticItem);
        super.requestRebind();
    }
    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.accessibilityIDs);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A whole-include change marks the include dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x2 | 0x8, so the text is rewritten after a new item or a full invalidate. For
        // example, flags of 0x4 from setAccessibilityIDs alone give 0x4 & 0xa = 0, so the text
        // stays as it is.
        if ((dirtyFlags & 0xaL) != 0) {
            // The page content is HTML; its links are made clickable by the activity.
            java.lang.String content = mStaticItem != null ? mStaticItem.getContent() : null;
            // A null item or null content sets the text to null. Otherwise the content string is
            // parsed as HTML in legacy mode into a Spanned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, content != null ? android.text.Html.fromHtml(content, android.text.Html.FROM_HTML_MODE_LEGACY) : null);
        }
        // Runs after this binding's own writes so the include's pending changes are applied in the
        // same pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
