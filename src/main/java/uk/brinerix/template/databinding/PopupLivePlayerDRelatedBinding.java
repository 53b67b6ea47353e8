/*
 * Base binding for popup_live_player_d_related, which has no public views beyond the root and no
 * variables. Callers get an instance from the static inflate overloads, which end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Views and variables of the popup_live_player_d_related layout.
 */
public abstract class PopupLivePlayerDRelatedBinding extends ViewDataBinding {
    protected PopupLivePlayerDRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // _localFieldCount comes from the subclass and sizes the base class's observed-field
        // table.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, R.layout.popup_live_player_d_related, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupLivePlayerDRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root has no layout params from a container.
        return ViewDataBinding.<PopupLivePlayerDRelatedBinding>inflateInternal(inflater, R.layout.popup_live_player_d_related, null, false, bindingComponent);
    }
    public static PopupLivePlayerDRelatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupLivePlayerDRelatedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the library to build a binding for this view and layout id, then casts it to this
        // type.
        return (PopupLivePlayerDRelatedBinding)bind(bindingComponent, view, R.layout.popup_live_player_d_related);
    }
}
