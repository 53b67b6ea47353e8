package uk.brinerix.template.analytics.player

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.template.models.dto.Contents

/**
 * Reports a player's playback to Firebase Analytics.
 */
interface PlayerFirebaseAnalyticsData : AnalyticsPlayerEvents {

    /**
     * Sends the player event named by key for the content; nothing happens when either is null.
     */
    fun sendVideoAnalytics(key: String?, currentContent: Contents?)
}
