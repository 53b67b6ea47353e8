/*
 * Holds typed handles to the views of the language list layout, plus static methods that inflate
 * it or bind an existing view. The layout has an app bar with a toolbar, a swipe-to-refresh
 * container holding a recycler view, and an included background layout. No bindable variables are
 * declared, so a subclass only has to map the views and run the include's bindings. The included
 * background binding is registered as contained so its changes reach this binding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import uk.brinerix.template.R;

public abstract class ActivityLanguageListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Child binding for the included background layout, reached through this field rather than as a
   * plain view.
   */
  @NonNull
  public final BackgroundLayoutBinding backgroundLayout;

  @NonNull
  public final ImageView imageToolbar;

  @NonNull
  public final RelativeLayout languageRl;

  @NonNull
  public final RecyclerView languagesRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Views are assigned once here and never looked up again; setContainedBinding, right after the
   * include's field is set, links it into this binding's rebind cycle.
   */
  protected ActivityLanguageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, BackgroundLayoutBinding backgroundLayout, ImageView imageToolbar,
      RelativeLayout languageRl, RecyclerView languagesRv, SwipeRefreshLayout swipeRefreshLayout,
      TextView titleTv, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.backgroundLayout = backgroundLayout;
    setContainedBinding(this.backgroundLayout);
    this.imageToolbar = imageToolbar;
    this.languageRl = languageRl;
    this.languagesRv = languagesRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  /**
   * root, when given, supplies layout params for the inflated root, and attachToRoot decides
   * whether that root is also added to it.
   */
  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back unattached.
   */
  @NonNull
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageListBinding>inflateInternal(inflater, R.layout.activity_language_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_language_list; the base bind call picks the
   * binding class by that layout id.
   */
  public static ActivityLanguageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageListBinding)bind(component, view, R.layout.activity_language_list);
  }
}
