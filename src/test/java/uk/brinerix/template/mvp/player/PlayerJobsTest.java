/*
 * Robolectric tests of the player's extra jobs: ExoPlayer's video track list and the choice of a
 * track, sending a film to a Cast receiver in three ways, Brightcove captions turned on from the
 * settings dialog, picture-in-picture with its media-control broadcast, and analytics events
 * reaching both the Firebase and Rollbar log tags. Several tests set the engine through the
 * MultiPlayerViewSettings.INSTANCE singleton before launching a player. A cast session is started
 * by clicking a MediaRouteButton that CastButtonFactory has set up. The receiver's
 * RemoteMediaClient is then read from the shared CastContext's current session. Each cast test
 * ends its session with endCastSession.
 */
package uk.brinerix.template.mvp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.fragments.exoplayer.ExoPlayerFragment;
import uk.brinerix.multiplayerview.settings.BaseCastSettings;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.listing.Browsing;

/** The players' track choice, casting, picture-in-picture, captions, and analytics reaching their providers. */
@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {

    /**
     * Root of the local backend; expected content ids such as BASE + "streams/hls/master.m3u8" are
     * built from it, so the assertions compare exact URLs.
     */
    private static final String BASE = "http://127.0.0.1:" + Screens.BACKEND_PORT + "/";

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void exoPlayerListsTheStreamsVideoTracksAndUsesTheOneChosen() {
        // ExoPlayer is forced here because only ExoPlayerFragment exposes the video options
        // checked below.
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        // SimplePlayerActivity takes a bare URL, here a DASH manifest, whose video tracks become
        // the options.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayerActivity.class)
                .putExtra(SimplePlayerActivity.ARG_VIDEO_URL, BASE + "streams/dash/manifest.mpd");
        SimplePlayerActivity activity = Robolectric.buildActivity(SimplePlayerActivity.class, intent).setup().get();
        MultiPlayerView view = activity.findViewById(R.id.simple_player);
        // Two conditions are waited on: the current fragment has to be ExoPlayer, and its track
        // list must be non-empty, which it is only once the manifest has been read.
        assertTrue(Screens.waitFor(() -> view.getCurrentFragment() instanceof ExoPlayerFragment
                && !((ExoPlayerFragment) view.getCurrentFragment()).getVideoOptions().isEmpty(), 10000));
        ExoPlayerFragment exo = (ExoPlayerFragment) view.getCurrentFragment();
        List<VideoSettings> options = exo.getVideoOptions();
        // The first option is the 320-pixel-wide track, and it starts unselected because no track
        // has been chosen yet.
        assertEquals(320, options.get(0).getWidth());
        assertTrue(!options.get(0).isSelected());

        // Selecting the option marks it selected. Passing null afterwards clears the choice, so
        // the same option reads as unselected again.
        view.selectVideoTrack(options.get(0));
        assertTrue(exo.getVideoOptions().get(0).isSelected());
        view.selectVideoTrack(null);
        assertTrue(!exo.getVideoOptions().get(0).isSelected());
    }

    @Test
    public void aMovieStartedDuringACastSessionPlaysOnTheReceiverWhichFollowsThePlayer() {
        // the app's settings: the Brightcove engine, casting on
        Activity main = Browsing.openMain();
        // the viewer picks the receiver on a route button
        MediaRouteButton route = new MediaRouteButton(main);
        // The route button is tied to the Cast framework, so its click opens the session whose
        // media client is read next.
        CastButtonFactory.setUpMediaRouteButton(RuntimeEnvironment.getApplication(), route);
        route.callOnClick();
        // The receiver's client is taken before the player opens, so the test can watch what the
        // player sends to it.
        RemoteMediaClient receiver = CastContext.getSharedInstance(RuntimeEnvironment.getApplication())
                .getSessionManager().getCurrentCastSession().getRemoteMediaClient();

        // The engine here is the one named in the app's settings; no override is made before this
        // launch.
        PlayerActivity activity = (PlayerActivity) Screens.launch(paperKites());

        // Waits up to 10 s for the player to load its media on the receiver, whose content id must
        // be the HLS stream URL.
        assertTrue(Screens.waitFor(() -> receiver.getMediaInfo() != null, 10000));
        assertEquals(BASE + "streams/hls/master.m3u8", receiver.getMediaInfo().getContentId());
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, receiver.getMediaStatus().getPlayerState());
        // the receiver follows the player screen's cast controls until the session ends
        activity.getCastHandler().pauseCast();
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, receiver.getMediaStatus().getPlayerState());
        activity.getCastHandler().resumeCast();
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, receiver.getMediaStatus().getPlayerState());
        activity.getCastHandler().endCastSession();
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, receiver.getMediaStatus().getPlayerState());
        assertTrue(CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession() == null);
    }

    @Test
    public void onExoPlayerAStreamCastDuringASessionPlaysOnTheReceiverWhichClosesThePlayer() {
        Activity main = Browsing.openMain();
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        MediaRouteButton route = new MediaRouteButton(main);
        CastButtonFactory.setUpMediaRouteButton(main, route);
        route.callOnClick();
        RemoteMediaClient receiver = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        // PlayerScreensTest.vod builds the same kind of player intent, here for asset 101.
        PlayerActivity activity = (PlayerActivity) Screens.launch(PlayerScreensTest.vod(101, "Harbour Lights"));
        // castVideo takes the play parameters the view holds once it has prepared the film, so the
        // test waits for them.
        assertTrue(Screens.waitFor(() -> activity.getVideoView().getPlayVideoParams() != null, 10000));

        // The film is cast by hand under ExoPlayer; the receiver must then play the HLS stream,
        // and the player screen must be finishing.
        activity.castVideo(activity.getVideoView().getPlayVideoParams());
        assertEquals(BASE + "streams/hls/master.m3u8", receiver.getMediaInfo().getContentId());
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, receiver.getMediaStatus().getPlayerState());
        assertTrue(activity.isFinishing());
        // The session is ended so that it doesn't carry over into later tests.
        activity.getCastHandler().endCastSession();
    }

    @Test
    public void aCastSessionStartedDuringPlaybackTakesTheFilmToTheReceiverAndClosesThePlayer() {
        Activity main = Browsing.openMain();
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        // Casting is switched on explicitly, together with the Brightcove engine, because this
        // test starts the session while the film is already playing.
        MultiPlayerViewSettings.INSTANCE.setCastSettings(new BaseCastSettings(true));
        // a film of the Brightcove catalog, whose name the handler knows the receiver's stream by
        PlayerActivity activity = (PlayerActivity) Screens.launch(PlayerScreensTest.vod(104, "Salt Roads"));
        assertTrue(Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));
        // The background art (from the com.dustx resources) is hidden while the film plays on the
        // device and is expected to show once casting starts.
        View art = activity.findViewById(com.dustx.R.id.background_image);
        assertTrue(art.getVisibility() != View.VISIBLE);

        MediaRouteButton route = new MediaRouteButton(main);
        CastButtonFactory.setUpMediaRouteButton(main, route);
        // Here the session starts after playback has begun: the playing film must move to the
        // receiver and close the player.
        route.callOnClick();
        assertEquals(View.VISIBLE, art.getVisibility());
        RemoteMediaClient receiver = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        assertTrue(receiver.getMediaInfo() != null);
        assertEquals(BASE + "streams/hls/master.m3u8", receiver.getMediaInfo().getContentId());
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, receiver.getMediaStatus().getPlayerState());
        assertTrue(activity.isFinishing());
        activity.getCastHandler().endCastSession();
        // Once the session ends, the art is hidden again within 2 s.
        assertTrue(Screens.waitFor(() -> art.getVisibility() != View.VISIBLE, 2000));
    }

    @Test
    public void captionsChosenInThePlayerSettingsAreTurnedOnByBrightcove() {
        Browsing.openMain();
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        PlayerActivity activity = (PlayerActivity) Screens.launch(paperKites());
        assertTrue(Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));
        // Subtitles start off, so turning them on below is a visible change.
        assertTrue(!activity.getVideoView().getCurrentFragment().isSubtitlesEnabled());

        // Opens the settings dialog. Its item at position 0 opens the captions chooser, where item
        // 1 is picked and then confirmed with the positive button.
        activity.findViewById(R.id.settings_bt).performClick();
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 2000));
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getListView().performItemClick(null, 0, 0);
        // The captions chooser is a platform android.app.AlertDialog, read through
        // ShadowAlertDialog, unlike the AppCompat settings dialog before it.
        android.app.AlertDialog captions = ShadowAlertDialog.getLatestAlertDialog();
        Shadows.shadowOf(captions).clickOnItem(1);
        captions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Screens.waitFor(() -> activity.getVideoView().getCurrentFragment().isSubtitlesEnabled(), 2000));
    }

    /**
     * Builds a VOD player intent on asset 103, Paper Kites. It holds a one-item list wrapped with
     * Parceler under ARG_VIDEOS, plus the asset type movies.
     */
    private static Intent paperKites() {
        Contents asset = new Contents();
        asset.setId(103);
        asset.setName("Paper Kites");
        asset.setType("movies");
        ArrayList<PlayerContent> videos = new ArrayList<>();
        videos.add(new PlayerContent("103", "no image", "Paper Kites", null, false, asset));
        return PlayerActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos)).putExtra(PlayerActivity.ARG_ASSET_TYPE, "movies");
    }

    @Test
    public void leavingThePlayerGoesPictureInPictureWhoseControlPausesAndResumes() {
        Browsing.openMain();
        // The shadow package manager is given the picture-in-picture feature so that the player
        // can enter that mode.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        ActivityController<PlayerActivity> player =
                Robolectric.buildActivity(PlayerActivity.class, paperKites()).setup();
        MultiPlayerView view = player.get().getVideoView();
        assertTrue(Screens.waitFor(view::isPlaying, 10000));

        // userLeaving delivers the user-leave hint to the activity, and the next assert expects
        // that hint to put the screen in picture-in-picture.
        player.userLeaving();
        assertTrue(player.get().isInPictureInPictureMode());
        // The mode-change callback is invoked by hand with the current configuration, so the test
        // doesn't rely on Robolectric delivering it.
        player.get().onPictureInPictureModeChanged(true, player.get().getResources().getConfiguration());
        // Each media_control broadcast toggles playback: the first must pause the film and the
        // second must resume it, each within 2 s.
        player.get().sendBroadcast(new Intent("media_control"));
        assertTrue(Screens.waitFor(() -> !view.isPlaying(), 2000));
        player.get().sendBroadcast(new Intent("media_control"));
        assertTrue(Screens.waitFor(view::isPlaying, 2000));
    }

    @Test
    public void theAppsEventsReachEveryAnalyticsProvider() {
        // Earlier log entries are cleared, so only events from this app start count.
        ShadowLog.clear();
        Browsing.openMain();

        // The same event name is checked under both providers' log tags.
        assertTrue(logged("FirebaseAnalytics", "Beacon App Open"));
        assertTrue(logged("Rollbar", "Beacon App Open"));
    }

    /**
     * Scans the tag's log entries and returns true at the first message that starts with the event
     * name; it returns false when none does, including when the tag has no entries at all.
     */
    private static boolean logged(String tag, String event) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(event)) {
                return true;
            }
        }
        return false;
    }
}
