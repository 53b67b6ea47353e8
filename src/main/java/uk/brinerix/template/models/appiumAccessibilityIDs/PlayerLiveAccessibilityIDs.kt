/*
 * Loads the live player's Appium locators from string resources: three channel controls plus the
 * five related-list locators that PlayerRelatedAccessibilityIDs requires, so code typed against
 * that interface reads related ids the same way from live and vod players.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.content.Context
import uk.brinerix.template.R

/**
 * Appium locator strings of the player live; every field defaults to an empty string.
 */
data class PlayerLiveAccessibilityIDs(
        val channelUp: String = "",
        val channelDown: String = "",
        val channelsIcon: String = "",
        override val relatedTitle: String = "",
        override val relatedMetadata: String = "",
        override val relatedPoster: String = "",
        override val relatedPlayIcon: String = "",
        override val relatedTime: String = ""
) : PlayerRelatedAccessibilityIDs {

    companion object {
        /**
         * Static for Java callers, who need no Companion reference.
         */
        @JvmStatic
        fun createAccessibilityIDs(context: Context?, layout: String?): PlayerLiveAccessibilityIDs {
            // A null Context returns every one of the eight locators as an empty string.
            if (context == null) return PlayerLiveAccessibilityIDs()
            // Related values use the same appium_player_related_* resources as
            // PlayerVodAccessibilityIDs, so both players report identical related-list locators.
            return PlayerLiveAccessibilityIDs(
                channelUp = context.getString(R.string.appium_player_live_channel_up),
                channelDown = context.getString(R.string.appium_player_live_channel_down),
                channelsIcon = context.getString(R.string.appium_player_live_channels_icon),
                relatedTitle = context.getString(R.string.appium_player_related_title),
                relatedMetadata = context.getString(R.string.appium_player_related_metadata),
                relatedPoster = context.getString(R.string.appium_player_related_poster),
                relatedPlayIcon = context.getString(R.string.appium_player_related_play_icon),
                relatedTime = context.getString(R.string.appium_player_related_time)
            )
        }
    }
}
