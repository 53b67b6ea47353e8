/*
 * Declares the player operations that every player fragment exposes: loading and playing streams,
 * pausing, seeking, muting, selecting subtitle, audio and video tracks, querying position and
 * state, ad data, and touch and resize handling. BasePlayerFragment implements isSeekingTo and
 * isBuffering from its own flags and isCastSessionAvailable through its cast view. It leaves the
 * rest to subclasses and calls resumePlayer and setPlayerViewTouchListener from its lifecycle
 * code.
 */
package uk.brinerix.multiplayerview.fragments

import android.view.View

import androidx.fragment.app.FragmentActivity

import uk.brinerix.multiplayerview.callbacks.PlayerSettingsCallbacks
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.multiplayerview.streamData.PlayVideoParams
import uk.brinerix.multiplayerview.streamData.SsaiAdData

interface PlayerHandler {

    fun getPlayVideoParams() : PlayVideoParams?
    fun setPlayVideoParams(playVideoParams : PlayVideoParams?)

    fun selectSubtitleTrack(activity: FragmentActivity?, format: VideoSettings?)
    fun selectAudioTrack(activity: FragmentActivity?, format: VideoSettings?)
    fun selectVideoTrack(activity: FragmentActivity?, format: VideoSettings?)

    /**
     * The four overloads differ only in how the stream is described: a params object, a URL with
     * extension and start position, that plus an offline key, or nothing beyond the cast flag.
     */
    fun playVideo(applyOnCastSession: Boolean, playVideoParams: PlayVideoParams?)
    fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?, seekTo: Long)
    fun playVideo(applyOnCastSession: Boolean, videoUrl: String, videoExtension: String?, seekTo: Long, offlineKey: ByteArray?)
    fun playVideo(applyOnCastSession: Boolean)

    fun createPlayer()
    /**
     * Methods that take applyOnCastSession let the caller choose whether the action also applies
     * to the cast session.
     */
    fun destroyPlayer(applyOnCastSession: Boolean)

    fun pausePlayer(applyOnCastSession: Boolean)
    /**
     * BasePlayerFragment.resumePlayerWhenFragmentVisible calls this on the first resume, then
     * reports onPlayerReady(true) about one second later.
     */
    fun resumePlayer(applyOnCastSession: Boolean)
    fun seekTo(seekTo: Long)
    fun setMutePlayer(mutePlayer: Boolean)

    fun setControlsAvailable(controllerAvailable: Boolean)
    fun getPlaybackPosition(): Long
    fun getVideoDuration(): Long
    fun getBufferedPercentage(): Int
    fun isSeekingTo(): Boolean
    fun isBuffering(): Boolean

    fun getHasAudioTracks(): Boolean
    fun getHasSubtitles(): Boolean
    fun getHasVideoQuality(): Boolean

    fun showSubtitles(canShowSubtitles: Boolean)
    fun isSubtitlesEnabled(): Boolean

    fun getCurrentAdData(): SsaiAdData?
    fun getAdDataList(): List<List<SsaiAdData>>

    fun isPlaying(): Boolean
    fun isPaused(): Boolean

    fun isLiveStream(): Boolean

    /**
     * BasePlayerFragment calls this on every onResume with its stored onTouchListener.
     */
    fun setPlayerViewTouchListener(onTouchListener: View.OnTouchListener)
    fun playerViewClick(): Boolean

    fun resizePlayer(width: Int, height: Int)

    fun showSubtitlesLanguageDialog(callbacks: PlayerSettingsCallbacks)
    fun showAudioLanguageDialog(callbacks: PlayerSettingsCallbacks)

    /**
     * BasePlayerFragment returns false when no cast view is available from the parent fragment or
     * the activity.
     */
    fun isCastSessionAvailable(): Boolean
}
