/*
 * Models the subscriptions response that Gson fills from JSON: a list of SubscriptionData entries,
 * each with plan, price, trial and pagination details and a list of PaymentGateways.
 * AvailableSubscriptionsResponse$SubscriptionData$$Parcelable carries SubscriptionData across
 * Parcels by reading and writing its protected fields directly rather than through the setters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class AvailableSubscriptionsResponse {

  @SerializedName("data")
  protected List<SubscriptionData> data;

  public AvailableSubscriptionsResponse() {
  }

  public List<SubscriptionData> getData() {
    return data;
  }

  public void setData(List<SubscriptionData> data) {
    this.data = data;
  }

  @Parcel
  public static class SubscriptionData {

    @SerializedName("pagination")
    protected Pagination pagination;

    @SerializedName("payment_gateways")
    protected List<PaymentGateways> paymentGateways;

    @SerializedName("currency")
    protected String currency;

    @SerializedName("price")
    protected float price;

    /**
     * Dates are kept as raw strings when loaded; only trialEndDate is ever parsed, inside
     * isTrialActive.
     */
    @SerializedName("expiry_date")
    protected String expiryDate;

    @SerializedName("trial_time")
    protected int trialTime;

    @SerializedName("plan_interval")
    protected String planInterval;

    @SerializedName("plan_name")
    protected String planName;

    @SerializedName("headline")
    protected String headline;

    @SerializedName("plan_id")
    protected String planId;

    @SerializedName("id")
    protected String id;

    @SerializedName("trial_end_date")
    protected String trialEndDate;

    public SubscriptionData() {
    }

    public Pagination getPagination() {
      return pagination;
    }

    public List<PaymentGateways> getPaymentGateways() {
      return paymentGateways;
    }

    public String getCurrency() {
      return currency;
    }

    public float getPrice() {
      return price;
    }

    public String getExpiryDate() {
      return expiryDate;
    }

    public int getTrialTime() {
      return trialTime;
    }

    public String getPlanInterval() {
      return planInterval;
    }

    public String getPlanName() {
      return planName;
    }

    public String getHeadline() {
      return headline;
    }

    public String getPlanId() {
      return planId;
    }

    public String getId() {
      return id;
    }

    public String getTrialEndDate() {
      return trialEndDate;
    }

    public void setPagination(Pagination pagination) {
      this.pagination = pagination;
    }

    public void setPaymentGateways(List<PaymentGateways> paymentGateways) {
      this.paymentGateways = paymentGateways;
    }

    public void setCurrency(String currency) {
      this.currency = currency;
    }

    public void setPrice(float price) {
      this.price = price;
    }

    public void setExpiryDate(String expiryDate) {
      this.expiryDate = expiryDate;
    }

    public void setTrialTime(int trialTime) {
      this.trialTime = trialTime;
    }

    public void setPlanInterval(String planInterval) {
      this.planInterval = planInterval;
    }

    public void setPlanName(String planName) {
      this.planName = planName;
    }

    public void setHeadline(String headline) {
      this.headline = headline;
    }

    public void setPlanId(String planId) {
      this.planId = planId;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setTrialEndDate(String trialEndDate) {
      this.trialEndDate = trialEndDate;
    }

    /**
     * Parses trialEndDate and compares it with the current time. A null date, or a string that
     * doesn't fit the pattern, returns false; a parse failure is only printed as a stack trace.
     */
    public boolean isTrialActive() {
      if (trialEndDate == null) {
        return false;
      }

      try {
        Calendar date = Calendar.getInstance();
        // The Z in the pattern expects a numeric zone offset such as +0000 after the seconds. A
        // new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        date.setTime(sdf.parse(trialEndDate));
        return date.before(Calendar.getInstance());
      } catch (ParseException e) {
        e.printStackTrace();
      }

      return false;
    }
  }

  @Parcel
  public static class PaymentGateways {

    @SerializedName("name")
    protected String name;

    @SerializedName("gateway")
    protected String gateway;

    /**
     * active keeps the raw int from JSON; getActive returns it unchanged, so callers compare the
     * number themselves.
     */
    @SerializedName("active")
    protected int active;

    @SerializedName("id")
    protected int id;

    /**
     * Gson fills productId from store_product_id, or from product_id when the JSON uses that key
     * instead; when serializing, it writes store_product_id.
     */
    @SerializedName(value = "store_product_id", alternate = "product_id")
    protected String productId;

    public PaymentGateways() {
    }

    public String getProductId() {
      return productId;
    }

    public void setProductId(String productId) {
      this.productId = productId;
    }

    public String getName() {
      return name;
    }

    public String getGateway() {
      return gateway;
    }

    public void setGateway(String gateway) {
      this.gateway = gateway;
    }

    public int getActive() {
      return active;
    }

    public int getId() {
      return id;
    }
  }
}
