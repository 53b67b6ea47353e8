/*
 * Declares the binding for list_item_category_subscribe_buy_rent. It exposes the layout's
 * RecyclerView as categoryDownloadRv and has three bindable inputs: a custom product type string,
 * a Contents.StoreProductIdsByProductType and a no-content message. The setters are abstract,
 * leaving how each value reaches the views to an implementing subclass; the getters return the
 * stored fields unchanged, null included. Every inflate overload reaches inflateInternal with this
 * layout id, bind wraps a view that was already inflated, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;

public abstract class ListItemCategorySubscribeBuyRentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryDownloadRv;

  @Nullable
  @Bindable
  protected String mCustomProductType;

  @Nullable
  @Bindable
  protected Contents.StoreProductIdsByProductType mStoreProductIdsByProductType;

  @Nullable
  @Bindable
  protected String mNoContentAvailable;

  protected ListItemCategorySubscribeBuyRentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryDownloadRv) {
    // The local field count goes to ViewDataBinding unchanged, and the RecyclerView is stored
    // before any binding work.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryDownloadRv = categoryDownloadRv;
  }

  public abstract void setCustomProductType(@Nullable String customProductType);

  @Nullable
  public String getCustomProductType() {
    return mCustomProductType;
  }

  /**
   * The implementation decides how this value affects the views; this class only declares and
   * stores the field.
   */
  public abstract void setStoreProductIdsByProductType(
      @Nullable Contents.StoreProductIdsByProductType storeProductIdsByProductType);

  @Nullable
  public Contents.StoreProductIdsByProductType getStoreProductIdsByProductType() {
    return mStoreProductIdsByProductType;
  }

  public abstract void setNoContentAvailable(@Nullable String noContentAvailable);

  @Nullable
  public String getNoContentAvailable() {
    return mNoContentAvailable;
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategorySubscribeBuyRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<ListItemCategorySubscribeBuyRentBinding>inflateInternal(inflater, R.layout.list_item_category_subscribe_buy_rent, null, false, component);
  }

  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategorySubscribeBuyRentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view that must have been inflated from
    // list_item_category_subscribe_buy_rent.
    return (ListItemCategorySubscribeBuyRentBinding)bind(component, view, R.layout.list_item_category_subscribe_buy_rent);
  }
}
