/*
 * Reads each batch of ExoPlayer events and reports buffering, readiness, play, pause, end and
 * errors to the player fragment, and track changes and live-window resets to the handling
 * callbacks. onEvents checks a batch in three separate steps, so one batch can give several
 * callbacks, such as onPlayerReady followed by onPlayVideo. The started flag is the one changing
 * state, and it decides whether a ready player with no play-when-ready change still counts as a
 * play.
 */
package uk.brinerix.multiplayerview.fragments.exoplayer

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import uk.brinerix.multiplayerview.fragments.BasePlayerFragment

/**
 * Turns ExoPlayer's events into the player fragment's callbacks.
 */
class PlayerEventListener(
    private val playerFragment: BasePlayerFragment,
    private val playerHandlingCallbacks: PlayerHandlingCallbacks,
) : Player.Listener {

    interface PlayerHandlingCallbacks {
        /**
         * The player fell behind the live window and has to be prepared again.
         */
        fun onPlayerInitNeeded()

        fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray)
    }

    /**
     * Whether playback has been reported started, so the first time the player is ready to play
     * counts as a play too.
     */
    private var started = false

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
            when (player.playbackState) {
                Player.STATE_BUFFERING -> playerFragment.onBuffering()
                Player.STATE_READY -> playerFragment.onPlayerReady(player.playWhenReady)
                Player.STATE_ENDED -> {
                    playerFragment.onStopVideo()
                    playerFragment.onVideoEnded()
                }
            }
        }
        // Example: the first batch that reaches READY with playWhenReady true but no
        // play-when-ready change still reports a play, because started is false. After that, only
        // a play-when-ready change while READY reports play or pause.
        if (player.playbackState == Player.STATE_READY
            && (events.contains(Player.EVENT_PLAY_WHEN_READY_CHANGED) || !started && player.playWhenReady)) {
            started = true
            if (player.playWhenReady) playerFragment.onPlayVideo() else playerFragment.onPauseVideo()
        }
        if (events.contains(Player.EVENT_TRACKS_CHANGED) && player is ExoPlayer) {
            playerHandlingCallbacks.onTracksChanged(player.currentTrackGroups, player.currentTrackSelections)
        }
    }

    /**
     * Falling behind the live window asks for a new prepare and tells the fragment nothing. Any
     * other error stops the video first and then reports the error.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (error.errorCode == PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) {
            playerHandlingCallbacks.onPlayerInitNeeded()
        } else {
            playerFragment.onStopVideo()
            playerFragment.onPlayerError()
        }
    }
}
