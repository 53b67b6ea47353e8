/*
 * Binds six nullable strings (a title, a message, three field hints and the submit text) onto a
 * reset-password popup that includes a background_layout binding. Each setter stores its value,
 * sets one bit in mDirtyFlags, sends a notice and requests a rebind. executeBindings then takes
 * and clears the bits under the lock, writes only the changed views, and runs the included
 * binding's pass. Invalidation, the pending check and the lifecycle owner are passed down to the
 * included binding so both stay in step. Bit 0x80 marks a full refresh, and bit 0x1 records a
 * change reported by the included binding.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

public class PopupResetPasswordBindingImpl extends PopupResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the root at index 0 includes a layout: background_layout, whose binding lands in
        // slot 7 of the 14-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"background_layout"},
            new int[] {7},
            new int[] {R.layout.background_layout});
        // Views found by id fill slots 8 to 13. Slot 13 uses an id from another module's R class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 8);
        sViewsWithIds.put(R.id.close_popup_bt, 9);
        sViewsWithIds.put(R.id.reset_token_tiet, 10);
        sViewsWithIds.put(R.id.password_tiet, 11);
        sViewsWithIds.put(R.id.confirm_password_tiet, 12);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 13);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public PopupResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for one observed field. onFieldChange treats field
        // 0 as the included background binding.
        super(bindingComponent, root, 1
            , (BackgroundLayoutBinding) bindings[7]
            , (TextView) bindings[9]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[13]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[10]
            , (TextInputLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (Button) bindings[6]
            );
        // Tags are cleared on the root and on the views this class writes. The close button, the
        // edit texts and the loading container are found by id.
        this.confirmPasswordTil.setTag(null);
        this.contentContainerRl.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordTil.setTag(null);
        this.resetTokenTil.setTag(null);
        this.submitBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting the full-refresh bit, this invalidates the included binding too,
                // so its next pass also rewrites everything.
                mDirtyFlags = 0x80L;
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
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what runs it.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only six ids are accepted; any other id returns false and the value is ignored.
        if (206 == variableId) {
            setSubmitText((String) variable);
        }
        else if (46 == variableId) {
            setConfirmPasswordText((String) variable);
        }
        else if (133 == variableId) {
            setNewPasswordText((String) variable);
        }
        else if (157 == variableId) {
            setRecoverToken((String) variable);
        }
        else if (169 == variableId) {
            setResetPasswordTitle((String) variable);
        }
        else if (168 == variableId) {
            setResetPasswordText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmitText(@Nullable String SubmitText) {
        this.mSubmitText = SubmitText;
        synchronized(this) {
            // Bit 0x2 is tested only by the submit-button mask, 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }
    @Override
    public void setConfirmPasswordText(@Nullable String ConfirmPasswordText) {
        this.mConfirmPasswordText = ConfirmPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setNewPasswordText(@Nullable String NewPasswordText) {
        this.mNewPasswordText = NewPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    @Override
    public void setRecoverToken(@Nullable String RecoverToken) {
        this.mRecoverToken = RecoverToken;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordTitle(@Nullable String ResetPasswordTitle) {
        this.mResetPasswordTitle = ResetPasswordTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setResetPasswordText(@Nullable String ResetPasswordText) {
        this.mResetPasswordText = ResetPasswordText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included layout.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field. Any other localFieldId returns false and
                // requests no rebind.
                return onChangeBackgroundLayout((BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only fieldId 0 is handled; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true triggers a rebind. Bit 0x1 is in none of the view masks,
                        // so that pass writes no views here and only runs the included binding.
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
        // The bits are copied and cleared under the lock, so a setter running during the pass sets
        // a new bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String submitText = mSubmitText;
        String confirmPasswordText = mConfirmPasswordText;
        String newPasswordText = mNewPasswordText;
        String recoverToken = mRecoverToken;
        String resetPasswordTitle = mResetPasswordTitle;
        String resetPasswordText = mResetPasswordText;

        // Each mask pairs one value bit with 0x80. Example: after only setRecoverToken, dirtyFlags
        // is 0x10, so only 0x90 matches and only resetTokenTil's hint changes. After
        // invalidateAll, dirtyFlags is 0x80 and all six masks match.
        long dirtyFlagsIn0 = dirtyFlags & 0x82L;
        long dirtyFlagsIn1 = dirtyFlags & 0x88L;
        long dirtyFlagsIn2 = dirtyFlags & 0x90L;
        // 0xa0 is the title bit 0x20 plus 0x80, and 0xc0 is the message bit 0x40 plus 0x80.
        long dirtyFlagsIn3 = dirtyFlags & 0xa0L;
        long dirtyFlagsIn4 = dirtyFlags & 0xc0L;
        long dirtyFlagsIn5 = dirtyFlags & 0x84L;

        if ((dirtyFlagsIn5) != 0) {

            // Hints are set on the TextInputLayouts rather than on the edit texts inside them.
            this.confirmPasswordTil.setHint(confirmPasswordText);
        }
        if ((dirtyFlagsIn3) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, resetPasswordTitle);
        }
        if ((dirtyFlagsIn4) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, resetPasswordText);
        }
        if ((dirtyFlagsIn1) != 0) {

            this.passwordTil.setHint(newPasswordText);
        }
        if ((dirtyFlagsIn2) != 0) {

            this.resetTokenTil.setHint(recoverToken);
        }
        if ((dirtyFlagsIn0) != 0) {

            TextViewBindingAdapter.setText(this.submitBt, submitText);
        }
        // Runs on every pass, even when no bit here matched, so the included binding always gets a
        // chance to write its own changes.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): submitText
        flag 2 (0x4L): confirmPasswordText
        flag 3 (0x8L): newPasswordText
        flag 4 (0x10L): recoverToken
        flag 5 (0x20L): resetPasswordTitle
        flag 6 (0x40L): resetPasswordText
        flag 7 (0x80L): null
    flag mapping end*/
}
