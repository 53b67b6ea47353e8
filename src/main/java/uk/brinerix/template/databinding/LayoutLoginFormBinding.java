/*
 * Declares the login form's binding: one non-null reference for each widget and one stored string
 * for each bindable text. LayoutLoginFormBindingImpl fills the widget references from the inflated
 * layout and implements the abstract setters. Those setters write the protected m-fields, and the
 * getters here read them back. The static inflate and bind methods target
 * R.layout.layout_login_form, either inflating it fresh or wrapping a view that already exists.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent() instead.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import uk.brinerix.template.R;

/**
 * Abstract because each setter must also mark its change for rebinding, which the subclass does;
 * this class only holds the views and the last values stored.
 */
public abstract class LayoutLoginFormBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it can be read any time
   * after construction without a null check.
   */
  @NonNull
  public final LoginButton facebookSdkLoginButton;

  @NonNull
  public final TextView forgotPasswordLabelTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final Button loginFacebookBt;

  @NonNull
  public final TextView loginTopLabelTv;

  @NonNull
  public final Button loginTwitterBt;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView noAccountLabelTv;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputEditText passwordTiet;

  @NonNull
  public final TextInputLayout passwordTil;

  @NonNull
  public final Spinner providersSpinner;

  @NonNull
  public final TwitterLoginButton twitterSdkLoginButton;

  @NonNull
  public final TextView usernameError;

  @NonNull
  public final TextInputEditText usernameTiet;

  @NonNull
  public final TextInputLayout usernameTil;

  /**
   * Protected so the subclass setters can write these directly; each stays null until its setter
   * runs, and the getters return whatever was last stored, null included.
   */
  @Bindable
  protected String mClientWebsite;

  @Bindable
  protected String mDontHaveAccountText;

  @Bindable
  protected String mEnterYourCredentialsText;

  @Bindable
  protected String mForgotPasswordText;

  @Bindable
  protected String mLoginText;

  @Bindable
  protected String mLoginWithFacebookText;

  @Bindable
  protected String mLoginWithTwitterText;

  @Bindable
  protected String mPasswordErrorText;

  @Bindable
  protected String mPasswordText;

  @Bindable
  protected String mUsernameErrorText;

  @Bindable
  protected String mUsernameText;

  /**
   * Takes the binding component, root view and observed-field count for the superclass, then the
   * widgets in a fixed order that the subclass must match when it casts its mapped slots; swapping
   * two arguments of the same type compiles but binds text to the wrong widget.
   */
  protected LayoutLoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookSdkLoginButton, TextView forgotPasswordLabelTv, Button loginBt,
      Button loginFacebookBt, TextView loginTopLabelTv, Button loginTwitterBt, ImageView logoImage,
      TextView noAccountLabelTv, TextView passwordError, TextInputEditText passwordTiet,
      TextInputLayout passwordTil, Spinner providersSpinner,
      TwitterLoginButton twitterSdkLoginButton, TextView usernameError,
      TextInputEditText usernameTiet, TextInputLayout usernameTil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookSdkLoginButton = facebookSdkLoginButton;
    this.forgotPasswordLabelTv = forgotPasswordLabelTv;
    this.loginBt = loginBt;
    this.loginFacebookBt = loginFacebookBt;
    this.loginTopLabelTv = loginTopLabelTv;
    this.loginTwitterBt = loginTwitterBt;
    this.logoImage = logoImage;
    this.noAccountLabelTv = noAccountLabelTv;
    this.passwordError = passwordError;
    this.passwordTiet = passwordTiet;
    this.passwordTil = passwordTil;
    this.providersSpinner = providersSpinner;
    this.twitterSdkLoginButton = twitterSdkLoginButton;
    this.usernameError = usernameError;
    this.usernameTiet = usernameTiet;
    this.usernameTil = usernameTil;
  }

  public abstract void setClientWebsite(@Nullable String clientWebsite);

  /**
   * Returns the stored value without consulting the views, so it reflects the last setter call
   * even while bindings are still pending.
   */
  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setDontHaveAccountText(@Nullable String dontHaveAccountText);

  @Nullable
  public String getDontHaveAccountText() {
    return mDontHaveAccountText;
  }

  public abstract void setEnterYourCredentialsText(@Nullable String enterYourCredentialsText);

  @Nullable
  public String getEnterYourCredentialsText() {
    return mEnterYourCredentialsText;
  }

  public abstract void setForgotPasswordText(@Nullable String forgotPasswordText);

  @Nullable
  public String getForgotPasswordText() {
    return mForgotPasswordText;
  }

  public abstract void setLoginText(@Nullable String loginText);

  @Nullable
  public String getLoginText() {
    return mLoginText;
  }

  public abstract void setLoginWithFacebookText(@Nullable String loginWithFacebookText);

  @Nullable
  public String getLoginWithFacebookText() {
    return mLoginWithFacebookText;
  }

  public abstract void setLoginWithTwitterText(@Nullable String loginWithTwitterText);

  @Nullable
  public String getLoginWithTwitterText() {
    return mLoginWithTwitterText;
  }

  public abstract void setPasswordErrorText(@Nullable String passwordErrorText);

  @Nullable
  public String getPasswordErrorText() {
    return mPasswordErrorText;
  }

  public abstract void setPasswordText(@Nullable String passwordText);

  @Nullable
  public String getPasswordText() {
    return mPasswordText;
  }

  public abstract void setUsernameErrorText(@Nullable String usernameErrorText);

  @Nullable
  public String getUsernameErrorText() {
    return mUsernameErrorText;
  }

  public abstract void setUsernameText(@Nullable String usernameText);

  @Nullable
  public String getUsernameText() {
    return mUsernameText;
  }

  /**
   * Inflates under the given parent with the default component; with attachToRoot false, the
   * parent only supplies layout parameters.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_login_form, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_login_form, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutLoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoginFormBinding>inflateInternal(inflater, R.layout.layout_login_form, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument overload assumes the view came
   * from R.layout.layout_login_form.
   */
  public static LayoutLoginFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutLoginFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLoginFormBinding)bind(component, view, R.layout.layout_login_form);
  }
}
