/*
 * Picks the concrete player fragment from the current player type in the settings. Either branch
 * receives the same listener and callbacks, plus a new BasePlayerSettings built from the given
 * settings, through that fragment's newInstance.
 */
package uk.brinerix.multiplayerview.fragments

import android.view.View

import uk.brinerix.multiplayerview.analytics.AnalyticsPlayerEvents
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks
import uk.brinerix.multiplayerview.callbacks.PlayerFragmentCallbacks
import uk.brinerix.multiplayerview.fragments.exoplayer.ExoPlayerFragment
import uk.brinerix.multiplayerview.settings.BasePlayerSettings
import uk.brinerix.multiplayerview.settings.PlayerSettings

object PlayerFragmentFactory {
    fun createPlayerFragment(
        onTouchListener: View.OnTouchListener?,
        playerSettings: PlayerSettings,
        playerCallbacks: PlayerCallbacks?,
        playerFragmentCallbacks: PlayerFragmentCallbacks?,
        analyticsPlayerEvents: AnalyticsPlayerEvents?
    ): BasePlayerFragment = when (playerSettings.getCurrentPlayerType()) {
            PlayerSettings.PlayerType.EXOPLAYER -> ExoPlayerFragment.newInstance(
                onTouchListener,
                BasePlayerSettings(playerSettings),
                playerCallbacks,
                playerFragmentCallbacks,
                analyticsPlayerEvents
            )
            PlayerSettings.PlayerType.BRIGHTCOVE -> BrightcovePlayerFragment.newInstance(
                onTouchListener,
                BasePlayerSettings(playerSettings),
                playerCallbacks,
                playerFragmentCallbacks,
                analyticsPlayerEvents
            )
        }
    }
