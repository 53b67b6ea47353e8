/*
 * Reads a renewed auth token and its expiry value from the "auth_token" and "auth_expires" JSON
 * keys.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenResponse {
    @SerializedName("auth_token")
    protected String authToken;
    @SerializedName("auth_expires")
    protected long authExpires;

    public String getAuthToken() {
        return authToken;
    }

    public long getAuthExpires() {
        return authExpires;
    }

}
