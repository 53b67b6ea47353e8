/*
 * Binds the settings screen. A three-slot array holds the root LinearLayout at 0, the version
 * TextView at 1 and the settings RecyclerView at 2. Three setters store their values and set dirty
 * bits, and executeBindings rebuilds the version TextView's text whenever the version number, the
 * version text or a full invalidate is flagged. Nothing observable is watched, so bindings change
 * only through the setters or invalidateAll.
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
 * Binds the fragment_settings layout.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id. The TextView in slot 1 is a tagged view, and the
        // constructor clears its tag.
        sViewsWithIds.put(R.id.settings_rv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the version TextView and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable object is watched. Slot 2 comes first
        // because the superclass takes the RecyclerView before the TextView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.versionNumberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit. The setters use 0x1 for accessibility ids, 0x2 for
                // the number and 0x4 for the text.
                mDirtyFlags = 0x8L;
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
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.accessibilityIDs == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) variable);
        }
        else if (BR.versionNumber == variableId) {
            setVersionNumber((String) variable);
        }
        else if (BR.versionText == variableId) {
            setVersionText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs AccessibilityIDs) {
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accessibilityIDs);
        super.requestRebind();
    }
    @Override
    public void setVersionNumber(@Nullable String VersionNumber) {
        this.mVersionNumber = VersionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.versionNumber);
        super.requestRebind();
    }
    @Override
    public void setVersionText(@Nullable String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.versionText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a setter that runs mid-pass from
            // being lost.
            mDirtyFlags = 0;
        }
        // 0xa | 0xc is 0xe: the number bit 0x2, the text bit 0x4 and the invalidate bit 0x8.
        // Setting only the accessibility ids (0x1) skips this update.
        if ((dirtyFlags & (0xaL | 0xcL)) != 0) {
            // Joins the text and the number with one space, and a null becomes empty: "A" and "7"
            // give "A 7", and two nulls give a single space.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNumberTv, (mVersionText != null ? mVersionText : "") + " " + (mVersionNumber != null ? mVersionNumber : ""));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
