package uk.brinerix.template.models.custom;

import android.content.Intent;
import android.os.Bundle;

/**
 * The data payload of a push notification, read from the extras of the intent that the system
 * tray hands to the launcher when the notification is tapped.
 */
public class NotificationResponse {

    private String action;
    private String assetId;
    private String playlistId;
    private String seriesId;
    private String seasonId;
    private String menuId;
    private boolean isLive;
    private long timestamp;

    public NotificationResponse(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return;
        }
        action = extras.getString("action");
        assetId = extras.getString("asset_id");
        playlistId = extras.getString("playlist_id");
        seriesId = extras.getString("series_id");
        seasonId = extras.getString("season_id");
        menuId = extras.getString("menu_id");
        // The app's own notifications (reminders, assets) put a boolean and a "timestamp"; a push, strings.
        Object live = extras.get("isLive");
        isLive = live instanceof Boolean ? (Boolean) live : Boolean.parseBoolean((String) live);
        Object sentTime = extras.containsKey("timestamp") ? extras.get("timestamp") : extras.get("google.sent_time");
        timestamp = sentTime instanceof Long ? (Long) sentTime : 0;
    }

    public String getAction() {
        return action;
    }

    public String getAssetId() {
        return assetId;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getMenuId() {
        return menuId;
    }

    public boolean isLive() {
        return isLive;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
