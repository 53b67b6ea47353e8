/*
 * Abstract binding for fab_button_layout: two TextViews, a ProgressBar with its RelativeLayout
 * container, a progress TextView, and one bindable AssetLayout.IconButton variable. Callers
 * inflate or bind as with the other bindings, then hand the button to setButton, which the
 * concrete subclass implements. getButton returns whatever mButton holds.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AssetLayout;

public abstract class FabButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconTv;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressContainerRl;

  @NonNull
  public final TextView progressTv;

  @Bindable
  protected AssetLayout.IconButton mButton;

  protected FabButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView iconTv, TextView imageTv, ProgressBar progressBar,
      RelativeLayout progressContainerRl, TextView progressTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTv = iconTv;
    this.imageTv = imageTv;
    this.progressBar = progressBar;
    this.progressContainerRl = progressContainerRl;
    this.progressTv = progressTv;
  }

  /**
   * Abstract so the layout-specific subclass decides how the value is stored and which views it
   * updates.
   */
  public abstract void setButton(@Nullable AssetLayout.IconButton button);

  @Nullable
  public AssetLayout.IconButton getButton() {
    return mButton;
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged: when true the result is added to root, and when false
    // root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FabButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with a null parent and not attached.
    return ViewDataBinding.<FabButtonLayoutBinding>inflateInternal(inflater, R.layout.fab_button_layout, null, false, component);
  }

  @NonNull
  public static FabButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FabButtonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fab_button_layout id with the view and casts the result to this type.
    return (FabButtonLayoutBinding)bind(component, view, R.layout.fab_button_layout);
  }
}
