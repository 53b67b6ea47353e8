/*
 * Gson-mapped @Parcel setting that names the kind of external screen through one type string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class ExternalScreens {
    @SerializedName("type")
    protected String type;

    public String getType() {
        return type;
    }

}
