/*
 * Declares typed references to the label TextView and the icon ImageView of the
 * list_item_home_c_menu layout. The constructor stores the views it is given. Every inflate and
 * bind overload ends in ViewDataBinding with this layout id, using the default component when none
 * is passed. No bindable variables are declared, so label and icon content goes through the
 * fields.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemHomeCMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView menuIconIv;

  /**
   * The argument order (label, then icon) must match the slots the subclass passes: bindings[2]
   * first, then bindings[1].
   */
  protected ListItemHomeCMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelTv, ImageView menuIconIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.menuIconIv = menuIconIv;
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload equals the deprecated one called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and does not attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ListItemHomeCMenuBinding>inflateInternal(inflater, R.layout.list_item_home_c_menu, null, false, component);
  }

  @NonNull
  public static ListItemHomeCMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHomeCMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found for this layout id to this type.
    return (ListItemHomeCMenuBinding)bind(component, view, R.layout.list_item_home_c_menu);
  }
}
