/*
 * Declares the typed view handle for the list_item_episode_details_h layout: one episode-number
 * TextView plus a bindable accessibility-ID variable whose setter is left abstract. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with this layout id. When no
 * component is given, the default component is passed, and the result is cast to this type.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;

public abstract class ListItemEpisodeDetailsHBinding extends ViewDataBinding {
  @NonNull
  public final TextView episodeNumberTv;

  /**
   * Holds whatever the subclass setter stores; getAccessibilityIDs returns it unchanged, and it is
   * null until a value is set.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  protected ListItemEpisodeDetailsHBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView episodeNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeNumberTv = episodeNumberTv;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and gets default layout
    // params.
    return ViewDataBinding.<ListItemEpisodeDetailsHBinding>inflateInternal(inflater, R.layout.list_item_episode_details_h, null, false, component);
  }

  @NonNull
  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEpisodeDetailsHBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind(Object, View, int) looks up the binding for this layout id, and the cast narrows the
    // result to this type.
    return (ListItemEpisodeDetailsHBinding)bind(component, view, R.layout.list_item_episode_details_h);
  }
}
