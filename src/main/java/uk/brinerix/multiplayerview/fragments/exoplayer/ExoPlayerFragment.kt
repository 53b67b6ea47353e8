/*
 * Hosts a single ExoPlayer inside a PlayerView and drives it through the player-fragment contract.
 * It builds the media source from a URL, picking the type from an optional extension or the URL
 * itself. onCreateView must run first, since it sets the handler, bandwidth meter, user agent and
 * data source factory that later calls read, and then calls createPlayer. Each playVideo variant
 * reuses or recreates the player and then prepares a source. Track changes reported through
 * PlayerEventListener refresh the audio, video and text renderer indexes, and the quality, audio
 * and subtitle option lists are built from those indexes.
 */
package uk.brinerix.multiplayerview.fragments.exoplayer

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.createMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.EventLogger
import com.google.android.exoplayer2.util.Util
import java.util.UUID
import kotlin.jvm.JvmStatic
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.fragments.BasePlayerFragment
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.streamData.PlayVideoParams
import uk.brinerix.multiplayerview.streamData.SsaiAdData

class ExoPlayerFragment : BasePlayerFragment(), PlayerEventListener.PlayerHandlingCallbacks {

    private val TAG: String = ExoPlayerFragment::class.java.simpleName

    /**
     * Shared process-wide meter, fetched in onCreateView; it is passed only to data source
     * factories built with useBandwidthMeter set to true.
     */
    private lateinit var bandwidthMeter: DefaultBandwidthMeter

    /**
     * Created together with trackSelectionHelper and eventLogger whenever initializePlayer builds
     * a new player, and set back to null by destroyPlayer.
     */
    private var trackSelector: DefaultTrackSelector? = null

    private var trackSelectionHelper: TrackSelectionHelper? = null

    private var eventLogger: EventLogger? = null

    /**
     * Created in onCreateView on the thread that inflates the view, and passed to every media
     * source that play builds.
     */
    private var mainHandler: Handler? = null

    /**
     * Serves media segments for every source type; must be set in onCreateView before
     * buildMediaSource runs, or the lateinit read throws.
     */
    private lateinit var mediaDataSourceFactory: DataSource.Factory

    /**
     * Renderer index of the last non-empty audio renderer, or -1 when none was found; set only by
     * updateTracksIndexes.
     */
    private var audioIndex = -1

    private var videoIndex = -1

    private var subtitleIndex = -1

    /**
     * Holds the stream description of the current request; initializePlayer overwrites it on every
     * call, including with null.
     */
    private var playVideoParams: PlayVideoParams? = null

    override fun getPlayVideoParams() = playVideoParams

    override fun setPlayVideoParams(playVideoParams: PlayVideoParams?) { this.playVideoParams = playVideoParams }

    override fun isCastSessionAvailable(): Boolean = false

    var player: SimpleExoPlayer? = null

    /**
     * Set to true after each completed initializePlayer call, whether the player was new or
     * reused; only this class can change it.
     */
    var isPlayerInitialized = false
        private set

    override fun getHasSubtitles(): Boolean = false

    override fun getHasVideoQuality(): Boolean = false

    override fun getHasAudioTracks(): Boolean = false

    /**
     * Read by buildHttpDataSourceFactory, so it must be set in onCreateView before any data source
     * factory is built.
     */
    private lateinit var userAgent: String

    companion object {

        /**
         * Settings travel in the arguments bundle under "player_settings", while callbacks and the
         * touch listener are put straight on the instance. Each non-null observer is added only if
         * its list does not already hold it, so passing the same object twice registers it once;
         * null observers are skipped.
         */
        @JvmStatic
        fun newInstance(onTouchListener: View.OnTouchListener?, basePlayerSettings: BasePlayerSettings, playerCallbacks: PlayerCallbacks?, playerFragmentCallbacks: PlayerFragmentCallbacks?,
                        analyticsPlayerEvents: AnalyticsPlayerEvents?): ExoPlayerFragment {

            val exoPlayerFragment = ExoPlayerFragment()
            val args = Bundle()
            args.putSerializable("player_settings", basePlayerSettings)

            exoPlayerFragment.arguments = args
            if (playerCallbacks != null) {
                if (!exoPlayerFragment.playerCallbacksObservers.contains(playerCallbacks)) {
                    exoPlayerFragment.playerCallbacksObservers.add(playerCallbacks)
                }
            }
            if (playerFragmentCallbacks != null) {
                if (!exoPlayerFragment.playerFragmentObservers.contains(playerFragmentCallbacks)) {
                    exoPlayerFragment.playerFragmentObservers.add(playerFragmentCallbacks)
                }
            }

            if (analyticsPlayerEvents != null) {
                if (!exoPlayerFragment.analyticsPlayerEventsObservers.contains(analyticsPlayerEvents)) {
                    exoPlayerFragment.analyticsPlayerEventsObservers.add(analyticsPlayerEvents)
                }
            }
            exoPlayerFragment.onTouchListener = onTouchListener
            return exoPlayerFragment
        }
    }

    /**
     * Looked up again on every access; it is null until onCreateView has set rootView, so callers
     * must tolerate null.
     */
    val playerView: PlayerView?
        get() = if (rootView != null) rootView!!.findViewById<PlayerView>(R.id.player_view) else null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setup order matters: the handler, meter and user agent must exist before
        // buildDataSourceFactory, and createPlayer needs the inflated layout so it can attach the
        // new player to the view.
        rootView = inflater.inflate(R.layout.fragment_exoplayer, container, false)

        mainHandler = Handler()
        bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(requireContext())
        userAgent = MultiPlayerViewSettings.app.name

        mediaDataSourceFactory = buildDataSourceFactory(true)

        createPlayer()

        return rootView
    }

    /**
     * Fills the view by zooming the frame and scaling the video with cropping, so the picture
     * covers the area without letterboxing.
     */
    override fun resizePlayer(width: Int, height: Int) {
        if (playerView != null) {
            playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        player?.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
    }

    /**
     * Creates the player only if none exists yet
     */
    fun initializePlayer(playVideoParams: PlayVideoParams?,
                         offlineKey: ByteArray? = null) {
        // Captured before anything else changes, so an existing player is kept; only the stored
        // params are replaced and the init callbacks fire again.
        val needNewPlayer = player == null
        this.playVideoParams = playVideoParams

        var drmLicenseUrl: String? = null
        var drmScheme: String? = null
        var drmKeyRequestProperties: Array<String> = arrayOf()

        // DRM values are read only when the params report DRM; otherwise the license URL stays
        // null and the DRM branch below is skipped.
        if (playVideoParams != null) {
            if (playVideoParams.hasDRM()) {
                drmLicenseUrl = playVideoParams.getDrmLicenseURL()
                drmScheme = playVideoParams.getDrmScheme()
                drmKeyRequestProperties = playVideoParams.getDrmRequestProperties()
            }
        }

        if (needNewPlayer) {
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
            trackSelector = DefaultTrackSelector(requireContext(), videoTrackSelectionFactory)
            trackSelectionHelper = TrackSelectionHelper(trackSelector, videoTrackSelectionFactory)
            eventLogger = EventLogger(trackSelector)
            var drmSessionManager: DrmSessionManager? = null
            if (drmLicenseUrl != null) {
                var errorMessage = "An unknown DRM error occurred"

                try {
                    val drmSchemeUuid = DemoUtil.getDrmUuid(drmScheme)
                    drmSessionManager = buildDrmSessionManagerV18(drmSchemeUuid, drmLicenseUrl,
                            drmKeyRequestProperties, false, offlineKey)
                } catch (e: UnsupportedDrmException) {
                    if (e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME) {
                        errorMessage = "This device does not support the required DRM scheme"
                    }
                }

                // When a license URL is present but no session manager results, this logs the
                // message and returns early, so the player stays null and isPlayerInitialized and
                // onPlayerInitialized are left untouched.
                if (drmSessionManager == null) {
                    Log.e(TAG, errorMessage)
                    return
                }
            }

            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

            if (player != null) {
                // Attaching the listener routes player events to onTracksChanged and
                // onPlayerInitNeeded in this fragment.
                player?.addListener(PlayerEventListener(this, this))

                playerView?.player = player
                // Set at creation so that playback starts as soon as play prepares a source.
                player?.playWhenReady = true
            }
        }
        isPlayerInitialized = true
        onPlayerInitialized()
    }

    override fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?,
                           seekTo: Long, offlineKey: ByteArray?) {
        // The player is released and nulled first so that initializePlayer builds a new one.
        // Passing null params clears the stored playVideoParams, so a later no-argument playVideo
        // does nothing.
        player?.release()
        player = null
        initializePlayer(null, offlineKey)
        play(videoUrl, videoExtension, seekTo)
    }

    private fun play(videoStreamURL: String?, videoExtension: String?,
                     seekTime: Long) {
        // Does nothing when the player or view is missing, for example after a DRM setup early
        // return or before onCreateView.
        if (player != null && playerView != null) {
            val mediaSource = buildMediaSource(Uri.parse(videoStreamURL), videoExtension, mainHandler, null)
            player!!.apply {
                // Clears any views left in the overlay by earlier content before the new source is
                // prepared.
                playerView!!.overlayFrameLayout?.removeAllViews()
                val hasResumeTime = seekTime > 0
                if (hasResumeTime) {
                    seekTo(seekTime)
                }
                // A positive seekTime seeks first and prepares with resetPosition false, so 5000
                // starts at 5000 ms. With 0, prepare resets to the source's default start
                // position.
                prepare(mediaSource, !hasResumeTime, false)
            }
        }
    }

    /**
     * Unlike the offline-key overload, this keeps an existing player and its stored params, and
     * only builds a player when none exists.
     */
    override fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?,
                           seekTo: Long) {
        if (player == null) {
            initializePlayer(null)
        }
        play(videoUrl, videoExtension, seekTo)
    }

    override fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        player?.release()
        player = null
        // Stores the params through initializePlayer, then the no-argument playVideo reads them
        // back. That call reaches the four-argument overload, which finds the fresh player and
        // calls play.
        initializePlayer(playVideoParams)
        playVideo(applyOnCastSession)
    }

    /**
     * Does nothing when no params are stored. The extension lookup needs the activity, which may
     * be null when the fragment is detached.
     */
    override fun playVideo(applyOnCastSession: Boolean) {
        playVideoParams?.let { params ->
            playVideo(applyOnCastSession, params.getVideoStreamURL(), params.getVideoExtension(activity), params.seekTime)
        }
    }

    override fun pausePlayer(applyOnCastSession: Boolean) {
        player?.playWhenReady = false
    }

    override fun resumePlayer(applyOnCastSession: Boolean) {
        // Plays right away when the fragment is visible or the view is enabled; otherwise the
        // resume is deferred until the fragment becomes visible.
        if (isFragmentVisible || playerView?.isEnabled == true) {
            player?.playWhenReady = true
        } else {
            resumePlayerWhenFragmentVisible(true)
        }
    }

    override fun seekTo(progress: Long) {
        player?.seekTo(progress)
    }

    /**
     * Returns 0 without a player. With a player, the value can be C.TIME_UNSET while the duration
     * is still unknown.
     */
    override fun getVideoDuration(): Long =
        player?.duration ?: 0L

    override fun getPlaybackPosition(): Long =
        player?.currentPosition ?: 0L

    override fun getCurrentAdData(): SsaiAdData =
        SsaiAdData()

    override fun getAdDataList(): List<List<SsaiAdData>> =
        java.util.ArrayList()

    /**
     * A zero duration is replaced by 1 to avoid division by zero. For example, position 30000 and
     * duration 120000 give 3000000 / 120000 = 25.
     */
    val playbackPercentage: Int
        get() = ((getPlaybackPosition() * 100) / (if (getVideoDuration() == 0L) 1L else getVideoDuration())).toInt()


    val bufferedPosition: Long
        get() = player?.bufferedPosition ?: 0L

    override fun getBufferedPercentage(): Int =
        player?.bufferedPercentage ?: 0

    /**
     * The three availability checks are false until updateTracksIndexes has found a non-empty
     * renderer of that type.
     */
    fun hasVideoSelectionAvailable(): Boolean {
        return videoIndex > -1
    }

    fun hasAudioSelectionAvailable(): Boolean {
        return audioIndex > -1
    }

    fun hasSubtitleSelectionAvailable(): Boolean {
        return subtitleIndex > -1
    }

    override fun isLiveStream(): Boolean
        {
            // Live only when the duration is unset. With no player the duration is
            // 0, so the stream is not live.
            return getVideoDuration() == C.TIME_UNSET
        }

    // Paused unless a ready player is set to play
    override fun isPaused(): Boolean
        {
            player?.let {
                if (it.playbackState == Player.STATE_READY) {
                    return !it.playWhenReady
                }
            }
            return true
        }

    /**
     * Returns without showing a dialog when no video renderer was found or no track selector
     * exists.
     */
    fun displayVideoQualitySelectionPopup(activity: AppCompatActivity, withTitle: String) {
        if (hasVideoSelectionAvailable().not()) return
        trackSelector?.let { trackSelector ->
            trackSelectionHelper?.showSelectionDialog(
                    activity,
                    withTitle,
                    trackSelector.currentMappedTrackInfo, videoIndex)
        }
    }

    fun getVideoOptions(): ArrayList<VideoSettings> {
        if (trackSelector != null) {
            if (trackSelector!!.currentMappedTrackInfo == null) return arrayListOf()
            if (videoIndex < 0) return arrayListOf()
            trackSelectionHelper?.let { trackSelectionHelper ->
                val videoOptions = trackSelectionHelper.getOptionsForIndex(trackSelector!!.currentMappedTrackInfo, videoIndex, false)
                // Sorted by width in ascending order, so widths 1280, 640, 1920 come back as 640,
                // 1280, 1920.
                videoOptions.sortWith(Comparator { first, second -> first.width - second.width })
                return videoOptions
            } ?: run {
                return arrayListOf()
            }
        } else {
            return arrayListOf()
        }
    }

    /**
     * The video, audio and subtitle selections all go through selectVideoOption and differ only in
     * the renderer index they pass.
     */
    override fun selectVideoTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        if (trackSelectionHelper != null && trackSelector != null) {
            trackSelectionHelper?.selectVideoOption(
                    activity,
                    trackSelector!!.currentMappedTrackInfo, videoIndex, videoSettings)
        }
    }

    fun displayAudioSelectionPopup(activity: AppCompatActivity, withTitle: String) {
        if (hasAudioSelectionAvailable().not()) return
        trackSelector?.let { trackSelector ->
            trackSelectionHelper?.showSelectionDialog(
                    activity,
                    withTitle,
                    trackSelector.currentMappedTrackInfo, audioIndex)
        }
    }

    /**
     * Returns an empty list when there is no selector, helper, mapped track info or audio
     * renderer.
     */
    fun getAudioOptions(): ArrayList<VideoSettings> {
        if (trackSelectionHelper != null && trackSelector != null) {
            return if (trackSelector!!.currentMappedTrackInfo != null && audioIndex >= 0) {
                trackSelectionHelper?.getOptionsForIndex(trackSelector!!.currentMappedTrackInfo, audioIndex)
                        ?: arrayListOf()
            } else {
                arrayListOf()
            }
        } else {
            return arrayListOf()
        }
    }

    override fun selectAudioTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        if (trackSelectionHelper != null && trackSelector != null) {
            trackSelectionHelper?.selectVideoOption(
                    activity,
                    trackSelector!!.currentMappedTrackInfo, audioIndex, videoSettings)
        }
    }

    fun displaySubtitleSelectionPopup(activity: FragmentActivity, withTitle: String) {
        if (hasSubtitleSelectionAvailable().not()) return
        trackSelector?.let { trackSelector ->
            trackSelectionHelper?.showSelectionDialog(
                    activity,
                    withTitle,
                    trackSelector.currentMappedTrackInfo, subtitleIndex)
        }
    }

    fun getSubtitlesOptions(): ArrayList<VideoSettings> {
        if (trackSelectionHelper != null && trackSelector != null) {
            return if (trackSelector!!.currentMappedTrackInfo != null && subtitleIndex >= 0) {
                val subtitles = trackSelectionHelper!!.getOptionsForIndex(trackSelector!!.currentMappedTrackInfo, subtitleIndex)

                // Loops over a copy of the list, but the copy holds the same option objects, so
                // setting the id on a copy's element changes the returned list too. Each entry
                // without a language gets the id "CC".
                for (subtitle in ArrayList(subtitles)) {
                    if (subtitle.language == null) {
                        subtitle.id = "CC"
                    }
                }
                subtitles
            } else {
                arrayListOf()
            }
        } else {
            return arrayListOf()
        }
    }

    override fun selectSubtitleTrack(activity: FragmentActivity?, videoSettings: VideoSettings?) {
        if (trackSelectionHelper != null && trackSelector != null) {
            trackSelectionHelper?.selectVideoOption(
                    activity,
                    trackSelector!!.currentMappedTrackInfo, subtitleIndex, videoSettings)
        }
    }

    /**
     * Drm and build DataSource
     */
    private fun buildDrmSessionManagerV18(uuid: UUID,
                                          licenseUrl: String?, keyRequestPropertiesArray: Array<String>, multiSession: Boolean,
                                          keySetId: ByteArray?): DrmSessionManager? {
        val drmCallback = HttpMediaDrmCallback(licenseUrl,
                buildHttpDataSourceFactory(false))
        var i = 0
        // Reads the array as name/value pairs, so index 0 is a name and index 1 its value. With an
        // odd length such as 5, the loop stops before the last element, which is then unused.
        while (i < keyRequestPropertiesArray.size - 1) {
            drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i],
                    keyRequestPropertiesArray[i + 1])
            i += 2
        }
        return null
    }

    /**
     * The bandwidth meter is attached only on request. The final true lets a request follow a
     * redirect between HTTP and HTTPS.
     */
    private fun buildHttpDataSourceFactory(useBandwidthMeter: Boolean): HttpDataSource.Factory {
        return DefaultHttpDataSourceFactory(
                userAgent, if (useBandwidthMeter) bandwidthMeter else null,
                DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true)
    }

    /**
     * The outer factory gets the meter only when useBandwidthMeter is true; the HTTP factory
     * inside it is always built with the meter.
     */
    private fun buildDataSourceFactory(useBandwidthMeter: Boolean): DataSource.Factory {
        return DefaultDataSourceFactory(MultiPlayerViewSettings.app.context,
                if (useBandwidthMeter) bandwidthMeter else null, buildHttpDataSourceFactory(true))
    }

    private fun buildMediaSource(uri: Uri, overrideExtension: String?, handler: Handler?,
                                 listener: MediaSourceEventListener?): MediaSource {
        val type: Int
        // A non-blank extension overrides the URL. It is prefixed with a dot so inferContentType
        // treats it as a file name: "m3u8" becomes ".m3u8", which maps to HLS, and "mpd" maps to
        // DASH.
        if (overrideExtension != null && !TextUtils.isEmpty(overrideExtension)) {
            type = Util.inferContentType(".$overrideExtension")
        } else {
            type = Util.inferContentType(uri)
        }
        when (type) {
            // DASH and SmoothStreaming read media chunks through mediaDataSourceFactory and their
            // manifests through a separate factory built without the meter.
            C.TYPE_DASH -> return DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                    buildDataSourceFactory(false)).createMediaSource(uri, handler,
                    listener)
            C.TYPE_SS -> return SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                    buildDataSourceFactory(false)).createMediaSource(uri, handler,
                    listener)
            C.TYPE_HLS -> return HlsMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri, handler, listener)
            // Progressive files are handled by the extractor source; any other inferred type
            // throws, which aborts play.
            C.TYPE_OTHER -> return ExtractorMediaSource.Factory(mediaDataSourceFactory)
                    .createMediaSource(uri, handler, listener)
            else -> throw IllegalStateException("Unsupported type: $type")
        }
    }

    /**
     * All three indexes are reset first, so an index found for the previous content does not
     * survive. Renderers with no track groups are skipped, and if several renderers share a type,
     * the last one wins. For example, for renderers video, audio, empty text: video 0, audio 1,
     * subtitles -1.
     */
    private fun updateTracksIndexes() {
        if (trackSelector != null && player != null) {
            audioIndex = -1
            videoIndex = -1
            subtitleIndex = -1
            val mappedTrackInfo = trackSelector!!.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                for (i in 0 until mappedTrackInfo.rendererCount) {
                    if (mappedTrackInfo.getTrackGroups(i).length != 0) {
                        when (player!!.getRendererType(i)) {
                            C.TRACK_TYPE_AUDIO -> audioIndex = i
                            C.TRACK_TYPE_VIDEO -> videoIndex = i
                            C.TRACK_TYPE_TEXT -> subtitleIndex = i
                        }
                    }
                }
            }
        }
    }

    override fun onPlayerInitNeeded() {
        initializePlayer(null)
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
        updateTracksIndexes()
        // The indexes must be refreshed before the option getters run, because each getter reads
        // its renderer index. The lists are passed in the order subtitles, audio, video.
        updateOptions(getSubtitlesOptions(), getAudioOptions(), getVideoOptions())
    }

    /**
     * Does nothing when no player exists. Otherwise it clears the params, the selector and the
     * helpers, so the next initializePlayer builds all of them fresh.
     */
    override fun destroyPlayer(applyOnCastSession: Boolean) {
        if (player != null) {
            playVideoParams = null
            player?.release()
            player = null
            trackSelector = null
            trackSelectionHelper = null
            eventLogger = null
        }
    }

    /**
     * Buffering counts as playing: only playWhenReady is needed, with the player neither ended nor
     * idle.
     */
    override fun isPlaying(): Boolean =
        player != null
                && player!!.playWhenReady && player!!.playbackState != Player.STATE_ENDED && player!!.playbackState != Player.STATE_IDLE

    /**
     * Called from onCreateView; passing null also clears any playVideoParams stored before the
     * view was created.
     */
    override fun createPlayer() {
        initializePlayer(null)
    }

    /**
     * Returns false when there is no view yet, otherwise the view's own click result.
     */
    override fun playerViewClick(): Boolean {
        return playerView?.performClick() ?: false
    }

    override fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener) {
        playerView?.setOnTouchListener(onTouchListener)
    }

    override fun setControlsAvailable(controllerAvailable: Boolean) {
        playerView?.useController = controllerAvailable
    }

    override fun isSubtitlesEnabled(): Boolean = false

    override fun showSubtitles(canShowSubtitles: Boolean) {}

    override fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks) {
    }

    override fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks) {
    }

    override fun setMutePlayer(mutePlayer: Boolean) {}


}
