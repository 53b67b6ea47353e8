/*
 * Declares the form-fields layout's views (text inputs for username, name, address and birth date,
 * the gender and country spinners, and a username error text) and its bindable values: several
 * strings, the profile and account shown, and accessibility ids. Each value sits in a protected
 * field that its getter returns as stored, while the setters are left to the concrete binding,
 * which also decides which views react. Instances come from the static inflate or bind methods,
 * which all target the layout_fields resource and use the default binding component unless one is
 * passed.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;

/**
 * Views and variables of the layout_fields layout.
 */
public abstract class LayoutFieldsBinding extends ViewDataBinding {
    /**
     * View references are final and set once by the constructor from the views the subclass
     * located.
     */
    @NonNull
    public final TextInputEditText addressTiet;

    @NonNull
    public final TextInputEditText birthDate;

    @NonNull
    public final TextInputLayout birthDateInputLayout;

    @NonNull
    public final Spinner countrySpinner;

    @NonNull
    public final Spinner genderSpinner;

    @NonNull
    public final TextInputEditText nameTiet;

    @NonNull
    public final TextView usernameError;

    @NonNull
    public final TextInputLayout usernameTextInput;

    @NonNull
    public final TextInputEditText usernameTiet;

    @Bindable
    protected String mUsernameText;

    @Bindable
    protected String mNameText;

    @Bindable
    protected String mAddressText;

    @Bindable
    protected String mUsernameErrorText;

    @Bindable
    protected String mMaleText;

    @Bindable
    protected String mFemaleText;

    @Bindable
    protected String mBirthDateText;

    @Bindable
    protected ProfilesResponse.Profile mProfile;

    @Bindable
    protected AccountInfoResponse.AccountData mAccount;

    @Bindable
    protected FormFieldsAccessibilityIDs mAccessibilityIDs;

    /**
     * The parameter order fixes which located view lands in which field, so a subclass must pass
     * its casts in exactly this order; _localFieldCount goes to the base class unchanged.
     */
    protected LayoutFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText addressTiet
        , TextInputEditText birthDate
        , TextInputLayout birthDateInputLayout
        , Spinner countrySpinner
        , Spinner genderSpinner
        , TextInputEditText nameTiet
        , TextView usernameError
        , TextInputLayout usernameTextInput
        , TextInputEditText usernameTiet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTiet = addressTiet;
        this.birthDate = birthDate;
        this.birthDateInputLayout = birthDateInputLayout;
        this.countrySpinner = countrySpinner;
        this.genderSpinner = genderSpinner;
        this.nameTiet = nameTiet;
        this.usernameError = usernameError;
        this.usernameTextInput = usernameTextInput;
        this.usernameTiet = usernameTiet;
    }

    /**
     * Abstract so the concrete binding can also mark the value dirty and schedule a rebind; the
     * getter only reads the last stored value, null until a setter runs.
     */
    public abstract void setUsernameText(@Nullable String usernameText);

    @Nullable
    public String getUsernameText() {
        return mUsernameText;
    }

    public abstract void setNameText(@Nullable String nameText);

    @Nullable
    public String getNameText() {
        return mNameText;
    }

    public abstract void setAddressText(@Nullable String addressText);

    @Nullable
    public String getAddressText() {
        return mAddressText;
    }

    public abstract void setUsernameErrorText(@Nullable String usernameErrorText);

    @Nullable
    public String getUsernameErrorText() {
        return mUsernameErrorText;
    }

    public abstract void setMaleText(@Nullable String maleText);

    @Nullable
    public String getMaleText() {
        return mMaleText;
    }

    public abstract void setFemaleText(@Nullable String femaleText);

    @Nullable
    public String getFemaleText() {
        return mFemaleText;
    }

    public abstract void setBirthDateText(@Nullable String birthDateText);

    @Nullable
    public String getBirthDateText() {
        return mBirthDateText;
    }

    /**
     * Profile and account are whole objects; the concrete binding reads individual properties from
     * them during a pass.
     */
    public abstract void setProfile(@Nullable ProfilesResponse.Profile profile);

    @Nullable
    public ProfilesResponse.Profile getProfile() {
        return mProfile;
    }

    public abstract void setAccount(@Nullable AccountInfoResponse.AccountData account);

    @Nullable
    public AccountInfoResponse.AccountData getAccount() {
        return mAccount;
    }

    public abstract void setAccessibilityIDs(@Nullable FormFieldsAccessibilityIDs accessibilityIDs);

    @Nullable
    public FormFieldsAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    @NonNull
    public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates layout_fields into root, attaching only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<LayoutFieldsBinding>inflateInternal(inflater, R.layout.layout_fields, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<LayoutFieldsBinding>inflateInternal(inflater, R.layout.layout_fields, null, false, bindingComponent);
    }
    public static LayoutFieldsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFieldsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from the layout_fields layout.
        return (LayoutFieldsBinding)bind(bindingComponent, view, R.layout.layout_fields);
    }
}
