package uk.brinerix.template.mvp.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.epg.TvGuideTest;
import uk.brinerix.template.mvp.liveplayer.LivePlayerTest;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.player.PlayerScreensTest;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    /** Stand-in One's day (stubs/data/backend.json): the hours (UTC) its programmes start, and their names. */
    private static final int[] ONE_STARTS = {0, 6, 9, 13, 18};
    private static final String[] ONE_NAMES = {"Night Desk", "Morning Wire", "Harbour Lights", "Afternoon Review", "Evening News"};

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    private static boolean plays(MultiPlayerView player) {
        return player != null && player.getPlayVideoParams() != null
                && player.getPlayVideoParams().getVideoStreamURL().endsWith("/streams/hls/master.m3u8");
    }

    /**
     * The Live TV menu option: the channel carousel, the preview of the first channel, whose picture shows on the space
     * its image keeps, with its now and next, then a premium channel refused.
     */
    @Test
    public void previewPlaysTheFirstChannelWithItsNowAndNext() {
        Activity main = Browsing.openMain();
        TvGuideTest.openMenu(main, "Live TV");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Stand-in Sport"), 10000));
        assertTrue("the preview never played", Screens.waitFor(() -> plays(main.findViewById(R.id.player_view)), 10000));
        // The picture lies below the programme's texts: the page is scrolled to it, as a person does.
        View picture = main.findViewById(R.id.player_view);
        picture.requestRectangleOnScreen(new Rect(0, 0, picture.getWidth(), picture.getHeight()), true);
        assertTrue("the picture has no size", picture.isShown() && picture.getHeight() > 0 && picture.getGlobalVisibleRect(new Rect()));
        int now = 0;
        while (now + 1 < ONE_STARTS.length && ONE_STARTS[now + 1] <= LocalTime.now(ZoneOffset.UTC).getHour()) {
            now++;
        }
        // Up next is of the same day: after the day's last programme there is none.
        String onNow = ONE_NAMES[now], next = now + 1 < ONE_NAMES.length ? ONE_NAMES[now + 1] : "No schedule text";
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).contains(onNow) && Screens.texts(main).contains(next));

        assertTrue(Browsing.click(main, "Stand-in Sport"));
        assertTrue("a premium channel was not refused", Screens.waitFor(() -> "Not entitled".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.endsWith(" on Stand-in Sport")));
    }

    /** On a tablet the channel carousel lies under the preview and its texts, and a channel is picked from it. */
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    public void tabletPreviewPicksAChannelFromItsCarousel() {
        Activity main = Browsing.openMain();
        TvGuideTest.openMenu(main, "Live TV");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Stand-in Sport"), 10000));

        assertTrue(Browsing.click(main, "Stand-in Sport"));
        assertTrue("a premium channel was not refused", Screens.waitFor(() -> "Not entitled".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).stream().anyMatch(t -> t.endsWith(" on Stand-in Sport")));
    }

    /**
     * A Live TV option of custom value grid, for which the screen has no layout, opens without a preview and with no
     * exception reaching the main thread's uncaught-exception handler (which ends the app on a device).
     */
    @Test
    public void aGridLiveTvOptionOpensWithoutAPreview() {
        Activity main = Browsing.openMain();
        Options grid = new Options();
        grid.setId(2);
        grid.setName("Live TV");
        grid.setOptionType("livetv");
        grid.setCustomValue("grid");
        LiveTvFragment screen = LiveTvFragment.newInstance(grid);
        Thread looper = Looper.getMainLooper().getThread();
        Thread.UncaughtExceptionHandler handler = looper.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        looper.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            ((MainActivity) main).getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
            Screens.waitFor(() -> !uncaught.isEmpty(), 3000);
        } finally {
            looper.setUncaughtExceptionHandler(handler);
        }
        assertTrue(uncaught.toString(), uncaught.isEmpty());
        assertTrue(screen.isResumed());
        assertNull(main.findViewById(R.id.player_view));
    }

    /**
     * The "Live channels" menu option (live TV, custom value player) opens full-screen live TV, which plays the first channel;
     * its controls show and hide with what they hold.
     */
    @Test
    public void fullScreenLiveTvPlaysTheFirstChannel() {
        Activity main = Browsing.openMain();
        ((MainActivity) main).clickOnMenu(11);
        Intent full = Screens.nextStarted(main, 5000);
        assertNotNull("the menu option opened nothing", full);
        assertEquals(LiveTvFullScreenActivity.class.getName(), full.getComponent().getClassName());
        Activity screen = Screens.launch(full);
        MultiPlayerView player = screen.findViewById(R.id.player_view);
        assertTrue(Screens.texts(screen).toString(), Screens.waitFor(() -> plays(player), 10000));
        // The controls went away once the strip was placed. The channel strip, the back button and the programme's now and
        // next show with them at a tap on the picture, and hide with them at the next.
        View strip = screen.findViewById(R.id.channels_rv), back = screen.findViewById(R.id.back_bt);
        assertFalse(strip.isShown());
        PlayerScreensTest.tap(player);
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).stream().anyMatch(t -> t.endsWith(" on Stand-in One")));
        assertTrue(strip.isShown() && back.isShown());
        PlayerScreensTest.tap(player);
        assertFalse(Screens.texts(screen).toString(), strip.isShown() || back.isShown()
                || Screens.texts(screen).stream().anyMatch(t -> t.endsWith(" on Stand-in One")));
    }
}
