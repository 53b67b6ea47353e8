package uk.brinerix.template.mvp.listing;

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
import uk.brinerix.template.mvp.details.DetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class ListingTest {

    @BeforeClass
    public static void startBackend() {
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
        Intent details = Screens.nextStarted(main, 3000);
        assertNotNull("the asset opened nothing", details);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(103, details.getIntExtra("ARG_ASSET_ID", -1));
    }
}
