/*
 * Contract for cast handlers, joining lifecycle hooks, Cast framework lookups, stream state
 * queries and playback control. Being a LifecycleObserver, its annotated methods run on the
 * matching events once the handler is added to a Lifecycle. castView receives stream and session
 * progress, and currentMediaInfo is the stream that the loaded and playing checks compare against.
 */
package uk.brinerix.multiplayerview.cast

import android.view.Menu

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import uk.brinerix.multiplayerview.cast.castView.CastView
import uk.brinerix.multiplayerview.streamData.PlayVideoParams

interface CastHandler : LifecycleObserver {

    var castView: CastView
    /**
     * Set when a stream is cast; while it is null, no receiver stream matches it.
     */
    var currentMediaInfo: MediaInfo?

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()

    fun getCastContext(): CastContext?

    fun getSessionManager(): SessionManager?

    fun getCurrentCastSession(): CastSession?

    fun getRemoteMediaClient(): RemoteMediaClient?

    fun getRemoteMediaInfo(): MediaInfo?

    fun isLoadingAnyStream(): Boolean

    fun isPlayingAnyStream(): Boolean

    /**
     * In BaseCastHandler, loaded means the receiver's metadata title equals the title in
     * currentMediaInfo.
     */
    fun isCurrentStreamLoaded(): Boolean

    fun isPlayingCast(): Boolean

    fun isCurrentStreamPlaying(): Boolean

    fun castVideo(applyOnCastSession: Boolean)

    /**
     * In ExoplayerCastHandler the params are stored first and then cast. When applyOnCastSession
     * is true, a stream that is not yet loaded is loaded even while the receiver plays something
     * else.
     */
    fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?)

    val activity: FragmentActivity?

    fun onCastError()

    fun onCreateOptionsMenu(menu: Menu)

    fun resumeCast()

    fun pauseCast()

    fun isCastSessionAvailable(): Boolean

    fun endCastSession()

    fun showExpandedController()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart()

}
