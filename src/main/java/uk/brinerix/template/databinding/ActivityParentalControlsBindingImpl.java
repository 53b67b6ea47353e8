/*
 * Binds the parental controls layout, which embeds an included background layout, and pushes three
 * strings into the status label and the change-PIN and reset-PIN buttons. The constructor resolves
 * fifteen slots, with the nested binding at slot 5, tracked as local field 0. Setters store text,
 * set one dirty bit each and request a rebind. executeBindings clears the flags, writes only the
 * texts whose bit or the full-rebind bit is set, then runs the nested binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to the nested binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityParentalControlsBindingImpl extends ActivityParentalControlsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The fifteen entries match the slot count; the include sits under slot 1, the
        // parentalControlsRl container, and its binding is built from background_layout into slot
        // 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {5},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Ids map to slots 6 to 14; slots 2 to 4 are the tagged change-PIN button, reset-PIN
        // button and status label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 7);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 8);
        sViewsWithIds.put(R.id.top_buttons_container, 9);
        sViewsWithIds.put(R.id.status_container, 10);
        sViewsWithIds.put(R.id.status_switch, 11);
        sViewsWithIds.put(R.id.bottom_separator_view, 12);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 13);
        sViewsWithIds.put(R.id.parental_controls_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityParentalControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityParentalControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, the included binding, handled
        // in onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[9]
            );
        this.changePinBt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentalControlsRl.setTag(null);
        this.resetPinBt.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and appears in every mask in executeBindings, so all
                // three texts are written; the nested binding is invalidated too because it keeps
                // its own flags.
                mDirtyFlags = 0x10L;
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
        // Pending also when only the nested binding has work, since executeBindings is what runs
        // it.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 203, 38 and 170 route to the status, change-PIN and reset-PIN setters; any other id
        // returns false.
        if (203 == variableId) {
            setStatusText((String) variable);
        }
        else if (38 == variableId) {
            setChangePinText((String) variable);
        }
        else if (170 == variableId) {
            setResetPinText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            // Each setter owns one bit (0x2 status, 0x4 change PIN, 0x8 reset PIN) and notifies
            // with the same id used in setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public void setChangePinText(@Nullable String ChangePinText) {
        this.mChangePinText = ChangePinText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setResetPinText(@Nullable String ResetPinText) {
        this.mResetPinText = ResetPinText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its observers follow the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id falls through and returns false, meaning no rebind.
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 makes a pass pending; that pass runs the nested binding through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        java.lang.String statusText = mStatusText;
        java.lang.String changePinText = mChangePinText;
        java.lang.String resetPinText = mResetPinText;
        // Each mask pairs one text bit with the full-rebind bit: 0x12 for status, 0x14 for change
        // PIN, 0x18 for reset PIN. After setResetPinText alone, flags are 0x8, so only 0x8 & 0x18
        // is nonzero and only resetPinBt is updated.
        long dirtyFlagsAndBuildInt = dirtyFlags & 0x12L;
        long dirtyFlagsOrBuildInt = dirtyFlags & 0x18L;
        long dirtyFlagsAndBuildInt_1 = dirtyFlags & 0x14L;

        if (dirtyFlagsAndBuildInt_1 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePinBt, changePinText);
        }
        if (dirtyFlagsOrBuildInt != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resetPinBt, resetPinText);
        }
        if (dirtyFlagsAndBuildInt != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statusText);
        }
        // Runs the included binding's pending work after this binding's texts, whichever flags
        // were set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): statusText
        flag 2 (0x4L): changePinText
        flag 3 (0x8L): resetPinText
    flag mapping end*/
}
