/*
 * Abstract data-binding type for the recycle_item_expanded layout. Its static inflate and bind
 * overloads all reach ViewDataBinding with R.layout.recycle_item_expanded. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;

/**
 * Views and variables of the recycle_item_expanded layout.
 */
public abstract class RecycleItemExpandedBinding extends ViewDataBinding {
    /**
     * Subclasses state here how many observable fields they track; the concrete binding passes 0.
     */
    protected RecycleItemExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching the view only when attachToRoot
        // is true, and returns the binding created for the inflated view.
        return ViewDataBinding.<RecycleItemExpandedBinding>inflateInternal(inflater, R.layout.recycle_item_expanded, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RecycleItemExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return ViewDataBinding.<RecycleItemExpandedBinding>inflateInternal(inflater, R.layout.recycle_item_expanded, null, false, bindingComponent);
    }
    public static RecycleItemExpandedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecycleItemExpandedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding for a view that already exists; the cast relies on the binding made for
        // this layout id being of this type.
        return (RecycleItemExpandedBinding)bind(bindingComponent, view, R.layout.recycle_item_expanded);
    }
}
