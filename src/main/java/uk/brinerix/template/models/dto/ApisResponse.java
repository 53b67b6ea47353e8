/*
 * Gson target for the "data" list of Api entries; the list stays null when absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ApisResponse {
    @SerializedName("data")
    protected List<Api> data;

    public List<Api> getData() {
        return data;
    }

}
