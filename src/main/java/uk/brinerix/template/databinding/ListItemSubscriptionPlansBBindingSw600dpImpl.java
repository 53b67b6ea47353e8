/*
 * Binds one subscription-plan list item to its views. Each setter stores its value in a field,
 * sets one bit in the shared mDirtyFlags mask and requests a rebind. executeBindings later takes
 * and clears that mask under the object lock, then refreshes only the views whose inputs have a
 * set bit. In that pass it also computes derived values, such as the capitalised payment gateway,
 * the end-date text and several visibilities, and sets further bits that record which way each
 * condition went so later steps can test them. The constructor maps the views first and ends with
 * invalidateAll, so the first pass writes every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * The parent receives the views at slots 8, 9, 15, 16, 20, 21 and 25 to 28; this class keeps the
 * other mapped views as private fields, and executeBindings writes views from both sets.
 */
public class ListItemSubscriptionPlansBBindingSw600dpImpl extends ListItemSubscriptionPlansBBinding  {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids to bindings-array slots 25 to 28; the constructor reads those views back
     * from the same slots, so an id and its slot number must change together.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_container_ll_1, 25);
        sViewsWithIds.put(R.id.plan_details_1, 26);
        sViewsWithIds.put(R.id.plan_details_2, 27);
        sViewsWithIds.put(R.id.label_layout, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Made visible only when action is null, and gone otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the plan currency; the currency, price, interval and headline texts repeat across the
     * groups at slots 3 to 6, 10 to 13 and 17 to 19, and all of them refresh in the same step.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Visible only when action is MANAGE_SUBSCRIPTION and a user subscription is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the end-date text, or an empty string when no user subscription is set.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows the payment gateway with its first letter upper-cased.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Gone when isBottomElement is true; visible when it is false or null.
     */
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible only when action is MANAGE_SUBSCRIPTION and no user subscription is set, so a single
     * pass never leaves both it and mboundView14 visible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * mapBindings walks the view tree under root and fills a 29-slot array that the private
     * constructor reads by index; adding a bound view means growing this count and every index
     * that reads the array.
     */
    public ListItemSubscriptionPlansBBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is watched, which matches
        // onFieldChange having no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[16]
            );
        // Each view is cast from its slot and then its tag is cleared; a slot holding a different
        // view type fails here with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Views held by the parent class get their tags cleared in the same way.
        this.purchaseStoreTv.setTag(null);
        this.renewalDateTv.setTag(null);
        this.subscriptionPlansTv1.setTag(null);
        this.subscriptionPlansTv2.setTag(null);
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        // Ties this binding to root so the binding can later be looked up from the view.
        setRootTag(root);
        // Must come last: it marks everything dirty and schedules the first pass, which reads the
        // view fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the invalidateAll bit 0x800. Every mask that guards a view update
                // in executeBindings includes 0x800, so all views are rewritten, and bits that
                // were already pending need not be kept.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; the cast throws ClassCastException when the
        // value has the wrong type.
        if (221 == variableId) {
            setUnsubscribeLabel((java.lang.String) variable);
        }
        else if (208 == variableId) {
            setSubscribeLabel((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setPurchaseFromLabel((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setIsBottomElement((java.lang.Boolean) variable);
        }
        else if (227 == variableId) {
            setUserSubscription((uk.brinerix.template.models.dto.Subscriptions) variable);
        }
        else if (137 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (210 == variableId) {
            setSubscriptionStateLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else if (53 == variableId) {
            setCurrentLabel((java.lang.String) variable);
        }
        else if (209 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData) variable);
        }
        else if (166 == variableId) {
            setRenewalDateLabel((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same steps: store the value, set its bit under the lock, notify
     * listeners of its variable id and request a pass. Bits from several calls add up until
     * executeBindings clears them, so a burst of setter calls costs one pass. Here bit 0x1 reaches
     * mask 0x801 only, which rewrites subscriptionStatusTv2.
     */
    @Override
    public void setUnsubscribeLabel(@Nullable java.lang.String UnsubscribeLabel) {
        this.mUnsubscribeLabel = UnsubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setSubscribeLabel(@Nullable java.lang.String SubscribeLabel) {
        // Bit 0x2 reaches mask 0x802 only, which rewrites subscriptionStatusTv1.
        this.mSubscribeLabel = SubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setPurchaseFromLabel(@Nullable java.lang.String PurchaseFromLabel) {
        // Bit 0x4 reaches mask 0x804 only, which rewrites purchaseStoreTv.
        this.mPurchaseFromLabel = PurchaseFromLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
    @Override
    public void setIsBottomElement(@Nullable java.lang.Boolean IsBottomElement) {
        // Bit 0x8 reaches mask 0x808 only, which toggles mboundView24.
        this.mIsBottomElement = IsBottomElement;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setUserSubscription(@Nullable uk.brinerix.template.models.dto.Subscriptions UserSubscription) {
        // Bit 0x10 appears in masks 0x810, 0x850 and 0x890, so a new subscription refreshes the
        // payment gateway text, the end-date text and the two manage-subscription visibilities.
        this.mUserSubscription = UserSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Bit 0x20 is tested only by mask 0x820, which attaches the listener to both status text
        // views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionStateLabel(@Nullable java.lang.String SubscriptionStateLabel) {
        // Bit 0x40 is tested only through mask 0x850, so a new state label rebuilds only the
        // end-date text.
        this.mSubscriptionStateLabel = SubscriptionStateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        // Bit 0x80 reaches masks 0x880 and 0x890: the action drives the visibility of mboundView1,
        // mboundView14 and mboundView7.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurrentLabel(@Nullable java.lang.String CurrentLabel) {
        this.mCurrentLabel = CurrentLabel;
    }
    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData SubscriptionPlan) {
        // Bit 0x200 is tested only by mask 0xa00, so a new plan rewrites the fourteen plan text
        // views and nothing else.
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    @Override
    public void setRenewalDateLabel(@Nullable java.lang.String RenewalDateLabel) {
        // Bit 0x400 is tested only by mask 0xc00, which rewrites renewalDateTv.
        this.mRenewalDateLabel = RenewalDateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so every step of the pass reads the same values.
        java.lang.String unsubscribeLabel = mUnsubscribeLabel;
        java.lang.String subscribeLabel = mSubscribeLabel;
        java.lang.String purchaseFromLabel = mPurchaseFromLabel;
        java.lang.Boolean isBottomElement = mIsBottomElement;
        uk.brinerix.template.models.dto.Subscriptions userSubscription = mUserSubscription;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subscriptionStateLabel = mSubscriptionStateLabel;
        uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction action = mAction;
        uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan = mSubscriptionPlan;
        java.lang.String renewalDateLabel = mRenewalDateLabel;

        // Each view update below is guarded by the same mask as the step that computes the value
        // it reads, so these defaults only remain where nothing is written.
        java.lang.String stringValueOfPurchaseFromLabel1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBottomElement = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsBottomElementViewGONEViewVISIBLE = 0;
        boolean userSubscriptionNotNull = false;
        java.lang.String userSubscriptionPaymentGateway = null;
        java.lang.String userSubscriptionPaymentGatewaySubstring01 = null;
        java.lang.String userSubscriptionPaymentGatewaySubstring1 = null;
        java.lang.String userSubscriptionPaymentGatewaySubstring01ToUpperCase = null;
        java.lang.String userSubscriptionPaymentGatewayCapitalized = null;
        boolean actionNull = false;
        int actionNullViewVISIBLEViewGONE = 0;
        boolean actionEqualsManageSubscription = false;
        java.lang.String subscriptionPlanCurrency = null;
        java.lang.String subscriptionPlanPlanInterval = null;
        java.lang.String subscriptionPlanPlanName = null;
        java.lang.String subscriptionPlanHeadline = null;
        float subscriptionPlanPrice = 0f;
        java.lang.String stringValueOfSubscriptionPlanPrice = null;
        java.lang.String stringValueOfRenewalDateLabel1 = null;
        boolean actionManageSubscriptionUserSubscriptionNull = false;
        boolean actionManageSubscriptionUserSubscriptionNotNull = false;
        int actionManageSubscriptionViewVISIBLEViewGONE = 0;
        int userSubscriptionNullViewVISIBLEViewGONE = 0;
        java.lang.String stringFormattedDateUserSubscriptionEndDate = null;
        boolean subscriptionStateLabelNotEmpty = false;
        java.lang.String subscriptionStateLabelStringBuilderCatSubscriptionStateLabel = null;
        java.lang.String stringFormattedDateUserSubscriptionEndDateSubscriptionStateLabel = null;
        java.lang.String userSubscriptionEndDateText = null;

        // Example: a purchaseFromLabel of "From" becomes "From " so that the next text is spaced.
        if ((dirtyFlags & 0x804L) != 0) {
            // read purchaseFromLabel + " "
            stringValueOfPurchaseFromLabel1 = (purchaseFromLabel) + " ";
        }
        // safeUnbox turns a null Boolean into false, so null counts as not bottom. Example: true
        // gives false here, bit 0x40000 and View.GONE; false or null gives bit 0x80000 and
        // View.VISIBLE.
        if ((dirtyFlags & 0x808L) != 0) {
            // read !ViewDataBinding.safeUnbox(isBottomElement)
            androidxDatabindingViewDataBindingSafeUnboxIsBottomElement = !androidx.databinding.ViewDataBinding.safeUnbox(isBottomElement);
            if(androidxDatabindingViewDataBindingSafeUnboxIsBottomElement) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }

            // read !ViewDataBinding.safeUnbox(isBottomElement) ? View.VISIBLE : View.GONE
            androidxDatabindingViewDataBindingSafeUnboxIsBottomElementViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsBottomElement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Entered when the subscription (0x10), the state label (0x40) or everything (0x800)
        // changed. Bit 0x20000 records a non-null subscription and gates the end-date steps below;
        // 0x10000 records null.
        if ((dirtyFlags & 0x850L) != 0) {
            // read userSubscription != null
            userSubscriptionNotNull = (userSubscription) != (null);
            if(userSubscriptionNotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }

            // The gateway text depends only on the subscription, so a change to the state label
            // alone skips this step.
            if ((dirtyFlags & 0x810L) != 0) {
                if(userSubscription != null) {
                    // read userSubscription.getPaymentGateway
                    userSubscriptionPaymentGateway = userSubscription.getPaymentGateway();
                }

                // Math.min keeps both substring calls in range for an empty string. Example:
                // "gateway" splits into "g" and "ateway" and ends as "Gateway"; "" gives "" and
                // "", so the result is empty.
                if(userSubscriptionPaymentGateway != null) {
                    // read userSubscription.getPaymentGateway.substring(0, 1) and .substring(1)
                    userSubscriptionPaymentGatewaySubstring01 = userSubscriptionPaymentGateway.substring(0, Math.min(1, userSubscriptionPaymentGateway.length()));
                    userSubscriptionPaymentGatewaySubstring1 = userSubscriptionPaymentGateway.substring(Math.min(1, userSubscriptionPaymentGateway.length()));
                }

                // toUpperCase() with no arguments uses the default locale.
                if(userSubscriptionPaymentGatewaySubstring01 != null) {
                    // read userSubscription.getPaymentGateway.substring(0, 1).toUpperCase()
                    userSubscriptionPaymentGatewaySubstring01ToUpperCase = userSubscriptionPaymentGatewaySubstring01.toUpperCase();
                }

                // read first letter upper-cased + rest of the payment gateway
                userSubscriptionPaymentGatewayCapitalized = (userSubscriptionPaymentGatewaySubstring01ToUpperCase) + (userSubscriptionPaymentGatewaySubstring1);
            }
        }
        // Entered when the action, the subscription or everything changed, because both
        // manage-subscription visibilities depend on the action and on whether a subscription is
        // set.
        if ((dirtyFlags & 0x890L) != 0) {
            // Only an action change or a full pass recomputes the null check that drives
            // mboundView1; bit 0x200000 records null and 0x100000 records non-null.
            if ((dirtyFlags & 0x880L) != 0) {
                // read action == null
                actionNull = (action) == (null);
                if(actionNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }

                // read action == null ? View.VISIBLE : View.GONE
                actionNullViewVISIBLEViewGONE = ((actionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // read action == (SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION)
            actionEqualsManageSubscription = (action) == (uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION);
            // For MANAGE_SUBSCRIPTION, bit 0x2000000 allows the null check in the next block, and
            // 0x2000 triggers a recheck of userSubscription != null; any other action sets
            // 0x1000000 and 0x1000 instead.
            if(actionEqualsManageSubscription) {
                    dirtyFlags |= 0x2000L|0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000L|0x1000000L;
            }
        }
        // Entered for a plan change or a full pass. With no plan every text stays null and the
        // price stays 0f, so the price text reads "0.0"; a price of 9.5f gives "9.5".
        if ((dirtyFlags & 0xa00L) != 0) {
            if(subscriptionPlan != null) {
                // read subscriptionPlan fields
                subscriptionPlanCurrency = subscriptionPlan.getCurrency();
                subscriptionPlanPlanInterval = subscriptionPlan.getPlanInterval();
                subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                subscriptionPlanHeadline = subscriptionPlan.getHeadline();
                subscriptionPlanPrice = subscriptionPlan.getPrice();
            }

            // read String.valueOf(subscriptionPlan.getPrice)
            stringValueOfSubscriptionPlanPrice = java.lang.String.valueOf(subscriptionPlanPrice);
        }
        // Example: a renewalDateLabel of "Renews" becomes "Renews " before it is shown in
        // renewalDateTv.
        if ((dirtyFlags & 0xc00L) != 0) {
            // read renewalDateLabel + " "
            stringValueOfRenewalDateLabel1 = (renewalDateLabel) + " ";
        }
        // Runs only when the action is MANAGE_SUBSCRIPTION in this pass, because 0x2000 and
        // 0x2000000 are set together in that branch; the null result counts only when 0x2000000 is
        // set.
        if ((dirtyFlags & 0x2002000L) != 0) {
            // read userSubscription == null
            actionManageSubscriptionUserSubscriptionNull = ((dirtyFlags & 0x2000000L) != 0) && ((userSubscription) == (null));

            // Recomputes the non-null check, which the 0x850 block skips when only the action
            // changed, so the visibility below sees the current subscription; bits 0x20000 and
            // 0x10000 are touched only if a 0x850 input changed.
            if ((dirtyFlags & 0x2000L) != 0) {
                // read userSubscription != null
                userSubscriptionNotNull = (userSubscription) != (null);
                if((dirtyFlags & 0x850L) != 0) {
                    if(userSubscriptionNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // MANAGE_SUBSCRIPTION with a subscription makes mboundView14 VISIBLE and mboundView7 GONE,
        // and with no subscription the two swap. Any other action, null included, makes both
        // results false and both views GONE.
        if ((dirtyFlags & 0x890L) != 0) {
            // read action == MANAGE_SUBSCRIPTION ? userSubscription != null : false
            actionManageSubscriptionUserSubscriptionNotNull = ((actionEqualsManageSubscription) ? (userSubscriptionNotNull) : (false));
            // read action == MANAGE_SUBSCRIPTION ? userSubscription == null : false
            actionManageSubscriptionUserSubscriptionNull = ((actionEqualsManageSubscription) ? (actionManageSubscriptionUserSubscriptionNull) : (false));
            if(actionManageSubscriptionUserSubscriptionNotNull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
            if(actionManageSubscriptionUserSubscriptionNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }

            actionManageSubscriptionViewVISIBLEViewGONE = ((actionManageSubscriptionUserSubscriptionNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            userSubscriptionNullViewVISIBLEViewGONE = ((actionManageSubscriptionUserSubscriptionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x20000 is set only when a subscription exists, so the end date is formatted only
        // then. A state label counts as present unless it equals the empty string.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read AppUtils.formattedDate(userSubscription.getEndDate())
            stringFormattedDateUserSubscriptionEndDate = uk.brinerix.template.utils.AppUtils.formattedDate(((userSubscription) != (null)) ? (userSubscription.getEndDate()) : (null));

            // read !subscriptionStateLabel.isEmpty()
            subscriptionStateLabelNotEmpty = !(((subscriptionStateLabel) != (null)) ? (subscriptionStateLabel.isEmpty()) : (false));
            if(subscriptionStateLabelNotEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        // Example: a state label of "Active" gives " - Active".
        if ((dirtyFlags & 0x8000000L) != 0) {
            // read " - " + (subscriptionStateLabel)
            subscriptionStateLabelStringBuilderCatSubscriptionStateLabel = (" - ") + (subscriptionStateLabel);
        }
        // Example: a formatted date D with label "Active" gives D followed by " - Active"; with an
        // empty label it gives D alone.
        if ((dirtyFlags & 0x20000L) != 0) {
            // read formatted end date followed by the state label, when there is one
            stringFormattedDateUserSubscriptionEndDateSubscriptionStateLabel = (stringFormattedDateUserSubscriptionEndDate) + (((subscriptionStateLabelNotEmpty) ? (subscriptionStateLabelStringBuilderCatSubscriptionStateLabel) : ("")));
        }
        // With no subscription the end-date view gets an empty string; the date text from above is
        // used only when bit 0x20000 was set.
        if ((dirtyFlags & 0x850L) != 0) {
            // read userSubscription != null ? end date text : ""
            userSubscriptionEndDateText = ((userSubscriptionNotNull) ? (stringFormattedDateUserSubscriptionEndDateSubscriptionStateLabel) : (""));
        }

        // Each write below uses the same mask as the inputs it depends on, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView1.setVisibility(actionNullViewVISIBLEViewGONE);
        }
        // All fourteen plan texts refresh together, because the same currency, price, interval,
        // headline and name feed several view groups.
        if ((dirtyFlags & 0xa00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, subscriptionPlanCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfSubscriptionPlanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, subscriptionPlanPlanInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, subscriptionPlanHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, subscriptionPlanCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, stringValueOfSubscriptionPlanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, subscriptionPlanPlanInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subscriptionPlanCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfSubscriptionPlanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, subscriptionPlanPlanInterval);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, subscriptionPlanHeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv1, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv2, subscriptionPlanPlanName);
        }
        // mboundView14 and mboundView7 are written in the same step, so they always reflect the
        // same action and subscription.
        if ((dirtyFlags & 0x890L) != 0) {
            this.mboundView14.setVisibility(actionManageSubscriptionViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(userSubscriptionNullViewVISIBLEViewGONE);
        }
        // Shares mask 0x850 with the step that builds this text.
        if ((dirtyFlags & 0x850L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, userSubscriptionEndDateText);
        }
        // Refreshed only on a subscription change or a full pass.
        if ((dirtyFlags & 0x810L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, userSubscriptionPaymentGatewayCapitalized);
        }
        // The bottom item hides mboundView24.
        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView24.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBottomElementViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseStoreTv, stringValueOfPurchaseFromLabel1);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDateTv, stringValueOfRenewalDateLabel1);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscribeLabel);
        }
        // The same listener, or null, goes on both status views; they differ only in the label
        // each one shows.
        if ((dirtyFlags & 0x820L) != 0) {
            this.subscriptionStatusTv1.setOnClickListener(onClickListener);
            this.subscriptionStatusTv2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv2, unsubscribeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unsubscribeLabel
        flag 1 (0x2L): subscribeLabel
        flag 2 (0x4L): purchaseFromLabel
        flag 3 (0x8L): isBottomElement
        flag 4 (0x10L): userSubscription
        flag 5 (0x20L): onClickListener
        flag 6 (0x40L): subscriptionStateLabel
        flag 7 (0x80L): action
        flag 8 (0x100L): currentLabel
        flag 9 (0x200L): subscriptionPlan
        flag 10 (0x400L): renewalDateLabel
        flag 11 (0x800L): invalidateAll
        flag 12 (0x1000L): action == MANAGE_SUBSCRIPTION ? userSubscription != null : false
        flag 13 (0x2000L): action == MANAGE_SUBSCRIPTION ? userSubscription != null : false
        flag 14 (0x4000L): (action == MANAGE_SUBSCRIPTION ? userSubscription == null : false) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): (action == MANAGE_SUBSCRIPTION ? userSubscription == null : false) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): userSubscription != null ? end date text : ""
        flag 17 (0x20000L): userSubscription != null ? end date text : ""
        flag 18 (0x40000L): !ViewDataBinding.safeUnbox(isBottomElement) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): !ViewDataBinding.safeUnbox(isBottomElement) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): action == null ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): action == null ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): (action == MANAGE_SUBSCRIPTION ? userSubscription != null : false) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): (action == MANAGE_SUBSCRIPTION ? userSubscription != null : false) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): action == MANAGE_SUBSCRIPTION ? userSubscription == null : false
        flag 25 (0x2000000L): action == MANAGE_SUBSCRIPTION ? userSubscription == null : false
        flag 26 (0x4000000L): !subscriptionStateLabel.isEmpty() ? " - " + subscriptionStateLabel : ""
        flag 27 (0x8000000L): !subscriptionStateLabel.isEmpty() ? " - " + subscriptionStateLabel : ""
    flag mapping end*/
}
