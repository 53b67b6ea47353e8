package uk.brinerix.template.analytics.player

import com.google.firebase.analytics.FirebaseAnalytics
import uk.brinerix.multiplayerview.MultiPlayerView
import uk.brinerix.template.App
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.mvp.base.BasePresenter

/**
 * Turns the player's events into the "video_*" events of the content playing; subclasses build
 * each event's parameters.
 */
abstract class BaseAnalyticsPlayerFirebaseAnalyticsData(
    protected val playerView: MultiPlayerView,
    private val getCurrentContent: () -> Contents,
) : PlayerFirebaseAnalyticsData {

    protected val presenter: BasePresenter = BasePresenter.getInstance()
    protected val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance())

    /**
     * When the current "video_start" was sent, 0 when none is open.
     */
    protected var videoStartTimestamp: Long = 0L

    /**
     * Milliseconds watched between the last start and the pause or stop that followed it.
     */
    protected var streamingTime: Long = 0L

    override fun onPlayVideo() = sendVideoAnalytics("video_start", getCurrentContent())

    override fun onResumeVideo() = sendVideoAnalytics("video_start", getCurrentContent())

    override fun onPauseVideo() = sendVideoAnalytics("video_pause", getCurrentContent())

    override fun onStopVideo() = sendVideoAnalytics("video_stop", getCurrentContent())
}
