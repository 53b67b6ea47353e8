/*
 * Binds the activity_change_info layout in the arrangement where both included layouts sit inside
 * one LinearLayout. Views are located once in an 11-slot table. buttonText and the accessibility
 * ID are then copied onto changeImageBt. Each of the two rebinding setters stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under a
 * lock and updates only the views whose bits are set. Changes reported by the nested bindings
 * arrive through onFieldChange. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to both nested bindings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityChangeInfoBindingImpl extends ActivityChangeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout kept in mboundView1, contains both includes:
        // layout_profile_form fills slot 3 and background_layout fills slot 4, matching the
        // constructor's casts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_form", "background_layout"},
            new int[] {3, 4},
            new int[] {R.layout.layout_profile_form,
                R.layout.background_layout});
        // These views are found by resource id instead of by tag. Their slots 5 to 10, together
        // with slots 0 to 4, fill the 11 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 6);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 7);
        sViewsWithIds.put(com.dustx.R.id.title_tv, 8);
        sViewsWithIds.put(com.dustx.R.id.scrollView, 9);
        sViewsWithIds.put(R.id.my_account_profile_iv, 10);
    }
    /**
     * The LinearLayout at slot 1 that holds both includes; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityChangeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array indexed by slot; the private
        // constructor casts that array into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields, one per included binding; onFieldChange receives
        // them as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then ties this
        // binding to root so bind can find it later.
        this.accountRl.setTag(null);
        this.changeImageBt.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit. Both masks in executeBindings include it, so the next
                // pass rewrites the text and the description even if no setter ran.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings keep their own dirty flags, so they have to be invalidated
        // separately.
        myAccountFormContainer.invalidateAll();
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this object has dirty bits or either nested binding does; it
            // uses the same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myAccountFormContainer.hasPendingBindings()) {
            return true;
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its setter, and ids 31 and 2 match those the setters notify. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (226 == variableId) {
            setUserNameErrorText((String) variable);
        }
        else if (31 == variableId) {
            setButtonText((String) variable);
        }
        else if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserNameErrorText(@Nullable String UserNameErrorText) {
        this.mUserNameErrorText = UserNameErrorText;
    }
    public void setButtonText(@Nullable String ButtonText) {
        // Sets bit 0x8, notifies listeners of property 31, then schedules a rebind; the button
        // itself changes only when executeBindings runs.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        // Bit 0x10 gates the content-description update.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so that all three observe on one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        myAccountFormContainer.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the profile form (bit 0x1) and 1 is the background (bit 0x2); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAccountFormContainer((uk.brinerix.template.databinding.LayoutProfileFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAccountFormContainer(uk.brinerix.template.databinding.LayoutProfileFormBinding MyAccountFormContainer, int fieldId) {
        // Only field id 0 sets the bit and returns true; any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsChangePictureButton = null;

        // 0x30 is the accessibilityIDs bit 0x10 plus the "all" bit 0x20. If accessibilityIDs is
        // null, the local stays null and the description is cleared.
        if ((dirtyFlags & 0x30L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.changePictureButton
                accessibilityIDsChangePictureButton = accessibilityIDs.getChangePictureButton();
            }
        }
        // 0x28 is buttonText 0x8 plus "all" 0x20. After only setButtonText the flags are 0x8: 0x28
        // & 0x8 is nonzero, so the text updates, while 0x30 & 0x8 is 0, so the description is left
        // alone.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeImageBt, buttonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Skips setContentDescription when the build SDK level is below 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.changeImageBt.setContentDescription(accessibilityIDsChangePictureButton);
            }
        }
        // Nested bindings run after this object's own views, so their pending changes are applied
        // in the same pass.
        executeBindingsOn(myAccountFormContainer);
        executeBindingsOn(backgroundLayout);
    }
    // 0x1 myAccountFormContainer, 0x2 backgroundLayout, 0x8 buttonText, 0x10 accessibilityIDs, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
