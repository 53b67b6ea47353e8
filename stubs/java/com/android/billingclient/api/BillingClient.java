// Stand-in for Play Billing Library 1.x (the version the code is written for; not on Maven Central): no store here, every purchase stays unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Unlike the Play Billing Library, which binds to the Play Store, this stub never connects: setup
 * and purchase flows report BILLING_UNAVAILABLE, history comes back empty, and the context is
 * ignored.
 */
public class BillingClient {

    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponse() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(BillingResponse.BILLING_UNAVAILABLE);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(BillingResponse.BILLING_UNAVAILABLE, null);
        return BillingResponse.BILLING_UNAVAILABLE;
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(BillingResponse.OK, new ArrayList<>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        detailsListener.onSkuDetailsResponse(BillingResponse.BILLING_UNAVAILABLE, null);
    }
}
