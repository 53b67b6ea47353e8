/*
 * Carries the status string found under "data" and then "status" in a JSON body; callers read it
 * with getData().getStatus().
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class LiveEventStatusResponse {
    /**
     * Null when the body lacks "data", so getStatus cannot be reached.
     */
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("status")
        protected String status;

        public String getStatus() {
            return status;
        }

    }

}
