package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.player.PlayerScreensTest;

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
        Activity player = open();
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue("the channel never played", Screens.waitFor(() -> view.isPlaying()
                && view.getPlayVideoParams().getVideoStreamURL().endsWith("/streams/hls/master.m3u8"), 10000));
        return player;
    }

    /** Starts the app and opens the free channel's player screen. */
    private static Activity open() {
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        assertNotNull("the splash went nowhere", Screens.nextStarted(Screens.launch(shadowOf(launcher).getNextStartedActivity()), 15000));
        return Screens.launch(LivePlayerActivity.getIntentFromData(launcher, null, null, 301, -1, false));
    }

    /** Layouts B, C and D: the back button and the title hide and show with the top bar, and the back button leaves. */
    @Test
    public void layoutsBCAndDShowTheirBackButtonAndTitleWithTheTopBarAndBackLeaves() {
        for (String layout : new String[]{"player_layout_b", "player_layout_c", "player_layout_d"}) {
            Activity player = channelPlaysOn(layout);
            View back = PlayerScreensTest.control(player.getWindow().getDecorView(), R.id.back_bt);
            View title = PlayerScreensTest.control(player.getWindow().getDecorView(), R.id.title);
            // hidden once the channel plays, they show with the top bar at a tap
            assertFalse(layout, back.isShown() || title.isShown());
            PlayerScreensTest.tap(player.findViewById(R.id.player_view));
            assertTrue(layout, back.isShown() && title.isShown());
            PlayerScreensTest.tap(back);
            assertTrue(layout, player.isFinishing());
        }
    }

    /** On layout D an ad break's controls show over the video, while the channel's own controls give way to them. */
    @Test
    public void layoutDShowsTheAdControlsOverTheVideoInABreak() {
        LivePlayerAdsTest.startBackendOn("player_layout_d");
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        Activity player = open();
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue("the channel never played", Screens.waitFor(view::isPlaying, 10000));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(player.findViewById(R.id.ad_back_bt).isShown() && view.isShown());
        assertFalse(player.findViewById(R.id.back_bt).isShown());
    }

    /** Layout C: its channel list is a column at one side, so a tap on the picture's centre hides and shows the controls. */
    @Test
    public void layoutCsChannelColumnLeavesThePictureToATap() {
        Activity player = channelPlaysOn("player_layout_c");
        View picture = player.findViewById(R.id.player_view), channels = player.findViewById(R.id.related_videos_rv);
        PlayerScreensTest.tap(picture);
        assertTrue(channels.isShown() && ((RecyclerView) channels).getChildCount() > 0);
        PlayerScreensTest.tap(picture);
        assertFalse(channels.isShown() || player.findViewById(R.id.top_bar).isShown());
        PlayerScreensTest.tap(picture);
        assertTrue(channels.isShown());
    }

    /** Layout F's back button, channel column and clock show on screen, and hide and show with its top bar at a tap on the picture. */
    @Test
    public void layoutFOpensAndPlaysTheChannel() {
        Activity player = channelPlaysOn("live_player_f");
        View picture = player.findViewById(R.id.player_view), back = player.findViewById(R.id.back_button),
                clock = player.findViewById(R.id.time_tv);
        RecyclerView channels = player.findViewById(R.id.channels_rv);
        Rect onScreen = new Rect();
        assertTrue(back.isShown() && clock.getGlobalVisibleRect(onScreen) && onScreen.height() == clock.getHeight());
        assertTrue(channels.getChildCount() > 1 && channels.getChildAt(1).getGlobalVisibleRect(onScreen));
        PlayerScreensTest.tap(picture);
        assertFalse(back.isShown() || channels.isShown() || clock.isShown());
        PlayerScreensTest.tap(picture);
        assertTrue(back.isShown() && channels.isShown() && clock.isShown());
    }
}
