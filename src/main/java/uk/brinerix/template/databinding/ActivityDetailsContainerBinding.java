/*
 * Declares the abstract binding for the activity_details_container layout, with final references
 * to six views and to the binding of an included background layout. The static inflate and bind
 * methods are the entry points. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart gives the
 * layout id to ViewDataBinding's inflateInternal or bind, and the library then builds the concrete
 * subclass and passes the mapped views into the constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityDetailsContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final RelativeLayout detailsRl;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityDetailsContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout,
      FrameLayout detailsContainer, RelativeLayout detailsRl, ImageView imageToolbar,
      RelativeLayout loadingContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    // Registers this binding as the container of the included one, so the child's bindings run
    // through this parent's rebind cycle instead of on their own.
    setContainedBinding(this.backgroundLayout);
    this.detailsContainer = detailsContainer;
    this.detailsRl = detailsRl;
    this.imageToolbar = imageToolbar;
    this.loadingContainer = loadingContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsContainerBinding>inflateInternal(inflater, R.layout.activity_details_container, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from activity_details_container, because the
   * layout id passed below is checked against it.
   */
  public static ActivityDetailsContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDetailsContainerBinding)bind(component, view, R.layout.activity_details_container);
  }
}
