/*
 * An abstract handle for the app_bar layout that exposes no views and no variables; it only
 * forwards its constructor arguments to ViewDataBinding and offers static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.app_bar, and each bind overload
 * ends in ViewDataBinding.bind, using the default component unless one is given. AppBarBindingImpl
 * supplies the concrete instance.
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
 * Views and variables of the app_bar layout.
 */
public abstract class AppBarBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches. AppBarBindingImpl
     * passes 0.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the parent only supplies layout parameters.
        return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view receives no parent layout parameters.
        return ViewDataBinding.<AppBarBinding>inflateInternal(inflater, R.layout.app_bar, null, false, bindingComponent);
    }
    public static AppBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.app_bar.
        return (AppBarBinding)bind(bindingComponent, view, R.layout.app_bar);
    }
}
