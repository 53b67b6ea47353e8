/*
 * Declares the typed views and the two bindable variables of the activity_static layout: a
 * StaticResponse item and a set of accessibility IDs. The setters are abstract, so the subclass
 * stores the value in the protected field and also schedules a rebind, while the getters here
 * return the last stored value. The included background_layout is kept as a nested binding that
 * the constructor registers. The static overloads inflate or bind R.layout.activity_static, using
 * DataBindingUtil's default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.dto.StaticResponse;

/**
 * Views and variables of the activity_static layout.
 */
public abstract class ActivityStaticBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RelativeLayout staticRl;

    @NonNull
    public final TextView text;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set through setStaticItem, and null until a value is given.
     */
    @Bindable
    protected StaticResponse mStaticItem;

    @Bindable
    protected StaticActivityAccessibilityIDs mAccessibilityIDs;

    protected ActivityStaticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , ProgressBar loading
        , RelativeLayout staticRl
        , TextView text
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Registers the include as a child of this binding right after it is stored.
        setContainedBinding(this.backgroundLayout);
        this.loading = loading;
        this.staticRl = staticRl;
        this.text = text;
        this.toolbar = toolbar;
    }

    /**
     * The setter is abstract so the implementation can store the value, mark its dirty bit and
     * request a rebind together. A null item is accepted.
     */
    public abstract void setStaticItem(@Nullable StaticResponse staticItem);

    @Nullable
    public StaticResponse getStaticItem() {
        return mStaticItem;
    }

    /**
     * Follows the same contract as setStaticItem, for the accessibility IDs variable.
     */
    public abstract void setAccessibilityIDs(@Nullable StaticActivityAccessibilityIDs accessibilityIDs);

    @Nullable
    public StaticActivityAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    @NonNull
    public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStaticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return ViewDataBinding.<ActivityStaticBinding>inflateInternal(inflater, R.layout.activity_static, null, false, bindingComponent);
    }
    public static ActivityStaticBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStaticBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_static.
        return (ActivityStaticBinding)bind(bindingComponent, view, R.layout.activity_static);
    }
}
