/*
 * Gson target for one endpoint entry, mapping the "name" and "url" JSON keys to read-only getters.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class Api {
    @SerializedName("name")
    protected String name;
    @SerializedName("url")
    protected String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

}
