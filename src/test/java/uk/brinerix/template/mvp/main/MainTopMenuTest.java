package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }
}
