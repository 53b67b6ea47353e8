/*
 * Declares typed handles and string properties for the forgot-password popup layout, plus static
 * factories that inflate or attach that layout. Callers get an instance through inflate or bind,
 * which pass R.layout.popup_forgot_password to the base class. The base class then builds the
 * concrete subclass, whose constructor fills these final fields. The five strings are held in
 * protected fields that the getters return as they are. The setters are abstract so that the
 * subclass can flag the change and schedule a rebind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;

public abstract class PopupForgotPasswordBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor from the views the subclass casts out
   * of its bindings array.
   */
  @NonNull
  public final TextView closePopupBt;

  @NonNull
  public final Guideline closePopupBtEndGuideline;

  @NonNull
  public final Guideline closePopupBtTopGuideline;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final TextInputEditText emailTiet;

  @NonNull
  public final TextInputLayout emailTil;

  /**
   * The guidelines are exposed so that layout percentages can be applied to them when the binding
   * runs.
   */
  @NonNull
  public final Guideline forgotPasswordFormBottomGuideline;

  @NonNull
  public final Guideline forgotPasswordFormTopGuideline;

  @NonNull
  public final Guideline formEndGuideline;

  @NonNull
  public final Guideline formStartGuideline;

  @NonNull
  public final Guideline headerEndGuideline;

  @NonNull
  public final Guideline headerStartGuideline;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  /**
   * Each bindable field holds the last value given to its setter, and stays null until that setter
   * runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mEmailLabel;

  @Bindable
  protected String mEmailError;

  @Bindable
  protected String mSubmitLabel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * PopupForgotPasswordBindingImpl passes 0, so no field listeners are registered.
   */
  protected PopupForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closePopupBt, Guideline closePopupBtEndGuideline,
      Guideline closePopupBtTopGuideline, TextView description, TextView emailError,
      TextInputEditText emailTiet, TextInputLayout emailTil,
      Guideline forgotPasswordFormBottomGuideline, Guideline forgotPasswordFormTopGuideline,
      Guideline formEndGuideline, Guideline formStartGuideline, Guideline headerEndGuideline,
      Guideline headerStartGuideline, RelativeLayout loadingContainer, Button submit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.closePopupBtEndGuideline = closePopupBtEndGuideline;
    this.closePopupBtTopGuideline = closePopupBtTopGuideline;
    this.description = description;
    this.emailError = emailError;
    this.emailTiet = emailTiet;
    this.emailTil = emailTil;
    this.forgotPasswordFormBottomGuideline = forgotPasswordFormBottomGuideline;
    this.forgotPasswordFormTopGuideline = forgotPasswordFormTopGuideline;
    this.formEndGuideline = formEndGuideline;
    this.formStartGuideline = formStartGuideline;
    this.headerEndGuideline = headerEndGuideline;
    this.headerStartGuideline = headerStartGuideline;
    this.loadingContainer = loadingContainer;
    this.submit = submit;
    this.title = title;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view text changes only when
   * executeBindings runs, not during this call.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setEmailLabel(@Nullable String emailLabel);

  @Nullable
  public String getEmailLabel() {
    return mEmailLabel;
  }

  /**
   * The email error text is its own property and is shown in the emailError TextView, separate
   * from the input layout's hint.
   */
  public abstract void setEmailError(@Nullable String emailError);

  @Nullable
  public String getEmailError() {
    return mEmailError;
  }

  public abstract void setSubmitLabel(@Nullable String submitLabel);

  @Nullable
  public String getSubmitLabel() {
    return mSubmitLabel;
  }

  /**
   * Uses the app-wide default binding component, then follows the same path as the deprecated
   * overload.
   */
  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id, so the returned binding always
   * matches popup_forgot_password.
   */
  @NonNull
  @Deprecated
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, R.layout.popup_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the three-argument path cannot be used, so this goes through the overload
    // that passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached, and no parent
    // supplies its layout params.
    return ViewDataBinding.<PopupForgotPasswordBinding>inflateInternal(inflater, R.layout.popup_forgot_password, null, false, component);
  }

  /**
   * bind wraps a view that already exists instead of inflating a new one, using the default
   * component.
   */
  @NonNull
  public static PopupForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the view; the result is
    // then cast to this type.
    return (PopupForgotPasswordBinding)bind(component, view, R.layout.popup_forgot_password);
  }
}
