/*
 * Checks account screens under Robolectric with the backend started for the class and a sign-in
 * before each test: the language list, the profile choice and My Account with its subscription
 * row. Rows are chosen by their shown text through tap. tap waits for the text, finds its TextView
 * with find and clicks the nearest clickable view at or above it. Results are read from
 * BasePresenter's state, from the backend or from the screens that open.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Before
    public void signIn() {
        Session.signIn();
    }

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Clicks the row that shows the text, as a finger on it would. */
    private static void tap(Activity screen, String text) {
        // Waiting first lets rows loaded from the backend appear before the tree is searched.
        assertTrue(text + " not shown", Screens.waitFor(() -> Screens.texts(screen).contains(text), 10000));
        View view = find(screen.getWindow().getDecorView(), text);
        // The matched TextView is often a label inside a row whose container holds the click
        // listener, so the walk climbs parents until one is clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Text is trimmed before the exact comparison, so a label with surrounding spaces still
        // matches; the search is depth first and returns the first match, or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void choosingALanguageStoresItAndReloadsTheStrings() {
        Activity screen = open(LanguageListActivity.class, new Intent());
        tap(screen, "Español");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The choice shows a confirm dialog, and the positive button applies it. Three things are
        // then checked: the app's language, a string reloaded in Spanish, and the user language
        // the backend holds.
        assertTrue(Screens.waitFor(screen::isFinishing, 10000));
        BasePresenter app = BasePresenter.getInstance();
        assertEquals("es", app.getAppLanguage());
        assertEquals("Algo ha fallado.", app.loadString("Error occurred"));
        assertEquals("es", new CrmRepositoryImpl().getAccountInfo(app.getAuthToken(), app.getMasterAccountToken(), "android")
                .blockingGet().getData().getUserLanguage());
    }

    @Test
    public void choosingAnotherProfileMakesItTheOneInUse() {
        Activity screen = open(SelectProfileActivity.class, new Intent());
        tap(screen, "Junior");
        assertTrue(Screens.waitFor(screen::isFinishing, 10000));
        // The screen finishing shows the choice was made; BasePresenter's selected profile must
        // then be Junior.
        assertEquals("Junior", BasePresenter.getInstance().getSelectedProfile().getName());
    }

    @Test
    public void myAccountShowsTheProfiles() {
        Activity screen = open(MyAccountActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> Screens.texts(screen).contains("Vera"), 10000));
    }

    @Test
    public void myAccountManagesTheSubscriptionWithTheBackendsPlans() {
        Activity screen = open(MyAccountActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> screen.findViewById(R.id.main_content).getVisibility() == View.VISIBLE, 10000));
        // The menu is longer than the screen; the subscription's row is among its last.
        RecyclerView menu = screen.findViewById(R.id.my_account_rv);
        // RecyclerView only creates views for rows near the visible area, and find searches the
        // view tree alone, so the list is scrolled to its last position first.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        tap(screen, "Manage subscription");
        Intent next = Screens.nextStarted(screen, 5000);
        assertEquals(SubscriptionPlansActivity.class.getName(), next.getComponent().getClassName());
        Activity plans = Screens.launch(next);
        assertTrue("no plans shown", Screens.waitFor(() -> Screens.texts(plans).contains("Premium"), 10000));
    }
}
