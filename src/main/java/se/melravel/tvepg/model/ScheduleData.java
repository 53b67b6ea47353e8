/*
 * Gson model of one programme. It has no setters, so only deserialization sets its fields. Besides
 * the getters it derives two values: isEmptySlot from the numeric empty_slot flag, and
 * getReminderId from the channel id and start time.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One programme of a channel. startTime and endTime are epoch seconds.
 */
public class ScheduleData {

    @SerializedName("id")
    private Long id;

    /**
     * A primitive int, unlike Content's Long id. It is 0 when the response omits it.
     */
    @SerializedName("channel_id")
    private int channelId;

    @SerializedName("name")
    private String name;

    @SerializedName("slug")
    private String slug;

    @SerializedName("description")
    private String description;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("start_time")
    private long startTime;

    @SerializedName("end_time")
    private long endTime;

    @SerializedName("image")
    private Image image;

    @SerializedName("age_rating")
    private List<AgeRating> ageRating;

    @SerializedName("rating")
    private int rating;

    @SerializedName("type")
    private String type;

    /**
     * A numeric flag. isEmptySlot treats any non-zero value as true.
     */
    @SerializedName("empty_slot")
    private int emptySlot;

    public Long getId() {
        return id;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Image getImage() {
        return image;
    }

    public boolean isEmptySlot() {
        return emptySlot != 0;
    }

    /**
     * The same id the app gives a programme's reminder: the digits of channelId followed by those
     * of startTime.
     */
    public long getReminderId() {
        // Joins the decimal digits of both values: channel 12 and start 1700000000 give
        // 121700000000. If the joined digits exceed Long.MAX_VALUE, parseLong throws
        // NumberFormatException; for example, a 10-digit channel id with a 10-digit start time
        // gives 20 digits.
        return Long.parseLong(String.valueOf(channelId) + startTime);
    }
}
