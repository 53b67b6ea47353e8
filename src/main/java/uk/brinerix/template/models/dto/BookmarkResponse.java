/*
 * Gson shape of a bookmark reply: a data object carrying the bookmark value and the asset it
 * belongs to, both ints.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class BookmarkResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * An absent key leaves the int at 0.
         */
        @SerializedName("bookmark")
        protected int bookmark;
        @SerializedName("asset_id")
        protected int assetId;

        public int getBookmark() {
            return bookmark;
        }

        public int getAssetId() {
            return assetId;
        }

    }

}
