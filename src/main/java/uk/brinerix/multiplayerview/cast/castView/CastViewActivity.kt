/*
 * Gives activities a ready-made cast implementation of CastView. A handler is built lazily from
 * the activity, and every query, castVideo call and menu setup is forwarded to it, with false or
 * null as the answer when no handler exists. The lifecycle callbacks also report each event to
 * lifecycleRegistry, and onStart adds the handler as an observer of that registry, so the handler
 * follows the activity's lifecycle. setupCastView may swap the settings and route button, and the
 * event hooks are empty for subclasses to override.
 */
package uk.brinerix.multiplayerview.cast.castView

import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import uk.brinerix.multiplayerview.R
import uk.brinerix.multiplayerview.cast.BaseCastHandler
import uk.brinerix.multiplayerview.cast.CastHandler
import uk.brinerix.multiplayerview.settings.CastSettings
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.streamData.PlayVideoParams

abstract class CastViewActivity : AppCompatActivity(),
    CastView {

    /**
     * Created on first read and cached; if the factory returns null, later reads try again, which
     * is why every caller treats the handler as optional.
     */
    override var castHandler: CastHandler? = null
        get() {
            if (field == null)
                field = BaseCastHandler.createCastHandler(this)
            return field
        }

    /**
     * An explicitly set button wins; otherwise each read looks up R.id.media_route_button, giving
     * null if the layout has no such view.
     */
    override var mediaRouteButton: View? = null
        get() {
            if (field != null)
                return field
            return findViewById(R.id.media_route_button)
        }

    /**
     * The lazy cast runs once and throws ClassCastException if lifecycle is not a
     * LifecycleRegistry.
     */
    override val lifecycleRegistry: LifecycleRegistry by lazy { lifecycle as LifecycleRegistry }

    override var castSettings: CastSettings = MultiPlayerViewSettings.castSettings

    override val remoteMediaClient: RemoteMediaClient?
        get() {
            return castHandler?.getRemoteMediaClient()
        }

    override fun isCastSessionAvailable(): Boolean {
        return castHandler?.isCastSessionAvailable() ?: false
    }

    override fun isPlayingAnyStream(): Boolean {
        return castHandler?.isPlayingAnyStream() ?: false
    }

    override fun isCurrentStreamLoaded(): Boolean {
        return castHandler?.isCurrentStreamLoaded() ?: false
    }

    override fun isCurrentStreamPlaying(): Boolean {
        return castHandler?.isCurrentStreamPlaying() ?: false
    }

    /**
     * Has no field of its own: reads and writes go to the handler, so without one a write is
     * dropped and a read gives null.
     */
    override var currentMediaInfo: MediaInfo?
        get() = castHandler?.currentMediaInfo
        set(value) { castHandler?.currentMediaInfo = value}

    final override fun setupCastView(castSettings: CastSettings?) {
        setupCastView(castSettings, null)
    }

    override fun setupCastView(
        castSettings: CastSettings?,
        mediaRouteButton: View?
    ) {
        // Null settings keep the current ones, but the button is always assigned, so passing null
        // clears an explicit button and later reads fall back to the id lookup.
        if (castSettings != null) this.castSettings = castSettings
        this.mediaRouteButton = mediaRouteButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it comes ahead of the framework's setup and any layout
        // the subclass inflates.
        MultiPlayerViewSettings.setAppLanguageConfiguration(this)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        castHandler?.onCreateOptionsMenu(menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The as cast throws if the handler is not a LifecycleObserver; adding the same observer
        // again on a later start is ignored by LifecycleRegistry.
        castHandler?.let { lifecycleRegistry.addObserver(it as LifecycleObserver) }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }

    /**
     * Overloads without applyOnCastSession pass true.
     */
    override fun castVideo() {
        castVideo(true)
    }

    override fun castVideo(applyOnCastSession: Boolean) {
        castHandler?.castVideo(applyOnCastSession)
    }

    override fun castVideo( playVideoParams: PlayVideoParams?) {
        castVideo(true, playVideoParams)
    }

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {
        castHandler?.castVideo(applyOnCastSession, playVideoParams)
    }

    override fun showExpandedController() {
        castHandler?.showExpandedController()
    }

    override fun onCastError() {}

    override fun onCastSessionEnded() {}

    override fun onCastSessionStarted() {}

    override fun onCastStreamLoaded() {}

    override fun onCastStreamLoading() {}

    override fun showTapToCast() {}


}
