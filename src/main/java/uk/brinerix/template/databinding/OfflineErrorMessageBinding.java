/*
 * Declares the three text and image views and the three string variables of the
 * offline_error_message layout. A subclass implements the abstract setters, storing the logo URL,
 * title and message in the protected fields the getters return. The static inflate methods create
 * the layout, and the bind methods wrap a view that is already inflated.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the offline_error_message layout.
 */
public abstract class OfflineErrorMessageBinding extends ViewDataBinding {
    /**
     * View fields are final and set once in the constructor. They reference the logo image and the
     * two text views.
     */
    @NonNull
    public final ImageView logoIv;

    @NonNull
    public final TextView messageTv;

    @NonNull
    public final TextView titleTv;

    /**
     * String variables, each null until its setter runs. The getters return them as stored.
     */
    @Bindable
    protected String mLogoUrl;

    @Bindable
    protected String mTitle;

    @Bindable
    protected String mMessage;

    /**
     * The order of the views here is the order the subclass must pass them in.
     */
    protected OfflineErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoIv
        , TextView messageTv
        , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoIv = logoIv;
        this.messageTv = messageTv;
        this.titleTv = titleTv;
    }

    /**
     * The subclass stores the URL and decides how logoIv is refreshed.
     */
    public abstract void setLogoUrl(@Nullable String logoUrl);

    @Nullable
    public String getLogoUrl() {
        return mLogoUrl;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setMessage(@Nullable String message);

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    /**
     * Uses the default component. attachToRoot chooses whether the new layout is added to root.
     */
    @NonNull
    public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Always inflates offline_error_message, whichever overload led here.
        return ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, R.layout.offline_error_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates unattached and with no parent.
     */
    @NonNull
    public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OfflineErrorMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<OfflineErrorMessageBinding>inflateInternal(inflater, R.layout.offline_error_message, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view using the default component.
     */
    public static OfflineErrorMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OfflineErrorMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view from offline_error_message.
        return (OfflineErrorMessageBinding)bind(bindingComponent, view, R.layout.offline_error_message);
    }
}
