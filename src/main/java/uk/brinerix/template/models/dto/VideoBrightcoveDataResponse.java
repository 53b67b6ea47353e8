/*
 * Gson model reading only an id and a name from a video data response; Gson ignores any other JSON
 * keys.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class VideoBrightcoveDataResponse {
    @SerializedName("id")
    protected String id;
    @SerializedName("name")
    protected String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
