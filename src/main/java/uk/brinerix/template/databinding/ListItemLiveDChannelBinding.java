/*
 * Provides typed inflation and binding for list_item_live_d_channel, a layout with no view fields
 * or variables beyond its root. Overloads missing a component look up DataBindingUtil's default
 * and forward to those that take one. Those give R.layout.list_item_live_d_channel to
 * ViewDataBinding, either for a new tree or for an existing view.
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
 * Views and variables of the list_item_live_d_channel layout.
 */
public abstract class ListItemLiveDChannelBinding extends ViewDataBinding {
    /**
     * Passes everything to ViewDataBinding; ListItemLiveDChannelBindingImpl gives a local field
     * count of zero.
     */
    protected ListItemLiveDChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only guides the layout parameters and the tree is
        // returned detached.
        return ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, R.layout.list_item_live_d_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveDChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemLiveDChannelBinding>inflateInternal(inflater, R.layout.list_item_live_d_channel, null, false, bindingComponent);
    }
    public static ListItemLiveDChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveDChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for the root view of a list_item_live_d_channel tree.
        return (ListItemLiveDChannelBinding)bind(bindingComponent, view, R.layout.list_item_live_d_channel);
    }
}
