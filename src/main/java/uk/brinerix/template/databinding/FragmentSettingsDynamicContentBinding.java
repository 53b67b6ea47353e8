/*
 * Binding base for the fragment_settings_dynamic_content layout. It holds the logo image and the
 * settings RecyclerView, plus one bindable accessibility-IDs variable, and offers static factories
 * that inflate the layout or attach to a view tree already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work through ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

public abstract class FragmentSettingsDynamicContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RecyclerView settingsRv;

  /**
   * Null until a subclass's setAccessibilityIDs stores a value here; getAccessibilityIDs returns
   * it as stored.
   */
  @Bindable
  protected SettingsAccessibilityIDs mAccessibilityIDs;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it;
   * both views must already exist in the inflated layout.
   */
  protected FragmentSettingsDynamicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoImageView, RecyclerView settingsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImageView = logoImageView;
    this.settingsRv = settingsRv;
  }

  public abstract void setAccessibilityIDs(SettingsAccessibilityIDs accessibilityIDs);

  public SettingsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentSettingsDynamicContentBinding>inflateInternal(inflater, R.layout.fragment_settings_dynamic_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsDynamicContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsDynamicContentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view gets no parent layout parameters, and the caller must attach
    // it.
    return ViewDataBinding.<FragmentSettingsDynamicContentBinding>inflateInternal(inflater, R.layout.fragment_settings_dynamic_content, null, false, component);
  }

  public static FragmentSettingsDynamicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsDynamicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentSettingsDynamicContentBinding)bind(component, view, R.layout.fragment_settings_dynamic_content);
  }
}
