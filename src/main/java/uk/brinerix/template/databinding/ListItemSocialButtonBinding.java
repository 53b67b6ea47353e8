/*
 * Exposes the single TextView of the social button layout and static factories that inflate or
 * bind R.layout.list_item_social_button. The overloads that take no component delegate to the
 * default DataBindingComponent. The layout declares no bindable variables, so the binding only
 * gives typed access to the view.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemSocialButtonBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView socialIcon;

    /**
     * In ListItemSocialButtonBindingImpl, slot 0, the root, is passed as socialIcon, so this
     * handle and getRoot refer to the same view.
     */
    protected ListItemSocialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView socialIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialIcon = socialIcon;
    }

    @NonNull
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a null root the layout's own params are not merged with a parent's.
        return (ListItemSocialButtonBinding)inflateInternal(inflater, R.layout.list_item_social_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached; the caller must add the returned root to a parent.
        return (ListItemSocialButtonBinding)inflateInternal(inflater, R.layout.list_item_social_button, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemSocialButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSocialButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from list_item_social_button.
        return (ListItemSocialButtonBinding)bind(bindingComponent, view, R.layout.list_item_social_button);
    }
}
