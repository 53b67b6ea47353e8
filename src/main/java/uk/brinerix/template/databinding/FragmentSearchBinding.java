/*
 * Declares the views of the search layout (an included error layout, a search block list and a
 * SearchView) plus one bindable variable holding search accessibility ids. The variable's setter
 * is abstract: FragmentSearchBindingImpl stores the value and flags a rebind, and the getter here
 * returns what was last stored. Static inflate and bind methods create or find the binding for the
 * fragment_search layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * Views and variables of the fragment_search layout.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final LayoutErrorBinding errorLayoutContainer;

    @NonNull
    public final BlockList searchBlockList;

    @NonNull
    public final SearchView searchView;

    /**
     * Written by the subclass's setAccessibilityIDs, and null until first set.
     */
    @Bindable
    protected SearchAccessibilityIDs mAccessibilityIDs;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutErrorBinding errorLayoutContainer
        , BlockList searchBlockList
        , SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayoutContainer = errorLayoutContainer;
        // Makes the include's binding a child of this one, after its field is assigned.
        setContainedBinding(this.errorLayoutContainer);
        this.searchBlockList = searchBlockList;
        this.searchView = searchView;
    }

    public abstract void setAccessibilityIDs(@Nullable SearchAccessibilityIDs accessibilityIDs);

    @Nullable
    public SearchAccessibilityIDs getAccessibilityIDs() {
        // Returns the last value passed to setAccessibilityIDs, or null if there has been none.
        return mAccessibilityIDs;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component through the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave attaching the root view to the caller.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, bindingComponent);
    }
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found or created for a view of the fragment_search layout.
        return (FragmentSearchBinding)bind(bindingComponent, view, R.layout.fragment_search);
    }
}
