/*
 * Declares the views of the settings layout (a RecyclerView and a version number TextView) and
 * three bindable variables: accessibility ids, a version number and a version text. Each variable
 * has an abstract setter implemented by FragmentSettingsBindingImpl and a getter here that returns
 * the last stored value. Static inflate and bind methods create or find the binding for the
 * fragment_settings layout.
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
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

/**
 * Views and variables of the fragment_settings layout.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView settingsRv;

    /**
     * Shows the version text and number, which the subclass's binding pass joins.
     */
    @NonNull
    public final TextView versionNumberTv;

    @Bindable
    protected SettingsAccessibilityIDs mAccessibilityIDs;

    /**
     * Set through setVersionNumber. Together with mVersionText it makes up versionNumberTv's text,
     * and a null counts as empty.
     */
    @Bindable
    protected String mVersionNumber;

    /**
     * Printed before the version number in versionNumberTv, with null shown as empty.
     */
    @Bindable
    protected String mVersionText;

    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView settingsRv
        , TextView versionNumberTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsRv = settingsRv;
        this.versionNumberTv = versionNumberTv;
    }

    public abstract void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs accessibilityIDs);

    @Nullable
    public SettingsAccessibilityIDs getAccessibilityIDs() {
        // Returns the last value given to setAccessibilityIDs, or null before any.
        return mAccessibilityIDs;
    }

    public abstract void setVersionNumber(@Nullable String versionNumber);

    @Nullable
    public String getVersionNumber() {
        // Returns the last value given to setVersionNumber, or null before any.
        return mVersionNumber;
    }

    public abstract void setVersionText(@Nullable String versionText);

    @Nullable
    public String getVersionText() {
        return mVersionText;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component through the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller places the root view.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, bindingComponent);
    }
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found or created for a view of fragment_settings.
        return (FragmentSettingsBinding)bind(bindingComponent, view, R.layout.fragment_settings);
    }
}
