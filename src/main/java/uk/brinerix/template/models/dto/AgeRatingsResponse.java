/*
 * Gson target for a response whose "data" array holds age ratings; the list stays null when the
 * key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AgeRatingsResponse {
    @SerializedName("data")
    protected List<AgeRating> data;

    public List<AgeRating> getData() {
        return data;
    }

}
