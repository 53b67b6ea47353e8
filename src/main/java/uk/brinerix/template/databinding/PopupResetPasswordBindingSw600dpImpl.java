/*
 * Binds the reset-password popup. It maps the inflated view tree into fields and pushes six string
 * variables into two text views, three text-input hints and the submit button. Each setter stores
 * its value, sets its own bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under a lock and updates only the views whose bits are set. The included
 * background layout is a nested binding: it is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this one, and its changes arrive through onFieldChange
 * as local field 0.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class PopupResetPasswordBindingSw600dpImpl extends PopupResetPasswordBinding {

    // Included layouts
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // Views with ids
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // Views
    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextView mboundView2;

    // Dirty flags
    private long mDirtyFlags = -1;

    static {
        // Thirteen slots match the mapBindings size; slot 0 (the root) includes background_layout,
        // whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, // includes
                new String[]{"background_layout"}, new int[]{7}, new int[]{R.layout.background_layout});

        // Views found by id go to slots 8 to 12; slots 1 to 6 come from tagged views, so they need
        // no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_popup_bt, 8);
        sViewsWithIds.put(R.id.reset_token_tiet, 9);
        sViewsWithIds.put(R.id.password_tiet, 10);
        sViewsWithIds.put(R.id.confirm_password_tiet, 11);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 12);
    }

    /**
     * mapBindings walks root once and fills the 13-element array that the private constructor
     * unpacks.
     */
    public PopupResetPasswordBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PopupResetPasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for the included
        // background binding (id 0 in onFieldChange). One argument is null, so that base field is
        // always null for this layout.
        super(bindingComponent, root, 1
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , null
                , (android.widget.Button) bindings[6]
                );
        // Binding tags are cleared once each view is captured; the root instead gets the binding's
        // tag from setRootTag.
        this.confirmPasswordTil.setTag(null);
        this.contentContainerRl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordTil.setTag(null);
        this.resetTokenTil.setTag(null);
        this.submitBt.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even while the values are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the all-dirty bit that every mask in executeBindings includes; assigning it
            // replaces the initial -1 rather than adding to it.
            mDirtyFlags = 0x80L;
        }
        // Invalidating the nested binding too keeps the included layout in step with a full
        // refresh.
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
        // Pending work in the included layout counts here too, since executeBindings runs it.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable isn't part of this
        // layout; a non-String value throws ClassCastException at the cast.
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
        // The field is stored before the bit is set, so a pass that sees bit 0x2 reads the new
        // text; the setters below follow the same pattern with bits 0x4 to 0x40.
        this.mSubmitText = SubmitText;
        synchronized(this) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ViewModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Get variables
        String submitText = mSubmitText;
        String confirmPasswordText = mConfirmPasswordText;
        String newPasswordText = mNewPasswordText;
        String recoverToken = mRecoverToken;
        String resetPasswordTitle = mResetPasswordTitle;
        String resetPasswordText = mResetPasswordText;

        // Each mask is the variable's own bit plus 0x80: 0x84 is 0x4 | 0x80, so this hint updates
        // after setConfirmPasswordText or after invalidateAll, and a null value is passed through.
        if ((dirtyFlags & 0x84L) != 0) {
            this.confirmPasswordTil.setHint(confirmPasswordText);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, resetPasswordTitle);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, resetPasswordText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.passwordTil.setHint(newPasswordText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.resetTokenTil.setHint(recoverToken);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitBt, submitText);
        }
        // The included layout runs on every pass, whatever bits were set, so its own pending
        // changes are applied too.
        executeBindingsOn(backgroundLayout);
    }
}
