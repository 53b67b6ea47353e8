/*
 * Holds one subscription record as mapped by Gson from snake_case JSON keys, with plain getters
 * and setters for most fields. Three separate checks read different fields: isActive looks only at
 * the pending-cancellation flag, isTrialActive parses the trial end date and compares it with the
 * current time, and isSubscriptionActive maps the status string onto the STATUS enum. The checks
 * do not consult each other, so one record can pass one and fail another.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class Subscriptions {

    @SerializedName("id")
    protected String id;

    @SerializedName("plan_id")
    protected String planId;

    @SerializedName("plan_name")
    protected String planName;

    @SerializedName("plan_interval")
    protected String planInterval;

    @SerializedName("trial_end_time")
    private String trialEndTime;

    @SerializedName("start_date")
    protected String startDate;

    @SerializedName("end_date")
    protected String endDate;

    @SerializedName("payment_gateway")
    protected String paymentGateway;

    /**
     * Gson leaves this at 0 when the key is absent, and isActive treats 0 as active.
     */
    @SerializedName("pending_cancelation")
    protected int pendingCancelation;

    @SerializedName("subscription_purchase_id")
    protected String ProductStoreId;

    @SerializedName("trial_end_date")
    protected String trialEndDate;

    @SerializedName("subscription_status")
    protected String subscriptionStatus;

    public Subscriptions() {
    }

    /**
     * Get the plan ID of the subscription.
     *
     * @return String The plan ID.
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * Get the ID of the subscription.
     *
     * @return String The subscription ID.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanInterval() {
        return planInterval;
    }

    public void setPlanInterval(String planInterval) {
        this.planInterval = planInterval;
    }

    public String getTrialEndTime() {
        return trialEndTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public int getPendingCancelation() {
        return pendingCancelation;
    }

    public void setPendingCancelation(int pendingCancelation) {
        this.pendingCancelation = pendingCancelation;
    }

    /**
     * Is the subscription active.
     *
     * @return boolean True if the subscription is not pending cancelation. False otherwise.
     */
    public boolean isActive() {
        // Any nonzero value counts as pending, e.g. 1 gives false and 0 gives true.
        return pendingCancelation == 0;
    }

    public String getProductStoreId() {
        return ProductStoreId;
    }

    public void setProductStoreId(String productStoreId) {
        ProductStoreId = productStoreId;
    }

    public String getTrialEndDate() {
        return trialEndDate;
    }

    /**
     * Compares against the device clock at call time, so the result for the same object can change
     * between calls.
     */
    public boolean isTrialActive() {
        // A missing date means no trial, so this returns false without parsing.
        if (trialEndDate == null) {
            return false;
        }
        try {
            Calendar trialCalander = Calendar.getInstance();
            // The pattern expects a numeric zone offset such as +0000 after the seconds; text that
            // does not parse raises ParseException, which is printed and yields false.
            trialCalander.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(trialEndDate));

            Calendar currentCalander = Calendar.getInstance();
            // The trial is active while its end date is still in the future
            return currentCalander.before(trialCalander);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public boolean isSubscriptionActive() {
        // getStatus matches ignoring case and falls back to UNKNOWN, so null or an unrecognised
        // string counts as inactive.
        STATUS status = STATUS.getStatus(subscriptionStatus);
        // Pending cancellation and trial still count as active here; canceled, expired and unknown
        // do not.
        return status == STATUS.ACTIVE || status == STATUS.PENDING_CANCELATION || status == STATUS.TRIAL;
    }

    public enum STATUS {
        ACTIVE("active"),
        TRIAL("trial"),
        PENDING_CANCELATION("pending_cancelation"),
        CANCELED("canceled"),
        EXPIRED("expired"),
        UNKNOWN("should_not_happen");

        public final String value;

        STATUS(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Scans the constants in declaration order comparing each value ignoring case, so "TRIAL"
         * returns TRIAL; equalsIgnoreCase returns false for null, so null reaches the UNKNOWN
         * fallback.
         */
        public static STATUS getStatus(String value) {
            for (STATUS status : STATUS.values()) {
                if (status.value.equalsIgnoreCase(value)) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }
}
