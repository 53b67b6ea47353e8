/*
 * Binds a layout variant of the profile-creation screen, selected by the sw600dp resource
 * qualifier, to seven nullable strings: username, email and password texts, their error texts, and
 * confirm text. Setters record a value and one dirty bit, then request a rebind. executeBindings
 * snapshots and clears the bits under lock and updates only views whose bit, or the refresh bit
 * 0x100, is set. The three input texts become layout hints and edit-text content descriptions, and
 * the other four become view text. The included background layout is observed as local field 0 and
 * follows this binding through invalidation, lifecycle and execution.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateProfileNewBindingSw600dpImpl extends ActivityCreateProfileNewBinding {

    /**
     * The RelativeLayout at slot 1 contains one include of background_layout, and its child
     * binding sits at slot 12 of the 19-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {12},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // These views carry no binding expression and are located by id into slots 13 to 18. The
        // username edit text is absent here because it is tagged and bound at slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 14);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 15);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline1, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.guideline2, 17);
        sViewsWithIds.put(uk.brinerix.template.R.id.profile_iv, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Fills a 19-entry array by walking the root's hierarchy once with the two tables above; the
     * private constructor then casts each slot.
     */
    public ActivityCreateProfileNewBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCreateProfileNewBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included background binding. The slot casts must line
        // up with the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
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
        // usernameTiet is expression-bound in this layout, so its lookup tag is cleared like the
        // others.
        this.usernameTiet.setTag(null);
        this.usernameTil.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first pass reads initialised fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 appears in every mask of executeBindings, so setting only it forces all
                // seven values to be rewritten on the next pass; the all-ones initial value is
                // replaced here.
                mDirtyFlags = 0x100L;
        }
        // The included binding tracks its own dirty state and must be invalidated on its own.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero local flag means pending; otherwise the included binding decides.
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
        // Dispatches each known id to its setter; for example, 70 goes to setEmailText. A
        // non-String value throws ClassCastException on the cast, null is accepted, and an unknown
        // id returns false with nothing stored.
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
        // The value is stored before the bit is set under the lock, so the pass that sees the bit
        // also sees the value. Each setter notifies with the id that setVariable maps to it.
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
        // The included binding receives the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included backgroundLayout, is handled; others report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true to request a rebind; any other field id
        // returns false.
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
        // Taking and zeroing the flags inside the lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String passwordText = mPasswordText;
        java.lang.String confirmText = mConfirmText;
        java.lang.String passwordErrorText = mPasswordErrorText;
        java.lang.String usernameText = mUsernameText;
        java.lang.String emailText = mEmailText;
        java.lang.String usernameErrorText = mUsernameErrorText;
        java.lang.String emailErrorText = mEmailErrorText;
        // Masks combine a field bit with 0x100. If setEmailText and setPasswordText ran,
        // dirtyFlags is 0x42: 0x42 & 0x140 is 0x40, so the email hint and description update, and
        // 0x42 & 0x102 is 0x2, so the password ones update. The remaining masks give 0.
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
                // Content descriptions are applied only at build SDK level 4 or above, but the
                // hint line runs in either case.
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
        if ((dirtyFlags & 0x120L) != 0) {
                // usernameText sets both the username edit text's content description and the
                // layout hint.
                if (getBuildSdkInt() >= 4) {
                    this.usernameTiet.setContentDescription(usernameText);
                }
            this.usernameTil.setHint(usernameText);
        }
        // Child bindings are executed after local updates on each pass, independent of the local
        // flags.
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
