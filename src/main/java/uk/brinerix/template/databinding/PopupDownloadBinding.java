/*
 * Gives typed access to the popup_download layout, which has no id-bearing views and no variables.
 * The constructor only forwards to the base class. The static inflate and bind methods create or
 * attach an instance for this layout.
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
 * Views and variables of the popup_download layout.
 */
public abstract class PopupDownloadBinding extends ViewDataBinding {
    /**
     * No view parameters, since the layout offers none to this binding.
     */
    protected PopupDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component. If attachToRoot is true the popup is added to root; otherwise
     * root only supplies layout parameters.
     */
    @NonNull
    public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates popup_download with the given component.
        return ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, R.layout.popup_download, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attachment.
     */
    @NonNull
    public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupDownloadBinding>inflateInternal(inflater, R.layout.popup_download, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated popup_download view, using the default component.
     */
    public static PopupDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupDownloadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view whose layout is popup_download.
        return (PopupDownloadBinding)bind(bindingComponent, view, R.layout.popup_download);
    }
}
