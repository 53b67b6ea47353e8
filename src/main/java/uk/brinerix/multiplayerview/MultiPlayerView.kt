package uk.brinerix.multiplayerview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.fragments.BasePlayerFragment
import uk.brinerix.multiplayerview.fragments.PlayerFragmentFactory
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.streamData.PlayVideoParams
import uk.brinerix.multiplayerview.streamData.SsaiAdData

/**
 * A view that hosts the player fragment of the engine chosen by the player settings and hands
 * every call on to it. A video asked for before the fragment is ready plays once it is.
 */
class MultiPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), PlayerFragmentCallbacks {

    private var currentFragment: BasePlayerFragment? = null
    private var fragmentReady = false
    private var pendingPlay: (() -> Unit)? = null
    private var pendingParams: PlayVideoParams? = null

    fun createPlayerView(
        activity: FragmentActivity,
        playerCallbacks: PlayerCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?,
        vararg playerSettings: PlayerSettings,
    ) = createPlayerView(activity.supportFragmentManager, activity, playerCallbacks, analyticsPlayerEvents, playerSettings)

    fun createPlayerView(
        fragment: Fragment,
        playerCallbacks: PlayerCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?,
        vararg playerSettings: PlayerSettings,
    ) = createPlayerView(fragment.childFragmentManager, fragment, playerCallbacks, analyticsPlayerEvents, playerSettings)

    private fun createPlayerView(
        fragmentManager: FragmentManager,
        host: Any,
        playerCallbacks: PlayerCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?,
        playerSettings: Array<out PlayerSettings>,
    ) {
        if (id == View.NO_ID) id = View.generateViewId()
        fragmentReady = false
        val fragment = PlayerFragmentFactory.createPlayerFragment(
            host as? View.OnTouchListener,
            playerSettings.firstOrNull() ?: MultiPlayerViewSettings.playerSettings,
            playerCallbacks,
            this,
            analyticsPlayerEvents
        )
        currentFragment = fragment
        fragmentManager.beginTransaction().replace(id, fragment).commitAllowingStateLoss()
    }

    override fun onFragmentReady() {
        // A replaced fragment may still report ready; only the current one runs the deferred play.
        if (currentFragment?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true) return
        fragmentReady = true
        pendingPlay?.invoke()
        pendingPlay = null
    }

    override fun onFragmentResize(width: Int, height: Int) {}

    fun isPlayerViewCreated(): Boolean = currentFragment != null

    fun getCurrentFragment(): BasePlayerFragment? = currentFragment

    private fun whenReady(play: (BasePlayerFragment) -> Unit) {
        val fragment = currentFragment ?: return
        if (fragmentReady) play(fragment) else pendingPlay = { currentFragment?.let(play) }
    }

    fun playVideo() = whenReady { it.playVideo(true) }

    fun playVideo(playVideoParams: PlayVideoParams) = playVideo(true, playVideoParams)

    /**
     * Until the fragment is ready the params wait here, so that the fragment takes them in playVideo
     * (the Brightcove one builds its catalog when its params change).
     */
    fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams) {
        pendingParams = playVideoParams
        whenReady {
            pendingParams = null
            it.playVideo(applyOnCastSession, playVideoParams)
        }
    }

    fun playVideo(videoUrl: String, videoExtension: String?, seekTo: Long) =
        playVideo(true, PlayVideoParams(videoUrl, videoExtension, seekTo))

    fun playVideo(videoUrl: String, videoExtension: String?, seekTo: Long, offlineKey: ByteArray?) =
        whenReady { it.playVideo(true, videoUrl, videoExtension, seekTo, offlineKey) }

    fun getPlayVideoParams(): PlayVideoParams? = currentFragment?.getPlayVideoParams() ?: pendingParams

    fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        pendingParams = null
        currentFragment?.setPlayVideoParams(playVideoParams)
    }

    fun pause() = pause(true)

    fun pause(applyOnCastSession: Boolean) {
        currentFragment?.pausePlayer(applyOnCastSession)
    }

    fun resume() {
        currentFragment?.resumePlayer(true)
    }

    fun destroy() = destroy(true)

    fun destroy(applyOnCastSession: Boolean) {
        pendingPlay = null
        pendingParams = null
        currentFragment?.destroyPlayer(applyOnCastSession)
        currentFragment = null
    }

    fun seekTo(position: Long) {
        currentFragment?.seekTo(position)
    }

    fun isPlaying(): Boolean = currentFragment?.isPlaying() ?: false

    fun isPaused(): Boolean = currentFragment?.isPaused() ?: true

    fun isBuffering(): Boolean = currentFragment?.isBuffering() ?: false

    fun isSeekingTo(): Boolean = currentFragment?.isSeekingTo() ?: false

    fun getVideoDuration(): Long = currentFragment?.getVideoDuration() ?: 0L

    fun getPlaybackPosition(): Long = currentFragment?.getPlaybackPosition() ?: 0L

    fun getBufferedPercentage(): Int = currentFragment?.getBufferedPercentage() ?: 0

    /**
     * Share of the video played, from 0 to 100; 0 while the duration is unknown.
     */
    fun getPlayingPercentage(): Float {
        val duration = getVideoDuration()
        return if (duration > 0) getPlaybackPosition() * 100f / duration else 0f
    }

    fun shouldUpdatePlayerProgress(): Boolean = isPlayerViewCreated() && !isSeekingTo()

    /**
     * The settings popup has something to offer when there are subtitles, audio tracks or
     * qualities to choose from.
     */
    fun canShowPopup(): Boolean = currentFragment?.let {
        it.getHasSubtitles() || it.getHasAudioTracks() || it.getHasVideoQuality()
    } ?: false

    fun selectAudioTrack(videoSettings: VideoSettings?) = selectTrack { activity, fragment -> fragment.selectAudioTrack(activity, videoSettings) }

    fun selectSubtitleTrack(videoSettings: VideoSettings?) = selectTrack { activity, fragment -> fragment.selectSubtitleTrack(activity, videoSettings) }

    fun selectVideoTrack(videoSettings: VideoSettings?) = selectTrack { activity, fragment -> fragment.selectVideoTrack(activity, videoSettings) }

    private fun selectTrack(select: (FragmentActivity, BasePlayerFragment) -> Unit) {
        val fragment = currentFragment ?: return
        fragment.activity?.let { select(it, fragment) }
    }

    /**
     * The ad playing now; an engine without ads answers with a DEFAULT entry, which is no ad.
     */
    private fun getCurrentAdData(): SsaiAdData? =
        currentFragment?.getCurrentAdData()?.takeIf { it.adType != SsaiAdData.AdType.DEFAULT }

    fun isAdRunning(): Boolean = getCurrentAdData() != null

    fun isPreRollAdRunning(): Boolean = getCurrentAdData()?.adType == SsaiAdData.AdType.PRE_ROLL

    fun isMidRollAdRunning(): Boolean = getCurrentAdData()?.adType == SsaiAdData.AdType.MID_ROLL

    fun isPostRollAdRunning(): Boolean = getCurrentAdData()?.adType == SsaiAdData.AdType.POST_ROLL

    /**
     * Where a tap on the current ad leads, or null when no ad with a link is playing.
     */
    fun getAdExternalUrl(): Uri? = getCurrentAdData()?.externalUrl?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }

    private fun getCurrentAdPod(): List<SsaiAdData>? {
        val current = getCurrentAdData() ?: return null
        return currentFragment?.getAdDataList()?.firstOrNull { pod -> pod.any { it.isSameAd(current) } }
    }

    /**
     * Position of the current ad in its pod, counted from 1; 0 when no ad is playing.
     */
    fun getCurrentAdIndex(): Int {
        val current = getCurrentAdData() ?: return 0
        return (getCurrentAdPod()?.indexOfFirst { it.isSameAd(current) } ?: -1) + 1
    }

    fun getNumberOfAds(): Int = getCurrentAdPod()?.size ?: 0
}
