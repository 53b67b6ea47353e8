/*
 * Declares the typed views of the activity_splash_screen layout, including the nested binding of
 * the included background_layout, plus the static inflate and bind entry points. The constructor
 * stores each view and registers the background binding as contained in this one. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * variants, which call inflateInternal or bind with R.layout.activity_splash_screen.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_splash_screen layout.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    /**
     * This field is the binding of the included background_layout rather than a plain view, and
     * its views are reached through that object's own fields.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final ImageView splashLogoImageView;

    @NonNull
    public final RelativeLayout splashRl;

    protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , ProgressBar loadingPb
        , ImageView splashLogoImageView
        , RelativeLayout splashRl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // This call must come after the assignment because it registers the instance just stored.
        // The Impl's invalidateAll, hasPendingBindings and executeBindings also act on this field.
        setContainedBinding(this.backgroundLayout);
        this.loadingPb = loadingPb;
        this.splashLogoImageView = splashLogoImageView;
        this.splashRl = splashRl;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, bindingComponent);
    }
    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySplashScreenBinding)bind(bindingComponent, view, R.layout.activity_splash_screen);
    }
}
