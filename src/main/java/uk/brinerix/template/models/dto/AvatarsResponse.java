/*
 * Gson target whose "data" array maps to ProfilesResponse.Profile.Avatar items; the list is null
 * when the key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AvatarsResponse {
    @SerializedName("data")
    protected List<ProfilesResponse.Profile.Avatar> data;

    public List<ProfilesResponse.Profile.Avatar> getData() {
        return data;
    }

}
