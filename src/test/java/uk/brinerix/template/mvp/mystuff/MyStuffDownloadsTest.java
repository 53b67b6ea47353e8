/*
 * Creates a finished offline download of one film and checks that the drawer's Downloads option
 * lists it and plays it offline. The test fakes free disk space and a Wi-Fi connection through
 * Robolectric shadows. It starts the download manager's task for asset 101 with the backend's HLS
 * stream, then waits until the task exists and reports state 3. It then opens Downloads from the
 * scrolled drawer, taps the film and launches the offline player from the intent it started,
 * waiting for playback.
 */
package uk.brinerix.template.mvp.mystuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import download.video.com.video_download.main.DownloadManager;
import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.downloads.ContentsAssetContainerFactory;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class MyStuffDownloadsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aDownloadedFilmShowsUnderTheDownloadsMenuAndPlaysOffline() {
        Activity main = Browsing.signedIn("Vera");
        // Registers disk stats for the root path with 100000 blocks in total, free and available,
        // so a free-space check finds room.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // the device is on Wi-Fi, which downloads need (Wi-Fi only is the default)
        shadowOf(main.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // A film downloaded as the app stores it: the stream, its name and the asset's container.
        Contents movie = new Contents();
        // Id 101 is used throughout: the download's task id, its folder name under the app's files
        // directory and the long extra checked on the play intent.
        movie.setId(101);
        movie.setName("Harbour Lights");
        movie.setType("movies");
        // The image points at the local backend on its test port, like the stream below.
        movie.setImage(new Image("http://127.0.0.1:" + Screens.BACKEND_PORT + "/images/placeholder.png"));
        DownloadManager.getInstance().initializeDownload(101, new File(main.getFilesDir(), "101"), 1,
                "http://127.0.0.1:" + Screens.BACKEND_PORT + "/streams/hls/master.m3u8", null, (String) null, 320, 180,
                movie.getName(), "", "", null, null, null, null,
                ContentsAssetContainerFactory.getContentsContainerFactoryInstance().createAssetContainerFromAsset(movie));
        assertTrue(Screens.waitFor(() -> DownloadManager.getInstance().hasDownloadForId(101)
                && DownloadManager.getInstance().getDownloadTaskState(101) == 3, 15000));

        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The later options show once the drawer's list is scrolled.
        RecyclerView options = main.findViewById(R.id.side_menu_recycler_view);
        // The option lies further down the list, so the list scrolls to its last item before the
        // click is tried.
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "Downloads"), 3000));
        // Paper Kites being absent shows the home listing was replaced; Harbour Lights being
        // present shows the download is listed.
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> !Screens.texts(main).contains("Paper Kites")
                && Screens.texts(main).contains("Harbour Lights"), 10000));
        assertTrue(Browsing.click(main, "Harbour Lights"));
        Intent play = Screens.nextStarted(main, 3000);
        assertNotNull("the download opened nothing", play);
        assertEquals(OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The task id arrives as a long, 101L, matching the id the download was started with.
        assertEquals(101L, play.getLongExtra("ARG_TASK_ID", 0));
        // the engine that the app's settings name plays the local files
        MultiPlayerView view = Screens.launch(play).findViewById(R.id.offline_player_view);
        assertTrue(Screens.waitForPlayback(view::isPlaying, 10000));
    }
}
