/*
 * Abstract binding for activity_select_profile exposing the layout's named views (toolbar, toolbar
 * image and title, logout button, profiles RecyclerView, the selectProfileRl relative layout and
 * the included background layout binding) plus one bindable String variable, logoutText. The
 * constructor stores views a subclass has located and makes this binding the include's container.
 * logoutText is read through getLogoutText and written by the abstract setter, whose
 * implementation schedules the view update. Static inflate and bind overloads create or attach an
 * instance, defaulting the binding component when none is passed.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_select_profile layout.
 */
public abstract class ActivitySelectProfileBinding extends ViewDataBinding {
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final Button logoutBt;

    @NonNull
    public final RecyclerView profilesRv;

    @NonNull
    public final RelativeLayout selectProfileRl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected String mLogoutText;

    protected ActivitySelectProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundLayoutBinding backgroundLayout
        , ImageView imageToolbar
        , Button logoutBt
        , RecyclerView profilesRv
        , RelativeLayout selectProfileRl
        , TextView titleTv
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        // Once this binding is the container, the include's rebind requests are routed through it.
        setContainedBinding(this.backgroundLayout);
        this.imageToolbar = imageToolbar;
        this.logoutBt = logoutBt;
        this.profilesRv = profilesRv;
        this.selectProfileRl = selectProfileRl;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
    }

    /**
     * In ActivitySelectProfileBindingImpl the setter stores the value, flags it dirty and requests
     * a rebind, so the button text changes on the next pass, not during the call.
     */
    public abstract void setLogoutText(@Nullable String logoutText);

    @Nullable
    public String getLogoutText() {
        // Returns the last value stored, not the button's current text.
        return mLogoutText;
    }

    @NonNull
    public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySelectProfileBinding>inflateInternal(inflater, R.layout.activity_select_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ActivitySelectProfileBinding>inflateInternal(inflater, R.layout.activity_select_profile, null, false, bindingComponent);
    }
    public static ActivitySelectProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects a view inflated from activity_select_profile.
        return (ActivitySelectProfileBinding)bind(bindingComponent, view, R.layout.activity_select_profile);
    }
}
