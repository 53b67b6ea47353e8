/*
 * Exposes the five views of the popup_playback_unavailable layout as final fields and offers
 * static ways to get a binding for it. A binding can come from inflating a new view tree or from
 * binding a tree that already exists. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component unless a component is passed
 * in. A subclass does the actual construction and passes in the views it found.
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

public abstract class PopupPlaybackUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the views. _localFieldCount tells ViewDataBinding how many observable
   * fields this binding tracks.
   */
  protected PopupPlaybackUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, Button popupCancel, Button popupConfirm,
      LinearLayout popupContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @NonNull
  public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new tree is added to root. Otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, R.layout.popup_playback_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupPlaybackUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is inflated detached and the caller must attach it.
    return ViewDataBinding.<PopupPlaybackUnavailableBinding>inflateInternal(inflater, R.layout.popup_playback_unavailable, null, false, component);
  }

  public static PopupPlaybackUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPlaybackUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from popup_playback_unavailable instead of inflating
    // a new one.
    return (PopupPlaybackUnavailableBinding)bind(component, view, R.layout.popup_playback_unavailable);
  }
}
