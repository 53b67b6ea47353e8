/*
 * Declares the abstract binding type for the list_item_subscription_plans layout: it holds the
 * price container view and the bound plan, leaves the setter to a subclass and provides static
 * factories. Each inflate and bind overload ends in a library call with
 * R.layout.list_item_subscription_plans, and the result is cast to this type.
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

/**
 * Subclasses implement setSubscriptionPlan and decide how the stored plan reaches the views.
 */
public abstract class ListItemSubscriptionPlansBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout priceContainerLl;
    // variables
    @Bindable
    @Nullable
    protected uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData mSubscriptionPlan;

    /**
     * The local field count goes straight to ViewDataBinding; priceContainerLl is set once here
     * and is final.
     */
    protected ListItemSubscriptionPlansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout priceContainerLl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceContainerLl = priceContainerLl;
    }
    public abstract void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData SubscriptionPlan);
    @Nullable
    public uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData getSubscriptionPlan() {
        // Returns the stored plan, which is null until a subclass stores one.
        return mSubscriptionPlan;
    }
    @NonNull
    public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the deprecated overload below takes a
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; either way the returned
        // binding belongs to the inflated layout.
        return (ListItemSubscriptionPlansBinding)ViewDataBinding.<ListItemSubscriptionPlansBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ListItemSubscriptionPlansBinding)ViewDataBinding.<ListItemSubscriptionPlansBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemSubscriptionPlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscriptionPlansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast fails with ClassCastException
        // if the library returns a binding of another type.
        return (ListItemSubscriptionPlansBinding)bind(bindingComponent, view, R.layout.list_item_subscription_plans);
    }
}
