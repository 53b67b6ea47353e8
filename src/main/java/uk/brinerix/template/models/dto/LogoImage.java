/*
 * Holds a logo's "url" from JSON; @Parcel lets Parceler pass it in Android bundles.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class LogoImage {
    @SerializedName("url")
    protected String url;

    public String getUrl() {
        return url;
    }

}
