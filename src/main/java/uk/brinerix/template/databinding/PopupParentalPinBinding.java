/*
 * Declares the binding type for the popup_parental_pin layout. Its final fields hold six views,
 * and six bindable fields hold the popup's texts and accessibility IDs. Getters read those fields,
 * while the setters are abstract and left to a subclass, which decides how each value reaches the
 * views. The static inflate and bind methods create the binding from the popup_parental_pin
 * layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;

public abstract class PopupParentalPinBinding extends ViewDataBinding {
  @NonNull
  public final TextView pinErrorTv;

  @NonNull
  public final TextInputEditText pinTiet;

  @NonNull
  public final TextInputLayout pinTil;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  /**
   * The getters below return these fields. Only a subclass setter writes them.
   */
  @Bindable
  protected String mInsertPinText;

  @Bindable
  protected String mParentalPinText;

  @Bindable
  protected String mConfirmText;

  @Bindable
  protected String mCancelText;

  @Bindable
  protected String mPinErrorText;

  @Bindable
  protected ParentalControlPopupAccessibilityIDs mAccessibilityIDs;

  /**
   * Stores the looked-up views as they are given. The superclass receives the component, the root
   * and the local field count.
   */
  protected PopupParentalPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pinErrorTv, TextInputEditText pinTiet, TextInputLayout pinTil, Button popupCancel,
      Button popupConfirm, LinearLayout popupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinErrorTv = pinErrorTv;
    this.pinTiet = pinTiet;
    this.pinTil = pinTil;
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
  }

  /**
   * A subclass must store the value and arrange the rebind, so that getInsertPinText returns what
   * was last set.
   */
  public abstract void setInsertPinText(@Nullable String insertPinText);

  @Nullable
  public String getInsertPinText() {
    return mInsertPinText;
  }

  public abstract void setParentalPinText(@Nullable String parentalPinText);

  @Nullable
  public String getParentalPinText() {
    return mParentalPinText;
  }

  public abstract void setConfirmText(@Nullable String confirmText);

  @Nullable
  public String getConfirmText() {
    return mConfirmText;
  }

  public abstract void setCancelText(@Nullable String cancelText);

  @Nullable
  public String getCancelText() {
    return mCancelText;
  }

  public abstract void setPinErrorText(@Nullable String pinErrorText);

  @Nullable
  public String getPinErrorText() {
    return mPinErrorText;
  }

  public abstract void setAccessibilityIDs(
      @Nullable ParentalControlPopupAccessibilityIDs accessibilityIDs);

  @Nullable
  public ParentalControlPopupAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  /**
   * Uses the default data binding component, then follows the same path as the four-argument
   * overload below.
   */
  @NonNull
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends in inflateInternal with the popup_parental_pin layout. The parent and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, R.layout.popup_parental_pin, root, attachToRoot, component);
  }

  @NonNull
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupParentalPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it, so the caller must add the root view
    // itself.
    return ViewDataBinding.<PopupParentalPinBinding>inflateInternal(inflater, R.layout.popup_parental_pin, null, false, component);
  }

  public static PopupParentalPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupParentalPinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against popup_parental_pin and casts the result to this type.
    return (PopupParentalPinBinding)bind(component, view, R.layout.popup_parental_pin);
  }
}
