/*
 * Declares the view references and bindable variables for the subscription plan list item layout,
 * plus static factories that inflate or bind that layout through ViewDataBinding using the
 * list_item_subscription_plans_b layout id. The one-argument factories pass the default binding
 * component, and the deprecated overloads take an explicit component. Callers push state through
 * the abstract setters, which the subclass implements to store the value and schedule a rebind.
 * The getters here only read back the protected fields those setters fill.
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
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

/**
 * The public view fields are fixed at construction and never reassigned. The m-prefixed fields
 * hold the latest value from each setter and are read by the subclass when it rebinds the views.
 */
public abstract class ListItemSubscriptionPlansBBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout labelLayout;
    @NonNull
    public final LinearLayout planDetails1;
    @NonNull
    public final LinearLayout planDetails2;
    @NonNull
    public final LinearLayout priceContainerLl1;
    @NonNull
    public final TextView purchaseStoreTv;
    @NonNull
    public final TextView renewalDateTv;
    @NonNull
    public final TextView subscriptionPlansTv1;
    @NonNull
    public final TextView subscriptionPlansTv2;
    @NonNull
    public final Button subscriptionStatusTv1;
    @NonNull
    public final Button subscriptionStatusTv2;
    /**
     * Selects what the item shows. In the subclass, a null action leaves the plan block visible.
     * MANAGE_SUBSCRIPTION enables the subscribed and not-subscribed panels.
     */
    @Bindable
    protected SubscriptionPlansActivity.SubscriptionPlanAction mAction;
    @Bindable
    protected String mCurrentLabel;

    /**
     * Boxed, so it can be null. The subclass unboxes it with safeUnbox, which turns null into
     * false, so a null value is treated as not the last item.
     */
    @Bindable
    protected Boolean mIsBottomElement;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    @Bindable
    protected AvailableSubscriptionsResponse.SubscriptionData mSubscriptionPlan;

    /**
     * Null means no user subscription is attached to this item. The subclass reads the end date
     * and payment gateway from it.
     */
    @Bindable
    protected Subscriptions mUserSubscription;
    @Bindable
    protected String mUnsubscribeLabel;
    @Bindable
    protected String mSubscriptionStateLabel;
    @Bindable
    protected String mSubscribeLabel;
    @Bindable
    protected String mRenewalDateLabel;
    @Bindable
    protected String mPurchaseFromLabel;

    /**
     * The view arguments come from the subclass's mapped layout array and are stored as given.
     * _localFieldCount is passed to ViewDataBinding for tracking observable fields.
     */
    protected ListItemSubscriptionPlansBBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout labelLayout, LinearLayout planDetails1, LinearLayout planDetails2, LinearLayout priceContainerLl1, TextView purchaseStoreTv, TextView renewalDateTv, TextView subscriptionPlansTv1, TextView subscriptionPlansTv2, Button subscriptionStatusTv1, Button subscriptionStatusTv2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLayout = labelLayout;
        this.planDetails1 = planDetails1;
        this.planDetails2 = planDetails2;
        this.priceContainerLl1 = priceContainerLl1;
        this.purchaseStoreTv = purchaseStoreTv;
        this.renewalDateTv = renewalDateTv;
        this.subscriptionPlansTv1 = subscriptionPlansTv1;
        this.subscriptionPlansTv2 = subscriptionPlansTv2;
        this.subscriptionStatusTv1 = subscriptionStatusTv1;
        this.subscriptionStatusTv2 = subscriptionStatusTv2;
    }

    /**
     * Uses the default binding component. With attachToRoot false the returned view is not added
     * to root, so the caller must add it.
     */
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates this layout with root as the intended parent and returns the concrete binding
     * chosen by ViewDataBinding for that layout id.
     */
    @Deprecated
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans_b, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller places the root view itself.
     */
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscriptionPlansBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false means no parent is consulted during inflation.
        return ViewDataBinding.<ListItemSubscriptionPlansBBinding>inflateInternal(inflater, R.layout.list_item_subscription_plans_b, null, false, component);
    }

    /**
     * Binds to a view already inflated from list_item_subscription_plans_b, using the default
     * component.
     */
    public static ListItemSubscriptionPlansBBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemSubscriptionPlansBBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from this layout, since the lookup is keyed by that
        // layout id.
        return (ListItemSubscriptionPlansBBinding) bind(component, view, R.layout.list_item_subscription_plans_b);
    }

    /**
     * Each setter is implemented by the subclass. The paired getter returns the last stored value,
     * which is null before the first call.
     */
    public abstract void setCurrentLabel(String currentLabel);

    public String getCurrentLabel() {
        return this.mCurrentLabel;
    }

    public abstract void setSubscribeLabel(String subscribeLabel);

    public String getSubscribeLabel() {
        return this.mSubscribeLabel;
    }

    public abstract void setUnsubscribeLabel(String unsubscribeLabel);

    public String getUnsubscribeLabel() {
        return this.mUnsubscribeLabel;
    }

    public abstract void setRenewalDateLabel(String renewalDateLabel);

    public String getRenewalDateLabel() {
        return this.mRenewalDateLabel;
    }

    public abstract void setSubscriptionStateLabel(String subscriptionStateLabel);

    public String getSubscriptionStateLabel() {
        return this.mSubscriptionStateLabel;
    }

    public abstract void setPurchaseFromLabel(String purchaseFromLabel);

    public String getPurchaseFromLabel() {
        return this.mPurchaseFromLabel;
    }

    /**
     * The subclass attaches this single listener to both status buttons, so one handler serves
     * subscribe and unsubscribe.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }

    public abstract void setIsBottomElement(Boolean isBottomElement);

    public Boolean getIsBottomElement() {
        return this.mIsBottomElement;
    }

    public abstract void setAction(SubscriptionPlansActivity.SubscriptionPlanAction action);

    public SubscriptionPlansActivity.SubscriptionPlanAction getAction() {
        return this.mAction;
    }

    /**
     * The plan supplies the name, currency, price, interval and headline texts shown across the
     * item's plan blocks.
     */
    public abstract void setSubscriptionPlan(AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan);

    public AvailableSubscriptionsResponse.SubscriptionData getSubscriptionPlan() {
        return this.mSubscriptionPlan;
    }

    /**
     * Drives the end date text, the payment gateway text and which manage panel is visible.
     */
    public abstract void setUserSubscription(Subscriptions userSubscription);

    public Subscriptions getUserSubscription() {
        return this.mUserSubscription;
    }
}
