/*
 * Carries the fields of a successful login reply decoded by Gson, and keeps the provider type as a
 * string that three setter overloads derive from an enum, a raw name or a LoginProvider.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import uk.brinerix.template.utils.login.LoginProvider;

public class LoginSuccessResponse {

    @SerializedName("account_token")
    protected String accountToken;
    @SerializedName("auth_token")
    protected String authToken;
    /**
     * Held as a long, so values beyond the int range decode without overflow.
     */
    @SerializedName("auth_expires")
    protected long authExpires;
    /**
     * Gson writes this field directly, so a decoded value does not go through the name lookup in
     * the String overload below.
     */
    @SerializedName("provider_type")
    protected String providerType;
    @SerializedName("session_slots_available")
    protected int sessionSlotsAvailable;


    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public long getAuthExpires() {
        return authExpires;
    }

    public void setAuthExpires(long authExpires) {
        this.authExpires = authExpires;
    }

    public int getSessionSlotsAvailable() {
        return sessionSlotsAvailable;
    }

    public void setSessionSlotsAvailable(int sessionSlotsAvailable) {
        this.sessionSlotsAvailable = sessionSlotsAvailable;
    }

    public String getProviderType() {
        return providerType;
    }

    /**
     * Stores the enum's value text, and a null argument throws a NullPointerException.
     */
    public void setProviderType(LoginProvider.ProviderType providerType) {
        this.providerType = providerType.getValue();
    }

    /**
     * Looks the name up through the Kotlin companion. An unmatched name gives null, and null is
     * stored instead of the raw text.
     */
    public void setProviderType(String providerTypeName) {
        LoginProvider.ProviderType providerType = LoginProvider.ProviderType.Companion.getProviderType(providerTypeName);
        if (providerType != null) {
            this.providerType = providerType.getValue();
        } else {
            this.providerType = null;
        }
    }

    /**
     * Reads the type from the provider, so both the provider and its type must be non-null.
     */
    public void setProviderType(LoginProvider loginProvider) {
        this.providerType = loginProvider.getProviderType().getValue();
    }
}
