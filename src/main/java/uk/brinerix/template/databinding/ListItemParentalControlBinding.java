/*
 * Declares the views and the age-rating value that a parental-control list row binds, with static
 * inflate and bind methods. A concrete subclass gives the separator, name text and radio button to
 * the constructor once, and they stay final. The rating is written by the abstract setter and
 * returned as stored by the getter. Every static method reaches ViewDataBinding with the
 * list_item_parental_control resource id.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AgeRating;

/**
 * Views and variables of the list_item_parental_control layout, filled by the default variant.
 */
public abstract class ListItemParentalControlBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so any widget in the layout can serve as the separator.
     */
    @NonNull
    public final View bottomSeparatorView;

    @NonNull
    public final TextView name;

    @NonNull
    public final RadioButton radioButton;

    /**
     * Null until a subclass setter stores a rating. getParentalControlLevel returns that stored
     * reference unchanged.
     */
    @Bindable
    protected AgeRating mParentalControlLevel;

    protected ListItemParentalControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomSeparatorView
        , TextView name
        , RadioButton radioButton
    ) {
        // The base class receives the component, root and local field count before the three views
        // are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparatorView = bottomSeparatorView;
        this.name = name;
        this.radioButton = radioButton;
    }

    public abstract void setParentalControlLevel(@Nullable AgeRating parentalControlLevel);

    @Nullable
    public AgeRating getParentalControlLevel() {
        return mParentalControlLevel;
    }

    @NonNull
    public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), while the
        // deprecated ones accept a component of any type as an Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, R.layout.list_item_parental_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemParentalControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller gets a detached row whose root layout params are
        // not resolved.
        return ViewDataBinding.<ListItemParentalControlBinding>inflateInternal(inflater, R.layout.list_item_parental_control, null, false, bindingComponent);
    }
    public static ListItemParentalControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemParentalControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (ListItemParentalControlBinding)bind(bindingComponent, view, R.layout.list_item_parental_control);
    }
}
