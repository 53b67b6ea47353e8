/*
 * Provides the entry points that inflate or attach the welcome-back layout and return its binding.
 * The layout exposes no views or variables, so the class holds only factories. Each overload
 * without a component argument inserts the default binding component and delegates to the
 * @Deprecated overload that takes one explicitly. That overload calls the library's
 * inflateInternal or bind with this layout's resource id.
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
 * Views and variables of the trial_landing_screen_welcome_back layout.
 */
public abstract class TrialLandingScreenWelcomeBackBinding extends ViewDataBinding {
    /**
     * The count of observed local fields is passed straight to the superclass; subclasses choose
     * it.
     */
    protected TrialLandingScreenWelcomeBackBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers with no custom component
        // use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, LayoutInflater uses the parent only to build layout params
        // and does not add the view to it.
        return ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, R.layout.trial_landing_screen_welcome_back, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrialLandingScreenWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and false, the root view gets no layout params from any container.
        return ViewDataBinding.<TrialLandingScreenWelcomeBackBinding>inflateInternal(inflater, R.layout.trial_landing_screen_welcome_back, null, false, bindingComponent);
    }
    public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrialLandingScreenWelcomeBackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind returns the general binding type for a view inflated from this
        // layout, which is why the result is cast.
        return (TrialLandingScreenWelcomeBackBinding)bind(bindingComponent, view, R.layout.trial_landing_screen_welcome_back);
    }
}
