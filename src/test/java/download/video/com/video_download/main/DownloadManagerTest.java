/*
 * Robolectric tests of the download manager, run against a local backend of stream files that
 * Screens starts once for the whole class. Each test begins as if in a new process: setUp
 * registers free disk space, and restart drops the database and manager singletons, re-inits the
 * manager and records its callbacks in events and errors. Tests start downloads through download
 * and poll task states with awaitState. The last tests drive ChunkedFileDownloader and
 * HlsDownloader directly and bind a single EpisodesAdapter row.
 */
package download.video.com.video_download.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import download.video.com.video_download.database.LibraryDatabase;
import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.downloader.impl.ChunkedFileDownloader;
import download.video.com.video_download.downloader.media.HlsDownloader;
import download.video.com.video_download.exception.VideoException;
import uk.brinerix.template.Screens;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.models.dto.Contents;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {

    /**
     * Base URL of the local backend; each download appends a path under /streams/.
     */
    private static final String STREAMS = "http://127.0.0.1:" + Screens.BACKEND_PORT + "/streams/";

    private Application app;
    /**
     * Copy-on-write lists let download callbacks add entries while the test thread reads and polls
     * them.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<VideoException> errors = new CopyOnWriteArrayList<>();

    /**
     * The backend is shared by every test and started once, before any of them runs.
     */
    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reports plenty of free space for the app's data directory so size checks pass; the last
        // test lowers it.
        ShadowStatFs.registerStats(app.getFilesDir().getParentFile(), 100000, 100000, 100000);
        restart();
    }

    /** A new process: the library's singletons start over and App's start line runs again. */
    private void restart() throws Exception {
        // Reflection reaches the private static instance. The open database is closed before the
        // field is cleared, so the next getInstance opens a fresh one on the same stored data.
        Field db = LibraryDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        if (db.get(null) != null) {
            ((LibraryDatabase) db.get(null)).close();
        }
        db.set(null, null);
        Field manager = DownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        // With the field cleared, getInstance builds a new manager, and init sets it up as it
        // would be at app start.
        manager.set(null, null);
        DownloadManager.getInstance().init(app);
        // Each callback becomes a string in events, so tests check order and content by text;
        // errors keep the exceptions themselves.
        DownloadManager.getInstance().setDownloadListener(new DownloadContract.Results() {
            public void onDownloadStarted(long id) { events.add("started " + id); }
            public void onDownloadPercentage(long id, double percent) { events.add("percent " + id + " " + percent); }
            public void onDownloadCompleted(long id) { events.add("completed " + id); }
            public void onDownloadError(long id, VideoException e) { errors.add(e); }
            public void onDownloadEstimated(long id, long bytes) { events.add("estimated " + id + " " + bytes); }
        });
    }

    private static DownloadManagerInterface manager() {
        return DownloadManager.getInstance();
    }

    private long download(String name, int type, String path) {
        // Each download is stored under filesDir/name. Type 1 goes with the HLS paths and type 0
        // with the DASH ones.
        return manager().initializeDownload(new File(app.getFilesDir(), name), type, STREAMS + path, null, null,
                320, 180, name, "", "", null, null, null, null, null);
    }

    private void awaitState(long id, int state) {
        // Polls for up to 10 seconds; the failure message lists the events seen so far.
        assertTrue("task " + id + " never reached state " + state + ": " + events,
                Screens.waitFor(() -> manager().getDownloadTaskState(id) == state, 10000));
    }

    @Test
    public void startQueuesInterruptedTasksAgainAndItsReceiverPausesThemWhenWifiDrops() throws Exception {
        // Wi-Fi only is on by default.
        assertTrue(manager().getWifiOnlyDownloadState());
        long id = download("a", 1, "hls/master.m3u8");
        LibraryDatabase.getInstance(app).downloadTaskDao().updateTaskState(id, 1); // the process died mid-download

        // The task survives in the database, and the new manager's init moves it from state 1 to
        // 0.
        restart();
        assertEquals(0, manager().getDownloadTaskState(id));

        // With Wi-Fi only on and no Wi-Fi connection, the connectivity broadcast leads the manager
        // to pause the task (state 2), and the task never starts.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        awaitState(id, 2);
        assertFalse(events.contains("started " + id));
    }

    @Test
    public void downloadsAnHlsThenADashAssetOneAtATimeIntoLocalPlaylists() throws Exception {
        manager().enableWifiOnlyDownload(false);
        long hls = download("hls", 1, "hls/master.m3u8");
        long dash = download("dash", 0, "dash/manifest.mpd");
        // Both downloads are queued together. The order check below shows the DASH download
        // started only after the HLS one completed.
        awaitState(hls, 3);
        awaitState(dash, 3);

        assertTrue(events.indexOf("completed " + hls) < events.indexOf("started " + dash));
        // The regex needs a positive size: it rejects 0 and leading zeros.
        assertTrue(events.stream().anyMatch(e -> e.matches("estimated " + hls + " [1-9]\\d*")));
        // Progress is a double, so a finished download reports 100.0.
        assertTrue(events.contains("percent " + hls + " 100.0"));
        assertEquals(100.0, manager().getDownloadPercentage(dash), 0);

        File hlsDir = new File(app.getFilesDir(), "hls");
        for (String f : new String[] {"master.m3u8", "low.m3u8", "seg0.ts", "seg1.ts"}) {
            assertTrue(f, new File(hlsDir, f).isFile());
        }
        // Playback of a finished HLS download uses the path of the local master playlist.
        assertEquals(new File(hlsDir, "master.m3u8").toString(), manager().getVideoPlaybackUrl(hls));
        String media = new String(Files.readAllBytes(new File(hlsDir, "low.m3u8").toPath()), StandardCharsets.UTF_8);
        // The stored media playlist names its segments locally, with no http left in it.
        assertTrue(media, media.contains("seg0.ts") && !media.contains("http"));

        File dashDir = new File(app.getFilesDir(), "dash");
        for (String f : new String[] {"manifest.mpd", "init.mp4", "seg1.m4s", "seg2.m4s"}) {
            assertTrue(f, new File(dashDir, f).isFile());
        }
    }

    @Test
    public void pausedDownloadsWaitForResumeAndCancelDeletesTheirFiles() {
        long a = download("a", 1, "hls/master.m3u8");
        long b = download("b", 0, "dash/manifest.mpd");
        // Wi-Fi only (the default) without Wi-Fi: nothing starts, both wait paused
        assertEquals(2, manager().getDownloadTaskState(a));
        assertEquals(2, manager().getDownloadTaskState(b));

        manager().enableWifiOnlyDownload(false);
        // Turning Wi-Fi only off does not restart paused tasks; each one needs resumeDownload.
        assertEquals(2, manager().getDownloadTaskState(a));
        manager().resumeDownload(a);
        awaitState(a, 3);
        // b was never resumed, so it stays paused and does not start even after a finishes.
        assertEquals(2, manager().getDownloadTaskState(b));
        assertFalse(events.contains("started " + b));

        // Passing true deletes the files as well: b's folder goes, while a's finished files stay.
        manager().cancelDownload(b, true);
        assertFalse(manager().hasDownloadForId(b));
        assertFalse(new File(app.getFilesDir(), "b").exists());
        assertTrue(new File(app.getFilesDir(), "a/seg0.ts").exists());

        // Cancelling everything with true empties the task list and deletes a's folder too.
        manager().cancelAllDownloads(true);
        assertTrue(manager().getAllDownloadTasks().isEmpty());
        assertFalse(new File(app.getFilesDir(), "a").exists());
    }

    @Test
    public void aFileOfExactlyWholeChunksIsDownloadedWhole() throws Exception {
        // The same file the backend serves, read straight from the stubs folder for comparison.
        File served = new File("stubs/data/streams/hls/seg1.ts");
        File target = new File(app.getFilesDir(), "whole/seg1.ts");
        // one chunk's size is the file's whole size: a single chunk holds it
        new ChunkedFileDownloader(1, target, new URL(STREAMS + "hls/seg1.ts"), served.length(), 1, null).startAndWait();
        // Byte-for-byte equality shows that no bytes are lost or repeated when one chunk's size
        // equals the file length.
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aDownloaderWithoutResultsStillDownloadsItsStream() {
        File dir = new File(app.getFilesDir(), "quiet");
        dir.mkdirs();
        // The last argument, the results, is null; the segment file on disk shows the download
        // still ran.
        new HlsDownloader(1, dir, STREAMS + "hls/master.m3u8", 320, 180, null).startAndWait();
        assertTrue(new File(dir, "seg1.ts").isFile());
    }

    @Test
    public void streamsServedFromUrlsWithoutAnExtensionAreDownloadedWhole() {
        manager().enableWifiOnlyDownload(false);
        // These paths lack the .m3u8 and .mpd endings, but types 1 and 0 are still passed.
        long hls = download("plainhls", 1, "hls/master");
        long dash = download("plaindash", 0, "dash/manifest");
        awaitState(hls, 3);
        awaitState(dash, 3);
        assertTrue(new File(app.getFilesDir(), "plainhls/seg1.ts").isFile());
        assertTrue(new File(app.getFilesDir(), "plaindash/seg2.m4s").isFile());
    }

    @Test
    public void aFailingDownloadIsRetriedAsTheSettingsSayThenLeftPaused() {
        manager().enableWifiOnlyDownload(false);
        // One retry: the first attempt plus one retry give the two errors awaited below, after
        // which the task sits paused.
        manager().setNumberOfDownloadRetries(1);
        long id = download("gone", 1, "hls/missing.m3u8");
        assertTrue(Screens.waitFor(() -> errors.size() >= 2 && manager().getDownloadTaskState(id) == 2, 10000));
        // The count of consumed retries matches the setting of 1.
        assertEquals(1, manager().getTaskForId(id).getNumberOfConsumedRetries());
        assertFalse(events.contains("completed " + id));
    }

    @Test
    public void anEpisodeRowWithoutADownloadSettles() {
        // No screen that the app opens lists EpisodesAdapter's rows (only unused layouts bind it), so a bare list holds one.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        screen.setContentView(list);
        Contents episode = new Contents();
        // The id the row asks the library about; no download task exists for it.
        episode.setId(221);
        list.setAdapter(new EpisodesAdapter(list, new ArrayList<>(List.of(episode)), null, true, "crop", 1.78F));
        // The row asks for its episode's task, and the library reports to the adapter that there is none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Layout binds exactly one row, for the one episode.
        assertEquals(1, list.getChildCount());
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs queued main-thread tasks one at a time, at most 50. A row that keeps posting new
        // work therefore fails the idle check instead of hanging the test.
        for (int round = 0; round < 50 && !main.isIdle(); round++) {
            main.runOneTask();
        }
        assertTrue(main.isIdle());
    }

    @Test
    public void aDownloadLargerThanTheFreeSpaceIsNotStarted() {
        // Free and available blocks drop to 0, so even this small stream does not fit.
        ShadowStatFs.registerStats(app.getFilesDir().getParentFile(), 100, 0, 0);
        manager().enableWifiOnlyDownload(false);
        long id = download("full", 1, "hls/master.m3u8");
        // The task is left paused without any segment being written, and it never gets a
        // completion time.
        awaitState(id, 2);
        assertFalse(new File(app.getFilesDir(), "full/seg0.ts").exists());
        assertNull(manager().getTaskForId(id).getDownloadCompleteTimestamp());
    }
}
