/*
 * Gives fragments the same cast implementation of CastView that activities get. A lazily built
 * handler receives every query, castVideo call and menu callback, with false or null returned when
 * none exists. Lifecycle events are echoed to lifecycleRegistry, and the handler is added as an
 * observer in onStart. Unlike the activity version, the route button is looked up in the
 * fragment's view, the options menu is enabled only once a handler exists, no language setup runs
 * in onCreate, and super.onDestroy is wrapped in a try.
 */
package uk.brinerix.multiplayerview.cast.castView

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.Fragment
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

abstract class CastViewFragment : Fragment(),
    CastView {

    /**
     * Built on first read and cached; a null from the factory makes the next read try again.
     */
    override var castHandler: CastHandler? = null
        get() {
            if (field == null)
                field = BaseCastHandler.createCastHandler(this)
            return field
        }

    override var mediaRouteButton: View? = null
        get() {
            if (field != null)
                return field
            // view is null before onCreateView returns and after the view is destroyed, so unless
            // a button was set the lookup yields null at those times.
            return view?.findViewById(R.id.media_route_button)
        }

    /**
     * Throws ClassCastException on first use if lifecycle is not a LifecycleRegistry.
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
     * Delegates to the handler; with none, writes are lost and reads give null.
     */
    override var currentMediaInfo: MediaInfo?
        get() = castHandler?.currentMediaInfo
        set(value) { castHandler?.currentMediaInfo =value }

    final override fun setupCastView(castSettings: CastSettings?) {
        setupCastView(castSettings, null)
    }

    override fun setupCastView(
        castSettings: CastSettings?,
        mediaRouteButton: View?
    ) {
        // Null settings leave the current ones; the button is always replaced, so passing null
        // restores the id lookup.
        if (castSettings != null) this.castSettings = castSettings
        this.mediaRouteButton = mediaRouteButton
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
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
        castHandler?.let {
            // The options menu is requested only when a handler exists, so that
            // onCreateOptionsMenu below gets called for the handler to fill; the as cast throws if
            // the handler is not a LifecycleObserver.
            this.setHasOptionsMenu(true)
            lifecycleRegistry.addObserver(it as LifecycleObserver) }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        // ON_DESTROY reaches observers first, so the handler is told of it even if super then
        // throws.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        try {
            super.onDestroy()
        }
        // a NullPointerException from super.onDestroy() is ignored
        catch (e: NullPointerException){
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Here the superclass goes first, and then the handler adds to the same menu.
        super.onCreateOptionsMenu(menu, inflater)
        castHandler?.onCreateOptionsMenu(menu)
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
