/*
 * Holds the three views of the downloads screen (toolbar, its image and a title) and offers static
 * factories that inflate the layout or wrap an inflated view. It has no bindable variables and no
 * included binding, so after construction it works only as typed view access.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_downloads layout.
 */
public abstract class ActivityDownloadsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores the views the subclass located; _localFieldCount goes to ViewDataBinding as the
     * number of observed fields.
     */
    protected ActivityDownloadsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageToolbar
        , TextView titleTv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageToolbar = imageToolbar;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component and delegates to the overload that takes one.
     */
    @NonNull
    public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates activity_downloads without a parent and never attaches it; the caller adds the
        // root view.
        return ViewDataBinding.<ActivityDownloadsBinding>inflateInternal(inflater, R.layout.activity_downloads, null, false, bindingComponent);
    }
    public static ActivityDownloadsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDownloadsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the untyped result of ViewDataBinding.bind for this view and the
        // activity_downloads id.
        return (ActivityDownloadsBinding)bind(bindingComponent, view, R.layout.activity_downloads);
    }
}
