/*
 * Offers typed inflation and binding for the list_item_api_picker layout, which declares no view
 * fields or variables of its own. The short inflate forms and bind(View) fill in DataBindingUtil's
 * default component and delegate to the forms that take a component. Those forms hand
 * R.layout.list_item_api_picker to ViewDataBinding.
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
 * Views and variables of the list_item_api_picker layout.
 */
public abstract class ListItemApiPickerBinding extends ViewDataBinding {
    /**
     * Only passes its arguments up; ListItemApiPickerBindingImpl calls it with a local field count
     * of zero.
     */
    protected ListItemApiPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; either way the binding for
        // the new tree is returned.
        return ViewDataBinding.<ListItemApiPickerBinding>inflateInternal(inflater, R.layout.list_item_api_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemApiPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemApiPickerBinding>inflateInternal(inflater, R.layout.list_item_api_picker, null, false, bindingComponent);
    }
    public static ListItemApiPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemApiPickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the top of a list_item_api_picker tree.
        return (ListItemApiPickerBinding)bind(bindingComponent, view, R.layout.list_item_api_picker);
    }
}
