/*
 * Holds the views of the star-rating popup (a title, a rating bar, cancel and confirm buttons, a
 * divider, a guideline and the container) and offers static methods to inflate that layout or bind
 * to a view made from it. It declares no bindable values, so callers read and drive the views
 * directly; a subclass finds the views and passes them in.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.R;

public abstract class PopupStarRatingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerConstraintGuideline;

  @NonNull
  public final View divider;

  @NonNull
  public final Button popupCancel;

  @NonNull
  public final Button popupConfirm;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final TextView ratePopupTitle;

  @NonNull
  public final SimpleRatingBar ratingBar;

  /**
   * Each view is stored exactly as given; the subclass is responsible for casting them from its
   * binding array.
   */
  protected PopupStarRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerConstraintGuideline, View divider, Button popupCancel, Button popupConfirm,
      LinearLayout popupContainer, TextView ratePopupTitle, SimpleRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerConstraintGuideline = centerConstraintGuideline;
    this.divider = divider;
    this.popupCancel = popupCancel;
    this.popupConfirm = popupConfirm;
    this.popupContainer = popupContainer;
    this.ratePopupTitle = ratePopupTitle;
    this.ratingBar = ratingBar;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout params.
   */
  @NonNull
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, R.layout.popup_star_rating, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the new root has no layout params until it is attached.
   */
  @NonNull
  @Deprecated
  public static PopupStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupStarRatingBinding>inflateInternal(inflater, R.layout.popup_star_rating, null, false, component);
  }

  public static PopupStarRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of popup_star_rating for the cast to hold.
   */
  @Deprecated
  public static PopupStarRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStarRatingBinding)bind(component, view, R.layout.popup_star_rating);
  }
}
