/*
 * Base binding for popup_favorites_contents: it exposes the close ImageButton and the RecyclerView
 * list as public final fields, fixed once by the subclass constructor from its mapped views. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of those two calls.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * Views and variables of the popup_favorites_contents layout, filled by the default variant and the Sw600dp variant.
 */
public abstract class PopupFavoritesContentsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closePopupBt;

    @NonNull
    public final RecyclerView contentList;

    protected PopupFavoritesContentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closePopupBt
        , RecyclerView contentList
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the subclass passes
        // its own count.
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.contentList = contentList;
    }

    @NonNull
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupFavoritesContentsBinding>inflateInternal(inflater, R.layout.popup_favorites_contents, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupFavoritesContentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the root view is inflated without parent layout params and left
        // unattached.
        return ViewDataBinding.<PopupFavoritesContentsBinding>inflateInternal(inflater, R.layout.popup_favorites_contents, null, false, bindingComponent);
    }
    public static PopupFavoritesContentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupFavoritesContentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for the view; the cast holds only
        // if the view came from popup_favorites_contents.
        return (PopupFavoritesContentsBinding)bind(bindingComponent, view, R.layout.popup_favorites_contents);
    }
}
