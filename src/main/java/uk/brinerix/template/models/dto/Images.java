/*
 * Gson-mapped @Parcel set of artwork for one item in six shapes: square, thumbnail, backdrop, wide
 * banner, banner and poster. Each shape has its own nested class holding one url string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Images {
    /**
     * Any shape missing from the JSON leaves its field null, so callers check the shape object
     * before calling getUrl on it.
     */
    @SerializedName("square")
    protected Square square;
    @SerializedName("thumbnail")
    protected Thumbnail thumbnail;
    @SerializedName("backdrop")
    protected Backdrop backdrop;
    /**
     * The JSON key here is wide_banner; banner is a separate key with its own class.
     */
    @SerializedName("wide_banner")
    protected WideBanner wideBanner;
    @SerializedName("banner")
    protected Banner banner;
    @SerializedName("poster")
    protected Poster poster;

    public Square getSquare() {
        return square;
    }

    public Thumbnail getThumbnail() {
        return thumbnail;
    }

    public Backdrop getBackdrop() {
        return backdrop;
    }

    public WideBanner getWideBanner() {
        return wideBanner;
    }

    public Banner getBanner() {
        return banner;
    }

    public Poster getPoster() {
        return poster;
    }

    /**
     * All six nested classes read the key url and expose it through getUrl; they differ only in
     * type.
     */
    @Parcel
    public static class Square {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

    @Parcel
    public static class Thumbnail {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

    @Parcel
    public static class Backdrop {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

    @Parcel
    public static class WideBanner {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

    @Parcel
    public static class Banner {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

    @Parcel
    public static class Poster {
        @SerializedName("url")
        protected String url;

        public String getUrl() {
            return url;
        }

    }

}
