/*
 * Gson-mapped @Parcel feature switches; details_show_all_genres is false when the key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class FeatureFlags {
    @SerializedName("details_show_all_genres")
    protected boolean detailsShowAllGenres;

    public boolean isDetailsShowAllGenres() {
        return detailsShowAllGenres;
    }

}
