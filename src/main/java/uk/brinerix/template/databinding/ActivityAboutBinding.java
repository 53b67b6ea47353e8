/*
 * Declares the view fields and string variables of the about screen's layout, with the inflate and
 * bind entry points that build a binding for it. The constructor receives the views and registers
 * the included background layout as a contained binding. The five variables sit in protected
 * fields behind abstract setters, so a subclass decides how a new value reaches the views. Inflate
 * overloads without a component pass DataBindingUtil's default component on, and every path
 * resolves to the activity_about layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_about layout.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout aboutRl;

    /**
     * This is the binding of the included background layout rather than a view.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final TextView buildTv;

    @NonNull
    public final TextView deviceNameTv;

    @NonNull
    public final TextView deviceTv;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final TextView modelNameTv;

    @NonNull
    public final TextView modelTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView versionNumberTv;

    @NonNull
    public final TextView versionTv;

    /**
     * Each variable field holds the value last stored by the subclass setter, and the getters
     * below return it unchanged.
     */
    @Bindable
    protected String mImageUrl;

    @Bindable
    protected String mVersion;

    @Bindable
    protected String mBuild;

    @Bindable
    protected String mDevice;

    @Bindable
    protected String mModel;

    /**
     * The constructor passes _localFieldCount straight to the base class; it is the number of
     * observed fields the subclass tracks.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout aboutRl
        , BackgroundLayoutBinding backgroundLayout
        , TextView buildTv
        , TextView deviceNameTv
        , TextView deviceTv
        , ImageView imageToolbar
        , TextView modelNameTv
        , TextView modelTv
        , Toolbar toolbar
        , TextView versionNumberTv
        , TextView versionTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutRl = aboutRl;
        this.backgroundLayout = backgroundLayout;
        // Marks the included background binding as contained in this one; the subclass then
        // rebinds it from its own executeBindings.
        setContainedBinding(this.backgroundLayout);
        this.buildTv = buildTv;
        this.deviceNameTv = deviceNameTv;
        this.deviceTv = deviceTv;
        this.imageToolbar = imageToolbar;
        this.modelNameTv = modelNameTv;
        this.modelTv = modelTv;
        this.toolbar = toolbar;
        this.versionNumberTv = versionNumberTv;
        this.versionTv = versionTv;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    public abstract void setVersion(@Nullable String version);

    @Nullable
    public String getVersion() {
        return mVersion;
    }

    public abstract void setBuild(@Nullable String build);

    @Nullable
    public String getBuild() {
        return mBuild;
    }

    public abstract void setDevice(@Nullable String device);

    @Nullable
    public String getDevice() {
        return mDevice;
    }

    public abstract void setModel(@Nullable String model);

    @Nullable
    public String getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only lends layout parameters, and the caller adds the
        // root view itself.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the binding's root view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
    }
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_about; the base class binds against that
        // layout id and the result is cast to this type.
        return (ActivityAboutBinding)bind(bindingComponent, view, R.layout.activity_about);
    }
}
