/*
 * Describes one purchasable store product as Gson reads it from JSON: its names, type and
 * interval, price and currency, expiry and trial values, and the payment gateways it can be bought
 * through. It is marked @Parcel so Parceler can wrap it as a Parcelable, and it exposes getters
 * only, so an instance keeps whatever the JSON gave it.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class StoreProductIds {
    @SerializedName("id")
    protected String id;
    @SerializedName("product_id")
    protected String productId;
    @SerializedName("product_name")
    protected String productName;
    @SerializedName("original_name")
    protected String originalName;
    @SerializedName("product_type")
    protected String productType;
    @SerializedName("product_interval")
    protected String productInterval;
    @SerializedName("headline")
    protected String headline;
    @SerializedName("currency")
    protected String currency;
    /**
     * Stored as a float, so a price such as 9.99 is held only approximately; a missing key leaves
     * 0.
     */
    @SerializedName("price")
    protected float price;
    /**
     * A missing key leaves 0 here and in trialTime, so an absent value can't be told apart from an
     * explicit zero.
     */
    @SerializedName("expiry_date")
    protected long expiryDate;
    @SerializedName("trial_time")
    protected long trialTime;
    /**
     * The element type is nested in AvailableSubscriptionsResponse; the list is null when the JSON
     * has no payment_gateways key.
     */
    @SerializedName("payment_gateways")
    protected List<AvailableSubscriptionsResponse.PaymentGateways> paymentGateways;

    public String getId() {
        return id;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getProductType() {
        return productType;
    }

    public String getProductInterval() {
        return productInterval;
    }

    public String getHeadline() {
        return headline;
    }

    public String getCurrency() {
        return currency;
    }

    public float getPrice() {
        return price;
    }

    public long getExpiryDate() {
        return expiryDate;
    }

    public long getTrialTime() {
        return trialTime;
    }

    public List<AvailableSubscriptionsResponse.PaymentGateways> getPaymentGateways() {
        return paymentGateways;
    }

}
