/*
 * Gson model of a guide channel. Its list fields start as empty lists, so a response that omits
 * them gives empty lists rather than null, while an explicit JSON null replaces them with null.
 * Only scheduling can be changed after parsing: EPGMainViewModel.loadDay swaps in a day's
 * programmes through setScheduling, and the views read that list.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel of the TV guide, with the programmes the guide request embeds in scheduling.
 */
public class Content {

    /**
     * Boxed, so a missing id stays null. EPGChannel.getChannelID and the favourite checks compare
     * or unbox this value.
     */
    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("channel_number")
    private String channelNumber;

    @SerializedName("type")
    private String type;

    @SerializedName("asset_type")
    private String assetType;

    /**
     * A primitive, so it is 0 when the response omits it.
     */
    @SerializedName("rating")
    private int rating;

    @SerializedName("slug")
    private String slug;

    @SerializedName("image")
    private Image image;

    @SerializedName("age_rating")
    private List<AgeRating> ageRating = new ArrayList<>();

    @SerializedName("genres")
    private List<Genre> genres = new ArrayList<>();

    @SerializedName("video")
    private Video video;

    /**
     * Starts with the programmes the guide request embeds. The getter returns this live list, not
     * a copy.
     */
    @SerializedName("scheduling")
    private List<ScheduleData> scheduling = new ArrayList<>();

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getChannelNumber() {
        return channelNumber;
    }

    public String getType() {
        return type;
    }

    public String getAssetType() {
        return assetType;
    }

    public int getRating() {
        return rating;
    }

    public String getSlug() {
        return slug;
    }

    public Image getImage() {
        return image;
    }

    public List<AgeRating> getAgeRating() {
        return ageRating;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public Video getVideo() {
        return video;
    }

    public List<ScheduleData> getScheduling() {
        return scheduling;
    }

    /**
     * Stores the given list reference as is, replacing the previous list.
     */
    public void setScheduling(List<ScheduleData> scheduling) {
        this.scheduling = scheduling;
    }
}
