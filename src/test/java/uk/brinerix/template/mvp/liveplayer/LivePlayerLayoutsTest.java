package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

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

    /** Starts the app, opens the free channel on the player layout that the backend names, and returns the player once it plays. */
    private static Activity channelPlaysOn(String layout) {
        Screens.startBackendWith("\"channels\": {\"type\": \"player_layout_a\"}", "\"channels\": {\"type\": \"" + layout + "\"}");
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        assertNotNull("the splash went nowhere", Screens.nextStarted(Screens.launch(shadowOf(launcher).getNextStartedActivity()), 15000));
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(launcher, null, null, 301, -1, false));
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue("the channel never played", Screens.waitFor(() -> view.isPlaying()
                && view.getPlayVideoParams().getVideoStreamURL().endsWith("/streams/hls/master.m3u8"), 10000));
        return player;
    }

    @Test
    public void layoutCOpensAndPlaysTheChannel() {
        channelPlaysOn("player_layout_c");
    }

    /** Layout F's back button, channel list and clock show and hide with its top bar, at a tap on the picture. */
    @Test
    public void layoutFOpensAndPlaysTheChannel() {
        Activity player = channelPlaysOn("live_player_f");
        View picture = player.findViewById(R.id.player_view), back = player.findViewById(R.id.back_button),
                channels = player.findViewById(R.id.channels_rv), clock = player.findViewById(R.id.time_tv);
        assertTrue(back.isShown() && channels.isShown() && clock.isShown());
        LivePlayerTest.tap(picture);
        assertFalse(back.isShown() || channels.isShown() || clock.isShown());
        LivePlayerTest.tap(picture);
        assertTrue(back.isShown() && channels.isShown() && clock.isShown());
    }
}
