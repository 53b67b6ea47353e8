/*
 * Declares the subscribe/buy/rent popup's close button and list, plus four bindable values: a
 * Contents asset and three strings for directors, actors and summary. Subclasses supply the
 * setters, and the getters here return whatever was last stored, or null before any set. Static
 * inflate and bind methods create or attach the binding for popup_subscribe_buy_rent, using the
 * default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class PopupSubscribeBuyRentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closePopupBt;

  @NonNull
  public final RecyclerView subscribeBuyRentRv;

  /**
   * Read by getAsset and written only through the subclass's setAsset.
   */
  @Bindable
  protected Contents mAsset;

  @Bindable
  protected String mDirectorsText;

  @Bindable
  protected String mActorsText;

  @Bindable
  protected String mSummaryText;

  /**
   * The views arrive already resolved from the subclass's binding array.
   */
  protected PopupSubscribeBuyRentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closePopupBt, RecyclerView subscribeBuyRentRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closePopupBt = closePopupBt;
    this.subscribeBuyRentRv = subscribeBuyRentRv;
  }

  public abstract void setAsset(@Nullable Contents asset);

  @Nullable
  public Contents getAsset() {
    return mAsset;
  }

  public abstract void setDirectorsText(@Nullable String directorsText);

  @Nullable
  public String getDirectorsText() {
    return mDirectorsText;
  }

  public abstract void setActorsText(@Nullable String actorsText);

  @Nullable
  public String getActorsText() {
    return mActorsText;
  }

  public abstract void setSummaryText(@Nullable String summaryText);

  @Nullable
  public String getSummaryText() {
    return mSummaryText;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only gives layout params.
   */
  @NonNull
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, R.layout.popup_subscribe_buy_rent, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root view has no layout params until it is attached.
   */
  @NonNull
  @Deprecated
  public static PopupSubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSubscribeBuyRentBinding>inflateInternal(inflater, R.layout.popup_subscribe_buy_rent, null, false, component);
  }

  public static PopupSubscribeBuyRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of popup_subscribe_buy_rent for the cast to hold.
   */
  @Deprecated
  public static PopupSubscribeBuyRentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSubscribeBuyRentBinding)bind(component, view, R.layout.popup_subscribe_buy_rent);
  }
}
