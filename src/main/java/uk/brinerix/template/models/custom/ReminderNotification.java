/*
 * A mutable bean for one programme reminder: a reminder id, the programme and channel ids, the
 * texts, a start time in milliseconds, a live flag and an optional bitmap. It can be filled field
 * by field through the no-argument constructor and setters, or all at once through the full
 * constructor.
 */
package uk.brinerix.template.models.custom;

import android.graphics.Bitmap;

/**
 * A reminder for a programme, stored in the profile table set by ProfileDao. The image is kept in
 * memory only.
 */
public class ReminderNotification {

    private long reminderId;
    private int id;
    private int channelId;
    private String title;
    private String description;
    /**
     * Marked transient, so Java serialization and Gson skip it. With no setter, the full
     * constructor is the only way to set it.
     */
    private transient Bitmap image;
    /**
     * Start time in milliseconds, stored as given without conversion or checks.
     */
    private long startTimeMillis;
    private boolean isLive;

    /**
     * The no-argument constructor leaves ids and time at 0, texts and image null, and isLive
     * false, until the setters fill them.
     */
    public ReminderNotification() {
    }

    public ReminderNotification(long reminderId, int id, int channelId, String title, String description, Bitmap image, long startTimeMillis, boolean isLive) {
        this.reminderId = reminderId;
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.image = image;
        this.startTimeMillis = startTimeMillis;
        this.isLive = isLive;
    }

    public long getReminderId() {
        return reminderId;
    }

    public void setReminderId(long reminderId) {
        this.reminderId = reminderId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Bitmap getImage() {
        return image;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public boolean isLive() {
        return isLive;
    }

    public void setLive(boolean live) {
        isLive = live;
    }
}
