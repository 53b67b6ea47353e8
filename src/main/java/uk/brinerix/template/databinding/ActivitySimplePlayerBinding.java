/*
 * Declares the typed view fields of the activity_simple_player layout, a ProgressBar and a
 * MultiPlayerView, plus the static entry points that create a binding for it. The inflate
 * overloads without a binding component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads, which inflate R.layout.activity_simple_player through inflateInternal.
 * The bind overloads do the same for a view that is already inflated. The concrete subclass hands
 * the located views to the protected constructor.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_simple_player layout.
 */
public abstract class ActivitySimplePlayerBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final MultiPlayerView simplePlayer;

    /**
     * _localFieldCount is the number of observed local fields the subclass tracks, and the player
     * layout's subclass passes 0.
     */
    protected ActivitySimplePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loading
        , MultiPlayerView simplePlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.simplePlayer = simplePlayer;
    }

    @NonNull
    public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySimplePlayerBinding>inflateInternal(inflater, R.layout.activity_simple_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so getRoot() has no parent
        // until something adds it to a container.
        return ViewDataBinding.<ActivitySimplePlayerBinding>inflateInternal(inflater, R.layout.activity_simple_player, null, false, bindingComponent);
    }
    public static ActivitySimplePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimplePlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_simple_player.
        return (ActivitySimplePlayerBinding)bind(bindingComponent, view, R.layout.activity_simple_player);
    }
}
