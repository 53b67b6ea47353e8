/*
 * Declares the views of the activity_login layout, including two included layouts held as their
 * own bindings, along with the static inflate and bind factories. ActivityLoginBindingImpl passes
 * the looked-up views and include bindings to the constructor, which stores each once in a final
 * field. Both includes are registered through setContainedBinding. The subclass forwards
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to them. Inflate builds
 * a new tree from R.layout.activity_login and bind wraps an existing one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_login layout, filled by the Sw600dp variant.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A child binding for the background_layout include rather than a view. Its root view is
     * reached through getRoot().
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final RelativeLayout loadingContainer;

    /**
     * Also a child binding, for the layout_login_form include, with its own views and pending
     * work.
     */
    @NonNull
    public final LayoutLoginFormBinding loginFormContainer;

    @NonNull
    public final RelativeLayout loginRl;

    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Parameters follow the field names alphabetically, not the layout order, so the subclass must
     * pass each slot in this exact sequence.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , BackgroundLayoutBinding backgroundLayout
        , Guideline guideline
        , Guideline guideline1
        , Guideline guideline2
        , Guideline guideline3
        , Guideline guideline4
        , ImageView imageToolbar
        , RelativeLayout loadingContainer
        , LayoutLoginFormBinding loginFormContainer
        , RelativeLayout loginRl
        , ImageView logoIv
        , ScrollView scrollView
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundLayout = backgroundLayout;
        // setContainedBinding makes this binding the child's container, so a rebind the child
        // requests is routed through this one.
        setContainedBinding(this.backgroundLayout);
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageToolbar = imageToolbar;
        this.loadingContainer = loadingContainer;
        this.loginFormContainer = loginFormContainer;
        setContainedBinding(this.loginFormContainer);
        this.loginRl = loginRl;
        this.logoIv = logoIv;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated login tree is added to root.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the caller attaches getRoot() itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the layout id to resolve to an ActivityLoginBinding subclass.
        return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
    }
}
