/*
 * Declares the public handles for the activity_view_all_episodes layout: three views plus the
 * binding of an included layout. It also offers static factories that inflate the layout or attach
 * to a view that is already inflated. ActivityViewAllEpisodesBindingImpl and
 * ActivityViewAllEpisodesBindingSw600dpImpl both extend this type and fill the fields from their
 * slot arrays, so callers can hold this abstract type whichever subclass they get. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_view_all_episodes, using
 * the default binding component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_view_all_episodes layout.
 */
public abstract class ActivityViewAllEpisodesBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a view. The included layout's views and its pending work are
     * reached through it.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final RecyclerView episodesRv;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final Toolbar toolbar;

    /**
     * _localFieldCount sizes the parent's observer table. Both subclasses pass 1 so that the
     * include can be watched as field 0.
     */
    protected ActivityViewAllEpisodesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , RecyclerView episodesRv
        , ProgressBar loading
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Records this binding as the include's container, so rebind requests raised by the
        // include go through this binding instead of running on their own.
        setContainedBinding(this.backgroundLayout);
        this.episodesRv = episodesRv;
        this.loading = loading;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may
        // be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<ActivityViewAllEpisodesBinding>inflateInternal(inflater, R.layout.activity_view_all_episodes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewAllEpisodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the root view gets no layout parameters from one and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityViewAllEpisodesBinding>inflateInternal(inflater, R.layout.activity_view_all_episodes, null, false, bindingComponent);
    }
    public static ActivityViewAllEpisodesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityViewAllEpisodesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from this layout. A view from another layout
        // gives a different binding type or none at all.
        return (ActivityViewAllEpisodesBinding)bind(bindingComponent, view, R.layout.activity_view_all_episodes);
    }
}
