/*
 * Loads the on-demand player's Appium locators from string resources: eleven playback controls,
 * covering the time labels, seek and skip icons, settings, the progress bar and its indicator, and
 * play and pause, plus the five related-list fields of PlayerRelatedAccessibilityIDs.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the player vod; every field defaults to an empty string.
 */
data class PlayerVodAccessibilityIDs(
        val currentTime: String = "",
        val durationTime: String = "",
        val forwardIcon: String = "",
        val rewindIcon: String = "",
        val nextVideoIcon: String = "",
        val previousVideoIcon: String = "",
        val settingsIcon: String = "",
        val progressBar: String = "",
        val progressBarIndicator: String = "",
        val playIcon: String = "",
        val pauseIcon: String = "",
        override val relatedTitle: String = "",
        override val relatedMetadata: String = "",
        override val relatedPoster: String = "",
        override val relatedPlayIcon: String = "",
        override val relatedTime: String = ""
) : PlayerRelatedAccessibilityIDs {

    companion object {
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, playerType: String?): PlayerVodAccessibilityIDs {
            // A null Context gives the default instance, whose sixteen fields are all empty
            // strings.
            if (context == null) return PlayerVodAccessibilityIDs()
            // All sixteen parameters are Strings, so named arguments are what keep each resource
            // in its field; a positional call could swap two without a compile error. The five
            // related resources are shared with PlayerLiveAccessibilityIDs, so both players expose
            // identical related-list locators.
            return PlayerVodAccessibilityIDs(
                currentTime = context.getString(R.string.appium_player_vod_current_time),
                durationTime = context.getString(R.string.appium_player_vod_duration_time),
                forwardIcon = context.getString(R.string.appium_player_vod_forward_icon),
                rewindIcon = context.getString(R.string.appium_player_vod_rewind_icon),
                nextVideoIcon = context.getString(R.string.appium_player_vod_next_video_icon),
                previousVideoIcon = context.getString(R.string.appium_player_vod_previous_video_icon),
                settingsIcon = context.getString(R.string.appium_player_vod_settings_icon),
                progressBar = context.getString(R.string.appium_player_vod_progress_bar),
                progressBarIndicator = context.getString(R.string.appium_player_vod_progress_bar_indicator),
                playIcon = context.getString(R.string.appium_player_vod_play_icon),
                pauseIcon = context.getString(R.string.appium_player_vod_pause_icon),
                relatedTitle = context.getString(R.string.appium_player_related_title),
                relatedMetadata = context.getString(R.string.appium_player_related_metadata),
                relatedPoster = context.getString(R.string.appium_player_related_poster),
                relatedPlayIcon = context.getString(R.string.appium_player_related_play_icon),
                relatedTime = context.getString(R.string.appium_player_related_time)
            )
        }
    }
}
