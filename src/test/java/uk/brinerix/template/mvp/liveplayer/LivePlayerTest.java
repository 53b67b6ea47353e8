/*
 * Robolectric tests of the live channel player against a local backend that is started once for
 * the class and stopped after it. Each test first goes through the launcher and the splash with
 * startApp, then opens LivePlayerActivity for a channel id through its intent. The free channel
 * 301 must end up with a stream URL ending in the HLS master playlist, answer taps on the picture
 * and finish on the local finish broadcast. The premium channel 302 must show a toast and never
 * get play parameters.
 */
package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.player.PlayerScreensTest;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The app's start up to the splash, which loads the settings (player layouts) that the live player reads. */
    private static Activity startApp() {
        // setup() takes the launcher through create, start and resume, so it has already asked for
        // the splash by the time the next line reads that intent.
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        // The launcher, not the splash, is returned, and it serves as the context for the player's
        // intent.
        assertNotNull("the splash went nowhere", Screens.nextStarted(Screens.launch(splash), 15000));
        return launcher;
    }

    /** Opens a channel full screen, as the guide's watch button does. */
    private static Activity watch(Activity from, int channelId) {
        // Only the channel id changes between tests, and every other argument stays fixed.
        return Screens.launch(LivePlayerActivity.getIntentFromData(from, null, null, channelId, -1, false));
    }

    @Test
    public void freeChannelPlaysFullScreenAndTheFinishBroadcastClosesIt() {
        Activity player = watch(startApp(), 301);
        MultiPlayerView view = player.findViewById(R.id.player_view);
        // The null check comes first because the params stay null until a stream is chosen, and
        // the premium test relies on that.
        assertTrue("the channel's stream never played", Screens.waitFor(() -> view.getPlayVideoParams() != null
                && view.getPlayVideoParams().getVideoStreamURL().endsWith("/streams/hls/master.m3u8"), 10000));
        // Layout A hides its audio, video and buttons sections for a live channel, with what they hold; the programme's times stay.
        assertFalse(Screens.texts(player).toString(), player.findViewById(R.id.audio_tv).isShown()
                || player.findViewById(R.id.video_tv).isShown() || player.findViewById(R.id.play_pause_bt).isShown());
        TextView start = player.findViewById(R.id.current_time_tv);
        assertTrue(start.getText().toString(), start.isShown() && start.getText().length() > 0);
        // A tap on the picture shows the top bar with its back button, the next one hides both.
        View topBar = player.findViewById(R.id.top_bar), back = player.findViewById(R.id.back_bt);
        PlayerScreensTest.tap(view);
        assertTrue(topBar.isShown() && back.isShown());
        PlayerScreensTest.tap(view);
        assertFalse(topBar.isShown() || back.isShown());

        Intent finish = new Intent(LivePlayerActivity.FINISH_LIVE_ACTION).putExtra(LivePlayerActivity.FINISH_FLAG, true);
        // The broadcast goes through LocalBroadcastManager, so only receivers registered with it
        // in this process get it.
        LocalBroadcastManager.getInstance(player).sendBroadcast(finish);
        // The result of waitFor is ignored here, and the assertion below reports a failure
        // instead.
        Screens.waitFor(player::isFinishing, 2000);
        assertTrue(player.isFinishing());
    }

    @Test
    public void premiumChannelIsRefusedWithoutEntitlement() {
        Activity player = watch(startApp(), 302);
        // Any toast counts as the refusal, and its text isn't checked.
        assertTrue("no refusal shown", Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 10000));
        assertNull("an unentitled stream was played", ((MultiPlayerView) player.findViewById(R.id.player_view)).getPlayVideoParams());
    }
}
