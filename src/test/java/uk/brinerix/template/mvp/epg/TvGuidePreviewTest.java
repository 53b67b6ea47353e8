/*
 * A signed-in Junior profile taps the first channel's programme now on in a guide that previews
 * video, and that channel's rating is raised. The guide's private PIN popup is found by
 * reflection, filled and confirmed, and the preview must then load the channel's HLS stream on a
 * playing ExoPlayer. Tapping Watch must start the live player for channel 301.
 */
package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openGuide;
import static uk.brinerix.template.mvp.epg.TvGuideTest.tapGrid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.fragments.exoplayer.ExoPlayerFragment;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;

@RunWith(RobolectricTestRunner.class)
public class TvGuidePreviewTest {

    /** The backend with the guide previewing video, and Stand-in One rated 15 in GB (above the Junior profile's 12). */
    @BeforeClass
    public static void startBackend() throws IOException {
        // Each pair is a text and its replacement. The second pair moves news channels' "_ratings"
        // from [1, 4] to [3, 4].
        Screens.startBackendWith("\"show_preview\": \"image\"", "\"show_preview\": \"video\"",
                "\"_genres\": [\"news\"], \"_ratings\": [1, 4]", "\"_genres\": [\"news\"], \"_ratings\": [3, 4]");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    private static EpgFragment guide(Activity main) {
        // The cast fails if R.id.container holds any fragment other than the guide.
        return (EpgFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Returns the popup's content only while it is showing and null otherwise, so polling keeps
     * waiting until the popup appears. Reflective failures are rethrown as IllegalStateException.
     */
    private static View pinPopup(Activity main) {
        try {
            java.lang.reflect.Field field = EpgFragment.class.getDeclaredField("popupWindow");
            field.setAccessible(true);
            PopupWindow popup = (PopupWindow) field.get(guide(main));
            return popup != null && popup.isShowing() ? popup.getContentView() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A parental profile previews a programme rated above its level after the PIN, on ExoPlayer (whose player reports
     * initialised at each play), then watches its channel full screen (whose player checks the entitlement).
     */
    @Test
    public void previewAskedForThePinThenWatchesTheChannelFullScreen() {
        // Set before the guide opens so that the preview's player is ExoPlayer, which the check on
        // ExoPlayerFragment below depends on.
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        Activity main = openGuide(Browsing.signedIn("Junior"));
        // Row 0 is the first channel, whose programme on now is the one that asks for the PIN.
        tapGrid(main, 0);
        assertTrue("no PIN asked", Screens.waitFor(() -> pinPopup(main) != null, 5000));
        // The code relies on the popup's child order: the PIN goes into the EditText at index 2,
        // and the view at index 4 is clicked.
        View popup = pinPopup(main);
        ((EditText) ((ViewGroup) popup).getChildAt(2)).setText(Screens.PIN);
        ((ViewGroup) popup).getChildAt(4).performClick();
        MultiPlayerView preview = main.findViewById(R.id.epg_player_view);
        // Waits until the preview has been given play parameters whose URL ends with the stream
        // path the backend serves.
        assertTrue("the preview never played", Screens.waitFor(() -> preview.getPlayVideoParams() != null
                && preview.getPlayVideoParams().getVideoStreamURL().endsWith("/streams/hls/master.m3u8"), 10000));
        assertTrue("the preview's player never started", Screens.waitForPlayback(() -> preview.getCurrentFragment() instanceof ExoPlayerFragment
                && ((ExoPlayerFragment) preview.getCurrentFragment()).getPlayer().isPlaying(), 10000));

        assertTrue(Browsing.click(main, "Watch"));
        Intent player = Screens.nextStarted(main, 10000);
        assertNotNull("watching opened nothing", player);
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        // The default of -1 makes a missing channel extra fail the check rather than pass.
        assertEquals(301, player.getIntExtra(LivePlayerFragment.ARG_CHANNEL, -1));
    }
}
