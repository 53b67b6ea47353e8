package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;

/** The channels' player on the layouts that the backend's settings name. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerLayoutsTest {

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Starts the app, opens the free channel on the player layout that the backend names, and says whether it plays. */
    private static boolean channelPlaysOn(String layout) {
        Screens.startBackendWith("\"channels\": {\"type\": \"player_layout_a\"}", "\"channels\": {\"type\": \"" + layout + "\"}");
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        assertNotNull("the splash went nowhere", Screens.nextStarted(Screens.launch(shadowOf(launcher).getNextStartedActivity()), 15000));
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(launcher, null, null, 301, -1, false));
        MultiPlayerView view = player.findViewById(R.id.player_view);
        return Screens.waitFor(() -> view.isPlaying()
                && view.getPlayVideoParams().getVideoStreamURL().endsWith("/streams/hls/master.m3u8"), 10000);
    }

    @Test
    public void layoutCOpensAndPlaysTheChannel() {
        assertTrue(channelPlaysOn("player_layout_c"));
    }

    @Test
    public void layoutFOpensAndPlaysTheChannel() {
        assertTrue(channelPlaysOn("live_player_f"));
    }
}
