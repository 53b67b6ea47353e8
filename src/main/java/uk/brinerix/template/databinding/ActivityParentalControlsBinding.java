/*
 * Declares the views of the activity_parental_controls layout, an included background layout held
 * as its own binding, and three String variables, along with the static inflate and bind
 * factories. A subclass hands the looked-up views to the constructor, which stores each once in a
 * final field. Each variable has a concrete getter that reads a protected @Bindable field and an
 * abstract setter, so how a value is stored is left to the subclass. Inflate builds a new tree
 * from R.layout.activity_parental_controls and bind wraps an existing one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_parental_controls layout, filled by the default variant.
 */
public abstract class ActivityParentalControlsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * A child binding for an included layout, not a view. The constructor registers it with
     * setContainedBinding.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final View bottomSeparatorView;

    @NonNull
    public final Button changePinBt;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final RelativeLayout parentalControlsRl;

    @NonNull
    public final RecyclerView parentalControlsRv;

    @NonNull
    public final Button resetPinBt;

    @NonNull
    public final RelativeLayout statusContainer;

    @NonNull
    public final SwitchCompat statusSwitch;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final RelativeLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final HorizontalScrollView topButtonsContainer;

    @Bindable
    protected String mStatusText;

    @Bindable
    protected String mChangePinText;

    @Bindable
    protected String mResetPinText;

    /**
     * The views come in alphabetical field order, which any subclass has to match argument by
     * argument.
     */
    protected ActivityParentalControlsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , BackgroundLayoutBinding backgroundLayout
        , View bottomSeparatorView
        , Button changePinBt
        , ImageView imageToolbar
        , RelativeLayout parentalControlsRl
        , RecyclerView parentalControlsRv
        , Button resetPinBt
        , RelativeLayout statusContainer
        , SwitchCompat statusSwitch
        , TextView statusTv
        , RelativeLayout swipeRefreshLayout
        , Toolbar toolbar
        , HorizontalScrollView topButtonsContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backgroundLayout = backgroundLayout;
        // Makes this binding the include's container, so the child's rebind requests pass through
        // here.
        setContainedBinding(this.backgroundLayout);
        this.bottomSeparatorView = bottomSeparatorView;
        this.changePinBt = changePinBt;
        this.imageToolbar = imageToolbar;
        this.parentalControlsRl = parentalControlsRl;
        this.parentalControlsRv = parentalControlsRv;
        this.resetPinBt = resetPinBt;
        this.statusContainer = statusContainer;
        this.statusSwitch = statusSwitch;
        this.statusTv = statusTv;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.topButtonsContainer = topButtonsContainer;
    }

    /**
     * getStatusText reads only mStatusText, so an implementation has to write that field for the
     * getter to return the new text.
     */
    public abstract void setStatusText(@Nullable String statusText);

    @Nullable
    public String getStatusText() {
        // Null until a value is stored, since the field has no initializer.
        return mStatusText;
    }

    /**
     * As with setStatusText, implementations must store into mChangePinText for the getter to see
     * the value.
     */
    public abstract void setChangePinText(@Nullable String changePinText);

    @Nullable
    public String getChangePinText() {
        return mChangePinText;
    }

    public abstract void setResetPinText(@Nullable String resetPinText);

    @Nullable
    public String getResetPinText() {
        return mResetPinText;
    }

    @NonNull
    public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the tree is added to root while inflating.
        return ViewDataBinding.<ActivityParentalControlsBinding>inflateInternal(inflater, R.layout.activity_parental_controls, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityParentalControlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the new tree unattached for the caller to add.
        return ViewDataBinding.<ActivityParentalControlsBinding>inflateInternal(inflater, R.layout.activity_parental_controls, null, false, bindingComponent);
    }
    public static ActivityParentalControlsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityParentalControlsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects activity_parental_controls to resolve to a subclass of this type.
        return (ActivityParentalControlsBinding)bind(bindingComponent, view, R.layout.activity_parental_controls);
    }
}
