/*
 * Gson model of a response whose data object carries a customer ID and a key string; getData
 * returns null when the JSON has no data object, so callers check it before reading either value.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class StripeCustomerIdResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("customer_id")
        protected String customerId;
        @SerializedName("stripe_key")
        protected String stripeKey;

        public String getCustomerId() {
            return customerId;
        }

        public String getStripeKey() {
            return stripeKey;
        }

    }

}
