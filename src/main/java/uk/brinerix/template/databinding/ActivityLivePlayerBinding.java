/*
 * Declares the three view references of the activity_live_player layout and the static factories
 * that produce them. The inflate overloads build a new view tree from
 * R.layout.activity_live_player through ViewDataBinding.inflateInternal, and bind wraps a tree
 * that already exists. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once by a subclass
 * constructor, so they are filled before any caller receives the binding.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_live_player layout.
 */
public abstract class ActivityLivePlayerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final RelativeLayout loadingContainer;

    /**
     * The views arrive already looked up, in parameter order, and are stored unchanged. The local
     * field count goes straight to ViewDataBinding.
     */
    protected ActivityLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout contentContainer
        , RelativeLayout loadingContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentContainer = contentContainer;
        this.loadingContainer = loadingContainer;
    }

    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the new tree is added to root as it is
        // inflated.
        return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_live_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLivePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the tree unattached, so the caller adds getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityLivePlayerBinding>inflateInternal(inflater, R.layout.activity_live_player, null, false, bindingComponent);
    }
    public static ActivityLivePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLivePlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLivePlayerBinding)bind(bindingComponent, view, R.layout.activity_live_player);
    }
}
