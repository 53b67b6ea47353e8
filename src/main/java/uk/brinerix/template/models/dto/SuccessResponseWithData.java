/*
 * Wraps a SuccessResponse read from the JSON key success, and is null when that key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class SuccessResponseWithData {
    @SerializedName("success")
    protected SuccessResponse successResponse;

    public SuccessResponse getSuccessResponse() {
        return successResponse;
    }

}
