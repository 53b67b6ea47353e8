/*
 * Drives the details screens end to end under Robolectric, against a local backend whose data is
 * altered once for the whole class. The Northern Line series gets ten extra season-1 episodes, and
 * one film loses its buttons. Each test opens the main listing through Browsing, clicks a title,
 * takes the intent that click started and launches it. It then waits on the screen's visible texts
 * or checks the extras handed to the next screen. The class-level hooks start the backend before
 * any test and stop it after all of them.
 */
package uk.brinerix.template.mvp.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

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

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    /** The data's episode of season 2; episodes 3 to 12 of season 1 ("Episode n") go before it, so that season has two pages. */
    private static final String DEPOT = "{\"id\": 223, \"type\": \"episodes\"";
    /** The details layout's icon buttons: this data names none, and Paper Kites no full buttons, so its details have no buttons. */
    private static final String ICONS = "\"icon_button\": [{\"name\": \"Favourite\", \"action\": \"favorite\", \"on_image\": \"\", \"off_image\": \"\"}, "
            + "{\"name\": \"Rate\", \"action\": \"rate\", \"on_image\": \"\", \"off_image\": \"\"}]";

    /**
     * The spinner property is set before the backend starts and before any activity is built, so
     * every screen in the class runs with it.
     */
    @BeforeClass
    public static void startBackend() {
        // As on a device, the season spinner tells its listener of a selection once, after layout (not also at once).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Builds ten episode records, numbers 3 to 12: for n = 3 the record has id 2203, name
        // "Episode 3" and slug northern-line-s1e3, in season 211 of series 201. Each record ends
        // in a comma and newline so the depot record can follow it directly.
        StringBuilder episodes = new StringBuilder();
        for (int n = 3; n <= 12; n++) {
            episodes.append("{\"id\": ").append(2200 + n).append(", \"type\": \"episodes\", \"name\": \"Episode ").append(n)
                    .append("\", \"slug\": \"northern-line-s1e").append(n).append("\", \"series_id\": \"201\", \"season_id\": \"211\", ")
                    .append("\"season_number\": 1, \"episode_number\": ").append(n).append(", \"_products\": [\"free\"]},\n");
        }
        // The arguments read as pairs, a piece of the backend's data and the text used in its
        // place: the depot record gets the ten built records before it, the icon button list is
        // emptied, and Paper Kites gets an empty _full_buttons list.
        Screens.startBackendWith(DEPOT, episodes + DEPOT, ICONS, "\"icon_button\": []",
                "\"name\": \"Paper Kites\", \"slug\"", "\"name\": \"Paper Kites\", \"_full_buttons\": [], \"slug\"");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aSeriesOpenedFromTheListingShowsItsSeasonAndEpisodes() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        // The intent the click started, given up to 3000 ms; null means the click opened nothing,
        // which the message reports.
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the series opened nothing", intent);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());

        // The assertion's message is the screen's texts read before the wait begins, since Java
        // evaluates it before waitFor runs.
        Activity details = Screens.launch(intent);
        // Season 1 of the series, with its first episode chosen.
        assertTrue(Screens.texts(details).toString(),
                Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Northern Line", "SEASON 1", "Last Stop")), 10000));
    }

    @Test
    public void aSeriesSecondSeasonChosenOnItsSpinnerShowsItsEpisodes() {
        Activity details = openNorthernLine();
        Spinner seasons = details.findViewById(R.id.season_spinner);
        // One row for season 1 and one for season 2, whose only episode is the depot record.
        assertEquals(2, seasons.getCount());
        // What the spinner's dropdown does when its second row is picked.
        seasons.setSelection(1);
        // "Depot" shows only once season 2's episodes load.
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).contains("Depot"), 10000));
    }

    @Test
    public void allTwelveEpisodesOfASeasonAreReachedOnAllEpisodesAndOnTheDetails() {
        Activity details = openNorthernLine();
        // Download on the details opens All episodes, whose started intent is launched at once.
        assertTrue(Browsing.click(details, "Download"));
        Activity all = Screens.launch(Screens.nextStarted(details, 3000));
        // Scrolled to its end, each list loads the season's next page.
        assertTrue(Screens.texts(all).toString(), scrolledTo(all, all.findViewById(R.id.episodes_rv), "Episode 12"));
        // The details' own episode list is paged after All episodes, on the same season.
        assertTrue(Screens.texts(details).toString(), scrolledTo(details, details.findViewById(R.id.episodes_rv), "Episode 12"));
    }

    /**
     * Shared opening for the spinner and paging tests: it waits for "Last Stop", so the episode
     * list is filled before the caller touches it.
     */
    private static Activity openNorthernLine() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).contains("Last Stop"), 10000));
        return details;
    }

    /**
     * Each poll scrolls to the adapter's current last item and then looks for the text. When a
     * page load adds items, the next poll scrolls further, so "Episode 12" shows only after the
     * season's second page arrives.
     */
    private static boolean scrolledTo(Activity screen, RecyclerView list, String text) {
        return Screens.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Screens.texts(screen).contains(text);
        }, 10000);
    }

    @Test
    public void aFreeFilmsPlayAndTrailerHandItToThePlayer() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Harbour Lights"));
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the film opened nothing", intent);
        Activity details = Screens.launch(intent);
        // Both buttons are awaited before any click, since the film's details load after launch.
        assertTrue(Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Play", "Trailer")), 10000));

        assertTrue(Browsing.click(details, "Play"));
        Intent play = Screens.nextStarted(details, 3000);
        assertNotNull("play started nothing", play);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // Read with a default of true, so the check fails when the extra is missing as well as
        // when it is true.
        assertFalse(play.getBooleanExtra(PlayerActivity.ARG_TRAILER_MODE, true));
        // The video list travels as a Parceler-wrapped parcelable; its first entry's asset id is
        // the film's id, 101.
        List<PlayerContent> videos = Parcels.unwrap(play.getParcelableExtra(PlayerActivity.ARG_VIDEOS));
        assertEquals("101", videos.get(0).getAssetId());

        assertTrue(Browsing.click(details, "Trailer"));
        Intent trailer = Screens.nextStarted(details, 3000);
        assertNotNull("the trailer started nothing", trailer);
        assertEquals(PlayerActivity.class.getName(), trailer.getComponent().getClassName());
        // Default false here, so only an extra set to true passes.
        assertTrue(trailer.getBooleanExtra(PlayerActivity.ARG_TRAILER_MODE, false));

        // A film with no buttons: the binding hides their container, and the row of buttons with it.
        assertTrue(Browsing.click(main, "Paper Kites"));
        Activity bare = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(bare).contains("A kite shop on the brink."), 10000));
        // isShown is false when the view or any ancestor is not visible, so a hidden container is
        // enough to pass.
        assertFalse(bare.findViewById(R.id.full_buttons_recycler_view).isShown());
    }

    @Test
    public void aSeriesDownloadButtonOpensAllTheSeasonsEpisodesForDownload() {
        Activity main = Browsing.openMain();
        assertTrue(Browsing.click(main, "Northern Line"));
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        // Download is awaited too, since the click below needs that button drawn.
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Last Stop", "Download")), 10000));

        assertTrue(Browsing.click(details, "Download"));
        Intent all = Screens.nextStarted(details, 3000);
        assertNotNull("all episodes opened nothing", all);
        assertEquals(ViewAllEpisodesActivity.class.getName(), all.getComponent().getClassName());
        // The extra defaults to false, so it must be set to true.
        assertTrue(all.getBooleanExtra(ViewAllEpisodesActivity.ARG_IS_DOWNLOAD, false));
        // Robolectric's setup runs create, start and resume with the started intent.
        Activity episodes = Robolectric.buildActivity(ViewAllEpisodesActivity.class, all).setup().get();
        assertTrue(Screens.texts(episodes).toString(), Screens.waitFor(() -> Screens.texts(episodes).containsAll(List.of("Last Stop", "Signal Failure")), 5000));
        // In download mode a row is no choice: only its download area reacts.
        Browsing.click(episodes, "Last Stop");
        // The click's result is not asserted; only that the row click left the screen open.
        assertFalse(episodes.isFinishing());
    }

    @Test
    public void aLiveEventFromTheListingOpensItsLiveEventDetails() {
        Activity main = Browsing.openMain();
        // The event is in the listing's last block, below the phone's screen.
        Browsing.scrollTo(main, "Regatta Live");
        assertTrue(Screens.texts(main).toString(), Browsing.click(main, "Regatta Live"));
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the event opened nothing", intent);
        assertEquals(LiveEventDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity details = Screens.launch(intent);
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).containsAll(List.of("Regatta Live", "Play")), 10000));
    }
}
