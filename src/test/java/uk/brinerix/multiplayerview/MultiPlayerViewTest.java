/*
 * Robolectric tests that drive a MultiPlayerView set up with the Brightcove engine against the
 * local backend, which is started once for the whole class. Each test builds an activity, adds the
 * view to it and asks it to play, either a catalog video or a direct URL. It then polls through
 * Screens.waitFor, which runs the main looper, until the player's video list holds the expected
 * delivery type and URL, or until the Reports callbacks record an error. The sources helper reads
 * that list back from the player view inside the current fragment.
 */
package uk.brinerix.multiplayerview;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.fragments.BrightcovePlayerFragment;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.streamData.BrightcoveAccountData;
import uk.brinerix.multiplayerview.streamData.PlayVideoParams;
import uk.brinerix.template.Screens;

@RunWith(RobolectricTestRunner.class)
public class MultiPlayerViewTest {

    private static final String BASE = "http://127.0.0.1:" + Screens.BACKEND_PORT + "/";

    @BeforeClass
    public static void startBackend() {
        // Started once for the class, so every test here shares one backend and its data.
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Records what the player reports to the screen that hosts it. */
    private static class Reports implements PlayerCallbacks {
        /**
         * Set only by onPlayerError. JUnit makes a new test instance for each test, so the flag
         * starts false in each one.
         */
        boolean error;

        @Override public void onPlayerInitialized() {}
        @Override public void onPlayerReady(boolean playOnReady) {}
        @Override public void onBuffering() {}
        @Override public void onVideoEnded() {}
        @Override public void onPlayerError() { error = true; }
        @Override public void updateOptions(ArrayList<VideoSettings> s, ArrayList<VideoSettings> a, ArrayList<VideoSettings> v) {}
        @Override public void onAdMarkerListLoaded(List<Long> times, List<Integer> percentages) {}
        @Override public void onAdBreakStarted() {}
        @Override public void onAdBreakEnded() {}
    }

    private final Reports reports = new Reports();

    /** A screen holding a player view set up with the Brightcove engine. */
    private MultiPlayerView brightcoveView() {
        // setup() takes the activity through its start, so it already has a content view to add
        // the player to.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MultiPlayerView view = new MultiPlayerView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        // The BRIGHTCOVE type selects the engine; the first test checks this by asserting that the
        // current fragment is a BrightcovePlayerFragment.
        view.createPlayerView(activity, reports, null,
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));
        return view;
    }

    private static PlayVideoParams catalogVideo(String videoId, String policyKey) {
        // Only the video id and the policy key vary between tests. The error test passes a key
        // that the catalog refuses.
        return new PlayVideoParams(videoId, null, new BrightcoveAccountData("6001", policyKey, null, null),
                null, null, null, 0L, null);
    }

    /** The source URLs of the videos that the Brightcove player holds. */
    private static List<String> sources(MultiPlayerView view) {
        List<String> urls = new ArrayList<>();
        // This throws if the fragment has no view yet, which is why the last test checks getView()
        // before calling this.
        BaseVideoView player = view.getCurrentFragment().getView().findViewById(R.id.player_view);
        for (Video video : player.getList()) {
            for (DeliveryType type : video.getSourceCollections().keySet()) {
                for (Source source : video.getSourceCollections().get(type).getSources()) {
                    // Each entry is the type and the URL, for example "HLS " + BASE +
                    // "streams/hls/master.m3u8", which is the form the assertions look for.
                    urls.add(type + " " + source.getUrl());
                }
            }
        }
        return urls;
    }

    @Test
    public void brightcoveEngineLooksACatalogVideoUpAtTheBackend() {
        MultiPlayerView view = brightcoveView();
        // The catalog lookup goes over the network, so its sources arrive later on the main
        // looper, not during this call.
        view.playVideo(catalogVideo("s103", "BCpk-standin-6001"));

        assertTrue(view.getCurrentFragment() instanceof BrightcovePlayerFragment);
        // waitFor idles the main looper every 20 ms and gives false after 5000 ms, which fails the
        // assertion.
        assertTrue(Screens.waitFor(() -> sources(view).contains("HLS " + BASE + "streams/hls/master.m3u8"), 5000));
    }

    @Test
    public void brightcoveEngineReportsAnErrorWhenTheCatalogRefusesThePolicyKey() {
        MultiPlayerView view = brightcoveView();
        view.playVideo(catalogVideo("s103", "BCpk-wrong"));

        assertTrue(Screens.waitFor(() -> reports.error, 5000));
        // Checked after the error arrives: a refused key must leave the player with no source at
        // all.
        assertTrue(sources(view).isEmpty());
    }

    @Test
    public void brightcoveEnginePlaysADirectDashUrlAsDash() {
        MultiPlayerView view = brightcoveView();
        String url = BASE + "streams/dash/manifest.mpd";
        // The "mpd" format argument is what makes the expected entry "DASH " + url.
        view.playVideo(url, "mpd", 0);

        assertTrue(Screens.waitFor(() -> sources(view).contains("DASH " + url), 5000));
    }

    @Test
    public void brightcoveEnginePlaysAnHlsUrlGivenWithoutExtensionAsHls() {
        MultiPlayerView view = brightcoveView();
        String url = BASE + "streams/hls/master.m3u8";
        // With a null format, the HLS type has to come from the URL itself.
        view.playVideo(url, null, 0);

        assertTrue(Screens.waitFor(() -> sources(view).contains("HLS " + url), 5000));
    }

    @Test
    public void aVideoAskedForBeforeThePlayerIsReadyPlaysOnThePlayerMadeAfterIt() {
        MultiPlayerView view = brightcoveView();
        view.playVideo(catalogVideo("s103", "BCpk-standin-6001"));
        // A second createPlayerView after playVideo replaces the player; the pending video must
        // reach the new one.
        view.createPlayerView((FragmentActivity) view.getContext(), reports, null,
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.BRIGHTCOVE));

        // The view check comes first because sources would throw while the new fragment has no
        // view.
        assertTrue(Screens.waitFor(() -> view.getCurrentFragment().getView() != null
                && sources(view).contains("HLS " + BASE + "streams/hls/master.m3u8"), 5000));
    }
}
