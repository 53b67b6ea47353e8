/*
 * Hosts a Brightcove video view inside a fragment and registers this class on the view's event
 * emitter, so player events become the base fragment's callbacks for ready, buffering, play,
 * pause, error and ad breaks. Playback starts by setting PlayVideoParams, which rebuilds the
 * Catalog once createPlayer has stored the emitter. playVideo then either looks the id up in the
 * catalog, passing the result through the SSAI plugin when an ad config id yields a request
 * config, or builds a Video directly from a URL or bundled asset. While a cast session is active,
 * the nested cast media manager loads the media on the receiver, and pause, resume, position and
 * duration queries go to the remote client instead of the local view. The SSAI timeline delivered
 * with ad data is kept so positions and durations can be reported separately for ads and content.
 */
package uk.brinerix.multiplayerview.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.MediaControllerConfig
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.brightcove.player.view.BaseVideoView
import com.brightcove.ssai.SSAIComponent
import com.brightcove.ssai.timeline.Timeline
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.gms.cast.MediaInfo
import kotlin.math.roundToInt
import uk.brinerix.analytics.Analytics
import uk.brinerix.analytics.AnalyticsSettings
import uk.brinerix.analytics.managers.appcenter.AppCenterManager
import uk.brinerix.analytics.managers.firebase.FirebaseManager
import uk.brinerix.analytics.managers.rollbar.RollbarManager
import uk.brinerix.analytics.managers.sentry.SentryManager
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.analytics.VideoAdsEvent
import uk.brinerix.multiplayerview.analytics.VideoPlaybackFailureEvent
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.cast.BrightcoveCastHandler
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.streamData.PlayVideoParams
import uk.brinerix.multiplayerview.streamData.SsaiAdData
import uk.brinerix.multiplayerview.utils.extensions.addAdTargetingParameters

/**
 * Plays Brightcove videos for the MultiPlayerView.
 */
class BrightcovePlayerFragment : BasePlayerFragment(), EventListener {

    // Request config carrying the ad config id as a query parameter
    private var httpRequestConfig: HttpRequestConfig? = null
    /**
     * Created in createPlayer and bound to the player view's emitter; playVideo uses it to load
     * the current media on a cast receiver.
     */
    private var brightcoveCastMediaManager: CustomBrightcoveCastMediaManager? = null
    /**
     * Built lazily by getPlugin and used only when getHttpRequestConfig returns a config.
     */
    private var plugin: SSAIComponent? = null
    /**
     * Filled by the "audioTracks" event; getHasAudioTracks reports true only when it holds more
     * than one entry.
     */
    var audioTracks: List<String>? = null
    /**
     * Callbacks from the latest audio or captions dialog request. It is not cleared after
     * onAccept, so a later dialog OK event reaches the same callbacks again.
     */
    private var pendingPlayerSettingsCallbacks: PlayerSettingsCallbacks? = null
    /**
     * Built only by the playVideoParameters setter, so it stays null until parameters with account
     * data are set after createPlayer has run.
     */
    private var catalog: Catalog? = null
    /**
     * SSAI timeline from the last "adDataReady" event. It is reset to null at the start of each
     * playVideo, so ad and duration queries fall back to plain player values until new ad data
     * arrives.
     */
    private var timeline: Timeline? = null
    /**
     * The player view's emitter, stored by createPlayer; the catalog, the once-listener chains in
     * playVideo and seekTo, and destroyPlayer's off() all go through it.
     */
    private var eventEmitter: EventEmitter? = null
    private var hasVideoQuality: Boolean = false

    /**
     * Current playback request. Every playVideo overload and setPlayVideoParams writes it through
     * this setter, so catalog and cast handler updates happen in one place.
     */
    private var playVideoParameters: PlayVideoParams? = null
        set(value) {
            // The catalog is only rebuilt while an event emitter exists. Parameters set before
            // createPlayer stores the emitter therefore leave the catalog unset until parameters
            // are set again.
            eventEmitter?.let { emitter ->
                value?.accountData?.run {
                    // Recreate the catalog when it is missing or the account data changed
                    if (catalog == null ||
                        playVideoParameters?.accountData?.accountId != this.accountId ||
                        playVideoParameters?.accountData?.policyKey != this.policyKey
                    ) {
                        // Example: switching from account A to account B rebuilds the catalog and
                        // forwards the new parameters to the cast handler. A second video from
                        // account A reuses the catalog, and the cast handler is not updated in
                        // that case.
                        catalog = Catalog(emitter, accountId, policyKey)
                        brightcoveCastHandler?.playVideoParameters = value
                    }
                }
            }
            // Clearing the parameters also drops the catalog even when no emitter exists, so the
            // next non-null value rebuilds it through the catalog == null check.
            if (value == null) {
                catalog = null
                brightcoveCastHandler?.playVideoParameters = null
            }
            // The backing field is assigned last so the comparisons above see the previous account
            // data.
            field = value
        }

    companion object {
        /**
         * Query parameter name written into the request config and checked when deciding whether
         * an existing config can be reused.
         */
        const val AD_CONFIG_KEY = "ad_config_id"

        /**
         * Settings go into the fragment arguments, which the framework keeps when it recreates the
         * fragment. The observers and touch listener are held only on this instance and are not
         * restored that way.
         */
        @JvmStatic
        fun newInstance(
            onTouchListener: View.OnTouchListener? = null,
            basePlayerSettings: BasePlayerSettings,
            playerCallbacks: PlayerCallbacks? = null,
            playerFragmentCallbacks: PlayerFragmentCallbacks? = null,
            analyticsPlayerEvents: AnalyticsPlayerEvents? = null
        ): BrightcovePlayerFragment =
            BrightcovePlayerFragment().apply {
                this.arguments = Bundle().apply {
                    // Stored under "player_settings", the key the base fragment is expected to
                    // read the settings from.
                    putSerializable("player_settings", basePlayerSettings)
                }
                playerCallbacks?.apply {
                    // Each observer is added at most once, so passing the same callbacks object
                    // twice does not cause duplicate notifications.
                    if (!playerCallbacksObservers.contains(playerCallbacks)) {
                        playerCallbacksObservers.add(playerCallbacks)
                    }
                }
                playerFragmentCallbacks?.apply {
                    if (!playerFragmentObservers.contains(playerFragmentCallbacks)) {
                        playerFragmentObservers.add(playerFragmentCallbacks)
                    }
                }
                analyticsPlayerEvents?.apply {
                    if (!analyticsPlayerEventsObservers.contains(analyticsPlayerEvents)) {
                        analyticsPlayerEventsObservers.add(analyticsPlayerEvents)
                    }
                }
                this.onTouchListener = onTouchListener
            }
    }

    /**
     * Log tag used for event dumps and for the messages checked by isErrorToIgnore.
     */
    private val TAG: String = BrightcovePlayerFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView must be assigned before createPlayer, because getPlayerView looks up
        // player_view inside rootView. Called earlier, createPlayer would find no view and
        // register no listeners.
        super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true) // to enable overflow menu
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_brightcove, container, false)
        createPlayer()
        return rootView
    }

    /**
     * Creates the SSAI component once, on first use while the player view exists, and routes
     * companion ads into ad_frame. Without a view it returns null and tries again on the next
     * call.
     */
    private fun getPlugin(): SSAIComponent? {
        if (plugin == null) {
            getPlayerView()?.let { player ->
                plugin = SSAIComponent(MultiPlayerViewSettings.app.context, player).apply {
                    addCompanionContainer(
                        getAdFrame()
                    )
                }
            }
        }
        return plugin
    }

    /**
     * Builds or reuses the request config from the current ad config id. Example: id "x" with no
     * stored config builds one with ad_config_id=x. A stored config carrying ad_config_id=y fails
     * the comparison and is replaced with x. A stored config carrying x is reused.
     */
    private fun getHttpRequestConfig(): HttpRequestConfig? {
        playVideoParameters?.let {
            // A null id is treated like an empty one, which skips every update below.
            val adConfigId = it.adConfigId ?: ""
            if (adConfigId.isNotEmpty()) {
                // An existing config without the ad config key is kept as it is
                val adConfigWasPresent = httpRequestConfig?.let { config ->
                    val params = config.queryParameters
                    if (params != null && params.containsKey(AD_CONFIG_KEY)) {
                        val adConfigValue = httpRequestConfig?.queryParameters?.get(AD_CONFIG_KEY)
                        adConfigValue.equals(adConfigId)
                    } else true
                } ?: false

                // A new config holds only the ad config parameter; any other query parameters of
                // the replaced config are not carried over.
                if (!adConfigWasPresent) {
                    val builder = HttpRequestConfig.Builder()
                    builder.addQueryParameter(AD_CONFIG_KEY, adConfigId)
                    httpRequestConfig = builder.build()
                }
            }
        }
        // When the ad config id is empty, the stored config is returned unchanged. The catalog
        // retry path in playVideo sets it to null before retrying.
        return httpRequestConfig
    }

    /**
     * Looks the view up on every call rather than caching it, so it returns null before
     * onCreateView and whenever rootView is unset.
     */
    private fun getPlayerView(): BaseVideoView? =
        rootView?.findViewById(R.id.player_view)

    private fun getAdFrame(): FrameLayout? =
        rootView?.findViewById(R.id.ad_frame)
    /**
     * A single track counts as no choice: null or one entry gives false, two or more gives true.
     */
    override fun getHasAudioTracks(): Boolean =
        audioTracks?.isNotEmpty() == true && audioTracks?.size ?: 0 > 1

    /**
     * Asks the captioning controller about the view's current video; gives false when the view or
     * the controller is missing.
     */
    override fun getHasSubtitles(): Boolean {
        return getPlayerView()?.closedCaptioningController?.checkIfCaptionsExist(getPlayerView()?.currentVideo)
            ?: false
    }

    override fun getHasVideoQuality(): Boolean {
        return hasVideoQuality
    }

    /**
     * Null when the base fragment has no cast handler or has one of another type, which turns
     * every cast call below into a no-op.
     */
    private val brightcoveCastHandler: BrightcoveCastHandler?
        get() = getCastHandler() as? BrightcoveCastHandler

    /**
     * Events that arrive after the fragment has lost its activity tear the player down locally
     * without touching the cast session. destroyPlayer also calls off() on the emitter, so no
     * further events are delivered.
     */
    override fun processEvent(event: Event) {
        activity ?: run {
            destroyPlayer(false)
            return
        }
        Log.d(
            TAG,
            event.toString()
        )


        when (event.type) {

            // The event listener will be called when the completed event is triggered.
            EventType.COMPLETED -> {
                // The buffering flag is cleared before the stop and ended callbacks, so observers
                // do not see a buffering state after completion.
                setBuffering(false)
                onStopVideo()
                onVideoEnded()
            }

            // Pause video
            EventType.PAUSE -> {
                onPauseVideo()
                // onPlayerReady(false) is used here to report the paused, not-playing state.
                onPlayerReady(false)
            }

            // Video is ready to play
            EventType.READY_TO_PLAY -> {
                // When the stream is loaded on the cast receiver, clear the local player
                // and report the receiver's playing state.
                if (isCurrentStreamLoadedOnReceiverCastApp()) {
                    // Clearing the local view prevents the stream from also playing on the device
                    // while the receiver plays it.
                    getPlayerView()?.clear()
                    onPlayerReady(isCurrentStreamPlayingOnReceiverCastApp())
                } else {
                    onPlayerReady(true)
                }
            }

            // Video started buffering
            EventType.BUFFERING_STARTED -> {
                // Buffering is reported twice, as a flag for state queries and as a callback for
                // observers.
                setBuffering(true)
                onBuffering()
            }

            EventType.BUFFERING_COMPLETED -> {
                setBuffering(false)
                // The end of buffering is treated as ready-to-play.
                onPlayerReady(true)
            }

            // Start Video
            EventType.PLAY -> {
                onPlayVideo()
                onPlayerReady(true)
            }

            // There was an error.
            EventType.ERROR -> {
                // The failure is tracked for every ERROR event, including the ones that the check
                // below ignores.
                getAnalytics()?.track(
                    VideoPlaybackFailureEvent(
                        videoId = this.playVideoParameters?.getVideoStreamURL() ?: "",
                        apiError = "",
                        streamId = playVideoParameters?.getVideoStreamURL() ?: "",
                        assetId = "",
                        baseUrl = "",
                        languageCode = ""
                    )
                )

                // The error is surfaced only when it is not on the ignore list and playback is
                // stopped or the network is down. Example: a decode error while playing with
                // network available is only tracked; the same error while paused stops the video
                // and reports an error.
                if (!isErrorToIgnore(event) && (!isPlaying() || !MultiPlayerViewSettings.isNetworkAvailable(activity))) {
                    onStopVideo()
                    onPlayerError()
                }
            }

            // Odrm License Error
            EventType.ODRM_LICENSE_ERROR -> {
                // License errors are reported at once, with no ignore check and no stop call.
                onPlayerError()
            }

            "audioTracks" -> {
                // keep the audio tracks reported by the player
                audioTracks = event.properties["tracks"] as List<String>?
            }

            // Captions and audio-track confirmations share one pending callbacks object, so the
            // latest dialog request receives the OK.
            EventType.CAPTIONS_DIALOG_OK, "audioTracksDialogOk" -> {
                // mean we select a captions from captions dialog
                pendingPlayerSettingsCallbacks?.onAccept()
            }

            EventType.START_AD_BREAK -> {
                onAdBreakStarted()
            }

            EventType.END_AD_BREAK -> {
                onAdBreakEnded()
            }

            // Stopping default handling and propagation keeps the poster image from being shown
            // for the video.
            EventType.SET_VIDEO_STILL -> {
                // Suppress the default video still
                event.preventDefault()
                event.stopPropagation()
            }

            "adDataReady" -> {
                // Timeline describing where the SSAI ad pods sit in the stream.
                val timeLine = event.getProperty("vmapTimeline", Timeline::class.java)

                // Marker positions become rounded percentages of the content length. Example: a
                // marker at 30000 in content 120000 long gives 25.
                var adBreakPosition = timeLine.adMarkerPositions.map { (it.toDouble() / timeLine.contentLength * 100).roundToInt() }
                // Observers receive the raw positions and the percentages, in matching order.
                onAdMarkerListLoaded(timeLine.adMarkerPositions, adBreakPosition)

                // The timeline is stored after the callback, so duration and position queries made
                // inside onAdMarkerListLoaded still see the earlier value.
                this.timeline = timeLine
            }


            "adError" -> {
                // Ad errors are tracked with the stream URL and ad config id; no playback error is
                // raised for them.
                getAnalytics()?.track(
                    VideoAdsEvent(
                        this.playVideoParameters?.getVideoStreamURL() ?: "",
                        this.playVideoParameters?.adConfigId ?: "",
                        "",
                        this.playVideoParameters?.getVideoStreamURL() ?: "",
                        "",
                        ""
                    )
                )
                isErrorToIgnore(event)
            }

            else -> {
                // Events without their own branch are only logged.
                Log.e("processEvent", event.toString())
            }
        }
    }

    /**
     * Picks the first present property in this order: errorMessage, message, error_code. Returns
     * an empty string when none is present.
     */
    fun getEventErrorMessage(event: Event): String = if (event.properties["errorMessage"] != null) event.properties["errorMessage"].toString()
    else if (event.properties["message"] != null) event.properties["message"].toString()
    else if (event.properties["error_code"] != null) event.properties["error_code"].toString()
    else ""

    /**
     * Needs either an ExoPlaybackException under "error" or a String under "error_code"; the text
     * then checked is chosen by getEventErrorMessage. Example: an event with a string error_code
     * and also a "message" property is judged by its message. A null event gives false.
     */
    fun isErrorToIgnore(event: Event?): Boolean = event?.run {
        properties.containsKey("error") && properties["error"] is ExoPlaybackException && isErrorToIgnore(
            getEventErrorMessage(this)) ||
                properties.containsKey("error_code") && properties["error_code"] is String && isErrorToIgnore(
            getEventErrorMessage(this)
        )
    } ?: false

    /**
     * Exact, case-sensitive comparison against a fixed list. Every message checked is also logged
     * at error level.
     */
    fun isErrorToIgnore(error: String):Boolean {
        Log.e(TAG, error)

        return error == "Current video is null" ||
                error == "Ad config not found" ||
                error == "VIDEO_URLS_RETRIEVE_FAILURE" ||
                error == "onLoadError: sourceId: -1"
    }

    /**
     * Non-positive sizes are ignored, for example 0 by 720 reported before the video size is
     * known.
     */
    override fun resizePlayer(videoWidth: Int, videoHeight: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            getPlayerView()?.renderView?.setVideoSize(videoWidth, videoHeight)
        }
    }

    /**
     * Removes the default controls, creates the cast media manager and registers this fragment for
     * each event type it handles; only those types reach processEvent. The cast handler receives
     * the account data and ad config id of whatever parameters are set at this point, which may be
     * none.
     */
    override fun createPlayer() {
        getPlayerView()?.let { player ->
            player.setMediaController(null) // remove the default player controls
            with(player.eventEmitter) {
                // Casting activity to Context requires the fragment to be attached, which holds
                // when this is reached from onCreateView.
                brightcoveCastMediaManager = CustomBrightcoveCastMediaManager(
                    this@BrightcovePlayerFragment.activity as Context,
                    this
                )
                brightcoveCastHandler?.setGoogleCastComponent(
                    this,
                    brightcoveCastMediaManager,
                    playVideoParameters?.accountData,
                    playVideoParameters?.adConfigId
                )
                on(EventType.COMPLETED, this@BrightcovePlayerFragment)
                on(EventType.READY_TO_PLAY, this@BrightcovePlayerFragment)
                on(EventType.BUFFERING_STARTED, this@BrightcovePlayerFragment)
                on(EventType.BUFFERING_COMPLETED, this@BrightcovePlayerFragment)
                on(EventType.PLAY, this@BrightcovePlayerFragment)
                on(EventType.PAUSE, this@BrightcovePlayerFragment)
                on(EventType.ERROR, this@BrightcovePlayerFragment)
                on(EventType.SET_VIDEO_STILL, this@BrightcovePlayerFragment)
                on(EventType.ODRM_LICENSE_ERROR, this@BrightcovePlayerFragment)
                // The emitter is stored here, so parameters set from now on rebuild the catalog;
                // parameters set earlier must be set again for a catalog to exist.
                this@BrightcovePlayerFragment.eventEmitter = this@with
                on("audioTracks", this@BrightcovePlayerFragment)
                on(EventType.CAPTIONS_DIALOG_OK, this@BrightcovePlayerFragment)
                on("audioTracksDialogOk", this@BrightcovePlayerFragment)
                on("adDataReady", this@BrightcovePlayerFragment)
                on("adError", this@BrightcovePlayerFragment)
                on(EventType.START_AD_BREAK, this@BrightcovePlayerFragment)
                on(EventType.END_AD_BREAK, this@BrightcovePlayerFragment)
            }
            // Observers are told the player is initialized only when a player view was found.
            onPlayerInitialized()
        }
    }

    /**
     * Does nothing unless the fragment is attached and both parameters and a player view exist. A
     * non-URL value is resolved as an asset name or a catalog video id; otherwise a Video is built
     * from the URL with a delivery type taken from the extension.
     */
    override fun playVideo(applyOnCastSession: Boolean) {
        if(isAdded && activity != null){
            playVideoParameters?.let { params ->
                getPlayerView()?.let { player ->
                    timeline = null
                    // This string can be a full URL, an asset file name or a catalog video id, as
                    // decided below.
                    val videoUrl = params.getVideoStreamURL()
                    // Shared by the catalog path and the direct URL path: it adds ad targeting,
                    // places the video in the local list or the SSAI plugin, then prepares either
                    // a cast load or a local start.
                    val applyToVideos: (Video) -> Int? = { video ->
                        video.addAdTargetingParameters(params)
                        if (!isCastSessionAvailable()) {
                            // Without a cast session the local list is cleared first, so the new
                            // video replaces the previous one.
                            player.clear()
                        } else {
                            brightcoveCastMediaManager?.loadMediaInfo(applyOnCastSession)
                        }
                        if (getHttpRequestConfig() == null) {
                            // Without a request config the video is added directly unless a video
                            // with the same id is already listed; with a config the SSAI plugin
                            // processes it instead.
                            if (player.list.find { it.id == video.id } == null) {
                                player.add(video)
                            }
                        } else {
                            getPlugin()?.processVideo(video)
                        }
                        if (isCastSessionAvailable()) {
                            with(player.list) {
                                // Points the view at this video's index; indexOfFirst gives -1
                                // when it is not in the list.
                                player.currentIndex =
                                    indexOfFirst { it.id == video.id }
                            }
                            // When the view reports setSource, the media is loaded on the
                            // receiver, starting at seekTime when it is positive.
                            eventEmitter?.once("setSource", object : EventListener {
                                override fun processEvent(event: Event?) {
                                    brightcoveCastMediaManager?.let { manager ->
                                        if (params.seekTime > 0) {
                                            val offset: Long = params.seekTime
                                            manager.loadMediaInfo(applyOnCastSession, offset)
                                        } else {
                                            manager.loadMediaInfo(applyOnCastSession)
                                        }
                                    }
                                }
                            })
                        } else {
                            // Local start is chained as didSetVideo, then bufferingCompleted, then
                            // didSeekTo, then start. Each step uses once, so a later playVideo
                            // registers a fresh chain.
                            eventEmitter?.once("didSetVideo", object : EventListener {
                                override fun processEvent(event: Event?) {
                                    eventEmitter?.once("bufferingCompleted", object : EventListener {
                                        override fun processEvent(event: Event?) {
                                            eventEmitter?.once(EventType.DID_SEEK_TO, object : EventListener {
                                                override fun processEvent(event: Event?) {
                                                    // A fragment that is not visible stays paused at the
                                                    // seek position instead of starting.
                                                    if (this@BrightcovePlayerFragment.isFragmentVisible) {
                                                        if (params.seekTime > 0) {
                                                            // Ads were disabled for the initial jump to seekTime
                                                            // and are enabled again before playback starts.
                                                            getPlayerView()?.playbackController?.setAdsDisabled(false)
                                                        }
                                                        getPlayerView()?.start()
                                                    }
                                                }
                                            })
                                            if (params.seekTime > 0) {
                                                // With a positive seekTime, the jump to the saved
                                                // position is made with ads disabled; with seekTime
                                                // 0 ads are left as they are.
                                                getPlayerView()?.playbackController?.setAdsDisabled(true)
                                            }
                                            // The seek is issued even for 0, because the start
                                            // call waits in the DID_SEEK_TO listener registered
                                            // just above.
                                            getPlayerView()?.seekTo(params.seekTime.toInt())
                                        }
                                    })
                                }
                            })
                        }
                    }

                    // Buffering is reported before the lookup, which may complete asynchronously.
                    onBuffering()

                    // A string that is not a valid URL is matched against the names in the root of
                    // the app's assets.
                    if (!URLUtil.isValidUrl(videoUrl)) {
                        var assetFileName: String? = null
                        resources.assets.list("")?.forEach {
                            if (videoUrl.contains(it)) {
                                assetFileName = it
                                // return@forEach only skips to the next element, so the loop keeps
                                // going and the last matching asset name is the one kept.
                                return@forEach
                            }
                        }
                        // No matching asset means the string is treated as a catalog video id.
                        if (assetFileName == null) {
                            val videoListener = object : VideoListener() {
                                // Per-listener flag that allows at most one retry.
                                private var hasRetried = false

                                override fun onVideo(video: Video) {
                                    applyToVideos(video)
                                }

                                override fun onError(error: String) {
                                    // An ignorable lookup error drops the ad config id and request
                                    // config. It then retries the same id once with this listener,
                                    // this time without the query parameter.
                                    if (!hasRetried && isErrorToIgnore(error)) {
                                        hasRetried = true
                                        playVideoParameters?.adConfigId = null // remove wrong adConfigId
                                        httpRequestConfig = null
                                        // retry with the fix
                                        catalog?.findVideoByID(params.getVideoStreamURL(), this)
                                    } else {
                                        // Errors that are not on the ignore list, and any failure
                                        // after the retry, are reported as player errors.
                                        onPlayerError()
                                    }
                                }
                            }
                            // Uses the request-config overload when an ad config id is set, and
                            // the plain lookup otherwise.
                            getHttpRequestConfig()?.let {
                                catalog?.findVideoByID(videoUrl, it, videoListener)
                            } ?: catalog?.findVideoByID(videoUrl, videoListener)
                            // The catalog result arrives through the listener, so the direct-URL
                            // code below runs only for URLs and matched assets.
                            return
                        }
                    }
                    // create video
                    val deliveryType = when (params.getVideoExtension(activity)) {
                        "m3u8" -> {
                            DeliveryType.HLS
                        }
                        "mpd" -> {
                            DeliveryType.DASH
                        }
                        "mp4" -> {
                            DeliveryType.MP4
                        }
                        else -> {
                            DeliveryType.UNKNOWN
                        }
                    }
                    // The video is created from the stream string itself, not from the matched
                    // asset name.
                    applyToVideos(Video.createVideo(params.getVideoStreamURL(), deliveryType))
                }
            }
        }
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String,
        videoExtension: String?,
        btId: Long,
        offlineKey: ByteArray?
    ) {
        playVideo(applyOnCastSession, videoUrl, videoExtension, btId)
    }

    override fun playVideo(
        applyOnCastSession: Boolean,
        videoUrl: String,
        videoExtension: String?,
        btId: Long
    ) {
        // Wraps the arguments in new parameters and goes through the same setter path as the other
        // overloads.
        playVideo(applyOnCastSession, PlayVideoParams(videoUrl, videoExtension, btId))
    }

    /**
     * @param playVideoParams can be null!
     */
    override fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // Parameters are stored through the setter before playing, so the catalog matches the new
        // account. Null clears the catalog, and playVideo then does nothing.
        playVideoParameters = playVideoParams
        playVideo(applyOnCastSession)
    }

    override fun getPlayVideoParams(): PlayVideoParams? {
        return this.playVideoParameters
    }

    /**
     * @param playVideoParams can be null!
     */
    override fun setPlayVideoParams(playVideoParams: PlayVideoParams?) {
        // Stores the parameters, and may rebuild the catalog, without starting playback.
        playVideoParameters = playVideoParams
    }

    /**
     * Imitates Pause function for MultiPlayerView
     */
    override fun pausePlayer(applyOnCastSession: Boolean) {
        // While this stream is on the receiver, the pause is sent there only when
        // applyOnCastSession is true; otherwise nothing is paused, not even the local view.
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            if (applyOnCastSession) {
                onPlayerReady(false)
                getRemoteClient()?.pause()
            }
        } else getPlayerView()?.pause()
    }

    /**
     * Imitates Destroy function for MultiPlayerView
     */
    override fun destroyPlayer(applyOnCastSession: Boolean) {
        // Observers are told playback stopped before anything is released. The cast session ends
        // only when requested, and the local view is then paused, cleared and its ExoPlayer
        // released.
        onStopVideo()
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            if (applyOnCastSession) {
                endCastSession()
            }
        }
        getPlayerView()?.let { player ->
            player.pause()
            player.clear()
            if (player.videoDisplay is ExoPlayerVideoDisplayComponent) {
                (player.videoDisplay as ExoPlayerVideoDisplayComponent).exoPlayer?.release()
            }
        }
        // Removing every listener also drops pending once-chains from playVideo and seekTo, so no
        // callbacks fire after teardown.
        eventEmitter?.off()
    }

    /**
     * Imitates Play function for MultiPlayerView
     */
    override fun resumePlayer(applyOnCastSession: Boolean) {
        // Resumes only while attached; otherwise the call is ignored.
        if (isAdded && activity != null) {
            // Picture-in-picture mode can only be queried on API 24 and up; older versions count
            // as not in picture-in-picture.
            var isPip = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) activity?.isInPictureInPictureMode else false
            // && binds tighter than ||, so this reads as visible and not in picture-in-picture, or
            // in picture-in-picture whatever the visibility.
            if (isFragmentVisible && isPip==false || isPip==true) {
                // An empty list with index -1 means nothing is loaded, so a full playVideo is
                // needed instead of a resume.
                if (isPlayerViewClean) {
                    playVideo(applyOnCastSession)
                } else if (isCurrentStreamLoadedOnReceiverCastApp()) {
                    if (applyOnCastSession) {
                        onPlayerReady(true)
                        getRemoteClient()?.play()
                    }
                } else getPlayerView()?.let { player ->
                    if (player.isEnabled) {
                        // Live streams are reloaded rather than resumed from the paused point.
                        if (this.playVideoParameters != null && isLiveStream()) {
                            playVideo(applyOnCastSession)
                        } else {
                            getPlayerView()?.start()
                        }
                    }
                }
            } else {
                // Hidden fragments defer the resume until they become visible.
                resumePlayerWhenFragmentVisible(true)
            }
        }
    }

    /**
     * Checks if the app plays video at the moment
     */
    override fun isPlaying() = if (isCurrentStreamLoadedOnReceiverCastApp()) {
        // Reports the receiver's state while this stream is cast, the local view's otherwise, and
        // false without a view.
        isCurrentStreamPlayingOnReceiverCastApp()
    } else getPlayerView()?.isPlaying ?: false

    /**
     * Seek video to specified [position]
     */
    override fun seekTo(position: Long) {
        // The receiver path clears the seeking flag at once. The local path sets it and registers
        // the DID_SEEK_TO listener before seeking, so the completion event is not missed.
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            setSeekingTo(false)
            getRemoteClient()?.seek(position)
        } else {
            eventEmitter?.once(EventType.DID_SEEK_TO, object : EventListener {
                override fun processEvent(event: Event?) {
                    setSeekingTo(false)
                }
            })
            setSeekingTo(true)
            // The position is narrowed from Long to Int for the view.
            getPlayerView()?.seekTo(position.toInt())
        }
    }

    /**
     * @return true if the player is on paused state
     */
    override fun isPaused() = !isPlaying()

    /**
     * @return the duration of video
     */
    override fun getVideoDuration(): Long {
        // Order of precedence: receiver duration, then the duration of the ad being played, then
        // the timeline's content length, then the view's duration, and 0 without a view.
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            return getRemoteClient()?.streamDuration ?: 0L
        } else if (getPlayerView() != null) {
            getCurrentAdData()?.let { adData ->
                // Playing ad return current ad data duration
                return adData.duration
            }
        }
        timeline?.let {
            // Playing content return content duration
            return it.contentLength
        }
        // Without a timeline this is the view's own duration, which isLiveStream checks for -1.
        return getPlayerView()?.duration?.toLong() ?: 0L
    }

    /**
     * @return the current position of video
     */
    override fun getPlaybackPosition(): Long {
        // Example: at view position 95000 inside an ad that started at 90000, this returns 5000.
        // Outside ads, the timeline maps the position to a content position with ad breaks left
        // out; without a timeline the raw position is returned, and 0 without a view.
        if (isCurrentStreamLoadedOnReceiverCastApp()) {
            return getRemoteClient()?.approximateStreamPosition ?: 0L
        } else getPlayerView()?.let { player ->
            getCurrentAdData()?.let { currentAdData ->
                // Playing ad return current ad data position
                return (player.currentPosition - currentAdData.startTime)
            } ?: timeline?.let { timeline ->
                // Playing content return content position
                // Get the playhead position that excludes ad breaks
                return (timeline.getContentPlayheadPosition(player.currentPosition.toLong()))
            } ?: return player.currentPosition.toLong()
        } ?: return 0
    }

    /**
     * @return current [SsaiAdData] data. If is not ad break play return null
     */
    override fun getCurrentAdData(): SsaiAdData? {
        // Returns null when there is no view or timeline, when the position is outside an ad, or
        // when the pod or ad at that position cannot be found.
        getPlayerView()?.currentPosition?.toLong()?.let { player ->
            timeline?.let { timeline ->
                if (timeline.isPlayingAd(player)) {
                    val adPod = timeline.getAdPodAt(player) // player is current player position in ms
                    val adBreak = adPod?.getAdAt(player)
                    if (adBreak != null && adPod != null) {
                        return SsaiAdData.createSsaiAdData(timeline, adPod, adBreak)
                    }
                }
            }
        }
        return null
    }

    /**
     * @return current [SsaiAdData] data for the entire video stream.
     */
    override fun getAdDataList(): List<List<SsaiAdData>> {
        // One inner list per ad pod, holding the ads of all that pod's breaks in order; the result
        // is empty when no timeline exists.
        val adDataList = arrayListOf<List<SsaiAdData>>()
        timeline?.adPods?.forEach { adPod ->
            val ads = arrayListOf<SsaiAdData>()
            adPod.adBreakList.forEach { adBreak ->
                adBreak.ads.forEach { ad ->
                    ads.add(SsaiAdData.createSsaiAdData(timeline!!, adPod, ad))
                }
            }
            adDataList.add(ads)
        }
        return adDataList
    }

    /**
     * Access the player's buffered percentage.
     * @return
     */
    override fun getBufferedPercentage() = getPlayerView()?.bufferPercentage ?: 0

    /**
     * Mute or unmute player.
     * @param mutePlayer
     */
    override fun setMutePlayer(mutePlayer: Boolean) {
        // Volume is set by emitting SET_VOLUME with 0 or 100, so unmuting restores 100 rather than
        // any earlier level.
        getPlayerView()?.let { exoPlayer ->
            exoPlayer.eventEmitter.emit(
                EventType.SET_VOLUME, mapOf(
                    "volume" to if (mutePlayer) 0f else 100f
                )
            )
        }
    }

    /**
     * Returns true if there is a OnClickListener attached to the player view.
     * If none, returns false.
     * @return
     */
    override fun playerViewClick(): Boolean = getPlayerView()?.performClick() ?: false

    /**
     * Sets a touch listener on the player view
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener) {
        // Replaces any touch listener already set on the view.
        getPlayerView()?.setOnTouchListener(onTouchListener)
    }

    override fun setControlsAvailable(controllerAvailable: Boolean) {
        // Nothing to do here
    }

    /**
     * Open dialog for users to set up the selected Audio Language.
     * @param callbacks - callbacks class for notify when SelectAudioLanguage Dialog dismiss
     */
    override fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        // The callbacks are stored whenever the view exists; if the audio tracks controller is
        // missing, no dialog is shown but the callbacks are still kept.
        getPlayerView()?.let { player ->
            pendingPlayerSettingsCallbacks = callbacks
            player.audioTracksController?.let { audioTracksController ->
                audioTracksController.showAudioTracksDialog()
            }
        }
    }

    /**
     * Show dialog with subtitle.
     */
    override fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks) {
        getPlayerView()?.let { player ->
            pendingPlayerSettingsCallbacks = callbacks
            // The captions dialog confirms through CAPTIONS_DIALOG_OK, which processEvent forwards
            // to these callbacks.
            player.closedCaptioningController?.showCaptionsDialog()
        }
    }

    override fun isSubtitlesEnabled(): Boolean {
        // Stays false when the view, the controller or its captioning state is missing.
        var ret = false
        getPlayerView()?.let { player ->
            var captionsDialog = player.closedCaptioningController?.isCaptioningEnabled
            captionsDialog?.let { captionsDialog ->
                ret = captionsDialog
            }
        }
        return ret
    }

    /**
     * Set subtitle lang
     */
    override fun showSubtitles(canShowSubtitles: Boolean) {
        // Stores the caption on/off state in the captioning controller.
        getPlayerView()?.let { player ->
            player.closedCaptioningController?.saveClosedCaptioningState(canShowSubtitles)
        }
    }

    /**
     * A live stream reports a duration of -1.
     */
    override fun isLiveStream() = getPlaybackPosition() >= 0 && getVideoDuration().toInt() == -1

    /**
     * The different JVM name keeps this function from clashing with the getter generated for the
     * analytics property.
     */
    @JvmName("analyticsOrNull") private fun getAnalytics(): Analytics? = analytics

    /**
     * Built on first access. If no activity or application exists at that moment, lazy keeps the
     * null result for the fragment's lifetime. Service keys are read from string resources.
     */
    private val analytics: Analytics? by lazy {
        val settings = AnalyticsSettings(
            MultiPlayerViewSettings.app.applicationId
        )
        activity?.let { activity ->
            activity.application?.let {
                Analytics(
                    settings,
                    AppCenterManager(
                        it,
                        true,
                        activity.getString(R.string.appcenter_key)
                    ),
                    RollbarManager(
                        activity,
                        true
                    ),
                    FirebaseManager(
                        activity,
                        true
                    ),
                    SentryManager(
                        it,
                        true,
                        activity.getString(R.string.sentry_key)
                    )
                )
            }
        }
    }

    /**
     * Track selection is not handled by this player; this call and the two below are ignored.
     */
    override fun selectAudioTrack(activity: FragmentActivity?, format: VideoSettings?) {
        // Nothing to do here
    }

    override fun selectSubtitleTrack(activity: FragmentActivity?, format: VideoSettings?) {
        // Nothing to do here
    }

    override fun selectVideoTrack(activity: FragmentActivity?, format: VideoSettings?) {
        // Nothing to do here
    }

    /**
     * True only when the view exists, its list is empty and its current index is -1; false without
     * a view.
     */
    private val isPlayerViewClean: Boolean
        get() = getPlayerView()?.let {
            it.list?.size == 0 && getPlayerView()?.currentIndex == -1
        } ?: false

    /**
     * Inner class, so it reads the fragment's parameters and calls its ready and cast-view methods
     * directly.
     */
    inner class CustomBrightcoveCastMediaManager: BrightcoveCastMediaManager {

        constructor(context: Context, eventEmitter: EventEmitter, mediaControllerConfig: MediaControllerConfig? = null): super(context, eventEmitter, mediaControllerConfig)

        /**
         * Options for the next MediaInfo load; the MediaInfo overload resets this one to true
         * after each load.
         */
        private var applyOnCastSession = true
        private var seekTo: Long = 0
        private var onPreLoadMediaInfo: ((mediaInfo: MediaInfo)->Unit)? = null
        /**
         * Stores the options and then starts the base load; omitted arguments reset seekTo to 0
         * and clear the pre-load hook.
         */
        fun loadMediaInfo(applyOnCastSession: Boolean = true, seekTo: Long = 0, onPreLoadMediaInfo: ((mediaInfo: MediaInfo)->Unit)? = null) {
            this.applyOnCastSession = applyOnCastSession
            this.seekTo = seekTo
            this.onPreLoadMediaInfo = onPreLoadMediaInfo
            super.loadMediaInfo()
        }

        override fun loadMediaInfo(mediaInfo: MediaInfo) {
            // Ready is reported and the media info is recorded before choosing between a receiver
            // load and a handover to the cast view.
            onPlayerReady(true)
            setCurrentMediaInfo(mediaInfo)
            // Loads on the receiver when this stream is not already there and the caller asked to
            // apply to the cast session, or when the receiver plays nothing. Example: the receiver
            // already plays this stream and applyOnCastSession is true, so the parameters go to
            // the cast view instead.
            if ((!isCurrentStreamLoadedOnReceiverCastApp() && applyOnCastSession) || !isPlayingAnyStreamOnReceiverApp()) {
                getCastView()?.onCastStreamLoading()
                onPreLoadMediaInfo?.invoke(mediaInfo)
                // A positive seekTo starts the receiver at that offset; otherwise it starts from
                // the default position.
                if (seekTo > 0) {
                    super.loadMediaInfo(mediaInfo, seekTo)
                } else {
                    super.loadMediaInfo(mediaInfo)
                }
            } else {
                getCastView()?.castVideo(applyOnCastSession, playVideoParameters)
            }
            // Only applyOnCastSession is reset here, so a call with false affects just this load,
            // while seekTo stays until the next loadMediaInfo call.
            this.applyOnCastSession = true
        }
    }
}
