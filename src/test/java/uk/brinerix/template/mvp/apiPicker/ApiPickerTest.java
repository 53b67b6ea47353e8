/*
 * Robolectric tests for the API picker that the launcher shows when App.showApiChooser is set. The
 * first test starts the backend, waits for the list, filters it by typed text, and chooses an
 * entry. It then checks that the splash is started and that the base URL has changed. The second
 * test stops the backend, so the list request fails, and expects the launcher to go straight on to
 * the splash.
 */
package uk.brinerix.template.mvp.apiPicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.App;
import uk.brinerix.template.LaunchScreenActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class ApiPickerTest {

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The launcher as it starts when config.xml's show_api_chooser is true. */
    private static Activity launcherWithPicker() {
        // A static flag that stays set for later tests in this JVM; it must be set before the
        // launcher is built.
        App.showApiChooser = true;
        return Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
    }

    @Test
    public void theListFiltersByTypedTextAndAChoiceGoesOnToTheSplash() {
        Screens.startBackend();
        Activity launcher = launcherWithPicker();
        // Up to 10 s, because the list comes from the backend over the network.
        assertTrue("no API listed", Screens.waitFor(() -> Screens.texts(launcher).contains("Local stand-in"), 10000));

        TextView search = launcher.findViewById(R.id.search_tiet);
        search.setText("production");
        // Filtering works on typed text: "production" hides the entry and "stand" shows it again.
        assertTrue(Screens.waitFor(() -> !Screens.texts(launcher).contains("Local stand-in"), 5000));
        search.setText("stand");
        assertTrue(Screens.waitFor(() -> Screens.texts(launcher).contains("Local stand-in"), 5000));

        // Another API chosen before (the list came from 127.0.0.1), so the choice shows as a change.
        ApiUtils.setBaseUrl("http://localhost:" + Screens.BACKEND_PORT + "/");
        Browsing.click(launcher, "Local stand-in");
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("http://127.0.0.1:" + Screens.BACKEND_PORT + "/", ApiUtils.getBaseUrl());
    }

    @Test
    public void aFailedListFallsBackToTheSplash() {
        // Stopping the backend makes the list request fail, which is the case under test.
        Screens.stopBackend();
        // nextStarted gives null if nothing starts within 10 s, which the assertNotNull reports.
        Intent splash = Screens.nextStarted(launcherWithPicker(), 10000);
        assertNotNull("the picker stayed without a list", splash);
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
    }
}
