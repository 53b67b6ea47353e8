/*
 * Binding base for the fragment_subscription_confirmation layout that exposes eleven of its views
 * as final fields: two images, the title, price and headline texts, the subscribe button, the
 * restore text, the terms checkbox with its text and container, and a loading container. It
 * declares no bindable variables, so anything shown in these views has to be set on them directly.
 * The static inflate and bind overloads create or attach the binding. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with the layout id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class FragmentSubscriptionConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final Button mainSubscribeBtn;

  @NonNull
  public final TextView restoreSubscriptionsTextButton;

  @NonNull
  public final TextView subscriptionHeadline;

  @NonNull
  public final TextView subscriptionPrice;

  @NonNull
  public final TextView subscriptionTitle;

  @NonNull
  public final LinearLayout termsConditionsLayout;

  @NonNull
  public final CheckBox termsConditionsPrivacyPolicyCheckbox;

  @NonNull
  public final TextView termsConditionsPrivacyPolicyText;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass filling them from a
   * mapped array must put each view in the matching position: a wrong type fails at the cast, but
   * two swapped TextViews would bind to the wrong fields without any error.
   */
  protected FragmentSubscriptionConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appLogo, ImageView backgroundImage,
      RelativeLayout loadingContainer, Button mainSubscribeBtn,
      TextView restoreSubscriptionsTextButton, TextView subscriptionHeadline,
      TextView subscriptionPrice, TextView subscriptionTitle, LinearLayout termsConditionsLayout,
      CheckBox termsConditionsPrivacyPolicyCheckbox, TextView termsConditionsPrivacyPolicyText) {
    // _localFieldCount sets how many observable fields the base class tracks; the layout has no
    // variables, and the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.backgroundImage = backgroundImage;
    this.loadingContainer = loadingContainer;
    this.mainSubscribeBtn = mainSubscribeBtn;
    this.restoreSubscriptionsTextButton = restoreSubscriptionsTextButton;
    this.subscriptionHeadline = subscriptionHeadline;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionTitle = subscriptionTitle;
    this.termsConditionsLayout = termsConditionsLayout;
    this.termsConditionsPrivacyPolicyCheckbox = termsConditionsPrivacyPolicyCheckbox;
    this.termsConditionsPrivacyPolicyText = termsConditionsPrivacyPolicyText;
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_subscription_confirmation; root is used for layout parameters and receives
    // the view only when attachToRoot is true.
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscriptionConfirmationBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentSubscriptionConfirmationBinding>inflateInternal(inflater, R.layout.fragment_subscription_confirmation, null, false, component);
  }

  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view tree from this layout; no new views are inflated.
    return (FragmentSubscriptionConfirmationBinding)bind(component, view, R.layout.fragment_subscription_confirmation);
  }
}
