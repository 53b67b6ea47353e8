/*
 * Gson model of a guide widget's layout. Its fields start with defaults (image preview, info on
 * top, image expand preview, favourites off), and these stay when the response leaves a field out.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

/**
 * The TV guide widget's layout: what the preview area shows and where the selected programme's
 * information goes.
 */
public class Layout {

    public enum ExpandPreview {
        /**
         * Gson maps the JSON strings video and image to these constants. Any other string gives
         * null.
         */
        @SerializedName("video") VIDEO,
        @SerializedName("image") IMAGE
    }

    @SerializedName("layout_type")
    private String type;

    /**
     * EPGMainViewModel compares this with "video", ignoring case, to turn on the video preview.
     * Any other value leaves it off.
     */
    @SerializedName("show_preview")
    private String showPreview = "image";

    @SerializedName("show_selected_program_info")
    private String showSelectedProgramInfo = "top";

    @SerializedName("expand_preview_type")
    private ExpandPreview expandPreviewType = ExpandPreview.IMAGE;

    @SerializedName("epg_features")
    private EpgFeatures epgFeatures = new EpgFeatures();

    public String getType() {
        return type;
    }

    public String getShowPreview() {
        return showPreview;
    }

    public String getShowSelectedProgramInfo() {
        return showSelectedProgramInfo;
    }

    public ExpandPreview getExpandPreviewType() {
        return expandPreviewType;
    }

    public EpgFeatures getEpgFeatures() {
        return epgFeatures;
    }

    /**
     * Feature switches. channelFavoritesActive is false unless the response sets it.
     */
    public static class EpgFeatures {

        @SerializedName("channel_favorites_active")
        private boolean channelFavoritesActive;

        public boolean isChannelFavoritesActive() {
            return channelFavoritesActive;
        }
    }
}
