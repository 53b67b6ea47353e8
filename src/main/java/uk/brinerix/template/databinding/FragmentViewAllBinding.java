/*
 * Exposes the three views of the fragment_view_all layout: the included background binding, a
 * BlockList and a title TextView. Instances come from its static inflate and bind methods, which
 * pass the fixed layout id to the ViewDataBinding helpers.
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
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * Declares no bound variables, so it has no setters or getters beyond its view fields.
 */
public abstract class FragmentViewAllBinding extends ViewDataBinding {
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final BlockList blockListWidget;

  @NonNull
  public final TextView titleTv;

  protected FragmentViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundLayoutBinding backgroundLayout, BlockList blockListWidget, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = backgroundLayout;
    // Registers the included binding as a child so its rebinds run within this binding's pass; it
    // must come after the field is assigned.
    setContainedBinding(this.backgroundLayout);
    this.blockListWidget = blockListWidget;
    this.titleTv = titleTv;
  }

  /**
   * With attachToParent false, parent only lends layout params and the caller must add the root to
   * a container itself.
   */
  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, R.layout.fragment_view_all, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewAllBinding>inflateInternal(inflater, R.layout.fragment_view_all, null, false, component);
  }

  /**
   * Reuses views already inflated from fragment_view_all, with the default component.
   */
  public static FragmentViewAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentViewAllBinding)bind(component, view, R.layout.fragment_view_all);
  }
}
