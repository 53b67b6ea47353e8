/*
 * Abstract binding for the background_layout resource that exposes its two views, a TextView and
 * an ImageView, as final fields. Every inflate overload ends in inflateInternal with
 * R.layout.background_layout, and bind wraps an existing view. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class BackgroundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView authToken;

  @NonNull
  public final ImageView backgroundIv;

  /**
   * Concrete subclasses pass in the two views they found in the layout; the component, root and
   * observed-field count go to the superclass.
   */
  protected BackgroundLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authToken, ImageView backgroundIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authToken = authToken;
    this.backgroundIv = backgroundIv;
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackgroundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<BackgroundLayoutBinding>inflateInternal(inflater, R.layout.background_layout, null, false, component);
  }

  public static BackgroundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackgroundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in should come from background_layout.
    return (BackgroundLayoutBinding)bind(component, view, R.layout.background_layout);
  }
}
