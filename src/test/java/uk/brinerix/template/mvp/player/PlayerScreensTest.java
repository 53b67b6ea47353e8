/*
 * Robolectric tests of the player screens against the local backend: which engine plays which URL,
 * when players close, their controls and layouts, bookmarks, analytics events, the Wi-Fi-only
 * guard, entitlement refusals and the autoplay preview. Tests first start the app through its
 * launcher (startApp) or sign in (signInAs). They then launch player intents built by vod,
 * episodes or vodOf, and read what the engine was given through playing, which looks into
 * ExoPlayer's current media item or into the Brightcove view's video sources. An @After hook signs
 * out after every test. Several helpers are package-visible statics that PlayerPinTest and
 * PlayerJobsTest also use.
 */
package uk.brinerix.template.mvp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.SourceCollection;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import java.util.Collections;
import java.util.List;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import uk.brinerix.multiplayerview.fragments.BrightcovePlayerFragment;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;

import org.robolectric.RuntimeEnvironment;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.fragments.exoplayer.ExoPlayerFragment;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.mvp.autoPlay.subtypes.ListingAutoPlayFragment;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.api.utils.ApiUtils;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    /**
     * Package-visible so that PlayerPinTest can import it for its expected stream URL.
     */
    static final String BASE = "http://127.0.0.1:" + Screens.BACKEND_PORT + "/";

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Starts the app as its launcher does, until the splash has loaded the backend's settings. */
    private static void startApp() {
        // Robolectric records the launcher's next activity without starting it, so it is launched
        // by hand. The wait of up to 15 s covers the splash screen loading the app settings.
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        Screens.launch(shadowOf(launcher).getNextStartedActivity());
        assertTrue(Screens.waitFor(() -> BasePresenter.getInstance().getAppSettings() != null, 15000));
    }

    /** The URL that the app has handed to the engine (ExoPlayer or Brightcove) in this player view, or null. */
    static String playing(MultiPlayerView view) {
        // Any fragment other than ExoPlayer is read as Brightcove; while it holds no sources yet,
        // the result is null.
        if (!(view.getCurrentFragment() instanceof ExoPlayerFragment)) {
            return brightcoveSources(view).isEmpty() ? null : brightcoveSources(view).get(0);
        }
        // Each step may still be empty while the engine starts: no player, no current item, or an
        // item without localConfiguration all give null, so callers can keep polling.
        SimpleExoPlayer player = ((ExoPlayerFragment) view.getCurrentFragment()).getPlayer();
        MediaItem item = player == null ? null : player.getCurrentMediaItem();
        return item == null || item.localConfiguration == null ? null : item.localConfiguration.uri.toString();
    }

    /** The source URLs of the videos held by the player view's Brightcove engine. */
    private static List<String> brightcoveSources(MultiPlayerView view) {
        List<String> urls = new ArrayList<>();
        // The fragment's view is null before it is created, and then the list stays empty.
        if (view.getCurrentFragment() instanceof BrightcovePlayerFragment && view.getCurrentFragment().getView() != null) {
            // The engine's view is looked up with the player_view id from the multiplayerview
            // library's R, not the app's.
            BaseVideoView player = view.getCurrentFragment().getView().findViewById(uk.brinerix.multiplayerview.R.id.player_view);
            // Collects every source URL of every video and every source collection in iteration
            // order, so playing returns the first one found.
            for (Video video : player.getList()) {
                for (SourceCollection sources : video.getSourceCollections().values()) {
                    for (Source source : sources.getSources()) {
                        urls.add(source.getUrl());
                    }
                }
            }
        }
        return urls;
    }

    /** Opens the VOD player on the free Brightcove movie (a video id, no URL) with the app's settings. */
    private static PlayerActivity brightcoveVod() {
        startApp();
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(103, "Paper Kites"));
        // Waits until the Brightcove sources include the HLS stream and the view reports playing.
        assertTrue(Screens.waitFor(() -> brightcoveSources(activity.getVideoView()).contains(BASE + "streams/hls/master.m3u8")
                && activity.getVideoView().isPlaying(), 10000));
        return activity;
    }

    /**
     * Builds a one-film VOD intent. The PlayerContent id is the asset id as a string (101 gives
     * "101"), the name is also its title, and the asset type is always movies.
     */
    static Intent vod(int assetId, String name) {
        Contents asset = new Contents();
        asset.setId(assetId);
        asset.setName(name);
        asset.setType("movies");
        ArrayList<PlayerContent> videos = new ArrayList<>();
        videos.add(new PlayerContent(String.valueOf(assetId), "no image", name, null, false, asset));
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication());
        intent.putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos));
        intent.putExtra(PlayerActivity.ARG_ASSET_TYPE, "movies");
        return intent;
    }

    @Test
    public void simplePlayerPlaysTheUrlItIsGivenWithExoPlayer() {
        // ExoPlayer is forced because both playing() and the getPlayer() cast below need the
        // ExoPlayer fragment.
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        String url = BASE + "streams/hls/master.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayerActivity.class)
                .putExtra(SimplePlayerActivity.ARG_VIDEO_URL, url);
        SimplePlayerActivity activity = Robolectric.buildActivity(SimplePlayerActivity.class, intent).setup().get();
        MultiPlayerView view = activity.findViewById(R.id.simple_player);

        // First checks within 5 s that the URL reached the engine, then separately that playback
        // really started.
        assertTrue(Screens.waitFor(() -> url.equals(playing(view)), 5000));
        // the stand-in's HLS segments are media that ExoPlayer reads and plays
        assertTrue(Screens.waitForPlayback(() -> ((ExoPlayerFragment) view.getCurrentFragment()).getPlayer().isPlaying(), 10000));
    }

    @Test
    public void simplePlayerWithoutUrlCloses() {
        // The intent carries no ARG_VIDEO_URL extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimplePlayerActivity.class);
        Activity activity = Robolectric.buildActivity(SimplePlayerActivity.class, intent).setup().get();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void vodPlayerWithoutVideosCloses() {
        // Two cases: no ARG_VIDEOS extra at all, and an empty list. In both, the player must
        // already be finishing after create alone.
        Intent none = PlayerActivity.createIntent(RuntimeEnvironment.getApplication());
        Intent empty = PlayerActivity.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(new ArrayList<PlayerContent>()));
        for (Intent intent : new Intent[]{none, empty}) {
            ActivityController<PlayerActivity> player =
                    Robolectric.buildActivity(PlayerActivity.class, intent).create();
            assertTrue(player.get().isFinishing());
            // Each controller is destroyed before the next case builds a fresh one.
            player.destroy();
        }
    }

    @Test
    public void livePlayerStartsAndPlays() {
        startApp();
        // The same film as the VOD tests, with ARG_LIVE_MODE set to true.
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(101, "Harbour Lights")
                .putExtra(PlayerActivity.ARG_LIVE_MODE, true));

        assertTrue(Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));
    }

    @Test
    public void theFinishBroadcastClosesAPlayerLeftAndReturnedTo() {
        startApp();
        ActivityController<PlayerActivity> player =
                Robolectric.buildActivity(PlayerActivity.class, vod(101, "Harbour Lights")).setup();
        // Walks the activity through a full pause, stop, restart, start and resume, so the finish
        // broadcast reaches a screen that has been left and then returned to.
        player.pause().stop().restart().start().resume();

        // Sent through LocalBroadcastManager, so only receivers in the app's own process get it.
        LocalBroadcastManager.getInstance(player.get()).sendBroadcast(new Intent(PlayerActivity.ACTION_PLAYER_FINISH));
        assertTrue(Screens.waitFor(player.get()::isFinishing, 2000));
    }

    @Test
    public void vodPlayerPlaysTheStreamThatTheBackendGivesForAFreeMovie() {
        startApp();
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(101, "Harbour Lights"));

        // Harbour Lights is free, so the backend gives its HLS stream and the player must hand
        // that exact URL to the engine.
        assertTrue(Screens.waitFor(() -> (BASE + "streams/hls/master.m3u8").equals(playing(activity.getVideoView())), 10000));
    }

    /** A finger's tap on the middle of the view, given to its window, which hands it to the view on top there. */
    public static void tap(View view) {
        // The centre is the view's window position plus half its size; a view at (0, 100) sized
        // 400 by 200 is tapped at (200, 200). The down and up events are 10 ms apart. Dispatching
        // them from the root lets whichever view is on top at that point receive them, and idling
        // the main looper then runs the work the tap posted.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with the id, outside the lists (whose rows have ids of their own). */
    public static View control(View view, int id) {
        // A depth-first search returning the first view with the id, or null. RecyclerView
        // subtrees are skipped so that a row's child sharing the id is never returned.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = control(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Checks that the player's back button, title, seek bar, times and play/pause show, or that none does. */
    public static void assertControlsShown(String layout, Activity player, boolean shown) {
        // The failure message names the layout and the id's resource entry name, for example "A
        // seek_bar".
        for (int id : new int[]{R.id.back_bt, R.id.title, R.id.seek_bar, R.id.current_time_tv, R.id.total_time_tv, R.id.play_pause_bt}) {
            assertEquals(layout + " " + player.getResources().getResourceEntryName(id), shown,
                    control(player.getWindow().getDecorView(), id).isShown());
        }
    }

    @Test
    public void eachVodLayoutsControlsHideAndShowWithTheirBarsAtATapAndItsBackButtonLeaves() {
        startApp();
        // Each of the four layouts runs in a fresh player screen, whose back button must finish it
        // before the next layout is launched.
        for (String layout : new String[]{PlayerActivity.PLAYER_LAYOUT_A, PlayerActivity.PLAYER_LAYOUT_B,
                PlayerActivity.PLAYER_LAYOUT_C, PlayerActivity.PLAYER_LAYOUT_D}) {
            PlayerActivity activity = (PlayerActivity) Screens.launch(vod(101, "Harbour Lights")
                    .putExtra(PlayerActivity.ARG_PLAYER_TYPE, layout));
            assertTrue(layout, Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));
            assertControlsShown(layout, activity, true);

            // The first tap hides every checked control and the second shows them all again.
            tap(activity.getVideoView());
            assertControlsShown(layout, activity, false);
            tap(activity.getVideoView());
            assertControlsShown(layout, activity, true);
            tap(activity.findViewById(R.id.back_bt));
            assertTrue(layout, activity.isFinishing());
        }
    }

    @Test
    public void vodPlayerPlaysWithTheEngineThatTheAppsSettingsNameAndOffersCasting() {
        PlayerActivity activity = brightcoveVod();

        assertTrue(activity.getVideoView().getCurrentFragment() instanceof BrightcovePlayerFragment);
        // A cast handler exists only when the player offers casting, which this assert relies on.
        assertTrue(activity.getCastHandler() != null);
    }

    @Test
    public void playerEventsMadeOfflineAreStoredAndSentOnceWhenTheAppStartsOnline() {
        PlayerActivity activity = brightcoveVod();
        ShadowLog.clear();
        // The mobile network is swapped for a disconnected NetworkInfo; the original is kept so it
        // can be restored.
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = network.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));

        // The pause click makes an event while offline. waitFor with a condition that is never
        // true just lets 300 ms pass, after which no Firebase event may have been logged.
        activity.findViewById(R.id.play_pause_bt).performClick();
        Screens.waitFor(() -> false, 300);
        assertTrue(firebaseEvents().isEmpty());

        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        // the main screen, as the splash opens it at each start, sends them the first time only
        Intent main = new Intent(activity, MainActivity.class).putExtra(MainActivity.CONTENT_MENUS_TAG, true);
        // The first launch must send the stored pause event. The log is then cleared, and a second
        // launch must not send it again.
        Screens.launch(main);
        assertTrue(firebaseEvents().toString(), firebaseEvents().contains("video_pause"));
        ShadowLog.clear();
        Screens.launch(main);
        assertTrue(firebaseEvents().toString(), !firebaseEvents().contains("video_pause"));
    }

    @Test
    public void exoPlayerReportsTheVideoStartWhenPlaybackFirstStarts() {
        startApp();
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        ShadowLog.clear();
        Screens.launch(vod(101, "Harbour Lights"));

        // Uses waitForPlayback because the start event is expected only once playback actually
        // begins.
        assertTrue(Screens.waitForPlayback(() -> firebaseEvents().contains("video_start"), 10000));
    }

    @Test
    public void brightcoveReportsOneVideoStartAtTheFirstStartAndNoneAtASeek() {
        PlayerActivity activity = brightcoveVod();
        // After brightcoveVod has waited for playback, video_start must appear exactly once.
        assertEquals(firebaseEvents().toString(), 1, Collections.frequency(firebaseEvents(), "video_start"));

        // A seek to 60000 ms, followed by a 300 ms pause, must leave the count at one; the
        // position check divides by 1000, so 60000 ms reads as 60 s.
        activity.getVideoView().seekTo(60000);
        Screens.waitFor(() -> false, 300);
        assertEquals(firebaseEvents().toString(), 1, Collections.frequency(firebaseEvents(), "video_start"));
        // it goes on playing from the new position
        assertTrue(activity.getVideoView().isPlaying());
        assertEquals(60, activity.getVideoView().getPlaybackPosition() / 1000);
    }

    @Test
    public void wifiOnlyGuardPlaysNothingOffWifiUntilTheViewerContinues() {
        startApp();
        // Turns on the Wi-Fi-only preference. The test expects the environment's network not to
        // count as Wi-Fi, so the guard dialog is already up when the launch returns.
        SharedPreferencesUtils.setWifiOnly(true);
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(101, "Harbour Lights"));
        AlertDialog guard = (AlertDialog) ShadowDialog.getLatestDialog();

        // Lets 2 s pass with a condition that never holds; nothing may have been handed to the
        // engine, and only the positive button starts playback.
        Screens.waitFor(() -> false, 2000);
        assertNull(playing(activity.getVideoView()));
        guard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));
    }

    @Test
    public void wifiOnlyGuardStopsThePlayerOffWifiAndBackLeavesIt() {
        startApp();
        SharedPreferencesUtils.setWifiOnly(true);
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(101, "Harbour Lights"));

        AlertDialog guard = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(guard != null && guard.isShowing());
        assertEquals(activity.getString(R.string.wifi_only_error),
                ((TextView) guard.findViewById(android.R.id.message)).getText().toString());
        // The negative button must close the player within 2 s.
        guard.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(Screens.waitFor(activity::isFinishing, 2000));
    }

    /** The names of the events that have reached Firebase Analytics. */
    private static List<String> firebaseEvents() {
        // The event name is the first space-separated word of each message: "video_pause ..."
        // gives "video_pause".
        List<String> names = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            names.add(item.msg.split(" ")[0]);
        }
        return names;
    }

    @Test
    public void vodPlayerRefusesAPaidMovieThatIsNotEntitled() {
        startApp();
        PlayerActivity activity = (PlayerActivity) Screens.launch(vod(102, "The Long Meridian"));

        // The refusal toast is compared to the app's own not_entitled string, and no URL may reach
        // the engine.
        String refused = activity.getString(R.string.not_entitled);
        assertTrue(Screens.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(playing(activity.getVideoView()));
    }

    /** Signs out after a test that signed in; the app keeps its account data beyond one test. */
    @After
    public void signOut() {
        // A one-element array is used because the lambda can only capture an effectively final
        // local; the logout waits at most 5 s.
        boolean[] done = {false};
        BasePresenter.getInstance().logout(() -> done[0] = true);
        Screens.waitFor(() -> done[0], 5000);
    }

    /** Signs in on the login screen and picks the profile where the app asks for one. */
    static void signInAs(String profile) {
        Activity next = Screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        // The profile chooser is handled only when the screen after sign-in is
        // SelectProfileActivity; any other screen skips straight to the check below.
        if (next instanceof SelectProfileActivity) {
            assertTrue(Screens.waitFor(() -> Screens.texts(next).contains(profile), 10000));
            // Finds the text view showing the profile name, then climbs its parents to the first
            // clickable one, which receives the click.
            View item = find(next.getWindow().getDecorView(), profile);
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            item.performClick();
            // The profile's account info (its parental controls) is fetched before the choice closes.
            assertTrue(Screens.waitFor(next::isFinishing, 10000));
        }
        // On either path, the test waits until the selected profile carries the requested name.
        assertTrue(Screens.waitFor(() -> BasePresenter.getInstance().getSelectedProfile() != null
                && profile.equals(BasePresenter.getInstance().getSelectedProfile().getName()), 10000));
    }

    /**
     * A depth-first search for the first TextView whose trimmed text equals the given text. Unlike
     * control, it also searches inside RecyclerViews.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The position in seconds that the backend holds for the signed-in profile and the asset. */
    private static long backendBookmark(int assetId) {
        BasePresenter app = BasePresenter.getInstance();
        // Asks the backend through the CRM repository with the signed-in tokens, blocking until
        // the answer arrives.
        return new CrmRepositoryImpl().getBookmark(app.getAuthToken(), app.getAppLanguage(), app.getAccountToken(), assetId, "android")
                .blockingGet().getData().getBookmark();
    }

    @Test
    public void leavingThePlayerSavesTheBookmarkAtTheBackendAndTheNextPlayResumesThere() {
        signInAs("Vera");
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        // Built through a controller, so the test can drive pause, stop and destroy itself.
        ActivityController<PlayerActivity> first =
                Robolectric.buildActivity(PlayerActivity.class, vod(101, "Harbour Lights")).setup();
        MultiPlayerView view = first.get().getVideoView();
        assertTrue(Screens.waitFor(view::isPlaying, 10000));
        // Seeks to 95000 ms. Leaving the screen must store 95 s at the backend, and the next
        // launch must resume at 95000 / 1000 = 95.
        view.seekTo(95000);
        first.pause().stop().destroy();
        assertTrue(Screens.waitFor(() -> backendBookmark(101) == 95, 5000));

        PlayerActivity again = (PlayerActivity) Screens.launch(vod(101, "Harbour Lights"));
        assertTrue(Screens.waitFor(() -> again.getVideoView().isPlaying(), 10000));
        assertEquals(95, again.getVideoView().getPlaybackPosition() / 1000);
    }

    /** The VOD player on a list of episodes, at the one at the position, as the details screen opens it. */
    private static Intent episodes(int position, int... ids) {
        // Builds one PlayerContent per id, each with an empty name and the type episodes. The
        // position indexes into this list, so episodes(1, 222, 223) plays 223.
        ArrayList<PlayerContent> videos = new ArrayList<>();
        for (int id : ids) {
            Contents asset = new Contents();
            asset.setId(id);
            asset.setType("episodes");
            videos.add(new PlayerContent(String.valueOf(id), "no image", "", null, false, asset));
        }
        return PlayerActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos))
                .putExtra(PlayerActivity.ARG_POSITION_TO_PLAY, position).putExtra(PlayerActivity.ARG_ASSET_TYPE, "episodes");
    }

    @Test
    public void anEpisodeOfAListWithASavedPositionPlaysFromThere() {
        signInAs("Vera");
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        BasePresenter app = BasePresenter.getInstance();
        // Stores a 95 s bookmark for episode 221 directly at the backend; position 0 then opens
        // 221, which must start at 95 s.
        new CrmRepositoryImpl().bookmark(app.getAuthToken(), app.getAppLanguage(), app.getAccountToken(), "android", 221, 95).blockingAwait();
        PlayerActivity activity = (PlayerActivity) Screens.launch(episodes(0, 221, 222));

        assertTrue(Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));
        assertEquals(95, activity.getVideoView().getPlaybackPosition() / 1000);
    }

    @Test
    public void aListsPlayerHidesAndShowsItsControlsAtATap() {
        startApp();
        // Position 0 opens episode 221; the list player must hide and show the same controls as a
        // single film.
        PlayerActivity activity = (PlayerActivity) Screens.launch(episodes(0, 221, 222));
        assertTrue(Screens.waitFor(() -> activity.getVideoView().isPlaying(), 10000));

        tap(activity.getVideoView());
        assertControlsShown("list", activity, false);
        tap(activity.getVideoView());
        assertControlsShown("list", activity, true);
    }

    @Test
    public void aListsEpisodeRefusedAsNotEntitledCanBeLeft() {
        startApp();
        // Position 1 opens episode 223, which must be refused as not entitled, while back still
        // finishes the screen.
        PlayerActivity activity = (PlayerActivity) Screens.launch(episodes(1, 222, 223));
        String refused = activity.getString(R.string.not_entitled);
        assertTrue(Screens.waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()), 10000));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The PIN popup that the player shows, or null. */
    static View pinPopup(PlayerActivity activity) {
        // Reads the activity's private popupWindow field by reflection and returns its content
        // only while it is showing. Reflection errors become an IllegalStateException, which fails
        // the test.
        try {
            java.lang.reflect.Field field = PlayerActivity.class.getDeclaredField("popupWindow");
            field.setAccessible(true);
            PopupWindow popup = (PopupWindow) field.get(activity);
            return popup != null && popup.isShowing() ? popup.getContentView() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Child 2 of the popup is taken as the PIN field and child 4 as the control that submits it,
     * by their order in the popup's layout.
     */
    static void enterPin(View popup, String pin) {
        ((EditText) ((ViewGroup) popup).getChildAt(2)).setText(pin);
        ((ViewGroup) popup).getChildAt(4).performClick();
    }

    /** The VOD player on the asset as the backend describes it, as a link to the asset opens it. */
    static Intent vodOf(int assetId) {
        // Fetches the asset from the CMS with the app's language and device layout, so the
        // intent's name and asset type come from the backend rather than being fixed.
        Contents asset = new CmsRepositoryImpl().fetchAssetDetails(BasePresenter.getInstance().getAppLanguage(), "android",
                ApiUtils.deviceLayout, String.valueOf(assetId), null, null, null).blockingGet().getDataAsset();
        ArrayList<PlayerContent> videos = new ArrayList<>();
        videos.add(new PlayerContent(String.valueOf(assetId), "no image", asset.getName(), null, false, asset));
        Intent intent = PlayerActivity.createIntent(RuntimeEnvironment.getApplication());
        intent.putExtra(PlayerActivity.ARG_VIDEOS, Parcels.wrap(videos));
        intent.putExtra(PlayerActivity.ARG_ASSET_TYPE, asset.getType());
        return intent;
    }

    /** The player of the autoplay screen that the main screen shows, or null. */
    private static MultiPlayerView previewPlayer(FragmentActivity main) {
        // Returns the player of the first ListingAutoPlayFragment that has a view; it returns null
        // while there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ListingAutoPlayFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.player_view);
            }
        }
        return null;
    }

    @Test
    public void anAutoplayMenuOptionPreviewsTheTrailerOfItsFirstItem() {
        // ARG_IGNORE_LOGIN is set, and the screen that the splash starts is caught within 15 s and
        // launched as the main screen.
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)
                .putExtra(SplashScreenActivity.ARG_IGNORE_LOGIN, true);
        FragmentActivity main = (FragmentActivity) Screens.launch(Screens.nextStarted(Screens.launch(browse), 15000));
        // The menu option must be loaded before clickOnMenu is called with the same number.
        assertTrue(Screens.waitFor(() -> BasePresenter.getInstance().getOption(10) != null, 10000));
        ((MainActivity) main).clickOnMenu(10);

        // Waits until the autoplay fragment exists and its player has been given the HLS stream.
        assertTrue(Screens.waitFor(() -> previewPlayer(main) != null
                && (BASE + "streams/hls/master.m3u8").equals(playing(previewPlayer(main))), 10000));
    }
}
