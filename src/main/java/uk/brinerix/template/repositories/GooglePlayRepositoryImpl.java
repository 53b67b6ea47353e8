/*
 * Wraps Play billing for subscriptions and in-app products. It makes one direct binder query that
 * emits an AvailablePurchase, and it also drives a BillingClient whose asynchronous listeners this
 * class itself implements. Each request first registers a SubscriptionsCallback, tagged with a
 * request kind, in a static list shared by every instance, and then starts the async call. When a
 * listener fires, it hands the result to the oldest pending callback of that kind, calling
 * onSuccess or onError by reflection, and removes that callback. The BillingClient and activity
 * exist only when the activity constructor was used.
 */
package uk.brinerix.template.repositories;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.vending.billing.IInAppBillingService;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import uk.brinerix.template.models.custom.AvailablePurchase;

/**
 * This one object is the purchase, setup, history and SKU-details listener, so every BillingClient
 * result is funnelled through the matching on* method below.
 */
public class GooglePlayRepositoryImpl implements GooglePlayRepository, PurchasesUpdatedListener, BillingClientStateListener, PurchaseHistoryResponseListener, SkuDetailsResponseListener {
    /**
     * The activity is needed by launchBillingFlow to show the purchase UI.
     */
    private FragmentActivity activity;
    private BillingClient mBillingClient;
    /**
     * Set only by onBillingSetupFinished or the setter; it starts false until setup reports OK.
     */
    private boolean apiReadyForRequests;

    /**
     * Leaves activity and mBillingClient null, so only fetchPurchaseItemsAvailable, which uses the
     * binder passed in, works on such an instance.
     */
    public GooglePlayRepositoryImpl() {
    }

    public GooglePlayRepositoryImpl(FragmentActivity activity) {
        this.activity = activity;
        mBillingClient = BillingClient.newBuilder(activity).setListener(this).build();
        // Connecting is asynchronous; its outcome reaches onBillingSetupFinished, and requests
        // sent before that are not guarded here.
        mBillingClient.startConnection(this);
    }

    @Override
    public Observable<AvailablePurchase> fetchPurchaseItemsAvailable(String productID, IInAppBillingService inAppBillingService, String packageName) {
        // The body runs per subscriber, so each subscription makes its own binder call.
        return Observable.create(emitter -> {
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(productID);
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", skuList);

            try {
                // Asks the binder for "subs" details of the single productID; a RemoteException
                // from the binder goes to the catch below and becomes onError.
                Bundle skuDetails = inAppBillingService.getSkuDetails(3, packageName, "subs", querySkus);

                // Only a zero RESPONSE_CODE counts as success; any other code takes the onError
                // branch.
                if (skuDetails.getInt("RESPONSE_CODE") == 0) {
                    ArrayList<String> responseList = skuDetails.getStringArrayList("DETAILS_LIST");

                    // A null or empty DETAILS_LIST emits nothing and never completes, so
                    // subscribers see neither a value nor an end.
                    if (responseList != null && responseList.size() > 0) {
                        for (String thisResponse : responseList) {
                            JSONObject object = null;

                            try {
                                // Each field is read with getString, so an entry missing any one
                                // key throws JSONException, is printed, and is skipped without an
                                // emission.
                                object = new JSONObject(thisResponse);
                                String sku = object.getString("productId");
                                String type = object.getString("type");
                                String price = object.getString("price");
                                String priceMicro = object.getString("price_amount_micros");
                                String currencyCode = object.getString("price_currency_code");

                                String subscriptionPeriod = object.getString("subscriptionPeriod");
                                String priceText = object.getString("title");
                                String priceComment = object.getString("description");

                                emitter.onNext(new AvailablePurchase(sku, type, price, priceMicro, currencyCode, subscriptionPeriod, priceText, priceComment));
                                // onComplete is called right after the first entry that parses.
                                emitter.onComplete();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    emitter.onError(null);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    public int purchaseSubscription(List<String> previousSubscriptionSku, String subSKU, SubscriptionsCallback callback) {
        // The SKU and the "subs" type are fixed here; old SKUs are added only when there are any.
        BillingFlowParams.Builder mBillingFlowParams = BillingFlowParams.newBuilder()
                .setSku(subSKU)
                .setType("subs");

        if (previousSubscriptionSku != null && previousSubscriptionSku.size() > 0) {
            // Passing the previous subscription SKUs with proration set means the new purchase
            // replaces them; a null or empty list starts a plain new subscription.
            mBillingFlowParams.setOldSkus(new ArrayList<>(previousSubscriptionSku));
            mBillingFlowParams.setReplaceSkusProration(true);
        }

        // The callback is queued before the flow starts so that onPurchasesUpdated has a
        // START_TRANSACTION entry to answer.
        SubscriptionsCallback.addCallback(SubscriptionsCallback.CallbackType.START_TRANSACTION, callback);

        return mBillingClient.launchBillingFlow(activity, mBillingFlowParams.build());
    }

    /**
     * Same flow as purchaseSubscription with type "inapp" and no old-SKU replacement; it shares
     * the START_TRANSACTION queue, so results of both purchase kinds go to whichever purchase
     * callback was queued first.
     */
    public int purchaseInAppProduct(String productSKU, SubscriptionsCallback callback) {
        BillingFlowParams.Builder mBillingFlowParams = BillingFlowParams.newBuilder()
                .setSku(productSKU)
                .setType("inapp");

        SubscriptionsCallback.addCallback(SubscriptionsCallback.CallbackType.START_TRANSACTION, callback);

        return mBillingClient.launchBillingFlow(activity, mBillingFlowParams.build());
    }

    @Override
    public void getPurchasedSubscriptions(SubscriptionsCallback callback) {
        SubscriptionsCallback.addCallback(SubscriptionsCallback.CallbackType.TRANSACTIONS_HISTORY, callback);

        // The history result comes back to onPurchaseHistoryResponse on this object, which
        // completes the TRANSACTIONS_HISTORY callback queued just above.
        mBillingClient.queryPurchaseHistoryAsync("subs", this);
    }

    public void getSubscriptionsDetails(List<String> skusList, SubscriptionsCallback callback) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skusList).setType("subs");

        SubscriptionsCallback.addCallback(SubscriptionsCallback.CallbackType.TRANSACTION_DETAILS, callback);

        // Results go to onSkuDetailsResponse, which completes the oldest TRANSACTION_DETAILS
        // callback with the SkuDetails list.
        mBillingClient.querySkuDetailsAsync(params.build(),
                this);
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        // Assigned on every setup result, so a later non-OK setup turns the flag back to false.
        apiReadyForRequests = responseCode == BillingClient.BillingResponse.OK;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // OK with a null list counts as an error; onError then receives the OK response code boxed
        // as an Integer, while success passes the List of Purchase.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            // If no START_TRANSACTION callback is pending, for example after an update not started
            // here, nextCallback finds no match and the result is dropped.
            SubscriptionsCallback.nextCallback(SubscriptionsCallback.CallbackType.START_TRANSACTION, SubscriptionsCallback.ResultType.SUCCESS, purchases);
        } else {
            SubscriptionsCallback.nextCallback(SubscriptionsCallback.CallbackType.START_TRANSACTION, SubscriptionsCallback.ResultType.ERROR, responseCode);
        }
    }

    @Override
    public void onPurchaseHistoryResponse(int responseCode, List<Purchase> purchases) {
        // Same success and error split as purchase updates, applied to the TRANSACTIONS_HISTORY
        // queue.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            SubscriptionsCallback.nextCallback(SubscriptionsCallback.CallbackType.TRANSACTIONS_HISTORY, SubscriptionsCallback.ResultType.SUCCESS, purchases);
        } else {
            SubscriptionsCallback.nextCallback(SubscriptionsCallback.CallbackType.TRANSACTIONS_HISTORY, SubscriptionsCallback.ResultType.ERROR, responseCode);
        }
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
        // Success passes the List of SkuDetails and failure the Integer code, so a
        // TRANSACTION_DETAILS callback must accept both through its two type parameters.
        if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
            SubscriptionsCallback.nextCallback(SubscriptionsCallback.CallbackType.TRANSACTION_DETAILS, SubscriptionsCallback.ResultType.SUCCESS, skuDetailsList);
        } else {
            SubscriptionsCallback.nextCallback(SubscriptionsCallback.CallbackType.TRANSACTION_DETAILS, SubscriptionsCallback.ResultType.ERROR, responseCode);
        }
    }

    public boolean isApiReadyForRequests() {
        return apiReadyForRequests;
    }

    public void setApiReadyForRequests(boolean apiReadyForRequests) {
        this.apiReadyForRequests = apiReadyForRequests;
    }

    /**
     * T is the success payload type and S the error payload type; error payloads from this class
     * are always the Integer response code.
     */
    public static abstract class SubscriptionsCallback<T, S> {
        /**
         * Tags each queued callback so a listener completes only callbacks of its own request
         * kind.
         */
        protected enum CallbackType {
            TRANSACTIONS_HISTORY, START_TRANSACTION, TRANSACTION_DETAILS
        }

        // toString() yields the name of the callback method invoked by reflection
        protected enum ResultType {
            SUCCESS("onSuccess"),
            ERROR("onError");

            private final String text;

            private ResultType(final String text) {
                this.text = text;
            }

            @Override
            public String toString() {
                return text;
            }
        }

        public abstract void onSuccess(T object1);

        public abstract void onError(S errorMessage);

        /**
         * Static and shared by every instance and thread that uses it, kept in registration order,
         * which makes each kind first in first out.
         */
        private static List<SubscriptionsCallback> purchaseSubscriptionResponse = new ArrayList<>();
        /**
         * Written by addCallback, so adding the same callback object twice with different kinds
         * leaves two list entries that both carry the last kind.
         */
        private CallbackType callbackType;

        public static void addCallback(CallbackType callbackType, SubscriptionsCallback callback) {
            // The kind is set before the add, so nextCallback never sees an entry without its tag.
            callback.callbackType = callbackType;
            purchaseSubscriptionResponse.add(callback);
        }

        // Delivers the result to the first pending callback of the given type and removes it
        public static void nextCallback(CallbackType callbackType, ResultType resultType, Object object) {
            Iterator<SubscriptionsCallback> iterator = purchaseSubscriptionResponse.iterator();

            // Example: with two START_TRANSACTION callbacks queued as A then B and one
            // TRANSACTIONS_HISTORY callback in between, the first purchase update goes to A, the
            // history result goes to the history callback, and the next update goes to B.
            while (iterator.hasNext()) {
                SubscriptionsCallback thisCallback = iterator.next();

                if (thisCallback.callbackType == callbackType) {
                    try {
                        // The lookup is by method name with one Object parameter on the callback's
                        // own runtime class, which a generic override of onSuccess or onError
                        // provides; a method that is only inherited from an intermediate class is
                        // not found.
                        thisCallback.getClass().getDeclaredMethod(resultType.toString(), Object.class).invoke(thisCallback, object);
                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }

                    // Removal happens even when the lookup fails or the callback throws; those
                    // exceptions are only printed, so each result is consumed at most once.
                    iterator.remove();
                    // Stopping at the first match leaves later callbacks of the same kind queued
                    // for later results.
                    break;
                }
            }
        }

    }
}
