/*
 * Robolectric test that a rating given on a film's details comes back from the backend. It opens
 * the details from the signed-in main screen and rates 4 in the dialog. After waiting for the
 * thank-you toast, it opens the same details again and polls until their rating bar shows 4.
 */
package uk.brinerix.template.mvp.details;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

/** The details' jobs of a signed-in profile (in a JVM of their own: a sign-in after a guest's browsing finds no profile choice). */
@RunWith(RobolectricTestRunner.class)
public class DetailsAccountTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void aRatingGivenOnAFilmsDetailsShowsWhenTheyOpenAgain() {
        // Main-screen clicks below go through this activity, including the second opening of the
        // film.
        Activity main = Browsing.signedIn("Vera");
        assertTrue(Browsing.click(main, "Harbour Lights"));
        // nextStarted gives null if no screen starts within 3 s, and launch would then fail.
        Activity details = Screens.launch(Screens.nextStarted(main, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(details).contains("Rate"), 10000));
        assertTrue(Browsing.click(details, "Rate"));
        // The dialog that the Rate click just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("rating asked nothing", dialog);
        ratingBar(dialog.getWindow().getDecorView()).setRating(4);
        // The positive button sends the rating; the toast below confirms the backend answered.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> "Thanks for rating".equals(ShadowToast.getTextOfLatestToast()), 5000));

        // The rating is read back from the backend when the film's details open again.
        assertTrue(Browsing.click(main, "Harbour Lights"));
        Activity again = Screens.launch(Screens.nextStarted(main, 3000));
        // The rating bar may be missing until the details load, so it is checked for null before
        // its value; 4f is compared exactly.
        assertTrue(Screens.waitFor(() -> again.findViewById(R.id.rating_bar) != null
                && ((SimpleRatingBar) again.findViewById(R.id.rating_bar)).getRating() == 4f, 10000));
    }

    /**
     * Searches depth-first in child order and returns the first RatingBar, or null if there is
     * none.
     */
    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) {
            return (RatingBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
