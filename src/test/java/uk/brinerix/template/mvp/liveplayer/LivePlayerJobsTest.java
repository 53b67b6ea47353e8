package uk.brinerix.template.mvp.liveplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.settings.BaseCastSettings;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/** The live player's channels list, picture-in-picture and casting. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerJobsTest {

    private static final String BASE = "http://127.0.0.1:" + Screens.BACKEND_PORT + "/";

    /**
     * The backend with the second channel free to watch, on a stream of its own, and a third channel, a Brightcove
     * video played by its id.
     */
    @BeforeClass
    public static void startBackend() {
        Screens.startBackendWith("\"_products\": [\"premium\"], \"video\": {\"streams\": {\"id\": \"s302\"}}",
                "\"_products\": [\"free\"], \"video\": {\"streams\": {\"id\": \"s302\"}}",
                "\"id\": \"s302\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", \"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/master.m3u8\"",
                "\"id\": \"s302\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", \"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/low.m3u8\"",
                "\"id\": 401, \"type\": \"events\",",
                "\"id\": 401, \"type\": \"channels\", \"asset_type\": \"channels\", \"channel_number\": \"3\", \"video\": {\"streams\": {\"id\": \"s401\"}}, \"_programmes\": [[\"00:00\", 1440, \"Regatta Race\"]],",
                "\"id\": \"s401\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", \"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/master.m3u8\"",
                "\"id\": \"s401\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", \"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/low.m3u8\", \"_by_id\": true, "
                        + "\"video_provider_details\": {\"account_id\": \"6001\", \"policy_key\": \"BCpk-standin-6001\", \"client_id\": \"\"}");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    private static boolean plays(MultiPlayerView view, String stream) {
        return view.getPlayVideoParams() != null && view.getPlayVideoParams().getVideoStreamURL().endsWith(stream);
    }

    /** The player's list of channels: a first tap on another channel opens its row, a second plays it. */
    @Test
    public void choosingAnotherChannelInTheListPlaysIt() {
        Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(Browsing.openMain(), null, null, 301, -1, false));
        MultiPlayerView view = player.findViewById(R.id.player_view);
        assertTrue("the channel never played", Screens.waitFor(() -> plays(view, "/streams/hls/master.m3u8"), 10000));

        chooseChannel(player, 1);
        assertTrue("the other channel never played", Screens.waitFor(() -> plays(view, "/streams/hls/low.m3u8"), 10000));
    }

    private static void chooseChannel(Activity player, int position) {
        RecyclerView channels = player.findViewById(R.id.related_videos_rv);
        if (!channels.isShown()) {
            // The controls went away after their timeout: a tap on the picture brings them back.
            View picture = player.findViewById(R.id.player_view);
            long t = SystemClock.uptimeMillis();
            picture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, picture.getWidth() / 2f, picture.getHeight() / 2f, 0));
            picture.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, picture.getWidth() / 2f, picture.getHeight() / 2f, 0));
        }
        assertTrue("no such channel listed", Screens.waitFor(() -> channels.findViewHolderForAdapterPosition(position) != null, 5000));
        for (int tap = 0; tap < 2; tap++) {
            channels.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail).performClick();
            Screens.waitFor(() -> false, 300);
        }
    }

    /** Leaving the player shrinks it into picture-in-picture; back from there closes it without keeping the channel to resume. */
    @Test
    public void leavingThePlayerGoesPictureInPictureAndBackThenClosesIt() {
        ActivityController<LivePlayerActivity> player = playAChannelAndLeaveIt();
        player.get().onPictureInPictureModeChanged(true, player.get().getResources().getConfiguration());
        player.get().onBackPressed();
        assertTrue(player.get().isFinishing());
        assertNull(SharedPreferencesUtils.getPlayingStreamData());
    }

    /** Plays channel 301 in the live player and leaves it, which shrinks it into picture-in-picture. */
    static ActivityController<LivePlayerActivity> playAChannelAndLeaveIt() {
        Browsing.openMain();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        SharedPreferencesUtils.savePlayingStreamData(null);
        ActivityController<LivePlayerActivity> player = Robolectric.buildActivity(LivePlayerActivity.class,
                LivePlayerActivity.getIntentFromData(app, null, null, 301, -1, false)).setup();
        MultiPlayerView view = player.get().findViewById(R.id.player_view);
        assertTrue("the channel never played", Screens.waitFor(() -> plays(view, "/streams/hls/master.m3u8"), 10000));

        player.userLeaving();
        assertTrue(player.get().isInPictureInPictureMode());
        return player;
    }

    /** A cast session started while a channel plays shows the cast art over the player, and the channel chosen next plays on the receiver, which closes the player; the session's end hides the art. */
    @Test
    public void aCastSessionStartedDuringAChannelShowsTheCastArtAndTheNextChannelPlaysOnTheReceiver() {
        Activity main = Browsing.openMain();
        // Casting goes through the Brightcove player, with the cast setting on.
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        MultiPlayerViewSettings.INSTANCE.setCastSettings(new BaseCastSettings(true));
        try {
            Activity player = Screens.launch(LivePlayerActivity.getIntentFromData(main, null, null, 301, -1, false));
            MultiPlayerView view = player.findViewById(R.id.player_view);
            assertTrue("the channel never played", Screens.waitFor(() -> plays(view, "/streams/hls/master.m3u8"), 10000));
            View art = player.findViewById(R.id.background_image);
            assertTrue(art.getVisibility() != View.VISIBLE);

            MediaRouteButton route = new MediaRouteButton(player);
            CastButtonFactory.setUpMediaRouteButton(player, route);
            route.callOnClick();
            assertEquals(View.VISIBLE, art.getVisibility());
            // The channel chosen next, a Brightcove video whose name goes with it, goes to the receiver.
            RemoteMediaClient receiver = CastContext.getSharedInstance(player).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
            chooseChannel(player, 2);
            assertTrue("nothing reached the receiver", Screens.waitFor(() -> receiver.getMediaInfo() != null, 5000));
            assertEquals(BASE + "streams/hls/low.m3u8", receiver.getMediaInfo().getContentId());
            // Once the receiver plays it, by that name the player knows its stream there and closes itself.
            assertTrue("the player stayed open while the receiver played", Screens.waitFor(player::isFinishing, 5000));

            CastContext.getSharedInstance(player).getSessionManager().endCurrentSession(true);
            assertTrue(Screens.waitFor(() -> art.getVisibility() != View.VISIBLE, 2000));
        } finally {
            MultiPlayerViewSettings.INSTANCE.setPlayerSettings(new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
            MultiPlayerViewSettings.INSTANCE.setCastSettings(new BaseCastSettings(false));
        }
    }
}
