/*
 * Connects the profile-creation layout's views to seven nullable strings: username, email and
 * password texts, their three error texts, and the confirm button text. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under the same lock and writes only the values whose bit, or the full-refresh bit
 * 0x100, is set. Error and confirm strings become view text, while username, email and password
 * strings become input-layout hints. Email and password also become edit-text content
 * descriptions. An included background layout binding is watched as local field 0 and is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateProfileNewBindingImpl extends ActivityCreateProfileNewBinding {

    /**
     * Slot 1 of the 19-entry bindings array, the RelativeLayout kept as mboundView1, hosts one
     * include of background_layout, and that child binding is stored at slot 11.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {11},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views with no binding expression are found by resource id instead of by tag; each id
        // maps to its slot, 12 to 18, in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 12);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 13);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 14);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline1, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline2, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_iv, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.username_tiet, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated hierarchy once and fills a 19-slot array from the two tables
     * above plus the tags on bound views; the private constructor then casts each slot to its view
     * type.
     */
    public ActivityCreateProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included background binding.
        // The casts must follow the base constructor's parameter order, so reordering either side
        // hands views to the wrong fields.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        // Clears the lookup tag each expression-bound view carried for mapBindings, leaving the
        // view tag free for app code.
        this.confirmBt.setTag(null);
        this.createProfileRl.setTag(null);
        this.emailError.setTag(null);
        this.emailTiet.setTag(null);
        this.emailTil.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.passwordError.setTag(null);
        this.passwordTiet.setTag(null);
        this.passwordTil.setTag(null);
        this.usernameError.setTag(null);
        this.usernameTil.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // returns it.
        setRootTag(root);
        // Runs last so every field is assigned before the first scheduled executeBindings reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with bit 8. Every mask in executeBindings
                // includes bit 8, so the next pass writes all seven values. This also discards the
                // all-ones starting value.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit, from a setter or from the included layout, counts as pending;
            // otherwise the answer falls to the child binding.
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
        // Routes a variable id to its typed setter; for example, id 145 goes to setPasswordText.
        // The cast throws ClassCastException for a non-String value, while null passes through. An
        // unmatched id changes nothing and returns false.
        if (145 == variableId) {
            setPasswordText((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setEmailErrorText((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setConfirmText((java.lang.String) variable);
        }
        else if (144 == variableId) {
            setPasswordErrorText((java.lang.String) variable);
        }
        else if (229 == variableId) {
            setUsernameText((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setEmailText((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setUsernameErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordText(@Nullable java.lang.String PasswordText) {
        // All seven setters share one pattern: store the value, set the field's bit under the
        // lock, notify observers with the same id setVariable accepts, then schedule a rebind.
        // Bits from several calls made before a pass accumulate and are applied in one
        // executeBindings.
        this.mPasswordText = PasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
                    notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setEmailErrorText(@Nullable java.lang.String EmailErrorText) {
        this.mEmailErrorText = EmailErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
                    notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setConfirmText(@Nullable java.lang.String ConfirmText) {
        this.mConfirmText = ConfirmText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
                    notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setPasswordErrorText(@Nullable java.lang.String PasswordErrorText) {
        this.mPasswordErrorText = PasswordErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
                    notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setUsernameText(@Nullable java.lang.String UsernameText) {
        this.mUsernameText = UsernameText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
                    notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setEmailText(@Nullable java.lang.String EmailText) {
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
                    notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setUsernameErrorText(@Nullable java.lang.String UsernameErrorText) {
        this.mUsernameErrorText = UsernameErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
                    notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to the included binding too, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included backgroundLayout; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the base class a rebind is
        // needed; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets its
        // bit in the fresh zero value. Its change is then applied on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordText = mPasswordText;
        java.lang.String emailErrorText = mEmailErrorText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String emailText = mEmailText;
        java.lang.String usernameErrorText = mUsernameErrorText;
        // Each mask pairs one field bit with the refresh bit 0x100. After only setConfirmText,
        // dirtyFlags is 0x8, and 0x8 & 0x108 is 0x8, so the button text is written. Meanwhile 0x8
        // & 0x104 and every other mask give 0, so those views are skipped.
        if ((dirtyFlags & 0x108L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBt, confirmText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailError, emailErrorText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
                // The content description is set only when the build SDK level is at least 4; the
                // hint below is written regardless.
                if (getBuildSdkInt() >= 4) {
                    this.emailTiet.setContentDescription(emailText);
                }
            this.emailTil.setHint(emailText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
                if (getBuildSdkInt() >= 4) {
                    this.passwordTiet.setContentDescription(passwordText);
                }
            this.passwordTil.setHint(passwordText);
        }
        // usernameText goes only to the input layout's hint; the username edit text is found by id
        // and gets no content description here.
        if ((dirtyFlags & 0x120L) != 0) {
            this.usernameTil.setHint(usernameText);
        }
        // The included layout's pending bindings run after this binding's own on every pass,
        // whatever the local flags say.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): {@code backgroundLayout}
        flag 1 (0x2L): passwordText
        flag 2 (0x4L): emailErrorText
        flag 3 (0x8L): confirmText
        flag 4 (0x10L): passwordErrorText
        flag 5 (0x20L): usernameText
        flag 6 (0x40L): emailText
        flag 7 (0x80L): usernameErrorText
        flag 8 (0x100L): null
    flag mapping end*/
}
