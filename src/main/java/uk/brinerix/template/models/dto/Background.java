/*
 * Gson-mapped description of a screen background, tagged @Parcel so Parceler can carry it between
 * Android components. The JSON object supplies a type, a colour string and two optional image
 * objects. Each image is its own small class holding one URL. Absent keys leave the matching field
 * null.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Background {
    /**
     * Fields are protected rather than private so the same-package Parcelable wrappers can read
     * and assign them directly.
     */
    @SerializedName("type")
    protected String backgroundType;
    @SerializedName("color")
    protected String backgroundColor;
    @SerializedName("horizontal_image")
    protected HorizontalImage horizontalImage;
    @SerializedName("vertical_image")
    protected VerticalImage verticalImage;

    public String getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundType(String backgroundType) {
        this.backgroundType = backgroundType;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public HorizontalImage getHorizontalImage() {
        return horizontalImage;
    }

    public void setHorizontalImage(HorizontalImage horizontalImage) {
        this.horizontalImage = horizontalImage;
    }

    public VerticalImage getVerticalImage() {
        return verticalImage;
    }

    public void setVerticalImage(VerticalImage verticalImage) {
        this.verticalImage = verticalImage;
    }

    /**
     * Both image classes read the same JSON key, url; only the Java field name differs, and each
     * matching Parcelable wrapper writes that field.
     */
    @Parcel
    public static class HorizontalImage {
        @SerializedName("url")
        protected String urlHorizontal;

        public String getUrlHorizontal() {
            return urlHorizontal;
        }

        public void setUrlHorizontal(String urlHorizontal) {
            this.urlHorizontal = urlHorizontal;
        }

    }

    @Parcel
    public static class VerticalImage {
        @SerializedName("url")
        protected String urlVertical;

        public String getUrlVertical() {
            return urlVertical;
        }

        public void setUrlVertical(String urlVertical) {
            this.urlVertical = urlVertical;
        }

    }

}
