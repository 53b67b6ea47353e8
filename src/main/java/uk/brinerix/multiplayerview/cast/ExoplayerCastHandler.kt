package uk.brinerix.multiplayerview.cast

import android.view.Menu

import uk.brinerix.multiplayerview.cast.castView.CastView
import uk.brinerix.multiplayerview.streamData.PlayVideoParams

/**
 * Stream queries and route button visibility come from the base class; these overrides add no
 * behaviour of their own.
 */
class ExoplayerCastHandler(castView: CastView) : BaseCastHandler(castView) {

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

    }

    override fun castVideo(applyOnCastSession: Boolean) {

    }

    override fun castVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?) {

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
