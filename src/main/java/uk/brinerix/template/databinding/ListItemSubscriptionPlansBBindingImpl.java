/*
 * Maps the item layout's views into fields and tracks which bindable values changed as bits in a
 * single dirty-flag word. Each setter stores its value, ORs in its own bit under the instance
 * lock, notifies observers and requests a rebind, while setVariable routes integer variable ids to
 * those setters. executeBindings snapshots and clears the flags under the lock and derives texts
 * and visibilities from the current values. It then writes only to views whose mask meets the
 * snapshot, and because every mask includes the 0x800 bit that invalidateAll sets, a full refresh
 * rewrites every view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.utils.AppUtils;

public class ListItemSubscriptionPlansBBindingImpl extends ListItemSubscriptionPlansBBinding {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the price container and label layout at slots 25 and 26 of the 27-slot bindings
        // array, where the constructor reads them back.
        sViewsWithIds.put(R.id.price_container_ll_1, 25);
        sViewsWithIds.put(R.id.label_layout, 26);
    }

    
    /**
     * Views without public fields, each named after its slot in the bindings array.
     */
    private final LinearLayout mboundView0;
    
    private final LinearLayout mboundView1;
    
    private final TextView mboundView10;
    
    private final TextView mboundView11;
    
    private final TextView mboundView12;
    
    private final TextView mboundView13;
    
    private final LinearLayout mboundView14;
    
    private final TextView mboundView17;
    
    private final TextView mboundView18;
    
    private final TextView mboundView19;
    
    private final TextView mboundView2;
    
    private final TextView mboundView22;
    
    private final TextView mboundView23;
    
    private final View mboundView24;
    
    private final TextView mboundView3;
    
    private final TextView mboundView4;
    
    private final TextView mboundView5;
    
    private final TextView mboundView6;
    
    private final LinearLayout mboundView7;

    /**
     * Bits 1 through 1024 mark one changed variable per setter, and 2048 marks a full refresh.
     * Higher bits are set and read only within one executeBindings pass to carry the branch
     * already chosen. The initial -1 makes every bit read as dirty until invalidateAll replaces
     * it.
     */
    private long mDirtyFlags = -1L;

    public ListItemSubscriptionPlansBBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Splits the inflated tree into a 27-entry array indexed by binding slot, which the
        // private constructor then casts and distributes.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ListItemSubscriptionPlansBBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Public fields take slots 26, 25, 21, 20, 8, 15, 9 and 16 of the array, and the remaining
        // slots become the private mboundView fields below.
        super(dataBindingComponent, root, 0, (LinearLayout) bindings[26], null, null, (LinearLayout) bindings[25], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[8], (TextView) bindings[15], (Button) bindings[9], (Button) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.purchaseStoreTv.setTag(null);
        this.renewalDateTv.setTag(null);
        this.subscriptionPlansTv1.setTag(null);
        this.subscriptionPlansTv2.setTag(null);
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules a first full bind, so
        // views get their values even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x800 rather than ORing, since that bit alone already
            // selects every view write.
            this.mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means a bind pass is still pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (221 == variableId) {
            setUnsubscribeLabel((String) variable  );
        } else if (208 == variableId) {
            setSubscribeLabel((String) variable  );
        } else if (154 == variableId) {
            setPurchaseFromLabel((String) variable  );
        } else if (97 == variableId) {
            setIsBottomElement((Boolean) variable  );
        } else if (227 == variableId) {
            setUserSubscription((Subscriptions) variable  );
        } else if (137 == variableId) {
            setOnClickListener((View.OnClickListener) variable  );
        } else if (210 == variableId) {
            setSubscriptionStateLabel((String) variable  );
        } else if (5 == variableId) {
            setAction((SubscriptionPlansActivity.SubscriptionPlanAction) variable  );
        } else if (53 == variableId) {
            setCurrentLabel((String) variable  );
        } else if (209 == variableId) {
            setSubscriptionPlan((AvailableSubscriptionsResponse.SubscriptionData) variable  );
        } else if (166 != variableId) {
            variableSet = false;
        } else {
            setRenewalDateLabel((String) variable  );
        }
        return variableSet;
    }

    @Override
    public void setUnsubscribeLabel(String unsubscribeLabel) {
        this.mUnsubscribeLabel = unsubscribeLabel;
        // Setting the bit under the same lock that executeBindings uses to read and clear the word
        // keeps the update from being lost between that read and clear.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public void setSubscribeLabel(String subscribeLabel) {
        this.mSubscribeLabel = subscribeLabel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setPurchaseFromLabel(String purchaseFromLabel) {
        this.mPurchaseFromLabel = purchaseFromLabel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setIsBottomElement(Boolean isBottomElement) {
        this.mIsBottomElement = isBottomElement;
        synchronized (this) {
            // Bit 8 is combined with 0x800 as mask 0x808, which alone controls the divider.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setUserSubscription(Subscriptions userSubscription) {
        this.mUserSubscription = userSubscription;
        synchronized (this) {
            // Bit 16 feeds masks 0x810, 0x850 and 0x890, covering the gateway text, the end date
            // text and both manage panels.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // Bit 32 selects only the listener rewrite on both status buttons.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionStateLabel(String subscriptionStateLabel) {
        this.mSubscriptionStateLabel = subscriptionStateLabel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setAction(SubscriptionPlansActivity.SubscriptionPlanAction action) {
        this.mAction = action;
        synchronized (this) {
            // Bit 128 feeds mask 0x880 for the plan block and 0x890 for the manage panels.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCurrentLabel(String currentLabel) {
        this.mCurrentLabel = currentLabel;
    }

    @Override
    public void setSubscriptionPlan(AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan) {
        this.mSubscriptionPlan = subscriptionPlan;
        synchronized (this) {
            // Bit 512 with 0x800 forms mask 0xa00, which rewrites every plan name, price,
            // currency, interval and headline view.
            this.mDirtyFlags |= 512;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }

    @Override
    public void setRenewalDateLabel(String renewalDateLabel) {
        this.mRenewalDateLabel = renewalDateLabel;
        synchronized (this) {
            // Bit 1024 with 0x800 forms mask 0xc00 for the renewal date text.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared together, so setters called during this pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String unsubscribeLabel = this.mUnsubscribeLabel;
        String subscribeLabel = this.mSubscribeLabel;
        String purchaseFromLabel = this.mPurchaseFromLabel;
        Boolean isBottomElement = this.mIsBottomElement;
        Subscriptions userSubscription = this.mUserSubscription;
        View.OnClickListener onClickListener = this.mOnClickListener;
        String subscriptionStateLabel = this.mSubscriptionStateLabel;
        SubscriptionPlansActivity.SubscriptionPlanAction action = this.mAction;
        AvailableSubscriptionsResponse.SubscriptionData subscriptionPlan = this.mSubscriptionPlan;
        String renewalDateLabel = this.mRenewalDateLabel;

        // Appends a space so the value that follows reads apart, for example a label of "From"
        // becomes "From ".
        String purchaseStoreText = (dirtyFlags & 0x804L) != 0 ? purchaseFromLabel + " " : null;

        // The divider is shown for every item except the last one
        int dividerVisibility;
        if ((dirtyFlags & 0x808L) != 0) {
            // safeUnbox maps null to false, so a null flag still leaves the divider visible.
            boolean notBottomElement = !ViewDataBinding.safeUnbox(isBottomElement);
            // These high bits only record which branch ran and are not read again later in this
            // pass.
            dirtyFlags |= notBottomElement ? 0x80000L : 0x40000L;
            dividerVisibility = notBottomElement ? 0 : 8;
        } else {
            dividerVisibility = 0;
        }

        boolean hasUserSubscription;
        String paymentGatewayText;
        // Mask 0x850 covers a full refresh, a new state label (64) or a new user subscription
        // (16), the inputs of the end date text.
        if ((dirtyFlags & 0x850L) != 0) {
            hasUserSubscription = userSubscription != null;
            dirtyFlags |= hasUserSubscription ? 0x20000L : 0x10000L;
            if ((dirtyFlags & 0x810L) != 0) {
                String paymentGateway = userSubscription != null ? userSubscription.getPaymentGateway() : null;
                String firstLetter;
                String remainder;
                if (paymentGateway != null) {
                    // Math.min guards zero-length names. For example, "abc" splits into "a" and
                    // "bc" and becomes "Abc", while "" splits into "" and "" and stays "".
                    firstLetter = paymentGateway.substring(0, Math.min(1, paymentGateway.length()));
                    remainder = paymentGateway.substring(Math.min(1, paymentGateway.length()));
                } else {
                    remainder = null;
                    firstLetter = null;
                }
                // Payment gateway name with its first letter capitalised
                paymentGatewayText = (firstLetter != null ? firstLetter.toUpperCase() : null) + remainder;
            } else {
                paymentGatewayText = null;
            }
        } else {
            paymentGatewayText = null;
            hasUserSubscription = false;
        }

        int plansVisibility;
        boolean isManageSubscription;
        if ((dirtyFlags & 0x890L) != 0) {
            if ((dirtyFlags & 0x880L) != 0) {
                boolean noAction = action == null;
                dirtyFlags |= noAction ? 0x200000L : 0x100000L;
                // 0 and 8 are View.VISIBLE and View.GONE, so the plan block is visible only while
                // no action is set.
                plansVisibility = noAction ? 0 : 8;
            } else {
                plansVisibility = 0;
            }
            // Picks the 0x2000/0x2000000 pair in manage mode or the 0x1000/0x1000000 pair
            // otherwise, and 0x2000000 gates the no-subscription check below.
            isManageSubscription = action == SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION;
            if (isManageSubscription) {
                dirtyFlags = dirtyFlags | 0x2000L | 0x2000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x1000L | 0x1000000L;
            }
        } else {
            plansVisibility = 0;
            isManageSubscription = false;
        }

        String currency;
        String planInterval;
        String priceText;
        String headline;
        String planName;
        if ((dirtyFlags & 0xa00L) != 0) {
            float price;
            if (subscriptionPlan != null) {
                currency = subscriptionPlan.getCurrency();
                planInterval = subscriptionPlan.getPlanInterval();
                planName = subscriptionPlan.getPlanName();
                headline = subscriptionPlan.getHeadline();
                price = subscriptionPlan.getPrice();
            } else {
                currency = null;
                planInterval = null;
                planName = null;
                headline = null;
                price = 0.0f;
            }
            // The float is printed as is: a price of 9.99f gives "9.99", and a null plan gives
            // "0.0" with all other plan texts null.
            priceText = String.valueOf(price);
        } else {
            priceText = null;
            headline = null;
            planName = null;
            currency = null;
            planInterval = null;
        }

        String renewalDateText = (dirtyFlags & 0xc00L) != 0 ? renewalDateLabel + " " : null;

        boolean noUserSubscription;
        if ((dirtyFlags & 0x2002000L) != 0) {
            // True only in manage mode with no subscription; outside manage mode it stays false,
            // so the not-subscribed panel stays hidden.
            noUserSubscription = (dirtyFlags & 0x2000000L) != 0 && userSubscription == null;
            if ((dirtyFlags & 0x2000L) != 0) {
                // Recomputed here because this step can run when the 0x850 block above did not,
                // leaving the earlier value at false.
                hasUserSubscription = userSubscription != null;
                if ((dirtyFlags & 0x850L) != 0) {
                    dirtyFlags |= hasUserSubscription ? 0x20000L : 0x10000L;
                }
            }
        } else {
            noUserSubscription = false;
        }

        int subscribedVisibility;
        int notSubscribedVisibility;
        if ((dirtyFlags & 0x890L) != 0) {
            // For example, in manage mode with a null subscription, the subscribed panel gets 8
            // (gone) and the not-subscribed panel gets 0 (visible). With any other action, both
            // panels are gone.
            boolean showSubscribed = isManageSubscription && hasUserSubscription;
            boolean showNotSubscribed = isManageSubscription && noUserSubscription;
            dirtyFlags |= showSubscribed ? 0x800000L : 0x400000L;
            dirtyFlags |= showNotSubscribed ? 0x8000L : 0x4000L;
            subscribedVisibility = showSubscribed ? 0 : 8;
            notSubscribedVisibility = showNotSubscribed ? 0 : 8;
        } else {
            subscribedVisibility = 0;
            notSubscribedVisibility = 0;
        }

        String formattedEndDate;
        boolean hasStateLabel;
        // 0x20000 is set only when this pass saw a non-null subscription, so the end date is
        // formatted only in that case.
        if ((dirtyFlags & 0x20000L) != 0) {
            formattedEndDate = AppUtils.formattedDate(userSubscription != null ? userSubscription.getEndDate() : null);
            // A non-empty label selects 0x8000000, which lets the suffix below be built.
            hasStateLabel = !(subscriptionStateLabel != null ? subscriptionStateLabel.isEmpty() : false);
            dirtyFlags |= hasStateLabel ? 0x8000000L : 0x4000000L;
        } else {
            formattedEndDate = null;
            hasStateLabel = false;
        }
        String stateLabelSuffix = (dirtyFlags & 0x8000000L) != 0 ? " - " + subscriptionStateLabel : null;
        // With a formatted date D and a label "Active" the text is "D - Active", and with an empty
        // label it is just D.
        String endDateText = (dirtyFlags & 0x20000L) != 0 ? formattedEndDate + (hasStateLabel ? stateLabelSuffix : "") : null;
        long subscriptionDateFlags = dirtyFlags & 0x850L;
        // Without a subscription the view gets an empty string rather than a stale date.
        String subscriptionDateText = subscriptionDateFlags != 0 ? (hasUserSubscription ? endDateText : "") : null;

        // Each write runs only when its mask meets the snapshot, so views whose inputs did not
        // change keep their current content.
        if ((dirtyFlags & 0x880L) != 0) {
            this.mboundView1.setVisibility(plansVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The same currency, price and interval go to three groups of views, and the headline
            // to two, so every plan block shows the same plan.
            TextViewBindingAdapter.setText(this.mboundView10, currency);
            TextViewBindingAdapter.setText(this.mboundView11, priceText);
            TextViewBindingAdapter.setText(this.mboundView12, planInterval);
            TextViewBindingAdapter.setText(this.mboundView13, headline);
            TextViewBindingAdapter.setText(this.mboundView17, currency);
            TextViewBindingAdapter.setText(this.mboundView18, priceText);
            TextViewBindingAdapter.setText(this.mboundView19, planInterval);
            TextViewBindingAdapter.setText(this.mboundView2, planName);
            TextViewBindingAdapter.setText(this.mboundView3, currency);
            TextViewBindingAdapter.setText(this.mboundView4, priceText);
            TextViewBindingAdapter.setText(this.mboundView5, planInterval);
            TextViewBindingAdapter.setText(this.mboundView6, headline);
            TextViewBindingAdapter.setText(this.subscriptionPlansTv1, planName);
            TextViewBindingAdapter.setText(this.subscriptionPlansTv2, planName);
        }
        if ((dirtyFlags & 0x890L) != 0) {
            // mboundView14 is the subscribed panel and mboundView7 is the not-subscribed panel,
            // with their visibilities decided above.
            this.mboundView14.setVisibility(subscribedVisibility);
            this.mboundView7.setVisibility(notSubscribedVisibility);
        }
        if (subscriptionDateFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, subscriptionDateText);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, paymentGatewayText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            this.mboundView24.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseStoreTv, purchaseStoreText);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            TextViewBindingAdapter.setText(this.renewalDateTv, renewalDateText);
        }
        if ((dirtyFlags & 0x802L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscribeLabel);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            // Both status buttons share one listener.
            this.subscriptionStatusTv1.setOnClickListener(onClickListener);
            this.subscriptionStatusTv2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionStatusTv2, unsubscribeLabel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
