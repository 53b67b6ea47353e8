/*
 * Abstract player fragment that relays player, analytics and fragment events to lists of
 * registered observers, and reaches the cast session through a CastView that the parent fragment
 * or the host activity provides. Each framework lifecycle callback also pushes its event into
 * lifecycleRegistry. Lifecycle observers added in onCreateView and resumePlayerWhenFragmentVisible
 * use those events to track visibility, to send a one-time ready notification on start, and to
 * resume the player the first time the fragment is resumed. Subclasses supply the concrete
 * PlayerHandler operations, and the seeking and buffering flags they set through the protected
 * setters are what isSeekingTo and isBuffering report.
 */
package uk.brinerix.multiplayerview.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.cast.MediaInfo

import java.util.ArrayList

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.cast.castView.CastView
import uk.brinerix.multiplayerview.cast.castView.CastViewActivity
import uk.brinerix.multiplayerview.cast.castView.CastViewFragment
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings
import uk.brinerix.multiplayerview.settings.VideoSettings

/**
 * The default settings come from MultiPlayerViewSettings when the fragment is constructed;
 * onCreateView may replace them with settings passed in the arguments.
 */
abstract class BasePlayerFragment constructor(
    protected var playerSettings: PlayerSettings = MultiPlayerViewSettings.playerSettings,
    protected var isFragmentVisible: Boolean = false
) :
    Fragment(),
    PlayerCallbacks,
    PlayerHandler,
    AnalyticsPlayerEvents,
    LifecycleOwner {
    /**
     * Only the protected setter writes this; isSeekingTo reports it.
     */
    private var seekingTo: Boolean = false
    /**
     * Only the protected setter writes this; isBuffering reports it.
     */
    private var buffering: Boolean = false
    /**
     * Handed to setPlayerViewTouchListener on every onResume, so the listener is applied again
     * after each pause.
     */
    var onTouchListener: View.OnTouchListener? = null
    var rootView: View? = null

    /**
     * The cast to LifecycleRegistry happens on first access, so it needs the fragment's lifecycle
     * to be a LifecycleRegistry.
     */
    private val lifecycleRegistryDelegate = lazy { lifecycle as LifecycleRegistry }
    internal val lifecycleRegistry by lifecycleRegistryDelegate

    companion object {
        @JvmField val PLAYER_SETTINGS = "player_settings"
    }

    /**
     * Every notification walks these lists in insertion order; an observer added twice is called
     * twice.
     */
    var playerFragmentObservers: MutableList<PlayerFragmentCallbacks> = mutableListOf()
    var playerCallbacksObservers: MutableList<PlayerCallbacks> = mutableListOf()
    var analyticsPlayerEventsObservers: MutableList<AnalyticsPlayerEvents> = mutableListOf()

    protected fun getSeekingTo() = seekingTo
    protected fun setSeekingTo(seekingTo: Boolean) {
        this.seekingTo = seekingTo
    }
    protected fun getBuffering() = buffering
    protected fun setBuffering(buffering: Boolean){
        this.buffering = buffering
    }

    // The cast view is provided by the parent fragment or, failing that, by the host activity
    protected fun getCastView(): CastView? {
        // The parent fragment is checked first, so it wins over the activity when both implement
        // the cast view.
        return if (parentFragment != null && parentFragment is CastViewFragment)
            parentFragment as CastViewFragment
        else if (activity != null && activity is CastViewActivity)
            activity as CastViewActivity
        else null
    }

    /**
     * These helpers return false or null when no cast view is found, for example before the
     * fragment is attached.
     */
    protected fun isPlayingAnyStreamOnReceiverApp() = getCastView()?.isPlayingAnyStream() ?: false
    protected fun isCurrentStreamLoadedOnReceiverCastApp() = getCastView()?.isCurrentStreamLoaded() ?: false
    protected fun isCurrentStreamPlayingOnReceiverCastApp() = getCastView()?.isCurrentStreamPlaying() ?: false
    override fun isCastSessionAvailable() = getCastView()?.isCastSessionAvailable() ?: false
    protected fun getRemoteClient() = getCastView()?.remoteMediaClient
    protected fun getCastHandler() = getCastView()?.castHandler
    protected fun getCurrentMediaInfo() = getCastView()?.currentMediaInfo
    protected fun setCurrentMediaInfo(value: MediaInfo?) {
        getCastView()?.currentMediaInfo = value
    }
    protected fun endCastSession() {
        getCastView()?.castHandler?.endCastSession()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isFragmentVisible = true
        // Settings are replaced only when the argument exists and is a BasePlayerSettings; any
        // other serialized object leaves the constructor value in place.
        this.arguments?.let { args ->
            if (args.containsKey(PLAYER_SETTINGS)) {
                args.getSerializable(PLAYER_SETTINGS)?.let { obj ->
                    if (obj is BasePlayerSettings) {
                        playerSettings = obj
                    }
                }
            }
        }

        // This observer lives as long as the registry and mirrors every resume and pause into
        // isFragmentVisible.
        lifecycleRegistry.addObserver(
            object : PlayerFragmentVisibilityObserver() {
                override fun onVisibilityChange(isVisible: Boolean) {
                    isFragmentVisible = isVisible
                }
            }
        )

        // This one-shot observer removes itself on the first ON_START, so observers receive
        // onFragmentReady once per view creation.
        lifecycleRegistry.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            private fun onReady() {
                lifecycleRegistry.removeObserver(this)
                playerFragmentObservers.forEach { observer -> observer.onFragmentReady() }
            }
        })

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    fun resumePlayerWhenFragmentVisible(applyOnCastSession: Boolean) {
        // If the fragment is already resumed when this is added, the registry replays events up to
        // RESUMED and onVisibilityChange(true) fires straight away. Otherwise it waits for the
        // next resume.
        lifecycleRegistry.addObserver(object : PlayerFragmentVisibilityObserver() {
            override fun onVisibilityChange(isVisible: Boolean) {
                if (isVisible) {
                    resumePlayer(applyOnCastSession)
                    // Notify observers shortly after the player has been resumed
                    Handler().postDelayed({
                        this@BasePlayerFragment.onPlayerReady(true)
                    }, 1000)
                    // Removing the observer makes the resume happen only once per call, even if
                    // the fragment is paused and resumed again later.
                    lifecycleRegistry.removeObserver(this)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // ON_RESUME is pushed after super.onResume, so visibility observers see the fragment
        // already resumed.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        onTouchListener?.let {
            setPlayerViewTouchListener(it)
        }
    }

    override fun onPause() {
        // ON_PAUSE is pushed before super.onPause, so observers mark the fragment hidden while it
        // is still in its resumed state.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }


    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }


    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun resizeFragment(width: Int, height: Int) {
        // Nothing happens, and no observer is told, if rootView has not been set.
        rootView?.let {
            it.layoutParams.height = height
            it.layoutParams.width = width
            it.requestLayout()
            // Posting on the view delays the resize notification until after the queued layout
            // request, so observers get the new width and height once the view has been laid out.
            it.post {
                playerFragmentObservers.forEach { observer ->
                    observer.onFragmentResize(width, height)
                }
            }
        }
    }

    override fun isSeekingTo() = seekingTo

    override fun isBuffering() = buffering

    override fun onPlayerInitialized() {
        playerCallbacksObservers.forEach { observer -> observer.onPlayerInitialized() }
    }

    override fun onPlayerReady(playOnReady: Boolean) {
        playerCallbacksObservers.forEach { observer -> observer.onPlayerReady(playOnReady) }
    }

    override fun onBuffering() {
        playerCallbacksObservers.forEach { observer -> observer.onBuffering() }
    }

    override fun onVideoEnded() {
        playerCallbacksObservers.forEach { observer -> observer.onVideoEnded() }
    }

    override fun onPlayerError() {
        playerCallbacksObservers.forEach { observer -> observer.onPlayerError() }
    }

    override fun updateOptions(
        subtitlesOptions: ArrayList<VideoSettings>,
        audioOptions: ArrayList<VideoSettings>,
        videoOptions: ArrayList<VideoSettings>
    ) {
        playerCallbacksObservers.forEach { observer ->
            observer.updateOptions(subtitlesOptions, audioOptions, videoOptions)
        }
    }

    override fun onAdMarkerListLoaded(
        adMarkerTimeList: List<Long>,
        adMarkerPercentageList: List<Int>
    ) {
        playerCallbacksObservers.forEach { observer ->
            observer.onAdMarkerListLoaded(
                adMarkerTimeList,
                adMarkerPercentageList
            )
        }
    }

    override fun onAdBreakStarted() {
        playerCallbacksObservers.forEach { observer -> observer.onAdBreakStarted() }
    }

    override fun onAdBreakEnded() {
        playerCallbacksObservers.forEach { observer -> observer.onAdBreakEnded() }
    }

    override fun onPlayVideo() {
        analyticsPlayerEventsObservers.forEach { observer -> observer.onPlayVideo() }
    }

    override fun onResumeVideo() {
        analyticsPlayerEventsObservers.forEach { observer -> observer.onResumeVideo() }
    }

    override fun onPauseVideo() {
        analyticsPlayerEventsObservers.forEach { observer -> observer.onPauseVideo() }
    }

    override fun onStopVideo() {
        analyticsPlayerEventsObservers.forEach { observer -> observer.onStopVideo() }
    }


}
