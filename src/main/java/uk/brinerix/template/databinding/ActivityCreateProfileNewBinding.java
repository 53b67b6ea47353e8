/*
 * Exposes the views of the create-profile form and seven bindable strings, and offers static
 * factories that inflate or bind the layout. The form has three inputs: username, email and
 * password. Each input is made of a TextInputLayout wrapper, a TextInputEditText and a separate
 * error TextView. The text variables cover the inputs, their error messages and the confirm
 * button. A concrete subclass implements the setters and pushes values into those views, and the
 * getters only read the stored fields. The included background layout is registered as a contained
 * binding so it binds together with this form.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_create_profile_new layout, filled by the default variant and the Sw600dp variant.
 */
public abstract class ActivityCreateProfileNewBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Binding object of the included background layout rather than a view, linked to this binding
     * in the constructor.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final Button confirmBt;

    @NonNull
    public final RelativeLayout createProfileRl;

    /**
     * Each error message has its own TextView beside its input instead of using the
     * TextInputLayout error slot, so an error's visibility and text are handled through this view.
     */
    @NonNull
    public final TextView emailError;

    /**
     * The editable field sits inside emailTil; read the typed text here, and use the wrapper for
     * hint and outline styling.
     */
    @NonNull
    public final TextInputEditText emailTiet;

    @NonNull
    public final TextInputLayout emailTil;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final TextView passwordError;

    @NonNull
    public final TextInputEditText passwordTiet;

    @NonNull
    public final TextInputLayout passwordTil;

    @NonNull
    public final CircleImageView profileIv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView usernameError;

    @NonNull
    public final TextInputEditText usernameTiet;

    @NonNull
    public final TextInputLayout usernameTil;

    @Bindable
    protected String mPasswordText;

    @Bindable
    protected String mEmailErrorText;

    @Bindable
    protected String mConfirmText;

    @Bindable
    protected String mPasswordErrorText;

    @Bindable
    protected String mUsernameText;

    @Bindable
    protected String mEmailText;

    @Bindable
    protected String mUsernameErrorText;

    /**
     * Stores the views in the order the subclass passes them; the parameter order must match that
     * call exactly, because several neighbouring parameters share a type (three TextInputEditText,
     * three TextView errors) and a swap would still compile.
     */
    protected ActivityCreateProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , BackgroundLayoutBinding backgroundLayout
        , Button confirmBt
        , RelativeLayout createProfileRl
        , TextView emailError
        , TextInputEditText emailTiet
        , TextInputLayout emailTil
        , Guideline guideline1
        , Guideline guideline2
        , ImageView imageToolbar
        , TextView passwordError
        , TextInputEditText passwordTiet
        , TextInputLayout passwordTil
        , CircleImageView profileIv
        , Toolbar toolbar
        , TextView usernameError
        , TextInputEditText usernameTiet
        , TextInputLayout usernameTil
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundLayout = backgroundLayout;
        // Makes backgroundLayout a child of this binding, so requests from the include to rebind
        // are routed through this one.
        setContainedBinding(this.backgroundLayout);
        this.confirmBt = confirmBt;
        this.createProfileRl = createProfileRl;
        this.emailError = emailError;
        this.emailTiet = emailTiet;
        this.emailTil = emailTil;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.imageToolbar = imageToolbar;
        this.passwordError = passwordError;
        this.passwordTiet = passwordTiet;
        this.passwordTil = passwordTil;
        this.profileIv = profileIv;
        this.toolbar = toolbar;
        this.usernameError = usernameError;
        this.usernameTiet = usernameTiet;
        this.usernameTil = usernameTil;
    }

    /**
     * Setters are abstract so the subclass can record each change and push the value into its
     * view; callers use them rather than writing the fields.
     */
    public abstract void setPasswordText(@Nullable String passwordText);

    @Nullable
    public String getPasswordText() {
        return mPasswordText;
    }

    /**
     * An error text is held apart from the matching input text, so clearing one leaves the other
     * as it was.
     */
    public abstract void setEmailErrorText(@Nullable String emailErrorText);

    @Nullable
    public String getEmailErrorText() {
        return mEmailErrorText;
    }

    public abstract void setConfirmText(@Nullable String confirmText);

    @Nullable
    public String getConfirmText() {
        return mConfirmText;
    }

    public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

    @Nullable
    public String getPasswordErrorText() {
        return mPasswordErrorText;
    }

    public abstract void setUsernameText(@Nullable String usernameText);

    @Nullable
    public String getUsernameText() {
        return mUsernameText;
    }

    public abstract void setEmailText(@Nullable String emailText);

    @Nullable
    public String getEmailText() {
        return mEmailText;
    }

    public abstract void setUsernameErrorText(@Nullable String usernameErrorText);

    @Nullable
    public String getUsernameErrorText() {
        return mUsernameErrorText;
    }

    /**
     * Resolves the default binding component and defers to the overload that takes one explicitly.
     */
    @NonNull
    public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_create_profile_new under root, attaching only if attachToRoot is true,
        // and returns the binding typed by the explicit argument.
        return ViewDataBinding.<ActivityCreateProfileNewBinding>inflateInternal(inflater, R.layout.activity_create_profile_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCreateProfileNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<ActivityCreateProfileNewBinding>inflateInternal(inflater, R.layout.activity_create_profile_new, null, false, bindingComponent);
    }
    /**
     * Builds the binding around a view that is already inflated, using the default component.
     */
    public static ActivityCreateProfileNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCreateProfileNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The untyped result of ViewDataBinding.bind for this view and layout id is cast to this
        // class.
        return (ActivityCreateProfileNewBinding)bind(bindingComponent, view, R.layout.activity_create_profile_new);
    }
}
