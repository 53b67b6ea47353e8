/*
 * Declares the bindable StoreProductIds for the subscribe row layout, together with static inflate
 * and bind factories for R.layout.list_item_subscribe. No view handles are exposed, because the
 * layout's views have no ids. The overloads that take no component delegate to the default
 * DataBindingComponent. Subclasses supply setStoreProductIds, which stores the value that
 * getStoreProductIds returns.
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
import uk.brinerix.template.models.dto.StoreProductIds;

public abstract class ListItemSubscribeBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and read by getStoreProductIds.
     */
    @Bindable
    protected StoreProductIds mStoreProductIds;

    protected ListItemSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStoreProductIds(@Nullable StoreProductIds StoreProductIds);

    @Nullable
    public StoreProductIds getStoreProductIds() {
        return mStoreProductIds;
    }

    @NonNull
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root.
        return (ListItemSubscribeBinding)inflateInternal(inflater, R.layout.list_item_subscribe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached; the caller must add the returned root to a parent.
        return (ListItemSubscribeBinding)inflateInternal(inflater, R.layout.list_item_subscribe, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemSubscribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSubscribeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from list_item_subscribe.
        return (ListItemSubscribeBinding)bind(bindingComponent, view, R.layout.list_item_subscribe);
    }
}
