/*
 * Holds a video provider's name and logo image, filled by Gson from the JSON keys "name" and
 * "image_logo" and passed between screens through Parceler.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class VideoProvider {
    @SerializedName("name")
    protected String name;
    @SerializedName("image_logo")
    protected Image imageLogo;

    public String getName() {
        return name;
    }

    public Image getImageLogo() {
        return imageLogo;
    }

}
