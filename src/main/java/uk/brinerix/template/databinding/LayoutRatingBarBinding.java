/*
 * Binding type for the rating-bar layout; it declares no views and no variables, so only the root
 * is reachable, through the base class. The static inflate methods create it from
 * layout_rating_bar, optionally attached to a parent, and bind wraps a view already inflated from
 * that layout.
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
 * Views and variables of the layout_rating_bar layout.
 */
public abstract class LayoutRatingBarBinding extends ViewDataBinding {
    /**
     * Takes no view arguments because nothing in this layout is referenced from code; the local
     * field count passes straight to the base class.
     */
    protected LayoutRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the root.
        return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, null, false, bindingComponent);
    }
    public static LayoutRatingBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRatingBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from layout_rating_bar.
        return (LayoutRatingBarBinding)bind(bindingComponent, view, R.layout.layout_rating_bar);
    }
}
