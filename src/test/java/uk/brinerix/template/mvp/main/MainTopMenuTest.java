package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

/** The main screen's top menu (the backend's menu_orientation "top"): no menu widget; the home listing gets the options. */
@RunWith(RobolectricTestRunner.class)
public class MainTopMenuTest {

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void withoutAMenuWidgetTheFirstOptionLoads() throws IOException {
        MainMenusTest.backendWithMenu("top");
        Activity main = Browsing.openMain();
        assertEquals("ListingFragment", MainMenusTest.shown(main));
        // the favourites item, which nothing handles, stays hidden
        assertFalse(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.favorite).isVisible());
    }
}
