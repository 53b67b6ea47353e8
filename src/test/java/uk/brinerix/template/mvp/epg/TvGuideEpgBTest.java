package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openGuide;
import static uk.brinerix.template.mvp.epg.TvGuideTest.pickTomorrowsFirstProgramme;
import static uk.brinerix.template.mvp.epg.TvGuideTest.shows;
import static uk.brinerix.template.mvp.epg.TvGuideTest.tapGrid;

import android.app.Activity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.settings.Session;

/** The guest's test runs first, on the class's backend; the video guide's start their own, and sign in there. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TvGuideEpgBTest {

    private static final String EPG = "\"option_type\": \"epg\", \"custom_value\": \"default\"";
    private static final String EPG_B = "\"option_type\": \"epg\", \"custom_value\": \"epg_b\"";

    /** The backend with the TV Guide menu option asking for the "epg_b" layout. */
    @BeforeClass
    public static void startBackend() throws IOException {
        Screens.startBackendWith(EPG, EPG_B);
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The "epg_b" guide shows the channels' programmes on its own layout, without the genres, picks another channel's, and sets and removes a later programme's reminder. */
    @Test
    public void epgBGuideShowsTheChannelsProgrammes() {
        Activity main = openGuide(Browsing.openMain());
        assertFalse(Screens.texts(main).toString(), Screens.texts(main).contains("All channels"));
        assertFalse("the video preview's player shows with an image preview", main.findViewById(R.id.epg_player_view).isShown());
        tapGrid(main, 1);
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> shows(main, " on Stand-in Sport"), 3000));
        pickTomorrowsFirstProgramme(main);
        assertTrue(Browsing.click(main, "Add reminder"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Remove reminder"), 3000));
        assertTrue(Browsing.click(main, "Remove reminder"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Add reminder")
                && !Screens.texts(main).contains("Remove reminder"), 3000));
    }

    /**
     * The "epg_b" guide previewing video: opened and a channel favourited with no exception reaching the main thread's
     * uncaught-exception handler (which ends the app on a device), then tomorrow's first programme picked on the grid and its reminder set.
     */
    @Test
    public void epgBVideoGuideSetsAPickedProgrammesReminder() {
        Screens.startBackendWith(EPG, EPG_B, "\"show_preview\": \"image\"", "\"show_preview\": \"video\"");
        Session.signIn();
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        Activity main;
        try {
            main = openGuide(Browsing.openMain());
            assertTrue(Browsing.click(main, "Favourites"));
            assertTrue(Screens.waitFor(() -> Screens.texts(main).contains("Favourited"), 3000));
            assertFalse("uncaught: " + uncaught, Screens.waitFor(() -> !uncaught.isEmpty(), 2000));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before); // later tests see their own
        }
        pickTomorrowsFirstProgramme(main);
        assertTrue(Browsing.click(main, "Add reminder"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Remove reminder"), 3000));
    }

    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    public void tabletEpgBVideoGuideSetsAPickedProgrammesReminder() {
        epgBVideoGuideSetsAPickedProgrammesReminder();
    }
}
