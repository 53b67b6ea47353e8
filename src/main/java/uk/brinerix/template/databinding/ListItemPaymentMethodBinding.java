/*
 * Declares the binding shape for a payment-method row: two bindable values (the label text and a
 * nullable selection flag) plus the name TextView. The setters are abstract, so a subclass decides
 * how a change is marked for rebinding, and the getters just return the stored fields. Every
 * static inflate and bind overload ends at the list_item_payment_method layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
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

public abstract class ListItemPaymentMethodBinding extends ViewDataBinding {
    /**
     * Both values are protected so that the subclass setters can store them; they stay null until
     * set.
     */
    @Bindable
    protected String mText;
    @Bindable
    protected Boolean mIsSelected;
    @NonNull
    public final TextView paymentMethodNameTv;

    protected ListItemPaymentMethodBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, TextView paymentMethodNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentMethodNameTv = paymentMethodNameTv;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    /**
     * Can return null when the selection flag has never been set or was set to null.
     */
    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @NonNull
    public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root, and root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, so the row is not attached and is not given
        // layout params from a parent.
        return ViewDataBinding.<ListItemPaymentMethodBinding>inflateInternal(inflater, R.layout.list_item_payment_method, null, false, component);
    }

    @NonNull
    public static ListItemPaymentMethodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding lookup matches this row's layout; the result is
        // cast to this abstract type.
        return (ListItemPaymentMethodBinding)bind(component, view, R.layout.list_item_payment_method);
    }
}
