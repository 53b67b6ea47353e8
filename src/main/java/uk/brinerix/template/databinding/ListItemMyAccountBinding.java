/*
 * Declares the views and the single settings item that a my-account list row binds, plus static
 * inflate and bind entry points. Four child views are fixed at construction by a concrete
 * subclass. The item is stored through the abstract setItem and read back with getItem. The
 * inflate and bind overloads find the layout resource through ViewDataBinding, using the default
 * binding component unless one is passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

/**
 * Views and variables of the list_item_my_account layout.
 */
public abstract class ListItemMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemCancelSubscriptionTv;

    @NonNull
    public final SwitchCompat switchButton;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout titleLl;

    /**
     * Protected so that the subclass setter can store the item. It stays null until setItem is
     * called.
     */
    @Bindable
    protected SettingsItem mItem;

    /**
     * The parameter order is the order in which a subclass must pass the mapped views. Swapping
     * the two TextViews would still compile but would bind the wrong views.
     */
    protected ListItemMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemCancelSubscriptionTv
        , SwitchCompat switchButton
        , TextView text
        , LinearLayout titleLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCancelSubscriptionTv = itemCancelSubscriptionTv;
        this.switchButton = switchButton;
        this.text = text;
        this.titleLl = titleLl;
    }

    public abstract void setItem(@Nullable SettingsItem item);

    @Nullable
    public SettingsItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the XML layout params resolve against that
        // parent without adding the row to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, R.layout.list_item_my_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the row's root layout params from the XML are not resolved, and the
        // caller attaches the view.
        return ViewDataBinding.<ListItemMyAccountBinding>inflateInternal(inflater, R.layout.list_item_my_account, null, false, bindingComponent);
    }
    public static ListItemMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from list_item_my_account and casts it to
        // this type.
        return (ListItemMyAccountBinding)bind(bindingComponent, view, R.layout.list_item_my_account);
    }
}
