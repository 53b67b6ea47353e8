/*
 * Gson target that exposes the "auth_type" string of one authentication provider entry.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class AuthenticationProvider {
    @SerializedName("auth_type")
    protected String authType;

    public String getAuthType() {
        return authType;
    }

}
