/*
 * Base cast handler that answers stream and session queries by walking the Cast framework from the
 * host activity's shared CastContext down to the session's remote media client. Every lookup
 * tolerates a missing link, so with no activity, no session or no client the queries give null or
 * false. On construction it applies the current cast state to the media route button and keeps
 * listening for changes. A stream counts as loaded when the receiver's metadata title matches
 * currentMediaInfo's. Subclasses supply castVideo and the lifecycle hooks, and the companion
 * factory chooses which subclass to build.
 */
package uk.brinerix.multiplayerview.cast

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.media.RemoteMediaClient

import uk.brinerix.multiplayerview.cast.castView.CastView
import uk.brinerix.multiplayerview.cast.castView.CastViewActivity
import uk.brinerix.multiplayerview.cast.castView.CastViewFragment
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings.PlayerType

abstract class BaseCastHandler(castView: CastView) : CastHandler, CastStateListener {

    override var castView = castView
    override var currentMediaInfo: MediaInfo? = null

    companion object {

        /**
         * Returns null unless casting is enabled both in this cast view's settings and in the
         * global settings; otherwise the handler class follows the current player type.
         */
        fun createCastHandler(castView: CastView) : CastHandler? {
            return if (castView.castSettings.isCastEnabled && MultiPlayerViewSettings.castSettings.isCastEnabled) {
                // Used as an expression, this when must cover every PlayerType, so a new player
                // type needs its own branch here.
                when (MultiPlayerViewSettings.playerSettings.getCurrentPlayerType()) {
                    PlayerType.EXOPLAYER -> ExoplayerCastHandler(castView)
                    PlayerType.BRIGHTCOVE -> BrightcoveCastHandler(castView)
                }
            } else {
                null
            }
        }

    }

    /**
     * Shows or hides the route button for the current state once, then registers for changes; with
     * no activity there is no context, so the button is left alone and no listener is added.
     */
    init {
        val castContext = getCastContext()
        if (castContext != null) {
            onCastStateChanged(castContext.castState)
            castContext.addCastStateListener(this)
        }
    }

    /**
     * Every other session query starts from this context, so each of them yields null or false
     * while there is no activity.
     */
    final override fun getCastContext(): CastContext? {
        val activity = this.activity
        return if (activity != null) {
            CastContext.getSharedInstance(activity)
        } else {
            null
        }
    }

    /**
     * Each getter steps one link down the chain (context, session manager, current session, remote
     * client, media info), and a null at any link ends in null.
     */
    override fun getSessionManager(): SessionManager? {
        return getCastContext()?.sessionManager
    }

    override fun getCurrentCastSession(): CastSession? {
        return getSessionManager()?.currentCastSession
    }

    override fun getRemoteMediaClient(): RemoteMediaClient? {
        return getCurrentCastSession()?.remoteMediaClient
    }

    override fun getRemoteMediaInfo(): MediaInfo? {
        return getRemoteMediaClient()?.mediaInfo
    }

    /**
     * Also false when there is no client or no status, since null never equals
     * PLAYER_STATE_PLAYING, and for every other player state.
     */
    override fun isPlayingAnyStream(): Boolean {
        return getRemoteMediaClient()?.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_PLAYING
    }

    override fun isLoadingAnyStream(): Boolean {
        return getRemoteMediaClient()?.mediaStatus?.playerState == MediaStatus.PLAYER_STATE_LOADING
    }

    /**
     * Playing counts only when the receiver holds the same stream as currentMediaInfo, judged by
     * title.
     */
    override fun isCurrentStreamPlaying(): Boolean {
        return if (isCurrentStreamLoaded()) {
            isPlayingAnyStream()
        } else {
            false
        }
    }

    override fun isCurrentStreamLoaded(): Boolean {
        return compareMediaInfoContentId(currentMediaInfo, getRemoteMediaInfo())
    }

    override fun onCastStateChanged(state: Int) {
        // Only NO_DEVICES_AVAILABLE hides the button; every other state shows it.
        getMediaRouteButton()?.visibility = if (state == CastState.NO_DEVICES_AVAILABLE) View.GONE else View.VISIBLE
    }

    /**
     * The view itself when it is a CastViewActivity, the fragment's activity (null while detached)
     * for a CastViewFragment, and null for any other view.
     */
    override val activity: FragmentActivity? get() {
        return if (castView is CastViewActivity) {
            castView as FragmentActivity
        } else if (castView is CastViewFragment) {
            (castView as CastViewFragment).activity
        } else {
            null
        }
    }

    // Streams are matched by the "title" entry of their metadata
    fun compareMediaInfoContentId(mediaInfo1: MediaInfo?, mediaInfo2: MediaInfo?): Boolean {
        // optString with a null fallback gives null when the metadata has no title entry.
        val title1 = mediaInfo1?.metadata?.toJson()?.optString("title", null)
        val title2 = mediaInfo2?.metadata?.toJson()?.optString("title", null)
        // For example, titles "A" and "A" match; a null second title gives false even when the
        // first is null too, and a null first title against "A" gives false.
        return if (title2 != null) {
            title1 == title2
        } else {
            false
        }
    }

    override fun endCastSession() {
        // Passing true also asks the framework to stop the receiver's media as the session ends.
        getSessionManager()?.endCurrentSession(true)
    }

    fun getMediaRouteButton() : MediaRouteButton? {
        val mediaRouteButton = castView.mediaRouteButton
        // Returns null when the view's button is not a MediaRouteButton, so visibility updates are
        // skipped.
        return if (mediaRouteButton is MediaRouteButton) {
            mediaRouteButton
        } else {
            null
        }
    }

    override fun onCastError() {
        castView.onCastError()
    }

    /**
     * Acts on whatever media the receiver holds, not only currentMediaInfo; without a session
     * nothing happens.
     */
    override fun resumeCast() {
        getCurrentCastSession()?.remoteMediaClient?.play()
    }

    override fun pauseCast() {
        getCurrentCastSession()?.remoteMediaClient?.pause()
    }

    /**
     * Gives the same result as isCurrentStreamPlaying, which already requires the stream to be
     * loaded.
     */
    override fun isPlayingCast(): Boolean {
        return if (isCurrentStreamLoaded()) {
            isCurrentStreamPlaying()
        } else {
            false
        }
    }

}
