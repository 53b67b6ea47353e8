package uk.brinerix.template.mvp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Server-side ads of the Brightcove engine on the VOD player: the film "Salt Roads" (10 min) has a 10 s pre-roll with a
 * link and a mid-roll of two ads (10 s, 5 s) at 1 min of content, from its ad config's VMAP.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerAdsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /**
     * Starts the app as its launcher does, then opens the VOD player on the film with the app's settings (Brightcove), from
     * the bookmark (seconds) that the guest's device holds.
     */
    private static ActivityController<PlayerActivity> saltRoads(int bookmarkSeconds) {
        return saltRoads(bookmarkSeconds, null);
    }

    /** The same, on the player of the given layout (A to D). */
    private static ActivityController<PlayerActivity> saltRoads(int bookmarkSeconds, String layout) {
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        Screens.launch(shadowOf(launcher).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> BasePresenter.getInstance().getAppSettings() != null, 15000));
        BasePresenter.getInstance().updateBookmark(new Bookmark(bookmarkSeconds, "1", "104"));
        Contents asset = new Contents();
        asset.setId(104);
        asset.setName("Salt Roads");
        asset.setType("movies");
        ArrayList<PlayerContent> videos = new ArrayList<>();
        videos.add(new PlayerContent("104", "no image", "Salt Roads", null, false, asset));
        ActivityController<PlayerActivity> player = Robolectric.buildActivity(PlayerActivity.class, PlayerActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos)).putExtra(PlayerActivity.ARG_ASSET_TYPE, "movies")
                .putExtra(PlayerActivity.ARG_PLAYER_TYPE, layout)).setup();
        assertTrue(Screens.waitFor(() -> player.get().getVideoView().isPlaying(), 10000));
        return player;
    }

    /** Lets the player's clock and the screen's timers run on. */
    private static void play(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The ad's controls show, the content's back button and seek bar don't, and the video still does. */
    private static boolean adUiShown(Activity activity) {
        return activity.findViewById(R.id.ad_player_layout).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.vod_player_layout).getVisibility() == View.GONE
                && !activity.findViewById(R.id.back_bt).isShown() && !activity.findViewById(R.id.seek_bar).isShown()
                && activity.findViewById(R.id.player_view).isShown();
    }

    private static boolean contentUiShown(Activity activity) {
        return activity.findViewById(R.id.ad_player_layout).getVisibility() == View.GONE
                && activity.findViewById(R.id.vod_player_layout).getVisibility() == View.VISIBLE;
    }

    @SuppressWarnings("unchecked")
    private static List<Integer> markers(Activity activity) {
        try {
            java.lang.reflect.Field field = MarkedSeekBar.class.getDeclaredField("markersPositions");
            field.setAccessible(true);
            return (List<Integer>) field.get(activity.findViewById(R.id.seek_bar));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theSeekBarMarksTheBreaksAndTheAdControlsShowDuringEachBreak() {
        PlayerActivity activity = saltRoads(0).get();
        MultiPlayerView view = activity.getVideoView();

        assertTrue(Screens.waitFor(() -> List.of(0, 10).equals(markers(activity)), 5000));
        play(1500);
        assertTrue(adUiShown(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_learn_more_button).getVisibility());

        play(10000);
        assertTrue(contentUiShown(activity));

        play(60000);
        assertTrue(view.isMidRollAdRunning());
        assertTrue(adUiShown(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.ad_learn_more_button).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.ad_progress_label)).getText().toString().startsWith("Ad 1 of 2"));

        play(15000);
        assertTrue(contentUiShown(activity));
        assertEquals(61, view.getPlaybackPosition() / 1000);
        assertEquals(600000, view.getVideoDuration());
    }

    @Test
    public void seeksAndTheResumeAreOnTheContentsClockAndPlayTheBreakOnlyWhereItSits() {
        ActivityController<PlayerActivity> player = saltRoads(0);
        PlayerActivity activity = player.get();
        MultiPlayerView view = activity.getVideoView();
        play(12000);
        SeekBar seekBar = activity.findViewById(R.id.seek_bar);

        // half way through the content, past the mid-roll, which doesn't play
        seekBar.setProgress(50);
        activity.onStopTrackingTouch(seekBar);
        play(1500);
        assertEquals(301, view.getPlaybackPosition() / 1000);
        assertTrue(contentUiShown(activity));

        // back to where the mid-roll sits: it plays
        seekBar.setProgress(10);
        activity.onStopTrackingTouch(seekBar);
        play(1500);
        assertTrue(view.isMidRollAdRunning());
        assertTrue(adUiShown(activity));

        // a film left in its content resumes there, past the ads before it
        play(15000);
        assertEquals(61, view.getPlaybackPosition() / 1000);
        player.pause().stop().destroy();
        assertEquals(61, BasePresenter.getInstance().getBookmarkByAssetId(104));
        PlayerActivity again = saltRoads(61).get();
        play(1500);
        assertEquals(62, again.getVideoView().getPlaybackPosition() / 1000);
        assertTrue(contentUiShown(again));
    }

    @Test
    public void afterThePreRollATouchOnPlayPauseOfPlayerCPausesTheFilm() {
        PlayerActivity activity = saltRoads(0, PlayerActivity.PLAYER_LAYOUT_C).get();
        play(12000);
        assertTrue(contentUiShown(activity) && activity.getVideoView().isPlaying());

        // the controls hid while the film played; a touch on the picture shows them
        Screens.tap(activity.getVideoView());
        Screens.tap(activity.findViewById(R.id.play_pause_bt));
        assertTrue(!activity.getVideoView().isPlaying());
    }

    /** Opens the film on a backend whose data has the given changes, and checks that it plays as content alone. */
    private static void playsWithoutAds(String text, String replacement) {
        Screens.startBackendWith(text, replacement);
        try {
            PlayerActivity activity = saltRoads(0).get();
            play(1500);

            assertTrue(markers(activity).isEmpty());
            assertTrue(contentUiShown(activity));
            assertTrue(!activity.getVideoView().isAdRunning());
        } finally {
            Screens.startBackend();
        }
    }

    @Test
    public void adsThatCantBeHadLeaveTheFilmPlayingWithoutThem() {
        // an ad config that the account lacks: the player asks again without it
        playsWithoutAds("\"id\": \"adcfg-6001-1\"", "\"id\": \"adcfg-6001-old\"");

        // a VMAP that can't be read: the ad error reaches the analytics
        ShadowLog.clear();
        playsWithoutAds("\"offset\": 60", "\"offset\": \"1 min\"");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(item -> item.msg.startsWith("VIDEO_ADS")));
    }
}
