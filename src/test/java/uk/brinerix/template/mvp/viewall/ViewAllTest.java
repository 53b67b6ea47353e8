/*
 * Robolectric tests for the playlist view-all screen, each starting from the main screen and
 * running against a local backend that the class starts once before all tests and stops after
 * them. openMovies clicks the main screen's playlist title, checks the intent that click fires,
 * and launches that intent itself. page, texts, popup and enterPin then read or work the resulting
 * views. The tests cover genre tabs, a playlist with no genres, the close icon, a new intent
 * followed by a restart, and a parental-control PIN prompt.
 */
package uk.brinerix.template.mvp.viewall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabLayoutAdapter;

@RunWith(RobolectricTestRunner.class)
public class ViewAllTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** The Movies playlist's view all, as its title on the main screen opens it. */
    private static Activity openMovies(Activity main) {
        // The title view may appear only after the main screen has loaded, so the click waits for
        // it first.
        Screens.waitFor(() -> main.findViewById(R.id.option_title) != null, 5000);
        main.findViewById(R.id.option_title).performClick();
        // The started intent is captured rather than run, so its target and extras can be checked
        // before the view-all screen is launched from it; the Movies playlist travels as the
        // string id "2".
        Intent viewAll = Screens.nextStarted(main, 3000);
        assertNotNull("view all opened nothing", viewAll);
        assertEquals(ViewAllActivity.class.getName(), viewAll.getComponent().getClassName());
        assertEquals("2", viewAll.getStringExtra("ARG_PLAYLIST_ID"));
        return Screens.launch(viewAll);
    }

    @Test
    public void viewAllOfAPlaylistWithTabsShowsEachGenresAssetsOnItsPage() {
        Activity screen = openMovies(Browsing.openMain());
        // The playlist's view-all filter is "tabs": an "All" tab, then one per genre of the playlist.
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("All", "Drama", "Comedy", "Adventure")), 10000));

        // Only the All page is awaited; the genre pages are read straight after it without
        // waiting, so they must be filled by the same load.
        assertTrue(Screens.waitFor(() -> page(screen, "All").containsAll(List.of("Harbour Lights", "The Long Meridian", "Paper Kites")), 5000));
        List<String> comedy = page(screen, "Comedy");
        assertTrue(comedy.toString(), comedy.contains("Paper Kites"));
        assertFalse(comedy.toString(), comedy.contains("Harbour Lights"));
        List<String> adventure = page(screen, "Adventure");
        assertTrue(adventure.toString(), adventure.contains("The Long Meridian"));
        assertFalse(adventure.toString(), adventure.contains("Paper Kites"));
    }

    @Test
    public void viewAllOfAPlaylistWithTabsButNoGenresShowsItsAssets() {
        // The two JSON fragments match except that the second has an empty genres list, so the
        // playlist keeps the tabs filter but has no genres; the test then expects the assets
        // themselves to show.
        Screens.startBackendWith("\"view_all_filter\": \"tabs\", \"genres\": [{\"id\": 1, \"name\": \"Drama\", \"slug\": \"drama\"}, "
                + "{\"id\": 2, \"name\": \"Comedy\", \"slug\": \"comedy\"}, {\"id\": 3, \"name\": \"Adventure\", \"slug\": \"adventure\"}]",
                "\"view_all_filter\": \"tabs\", \"genres\": []");
        try {
            Activity screen = openMovies(Browsing.openMain());
            assertTrue(Screens.texts(screen).toString(),
                    Screens.waitFor(() -> Screens.texts(screen).containsAll(List.of("Harbour Lights", "The Long Meridian", "Paper Kites")), 10000));
        } finally {
            // Restarting the default backend in finally puts the genres back for later tests, even
            // when this one fails.
            startBackend();
        }
    }

    @Test
    public void viewAllOpensWithTheCloseIconWhenTheLocalConfigAsksForIt() {
        Activity main = Browsing.openMain();
        Activity screen = Screens.withCloseIcon(() -> openMovies(main));
        // Robolectric's shadow reports which drawable resource the toolbar's navigation icon was
        // created from, so the icon is compared by resource id.
        assertEquals(R.drawable.ic_close, shadowOf(((Toolbar) screen.findViewById(R.id.toolbar)).getNavigationIcon()).getCreatedFromResId());
    }

    /** A configuration change starts the screen again from the intent that it holds, as Android does. */
    @Test
    public void aViewAllGivenAnotherPlaylistStillShowsItWhenStartedAgain() {
        Activity screen = openMovies(Browsing.openMain());
        // Waiting for the loading container to be gone as well makes sure the first load has
        // finished before the new intent arrives.
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("Harbour Lights")
                && ((ViewAllActivity) screen).getBinding().loadingContainer.getVisibility() == View.GONE, 10000));
        // A copy of the screen's intent keeps its other extras while the playlist id becomes "3"
        // and the title "Series".
        Intent series = new Intent(screen.getIntent()).putExtra(ViewAllActivity.ARG_PLAYLIST_ID, "3").putExtra(ViewAllActivity.ARG_PLAYLIST_TITLE, "Series");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(screen, series);
        assertEquals("Series", screen.getTitle().toString());

        // Launching again from getIntent shows the third playlist's Northern Line only if the
        // screen kept the intent it was last given.
        Activity again = Screens.launch(screen.getIntent());
        assertTrue(Screens.texts(again).toString(), Screens.waitFor(() -> Screens.texts(again).contains("Northern Line"), 10000));
    }

    /** The texts on the page of the tab that reads so. */
    private static List<String> page(Activity screen, String tab) {
        // Tabs and pager pages are matched by position: the index of the tab whose custom view
        // holds the text picks the adapter item at the same index.
        TabLayout tabs = screen.findViewById(R.id.contents_tab_layout);
        PlaylistTabLayoutAdapter pages = (PlaylistTabLayoutAdapter) ((ViewPager) screen.findViewById(R.id.contents_view_pager)).getAdapter();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (texts(tabs.getTabAt(i).getCustomView()).contains(tab)) {
                return texts(pages.getItem(i).getView());
            }
        }
        // A tab name that matches nothing fails the test with that name instead of yielding an
        // empty list.
        throw new AssertionError("no tab " + tab);
    }

    @Test
    public void aProfileUnderParentalControlOpensAnAssetRatedAboveItOnlyWithTheRightPin() {
        Activity screen = openMovies(Browsing.signedIn("Junior"));
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("The Long Meridian"), 10000));

        // The account bought the film (so it is entitled); it is rated 15 and Junior's control is 12.
        assertTrue(Browsing.click(screen, "The Long Meridian"));
        assertTrue("no PIN asked", Screens.waitFor(() -> popup() != null && popup().isShowing(), 5000));
        PopupWindow popup = popup();

        // A wrong PIN must show a toast, start nothing within 500, and leave the PIN popup open.
        enterPin(popup, "1111");
        assertTrue(Screens.waitFor(() -> ShadowToast.shownToastCount() > 0, 5000));
        assertNull("a wrong PIN opened the asset", Screens.nextStarted(screen, 500));
        assertTrue(popup.isShowing());

        // With the right PIN the popup closes and the details screen opens for asset 102, the film
        // clicked above.
        enterPin(popup, Screens.PIN);
        Intent details = Screens.nextStarted(screen, 5000);
        assertNotNull("the right PIN opened nothing", details);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(102, details.getIntExtra("ARG_ASSET_ID", -1));
        assertFalse(popup.isShowing());
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Only direct children of the popup's content view are searched: every EditText gets the PIN,
     * then the first Button is clicked and the search stops.
     */
    private static void enterPin(PopupWindow popup, String pin) {
        ViewGroup content = (ViewGroup) popup.getContentView();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof EditText) {
                ((EditText) content.getChildAt(i)).setText(pin);
            }
        }
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Button) {
                content.getChildAt(i).performClick();
                return;
            }
        }
    }

    /**
     * Collects non-empty texts depth first, a parent's own text before its children's; buttons and
     * edit fields count too, since they are TextViews.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
