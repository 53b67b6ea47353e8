/*
 * Abstract data-binding type for the schedule_popup layout. Its static inflate and bind overloads
 * all call into ViewDataBinding with R.layout.schedule_popup. The variants without a component
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.R;

/**
 * Views and variables of the schedule_popup layout.
 */
public abstract class SchedulePopupBinding extends ViewDataBinding {
    /**
     * The local field count is the number of observable fields a subclass tracks; the concrete
     * binding passes 0.
     */
    protected SchedulePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates schedule_popup into root, attaching it only when attachToRoot
        // is true, and returns the binding for the new view.
        return ViewDataBinding.<SchedulePopupBinding>inflateInternal(inflater, R.layout.schedule_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchedulePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller is responsible for placing the returned root
        // view.
        return ViewDataBinding.<SchedulePopupBinding>inflateInternal(inflater, R.layout.schedule_popup, null, false, bindingComponent);
    }
    public static SchedulePopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SchedulePopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from schedule_popup; the cast assumes the binding
        // made for that layout id has this type.
        return (SchedulePopupBinding)bind(bindingComponent, view, R.layout.schedule_popup);
    }
}
