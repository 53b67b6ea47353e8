/*
 * Declares the toolbar reference of the activity_live_tv layout and the static factories that
 * create the binding. Inflate builds a new tree from R.layout.activity_live_tv through
 * ViewDataBinding.inflateInternal, and bind wraps an existing tree. Overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent(). The toolbar field is final and is set once by the
 * subclass constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_live_tv layout.
 */
public abstract class ActivityLiveTvBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    /**
     * The toolbar arrives already found by the subclass, and the local field count is forwarded
     * unchanged.
     */
    protected ActivityLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the tree is not attached, so the caller must add getRoot()
        // itself.
        return ViewDataBinding.<ActivityLiveTvBinding>inflateInternal(inflater, R.layout.activity_live_tv, null, false, bindingComponent);
    }
    public static ActivityLiveTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveTvBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed here picks the binding class, which the cast then expects to be
        // this one.
        return (ActivityLiveTvBinding)bind(bindingComponent, view, R.layout.activity_live_tv);
    }
}
