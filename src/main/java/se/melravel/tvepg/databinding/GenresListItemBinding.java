/*
 * Declares the typed text view and the view-model variable of the genres list item layout, plus
 * static ways to get a binding. inflate builds the views from the layout resource, and bind wraps
 * a view that is already inflated. Overloads without a binding component pass the default
 * component from DataBindingUtil. The concrete subclass implements the setter, and the getter
 * returns the protected field.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;
import se.melravel.tvepg.viewmodel.GenresItemViewModel;

/**
 * Views and variables of the genres_list_item layout, filled by the default variant.
 */
public abstract class GenresListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tabText;

    @Bindable
    protected GenresItemViewModel mGenresItemViewModel;

    protected GenresListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tabText
    ) {
        // The local field count sizes the superclass's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabText = tabText;
    }

    public abstract void setGenresItemViewModel(@Nullable GenresItemViewModel genresItemViewModel);

    @Nullable
    public GenresItemViewModel getGenresItemViewModel() {
        return mGenresItemViewModel;
    }

    @NonNull
    public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the item is not added
        // to it, which is the usual case in list adapters.
        return ViewDataBinding.<GenresListItemBinding>inflateInternal(inflater, R.layout.genres_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GenresListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout parameters on the item's root element are not applied.
        return ViewDataBinding.<GenresListItemBinding>inflateInternal(inflater, R.layout.genres_list_item, null, false, bindingComponent);
    }
    public static GenresListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GenresListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind picks the concrete class for genres_list_item, so the cast fails if view
        // came from another layout.
        return (GenresListItemBinding)bind(bindingComponent, view, R.layout.genres_list_item);
    }
}
