package uk.brinerix.multiplayerview.analytics

/**
 * Playback moments reported to analytics by the player fragments.
 */
interface AnalyticsPlayerEvents {
    fun onPlayVideo()
    fun onResumeVideo()
    fun onPauseVideo()
    fun onStopVideo()
}
