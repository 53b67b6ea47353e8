package uk.brinerix.template.mvp.mystuff;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class MyStuffRentedTest {

    @BeforeClass
    public static void startBackend() {
        // The general My Stuff screen is what a my_stuff menu option of another value opens: the backend's menu has one here.
        Screens.startBackendWith("{\"id\": 5, \"name\": \"Favourites\", \"slug\": \"favourites\", \"position\": 5, \"option_type\": \"my_stuff\", \"custom_value\": \"favourites\"}",
                "{\"id\": 5, \"name\": \"My Stuff\", \"slug\": \"my-stuff\", \"position\": 5, \"option_type\": \"my_stuff\", \"custom_value\": \"my_stuff\"}");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void theRentedCategoryOfMyStuffListsWhatTheAccountRented() {
        Activity main = openMyStuffCategory("Rented");
        // The account's rental, read from the backend, and none of the home listing's others.
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> !Screens.texts(main).contains("Paper Kites")
                && Screens.texts(main).contains("The Long Meridian"), 10000));
        assertFalse(Screens.texts(main).contains("Harbour Lights"));
    }

    @Test
    public void theBoughtCategoryOfMyStuffListsWhatTheAccountBought() {
        Activity main = openMyStuffCategory("Bought");
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Salt Roads"), 10000));
        assertFalse(Screens.texts(main).contains("The Long Meridian"));
    }

    /** Signs in, opens My Stuff from the drawer and picks the category. */
    private static Activity openMyStuffCategory(String category) {
        Activity main = Browsing.signedIn("Vera");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "My Stuff"), 3000));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains(category), 10000));
        // A radio button: checking it is what the click does.
        Browsing.click(main, category);
        return main;
    }
}
