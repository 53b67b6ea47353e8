/*
 * Declares the views and the string and accessibility variables of the change-password layout,
 * with the inflate and bind entry points for it. The constructor stores each view and registers
 * the included background layout as a contained binding. The eight variables live in protected
 * fields behind abstract setters, so a subclass decides how each value reaches the views, and each
 * getter returns its field as it stands. Inflate overloads without a component pass
 * DataBindingUtil's default component on, and every path resolves to the activity_change_password
 * layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;

/**
 * Views and variables of the activity_change_password layout, filled by the default variant and the Sw600dp variant.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * This is the binding of the included background layout rather than a view.
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final Button changeBt;

    @NonNull
    public final RelativeLayout changePasswordRl;

    @NonNull
    public final LinearLayout fieldsContainerFieldsLl;

    @NonNull
    public final LinearLayout fieldsContainerLl;

    @NonNull
    public final ImageView imageToolbar;

    @NonNull
    public final TextView newError;

    /**
     * Old and new password each get three views here: a TextInputEditText, a TextInputLayout and
     * an error TextView.
     */
    @NonNull
    public final TextInputEditText newPasswordTiet;

    @NonNull
    public final TextInputLayout newPasswordTil;

    @NonNull
    public final TextView oldError;

    @NonNull
    public final TextInputEditText oldPasswordTiet;

    @NonNull
    public final TextInputLayout oldPasswordTil;

    @NonNull
    public final LinearLayout profileImageLl;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView topLabelTv;

    /**
     * The field is declared with the library's CircleImageView type, so callers get its API
     * without a cast.
     */
    @NonNull
    public final CircleImageView uploadedImageIv;

    /**
     * The variable fields start as null until they are set.
     */
    @Bindable
    protected String mOldPasswordText;

    @Bindable
    protected String mNewPasswordText;

    @Bindable
    protected ChangePasswordOrPinAccessibilityIDs mAccessibilityIDs;

    @Bindable
    protected String mVisitText;

    @Bindable
    protected String mChangeButtonText;

    @Bindable
    protected String mClientWebsite;

    @Bindable
    protected String mEnterPasswordText;

    @Bindable
    protected String mErrorText;

    /**
     * Parameters arrive in alphabetical order of the field names, and _localFieldCount goes
     * straight to the base class.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , BackgroundLayoutBinding backgroundLayout
        , Button changeBt
        , RelativeLayout changePasswordRl
        , LinearLayout fieldsContainerFieldsLl
        , LinearLayout fieldsContainerLl
        , ImageView imageToolbar
        , TextView newError
        , TextInputEditText newPasswordTiet
        , TextInputLayout newPasswordTil
        , TextView oldError
        , TextInputEditText oldPasswordTiet
        , TextInputLayout oldPasswordTil
        , LinearLayout profileImageLl
        , TextView titleTv
        , Toolbar toolbar
        , TextView topLabelTv
        , CircleImageView uploadedImageIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backgroundLayout = backgroundLayout;
        // Marks the included background binding as contained in this one, so a subclass can rebind
        // it together with this layout.
        setContainedBinding(this.backgroundLayout);
        this.changeBt = changeBt;
        this.changePasswordRl = changePasswordRl;
        this.fieldsContainerFieldsLl = fieldsContainerFieldsLl;
        this.fieldsContainerLl = fieldsContainerLl;
        this.imageToolbar = imageToolbar;
        this.newError = newError;
        this.newPasswordTiet = newPasswordTiet;
        this.newPasswordTil = newPasswordTil;
        this.oldError = oldError;
        this.oldPasswordTiet = oldPasswordTiet;
        this.oldPasswordTil = oldPasswordTil;
        this.profileImageLl = profileImageLl;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.topLabelTv = topLabelTv;
        this.uploadedImageIv = uploadedImageIv;
    }

    /**
     * The setters are abstract here and are left to a subclass.
     */
    public abstract void setOldPasswordText(@Nullable String oldPasswordText);

    @Nullable
    public String getOldPasswordText() {
        return mOldPasswordText;
    }

    public abstract void setNewPasswordText(@Nullable String newPasswordText);

    @Nullable
    public String getNewPasswordText() {
        return mNewPasswordText;
    }

    /**
     * The accessibility ids arrive as one ChangePasswordOrPinAccessibilityIDs object rather than
     * as one string per view.
     */
    public abstract void setAccessibilityIDs(@Nullable ChangePasswordOrPinAccessibilityIDs accessibilityIDs);

    @Nullable
    public ChangePasswordOrPinAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    public abstract void setVisitText(@Nullable String visitText);

    @Nullable
    public String getVisitText() {
        return mVisitText;
    }

    public abstract void setChangeButtonText(@Nullable String changeButtonText);

    @Nullable
    public String getChangeButtonText() {
        return mChangeButtonText;
    }

    public abstract void setClientWebsite(@Nullable String clientWebsite);

    @Nullable
    public String getClientWebsite() {
        return mClientWebsite;
    }

    public abstract void setEnterPasswordText(@Nullable String enterPasswordText);

    @Nullable
    public String getEnterPasswordText() {
        return mEnterPasswordText;
    }

    public abstract void setErrorText(@Nullable String errorText);

    @Nullable
    public String getErrorText() {
        return mErrorText;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the parent only lends layout parameters, and the caller adds the
        // root view itself.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, which leaves the root view unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, bindingComponent);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_change_password, and the base class result
        // is cast to this type.
        return (ActivityChangePasswordBinding)bind(bindingComponent, view, R.layout.activity_change_password);
    }
}
