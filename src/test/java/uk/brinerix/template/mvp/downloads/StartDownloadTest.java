/*
 * Runs one end-to-end download of an episode in Robolectric. The class backend is started once
 * with season 2 made free, and the test walks from the series details through the download button,
 * the episodes list and the download popup until the shared DownloadManager holds episode 223. It
 * then checks that the stored task maps back to the episode and its series, and that tapping the
 * download's card on the downloads screen opens offline details and leaves the task in place. The
 * two helpers reach a private adapter field by reflection and search a view tree for a text to
 * click.
 */
package uk.brinerix.template.mvp.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import download.video.com.video_download.main.DownloadManager;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.SeasonsSpinnerAdapter;
import uk.brinerix.template.downloads.ContentsAssetContainerFactory;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity;
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment;
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class StartDownloadTest {

    /**
     * The property is set before any activity is built, so every spinner the test creates follows
     * it. The strings come in pairs, and each second string differs from its first only in
     * "_products".
     */
    @BeforeClass
    public static void startBackend() {
        // As on a device, the details' season spinner tells its listener of a selection once, after layout (not also at once).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Season 2 and its episode are free here, as season 1 is.
        Screens.startBackendWith("\"season_number\": 2, \"_genres\": [\"drama\"], \"_ratings\": [2, 4], \"_products\": [\"premium\"]",
                "\"season_number\": 2, \"_genres\": [\"drama\"], \"_ratings\": [2, 4], \"_products\": [\"free\"]",
                "\"length\": 1500, \"_genres\": [\"drama\"], \"_ratings\": [2, 4], \"_products\": [\"premium\"]",
                "\"length\": 1500, \"_genres\": [\"drama\"], \"_ratings\": [2, 4], \"_products\": [\"free\"]");
    }

    @AfterClass
    public static void stopBackend() {
        // The backend is shared by the whole class, so it is stopped only after every test has
        // run.
        Screens.stopBackend();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEpisodeDownloadedFromTheSeriesDetailsKeepsItsAssetAndShowsOnTheDownloadsScreen() {
        // Registers 100000 blocks at "/", all free and all available, so any StatFs query on
        // storage reports room.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // Robolectric's shadow application reports ungranted permissions as denied, so the write
        // permission is granted before the download starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device is on Wi-Fi, which downloads need (Wi-Fi only is the default)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The series is picked from the main screen. Its details activity is then built from the
        // intent that main starts within 3000 ms.
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("Last Stop"), 10000));
        // Season 2 chosen on the spinner; once the spinner has told the page, the page draws no frame until Download has
        // been tapped, as soon as the details hold season 2's episodes.
        Spinner seasons = details.findViewById(R.id.season_spinner);
        // Index 1 is the spinner's second season. The wait passes only once the adapter itself
        // records position 1.
        seasons.setSelection(1);
        assertTrue(Screens.waitFor(() -> ((SeasonsSpinnerAdapter) seasons.getAdapter()).getSelectedPosition() == 1, 5000));
        // Frame callbacks stay held from here until they are resumed after the download intent has
        // been checked.
        ShadowChoreographer.setPaused(true);
        DetailsBaseFragment<?> page = (DetailsBaseFragment<?>) ((FragmentActivity) details).getSupportFragmentManager()
                .findFragmentById(R.id.details_container);
        // Id 223 at the head of the episodes to play shows that season 2 has loaded. The same id
        // is used later to look up the download.
        assertTrue(Screens.waitFor(() -> page.getEpisodesToPlay().get(0).getId() == 223, 10000));
        // the details' row of buttons (drawn without labels on details G): what a tap on the download one does (the page
        // may have built the row anew, to be drawn at its next frame)
        RecyclerView buttons = details.findViewById(R.id.full_buttons_recycler_view);
        // The adapter's private list and listener are read and called directly, so no drawn row is
        // needed while frames are paused. findFirst().get() throws if no button has the "download"
        // action.
        List<AssetLayout.FullButton> actions = (List<AssetLayout.FullButton>) field(buttons.getAdapter(), "buttons");
        ((FullButtonsAdapter.OnFullButtonItemClickListener) field(buttons.getAdapter(), "listener"))
                .onFullButtonItemClicked(actions.stream().filter(b -> "download".equals(b.getAction())).findFirst().get());
        // Fails with a message if nothing is started within 3000 ms. The started intent must carry
        // the download flag set to true.
        Intent all = Screens.nextStarted(details, 3000);
        assertNotNull("download opened nothing", all);
        assertTrue(all.getBooleanExtra(ViewAllEpisodesActivity.ARG_IS_DOWNLOAD, false));
        // Unpauses frames, then idles the main looper for one frame delay so the held frame runs
        // before the next activity is built.
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        Activity episodes = Screens.launch(all);
        RecyclerView list = episodes.findViewById(R.id.episodes_rv);
        // a tap on the download icon that the row shows
        assertTrue(Browsing.click(list.getChildAt(0), "Download"));

        // The popup is the latest one the application shadow recorded. clickText then looks
        // through its whole view tree for "Downloads".
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no download popup", popup);
        assertTrue(clickText(popup.getContentView(), "Downloads"));
        // Polls for up to 20 s until the manager has a task for 223 and that task's state equals
        // 3.
        assertTrue(Screens.waitFor(() -> DownloadManager.getInstance().hasDownloadForId(223)
                && DownloadManager.getInstance().getDownloadTaskState(223) == 3, 20000));
        // The stored task is turned back into Contents, and both the episode name and its series'
        // name must come through.
        Contents kept = ContentsAssetContainerFactory.getContentsContainerFactoryInstance()
                .getAssetFromDownloadTask(DownloadManager.getInstance().getTaskForId(223));
        assertEquals("Depot", kept.getName());
        assertEquals("Northern Line", kept.getSeries().getName());

        // setup() takes the activity through create, start and resume before the test waits for
        // the list texts.
        Activity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(downloads).containsAll(List.of("Series", "Northern Line S2 E1")), 5000));
        // a touch at the middle of the finished download's card opens its offline details and deletes nothing
        View card = Browsing.find(downloads.getWindow().getDecorView(), "Northern Line S2 E1");
        // Climbs from the title text to the RecyclerView's direct child, so the tap lands on the
        // whole card and not on the label.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        assertTrue(Screens.tap(card));
        assertEquals(DetailsOfflineActivity.class.getName(), Screens.nextStarted(downloads, 3000).getComponent().getClassName());
        assertTrue(DownloadManager.getInstance().hasDownloadForId(223));
    }

    /**
     * getDeclaredField looks only at the object's own class, not its superclasses. Any reflective
     * failure becomes an AssertionError, so the test fails instead of erroring.
     */
    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth-first and clicks the first TextView whose text equals the given text exactly.
     * contentEquals compares characters, so styled text still matches. Returns performClick's
     * result, or false when no view matches.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
