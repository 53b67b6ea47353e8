/*
 * Gives typed access to the ten TextViews of the trial_landing_screen_offer_details layout. These
 * are a step label, a title, subtitle and note, and three key and value pairs for the amount due
 * today, the amount due at trial end and the first billing date. It holds no bindable values, so
 * text is set on the public fields directly. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, whose concrete subclass finds the views and calls the protected
 * constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class TrialLandingScreenOfferDetailsBinding extends ViewDataBinding {
  /**
   * Each key TextView pairs with the value TextView after it; they are separate views, so setting
   * one never changes the other.
   */
  @NonNull
  public final TextView firstBillingDateKey;

  @NonNull
  public final TextView firstBillingDateValue;

  @NonNull
  public final TextView offerDetailsNoteText;

  @NonNull
  public final TextView offerDetailsSubtitleText;

  @NonNull
  public final TextView offerDetailsTitleText;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final TextView totalDueEndTrialKey;

  @NonNull
  public final TextView totalDueEndTrialValue;

  @NonNull
  public final TextView totalDueTodayKey;

  @NonNull
  public final TextView totalDueTodayValue;

  /**
   * Parameters are in alphabetical order by field name, not in the array-index order the
   * implementing subclass uses; it picks each argument from a fixed index, so swapping two
   * parameters here would put text in the wrong view.
   */
  protected TrialLandingScreenOfferDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstBillingDateKey, TextView firstBillingDateValue,
      TextView offerDetailsNoteText, TextView offerDetailsSubtitleText,
      TextView offerDetailsTitleText, TextView stepText, TextView totalDueEndTrialKey,
      TextView totalDueEndTrialValue, TextView totalDueTodayKey, TextView totalDueTodayValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBillingDateKey = firstBillingDateKey;
    this.firstBillingDateValue = firstBillingDateValue;
    this.offerDetailsNoteText = offerDetailsNoteText;
    this.offerDetailsSubtitleText = offerDetailsSubtitleText;
    this.offerDetailsTitleText = offerDetailsTitleText;
    this.stepText = stepText;
    this.totalDueEndTrialKey = totalDueEndTrialKey;
    this.totalDueEndTrialValue = totalDueEndTrialValue;
    this.totalDueTodayKey = totalDueTodayKey;
    this.totalDueTodayValue = totalDueTodayValue;
  }

  /**
   * Inflates with the app-wide default component; attachToParent decides whether the new root is
   * added to parent.
   */
  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenOfferDetailsBinding>inflateInternal(inflater, R.layout.trial_landing_screen_offer_details, parent, attachToParent, component);
  }

  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrialLandingScreenOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrialLandingScreenOfferDetailsBinding>inflateInternal(inflater, R.layout.trial_landing_screen_offer_details, null, false, component);
  }

  public static TrialLandingScreenOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout and casts the superclass result to this type.
   */
  @Deprecated
  public static TrialLandingScreenOfferDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TrialLandingScreenOfferDetailsBinding)bind(component, view, R.layout.trial_landing_screen_offer_details);
  }
}
