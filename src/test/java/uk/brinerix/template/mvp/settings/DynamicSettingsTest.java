/*
 * Checks that the settings menu works the same whichever layout type the backend's settings page
 * names. For each of two types the test restarts the backend with that type, signs in, opens
 * Settings from the side drawer, and taps the button in every row in turn. It records the activity
 * each tap starts, or nothing. The list must match one fixed order, and the row that opens nothing
 * must have flipped the stored Wi-Fi only flag.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/** The settings menu as the backend's settings page lays it out: a grid of buttons, or a carousel. */
@RunWith(RobolectricTestRunner.class)
public class DynamicSettingsTest {

    /** Starts the backend with its data file, the settings page's type switched to the given one. */
    private static void backendWithSettingsPage(String type) throws IOException {
        // The first string is the exact text to find in the data file and the second is what
        // replaces it. A type of vertical_grid thus turns the default entry into "settings_page":
        // {"type": "vertical_grid"}.
        Screens.startBackendWith("\"settings_page\": {\"type\": \"default\"}", "\"settings_page\": {\"type\": \"" + type + "\"}");
    }

    @After
    public void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void eachButtonOfTheGridAndTheCarouselOpensItsScreenOrStoresWifiOnly() throws IOException {
        for (String type : new String[]{"vertical_grid", "horizontal_carousel"}) {
            backendWithSettingsPage(type);
            Activity main = Browsing.signedIn("Vera");
            ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            Screens.waitFor(() -> Screens.texts(main).contains("Settings"), 3000);
            assertTrue(Browsing.click(main, "Settings"));
            RecyclerView[] rows = {null};
            // The rows are counted only once the list exists and has at least one child. The type
            // is the failure message, so a failing pass names its layout.
            assertTrue(type, Screens.waitFor(() -> (rows[0] = main.findViewById(R.id.settings_rv)) != null && rows[0].getChildCount() > 0, 10000));
            boolean wifiOnly = SharedPreferencesUtils.isWifiOnly();
            List<String> opened = new ArrayList<>();
            for (int i = 0; i < rows[0].getAdapter().getItemCount(); i++) {
                rows[0].scrollToPosition(i);
                // The condition never holds, so this call only lets about 100 ms pass for the
                // scrolled row to be bound.
                Screens.waitFor(() -> false, 100);
                // The click goes to the view with id button inside the row, not to the row's item
                // view itself.
                rows[0].findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.button).performClick();
                Intent next = Screens.nextStarted(main, 500);
                // The regex drops everything up to the last dot, so
                // ".mvp.settings.about.AboutActivity" becomes "AboutActivity". A tap that started
                // nothing within 500 ms adds null.
                opened.add(next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            }
            assertEquals(type, Arrays.asList("MyAccountActivity", null, "LanguageListActivity", "StaticActivity", "StaticActivity",
                    "StaticActivity", "StaticActivity", "AboutActivity"), opened);
            // Only one of the eight rows toggles the flag, so after the loop it must be the
            // opposite of its value before the loop.
            assertEquals(type, !wifiOnly, SharedPreferencesUtils.isWifiOnly());
            // Stopping here frees the backend for the next pass, which restarts it with the other
            // type.
            Screens.stopBackend();
        }
    }
}
