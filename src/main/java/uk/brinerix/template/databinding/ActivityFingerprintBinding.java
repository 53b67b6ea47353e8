/*
 * Declares the views of the activity_fingerprint layout as public final fields and offers static
 * inflate and bind factories that create a binding for that layout. Each inflate overload without
 * a component reuses DataBindingUtil's default component and ends in inflateInternal with
 * R.layout.activity_fingerprint, while bind wraps a view that is already inflated. A subclass
 * supplies the views through the protected constructor, in the declared parameter order.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_fingerprint layout.
 */
public abstract class ActivityFingerprintBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included background layout, not a plain view.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final TextView emailTv;

    @NonNull
    public final RelativeLayout fingerprintRl;

    @NonNull
    public final ImageView logoImageView;

    @NonNull
    public final Button logoutBt;

    @NonNull
    public final TextView titleTv;

    protected ActivityFingerprintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , TextView emailTv
        , RelativeLayout fingerprintRl
        , ImageView logoImageView
        , Button logoutBt
        , TextView titleTv
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass watches; the
        // fingerprint subclass passes 1 for the include.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Registering the include as contained lets the base class treat it as a child binding of
        // this one.
        setContainedBinding(this.backgroundLayout);
        this.emailTv = emailTv;
        this.fingerprintRl = fingerprintRl;
        this.logoImageView = logoImageView;
        this.logoutBt = logoutBt;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree unattached.
        return ViewDataBinding.<ActivityFingerprintBinding>inflateInternal(inflater, R.layout.activity_fingerprint, null, false, bindingComponent);
    }
    public static ActivityFingerprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFingerprintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from activity_fingerprint.
        return (ActivityFingerprintBinding)bind(bindingComponent, view, R.layout.activity_fingerprint);
    }
}
