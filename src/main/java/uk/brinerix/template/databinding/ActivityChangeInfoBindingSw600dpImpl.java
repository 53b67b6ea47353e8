/*
 * Binds the same three variables as ActivityChangeInfoBindingImpl, for the arrangement where
 * background_layout sits directly under the root and layout_profile_form sits inside the
 * ScrollView. Views are located in a 10-slot table. The dirty bits, setters, variable ids and
 * executeBindings logic are the same as in that class, so edits to one usually need the same edits
 * in the other. The nested bindings are invalidated, given the lifecycle owner and executed with
 * the background first, then the profile form.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityChangeInfoBindingSw600dpImpl extends ActivityChangeInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) holds background_layout at slot 3, and slot 2 (the ScrollView) holds
        // layout_profile_form at slot 4, which is why the constructor's casts differ from the
        // other class.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {R.layout.background_layout});
        sIncludes.setIncludes(2, 
            new String[] {"layout_profile_form"},
            new int[] {4},
            new int[] {R.layout.layout_profile_form});
        // The ScrollView has no id entry here because it is found by tag at slot 2; the id-bound
        // views take slots 5 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 6);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 7);
        sViewsWithIds.put(com.dustx.R.id.title_tv, 8);
        sViewsWithIds.put(R.id.my_account_profile_iv, 9);
    }

    public ActivityChangeInfoBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeInfoBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // changeImageBt comes from slot 1 and scrollView from slot 2, and no extra LinearLayout is
        // kept.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (uk.brinerix.template.databinding.LayoutProfileFormBinding) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Clears the tags on the three tag-bound views (slots 0, 1 and 2), then ties the binding
        // to root.
        this.accountRl.setTag(null);
        this.changeImageBt.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x20, so the first pass writes both the
        // button text and the description.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit, which both masks in executeBindings test.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated separately because their dirty flags are their own;
        // here the background goes first.
        backgroundLayout.invalidateAll();
        myAccountFormContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this object or either nested binding has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        if (myAccountFormContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 31 and 2 match the ids the setters notify; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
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
        // Sets bit 0x8, notifies property 31 and requests a rebind; the view changes only when
        // executeBindings runs.
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        // Sets bit 0x10, so the next pass rereads the accessibility ID and updates the
        // description.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on so the nested bindings observe on this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
        myAccountFormContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is still the profile form and 1 the background, even though the other methods
        // handle the background first.
        switch (localFieldId) {
            case 0 :
                return onChangeMyAccountFormContainer((uk.brinerix.template.databinding.LayoutProfileFormBinding) object, fieldId);
            case 1 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAccountFormContainer(uk.brinerix.template.databinding.LayoutProfileFormBinding MyAccountFormContainer, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 sets bit 0x2 and returns true.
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
        // Copies and clears the flags under one lock, so bits set during this pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String accessibilityIDsChangePictureButton = null;

        // With accessibilityIDs null, the description is set to null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (accessibilityIDs != null) {
                // read accessibilityIDs.changePictureButton
                accessibilityIDsChangePictureButton = accessibilityIDs.getChangePictureButton();
            }
        }
        // The text updates when buttonText (0x8) or "all" (0x20) is set; for example, flags 0x10
        // alone leave the text untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeImageBt, buttonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Skips setContentDescription when the build SDK level is below 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.changeImageBt.setContentDescription(accessibilityIDsChangePictureButton);
            }
        }
        // Runs the nested bindings after this object's own updates, background first.
        executeBindingsOn(backgroundLayout);
        executeBindingsOn(myAccountFormContainer);
    }
    // 0x1 myAccountFormContainer, 0x2 backgroundLayout, 0x8 buttonText, 0x10 accessibilityIDs, 0x20 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
