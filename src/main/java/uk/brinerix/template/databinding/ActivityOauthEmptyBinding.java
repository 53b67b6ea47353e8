/*
 * Declares the typed handle for the activity_oauth_empty layout. Its views are a background image,
 * an outer container, a loading overlay with a progress bar, and a retry area holding a failure
 * message and a retry button. The protected constructor stores views that a subclass has found.
 * The static inflate and bind overloads build an instance from that layout, and those without a
 * component argument use DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOauthEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loginFailedTextView;

  @NonNull
  public final RelativeLayout retryContainer;

  @NonNull
  public final Button retryOauthButton;

  /**
   * Views are assigned in parameter order and there is no included layout, so nothing is
   * registered as contained. A subclass must pass each view in the position of its matching type.
   */
  protected ActivityOauthEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, RelativeLayout layoutContainer, RelativeLayout loadingContainer,
      ProgressBar loadingPb, TextView loginFailedTextView, RelativeLayout retryContainer,
      Button retryOauthButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.layoutContainer = layoutContainer;
    this.loadingContainer = loadingContainer;
    this.loadingPb = loadingPb;
    this.loginFailedTextView = loginFailedTextView;
    this.retryContainer = retryContainer;
    this.retryOauthButton = retryOauthButton;
  }

  @NonNull
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the inflating; the layout id fixes which views the binding
    // expects.
    return ViewDataBinding.<ActivityOauthEmptyBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_oauth_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOauthEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view comes back unattached.
    return ViewDataBinding.<ActivityOauthEmptyBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.activity_oauth_empty, null, false, component);
  }

  public static ActivityOauthEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOauthEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_oauth_empty, since the layout id picks the
    // binding class built for it.
    return (ActivityOauthEmptyBinding)bind(component, view, uk.brinerix.template.R.layout.activity_oauth_empty);
  }
}
