/*
 * Holds screensaver settings from JSON: an enabled flag as an int, a type string, a playlist slug
 * and two long timing values.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Screensaver {
    /**
     * Raw int with no boolean helper.
     */
    @SerializedName("enabled")
    protected int enabled;
    @SerializedName("type")
    protected String screensaverType;
    @SerializedName("playlist_slug")
    protected String playlistSlug;
    /**
     * Holds whatever unit the server sends; the value is not converted here.
     */
    @SerializedName("inactivity_time")
    protected long inactivityTime;
    @SerializedName("auto_scroll_timeout")
    protected long autoScrollTimeout;

    public int getEnabled() {
        return enabled;
    }

    public String getScreensaverType() {
        return screensaverType;
    }

    public String getPlaylistSlug() {
        return playlistSlug;
    }

    public long getInactivityTime() {
        return inactivityTime;
    }

    public long getAutoScrollTimeout() {
        return autoScrollTimeout;
    }

}
