// Stand-in for the Play Store's billing service, which the app binds by the action
// com.android.vending.billing.InAppBillingService.BIND: a store where nothing is bought. It answers unpaid:
// no purchases, no items on sale, and no purchase can start (BILLING_UNAVAILABLE).
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class InAppBillingService extends IInAppBillingService.Stub {

    static final int RESULT_OK = 0;
    static final int RESULT_BILLING_UNAVAILABLE = 3;

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        Bundle answer = answer(RESULT_OK);
        answer.putStringArrayList("DETAILS_LIST", new ArrayList<>());
        return answer;
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return answer(RESULT_BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = answer(RESULT_OK);
        for (String list : new String[]{"INAPP_PURCHASE_ITEM_LIST", "INAPP_PURCHASE_DATA_LIST", "INAPP_DATA_SIGNATURE_LIST"}) {
            answer.putStringArrayList(list, new ArrayList<>());
        }
        return answer;
    }

    private static Bundle answer(int code) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        return answer;
    }
}
