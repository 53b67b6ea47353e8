/*
 * Reads search results as a single Screen under the JSON "data" key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class SearchResponse {
    @SerializedName("data")
    protected Screen screen;

    public Screen getScreen() {
        return screen;
    }

}
