/*
 * Reads a JSON body whose "data" array is a list of Options entries.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MenuResponse {
    @SerializedName("data")
    protected List<Options> data;

    public List<Options> getData() {
        return data;
    }

}
