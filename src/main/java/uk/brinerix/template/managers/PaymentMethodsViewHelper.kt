package uk.brinerix.template.managers

import com.android.billingclient.api.Purchase
import com.stripe.android.model.Card
import uk.brinerix.template.models.custom.AvailablePurchase
import uk.brinerix.template.models.dto.Error
import uk.brinerix.template.models.dto.StripeCustomerIdResponse
import uk.brinerix.template.models.dto.SuccessResponse
import uk.brinerix.template.mvp.paymentMethods.PaymentMethodsView

/**
 * Simple implementation of the PaymentMethodsView interface that forwards successful Google Play
 * purchases and errors to the given callbacks and ignores the other calls.
 */
class PaymentMethodsViewHelper(val onPurchaseSuccessfulCallback: (Purchase) -> Unit, val onErrorCallback: (Error) -> Unit) : PaymentMethodsView {

    //region PaymentMethodsView implementation
    override fun onPurchaseInfoAvailable(availablePurchase: AvailablePurchase) { }

    override fun onStripeCustomerId(stripeCustomerIdResponse: StripeCustomerIdResponse, card: Card) { }

    /**
     * Only plain purchases reach the callback. Upgrades, subscription results and loading changes
     * are dropped, so the caller handles its own progress UI.
     */
    override fun googlePlayPurchaseSuccessful(purchase: Purchase) {
        onPurchaseSuccessfulCallback.invoke(purchase)
    }

    override fun googlePlayUpgradeSuccessful(purchase: Purchase) { }

    override fun onSubscriptionSuccess(successResponse: SuccessResponse) { }

    override fun onSubscribed() { }

    /**
     * Every error is forwarded, including errors from calls whose success is ignored here.
     */
    override fun onError(error: Error) {
        onErrorCallback.invoke(error)
    }

    override fun displayLoading(isLoading: Boolean) { }
    //endregion
}
