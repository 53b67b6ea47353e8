/*
 * Base binding for popup_manage_subscriptions, exposing no views or variables of its own. The
 * static inflate overloads reach ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps an already inflated view. Each overload lacking a component argument forwards
 * DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the popup_manage_subscriptions layout.
 */
public abstract class PopupManageSubscriptionsBinding extends ViewDataBinding {
    protected PopupManageSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Passes the observed-field count through unchanged; PopupManageSubscriptionsBindingImpl
        // passes 0, as it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only given its layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, R.layout.popup_manage_subscriptions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupManageSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller places the returned root.
        return ViewDataBinding.<PopupManageSubscriptionsBinding>inflateInternal(inflater, R.layout.popup_manage_subscriptions, null, false, bindingComponent);
    }
    public static PopupManageSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupManageSubscriptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build; the cast relies on the view
        // having come from popup_manage_subscriptions.
        return (PopupManageSubscriptionsBinding)bind(bindingComponent, view, R.layout.popup_manage_subscriptions);
    }
}
