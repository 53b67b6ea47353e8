package uk.brinerix.template.mvp.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.parceler.Parcels;

import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.mvp.player.PlayerActivity;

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

    @Test
    public void aFreeFilmsPlayAndTrailerHandItToThePlayer() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Harbour Lights"));
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the film opened nothing", intent);
        Activity details = Screens.launch(intent);
        assertTrue(Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Play", "Trailer")), 10000));

        assertTrue(Browsing.click(details, "Play"));
        Intent play = Screens.nextStarted(details, 3000);
        assertNotNull("play started nothing", play);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertFalse(play.getBooleanExtra(PlayerActivity.ARG_TRAILER_MODE, true));
        List<PlayerContent> videos = Parcels.unwrap(play.getParcelableExtra(PlayerActivity.ARG_VIDEOS));
        assertEquals("101", videos.get(0).getAssetId());

        assertTrue(Browsing.click(details, "Trailer"));
        Intent trailer = Screens.nextStarted(details, 3000);
        assertNotNull("the trailer started nothing", trailer);
        assertEquals(PlayerActivity.class.getName(), trailer.getComponent().getClassName());
        assertTrue(trailer.getBooleanExtra(PlayerActivity.ARG_TRAILER_MODE, false));
    }
}
