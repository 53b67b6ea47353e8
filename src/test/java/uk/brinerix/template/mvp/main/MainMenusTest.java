/*
 * Drives the main screen's side drawer against a backend whose settings ask for the left menu. It
 * also holds the helpers that the bottom and top menu tests reuse: backendWithMenu edits that
 * setting, open clicks a text and reports the fragment then shown, and shown reads the container.
 * Robolectric draws no frames, so openDrawer steps the main looper and the drawer's scroller by
 * hand until the drawer is open before options are clicked. The tests check each drawer option's
 * fragment, the toolbar's search action, the autoplay listing and the toolbar logo.
 */
package uk.brinerix.template.mvp.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.search.SearchActivity;

/** The main screen's side menu (the backend's menu_orientation "left"); the other orientations have a class each. */
@RunWith(RobolectricTestRunner.class)
public class MainMenusTest {

    /** Starts the backend with its data file, the settings' menu_orientation switched to the given one. */
    static void backendWithMenu(String orientation) throws IOException {
        // For "left" the search text and the replacement text are equal.
        Screens.startBackendWith("\"menu_orientation\": \"left\"", "\"menu_orientation\": \"" + orientation + "\"");
    }

    @BeforeClass
    public static void startBackend() throws IOException {
        backendWithMenu("left");
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The fragment that the main screen shows. */
    static String shown(Activity main) {
        // Null when the container holds no fragment yet, for example before the first option has
        // loaded.
        Fragment fragment = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container);
        return fragment == null ? null : fragment.getClass().getSimpleName();
    }

    /** Clicks the option's text and returns the fragment that the main screen shows then. */
    static String open(Activity main, String option) {
        assertTrue(option + " isn't shown", Browsing.click(main, option));
        // The condition is never true, so waitFor simply lets 200 ms pass, giving the click's
        // fragment change time to land.
        Screens.waitFor(() -> false, 200);
        return shown(main);
    }

    /** Taps the toolbar's menu button and lets the drawer slide in (it moves only as frames are drawn, which Robolectric doesn't). */
    private static void openDrawer(Activity main, Toolbar toolbar) {
        drawFrames(main);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // The navigation button has no id to find it by, so it is picked as the ImageButton
            // whose drawable is the toolbar's navigation icon.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        drawFrames(main);
    }

    private static void drawFrames(Activity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Thirty steps of 40 ms (1.2 s of looper time), each followed by computeScroll, which
        // moves the drawer's settle animation forward as a drawn frame would.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            drawer.computeScroll();
        }
    }

    @Test
    public void sideMenuOpensEachOptionAndTheToolbarSearch() throws IOException {
        Activity main = Browsing.openMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        String[][] options = {{"Live TV", "LiveTvFragment"}, {"TV Guide", "EpgFragment"}, {"Search", "SearchFragment"},
                {"Downloads", "MyStuffCategoryBFragment"}, {"Settings", "SettingsFragment"}, {"Previews", "ListingFragment"},
                {"Autoplay", "ListingAutoPlayFragment"}, {"Home", "ListingFragment"}};
        for (String[] option : options) {
            openDrawer(main, toolbar);
            // The last options show once the drawer's list is scrolled.
            RecyclerView list = main.findViewById(R.id.side_menu_recycler_view);
            // Previews and Autoplay sit at the end of the list, so the list scrolls to its last
            // item for them and back to the first for the others.
            list.scrollToPosition(option[0].matches("Previews|Autoplay") ? list.getAdapter().getItemCount() - 1 : 0);
            Screens.waitFor(() -> false, 100);
            // The option's name is the failure message, so a mismatch tells which option opened
            // the wrong fragment.
            assertEquals(option[0], option[1], open(main, option[0]));
        }

        // Fires the toolbar's search item directly; instead of changing the container's fragment
        // it must start SearchActivity.
        toolbar.getMenu().performIdentifierAction(R.id.search, 0);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autoplayHidesItsErrorBoxAndItsListingTakesATouch() {
        Activity main = Browsing.openMain();
        openDrawer(main, main.findViewById(R.id.toolbar));
        RecyclerView list = main.findViewById(R.id.side_menu_recycler_view);
        // As in the side menu test, Autoplay shows only once the list is scrolled to its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.waitFor(() -> false, 100);
        assertEquals("ListingAutoPlayFragment", open(main, "Autoplay"));
        View autoplay = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.container).getView();
        assertEquals(View.GONE, autoplay.findViewById(R.id.error_layout_container).getVisibility());

        // Clicking a listing item must start DetailsActivity, which shows the autoplay listing
        // takes touches.
        assertTrue(Browsing.click(main, "Paper Kites"));
        assertEquals(DetailsActivity.class.getName(), Screens.nextStarted(main, 3000).getComponent().getClassName());
    }

    @Test
    public void theLogoShowsAgainAfterAScreenWithoutATitle() {
        Activity main = Browsing.openMain();
        // A live player clears the title so, and the next screen asks for the logo again.
        ((MainActivity) main).setToolbarTitle(null, null, false, false, null);
        ((MainActivity) main).clickOnMenu(3);
        // clickOnMenu(3) must bring up EpgFragment; once it shows, the toolbar's logo image has to
        // be visible again.
        assertTrue(Screens.waitFor(() -> "EpgFragment".equals(shown(main)), 5000));
        assertEquals(View.VISIBLE, main.findViewById(R.id.image_toolbar).getVisibility());
    }
}
