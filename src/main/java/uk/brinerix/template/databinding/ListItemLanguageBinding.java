/*
 * Declares the name TextView and the bindable language variable of the list_item_language layout,
 * along with its inflate and bind entry points. The concrete binding finds the TextView and passes
 * it to this constructor. The language value sits in a protected @Bindable field that getLanguage
 * reads; ListItemLanguageBindingImpl implements setLanguage, writes the field and copies the
 * language's name into that TextView. Entry points without a component use DataBindingUtil's
 * default and forward to the versions that take one.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.LanguagesResponse;

/**
 * Views and variables of the list_item_language layout.
 */
public abstract class ListItemLanguageBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    /**
     * Starts null; getLanguage returns whatever the last setLanguage call stored, null included.
     */
    @Bindable
    protected LanguagesResponse.Language mLanguage;

    /**
     * The name view comes from slot 1 of the array that ListItemLanguageBindingImpl maps.
     */
    protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }

    public abstract void setLanguage(@Nullable LanguagesResponse.Language language);

    @Nullable
    public LanguagesResponse.Language getLanguage() {
        return mLanguage;
    }

    @NonNull
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, R.layout.list_item_language, null, false, bindingComponent);
    }
    public static ListItemLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of a list_item_language tree.
        return (ListItemLanguageBinding)bind(bindingComponent, view, R.layout.list_item_language);
    }
}
