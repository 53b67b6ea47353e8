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
import org.robolectric.Robolectric;

import uk.brinerix.template.mvp.details.viewAllEpisodes.ViewAllEpisodesActivity;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;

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

    @Test
    public void aSeriesDownloadButtonOpensAllTheSeasonsEpisodesForDownload() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Last Stop", "Download")), 10000));

        assertTrue(Browsing.click(details, "Download"));
        Intent all = Screens.nextStarted(details, 3000);
        assertNotNull("all episodes opened nothing", all);
        assertEquals(ViewAllEpisodesActivity.class.getName(), all.getComponent().getClassName());
        assertTrue(all.getBooleanExtra(ViewAllEpisodesActivity.ARG_IS_DOWNLOAD, false));
        Activity episodes = Robolectric.buildActivity(ViewAllEpisodesActivity.class, all).setup().get();
        assertTrue(Screens.texts(episodes).toString(), Screens.waitFor(() -> Screens.texts(episodes).containsAll(List.of("Last Stop", "Signal Failure")), 5000));
        // In download mode a row is no choice: only its download area reacts.
        Browsing.click(episodes, "Last Stop");
        assertFalse(episodes.isFinishing());
    }

    @Test
    public void aLiveEventFromTheListingOpensItsLiveEventDetails() {
        Activity main = Browsing.openMain();
        assertTrue(Screens.texts(main).toString(), Browsing.click(main, "Regatta Live"));
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the event opened nothing", intent);
        assertEquals(LiveEventDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Screens.launch(intent);
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Regatta Live", "Play")), 10000));
    }
}
