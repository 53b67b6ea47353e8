/*
 * Gson model of a result status: code and description strings plus a success flag, which reads
 * false when the JSON omits it.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {
    @SerializedName("code")
    protected String code;
    @SerializedName("description")
    protected String description;
    @SerializedName("success")
    protected boolean success;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public boolean isSuccess() {
        return success;
    }
}
