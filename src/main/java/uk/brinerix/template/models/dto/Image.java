/*
 * Gson-mapped @Parcel image holding one URL from the JSON key url.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Image {
    @SerializedName("url")
    protected String imageUrl;

    public Image() {
    }
    
    public Image(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    /**
     * getUrl and getImageUrl return the same field; either name reads it.
     */
    public String getUrl() {
        return imageUrl;
    }
    
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}
