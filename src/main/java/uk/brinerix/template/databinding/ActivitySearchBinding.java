/*
 * Abstract binding for activity_search that holds public references to the layout's named views: a
 * toolbar with its image and title, a loading container, a search frame, the searchRl relative
 * layout, and the binding of an included background layout. A subclass finds these views and
 * passes them to the constructor, which stores them and registers the include as a contained
 * binding. Static inflate and bind overloads create or attach an instance, filling in the default
 * binding component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_search layout.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final FrameLayout searchLayout;

    @NonNull
    public final RelativeLayout searchRl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the include occupies
     * one.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , ImageView imageToolbar
        , RelativeLayout loadingContainer
        , FrameLayout searchLayout
        , RelativeLayout searchRl
        , TextView titleTv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // setContainedBinding makes this binding the include's container, so the include's rebind
        // requests are routed through this one.
        setContainedBinding(this.backgroundLayout);
        this.imageToolbar = imageToolbar;
        this.loadingContainer = loadingContainer;
        this.searchLayout = searchLayout;
        this.searchRl = searchRl;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not yet in any
        // hierarchy.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from activity_search.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
