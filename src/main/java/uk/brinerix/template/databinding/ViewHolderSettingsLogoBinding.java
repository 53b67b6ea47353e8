/*
 * Declares the binding type for the view_holder_settings_logo layout and holds its single
 * ImageView as a final field. Every static factory leads either to
 * ViewDataBinding.inflateInternal, which inflates the layout, or to bind, which attaches to a view
 * that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class ViewHolderSettingsLogoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImageView;

    /**
     * The local field count tells the base class how many observable fields this binding tracks;
     * subclasses pass in the ImageView they found in the view tree.
     */
    protected ViewHolderSettingsLogoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
    }
    @NonNull
    public static uk.brinerix.template.databinding.ViewHolderSettingsLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot decide the layout parent and whether
        // the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static uk.brinerix.template.databinding.ViewHolderSettingsLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHolderSettingsLogoBinding) ViewDataBinding.inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_settings_logo, root, attachToRoot, component);
    }
    @NonNull
    public static uk.brinerix.template.databinding.ViewHolderSettingsLogoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static uk.brinerix.template.databinding.ViewHolderSettingsLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (ViewHolderSettingsLogoBinding) ViewDataBinding.inflateInternal(inflater, uk.brinerix.template.R.layout.view_holder_settings_logo, null, false, component);
    }
    @NonNull
    public static uk.brinerix.template.databinding.ViewHolderSettingsLogoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static uk.brinerix.template.databinding.ViewHolderSettingsLogoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects a view inflated from view_holder_settings_logo; the cast assumes the binding
        // returned for it is of this type.
        return (ViewHolderSettingsLogoBinding)bind(component, view, uk.brinerix.template.R.layout.view_holder_settings_logo);
    }
}
