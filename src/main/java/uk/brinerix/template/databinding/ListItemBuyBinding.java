/*
 * Declares the binding for the list_item_buy layout, which holds two bindable inputs: a Contents
 * and a StoreProductIds. Their setters are abstract, so an implementing subclass decides how a new
 * value reaches the views. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.list_item_buy, and bind wraps a view that was already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemBuyBinding extends ViewDataBinding {
  /**
   * The content item whose name the row text ends with. It may be null, and getContent returns it
   * unchanged.
   */
  @Nullable
  @Bindable
  protected Contents mContent;

  /**
   * Supplies the currency and price shown at the start of the row text. It may be null.
   */
  @Nullable
  @Bindable
  protected StoreProductIds mStoreProductIds;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementing subclass passes 0 because
   * it observes no fields.
   */
  protected ListItemBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setStoreProductIds(@Nullable StoreProductIds storeProductIds);

  @Nullable
  public StoreProductIds getStoreProductIds() {
    return mStoreProductIds;
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so callers never have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ListItemBuyBinding>inflateInternal(inflater, R.layout.list_item_buy, null, false, component);
  }

  public static ListItemBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from list_item_buy and casts it to this type.
    return (ListItemBuyBinding)bind(component, view, R.layout.list_item_buy);
  }
}
