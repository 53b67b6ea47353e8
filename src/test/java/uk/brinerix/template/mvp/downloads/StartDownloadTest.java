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
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import download.video.com.video_download.main.DownloadManager;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.downloads.ContentsAssetContainerFactory;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class StartDownloadTest {

    @BeforeClass
    public static void startBackend() {
        // As on a device, the details' season spinner tells its listener of a selection once, after layout (not also at once).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anEpisodeDownloadedFromTheSeriesDetailsKeepsItsAssetAndShowsOnTheDownloadsScreen() {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device is on Wi-Fi, which downloads need (Wi-Fi only is the default)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("Last Stop"), 10000));
        // the details' row of buttons (drawn without labels on details G): the download one
        RecyclerView buttons = details.findViewById(R.id.full_buttons_recycler_view);
        List<AssetLayout.FullButton> actions = (List<AssetLayout.FullButton>) field(buttons.getAdapter(), "buttons");
        int download = actions.indexOf(actions.stream().filter(b -> "download".equals(b.getAction())).findFirst().get());
        buttons.findViewHolderForAdapterPosition(download).itemView.performClick();
        Intent all = Screens.nextStarted(details, 3000);
        assertNotNull("download opened nothing", all);
        assertTrue(all.getBooleanExtra(ViewAllEpisodesActivity.ARG_IS_DOWNLOAD, false));
        Activity episodes = Screens.launch(all);
        RecyclerView list = episodes.findViewById(R.id.episodes_rv);
        // a tap on the download icon that the row shows
        assertTrue(Browsing.click(list.getChildAt(0), "Download"));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no download popup", popup);
        assertTrue(clickText(popup.getContentView(), "Downloads"));
        assertTrue(Screens.waitFor(() -> DownloadManager.getInstance().hasDownloadForId(221)
                && DownloadManager.getInstance().getDownloadTaskState(221) == 3, 20000));
        Contents kept = ContentsAssetContainerFactory.getContentsContainerFactoryInstance()
                .getAssetFromDownloadTask(DownloadManager.getInstance().getTaskForId(221));
        assertEquals("Last Stop", kept.getName());
        assertEquals("Northern Line", kept.getSeries().getName());

        Activity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(downloads).containsAll(List.of("Series", "Northern Line S1 E1")), 5000));
    }

    private static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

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
