/*
 * Declares the typed views and two bindable variables of the activity_subscription_plans layout: a
 * Boolean for content visibility and a String for the skip text. The setters are abstract so the
 * subclass can pair storing the value with a dirty bit and a rebind request, and the getters
 * return the stored fields. The constructor stores each view and registers the included
 * background_layout binding. The static inflate and bind overloads resolve
 * R.layout.activity_subscription_plans, using DataBindingUtil's default component when none is
 * passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_subscription_plans layout.
 */
public abstract class ActivitySubscriptionPlansBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final TextView skipTv;

    @NonNull
    public final RelativeLayout subscriptionPlansRl;

    @NonNull
    public final RecyclerView subscriptionPlansRv;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This field is boxed, so it can be null, and the subclass unboxes a null value as false when
     * it applies it.
     */
    @Bindable
    protected Boolean mShowContent;

    /**
     * Holds the text for skipTv, which the subclass passes to setText as it is, null included.
     */
    @Bindable
    protected String mSkipLabel;

    protected ActivitySubscriptionPlansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , RelativeLayout loadingContainer
        , TextView skipTv
        , RelativeLayout subscriptionPlansRl
        , RecyclerView subscriptionPlansRv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Registered right after it is stored, so this binding treats the include as its child.
        setContainedBinding(this.backgroundLayout);
        this.loadingContainer = loadingContainer;
        this.skipTv = skipTv;
        this.subscriptionPlansRl = subscriptionPlansRl;
        this.subscriptionPlansRv = subscriptionPlansRv;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, and the value reaches the view at the next executeBindings pass rather than at
     * once.
     */
    public abstract void setShowContent(@Nullable Boolean showContent);

    @Nullable
    public Boolean getShowContent() {
        return mShowContent;
    }

    public abstract void setSkipLabel(@Nullable String skipLabel);

    @Nullable
    public String getSkipLabel() {
        return mSkipLabel;
    }

    @NonNull
    public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySubscriptionPlansBinding>inflateInternal(inflater, R.layout.activity_subscription_plans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<ActivitySubscriptionPlansBinding>inflateInternal(inflater, R.layout.activity_subscription_plans, null, false, bindingComponent);
    }
    public static ActivitySubscriptionPlansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySubscriptionPlansBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_subscription_plans.
        return (ActivitySubscriptionPlansBinding)bind(bindingComponent, view, R.layout.activity_subscription_plans);
    }
}
