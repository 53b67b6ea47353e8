/*
 * Declares the three views of the offline screen layout (a title, a message and the root
 * container) plus static inflate and bind helpers. The inflate overloads build
 * R.layout.activity_offline_screen with or without a parent, and bind wraps a view already
 * inflated from it. Every route ends in ViewDataBinding, which creates the subclass that supplies
 * the views. The layout has no bindable properties, so the binding only gives typed access to the
 * views.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ActivityOfflineScreenBinding extends ViewDataBinding {
  public final TextView offlineMessageTv;

  public final TextView offlineTitleTv;

  public final LinearLayout rootOfflineLl;

  /**
   * Views arrive already resolved from the subclass and are stored once in final fields.
   */
  protected ActivityOfflineScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offlineMessageTv, TextView offlineTitleTv, LinearLayout rootOfflineLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineMessageTv = offlineMessageTv;
    this.offlineTitleTv = offlineTitleTv;
    this.rootOfflineLl = rootOfflineLl;
  }

  @NonNull
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component; the deprecated ones
    // take it as a parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineScreenBinding>inflateInternal(inflater, R.layout.activity_offline_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<ActivityOfflineScreenBinding>inflateInternal(inflater, R.layout.activity_offline_screen, null, false, component);
  }

  @NonNull
  public static ActivityOfflineScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfflineScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of R.layout.activity_offline_screen.
    return (ActivityOfflineScreenBinding)bind(component, view, R.layout.activity_offline_screen);
  }
}
