/*
 * Declares Play billing operations: a reactive one-product query through the IInAppBillingService
 * binder, plus purchase, history and details requests whose results come back later through
 * GooglePlayRepositoryImpl.SubscriptionsCallback.
 */
package uk.brinerix.template.repositories;

import com.android.vending.billing.IInAppBillingService;

import io.reactivex.Observable;

import java.util.List;

import uk.brinerix.template.models.custom.AvailablePurchase;

public interface GooglePlayRepository {
    Observable<AvailablePurchase> fetchPurchaseItemsAvailable(String productID, IInAppBillingService inAppBillingService, String packageName);

    /**
     * The int returned is only the code from starting the billing flow; the purchase outcome
     * arrives afterwards through the callback.
     */
    int purchaseSubscription(List<String> previousSubscriptions, String subSKU, GooglePlayRepositoryImpl.SubscriptionsCallback callback);

    int purchaseInAppProduct(String productSKU, GooglePlayRepositoryImpl.SubscriptionsCallback callback);

    void getPurchasedSubscriptions(GooglePlayRepositoryImpl.SubscriptionsCallback callback);

    void getSubscriptionsDetails(List<String> skusList, GooglePlayRepositoryImpl.SubscriptionsCallback callback);
}
