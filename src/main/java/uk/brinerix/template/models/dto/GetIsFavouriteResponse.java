/*
 * Gson shape of a favourite-status reply; favourite is an int under data, 0 when the key is
 * absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class GetIsFavouriteResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("favourite")
        protected int favourite;

        public int getFavourite() {
            return favourite;
        }

    }

}
