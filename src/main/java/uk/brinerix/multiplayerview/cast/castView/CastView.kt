/*
 * Defines what a cast-capable screen offers. It is a LifecycleOwner holding an optional cast
 * handler, a route button, cast settings and the current media info. It also declares yes/no
 * queries about the session and stream, event hooks, and castVideo overloads that start playback
 * on the cast device.
 */
package uk.brinerix.multiplayerview.cast.castView

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.cast.CastHandler
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.streamData.PlayVideoParams

interface CastView : LifecycleOwner {

    val castHandler: CastHandler?
    var mediaRouteButton: View?
    val lifecycleRegistry: LifecycleRegistry
    var castSettings: CastSettings

    fun isCastSessionAvailable(): Boolean
    fun isCurrentStreamLoaded(): Boolean
    fun isCurrentStreamPlaying(): Boolean
    fun isPlayingAnyStream(): Boolean
    /**
     * Event hooks with no result; the implementations below leave them empty for subclasses to
     * fill.
     */
    fun onCastStreamLoaded()
    fun onCastError()
    fun onCastSessionEnded()
    fun onCastSessionStarted()
    fun onCastStreamLoading()
    fun showTapToCast()
    fun setupCastView(castSettings: CastSettings?)
    fun setupCastView(castSettings: CastSettings?, mediaRouteButton: View?)
    val remoteMediaClient: RemoteMediaClient?
    var currentMediaInfo: MediaInfo?

    fun castVideo()
    fun castVideo(applyOnCastSession: Boolean)
    fun castVideo(playVideoParams: PlayVideoParams?)
    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?)
    fun showExpandedController()

}
