/*
 * Declares the binding for the list_item_rent layout. It holds a Contents and a StoreProductIds
 * value that the layout's expressions read, and leaves their setters to a subclass that also
 * refreshes the views. Static factories either inflate the layout or attach to a view already
 * inflated from it.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemRentBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setContent, which also schedules a rebind.
   */
  @Bindable
  protected Contents mContent;

  @Bindable
  protected StoreProductIds mStoreProductIds;

  protected ListItemRentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(Contents content);

  public Contents getContent() {
    return mContent;
  }

  public abstract void setStoreProductIds(StoreProductIds storeProductIds);

  public StoreProductIds getStoreProductIds() {
    return mStoreProductIds;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  public static ListItemRentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ListItemRentBinding>inflateInternal(inflater, R.layout.list_item_rent, root, attachToRoot, component);
  }

  public static ListItemRentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated row is never attached to anything.
   */
  @Deprecated
  public static ListItemRentBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ListItemRentBinding>inflateInternal(inflater, R.layout.list_item_rent, null, false, component);
  }

  public static ListItemRentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRentBinding bind(View view, Object component) {
    // The cast holds only when the view was inflated from list_item_rent.
    return (ListItemRentBinding)bind(component, view, R.layout.list_item_rent);
  }
}
