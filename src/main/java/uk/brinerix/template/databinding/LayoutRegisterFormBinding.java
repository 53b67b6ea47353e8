/*
 * Gives typed access to the layout_register_form layout, which exposes no views or variables
 * beyond its root. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the overload that takes one. Those pass R.layout.layout_register_form to
 * ViewDataBinding, either to inflate a new tree or to bind an existing view.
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
 * Views and variables of the layout_register_form layout.
 */
public abstract class LayoutRegisterFormBinding extends ViewDataBinding {
    /**
     * Forwards the component, root view and number of observed local fields to ViewDataBinding;
     * LayoutRegisterFormBindingImpl passes zero here.
     */
    protected LayoutRegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<LayoutRegisterFormBinding>inflateInternal(inflater, R.layout.layout_register_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRegisterFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return ViewDataBinding.<LayoutRegisterFormBinding>inflateInternal(inflater, R.layout.layout_register_form, null, false, bindingComponent);
    }
    public static LayoutRegisterFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRegisterFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of a tree inflated from layout_register_form.
        return (LayoutRegisterFormBinding)bind(bindingComponent, view, R.layout.layout_register_form);
    }
}
