/*
 * Declares the typed handle for the activity_my_stuff layout, holding its app bar, toolbar,
 * toolbar image and root container. The protected constructor stores views found by a subclass.
 * The static inflate and bind overloads create an instance from that layout, and those lacking a
 * component argument use DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityMyStuffBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView imageToolbar;

  /**
   * In the implementing binding this is the layout's root view, taken from slot 0.
   */
  @NonNull
  public final RelativeLayout myStuffRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * There is no include, so, unlike the other handles, nothing is registered as a contained
   * binding.
   */
  protected ActivityMyStuffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView imageToolbar, RelativeLayout myStuffRl,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageToolbar = imageToolbar;
    this.myStuffRl = myStuffRl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_my_stuff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyStuffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityMyStuffBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_my_stuff, null, false, component);
  }

  public static ActivityMyStuffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyStuffBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast assumes view is the root of
    // activity_my_stuff.
    return (ActivityMyStuffBinding)bind(component, view, uk.brinerix.template.R.layout.activity_my_stuff);
  }
}
