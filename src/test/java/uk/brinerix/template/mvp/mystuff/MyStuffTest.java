/*
 * Robolectric tests that drive the app's screens against the local backend, which the class-level
 * hooks start once before all tests and stop once after them, so every test in the class shares
 * one backend. The tests cover a favourite made on the details screen, the previews screen (its
 * favourite toggle, its title link and its trailers) and the My Stuff toolbar's close icon. Each
 * test signs in or opens the main screen through the Browsing helpers, moves through the side
 * drawer, and then polls the screen's texts with Screens.waitFor under a time limit, because the
 * backend's answers arrive after the click that asked for them.
 */
package uk.brinerix.template.mvp.mystuff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.listing.Browsing;

@RunWith(RobolectricTestRunner.class)
public class MyStuffTest {

    @BeforeClass
    public static void startBackend() {
        // Runs once, before the first test, so that every sign-in and listing in the class has a
        // backend to talk to.
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once, after every test in the class has finished, as the pair of startBackend.
        Screens.stopBackend();
    }

    @Test
    public void aFilmMadeFavouriteOnItsDetailsShowsUnderTheFavouritesMenu() {
        // The returned activity is the main screen; it is kept to reopen its drawer after the
        // details screen has been used.
        Activity main = Browsing.signedIn("Vera");
        assertTrue(Browsing.click(main, "Harbour Lights"));
        // Waits up to 3000 ms for an activity started by the click; a null result means the tap
        // opened no screen, which the next assert reports.
        Intent intent = Screens.nextStarted(main, 3000);
        assertNotNull("the film opened nothing", intent);
        // Robolectric records a started activity without creating it, so the captured intent is
        // launched by hand to get the details screen.
        Activity details = Screens.launch(intent);
        // The message argument prints all of the screen's texts if the wait fails; Favourite
        // appears only once the details have loaded, hence the 10 s limit.
        assertTrue(Screens.texts(details).toString(), Screens.waitFor(() -> Screens.texts(details).contains("Favourite"), 10000));
        assertTrue(Browsing.click(details, "Favourite"));
        // the backend's answer shows as the app's toast
        assertTrue(Screens.waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()), 10000));

        // The favourites list is read back from the backend: the film, and none of the home listing's others.
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The click is retried inside waitFor until it finds the option or 3000 ms pass, because
        // the drawer was opened without animation just before.
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "Favourites"), 3000));
        // Paper Kites disappearing shows that the home listing has been replaced, and only then
        // does the presence of Harbour Lights prove that the favourites list was loaded.
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> !Screens.texts(main).contains("Paper Kites")
                && Screens.texts(main).contains("Harbour Lights"), 10000));
        // Checked once, after the wait, when the favourites list has settled.
        assertFalse(Screens.texts(main).contains("Northern Line"));
    }

    @Test
    public void thePreviewsFavouriteToggleAddsThePreviewedFilmToTheFavourites() {
        Activity main = Browsing.signedIn("Vera");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The last options show once the drawer's list is scrolled.
        RecyclerView options = main.findViewById(R.id.side_menu_recycler_view);
        // The last adapter position is getItemCount() - 1; the click on Previews below depends on
        // this scroll having brought that row into view.
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "Previews"), 3000));
        // The previews' first film shows on top, with its favourite toggle; a film chosen below takes its place.
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Favourite"), 10000));
        // A film further down the previews replaces the one on top, and its title then shows with
        // a trailing " >", which the next wait looks for.
        assertTrue(Browsing.click(main, "The Long Meridian"));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("The Long Meridian >"), 10000));
        assertTrue(Browsing.click(main, "Favourite"));
        assertTrue(Screens.waitFor(() -> "Added to favourites".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A tap on the previewed film's title, which shows, opens its details.
        assertTrue(main.findViewById(R.id.title).getGlobalVisibleRect(new Rect()));
        assertTrue(Browsing.click(main, "The Long Meridian >"));
        Intent details = Screens.nextStarted(main, 3000);
        assertNotNull("the preview's title opened nothing", details);
        // The started intent must target DetailsActivity, which is checked by comparing the
        // component's class name.
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());

        drawer.openDrawer(GravityCompat.START, false);
        // Scrolling back to the first row brings the Favourites option, near the top of the
        // drawer, into reach again.
        options.scrollToPosition(0);
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "Favourites"), 3000));
        // Both conditions must hold at once: the previewed film is listed and the home listing's
        // film is gone.
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("The Long Meridian")
                && !Screens.texts(main).contains("Paper Kites"), 10000));
    }

    @Test
    public void eachFilmPickedOnThePreviewsShowsItsPlayingTrailer() {
        Activity main = Browsing.signedIn("Vera");
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView options = main.findViewById(R.id.side_menu_recycler_view);
        options.scrollToPosition(options.getAdapter().getItemCount() - 1);
        assertTrue(Screens.waitFor(() -> Browsing.click(main, "Previews"), 3000));
        assertTrue(Screens.texts(main).toString(), Screens.waitFor(() -> Screens.texts(main).contains("Favourite"), 10000));
        MultiPlayerView player = main.findViewById(R.id.player_view);
        // Two films are picked in turn, so the check covers switching the previewed film as well
        // as the first load.
        for (String film : new String[]{"The Long Meridian", "Harbour Lights"}) {
            assertTrue(Browsing.click(main, film));
            // The player must be visible and playing at the same moment; the failure message names
            // the film whose trailer didn't start.
            assertTrue(film + "'s trailer never showed playing", Screens.waitForPlayback(() -> player.getVisibility() == View.VISIBLE
                    && player.isPlaying(), 10000));
        }
    }

    @Test
    public void myStuffOpensWithTheCloseIconWhenTheLocalConfigAsksForIt() {
        Activity main = Browsing.openMain();
        // The launch runs inside Screens.withCloseIcon, so the My Stuff screen is created under
        // the local config that asks for the close icon.
        Activity myStuff = Screens.withCloseIcon(() -> Screens.launch(new Intent(main, MyStuffActivity.class)));
        // The toolbar's navigation drawable is matched to ic_close through the resource id
        // recorded by its Robolectric shadow.
        assertEquals(R.drawable.ic_close, shadowOf(((Toolbar) myStuff.findViewById(R.id.toolbar)).getNavigationIcon()).getCreatedFromResId());
    }
}
