/*
 * Two UI checks against a backend started once for the whole class. Each test first reaches the
 * main screen through Browsing.openMain. The first test reads the home listing's texts, then taps
 * an asset and checks that DetailsActivity starts with that asset's id. The second test switches
 * the menu and waits for the list block. It then feeds the block a new selection built from its
 * own widget's playlist, and checks that the shown text changes.
 */
package uk.brinerix.template.mvp.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;

@RunWith(RobolectricTestRunner.class)
public class ListingTest {

    @BeforeClass
    public static void startBackend() {
        // Both tests share this one backend, so they see the same data file.
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void homeListingShowsItsBlocksAndOpensAnAssetsDetails() {
        Activity main = Browsing.openMain();
        List<String> texts = Screens.texts(main);
        // The grid block's playlist title and assets from each block of the home option.
        assertTrue(texts.toString(), texts.containsAll(List.of("Movies", "Paper Kites", "Northern Line", "Signal Failure")));

        assertTrue(Browsing.click(main, "Paper Kites"));
        // Waits up to 3000 ms for an activity started from main, and yields null if none starts.
        Intent details = Screens.nextStarted(main, 3000);
        assertNotNull("the asset opened nothing", details);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // A default of -1 makes a missing extra fail this check, not pass silently.
        assertEquals(103, details.getIntExtra("ARG_ASSET_ID", -1));
    }

    /** The Previews option's list holds one playlist, shown without a list around it; a new selection of its contents shows there. */
    @Test
    public void aListOfOnePlaylistShowsItsNewContents() {
        Activity main = Browsing.openMain();
        ((MainActivity) main).clickOnMenu(9);
        // Right after the menu change the block may not exist yet, so the null check must run
        // before find is given the block.
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.list_block) != null && Browsing.find(main.findViewById(R.id.list_block), "Paper Kites") != null, 10000));
        ListBlock block = main.findViewById(R.id.list_block);
        Widgets widgets = widget(block).getWidget();
        widgets.setIsSelected(true);
        // The update list holds only the playlist's first content item.
        block.update(new ArrayList<>(List.of(widgets.getPlaylist().getContents().get(0))));
        // The old title's disappearance marks the redraw, so the new name's check below runs only
        // after it.
        assertTrue(Screens.waitFor(() -> Browsing.find(block, "Paper Kites") == null, 3000));
        assertNotNull(Browsing.find(block, widgets.getPlaylist().getContents().get(0).getName()));
    }

    /**
     * A depth-first, pre-order search that checks the view itself first and returns the first
     * BasicWidget met, or null.
     */
    private static BasicWidget widget(View view) {
        if (view instanceof BasicWidget) {
            return (BasicWidget) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BasicWidget found = widget(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
