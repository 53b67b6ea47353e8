/*
 * Declares the public handles for the app_bar_main layout: eight views and the binding of an
 * included background layout, plus static factories. A subclass maps each view from the slot array
 * and passes them in, in the parent's alphabetical parameter order. Those parameters are stored in
 * final fields, and the include is registered as a contained binding. Every factory resolves to
 * R.layout.app_bar_main through inflateInternal or bind, using the default component unless one is
 * supplied.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the app_bar_main layout.
 */
public abstract class AppBarMainBinding extends ViewDataBinding {
    /**
     * A binding object for the included layout, not a view. Its own fields reach the views inside
     * it.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final LinearLayout bottomMenuContainerLl;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RelativeLayout containerContainerRl;

    /**
     * AppBarMainBindingImpl maps this field from slot 0, so it is the layout's root view.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters arrive in alphabetical field order, which differs from the subclass's slot
     * numbering.
     */
    protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , LinearLayout bottomMenuContainerLl
        , FrameLayout container
        , RelativeLayout containerContainerRl
        , CoordinatorLayout coordinatorLayout
        , ImageView imageToolbar
        , RelativeLayout loadingContainer
        , TextView titleTv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Registers this binding as the include's container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.backgroundLayout);
        this.bottomMenuContainerLl = bottomMenuContainerLl;
        this.container = container;
        this.containerContainerRl = containerContainerRl;
        this.coordinatorLayout = coordinatorLayout;
        this.imageToolbar = imageToolbar;
        this.loadingContainer = loadingContainer;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only contributes layout parameters.
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, bindingComponent);
    }
    public static AppBarMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppBarMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from R.layout.app_bar_main.
        return (AppBarMainBinding)bind(bindingComponent, view, R.layout.app_bar_main);
    }
}
