/*
 * Declares the typed views of the activity_view_all layout, a fragment container, a loading
 * container and a toolbar, with no variables and no includes. It also provides the static entry
 * points that create the binding. The short inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which pass R.layout.activity_view_all to
 * inflateInternal or to bind.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Views and variables of the activity_view_all layout.
 */
public abstract class ActivityViewAllBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The constructor only stores the views the subclass provides, and unlike the splash and
     * static bindings it registers nothing as a contained binding.
     */
    protected ActivityViewAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContainer
        , RelativeLayout loadingContainer
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.loadingContainer = loadingContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityViewAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return ViewDataBinding.<ActivityViewAllBinding>inflateInternal(inflater, R.layout.activity_view_all, null, false, bindingComponent);
    }
    public static ActivityViewAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityViewAllBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from activity_view_all, and bind(view) reaches
        // this overload with the default component.
        return (ActivityViewAllBinding)bind(bindingComponent, view, R.layout.activity_view_all);
    }
}
