/*
 * Declares typed view handles and a bindable SettingsItem for the settings row layout, plus static
 * factories that inflate or bind that layout. The overloads that take no component pass
 * DataBindingUtil's default component to the overloads that do. Those overloads hand
 * R.layout.list_item_settings to the ViewDataBinding helpers and cast the result. Subclasses
 * supply setItem, and getItem returns whatever that setter stored in mItem.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;

public abstract class ListItemSettingsBinding extends ViewDataBinding {

    /**
     * The subclass setItem in ListItemSettingsBindingImpl writes this field, and getItem reads it.
     */
    @Bindable
    protected SettingsItem mItem;

    // views
    @NonNull
    public final RelativeLayout buttonsContainer;
    @NonNull
    public final SwitchCompat switchButton;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout titleLl;

    /**
     * Each view reference is assigned once here and stays final, so callers can keep it for the
     * life of the binding.
     */
    protected ListItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout buttonsContainer
        , SwitchCompat switchButton
        , TextView text
        , TextView title
        , LinearLayout titleLl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.switchButton = switchButton;
        this.text = text;
        this.title = title;
        this.titleLl = titleLl;
    }

    public abstract void setItem(@Nullable SettingsItem Item);

    @Nullable
    public SettingsItem getItem() {
        return mItem;
    }

    @NonNull
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated row is added to root; with a null root, no parent
        // layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ListItemSettingsBinding)inflateInternal(inflater, R.layout.list_item_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ListItemSettingsBinding)inflateInternal(inflater, R.layout.list_item_settings, null, false, bindingComponent);
    }
    @NonNull
    public static ListItemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from list_item_settings.
        return (ListItemSettingsBinding)bind(bindingComponent, view, R.layout.list_item_settings);
    }
}
