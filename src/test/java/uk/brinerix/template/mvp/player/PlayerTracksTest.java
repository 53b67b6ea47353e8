/*
 * Robolectric tests that launch the VOD player on assets whose stream data the local backend
 * serves altered, then read the outcome from the ExoPlayer fragment's log lines, from its current
 * media item, or from the Brightcove player's audio dialog. Each player test sets the engine on
 * the MultiPlayerViewSettings singleton after opening the main screen and before the launch. The
 * backend is started once for the class, so every test sees the same altered data.
 */
package uk.brinerix.template.mvp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.fragments.exoplayer.ExoPlayerFragment;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.listing.Browsing;

/** DRM streams on the ExoPlayer engine, and the choice of a stream's audio track. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTracksTest {

    /**
     * Loopback address of the local backend; the first test expects the DRM block's "{base}" to
     * come back as this prefix.
     */
    private static final String BASE = "http://127.0.0.1:" + Screens.BACKEND_PORT + "/";

    /** The backend's data with DRM blocks on the streams of a movie and an episode, and audio renditions in the Brightcove movie's stream. */
    @BeforeClass
    public static void startBackend() {
        // Each drm(id, ...) text starts with stream(id)'s text and adds the drm object after the
        // name, so the altered streams keep their id and name. Assets 101 and 221 get different
        // schemes, and the master playlist path is followed by the audio playlist path.
        Screens.startBackendWith(stream("s101"), drm("s101", "widevine"), stream("s221"), drm("s221", "fairplay"),
                "\"_path\": \"streams/hls/master.m3u8\",\n        \"video_provider_details\"",
                "\"_path\": \"streams/hls/audio.m3u8\",\n        \"video_provider_details\"");
    }

    /**
     * Not valid JSON on its own: an unclosed object, cut after the name with a trailing comma so
     * that more fields can follow.
     */
    private static String stream(String id) {
        return "{\"id\": \"" + id + "\", \"name\": \"Main\",";
    }

    /**
     * For "s101" and "widevine" this gives stream("s101") followed by a drm object typed widevine,
     * whose url is the DASH manifest and whose data holds a license server URL and a content key.
     * It ends in a comma so the stream's remaining fields follow.
     */
    private static String drm(String id, String scheme) {
        return stream(id) + " \"drm\": {\"type\": \"" + scheme + "\", \"url\": \"{base}streams/dash/manifest.mpd\","
                + " \"data\": {\"drmServerURL\": \"{base}license\", \"content_key\": \"key\"}},";
    }

    /** Opens the VOD player, on the ExoPlayer engine, on an asset whose stream the backend gives with a DRM block. */
    private static PlayerActivity playDrm(int assetId, String name) {
        Browsing.openMain();
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        // Clearing the log drops earlier tests' lines, so logged() only finds messages from this
        // launch.
        ShadowLog.clear();
        return (PlayerActivity) Screens.launch(vod(assetId, name));
    }

    /**
     * True once any line logged under the "ExoPlayerFragment" tag equals the message exactly; a
     * line with extra text does not count.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ExoPlayerFragment")) {
            if (message.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The DRM block reaches the ExoPlayer engine, which builds no DRM session for it: the error is logged, and the
     * fragment's playVideo then plays the DRM block's URL on a player without one.
     */
    @Test
    public void aDrmStreamGetsNoDrmSessionSoItsErrorIsLogged() {
        MultiPlayerView view = playDrm(101, "Harbour Lights").getVideoView();

        // Each wait lasts up to 10 seconds; the fragment type, its player and the media item are
        // each checked before the URI is read.
        assertTrue(Screens.waitFor(() -> logged("An unknown DRM error occurred"), 10000));
        assertTrue(Screens.waitFor(() -> view.getCurrentFragment() instanceof ExoPlayerFragment
                && ((ExoPlayerFragment) view.getCurrentFragment()).getPlayer() != null
                && ((ExoPlayerFragment) view.getCurrentFragment()).getPlayer().getCurrentMediaItem() != null, 10000));
        // The media item's URI is the DRM block's url, with "{base}" turned into BASE.
        assertEquals(BASE + "streams/dash/manifest.mpd", ((ExoPlayerFragment) view.getCurrentFragment()).getPlayer()
                .getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aStreamWithAnUnknownDrmSchemeLogsThatTheDeviceDoesNotSupportIt() {
        // Asset 221's stream carries the fairplay scheme.
        playDrm(221, "Last Stop");

        assertTrue(Screens.waitFor(() -> logged("This device does not support the required DRM scheme"), 10000));
    }

    @Test
    public void anAudioTrackChosenInThePlayerSettingsIsSelected() {
        Browsing.openMain();
        // This test plays on the Brightcove engine, and it waits for canShowPopup before it uses
        // the settings button.
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(103, "Paper Kites"));
        assertTrue(Screens.waitFor(() -> activity.getVideoView().canShowPopup(), 10000));

        AlertDialog tracks = audioDialog(activity);
        // Two tracks are listed, with English first and checked as the starting selection.
        assertEquals(2, tracks.getListView().getCount());
        assertEquals("English", tracks.getListView().getItemAtPosition(0));
        assertEquals(0, tracks.getListView().getCheckedItemPosition());
        // Select the second track and confirm; the settings dialog fragment must then be gone
        // within 2 seconds.
        Shadows.shadowOf(tracks).clickOnItem(1);
        tracks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the player's answer closes the settings
        assertTrue(Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("player_settings_dialog") == null, 2000));

        // Reopening the dialog shows position 1 checked, so the chosen track held.
        assertEquals(1, audioDialog(activity).getListView().getCheckedItemPosition());
    }

    /** The audio dialog that the player settings' second option opens. */
    private static AlertDialog audioDialog(PlayerActivity activity) {
        // The settings button opens an androidx AlertDialog of options, and clicking its item at
        // position 1 opens the audio list. That list is returned as the latest platform
        // AlertDialog.
        activity.findViewById(R.id.settings_bt).performClick();
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing(), 2000));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Builds a one-item playlist for the asset, typed "movies" both on the Contents and in the
     * asset-type extra. Parceler wraps the list so that the intent can carry it.
     */
    private static Intent vod(int assetId, String name) {
        Contents asset = new Contents();
        asset.setId(assetId);
        asset.setName(name);
        asset.setType("movies");
        ArrayList<PlayerContent> videos = new ArrayList<>();
        videos.add(new PlayerContent(String.valueOf(assetId), "no image", name, null, false, asset));
        return PlayerActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos)).putExtra(PlayerActivity.ARG_ASSET_TYPE, "movies");
    }
}
