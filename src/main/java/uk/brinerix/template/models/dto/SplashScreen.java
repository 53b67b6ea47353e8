/*
 * Holds a splash screen description that Gson reads from JSON: a type string plus separate media
 * for horizontal and vertical layouts, each media carrying only a URL.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class SplashScreen {
    @SerializedName("type")
    protected String type;
    @SerializedName("horizontal_media")
    protected Media horizontalMedia;
    @SerializedName("vertical_media")
    protected Media verticalMedia;

    public String getType() {
        return type;
    }

    public Media getHorizontalMedia() {
        return horizontalMedia;
    }

    public Media getVerticalMedia() {
        return verticalMedia;
    }

    @Parcel
    public static class Media {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

}
