/*
 * Declares the views and three string values shared by every binding of the reset-confirmation
 * popup, plus static methods that inflate that layout or attach to a view already inflated from
 * it. A subclass supplies the setters and turns each value into a view update; the getters here
 * only return the last stored value, or null before any set.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupResetPasswordConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closePopupBt;

  @NonNull
  public final Button submit;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubmitText;

  @Bindable
  protected String mDescription;

  /**
   * The views arrive already resolved; the subclass casts them from its binding array.
   */
  protected PopupResetPasswordConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closePopupBt, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.submit = submit;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getDescription() {
    return mDescription;
  }

  public abstract void setSubmitText(@Nullable String submitText);

  @Nullable
  public String getSubmitText() {
    return mSubmitText;
  }

  public abstract void setDescription(@Nullable String description);

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; otherwise
   * root only supplies layout params.
   */
  @NonNull
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, R.layout.popup_reset_password_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout params until it is attached.
   */
  @NonNull
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupResetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupResetPasswordConfirmBinding>inflateInternal(inflater, R.layout.popup_reset_password_confirm, null, false, component);
  }

  /**
   * The view must come from popup_reset_password_confirm for the cast to hold.
   */
  public static PopupResetPasswordConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupResetPasswordConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupResetPasswordConfirmBinding)bind(component, view, R.layout.popup_reset_password_confirm);
  }
}
