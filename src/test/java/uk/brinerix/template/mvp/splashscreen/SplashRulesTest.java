/*
 * Tests how the splash reacts to the settings the backend sends. Most tests restart the backend on
 * its data file with some text swapped, launch the splash and check where it goes or what it
 * shows. A locked app with a page slug opens that static page, and a locked app without one shows
 * the backend's lock texts. A forced update shows a dialog whose button opens the store listing,
 * and a three-digit background colour does not stop the start. The last test stops the backend and
 * counts the splash's retries.
 */
package uk.brinerix.template.mvp.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;

/** The splash's rules on the backend's settings: a locked app, a forced update, and a backend that doesn't answer. */
@RunWith(RobolectricTestRunner.class)
public class SplashRulesTest {

    /** Starts the backend on a copy of its data file with the given text replaced. */
    public static void backendWith(String text, String replacement) throws IOException {
        Screens.startBackendWith(text, replacement);
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The backend's texts of the lock screen and the update dialog, added to its strings. */
    private static final String[] STRINGS = {"\"Yesterday\": \"Yesterday\",", "\"Yesterday\": \"Yesterday\", \"App blocked title\": \"Closed for now\", "
            + "\"App blocked message\": \"Back after the race\", \"Need to update app\": \"A newer version is out\", \"Go to store\": \"Update now\","};

    /**
     * Launches a fresh splash. Each test reads what it shows or starts.
     */
    private static Activity splash() {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
    }

    @Test
    public void aLockedAppOpensItsStaticPage() throws IOException {
        // The lock flag and a page slug are set together, so the splash has a page to open.
        backendWith("\"app_locked\": 0, \"locked_slug\": \"\"", "\"app_locked\": 1, \"locked_slug\": \"help\"");
        Intent next = Screens.nextStarted(splash(), 15000);
        assertNotNull("the locked splash went nowhere", next);
        assertEquals(StaticActivity.class.getName(), next.getComponent().getClassName());
        Activity page = Screens.launch(next);
        // The static page named by the slug must show its text.
        assertTrue(Screens.waitFor(() -> Screens.texts(page).toString().contains("Restart the app"), 10000));
    }

    @Test
    public void aLockedAppWithoutAPageShowsTheBackendsMessageAtTheFirstStart() {
        // Two find-and-replace pairs: the lock flag, and the strings entry that gains the four
        // texts.
        Screens.startBackendWith("\"app_locked\": 0", "\"app_locked\": 1", STRINGS[0], STRINGS[1]);
        Activity splash = splash();
        // Both the lock title and message must be on the splash itself.
        assertTrue(Screens.texts(splash).toString(), Screens.waitFor(() -> Screens.texts(splash).containsAll(List.of("Closed for now", "Back after the race")), 15000));
    }

    @Test
    public void aForcedUpdateAsksToGoToTheStoreInTheBackendsWords() {
        Screens.startBackendWith("\"force_update\": 0", "\"force_update\": 1", STRINGS[0], STRINGS[1]);
        Activity splash = splash();
        // Waits for any dialog, then treats the latest one as the update dialog.
        assertTrue("no update dialog", Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null, 15000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A newer version is out", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Update now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = Screens.nextStarted(splash, 2000);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store intent points at the listing for the app's own package name.
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        // After the click nothing else was started, and the splash stays open.
        assertTrue(shadowOf(splash).getNextStartedActivity() == null && !splash.isFinishing());
    }

    @Test
    public void aShorthandBackgroundColourStillLetsTheStartGoOn() throws IOException {
        // Only the colour differs: the three-digit shorthand replaces the six-digit value.
        backendWith("\"background\": {\"type\": \"color\", \"color\": \"#101820\"}, \"app_locked\"",
                "\"background\": {\"type\": \"color\", \"color\": \"#123\"}, \"app_locked\"");
        assertNotNull("the splash went nowhere", Screens.nextStarted(splash(), 15000));
    }

    @Test
    public void errorsRetryFourTimesThenShowTheMessage() {
        // With the backend stopped every request fails, which drives the retry loop.
        Screens.stopBackend();
        Activity splash = splash();
        // Counts down from 4 to 1, and each toast must carry the count of tries left.
        for (int left = 4; left > 0; left--) {
            String toast = "An error occurred. Retries left: " + left;
            assertTrue(toast, Screens.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()), 10000));
            // The next try starts 3 s later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        // After the fourth retry the final failure is shown as text on the splash.
        assertTrue("no closing message", Screens.waitFor(() -> Screens.texts(splash).contains("Service not available. Please try again latter."), 10000));
        // Exactly four toasts, one per retry; the final message is not a toast.
        assertEquals(4, ShadowToast.shownToastCount());
    }
}
