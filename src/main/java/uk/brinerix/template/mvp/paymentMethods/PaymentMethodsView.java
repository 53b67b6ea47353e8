/*
 * Declares the callbacks the payment presenter uses to report Google Play purchases and upgrades,
 * Stripe customer IDs and backend subscription results, on top of the loading and error methods
 * from BaseView.
 */
package uk.brinerix.template.mvp.paymentMethods;

import com.android.billingclient.api.Purchase;
import com.stripe.android.model.Card;

import uk.brinerix.template.models.custom.AvailablePurchase;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseView;

public interface PaymentMethodsView extends BaseView {

    void onPurchaseInfoAvailable(AvailablePurchase availablePurchase);

    /**
     * Called instead of googlePlayPurchaseSuccessful when purchaseSubscription was given an old
     * subscription ID.
     */
    void googlePlayUpgradeSuccessful(Purchase purchase);

    void googlePlayPurchaseSuccessful(Purchase purchase);

    void onStripeCustomerId(StripeCustomerIdResponse stripeCustomerIdResponse, Card card);

    void onSubscriptionSuccess(SuccessResponse successResponse);

    void onSubscribed();
}
