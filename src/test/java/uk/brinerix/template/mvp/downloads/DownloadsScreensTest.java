/*
 * Tests the downloads screens, offline details and offline player against real downloads made by
 * the download library. Before each test, setUp clears the library's database and manager
 * singletons by reflection and starts a new manager. It then runs the launcher and splash and
 * turns Wi-Fi-only off. Each test queues downloads through startDownload, pointed at the shared
 * backend or at a local socket that holds or stalls the stream, and waits with awaitState for the
 * state it needs. Screens are then driven with taps, clicks and drags built from raw touch events,
 * and checked through their texts, started intents and the manager's records.
 */
package uk.brinerix.template.mvp.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import com.google.android.exoplayer2.SimpleExoPlayer;

import download.video.com.video_download.database.LibraryDatabase;
import download.video.com.video_download.main.DownloadManager;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.fragments.exoplayer.ExoPlayerFragment;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.downloads.ContentsAssetContainerFactory;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.player.PlayerScreensTest;
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadsScreensTest {

    /**
     * The Robolectric application, refreshed in every setUp; download folders go under its files
     * directory, one per content id.
     */
    private Application app;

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
        // Fakes StatFs figures for the path "/" (100000 total, free and available blocks), so
        // free-space queries on it report room.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // A new process: the download library's singletons start over, as App starts them
        Field db = LibraryDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        // The old database is closed before its field is cleared, so its connection is not left
        // open into the next test.
        if (db.get(null) != null) {
            ((LibraryDatabase) db.get(null)).close();
        }
        db.set(null, null);
        // With the field cleared, getInstance builds a new manager, which init ties to this test's
        // application.
        Field manager = DownloadManager.class.getDeclaredField("instance");
        manager.setAccessible(true);
        manager.set(null, null);
        DownloadManager.getInstance().init(app);
        // the app's start: launcher, splash (which loads the settings) and the next screen
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        // The launcher's started intent is launched as the splash, and up to 15000 ms are given
        // for it to start its next screen; null there fails setUp.
        assertNotNull(Screens.nextStarted(Screens.launch(shadowOf(launcher).getNextStartedActivity()), 15000));
        DownloadManager.getInstance().enableWifiOnlyDownload(false); // the app's setting, Wi-Fi only off
    }

    /**
     * Polls until the manager knows the task and its state equals the one asked for; the tests use
     * 1 while a download runs, 2 once paused and 3 once finished. The second wait's result is
     * ignored, so after 5000 ms the test goes on even if a completion thread is still alive.
     */
    private void awaitState(long id, int state) {
        assertTrue("task never reached state " + state, Screens.waitFor(
                () -> DownloadManager.getInstance().hasDownloadForId(id)
                        && DownloadManager.getInstance().getDownloadTaskState(id) == state, 15000));
        // a finished download's thread starts the next queued task on its way out: let it pass
        // first, or a download started now may be started twice
        Screens.waitFor(() -> Thread.getAllStackTraces().values().stream()
                .noneMatch(stack -> Arrays.toString(stack).contains("onDownloadCompleted")), 5000);
    }

    /** A downloaded film, as the app stores it: the stream, its name and the asset's container. */
    private long downloadMovie() {
        // The film downloads from the shared backend and is awaited to state 3; its id, 101, is
        // also its task id.
        startMovie(Screens.BACKEND_PORT);
        awaitState(101, 3);
        return 101;
    }

    /**
     * Takes the port so a test can point the stream at a host that never answers.
     */
    private void startMovie(int port) {
        Contents movie = new Contents();
        movie.setId(101);
        movie.setName("Harbour Lights");
        movie.setType("movies");
        startDownload(movie, port);
    }

    private void startDownload(Contents contents, int port) {
        // Each download's files go in a folder named after the content id, which is why the tests
        // check that filesDir/101 is gone after expiry or delete.
        File dir = new File(app.getFilesDir(), String.valueOf(contents.getId()));
        // The stream URL is the HLS master playlist on the loopback host at the given port; the
        // asset container built from the Contents is stored with the task.
        DownloadManager.getInstance().initializeDownload(contents.getId(), dir, 1,
                "http://127.0.0.1:" + port + "/streams/hls/master.m3u8", null, (String) null, 320, 180,
                contents.getName(), "", "", null, null, null, null,
                ContentsAssetContainerFactory.getContentsContainerFactoryInstance().createAssetContainerFromAsset(contents));
    }

    /** A downloaded episode of Northern Line (series 201), as All episodes stores it. */
    private void downloadEpisode(int id, String name) {
        Contents episode = new Contents();
        episode.setId(id);
        episode.setName(name);
        episode.setType("episodes");
        episode.setSeriesId("201");
        // Episode numbers follow the ids: 221 gives 1 and 222 gives 2.
        episode.setEpisodeNumber(id - 220);
        startDownload(episode, Screens.BACKEND_PORT);
        // Awaited to state 3, so one episode finishes before the next is queued.
        awaitState(id, 3);
    }

    @Test
    public void theDownloadsScreenListsDownloadsOpensTheFinishedOnesAndDropsExpiredOnes() {
        long id = downloadMovie();
        ActivityController<DownloadsActivity> controller =
                Robolectric.buildActivity(DownloadsActivity.class).setup();
        Activity screen = controller.get();
        // The list fills after setup, so the title is awaited.
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("Harbour Lights"), 5000));
        // "No content" only under an empty category.
        assertFalse(Screens.texts(screen).toString(), Screens.texts(screen).contains("No content"));

        // A finished download shows no progress; its Play plays it offline.
        assertFalse(Screens.texts(screen).toString(), Screens.texts(screen).contains("100%"));
        RecyclerView categories = screen.findViewById(R.id.downloads_rv);
        // The first category row holds a nested list of items; findRecycler takes the first
        // RecyclerView with an adapter inside that row.
        RecyclerView items = findRecycler(categories.getChildAt(0));
        assertTrue(Browsing.click(items.getChildAt(0), "Play"));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        // The default 0 cannot equal 101, so the task id must be passed.
        assertEquals(id, play.getLongExtra(OfflinePlayerActivity.ARG_TASK_ID, 0));
        // A click on the card itself, away from Play, opens the offline details with the same
        // task.
        items.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsOfflineActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals(id, next.getLongExtra("ARG_TASK_ID", 0));

        // An expiry timestamp of 1000 ms after the epoch is long past. After pause and resume, the
        // test expects the download gone from the list and the manager, with its folder.
        DownloadManager.getInstance().setTaskExpireDateTimestamp(id, 1000L);
        controller.pause().resume();
        assertTrue(Screens.waitFor(() -> !Screens.texts(screen).contains("Harbour Lights"), 5000));
        assertFalse(DownloadManager.getInstance().hasDownloadForId(id));
        assertFalse(new File(app.getFilesDir(), "101").exists());

        // Delete removes a download and its files.
        downloadMovie();
        controller.pause().resume();
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("Harbour Lights"), 5000));
        assertTrue(Browsing.click(findRecycler(categories.getChildAt(0)).getChildAt(0), "Delete"));
        assertTrue(Screens.waitFor(() -> !Screens.texts(screen).contains("Harbour Lights"), 5000));
        assertFalse(DownloadManager.getInstance().hasDownloadForId(id));
        assertFalse(new File(app.getFilesDir(), "101").exists());
    }

    @Test
    public void theDownloadsListIsDraggedByTouchToTheLastOfThreeFilmsWhichOpens() {
        for (int n = 1; n <= 3; n++) { // the Movies row is taller than the phone's screen
            Contents film = new Contents();
            // Ids 111 to 113 named "Reel 01" to "Reel 03", each finished before the next is
            // queued.
            film.setId(110 + n);
            film.setName("Reel 0" + n);
            film.setType("movies");
            startDownload(film, Screens.BACKEND_PORT);
            awaitState(110 + n, 3);
        }
        Activity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        View list = screen.findViewById(R.id.downloads_rv);
        Supplier<View> card = () -> { // the last film's card, once it shows whole
            View view = Browsing.find(list, "Reel 03");
            // Climbs from the view holding the text to the row, the ancestor whose parent is a
            // RecyclerView.
            while (view != null && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view != null && shownWhole(view) ? view : null;
        };
        // Up to ten drags of half the list's height, the negative dy moving the finger up; the
        // loop stops once the last card shows whole.
        for (int drag = 0; drag < 10 && card.get() == null; drag++) { // dragged up, as a person does
            drag(list, -list.getHeight() / 2);
        }
        assertNotNull("Reel 03 never shown: " + Screens.texts(screen), card.get());
        assertTrue(Screens.tap(card.get()));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailsOfflineActivity.class.getName(), next.getComponent().getClassName());
        // 113 is Reel 03's task id, so the tap opened the last film.
        assertEquals(113L, next.getLongExtra("ARG_TASK_ID", 0));
    }

    @Test
    public void aRunningDownloadPausesResumesAndDeletesByTouch() throws Exception {
        try (ServerSocket stalled = new ServerSocket(0)) { // a stream host that never answers: the download keeps running
            // Accept is never called on this socket, so the request gets no reply and the download
            // stays in state 1.
            startMovie(stalled.getLocalPort());
            awaitState(101, 1);
            Activity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
            assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("Harbour Lights"), 5000));
            // A supplier, so each use finds the first item of the first category as drawn now
            // rather than a view kept from before.
            Supplier<View> card = () -> findRecycler(((RecyclerView) screen.findViewById(R.id.downloads_rv)).getChildAt(0)).getChildAt(0);
            // a touch on the card offers Pause and Resume
            assertTrue(Screens.tap(card.get()));
            // Pause is clicked in the popup the tap opened, which the application's shadow records
            // as the latest popup.
            assertTrue(Browsing.click(shadowOf(app).getLatestPopupWindow().getContentView(), "Pause"));
            awaitState(101, 2);
            assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("Download"), 2000)); // the card's resume icon
            assertTrue(Screens.tap(card.get()));
            assertTrue(Browsing.click(shadowOf(app).getLatestPopupWindow().getContentView(), "Resume"));
            awaitState(101, 1);
            // Delete sits on the card itself, not in the popup; the try block closes the socket on
            // the way out.
            assertTrue(Browsing.click(card.get(), "Delete"));
            assertTrue(Screens.waitFor(() -> !Screens.texts(screen).contains("Harbour Lights"), 5000));
            assertFalse(DownloadManager.getInstance().hasDownloadForId(101));
        }
    }

    @Test
    public void aRunningDownloadsProgressComesWhileItsRowIsScrolledAway() throws Exception {
        // Exceptions on the main looper thread are collected instead of ending the test. A crash
        // from a progress update to an off-screen row then shows as a failed isEmpty check. The
        // earlier handler is put back in finally.
        Thread main = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler handler = main.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // hold keeps the first film's host silent and go keeps the episode's host silent; stalled
        // is counted down once the episode's host is asked for seg1.ts.
        CountDownLatch hold = new CountDownLatch(1), go = new CountDownLatch(1), stalled = new CountDownLatch(1);
        // Both hosts close at the end of the try, which ends their accept loops.
        try (ServerSocket first = slowHost(hold, null); ServerSocket host = slowHost(go, stalled)) {
            // more than a screen of films, then an episode: queued behind the first film, they download in turn
            for (int id = 101; id <= 103; id++) {
                Contents movie = new Contents();
                movie.setId(id);
                movie.setName("Reel 0" + (id - 100));
                movie.setType("movies");
                // Only film 101 uses the held host; 102 and 103 use the backend and queue behind
                // it.
                startDownload(movie, id == 101 ? first.getLocalPort() : Screens.BACKEND_PORT);
                awaitState(101, 1); // the first runs, held by its host
            }
            Contents series = new Contents();
            series.setId(201);
            series.setType("series");
            Contents episode = new Contents();
            episode.setId(221);
            episode.setName("Last Stop");
            episode.setType("episodes");
            // The episode names its series through a Contents with id 201 and type "series", not a
            // series id string.
            episode.setSeries(series);
            startDownload(episode, host.getLocalPort());
            // Releasing hold lets film 101 finish; the queue then runs 102, 103 and the episode in
            // turn.
            hold.countDown();
            awaitState(221, 1); // the films are done; the episode runs, held by its host
            Activity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
            View list = screen.findViewById(R.id.downloads_rv);
            // dragged down to the running episode below the films, then back until its row leaves the screen
            for (int i = 0; i < 10 && !Screens.texts(screen).contains("Last Stop"); i++) {
                drag(list, -list.getHeight() / 2);
            }
            // While the episode's host is held, its row shows 0%.
            assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains("0%"));
            // A positive dy moves the finger down and the list back towards the films, until the
            // row is off screen.
            for (int i = 0; i < 10 && Screens.texts(screen).contains("Last Stop"); i++) {
                drag(list, list.getHeight() / 2);
            }
            assertFalse(Screens.texts(screen).contains("Last Stop"));
            go.countDown(); // the host answers up to the last segment: the progress comes
            // stalled counts down only when seg1.ts is asked for, after the earlier answers went
            // out; the wait fails after 10 seconds.
            assertTrue(stalled.await(10, TimeUnit.SECONDS));
            // The condition never holds, so this is a plain 300 ms pause for the progress to reach
            // the row.
            Screens.waitFor(() -> false, 300);
            for (int i = 0; i < 10 && !Screens.texts(screen).contains("Last Stop"); i++) {
                drag(list, -list.getHeight() / 2);
            }
            // The percentage is cut to an int before the sign is added, so 42.9 gives "42%", the
            // form the row is expected to show.
            String progress = (int) DownloadManager.getInstance().getDownloadPercentage(221) + "%";
            // 0% would mean no progress arrived, and a match with the row's old text would prove
            // nothing.
            assertFalse(progress.equals("0%"));
            assertTrue(progress + " not in " + Screens.texts(screen), Screens.texts(screen).contains(progress));
            // The message lists every exception seen on the main thread.
            assertTrue(uncaught.toString(), uncaught.isEmpty());
        } finally {
            // Counting both latches down again lets any host thread still waiting return;
            // countDown on a latch already at zero does nothing.
            hold.countDown();
            go.countDown();
            main.setUncaughtExceptionHandler(handler);
        }
    }

    /** The stand-in's stream from a host that answers once let go, and never for the last segment where stalled is given. */
    private static ServerSocket slowHost(CountDownLatch go, CountDownLatch stalled) throws Exception {
        // Port 0 takes any free port; tests read it back through getLocalPort.
        ServerSocket host = new ServerSocket(0);
        // One thread accepts until the socket is closed, when accept throws and the loop ends.
        // Each connection gets its own thread, so a held request does not block the next accept.
        new Thread(() -> {
            try {
                while (true) {
                    Socket socket = host.accept();
                    new Thread(() -> {
                        try {
                            // The request line splits on spaces, as "GET /streams/hls/master.m3u8
                            // HTTP/1.1" gives method, path and version; the headers are not read.
                            String[] request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine().split(" ");
                            // Every request waits on go first, so nothing is answered until the
                            // test counts it down.
                            go.await();
                            // On a stalling host, a seg1.ts request counts stalled down and gets
                            // no reply.
                            if (stalled != null && request[1].endsWith("seg1.ts")) {
                                stalled.countDown();
                                return;
                            }
                            // The body is the file at stubs/data plus the request path, relative
                            // to the working directory: /streams/hls/master.m3u8 reads
                            // stubs/data/streams/hls/master.m3u8.
                            byte[] body = Files.readAllBytes(Paths.get("stubs/data" + request[1]));
                            OutputStream out = socket.getOutputStream();
                            // A HEAD gets the same headers, with the full Content-Length but no
                            // body.
                            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
                            if (!request[0].equals("HEAD")) {
                                out.write(body);
                            }
                            // Closing the socket ends the reply, as the Connection: close header
                            // announced.
                            socket.close();
                        } catch (Exception e) {
                            // the test is over
                        }
                    }).start();
                }
            } catch (IOException closed) {
                // the test is over
            }
        }).start();
        return host;
    }

    private static boolean shownWhole(View view) {
        // getGlobalVisibleRect returns false when no part of the view is on screen. When part
        // shows, the heights match only if nothing is cut off at top or bottom; width is not
        // checked.
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight();
    }

    /** A finger's slow drag down the middle of the view by dy px (up where dy is negative). */
    private static void drag(View view, int dy) {
        // Events go to the root view at the view's position in the window, so they pass through
        // the same parents a real touch would.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The finger starts dy/2 from the middle, against the drag, so the drag is centred: with
        // the middle at y 500 and dy -400 it runs from 700 to 300.
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2 - dy / 2;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of a tenth of dy, 50 ms apart, then the lift at 600 ms; at i = 10 the move is
        // i * dy / 10 = dy, where the lift lands.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE, x, y + i * dy / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, y + dy, 0));
        // A 200 ms pause after the lift before the caller reads the screen.
        Screens.waitFor(() -> false, 200);
    }

    /**
     * Runs on a landscape screen of 1280 by 800 dp through Robolectric's resource qualifiers.
     */
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    public void anEpisodeDownloadsFromAllEpisodesOnATabletByTouch() {
        // The write permission is granted before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("Last Stop"), 10000));
        assertTrue(Browsing.click(details, "Download"));
        Activity episodes = Screens.launch(Screens.nextStarted(details, 3000));
        // the first row's download control
        assertTrue(Browsing.click(((RecyclerView) episodes.findViewById(R.id.episodes_rv)).getChildAt(0), "Download"));
        // The row's Download opens a popup; its "Downloads" entry queues episode 221, which is
        // then awaited to finish.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertNotNull("no download popup", popup);
        assertTrue(Browsing.click(popup.getContentView(), "Downloads"));
        awaitState(221, 3);
    }

    @Test
    public void offlineDetailsPlayAndDeleteAnswerATouch() {
        long id = downloadMovie();
        // The offline details open directly with the task id, not through the downloads list.
        Activity details = Screens.launch(new Intent(app, DetailsOfflineActivity.class).putExtra(DetailsOfflineActivity.ARG_TASK_ID, id));
        assertTrue(Screens.texts(details).containsAll(java.util.List.of("Harbour Lights", "Play", "Delete")));
        // Touched where they show, Play opens the offline player and Delete removes the download and leaves.
        assertTrue(Browsing.click(details, "Play"));
        Intent play = shadowOf(details).getNextStartedActivity();
        assertNotNull("Play opened nothing", play);
        assertEquals(OfflinePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(Browsing.click(details, "Delete"));
        // isFinishing shows Delete closed the screen, and the manager no longer has the task.
        assertTrue(details.isFinishing());
        assertFalse(DownloadManager.getInstance().hasDownloadForId(id));
    }

    @Test
    public void offlineDetailsOfAnEpisodePlayTheOtherDownloadedEpisodeByTouch() {
        // the other episode's card lies below the phone's screen: the content scrolls to it
        playTheOtherEpisode(false);
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    public void offlineDetailsOfAnEpisodeOnATabletAreDraggedToTheOtherEpisodesPlay() {
        playTheOtherEpisode(true);
    }

    /** From the first of two downloaded episodes' offline details, a touch on the other's Play, dragging the page up to it first. */
    private void playTheOtherEpisode(boolean dragToIt) {
        // Both episodes finish before the details open, so the second can appear in the other
        // downloads list.
        downloadEpisode(221, "Last Stop");
        downloadEpisode(222, "Signal Failure");
        Activity details = Screens.launch(new Intent(app, DetailsOfflineActivity.class).putExtra(DetailsOfflineActivity.ARG_TASK_ID, 221L));
        View card = ((RecyclerView) details.findViewById(R.id.offline_other_rv)).getChildAt(0);
        View play = card.findViewById(R.id.play_container_ll);
        // The page that scrolls is taken as the grandparent of the offline image view.
        View page = (View) details.findViewById(R.id.offline_image_iv).getParent().getParent();
        // Without dragging, the play area counts as whole from the start and the tap is left to
        // Screens.tap. With dragging, up to five 200 px drags up are tried until shownWhole holds.
        boolean whole = !dragToIt;
        for (int i = 0; !whole && i < 5; i++) {
            drag(page, -200);
            whole = shownWhole(play);
        }
        assertTrue("the other episode's Play never showed whole", whole);
        assertTrue(Screens.tap(play));
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertNotNull("Play opened nothing", intent);
        // 222 is the second episode's task, so the tap hit the other episode's Play.
        assertEquals(222L, intent.getLongExtra(OfflinePlayerActivity.ARG_TASK_ID, 0));
    }

    @Test
    public void offlineDetailsPlayTheLocalFilesFromTheStoredBookmark() {
        // offline keys are the ExoPlayer engine's
        MultiPlayerViewSettings.INSTANCE.setPlayerSettings(
                new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.EXOPLAYER));
        long id = downloadMovie();
        // The bookmark is 1500 ms, which the start position below is checked against.
        DownloadManager.getInstance().setTaskBookmark(id, 1500L);
        Activity details = Screens.launch(new Intent(app, DetailsOfflineActivity.class).putExtra(DetailsOfflineActivity.ARG_TASK_ID, id));
        assertTrue(Screens.texts(details).contains("Harbour Lights"));
        // The first item of the list whose adapter is a ProgressBarButtonsAdapter is clicked, and
        // the offline player is expected to start from it.
        findRecycler(details.getWindow().getDecorView(), ProgressBarButtonsAdapter.class).getChildAt(0).performClick();

        OfflinePlayerActivity player = (OfflinePlayerActivity) Screens.launch(Screens.nextStarted(details, 2000));
        MultiPlayerView view = player.findViewById(R.id.offline_player_view);
        SimpleExoPlayer exo = ((ExoPlayerFragment) view.getCurrentFragment()).getPlayer();
        // The player plays the local copy of the master playlist under filesDir/101, not the
        // stream URL.
        assertEquals(new File(app.getFilesDir(), "101/master.m3u8").getPath(),
                exo.getCurrentMediaItem().localConfiguration.uri.getPath());
        // from the bookmark on (the player may have played a few ms by now)
        long position = view.getPlaybackPosition();
        assertTrue("started at " + position, position >= 1500L && position < 2500L);

        // Playback must have begun before the pause button is tried.
        assertTrue(Screens.waitForPlayback(exo::isPlaying, 10000));
        // Each click toggles playWhenReady: off after the first, on again after the second.
        player.findViewById(R.id.play_pause_bt).performClick();
        assertFalse(exo.getPlayWhenReady());
        player.findViewById(R.id.play_pause_bt).performClick();
        assertTrue(exo.getPlayWhenReady());

        // the controls, hidden once the film plays on, show with their bars at a tap on the video; the back button leaves
        Screens.waitForPlayback(() -> false, 500);
        // The last argument is whether the controls are expected to show.
        PlayerScreensTest.assertControlsShown("offline", player, false);
        PlayerScreensTest.tap(view);
        PlayerScreensTest.assertControlsShown("offline", player, true);
        PlayerScreensTest.tap(player.findViewById(R.id.back_bt));
        assertTrue(player.isFinishing());
    }

    /**
     * Any RecyclerView with an adapter matches. One with no adapter is passed over, since
     * isInstance is false for null, and its children are still searched.
     */
    private static RecyclerView findRecycler(View view) {
        return findRecycler(view, RecyclerView.Adapter.class);
    }

    /**
     * Depth-first, each parent before its children and the children in order; returns the first
     * match, or null when none is found.
     */
    private static RecyclerView findRecycler(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
