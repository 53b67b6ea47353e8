/*
 * Gson shape of a user rating reply; rating is an int under data, left at 0 when the key is
 * missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetUserRatingResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("rating")
        protected int rating;

        public int getRating() {
            return rating;
        }

    }

}
