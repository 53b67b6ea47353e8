/*
 * Gives typed access to the activity_launch_screen layout. The inflate overloads build a new view
 * tree, and bind wraps one that is already inflated; each returns the ActivityLaunchScreenBinding
 * subclass that the data binding runtime creates for this layout. Callers then reach the picker's
 * container through launchContainer.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;

import uk.brinerix.template.R;

/**
 * Binding for activity_launch_screen. The only view it holds is the container of the API picker.
 */
public abstract class ActivityLaunchScreenBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null, so content can be placed in it as soon as inflate
   * or bind returns.
   */
  @NonNull
  public final FrameLayout launchContainer;

  /**
   * There are no bindable variables, so the constructor takes only the container.
   */
  protected ActivityLaunchScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout launchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.launchContainer = launchContainer;
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters resolve as DataBindingUtil is configured;
    // with attachToRoot true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchScreenBinding>inflateInternal(inflater, R.layout.activity_launch_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityLaunchScreenBinding>inflateInternal(inflater, R.layout.activity_launch_screen, null, false, component);
  }

  public static ActivityLaunchScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLaunchScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_launch_screen layout.
    return (ActivityLaunchScreenBinding)bind(component, view, R.layout.activity_launch_screen);
  }
}
