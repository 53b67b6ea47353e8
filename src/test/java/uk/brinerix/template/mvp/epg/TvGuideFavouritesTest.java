/*
 * A signed-in viewer favourites the guide's first channel, then leaves for Home and reopens the
 * guide twice. The first reopen checks that the favourite was kept and then removes it; the second
 * checks that the removal was kept. Each rebuilt guide is looked up anew, and waits that can never
 * pass give the backend time between steps.
 */
package uk.brinerix.template.mvp.epg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openGuide;
import static uk.brinerix.template.mvp.epg.TvGuideTest.openMenu;

import android.app.Activity;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class TvGuideFavouritesTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** A signed-in viewer's favourite channel: set from the guide, shown again by a new guide from the backend, then removed there. */
    @Test
    public void favouriteChannelIsKeptAtTheBackendAndShownAgain() {
        Activity main = openGuide(Browsing.signedIn("Vera"));
        TextView heart = main.findViewById(R.id.btn_favorite_icon);
        // The label starts as "Favourite", and this starting value is what the final check
        // compares against.
        assertEquals("Favourite", heart.getText().toString());
        assertTrue(Browsing.click(main, "Favourite"));
        assertTrue(Screens.waitFor(() -> "Favourited".equals(heart.getText().toString()), 3000));
        // The condition is never true, so this waits out the full second before leaving the guide.
        Screens.waitFor(() -> false, 1000);

        openMenu(main, "Home");
        openGuide(main);
        TextView shown = main.findViewById(R.id.btn_favorite_icon);
        assertTrue("the favourite was not kept", Screens.waitFor(() -> "Favourited".equals(shown.getText().toString()), 5000));
        // The tap goes to the button's own view, not to the icon text read above.
        main.findViewById(R.id.btn_favorite).performClick();
        assertTrue(Screens.waitFor(() -> "Favourite".equals(shown.getText().toString()), 3000));
        Screens.waitFor(() -> false, 1000);

        openMenu(main, "Home");
        openGuide(main);
        TextView removed = main.findViewById(R.id.btn_favorite_icon);
        // A fixed wait is used here because polling for "Favourite" would succeed at once on the
        // label's starting text.
        Screens.waitFor(() -> false, 2000);
        assertEquals("the favourite was not removed", "Favourite", removed.getText().toString());
    }
}
