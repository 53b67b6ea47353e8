/*
 * Gives typed access to the views of the popup_wifi_only layout: a linear container holding a
 * title, a message text, a play button and an exit button. Callers get an instance in one of two
 * ways: inflating the layout through an inflate overload, or wrapping an already inflated view
 * with bind. The overloads without a component argument add the default binding component and
 * forward to the deprecated ones, which pass the layout id to the base class. The concrete
 * subclass fills the final view fields once through the protected constructor, so they never
 * change afterwards.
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

public abstract class PopupWifiOnlyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final Button popupExit;

  @NonNull
  public final Button popupPlay;

  @NonNull
  public final TextView wifiOnlyPopupText;

  @NonNull
  public final TextView wifiOnlyPopupTitle;

  /**
   * Stores the views the subclass located and passes _localFieldCount, the number of observable
   * fields the base class tracks, straight up.
   */
  protected PopupWifiOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout popupContainer, Button popupExit, Button popupPlay, TextView wifiOnlyPopupText,
      TextView wifiOnlyPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupContainer = popupContainer;
    this.popupExit = popupExit;
    this.popupPlay = popupPlay;
    this.wifiOnlyPopupText = wifiOnlyPopupText;
    this.wifiOnlyPopupTitle = wifiOnlyPopupTitle;
  }

  @NonNull
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent may be null when no default component was registered, which the
    // deprecated overload accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return (PopupWifiOnlyBinding)ViewDataBinding.<PopupWifiOnlyBinding>inflateInternal(inflater, R.layout.popup_wifi_only, root, attachToRoot, component);
  }

  @NonNull
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupWifiOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (PopupWifiOnlyBinding)ViewDataBinding.<PopupWifiOnlyBinding>inflateInternal(inflater, R.layout.popup_wifi_only, null, false, component);
  }

  public static PopupWifiOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupWifiOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_wifi_only, the layout id given to the base
    // bind.
    return (PopupWifiOnlyBinding)bind(component, view, R.layout.popup_wifi_only);
  }
}
