/*
 * Offers the static factories for the favourite-channel item layout. The binding has no views or
 * variables, so inflate and bind are all it provides. Overloads without a component pass
 * DataBindingUtil's default binding component to the @Deprecated forms. Those forms call
 * inflateInternal or bind with this layout's resource id and return the result typed as this
 * binding.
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
 * Views and variables of the view_holder_favourite_channel layout.
 */
public abstract class ViewHolderFavouriteChannelBinding extends ViewDataBinding {
    protected ViewHolderFavouriteChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count chosen by the subclass is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is added here, so the explicit-component overload is the only one
        // that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the view is added to
        // it.
        return ViewDataBinding.<ViewHolderFavouriteChannelBinding>inflateInternal(inflater, R.layout.view_holder_favourite_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHolderFavouriteChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give an unattached root with no parent layout params.
        return ViewDataBinding.<ViewHolderFavouriteChannelBinding>inflateInternal(inflater, R.layout.view_holder_favourite_channel, null, false, bindingComponent);
    }
    public static ViewHolderFavouriteChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHolderFavouriteChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The general binding is cast to this layout's type.
        return (ViewHolderFavouriteChannelBinding)bind(bindingComponent, view, R.layout.view_holder_favourite_channel);
    }
}
