/*
 * Exposes the four views of the popup_recovery_password_message layout as final fields: title,
 * description, close button and container. Static inflate and bind overloads create or attach a
 * binding through ViewDataBinding.inflateInternal or bind with this layout id. They use
 * DataBindingUtil's default component unless one is passed in. A subclass does the construction
 * and passes in the views it located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class PopupRecoveryPasswordMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button popupClose;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the views. _localFieldCount tells ViewDataBinding how many observable
   * fields this binding tracks.
   */
  protected PopupRecoveryPasswordMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button popupClose, LinearLayout popupContainer,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.popupClose = popupClose;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @NonNull
  public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, R.layout.popup_recovery_password_message, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRecoveryPasswordMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must attach it.
    return ViewDataBinding.<PopupRecoveryPasswordMessageBinding>inflateInternal(inflater, R.layout.popup_recovery_password_message, null, false, component);
  }

  public static PopupRecoveryPasswordMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecoveryPasswordMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from popup_recovery_password_message instead of
    // inflating a new one.
    return (PopupRecoveryPasswordMessageBinding)bind(component, view, R.layout.popup_recovery_password_message);
  }
}
