/*
 * A player list entry that carries the asset id, display texts, thumbnail, the Contents it came
 * from, an optional VideoInfo and a schedule, plus per-item UI flags. Three constructors chain
 * into the full one and leave subtitle or description null where not given. Video and scheduling
 * are set afterwards through setters. PlayerContent$$Parcelable reads and writes the protected
 * fields directly from the same package, so renaming or reordering fields here has to be matched
 * there.
 */
package uk.brinerix.template.models.custom;

import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.widgets.utils.ImageUtils;

/**
 * One item of the player's list: the asset to play, what the list shows for it and its state in
 * the list.
 */
@Parcel
public class PlayerContent {

    protected String assetId;
    protected String thumbnail;
    protected String title;
    protected String subtitle;
    protected String playlistId;
    protected String description;
    protected boolean isLiveChannel;
    protected Contents content;
    protected VideoInfo video;
    protected List<Scheduling> scheduling;
    protected boolean isSelected;
    /**
     * Left out of the parcel, so it is false again after a round trip.
     */
    protected transient boolean isLoading;
    /**
     * Also left out of the parcel, so it is null after a round trip until set again.
     */
    protected transient ImageUtils.ImageResizeProperties thumbnailResizeProperties;

    /**
     * The Parcelable wrapper calls this no-argument constructor before filling the fields.
     */
    public PlayerContent() {
    }

    public PlayerContent(String assetId, String thumbnail, String title, String playlistId, boolean isLiveChannel, Contents content) {
        // Subtitle and description stay null.
        this(assetId, thumbnail, title, null, playlistId, null, isLiveChannel, content);
    }

    public PlayerContent(String assetId, String thumbnail, String title, String playlistId, String description, boolean isLiveChannel, Contents content) {
        // Only the subtitle stays null.
        this(assetId, thumbnail, title, null, playlistId, description, isLiveChannel, content);
    }

    /**
     * video, scheduling, isSelected and isLoading are not set here, so they start as null or
     * false.
     */
    public PlayerContent(String assetId, String thumbnail, String title, String subtitle, String playlistId, String description, boolean isLiveChannel, Contents content) {
        this.assetId = assetId;
        this.thumbnail = thumbnail;
        this.title = title;
        this.subtitle = subtitle;
        this.playlistId = playlistId;
        this.description = description;
        this.isLiveChannel = isLiveChannel;
        this.content = content;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isLiveChannel() {
        return isLiveChannel;
    }

    public Contents getContent() {
        return content;
    }

    /**
     * False when no Contents is attached; otherwise the answer comes from the Contents.
     */
    public boolean isFavourite() {
        return content != null && content.isFavourite();
    }

    public VideoInfo getVideo() {
        return video;
    }

    public void setVideo(VideoInfo video) {
        this.video = video;
    }

    /**
     * True once setVideo has stored a non-null VideoInfo.
     */
    public boolean hasVideo() {
        return video != null;
    }

    public List<Scheduling> getScheduling() {
        return scheduling;
    }

    public void setScheduling(List<Scheduling> scheduling) {
        this.scheduling = scheduling;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public ImageUtils.ImageResizeProperties getThumbnailResizeProperties() {
        return thumbnailResizeProperties;
    }

    public void setThumbnailResizeProperties(ImageUtils.ImageResizeProperties thumbnailResizeProperties) {
        this.thumbnailResizeProperties = thumbnailResizeProperties;
    }
}
