/*
 * Pushes the login form's strings onto its widgets, recording each change as a bit in mDirtyFlags
 * so that executeBindings updates only the affected views. Each setter stores its value, ORs in
 * its own bit, notifies observers with its property id and requests a rebind. setVariable routes
 * those same ids to the setters. The constructor maps seventeen view slots, passes them to the
 * superclass in its parameter order and ends with invalidateAll, so the first pass sets every
 * view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.login.LoginUtils;
import uk.brinerix.template.utils.DataBindingUtils;

public class LayoutLoginFormBindingImpl extends LayoutLoginFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These four views are located by resource id into slots 13 to 16; slots 0 to 12 are the views
    // whose tags the constructor clears afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.providers_spinner, 13);
    sViewsWithIds.put(R.id.logo_image, 14);
    sViewsWithIds.put(R.id.facebook_sdk_login_button, 15);
    sViewsWithIds.put(R.id.twitter_sdk_login_button, 16);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // one bit per variable; 0x800 requests a full rebind
  private long mDirtyFlags = -1L;

  public LayoutLoginFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seventeen is one past the highest slot index used (16); mapBindings fills the array that the
    // private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LayoutLoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are registered, which is why
    // onFieldChange can always return false.
    super(bindingComponent, root, 0
        , (com.facebook.login.widget.LoginButton) bindings[15]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.Spinner) bindings[13]
        , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    // Tags are cleared once the views are mapped, and setRootTag links the root to this binding;
    // invalidateAll comes last because the rebind it requests reads the view fields assigned here.
    this.forgotPasswordLabelTv.setTag(null);
    this.loginBt.setTag(null);
    this.loginFacebookBt.setTag(null);
    this.loginTopLabelTv.setTag(null);
    this.loginTwitterBt.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.noAccountLabelTv.setTag(null);
    this.passwordError.setTag(null);
    this.passwordTiet.setTag(null);
    this.passwordTil.setTag(null);
    this.usernameError.setTag(null);
    this.usernameTiet.setTag(null);
    this.usernameTil.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them; every mask in executeBindings contains 0x800,
        // so this single value refreshes all views.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether the full-rebind bit or a single variable's bit, counts as pending
        // until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (145 == variableId) {
      setPasswordText((String) variable);
    }
    else if (116 == variableId) {
      setLoginText((String) variable);
    }
    else if (144 == variableId) {
      setPasswordErrorText((String) variable);
    }
    else if (229 == variableId) {
      setUsernameText((String) variable);
    }
    else if (85 == variableId) {
      setForgotPasswordText((String) variable);
    }
    else if (117 == variableId) {
      setLoginWithFacebookText((String) variable);
    }
    else if (74 == variableId) {
      setEnterYourCredentialsText((String) variable);
    }
    else if (65 == variableId) {
      setDontHaveAccountText((String) variable);
    }
    else if (118 == variableId) {
      setLoginWithTwitterText((String) variable);
    }
    else if (44 == variableId) {
      setClientWebsite((String) variable);
    }
    else if (228 == variableId) {
      setUsernameErrorText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPasswordText(@Nullable String PasswordText) {
    this.mPasswordText = PasswordText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(145);
    super.requestRebind();
  }
  @Override
  public void setLoginText(@Nullable String LoginText) {
    this.mLoginText = LoginText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
  @Override
  public void setPasswordErrorText(@Nullable String PasswordErrorText) {
    this.mPasswordErrorText = PasswordErrorText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  @Override
  public void setUsernameText(@Nullable String UsernameText) {
    this.mUsernameText = UsernameText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(229);
    super.requestRebind();
  }
  @Override
  public void setForgotPasswordText(@Nullable String ForgotPasswordText) {
    this.mForgotPasswordText = ForgotPasswordText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setLoginWithFacebookText(@Nullable String LoginWithFacebookText) {
    this.mLoginWithFacebookText = LoginWithFacebookText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }
  @Override
  public void setEnterYourCredentialsText(@Nullable String EnterYourCredentialsText) {
    this.mEnterYourCredentialsText = EnterYourCredentialsText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setDontHaveAccountText(@Nullable String DontHaveAccountText) {
    this.mDontHaveAccountText = DontHaveAccountText;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }
  @Override
  public void setLoginWithTwitterText(@Nullable String LoginWithTwitterText) {
    this.mLoginWithTwitterText = LoginWithTwitterText;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }
  @Override
  public void setClientWebsite(@Nullable String ClientWebsite) {
    this.mClientWebsite = ClientWebsite;
  }
  @Override
  public void setUsernameErrorText(@Nullable String UsernameErrorText) {
    this.mUsernameErrorText = UsernameErrorText;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step, so a bit a setter sets after the swap is
    // picked up by the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String passwordText = mPasswordText;
    java.lang.String loginText = mLoginText;
    java.lang.String passwordErrorText = mPasswordErrorText;
    java.lang.String usernameText = mUsernameText;
    java.lang.String forgotPasswordText = mForgotPasswordText;
    java.lang.String loginWithFacebookText = mLoginWithFacebookText;
    java.lang.String enterYourCredentialsText = mEnterYourCredentialsText;
    java.lang.String dontHaveAccountText = mDontHaveAccountText;
    java.lang.String loginWithTwitterText = mLoginWithTwitterText;
    java.lang.String usernameErrorText = mUsernameErrorText;

    if ((dirtyFlags & 0x810L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPasswordLabelTv, forgotPasswordText);
    }
    // Example: after only setLoginText, dirtyFlags is 0x2 and 0x2 & 0x802 is nonzero, so this
    // block runs; blocks whose masks lack 0x2 and 0x800 are skipped.
    if ((dirtyFlags & 0x802L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginBt, loginText);
      LoginUtils.setMarginsForLoginBtn(loginBt,loginText);
    }
    if ((dirtyFlags & 0x820L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginFacebookBt, loginWithFacebookText);
    }
    if ((dirtyFlags & 0x840L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTopLabelTv, enterYourCredentialsText);
    }
    if ((dirtyFlags & 0x900L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTwitterBt, loginWithTwitterText);
    }
    if ((dirtyFlags & 0x880L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noAccountLabelTv, dontHaveAccountText);
    }
    if ((dirtyFlags & 0x804L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordError, passwordErrorText);
    }
    // The mask is 0x800 alone because this content description comes from a string resource, not a
    // variable, so it is set only on a full rebind.
    if ((dirtyFlags & 0x800L) != 0) {
      DataBindingUtils.setShowPasswordContentDescription(this.passwordTiet, this.passwordTiet.getResources().getString(R.string.appium_sign_in_show_password));
    }
    if ((dirtyFlags & 0x801L) != 0) {
      LoginUtils.setMarginsForPassword(passwordTiet, passwordText);
      // The password text becomes the layout's hint and is also handed to LoginUtils, first with
      // the edit text and then with its layout.
      passwordTil.setHint(passwordText);
      LoginUtils.setMarginsForPasswordTiL(passwordTil, passwordText);
    }
    // 0xc00 is the full-rebind bit 0x800 plus 0x400, the bit that setUsernameErrorText sets.
    if ((dirtyFlags & 0xc00L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
    }
    if ((dirtyFlags & 0x808L) != 0) {
      LoginUtils.setMarginsForUserName(usernameTiet, usernameText);
      usernameTil.setHint(usernameText);
    }
  }
}
