/*
 * Lists two player settings, subtitles and audio, and forwards a tap to the current player
 * fragment's own language dialog. The player view is handed in through newInstance. Every method
 * reaches the engine through getPlayerFragment and does nothing, or returns false, when there is
 * no player view or no current fragment. The closed caption methods switch subtitles on that same
 * fragment.
 */
package uk.brinerix.template.mvp.player;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerSettingsCallbacks;
import uk.brinerix.multiplayerview.fragments.BasePlayerFragment;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * The player's settings: opens the engine's own subtitles or audio dialog, and turns closed
 * captions off and on again around picture-in-picture.
 */
public class PlayerSettingsDialogFragment extends DialogFragment {

    /**
     * Set only in newInstance.
     */
    private MultiPlayerView playerView;

    public static PlayerSettingsDialogFragment newInstance(MultiPlayerView playerView) {
        PlayerSettingsDialogFragment fragment = new PlayerSettingsDialogFragment();
        fragment.playerView = playerView;
        return fragment;
    }

    private BasePlayerFragment getPlayerFragment() {
        return playerView != null ? playerView.getCurrentFragment() : null;
    }

    public boolean isClosedCaptioningEnabled() {
        BasePlayerFragment fragment = getPlayerFragment();
        // False when no player fragment is present, so callers treat a missing player as captions
        // off.
        return fragment != null && fragment.isSubtitlesEnabled();
    }

    public void hideClosedCaption() {
        BasePlayerFragment fragment = getPlayerFragment();
        if (fragment != null) fragment.showSubtitles(false);
    }

    public void showClosedCaption() {
        BasePlayerFragment fragment = getPlayerFragment();
        if (fragment != null) fragment.showSubtitles(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BasePresenter presenter = BasePresenter.getInstance();
        // Order matters: the click handler maps index 0 to subtitles and any other index to audio.
        String[] options = {
                presenter.loadString(getString(R.string.subtitles_key)),
                presenter.loadString(getString(R.string.audio_key))
        };
        // Shared by both engine dialogs. Accepting or cancelling either one closes this fragment,
        // using the state-loss variant so it also works after the activity has saved its state.
        PlayerSettingsCallbacks callbacks = new PlayerSettingsCallbacks() {
            @Override
            public void onAccept() {
                dismissAllowingStateLoss();
            }

            @Override
            public void onCancel() {
                dismissAllowingStateLoss();
            }
        };
        return new AlertDialog.Builder(requireContext())
                .setTitle(presenter.loadString(getString(R.string.settings_key)))
                .setItems(options, (dialog, which) -> {
                    BasePlayerFragment fragment = getPlayerFragment();
                    // Nothing opens if the player fragment has gone since the list was shown.
                    if (fragment == null) return;
                    if (which == 0) {
                        fragment.showSubtitlesLanguageDialog(callbacks);
                    } else {
                        fragment.showAudioLanguageDialog(callbacks);
                    }
                })
                .create();
    }
}
