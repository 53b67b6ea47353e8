package uk.brinerix.template.analytics

import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData
import uk.brinerix.template.analytics.player.VodAnalyticsPlayerFirebaseAnalyticsData
import uk.brinerix.template.models.dto.Contents

object FirebaseAnalyticsDataFactory {

    enum class PlayerType {
        LIVE,
        VOD,
    }

    /**
     * Live channels and VOD assets report the same player events; the content fields tell them
     * apart.
     */
    fun createPlayerFirebaseAnalyticsData(
        playerType: PlayerType,
        getCurrentContent: () -> Contents,
        playerView: MultiPlayerView,
    ): PlayerFirebaseAnalyticsData = when (playerType) {
        PlayerType.LIVE, PlayerType.VOD -> VodAnalyticsPlayerFirebaseAnalyticsData(playerView, getCurrentContent)
    }
}
