package uk.brinerix.multiplayerview.cast

import android.net.Uri
import android.view.Menu

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage

import uk.brinerix.multiplayerview.cast.castView.CastView
import uk.brinerix.multiplayerview.streamData.PlayVideoParams

/**
 * Stream queries and route button visibility come from the base class; castVideo hands the stream
 * to the session's receiver.
 */
class ExoplayerCastHandler(castView: CastView) : BaseCastHandler(castView) {

    /**
     * The stream that castVideo hands to the receiver.
     */
    private var playVideoParams: PlayVideoParams? = null

    /**
     * The status callback waiting for the loaded stream to play, and the client it is registered on.
     */
    private var statusCallback: RemoteMediaClient.Callback? = null
    private var statusClient: RemoteMediaClient? = null

    override fun onCreate() {
        
    }

    override fun onResume() {

    }

    override fun showExpandedController() {

    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    override fun onDestroy() {
        statusCallback?.let { statusClient?.unregisterCallback(it) }
        statusCallback = null
        statusClient = null

    }

    override fun castVideo(applyOnCastSession: Boolean) {
        val params = playVideoParams ?: return
        val remoteMediaClient = getRemoteMediaClient() ?: return
        castView.onCastStreamLoading()
        // The stream has no name here, so its URL is its title: the loaded and playing checks
        // compare titles.
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        metadata.putString(MediaMetadata.KEY_TITLE, params.getVideoStreamURL())
        params.getCustomCastImageUrlResized()?.let { metadata.addImage(WebImage(Uri.parse(it))) }
        currentMediaInfo = MediaInfo.Builder(params.getVideoStreamURL())
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType(when (params.getVideoExtension(activity)) {
                "m3u8" -> "application/x-mpegURL"
                "mpd" -> "application/dash+xml"
                else -> "video/mp4"
            })
            .setMetadata(metadata)
            .build()
        // As on Brightcove: load when nothing plays on the receiver, or when applying to the
        // session and the stream isn't loaded yet; else resume it if loaded, or offer tap to cast.
        if ((!isCurrentStreamLoaded() && applyOnCastSession) || !isPlayingAnyStream()) {
            statusCallback?.let { statusClient?.unregisterCallback(it) }
            val callback = object : RemoteMediaClient.Callback() {
                override fun onStatusUpdated() {
                    // Once the receiver plays the stream, the cast view hands over to it.
                    if (isCurrentStreamPlaying()) {
                        remoteMediaClient.unregisterCallback(this)
                        if (statusCallback === this) statusCallback = null
                        castView.onCastStreamLoaded()
                    }
                }
            }
            statusCallback = callback
            statusClient = remoteMediaClient
            remoteMediaClient.registerCallback(callback)
            remoteMediaClient.load(currentMediaInfo, true, params.seekTime)
        } else if (isCurrentStreamLoaded()) {
            castView.onCastSessionStarted()
            resumeCast()
            castView.onCastStreamLoaded()
        } else {
            castView.onCastSessionStarted()
            castView.showTapToCast()
        }
    }

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        this.playVideoParams = playVideoParams
        castVideo(applyOnCastSession)
    }

    override fun onCreateOptionsMenu(menu: Menu) {

    }

    /**
     * Always reports no cast session for this player type.
     */
    override fun isCastSessionAvailable(): Boolean {
        return false
    }

}
