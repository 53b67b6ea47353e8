package uk.brinerix.template.mvp.livetv;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.epg.TvGuidePagingTest;
import uk.brinerix.template.mvp.epg.TvGuideTest;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class LiveTvPagingTest {

    /** The backend with 1001 channels, one more than the 1000 of the live TV page, and a horizontal carousel that may show them all. */
    @BeforeClass
    public static void startBackend() {
        Screens.startBackendWith(TvGuidePagingTest.EVENT, TvGuidePagingTest.channels(1001) + TvGuidePagingTest.EVENT,
                "\"layout_type\": \"epg\", \"orientation\": \"vertical\"", "\"layout_type\": \"epg\", \"number_max_elements\": 2000, \"orientation\": \"horizontal\"");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Scrolling the preview's channel carousel to its end loads the next page, whose channel plays when picked. */
    @Test
    public void carouselLoadsTheNextPageAtItsEndAndPlaysItsChannel() {
        Activity main = Browsing.openMain();
        TvGuideTest.openMenu(main, "Live TV");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).stream().anyMatch(t -> t.endsWith(" on Stand-in One")), 20000));
        RecyclerView carousel = main.findViewById(R.id.channels_grid_carousel_widget).findViewById(R.id.playlist_rv);
        assertTrue("items " + carousel.getAdapter().getItemCount(), carousel.getAdapter().getItemCount() == 1000);
        // Near the end, then swiped on to it a screen at a time.
        carousel.scrollToPosition(990);
        Screens.waitFor(() -> false, 300);
        for (int i = 0; i < 15; i++) {
            carousel.scrollBy(carousel.getWidth(), 0);
            Screens.waitFor(() -> false, 100);
        }
        assertTrue("items " + carousel.getAdapter().getItemCount(), Screens.waitFor(() -> carousel.getAdapter().getItemCount() == 1001, 10000));
        carousel.scrollToPosition(1000);
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Stand-in 1001"), 3000));
        assertTrue(Browsing.click(main, "Stand-in 1001"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Show 1001"), 5000));
    }
}
