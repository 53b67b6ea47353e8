/*
 * Base binding for popup_reset_password, holding twelve view references and six @Bindable strings.
 * One reference, backgroundLayout, is itself a binding for an included layout, so the constructor
 * registers it as contained right after storing it. The reset token, password and confirm password
 * inputs each come as a TextInputLayout field and a TextInputEditText field. Values are read
 * through getters and written through abstract setters left to the subclass, and instances come
 * from the static inflate overloads or bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import uk.brinerix.template.R;

/**
 * Views and variables of the popup_reset_password layout, filled by the default variant and the Sw600dp variant.
 */
public abstract class PopupResetPasswordBinding extends ViewDataBinding {
    /**
     * Typed as the included layout's binding, not a View, so its own views are reached through
     * this object.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final TextView closePopupBt;

    /**
     * Typed text is read from the TextInputEditText; the TextInputLayout wrapper is where Material
     * shows hints and errors.
     */
    @NonNull
    public final TextInputEditText confirmPasswordTiet;

    @NonNull
    public final TextInputLayout confirmPasswordTil;

    @NonNull
    public final RelativeLayout contentContainerRl;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final TextInputEditText passwordTiet;

    @NonNull
    public final TextInputLayout passwordTil;

    @NonNull
    public final TextInputEditText resetTokenTiet;

    @NonNull
    public final TextInputLayout resetTokenTil;

    /**
     * This field is separate from getRoot(), which returns the view passed to the constructor as
     * _root.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button submitBt;

    @Bindable
    protected String mSubmitText;

    @Bindable
    protected String mConfirmPasswordText;

    @Bindable
    protected String mNewPasswordText;

    /**
     * mRecoverToken is a bindable String like the others; nothing in this class checks or formats
     * it.
     */
    @Bindable
    protected String mRecoverToken;

    @Bindable
    protected String mResetPasswordTitle;

    @Bindable
    protected String mResetPasswordText;

    protected PopupResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , TextView closePopupBt
        , TextInputEditText confirmPasswordTiet
        , TextInputLayout confirmPasswordTil
        , RelativeLayout contentContainerRl
        , RelativeLayout loadingContainer
        , TextInputEditText passwordTiet
        , TextInputLayout passwordTil
        , TextInputEditText resetTokenTiet
        , TextInputLayout resetTokenTil
        , RelativeLayout rootView
        , Button submitBt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled separately; it must run after the field is assigned.
        setContainedBinding(this.backgroundLayout);
        this.closePopupBt = closePopupBt;
        this.confirmPasswordTiet = confirmPasswordTiet;
        this.confirmPasswordTil = confirmPasswordTil;
        this.contentContainerRl = contentContainerRl;
        this.loadingContainer = loadingContainer;
        this.passwordTiet = passwordTiet;
        this.passwordTil = passwordTil;
        this.resetTokenTiet = resetTokenTiet;
        this.resetTokenTil = resetTokenTil;
        this.rootView = rootView;
        this.submitBt = submitBt;
    }

    /**
     * Abstract, so the concrete variant decides which views each new string updates; getters
     * return the stored field, null until set.
     */
    public abstract void setSubmitText(@Nullable String submitText);

    @Nullable
    public String getSubmitText() {
        return mSubmitText;
    }

    public abstract void setConfirmPasswordText(@Nullable String confirmPasswordText);

    @Nullable
    public String getConfirmPasswordText() {
        return mConfirmPasswordText;
    }

    public abstract void setNewPasswordText(@Nullable String newPasswordText);

    @Nullable
    public String getNewPasswordText() {
        return mNewPasswordText;
    }

    public abstract void setRecoverToken(@Nullable String recoverToken);

    @Nullable
    public String getRecoverToken() {
        return mRecoverToken;
    }

    public abstract void setResetPasswordTitle(@Nullable String resetPasswordTitle);

    @Nullable
    public String getResetPasswordTitle() {
        return mResetPasswordTitle;
    }

    public abstract void setResetPasswordText(@Nullable String resetPasswordText);

    @Nullable
    public String getResetPasswordText() {
        return mResetPasswordText;
    }

    @NonNull
    public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both four-argument paths pass this layout id to inflateInternal, which inflates it and
        // returns its binding.
        return ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, R.layout.popup_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the root detached and without container layout params.
        return ViewDataBinding.<PopupResetPasswordBinding>inflateInternal(inflater, R.layout.popup_reset_password, null, false, bindingComponent);
    }
    public static PopupResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupResetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from popup_reset_password.
        return (PopupResetPasswordBinding)bind(bindingComponent, view, R.layout.popup_reset_password);
    }
}
