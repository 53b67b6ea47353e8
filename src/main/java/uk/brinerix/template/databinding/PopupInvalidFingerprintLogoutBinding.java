/*
 * Declares handles and string properties for the invalid-fingerprint logout popup. Only the close
 * button and submit button are exposed as fields; the title and description go to views the
 * subclass keeps private. Instances come from inflate or bind, which pass
 * R.layout.popup_invalid_fingerprint_logout to the base class. The three strings live in protected
 * fields that the getters read. The subclass's setters write those fields and schedule a rebind.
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

public abstract class PopupInvalidFingerprintLogoutBinding extends ViewDataBinding {
  /**
   * The close button is exposed for callers to attach behaviour to; this class binds no value to
   * it.
   */
  @NonNull
  public final ImageButton closePopupBt;

  @NonNull
  public final Button submit;

  /**
   * Bindable fields hold the last value given to their setters and stay null until a setter runs.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mSubmitLabel;

  /**
   * Set once from the subclass's casts; _localFieldCount is 0 there, so no observable fields are
   * watched.
   */
  protected PopupInvalidFingerprintLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closePopupBt, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.submit = submit;
  }

  /**
   * Implementations store the value and schedule a rebind, so the view text changes at the next
   * executeBindings.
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

  public abstract void setSubmitLabel(@Nullable String submitLabel);

  @Nullable
  public String getSubmitLabel() {
    return mSubmitLabel;
  }

  @NonNull
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the same layout id as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, so the result always matches
    // popup_invalid_fingerprint_logout.
    return ViewDataBinding.<PopupInvalidFingerprintLogoutBinding>inflateInternal(inflater, R.layout.popup_invalid_fingerprint_logout, root, attachToRoot, component);
  }

  @NonNull
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidFingerprintLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached.
    return ViewDataBinding.<PopupInvalidFingerprintLogoutBinding>inflateInternal(inflater, R.layout.popup_invalid_fingerprint_logout, null, false, component);
  }

  @NonNull
  public static PopupInvalidFingerprintLogoutBinding bind(@NonNull View view) {
    // bind wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupInvalidFingerprintLogoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view before the result is cast to this type.
    return (PopupInvalidFingerprintLogoutBinding)bind(component, view, R.layout.popup_invalid_fingerprint_logout);
  }
}
