/*
 * Declares the views of the activity_payment_methods layout, an included background layout held as
 * its own binding, and one Boolean variable, showContent, along with the static inflate and bind
 * factories. A subclass passes the looked-up views to the constructor, which stores each once in a
 * final field and registers the include through setContainedBinding. The getter reads a protected
 * @Bindable field while the setter is abstract, so how a value is stored is left to the subclass.
 * Inflate builds a new tree from R.layout.activity_payment_methods and bind wraps an existing one.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stripe.android.view.CardMultilineWidget;
import uk.brinerix.template.R;

/**
 * Views and variables of the activity_payment_methods layout, filled by the default variant.
 */
public abstract class ActivityPaymentMethodsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * A child binding for an included layout rather than a view, reached through its own
     * getRoot().
     */
    @NonNull
    public final BackgroundLayoutBinding backgroundLayout;

    @NonNull
    public final TextInputEditText cardHolderNameTiet;

    @NonNull
    public final TextInputLayout cardHolderNameTil;

    /**
     * A card entry view from the Stripe Android library, held like any other view.
     */
    @NonNull
    public final CardMultilineWidget cardMultilineWidget;

    @NonNull
    public final Button confirmPurchaseBt;

    @NonNull
    public final LinearLayout contentContainerLl;

    @NonNull
    public final LinearLayout creditCardContainerLl;

    @NonNull
    public final LinearLayout googlePlayContainerLl;

    @NonNull
    public final TextView googlePlayDescription;

    @NonNull
    public final TextView googlePlayPrice;

    @NonNull
    public final TextView googlePlayTitle;

    @NonNull
    public final RelativeLayout loadingContainer;

    @NonNull
    public final RelativeLayout paymentMethodsRl;

    @NonNull
    public final RecyclerView paymentMethodsRv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout voucherContainerLl;

    @NonNull
    public final TextInputEditText voucherTiet;

    @NonNull
    public final TextInputLayout voucherTil;

    /**
     * A boxed Boolean, so besides true and false it can be null, which is its value until a setter
     * stores one.
     */
    @Bindable
    protected Boolean mShowContent;

    /**
     * Nineteen arguments, one of them the include binding, in alphabetical field order. A subclass
     * must pass them in exactly this sequence.
     */
    protected ActivityPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbarLayout
        , BackgroundLayoutBinding backgroundLayout
        , TextInputEditText cardHolderNameTiet
        , TextInputLayout cardHolderNameTil
        , CardMultilineWidget cardMultilineWidget
        , Button confirmPurchaseBt
        , LinearLayout contentContainerLl
        , LinearLayout creditCardContainerLl
        , LinearLayout googlePlayContainerLl
        , TextView googlePlayDescription
        , TextView googlePlayPrice
        , TextView googlePlayTitle
        , RelativeLayout loadingContainer
        , RelativeLayout paymentMethodsRl
        , RecyclerView paymentMethodsRv
        , Toolbar toolbar
        , LinearLayout voucherContainerLl
        , TextInputEditText voucherTiet
        , TextInputLayout voucherTil
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.backgroundLayout = backgroundLayout;
        // Makes this binding the include's container, so the child's rebind requests pass through
        // here.
        setContainedBinding(this.backgroundLayout);
        this.cardHolderNameTiet = cardHolderNameTiet;
        this.cardHolderNameTil = cardHolderNameTil;
        this.cardMultilineWidget = cardMultilineWidget;
        this.confirmPurchaseBt = confirmPurchaseBt;
        this.contentContainerLl = contentContainerLl;
        this.creditCardContainerLl = creditCardContainerLl;
        this.googlePlayContainerLl = googlePlayContainerLl;
        this.googlePlayDescription = googlePlayDescription;
        this.googlePlayPrice = googlePlayPrice;
        this.googlePlayTitle = googlePlayTitle;
        this.loadingContainer = loadingContainer;
        this.paymentMethodsRl = paymentMethodsRl;
        this.paymentMethodsRv = paymentMethodsRv;
        this.toolbar = toolbar;
        this.voucherContainerLl = voucherContainerLl;
        this.voucherTiet = voucherTiet;
        this.voucherTil = voucherTil;
    }

    /**
     * getShowContent reads only mShowContent, so an implementation must store the value there for
     * the getter to return it.
     */
    public abstract void setShowContent(@Nullable Boolean showContent);

    @Nullable
    public Boolean getShowContent() {
        // Returns the boxed value as stored. Unboxing it in a condition before any value is set
        // throws NullPointerException.
        return mShowContent;
    }

    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the tree is added to root while inflating.
        return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false leave the new tree unattached for the caller to add.
        return ViewDataBinding.<ActivityPaymentMethodsBinding>inflateInternal(inflater, R.layout.activity_payment_methods, null, false, bindingComponent);
    }
    public static ActivityPaymentMethodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentMethodsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects activity_payment_methods to resolve to a subclass of this type.
        return (ActivityPaymentMethodsBinding)bind(bindingComponent, view, R.layout.activity_payment_methods);
    }
}
