/*
 * Container that reads the launch arguments and picks which player fragment to place in its child
 * layout. "live_player_d" and "live_player_f" get their own fragments; any other layout name goes
 * to PlayerFragment along with the name. A missing or null layout falls back to the channel layout
 * type in the app settings. The activity forwards window focus changes here, and they pass on to
 * the child tagged CURRENT_FRAGMENT. Static helpers switch to immersive full screen and turn
 * Contents into live PlayerContent items.
 */
package uk.brinerix.template.mvp.liveplayer;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FragmentLivePlayerBinding;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerDFragment;
import uk.brinerix.template.mvp.liveplayer.players.LivePlayerFFragment;
import uk.brinerix.template.mvp.liveplayer.players.PlayerFragment;

/**
 * Container for different live player layouts
 */
public class LivePlayerFragment extends Fragment {

    /**
     * Same text as the activity's tag, but it is looked up in the child fragment manager, so the
     * two do not clash.
     */
    public final static String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";
    public static final String ARG_OPTION = "ARG_OPTION";
    public static final String ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT";
    public static final String ARG_PLAYER_TYPE = "ARG_PLAYER_TYPE";
    public static final String ARG_CHANNEL = "ARG_CHANNEL";
    public static final String ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY";
    public static final String ARG_LAST_PLAYED_POS = "ARG_LAST_PLAYED_POS";
    public static final String ARG_IS_FROM_EPG = "ARG_IS_FROM_EPG";


    private int channelId;
    private long lastPlayedPos;
    private Options menuOption;
    private boolean isFromEpg;


    /**
     * Writes the same keys the activity's Intent uses, so the values pass through unchanged.
     */
    public static LivePlayerFragment newInstance(Options mOption, String playerLayout, int channelId, long lastPlayedPos, boolean isFromEpg) {
        LivePlayerFragment fragment = new LivePlayerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(mOption));
        args.putString(ARG_PLAYER_LAYOUT, playerLayout);
        args.putInt(ARG_CHANNEL, channelId);
        args.putLong(ARG_LAST_PLAYED_POS, lastPlayedPos);
        args.putBoolean(ARG_IS_FROM_EPG, isFromEpg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the caller adds the returned root to the container.
        FragmentLivePlayerBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_live_player, container, false);


        Bundle args = getArguments();
        // Without arguments, the activity's back handling runs, and the empty layout is still
        // returned.
        if (args == null) {
            getActivity().onBackPressed();
        } else {
            menuOption = Parcels.unwrap(args.getParcelable(ARG_OPTION));
            // Bundle.getString returns the default both when the key is absent and when it maps to
            // null. A channel-only launch, which passes a null layout, therefore gets the settings
            // layout.
            String playerLayout = args.getString(ARG_PLAYER_LAYOUT,
                    BasePresenter.getInstance().getAppSettings().getPlayerLayouts().getChannels().getType());
            channelId = args.getInt(ARG_CHANNEL, -1);
            lastPlayedPos = args.getLong(ARG_LAST_PLAYED_POS, -1);
            isFromEpg = args.getBoolean(ARG_IS_FROM_EPG);
            // Lower-cased so that layout names in any case match the switch labels.
            Fragment fragment = getLivePlayer(playerLayout.toLowerCase());
            injectPlayerFragment(fragment);

        }

        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode. A null activity is ignored.
     */
    public static void goFullScreen(FragmentActivity activity) {
        if (activity == null)
            return;

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Example: "live_player_d" with channel 7 builds LivePlayerDFragment.newInstance(7); with
     * channel -1 the fragment is built from menuOption instead. The named player_layout_a to
     * player_layout_d cases fall through to the same PlayerFragment as any unknown name.
     */
    private Fragment getLivePlayer(String playerLayout) {
        Fragment fragment;
        switch (playerLayout.toLowerCase()) {
            case "live_player_d":
                fragment = channelId == -1 ? LivePlayerDFragment.newInstance(menuOption) : LivePlayerDFragment.newInstance(channelId);
                return fragment;
            case "live_player_f":
                fragment = channelId == -1 ? LivePlayerFFragment.newInstance(menuOption) : LivePlayerFFragment.newInstance(channelId);
                return fragment;

            case "player_layout_a":
            case "player_layout_b":
            case "player_layout_c":
            case "player_layout_d":
            default:
        }
        return PlayerFragment.newInstance(menuOption, playerLayout, channelId, lastPlayedPos, isFromEpg);
    }

    /**
     * Replaces the child under CURRENT_FRAGMENT and records the change on the child back stack
     * under "livePlayer".
     */
    protected void injectPlayerFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.live_player_layout, fragment, CURRENT_FRAGMENT)
                .addToBackStack("livePlayer")
                .commit();
    }

    /**
     * Checks each player type in turn because the three classes are handled separately; any other
     * child or none is ignored.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (fragment instanceof PlayerFragment) {
            PlayerFragment playerFragment = (PlayerFragment) fragment;
            playerFragment.onWindowFocusChanged(hasFocus);
        } else if (fragment instanceof LivePlayerDFragment) {
            LivePlayerDFragment playerFragment = (LivePlayerDFragment) fragment;
            playerFragment.onWindowFocusChanged(hasFocus);
        } else if (fragment instanceof LivePlayerFFragment) {
            LivePlayerFFragment playerFragment = (LivePlayerFFragment) fragment;
            playerFragment.onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * A null list gives an empty result. An item without an image gets the literal "no image" as
     * its image value. Every item is built with type "live" and the flag true, and its video is
     * the item's "live" stream.
     */
    public static ArrayList<PlayerContent> getPlayerContentsFrom(List<Contents> contents) {
        ArrayList<PlayerContent> playerContents = new ArrayList<PlayerContent>();
        if (contents != null) {
            for (int i = 0; i < contents.size(); i++) {
                final Contents content = contents.get(i);
                PlayerContent playerContent = new PlayerContent(
                        String.valueOf(content.getId()),
                        content.getImage() == null ? "no image" : content.getImage().getImageUrl(),
                        content.getName(),
                        content.getPlaylistId(),
                        "live",
                        true,
                        content);
                playerContent.setScheduling(content.getScheduling());
                playerContent.setVideo(content.getStreamFromType("live"));
                playerContents.add(playerContent);

            }
        }
        return playerContents;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPiPMode) {
        // Entering picture-in-picture hides the action bar and makes the app bar and toolbar
        // transparent. Leaving it only calls the base handler.
        if (isInPiPMode) {
            ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.hide();
                supportActionBar.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
            }
            getActivity().findViewById(R.id.app_bar_layout).setElevation(0.1F);
            getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        } else {
            super.onPictureInPictureModeChanged(false);
        }
    }

}
