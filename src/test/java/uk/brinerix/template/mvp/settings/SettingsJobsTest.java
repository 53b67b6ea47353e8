/*
 * Exercises the settings menu reached from the main screen's side drawer. openSettings opens the
 * drawer, clicks Settings and waits until the menu's list has rows. tapRow scrolls one row into
 * view, clicks it and returns the intent it started. With these two the tests check every row's
 * destination and the Wi-Fi only toggle, and sign out from My Account. They also open the last row
 * on a tablet without scrolling, read the static pages and About, show a static page's close icon
 * and follow an account's transactions. The backend runs once for the whole class.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Opens the settings menu of the main screen as a person would, from the side menu. */
    private static RecyclerView openSettings(Activity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The result of this wait is not checked. If Settings never shows, the click below fails
        // with the screen's texts in its message.
        Screens.waitFor(() -> Screens.texts(main).contains("Settings"), 3000);
        assertTrue("no Settings in " + Screens.texts(main), Browsing.click(main, "Settings"));
        RecyclerView[] rows = {null};
        // The list is read only once it exists and has laid out at least one row.
        assertTrue(Screens.waitFor(() -> (rows[0] = main.findViewById(R.id.settings_rv)) != null && rows[0].getChildCount() > 0, 10000));
        // The condition never holds, so this is a fixed pause of about half a second after the
        // rows appear.
        Screens.waitFor(() -> false, 500);
        return rows[0];
    }

    /** Taps the settings row at the position and returns what it started (null if nothing). */
    private static Intent tapRow(Activity main, RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so the row is
        // scrolled in and given time to bind first.
        rows.scrollToPosition(position);
        Screens.waitFor(() -> false, 100);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Null when nothing started within 500 ms, as for the Wi-Fi only row.
        return Screens.nextStarted(main, 500);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theSettingsMenuOpensEachScreenStoresWifiOnlyAndSignsOut() {
        Activity main = Browsing.signedIn("Vera");
        RecyclerView rows = openSettings(main);
        boolean wifiOnly = SharedPreferencesUtils.isWifiOnly();
        List<String> opened = new ArrayList<>();
        Intent myAccount = null;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            Intent next = tapRow(main, rows, i);
            // Keeps the first row's intent, My Account's, to launch after the loop.
            myAccount = i == 0 ? next : myAccount;
            // Reduces the started class to its simple name, or null when the row started nothing.
            opened.add(next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        }
        assertEquals(Arrays.asList("MyAccountActivity", null, "LanguageListActivity", "StaticActivity", "StaticActivity",
                "StaticActivity", "StaticActivity", "AboutActivity"), opened);
        // The Wi-Fi only row has no screen: it flips the stored setting.
        assertEquals(!wifiOnly, SharedPreferencesUtils.isWifiOnly());

        // The account screen is launched from the very intent the menu produced, so the sign-out
        // runs on the screen the menu opens.
        Activity account = Screens.launch(myAccount);
        boolean shown = Screens.waitFor(() -> Screens.texts(account).contains("Sign out"), 10000);
        assertTrue(Screens.texts(account).toString(), shown);
        assertTrue(Browsing.click(account, "Sign out"));
        // Signing out must clear the logged-in state the presenter reports.
        assertTrue("still signed in", Screens.waitFor(() -> !BasePresenter.getInstance().isUserLoggedIn(), 10000));
    }

    /** On a tablet Settings opens with all its rows on screen, so the last one opens its screen by a touch, unscrolled. */
    @Test
    @Config(qualifiers = "sw720dp-w1280dp-h800dp-land")
    public void theLastRowOpensItsScreenByTouchOnATablet() {
        Activity main = Browsing.signedIn("Vera");
        RecyclerView rows = openSettings(main);
        // The click is found by visible text, so it succeeds only if the row is already on screen.
        assertTrue(Screens.texts(main).toString(), Browsing.click(main, "Screen about"));
        // A zero offset proves the list was never scrolled to reach the row.
        assertEquals(0, rows.computeVerticalScrollOffset());
        Intent next = Screens.nextStarted(main, 500);
        assertEquals(AboutActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theStaticPagesAndAboutShowTheirContent() {
        Activity main = Browsing.signedIn("Vera");
        RecyclerView rows = openSettings(main);
        // Row 3 is the first StaticActivity row in the fixed order of the menu.
        Activity terms = Screens.launch(tapRow(main, rows, 3));
        assertTrue(Screens.texts(terms).toString(), Screens.waitFor(() -> Screens.texts(terms).contains("Watch for fun. Do not copy."), 10000));
        // The last row is About. Its version line is read at once, with no wait.
        Activity about = Screens.launch(tapRow(main, rows, rows.getAdapter().getItemCount() - 1));
        assertTrue(Screens.texts(about).toString(), Screens.texts(about).contains("6.000.9 - P.ef0d03d14"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void aStaticPageOpensWithTheCloseIconWhenTheLocalConfigAsksForIt() {
        Activity main = Browsing.signedIn("Vera");
        Intent terms = tapRow(main, openSettings(main), 3);
        // The page is launched inside withCloseIcon, so it is created while the local config asks
        // for the close icon.
        Activity page = Screens.withCloseIcon(() -> Screens.launch(terms));
        // The toolbar's navigation drawable is compared by the resource it was created from.
        assertEquals(R.drawable.ic_close, shadowOf(((Toolbar) page.findViewById(R.id.toolbar)).getNavigationIcon()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void myAccountListsTheAccountsTransactions() {
        Activity main = Browsing.signedIn("Vera");
        // Row 0 is My Account.
        Activity account = Screens.launch(tapRow(main, openSettings(main), 0));
        assertTrue(Screens.waitFor(() -> Screens.texts(account).contains("Transaction item title"), 10000));
        assertTrue(Browsing.click(account, "Transaction item title"));
        // The tapped item starts a screen whose row shows the title, then a line of date, price
        // and currency.
        Activity transactions = Screens.launch(Screens.nextStarted(account, 3000));
        assertTrue(Screens.waitFor(() -> Screens.texts(transactions).contains("The Long Meridian\n2026-11-02  3.99 GBP"), 10000));
    }
}
