// Stand-in for Play Billing Library 1.x (the version the code is written for; not on Maven Central): no store here, every purchase stays unpaid.
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
