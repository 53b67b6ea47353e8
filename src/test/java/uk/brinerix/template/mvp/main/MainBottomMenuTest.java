/*
 * Checks the main screen when the backend's menu orientation is "bottom". The visible options swap
 * the fragment in the container, and "More" opens a dialog list whose entries swap it too. The
 * backend starts inside the test with the edited data and stops after the class.
 */
package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

/** The main screen's bottom menu (the backend's menu_orientation "bottom"). */
@RunWith(RobolectricTestRunner.class)
public class MainBottomMenuTest {

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void bottomMenuOpensItsOptionsAndThoseUnderMore() throws IOException {
        MainMenusTest.backendWithMenu("bottom");
        Activity main = Browsing.openMain();
        assertEquals("LiveTvFragment", MainMenusTest.open(main, "Live TV"));
        assertEquals("EpgFragment", MainMenusTest.open(main, "TV Guide"));

        MainMenusTest.open(main, "More");
        ListView more = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Favourites", more.getAdapter().getItem(0));
        // Clicks the fourth entry (position 3) of the More list; the 200 ms wait after it lets the
        // fragment change land before the shown fragment is read.
        more.performItemClick(null, 3, 3);
        Screens.waitFor(() -> false, 200);
        assertEquals("SettingsFragment", MainMenusTest.shown(main));
    }
}
