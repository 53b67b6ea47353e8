/*
 * Declares the binding base for a settings list row holding a single title TextView, with static
 * factories that inflate or bind R.layout.list_item_player_settings. The three-argument inflate,
 * one-argument inflate and bind forward DataBindingUtil's default component to their deprecated
 * overloads, which do the actual inflation or binding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemPlayerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The local field count and the title view come from the subclass, which locates the view while
   * binding.
   */
  protected ListItemPlayerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root; root may be null.
    return ViewDataBinding.<ListItemPlayerSettingsBinding>inflateInternal(inflater, R.layout.list_item_player_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the row itself.
    return ViewDataBinding.<ListItemPlayerSettingsBinding>inflateInternal(inflater, R.layout.list_item_player_settings, null, false, component);
  }

  public static ListItemPlayerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlayerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view from this layout and casts the result to this type.
    return (ListItemPlayerSettingsBinding)bind(component, view, R.layout.list_item_player_settings);
  }
}
