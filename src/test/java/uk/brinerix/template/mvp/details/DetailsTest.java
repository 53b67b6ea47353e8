package uk.brinerix.template.mvp.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aSeriesOpenedFromTheListingShowsItsSeasonAndEpisodes() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the series opened nothing", intent);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());

        Activity details = Screens.launch(intent);
        // Season 1 of the series, with its first episode chosen.
        assertTrue(Screens.texts(details).toString(),
                Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Northern Line", "SEASON 1", "Last Stop")), 10000));
    }
}
