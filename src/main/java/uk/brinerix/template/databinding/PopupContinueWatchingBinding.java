/*
 * Gives typed access to the popup_continue_watching layout, which has no id-bearing views and no
 * variables. Only the constructor and the static inflate and bind entry points exist. All of them
 * lead to the same layout resource.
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
 * Views and variables of the popup_continue_watching layout.
 */
public abstract class PopupContinueWatchingBinding extends ViewDataBinding {
    /**
     * Takes no views, since the layout declares none for this binding. It only forwards to the
     * base class.
     */
    protected PopupContinueWatchingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component. attachToRoot decides whether the popup layout is added to root.
     */
    @NonNull
    public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates popup_continue_watching with an explicit component.
        return ViewDataBinding.<PopupContinueWatchingBinding>inflateInternal(inflater, R.layout.popup_continue_watching, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupContinueWatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupContinueWatchingBinding>inflateInternal(inflater, R.layout.popup_continue_watching, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static PopupContinueWatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupContinueWatchingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from popup_continue_watching.
        return (PopupContinueWatchingBinding)bind(bindingComponent, view, R.layout.popup_continue_watching);
    }
}
