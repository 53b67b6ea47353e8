/*
 * Declares the single recycler view field for the channels grid layout, which has no bound
 * variables. It also provides the static factories that inflate or bind fragment_channels_grid
 * through the library's inflateInternal and bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

public abstract class FragmentChannelsGridBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the recycler view from the subclass, which maps it from slot 0, the root of the layout.
   */
  protected FragmentChannelsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentChannelsGridBinding>inflateInternal(inflater, R.layout.fragment_channels_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentChannelsGridBinding>inflateInternal(inflater, R.layout.fragment_channels_grid, null, false, component);
  }

  public static FragmentChannelsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelsGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_channels_grid.
    return (FragmentChannelsGridBinding)bind(component, view, R.layout.fragment_channels_grid);
  }
}
