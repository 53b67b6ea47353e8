/*
 * Exposes the views of the dynamic landing screen, and offers static factories that inflate it or
 * wrap an inflated view. The views are a login button, a recycler of landing buttons, a progress
 * bar and a logo. It has no bindable variables. The included background layout is its only child
 * binding and is registered in the constructor, so the include rebinds together with this screen.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.widget.LoginButton;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_dynamic_landing_screen layout.
 */
public abstract class ActivityDynamicLandingScreenBinding extends ViewDataBinding {
    /**
     * Binding of the included background layout, not a view; registered below as a contained
     * binding.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    /**
     * Login button from the Facebook SDK, placed in the layout and reached through this field.
     */
    @NonNull
    public final LoginButton facebookSdkLoginButton;

    @NonNull
    public final RecyclerView landingButtonsRecycler;

    @NonNull
    public final ProgressBar loadingPb;

    @NonNull
    public final ImageView logoIv;

    /**
     * Parameter order must match the subclass call, since the views arrive by position.
     */
    protected ActivityDynamicLandingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , LoginButton facebookSdkLoginButton
        , RecyclerView landingButtonsRecycler
        , ProgressBar loadingPb
        , ImageView logoIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Makes the include a child of this binding, so its rebind requests pass through this one.
        setContainedBinding(this.backgroundLayout);
        this.facebookSdkLoginButton = facebookSdkLoginButton;
        this.landingButtonsRecycler = landingButtonsRecycler;
        this.loadingPb = loadingPb;
        this.logoIv = logoIv;
    }

    /**
     * Looks up the default binding component and delegates to the overload that takes it.
     */
    @NonNull
    public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDynamicLandingScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates activity_dynamic_landing_screen without a parent and does not attach it; the
        // caller places the root.
        return ViewDataBinding.<ActivityDynamicLandingScreenBinding>inflateInternal(inflater, R.layout.activity_dynamic_landing_screen, null, false, bindingComponent);
    }
    public static ActivityDynamicLandingScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDynamicLandingScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts what ViewDataBinding.bind returns for this view and layout id.
        return (ActivityDynamicLandingScreenBinding)bind(bindingComponent, view, R.layout.activity_dynamic_landing_screen);
    }
}
