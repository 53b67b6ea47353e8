/*
 * Provides the static inflate and bind factories for the channel-programming item layout. The
 * layout exposes no views or variables, so the factories are the class's only members. Each
 * overload without a component looks up DataBindingUtil's default binding component and passes it
 * to the matching @Deprecated overload. That overload calls the library with this layout's
 * resource id and returns the typed binding.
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
 * Views and variables of the view_holder_channel_programming_item layout.
 */
public abstract class ViewHolderChannelProgrammingItemBinding extends ViewDataBinding {
    protected ViewHolderChannelProgrammingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The superclass receives the local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that do not supply a component end up here, and the default component is filled
        // in for them.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated view is added to the parent.
        return ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_programming_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form has no parent, so it delegates to the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderChannelProgrammingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the view is neither attached nor sized by a parent's layout
        // params.
        return ViewDataBinding.<ViewHolderChannelProgrammingItemBinding>inflateInternal(inflater, R.layout.view_holder_channel_programming_item, null, false, bindingComponent);
    }
    public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderChannelProgrammingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general binding found for the view to this layout's type.
        return (ViewHolderChannelProgrammingItemBinding)bind(bindingComponent, view, R.layout.view_holder_channel_programming_item);
    }
}
