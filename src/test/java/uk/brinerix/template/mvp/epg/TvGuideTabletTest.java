package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openGuide;
import static uk.brinerix.template.mvp.epg.TvGuideTest.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;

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

    /**
     * On a tablet (an xlarge screen, which EPGManager's CompatibilityUtil asks for) the guide is a carousel of the channels over the
     * picked channel's programmes of the day; a programme on now offers no reminder and Watch plays its channel; a later one's
     * reminder is set from its row and removed from the programme's information.
     */
    @Test
    @Config(qualifiers = "sw720dp-xlarge-land")
    public void tabletGuideShowsTheChannelsAndThePickedChannelsProgrammes() {
        Activity main = openGuide(Browsing.openMain());
        EPGTabletViews guide = main.findViewById(R.id.epg);
        RecyclerView channels = (RecyclerView) guide.getChildAt(0);
        assertEquals(2, channels.getAdapter().getItemCount());
        RecyclerView programmes = main.findViewById(R.id.scheduleList);
        assertTrue(Screens.texts(main).toString(), textsScrolling(main, programmes).containsAll(Arrays.asList("Night Desk", "Evening News")));
        assertFalse("a programme on now shows Add reminder", main.findViewById(R.id.btn_reminder_label).isShown());
        // the programme on now depends on the time of day, so each row is scrolled to in turn
        int onNow = 0;
        for (int i = 0; i < programmes.getAdapter().getItemCount(); i++) {
            programmes.scrollToPosition(i);
            Screens.waitFor(() -> false, 50);
            View row = programmes.findViewHolderForAdapterPosition(i).itemView;
            if ("On now".equals(((TextView) row.findViewById(R.id.category_text)).getText().toString())) {
                onNow++;
                assertFalse("the row on now shows Add reminder", row.findViewById(R.id.reminder_text).isShown());
            }
        }
        assertEquals(1, onNow);
        assertTrue(Browsing.click(main, "Watch"));
        Intent player = Screens.nextStarted(main, 10000);
        assertNotNull("watching opened nothing", player);
        assertEquals(LivePlayerActivity.class.getName(), player.getComponent().getClassName());
        ((ViewGroup) channels.getChildAt(1)).performClick();
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> shows(main, " on Stand-in Sport")
                && textsScrolling(main, programmes).containsAll(Arrays.asList("Classic Matches", "Late Highlights")), 3000));

        assertTrue(Browsing.click(main, "Tomorrow"));
        assertTrue(Screens.waitFor(() -> !main.findViewById(R.id.btn_watch_now).isShown(), 5000));
        assertTrue(Browsing.click(main, "Add reminder"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Remove reminder"), 3000));
        assertTrue(Browsing.click(main, "Classic Matches"));
        TextView reminder = main.findViewById(R.id.btn_reminder_label);
        assertTrue(Screens.waitFor(() -> reminder.isShown() && "Remove reminder".equals(reminder.getText().toString()), 3000));
        assertTrue(Browsing.click(main, "Remove reminder"));
        assertTrue(Screens.waitFor(() -> "Add reminder".equals(reminder.getText().toString()), 3000));
    }

    /** The screen's texts with those of each row of the list, scrolled through as a person does (the day's rows are more than a screen holds). */
    private static List<String> textsScrolling(Activity main, RecyclerView list) {
        List<String> texts = new ArrayList<>(Screens.texts(main));
        int first = list.getChildCount() == 0 ? 0 : list.getChildAdapterPosition(list.getChildAt(0));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.waitFor(() -> false, 50);
            texts.addAll(Screens.texts(main));
        }
        list.scrollToPosition(Math.max(first, 0));
        Screens.waitFor(() -> false, 50);
        return texts;
    }
}
