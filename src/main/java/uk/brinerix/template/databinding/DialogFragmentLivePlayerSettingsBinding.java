/*
 * Abstract binding for dialog_fragment_live_player_settings, holding its top bar, back button,
 * time text and a FrameLayout as public final fields that are set once in the constructor. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, with or without a
 * parent, and bind wraps a view that was already inflated from that layout. The overloads without
 * a component forward DataBindingUtil's default component. No bindable variables are declared, so
 * callers work with these views directly.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class DialogFragmentLivePlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Views arrive already looked up from the subclass's slot array. The local field count goes to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected DialogFragmentLivePlayerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, FrameLayout fragmentContainer, TextView timeTv,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.timeTv = timeTv;
    this.topBar = topBar;
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged: when true the result is added to root, and when false
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is not attached and gets no params from a container.
    return ViewDataBinding.<DialogFragmentLivePlayerSettingsBinding>inflateInternal(inflater, R.layout.dialog_fragment_live_player_settings, null, false, component);
  }

  @NonNull
  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view) {
    // Forwards the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLivePlayerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id together with the view and casts the result to this type.
    return (DialogFragmentLivePlayerSettingsBinding)bind(component, view, R.layout.dialog_fragment_live_player_settings);
  }
}
