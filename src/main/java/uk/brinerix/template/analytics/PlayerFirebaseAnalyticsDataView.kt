package uk.brinerix.template.analytics

import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData

/**
 * A screen with a player whose playback is reported to Firebase Analytics.
 */
interface PlayerFirebaseAnalyticsDataView {
    fun getPlayerFirebaseAnalyticsData(): PlayerFirebaseAnalyticsData
}
