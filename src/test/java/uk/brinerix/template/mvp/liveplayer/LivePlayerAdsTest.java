package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.player.PlayerScreensTest;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerAdsTest {

    private static final String STREAM_301 = "{\"id\": \"s301\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", "
            + "\"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/master.m3u8\"";

    /** The backend with the first channel played by its Brightcove video id, with the ad config of "Salt Roads" (a 10 s pre-roll). */
    @BeforeClass
    public static void startBackend() {
        startBackendOn("player_layout_a");
    }

    /** The backend as above, with channels shown on the given player layout. */
    static void startBackendOn(String layout) {
        Screens.startBackendWith(STREAM_301, STREAM_301 + ", \"_by_id\": true, \"video_provider_details\": {\"account_id\": \"6001\", "
                + "\"policy_key\": \"BCpk-standin-6001\", \"client_id\": \"\"}, \"ads\": {\"type\": \"ssai\", \"parameters\": "
                + "[{\"name\": \"ad_config_id\", \"value\": \"adcfg-6001-1\"}]}", "\"channel_number\": \"1\",", "\"channel_number\": \"1\", \"length\": 600,",
                "\"channels\": {\"type\": \"player_layout_a\"}", "\"channels\": {\"type\": \"" + layout + "\"}");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A channel's server-side ad break shows the ad controls, and not the live ones, until it ends. */
    @Test
    public void aChannelsAdBreakShowsTheAdControlsUntilItEnds() {
        Activity main = Browsing.openMain();
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(main, null, null, 301, -1, false));
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue("the channel never played", Screens.waitFor(view::isPlaying, 10000));
        View ads = player.findViewById(R.id.ad_player_layout);

        play(1500);
        assertTrue("no ad controls in the break", ads.getVisibility() == View.VISIBLE);
        // A tap in the break shows no live controls beside the ad's: the top bar and its back button go with the live layout.
        PlayerScreensTest.tap(view);
        assertFalse(player.findViewById(R.id.back_bt).isShown());
        play(10000);
        assertTrue("the ad controls stayed after the break", ads.getVisibility() == View.GONE);
    }
}
