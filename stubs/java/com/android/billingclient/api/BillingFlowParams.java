// Stand-in for Play Billing Library 1.x (the version the code is written for; not on Maven Central): no store here, every purchase stays unpaid.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public Builder setOldSkus(ArrayList<String> oldSkus) {
            return this;
        }

        public Builder setReplaceSkusProration(boolean replaceSkusProration) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
