/*
 * Declares the binding for list_item_cancel_subscription. It exposes the layout's one TextView as
 * itemCancelSubscriptionTv and has no bindable variables, so callers set that view's content
 * directly. Every inflate overload goes through inflateInternal with this layout id, and bind
 * wraps a view that was already inflated. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemCancelSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCancelSubscriptionTv;

  protected ListItemCancelSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCancelSubscriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this view from its id-based lookup before any binding pass runs.
    this.itemCancelSubscriptionTv = itemCancelSubscriptionTv;
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_cancel_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemCancelSubscriptionBinding>inflateInternal(inflater, R.layout.list_item_cancel_subscription, null, false, component);
  }

  public static ListItemCancelSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCancelSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view, which must have been inflated from
    // list_item_cancel_subscription.
    return (ListItemCancelSubscriptionBinding)bind(component, view, R.layout.list_item_cancel_subscription);
  }
}
