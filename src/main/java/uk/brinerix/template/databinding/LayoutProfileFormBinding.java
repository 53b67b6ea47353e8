/*
 * Declares the profile form layout: three buttons, a top button container, a website label and the
 * nested form-fields binding. It also declares five bindable strings and an accessibility-ids
 * object. Values live in protected fields read back by the getters, and the abstract setters
 * belong to the concrete binding. The constructor registers the nested binding as contained, and
 * the static inflate and bind methods all work on layout_profile_form.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

/**
 * Views and variables of the layout_profile_form layout, filled by the default variant.
 */
public abstract class LayoutProfileFormBinding extends ViewDataBinding {
    @NonNull
    public final Button changePasswordBt;

    /**
     * Binding of the nested form-fields layout; that layout's views and values are reached through
     * this field rather than through this class.
     */
    @NonNull
    public final LayoutFieldsBinding fieldsContainer;

    @NonNull
    public final LinearLayout topButtonsContainer;

    @NonNull
    public final Button updateBt;

    @NonNull
    public final Button updateDetailsBt;

    @NonNull
    public final TextView visitWebsiteLabelTv;

    @Bindable
    protected String mVisitText;

    @Bindable
    protected String mChangePasswordButtonText;

    @Bindable
    protected ChangeInfoAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected String mUpdateButtonText;

    @Bindable
    protected String mClientWebsite;

    @Bindable
    protected String mUpdateDetailsButtonText;

    /**
     * The parameter order decides which located view fills which field, so a subclass must pass
     * its casts in this exact order.
     */
    protected LayoutProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button changePasswordBt
        , LayoutFieldsBinding fieldsContainer
        , LinearLayout topButtonsContainer
        , Button updateBt
        , Button updateDetailsBt
        , TextView visitWebsiteLabelTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changePasswordBt = changePasswordBt;
        this.fieldsContainer = fieldsContainer;
        // Registered right after assignment so the base class knows about the nested binding and
        // can include it when this binding's pending work runs.
        setContainedBinding(this.fieldsContainer);
        this.topButtonsContainer = topButtonsContainer;
        this.updateBt = updateBt;
        this.updateDetailsBt = updateDetailsBt;
        this.visitWebsiteLabelTv = visitWebsiteLabelTv;
    }

    /**
     * The subclass decides how setting a value marks dirty state; each getter returns the stored
     * value, which is null before any set.
     */
    public abstract void setVisitText(@Nullable String visitText);

    @Nullable
    public String getVisitText() {
        return mVisitText;
    }

    public abstract void setChangePasswordButtonText(@Nullable String changePasswordButtonText);

    @Nullable
    public String getChangePasswordButtonText() {
        return mChangePasswordButtonText;
    }

    public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs accessibilityIDs);

    @Nullable
    public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setUpdateButtonText(@Nullable String updateButtonText);

    @Nullable
    public String getUpdateButtonText() {
        return mUpdateButtonText;
    }

    public abstract void setClientWebsite(@Nullable String clientWebsite);

    @Nullable
    public String getClientWebsite() {
        return mClientWebsite;
    }

    public abstract void setUpdateDetailsButtonText(@Nullable String updateDetailsButtonText);

    @Nullable
    public String getUpdateDetailsButtonText() {
        return mUpdateDetailsButtonText;
    }

    @NonNull
    public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, null, false, bindingComponent);
    }
    public static LayoutProfileFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProfileFormBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from layout_profile_form.
        return (LayoutProfileFormBinding)bind(bindingComponent, view, R.layout.layout_profile_form);
    }
}
