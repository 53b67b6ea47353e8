package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openGuide;
import static uk.brinerix.template.mvp.epg.TvGuideTest.shows;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.melravel.tvepg.epgTabletViews.EPGTabletViews;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class TvGuideTabletTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** On a tablet (an xlarge screen, which EPGManager's CompatibilityUtil asks for) the guide is a carousel of the channels over the picked channel's programmes of the day. */
    @Test
    @Config(qualifiers = "sw720dp-xlarge-land")
    public void tabletGuideShowsTheChannelsAndThePickedChannelsProgrammes() {
        Activity main = openGuide(Browsing.openMain());
        EPGTabletViews guide = main.findViewById(R.id.epg);
        RecyclerView channels = (RecyclerView) guide.getChildAt(0);
        assertEquals(2, channels.getAdapter().getItemCount());
        assertTrue(Screens.texts(main).toString(), Screens.texts(main).containsAll(Arrays.asList("Night Desk", "Evening News")));
        ((ViewGroup) channels.getChildAt(1)).performClick();
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> shows(main, " on Stand-in Sport")
                && Screens.texts(main).containsAll(Arrays.asList("Classic Matches", "Late Highlights")), 3000));
    }
}
