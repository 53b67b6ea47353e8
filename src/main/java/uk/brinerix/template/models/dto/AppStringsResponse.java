/*
 * Gson target that maps the "data" array into StringResource items, and leaves the list null when
 * the response lacks that key.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import uk.brinerix.template.models.custom.StringResource;

public class AppStringsResponse {
    @SerializedName("data")
    protected List<StringResource> data;

    public List<StringResource> getData() {
        return data;
    }

}
