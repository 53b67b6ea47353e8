/*
 * Casts a video described by PlayVideoParams to a Google Cast receiver through the Brightcove cast
 * component, and mirrors the cast state in a CastView. castVideo resolves the stream in one of two
 * ways: a Catalog lookup by id, or a Video built from a URL or bundled asset name. It then picks a
 * source, builds MediaInfo with the component's custom data, and either loads it or only updates
 * the view. The eventEmitter setter drops the cached component and catalog and re-registers
 * listeners. The playVideoParameters setter rebuilds the catalog and custom data when the account
 * or ad config changes. Session and player-status events arrive in processEvent, which switches
 * the view between loading, loaded, tap-to-cast and ended, and toggles whether the expanded
 * controller may open.
 */
package uk.brinerix.multiplayerview.cast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.webkit.URLUtil

import com.brightcove.cast.GoogleCastComponent
import com.brightcove.cast.controller.BrightcoveCastMediaManager
import com.brightcove.cast.model.BrightcoveCastCustomData
import com.brightcove.cast.util.CastMediaUtil
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.event.EventListener
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Source
import com.brightcove.player.model.Video
import com.brightcove.player.network.HttpRequestConfig
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage

import uk.brinerix.multiplayerview.cast.castView.CastView
import uk.brinerix.multiplayerview.cast.expandedControllerActivity.BrightcoveExpandedControllerActivity
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.streamData.BrightcoveAccountData
import uk.brinerix.multiplayerview.streamData.PlayVideoParams
import uk.brinerix.multiplayerview.utils.extensions.addAdTargetingParameters

/**
 * This class sets up and handles the Chromecast
 *
 * There are three different ways to play videos on cast:
 *
 * 1. Using video id (playVideoParameters.videoStreamURL is not a url).
 *         The video is looked up in the [Catalog].
 *
 * 2. Using video url (playVideoParameters.videoStreamURL: mpd, hls or mp4 etc).
 *         A Brightcove video is created from the url.
 *
 * 3. Using a bundled asset (playVideoParameters.videoStreamURL contains an asset name).
 *         A Brightcove video is created from the stream url.
 */
class BrightcoveCastHandler(castView: CastView) : BaseCastHandler(castView), EventListener {

    companion object {

        /**
         * Event type built by onMetadataUpdatedCallback and passed straight to processEvent;
         * registerCallbacks never registers it on the emitter.
         */
        const val ON_CAST_PLAYER_STATUS_CHANGED: String = "onCastPlayerStatusChanged"

        /**
         * Queuing and custom data are enabled, and autoPlay is set, so loadMediaInfo starts
         * playback; a null media manager is handed to the builder as is.
         */
        fun createGoogleCastComponent(context: Context, eventEmitter: EventEmitter, brightcoveCastMediaManager: BrightcoveCastMediaManager?, accountData:BrightcoveAccountData?, adConfigId:String?): GoogleCastComponent {
            val googleCastComponent = GoogleCastComponent.Builder(eventEmitter, context).
                  setQueuingSupported(true).
                  setEnableCustomData(true).
                  setBrightcoveCastMediaManager(brightcoveCastMediaManager).
                  setCustomData(createCustomData(context, accountData, adConfigId)).build()
            googleCastComponent.autoPlay = true
            return googleCastComponent
        }

        /**
         * Missing account data becomes an empty account id and policy key, the application id
         * always comes from the global settings, and a null adConfigId is passed through
         * unchanged.
         */
        fun createCustomData(context: Context, accountData: BrightcoveAccountData?, adConfigId:String?): BrightcoveCastCustomData {
            return BrightcoveCastCustomData.Builder(context).
                  setAccountId(accountData?.accountId ?: "").
                  setPolicyKey(accountData?.policyKey ?: "").
                  setApplicationId(MultiPlayerViewSettings.app.applicationId).
                  setAdConfigId(adConfigId).
                  build()
        }
    }

    private val TAG = BrightcoveCastHandler::class.java.simpleName

    /**
     * Cached component, built lazily by getGoogleCastComponent or replaced by
     * setGoogleCastComponent, and cleared whenever eventEmitter is set.
     */
    private var googleCastComponent: GoogleCastComponent? = null
    /**
     * Created only in the playVideoParameters setter and only when the parameters carry account
     * data; while it is null, the id lookups in castVideo do nothing.
     */
    private var catalog: Catalog? = null

    /**
     * Gates showExpandedController: true after a session starts with no media info, false when the
     * session ends or the current stream is reported playing.
     */
    var showExpandedCastControls: Boolean = false

    /**
     * The current [PlayVideoParams] to be played
     */
    var playVideoParameters: PlayVideoParams? = null
        set(playVideoParametersToSet) {
            // The old value is read before field is overwritten so the comparison sees the
            // previous account. For example, the same account and policy key with adConfigId
            // changed from "a" to "b" still rebuilds the catalog and custom data. Parameters
            // without account data leave both untouched.
            val oldPlayVideoParams = field

            // if we have no catalog, or a different account id, policy key or ad config id, we will need to set the catalog and the cast custom data
            playVideoParametersToSet?.accountData?.let { accountData ->
                if (catalog == null || accountData.accountId != oldPlayVideoParams?.accountData?.accountId || accountData.policyKey != oldPlayVideoParams?.accountData?.policyKey || playVideoParametersToSet.adConfigId != oldPlayVideoParams?.adConfigId) {
                    // the catalog or account changed so we need to update the catalog
                    catalog = eventEmitter?.let { Catalog(it, accountData.accountId, accountData.policyKey) }

                    // we also need to update the google cast component custom data
                    getGoogleCastComponent()?.customData = activity?.let{createCustomData(it, accountData, playVideoParametersToSet.adConfigId)}
                }
            }

            // when no parameters are set we reset the catalog and the cast custom data
            if (playVideoParametersToSet == null) {
                catalog = null
                // Custom data falls back to an empty account id and policy key with no ad config.
                getGoogleCastComponent()?.customData = activity?.let { createCustomData(it,null, null) }
            }

            // set the field
            field = playVideoParametersToSet
        }

    /**
     * May create the component as a side effect; it returns false while there is no activity or
     * emitter.
     */
    override fun isCastSessionAvailable(): Boolean =
        getGoogleCastComponent()?.isSessionAvailable ?: false

    /**
     * Holds the [EventEmitter] for video casted
     */
    var eventEmitter: EventEmitter? = null
        set(value) {
            // Unregistering runs before the field changes, so listeners come off the old emitter.
            // The component and catalog are dropped because they were built on that emitter. The
            // next playVideoParameters assignment sees catalog == null and rebuilds it even for an
            // unchanged account.
            unregisterCallbacks()
            googleCastComponent = null
            catalog = null
            field = value
            registerCallbacks()
        }

    /**
     * Built without a media manager from the current parameters; stays null, and is retried on the
     * next call, while activity or emitter is missing.
     */
    internal fun getGoogleCastComponent(): GoogleCastComponent? {
        if (googleCastComponent == null && activity != null) {
            googleCastComponent =
                  eventEmitter?.let { createGoogleCastComponent(activity!!, it, null, playVideoParameters?.accountData, playVideoParameters?.adConfigId) }
        }
        return googleCastComponent
    }

    /**
     * Sets the [eventEmitter] and creates a [GoogleCastComponent] with the given media manager
     * and custom data.
     */
    fun setGoogleCastComponent(eventEmitter: EventEmitter, mediaManager: BrightcoveCastMediaManager?, accountData: BrightcoveAccountData?, adConfigId:String?) {
        // Assigning the emitter first clears the cached component through its setter. If activity
        // is null here, the field stays null and a later getGoogleCastComponent builds one without
        // this media manager.
        this.eventEmitter = eventEmitter
        googleCastComponent = activity?.let{createGoogleCastComponent(it, eventEmitter, mediaManager, accountData, adConfigId)}
    }

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        // Going through the property runs its setter, so the catalog and custom data match these
        // parameters before the lookup below.
        playVideoParameters = playVideoParams
        castVideo(applyOnCastSession)
    }

    override fun showExpandedController() {
        // The flag is set in processEvent; while it is false, the call does nothing.
        if (showExpandedCastControls){
            activity?.run {
                startActivity(Intent(this, BrightcoveExpandedControllerActivity::class.java))
            }
        }
    }

    override fun castVideo(applyOnCastSession: Boolean) {
        // Nothing happens without an activity or current parameters.
        activity?.apply {
            playVideoParameters?.also {playVideoParams ->
                val function: (video: Video) -> Unit = {video ->
                    video.addAdTargetingParameters(playVideoParams)

                    findPreferredSource(video = video, withHTTPS = false)?.let { source ->
                        val metadata = getVideoMediaMetadata(
                              video,
                              playVideoParameters?.getCustomCastImageUrlResized()
                        )

                        // build the media info with the custom data of the google cast component
                        val mediaInfo = CastMediaUtil.toMediaInfo(
                              video,
                              source,
                              metadata,
                              getGoogleCastComponent()?.customData?.getCustomData(video)
                        )
                        currentMediaInfo = mediaInfo
                        // Loads when nothing is playing, or when applying to the session and this
                        // stream is not loaded yet, seeking to seekTime or 0. Otherwise an already
                        // loaded stream is resumed and shown as loaded. If a different stream
                        // plays and applyOnCastSession is false, the view offers tap-to-cast.
                        if ((!isCurrentStreamLoaded() && applyOnCastSession) || !isPlayingAnyStream()) {
                            getGoogleCastComponent()?.loadMediaInfo(currentMediaInfo, playVideoParameters?.seekTime ?: 0)
                        } else {
                            if (isCurrentStreamLoaded()) {
                                castView.onCastSessionStarted()
                                resumeCast()
                                castView.onCastStreamLoaded()
                            } else {
                                castView.onCastSessionStarted()
                                castView.showTapToCast()
                            }
                        }
                    }
                }
                // Shown before the catalog lookup, whose answer arrives asynchronously.
                castView.onCastStreamLoading()
                // A value that is not a URL is treated as a video id unless it matches a bundled
                // asset.
                if (!URLUtil.isValidUrl(playVideoParams.getVideoStreamURL())) {
                    // TODO: Investigate if will always work
                    val assetList = resources.assets.list("")
                    // Lists the asset root; any asset name that is a substring of the stream value
                    // marks it as a local file.
                    val isLocalFile = assetList?.any { playVideoParams.getVideoStreamURL().contains(it) } ?: false
                    if (!isLocalFile) {
                        val listener = object : VideoListener() {
                            // Per-listener flag, so each castVideo call retries the lookup at most
                            // once.
                            private var retried = false

                            override fun onVideo(video: Video) {
                                function(video)
                            }

                            // A second failure, or any error not in isErrorToIgnore, ends in
                            // onCastError.
                            override fun onError(error: String) {
                                if(isErrorToIgnore(error) && !retried){
                                    // An ignorable error retries the lookup once with the same
                                    // listener, without the ad_config_id query parameter.
                                    retried = true
                                    catalog?.findVideoByID(playVideoParams.getVideoStreamURL(), this)
                                }else {
                                    onCastError()
                                }
                            }
                        }
                        // add ad_config_id to the request when one is set
                        val adConfigId = playVideoParams.adConfigId
                        // A null or empty adConfigId uses the plain lookup without extra query
                        // parameters.
                        if (adConfigId?.isNotEmpty() == true) {
                            val config: HttpRequestConfig = HttpRequestConfig.Builder().addQueryParameter("ad_config_id", adConfigId).build()
                            catalog?.findVideoByID(playVideoParams.getVideoStreamURL(), config, listener)
                        } else {
                            catalog?.findVideoByID(playVideoParams.getVideoStreamURL(), listener)
                        }
                        // Leaves the apply block; the catalog path finishes in the listener's
                        // onVideo.
                        return
                    }
                }

                // Maps the extension to a delivery type, e.g. "mpd" gives DASH and "mov" gives
                // UNKNOWN. findPreferredSource only picks HLS, DASH or MP4, so a source of unknown
                // type is never chosen.
                val videoFileExtension = playVideoParams.getVideoExtension(this)
                val deliveryType = when (videoFileExtension) {
                    "m3u8" -> DeliveryType.HLS
                    "mpd" -> DeliveryType.DASH
                    "mp4" -> DeliveryType.MP4
                    else -> DeliveryType.UNKNOWN
                }
                // a url or a bundled asset is wrapped in a Video created from the stream url
                Video.createVideo(playVideoParams.getVideoStreamURL(), deliveryType).run {
                    function(this)
                }
            }
        }
    }

    /**
     * Gets the [MediaMetadata] to be set for the Media
     */
    private fun getVideoMediaMetadata(video: Video, customImageUrl: String? = null): MediaMetadata {
        // The title is added only when non-empty, and an image only when the video has a
        // stillImageUri property. In that case a custom URL of "" or null keeps the still image.
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        val title = video.name
        if (!TextUtils.isEmpty(title)) {
            metadata.putString(MediaMetadata.KEY_TITLE, title)
        }
        val imageUrlObject = video.properties["stillImageUri"]
        // a non empty customImageUrl replaces the still image url
        if (imageUrlObject != null) {
            val imageUrl = if(customImageUrl.isNullOrEmpty()) imageUrlObject.toString() else customImageUrl
            metadata.addImage(WebImage(Uri.parse(imageUrl)))
        }
        return metadata
    }

    /**
     * Returns a [Source] that finds the preferred source in the following order:
     * HLS, DASH, MP4
     */
    private fun findPreferredSource(video: Video, withHTTPS: Boolean = false): Source? {
        // Gathers the kept sources of every source collection into one flat list before choosing
        // among them.
        val sources: MutableList<Source> = mutableListOf()
        video.sourceCollections.values.forEach { dynamicSourceCollection ->
            val dynamicSources = dynamicSourceCollection.sources
            val filteredSources: MutableList<Source> = mutableListOf()
            for (dynamicSource in dynamicSources) {
                // only http sources are kept, withHTTPS does not change the selection
                if (dynamicSource.url.contains("http://")) {
                    filteredSources.add(dynamicSource)
                }
            }
            sources.addAll(filteredSources)
        }
        var preferredSource: Source? = null
        var hlsSource: Source? = null
        var dashSource: Source? = null
        var mp4Source: Source? = null
        // A later source of the same type overwrites an earlier one, so the last HLS, DASH and MP4
        // entries win.
        for (source in sources) {
            when (source.deliveryType) {
                DeliveryType.HLS -> hlsSource = source
                DeliveryType.DASH -> dashSource = source
                DeliveryType.MP4 -> mp4Source = source
                DeliveryType.UNKNOWN -> {
                }
                else -> {
                }
            }
        }
        // Priority is HLS, then DASH, then MP4. For example, a video with MP4 and HLS sources
        // yields the HLS one; with none of the three, the result is null.
        if (dashSource == null && hlsSource == null && mp4Source == null) {
            preferredSource = null
        } else if (hlsSource != null) {
            preferredSource = hlsSource
        } else if (dashSource != null) {
            preferredSource = dashSource
        } else if (mp4Source != null) {
            preferredSource = mp4Source
        }
        return preferredSource
    }

    /**
     * Logs every error it sees and matches only these exact, case-sensitive messages; anything
     * else counts as a real failure.
     */
    fun isErrorToIgnore(error:String):Boolean{
        Log.e(TAG, error)
        return error== "Current video is null" || error == "Ad config not found" || error == "VIDEO_URLS_RETRIEVE_FAILURE" || error == "onLoadError: sourceId: -1"
    }

    /**
     * Lazy, so the same instance is passed to registerCallback and unregisterCallback.
     */
    private val onMetadataUpdatedCallback: RemoteMediaClient.Callback by lazy {
        object : RemoteMediaClient.Callback() {
            /**
             * Called when the status of the media session has changed
             */
            override fun onStatusUpdated() {
                processEvent(Event(ON_CAST_PLAYER_STATUS_CHANGED))
            }
        }
    }

    init {
        // Runs after the fields above are initialised; assigning through the setter registers the
        // listeners on a fresh emitter.
        eventEmitter = EventEmitterImpl()
    }

    override fun onCreate() {
        // Wires the view's media route button when it has one; onCreateOptionsMenu covers the case
        // without one.
        getMediaRouteButton()?.apply {
            activity?.run {
                CastButtonFactory.setUpMediaRouteButton(this, this@apply)
            }
        }
    }

    /**
     * setMediaInfo events reach processEvent, which only logs them. The status callback is
     * attached here only if a session already exists; otherwise processEvent attaches it on
     * castSessionStarted.
     */
    fun registerCallbacks(){
        eventEmitter?.apply {
            on("castSessionStarted", this@BrightcoveCastHandler)
            on("castSessionEnded", this@BrightcoveCastHandler)
            on("setMediaInfo", this@BrightcoveCastHandler)
        }
        getCurrentCastSession()?.remoteMediaClient?.registerCallback(onMetadataUpdatedCallback)
    }

    fun unregisterCallbacks(){
        eventEmitter?.off()
        // Needs a current session to detach the status callback; without one, only the emitter
        // listeners are removed.
        getCurrentCastSession()?.remoteMediaClient?.unregisterCallback(onMetadataUpdatedCallback)
    }

    override fun onDestroy() {
        unregisterCallbacks()
    }

    override fun onCreateOptionsMenu(menu: Menu) {
        // The menu gets a route button only when the view supplies no button of its own.
        if (castView.mediaRouteButton == null) {
            activity?.run {
                GoogleCastComponent.setUpMediaRouteButton(this, menu)
            }
        }
    }

    override fun processEvent(event: Event) {
        // Events are ignored while no activity is attached.
        if (activity == null) {
            return
        }

        Log.d(TAG, event.toString())
        when (event.type) {
            // display the controller when cast session starts for the first time
            "castSessionStarted" -> {
                // Reacts only when no media info is set, so a session that starts after castVideo
                // prepared media leaves the view as castVideo set it.
                if (currentMediaInfo == null){
                    getCurrentCastSession()?.remoteMediaClient?.registerCallback(onMetadataUpdatedCallback)
                    castView.onCastSessionStarted()
                    showExpandedCastControls = true
                }
            }
            "castSessionEnded" -> {
                // we reset the playing media info
                currentMediaInfo = null
                getCurrentCastSession()?.remoteMediaClient?.unregisterCallback(onMetadataUpdatedCallback)
                castView.onCastSessionEnded()
                showExpandedCastControls = false
            }
            ON_CAST_PLAYER_STATUS_CHANGED -> {
                // If the current stream plays, the view shows loaded and the expanded controller
                // is disabled; if another stream plays, tap-to-cast is offered. A loading stream
                // shows loading, and any other status is ignored.
                if (isPlayingAnyStream()) {
                    if(isCurrentStreamPlaying()) {
                        castView.onCastStreamLoaded()
                        showExpandedCastControls = false
                    } else {
                        castView.showTapToCast()
                    }
                } else if(isLoadingAnyStream()){
                    castView.onCastStreamLoading()
                }
            }
        }
    }

    // these callbacks are not needed
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
    override fun onPause() {}
}
