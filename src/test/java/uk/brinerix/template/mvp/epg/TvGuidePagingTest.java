package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openGuide;
import static uk.brinerix.template.mvp.epg.TvGuideTest.shows;
import static uk.brinerix.template.mvp.epg.TvGuideTest.tapGrid;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.melravel.tvepg.app.EPGManager;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class TvGuidePagingTest {

    /** The first event of the backend's data, before which more channels go. */
    public static final String EVENT = "{\"id\": 401, \"type\": \"events\"";

    /** Free channels "Stand-in 3" to "Stand-in last" (ids 10000 + n), each airing "Show n" all day, for the backend's assets. */
    public static String channels(int last) {
        StringBuilder out = new StringBuilder();
        for (int n = 3; n <= last; n++) {
            out.append("{\"id\": ").append(10000 + n).append(", \"type\": \"channels\", \"asset_type\": \"channels\", \"name\": \"Stand-in ").append(n)
                    .append("\", \"slug\": \"standin-").append(n).append("\", \"channel_number\": \"").append(n)
                    .append("\", \"_genres\": [\"news\"], \"_ratings\": [1, 4], \"_products\": [\"free\"], \"video\": {\"streams\": {\"id\": \"s").append(10000 + n)
                    .append("\"}}, \"streams\": [{\"id\": \"s").append(10000 + n).append("\", \"name\": \"Live\", \"type\": \"live\", \"format\": \"hls\", ")
                    .append("\"MIMEType\": \"application/x-mpegURL\", \"live\": 1, \"_path\": \"streams/hls/master.m3u8\"}], ")
                    .append("\"_programmes\": [[\"00:00\", 1440, \"Show ").append(n).append("\"]]},\n");
        }
        return out.toString();
    }

    /** The backend with 14 channels, more than the 10 of the guide's page. */
    @BeforeClass
    public static void startBackend() {
        Screens.startBackendWith(EVENT, channels(14) + EVENT);
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The guide follows the pages to the last channel, which shows when the grid is scrolled down to it and picked. */
    @Test
    // A phone with room for the grid's rows under the channel's details: at 470dp the grid keeps less than a row beneath its time bar.
    @Config(qualifiers = "h560dp")
    public void guideLoadsTheNextPagesAndPicksTheLastChannel() {
        Activity main = openGuide(Browsing.openMain());
        assertTrue("channels " + EPGManager.getChannelsList().size(), Screens.waitFor(() -> EPGManager.getChannelsList().size() == 14, 10000));
        tapGrid(main, "Show 14");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> shows(main, "Show 14 on Stand-in 14"), 3000));
    }
}
