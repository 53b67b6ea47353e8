/*
 * Binding type for the full_button_details_h_layout layout. It exposes no view fields, only one
 * bound AssetLayout.FullButton value, and it is created through static inflate and bind methods
 * that pass that layout id to the ViewDataBinding helpers.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FullButtonDetailsHLayoutBinding extends ViewDataBinding {
  /**
   * Starts as null until setButton runs; getButton returns the stored field without any lookup.
   */
  @Bindable
  protected AssetLayout.FullButton mButton;

  /**
   * Receives no views, since none of the layout's views is exposed as a field; _localFieldCount
   * sizes the base class's change tracking.
   */
  protected FullButtonDetailsHLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete subclass that inflate and bind return decides how the button reaches
   * the views.
   */
  public abstract void setButton(@Nullable AssetLayout.FullButton button);

  @Nullable
  public AssetLayout.FullButton getButton() {
    return mButton;
  }

  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, R.layout.full_button_details_h_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullButtonDetailsHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FullButtonDetailsHLayoutBinding>inflateInternal(inflater, R.layout.full_button_details_h_layout, null, false, component);
  }

  /**
   * For views already inflated from this layout, using the default component.
   */
  public static FullButtonDetailsHLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullButtonDetailsHLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FullButtonDetailsHLayoutBinding)bind(component, view, R.layout.full_button_details_h_layout);
  }
}
