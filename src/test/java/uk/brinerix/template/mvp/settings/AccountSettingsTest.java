/*
 * Tests parental controls, device removal and PIN changes against a backend started once for the
 * class, signing in before each test. Views are found with find, which returns the first view,
 * depth first, that a predicate accepts; withText and row build on it. PINs are typed into a popup
 * window read back from the application's shadow. Each result is confirmed by asking the backend
 * through CrmRepositoryImpl. The junior field is filled by juniorsParentalControls for later use.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.TimeUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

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

    private static Activity open(Class<? extends Activity> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Each view is tested before its children; null means nothing in the tree matched.
     */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View withText(View root, String text) {
        // Only shown TextViews count, and the match is a substring, so "12" also matches a text
        // such as "120".
        return find(root, v -> v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text));
    }

    /** The list row (a direct child of the list) that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Only the list's current children are searched, so a row not laid out counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String toastAfter(Runnable action) {
        // The toasts are cleared first, so the text returned belongs to this action.
        ShadowToast.reset();
        action.run();
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void anAgeRatingIsChosenBehindThePinAndThePinCanBeRecovered() {
        Activity screen = open(ParentalControlsActivity.class);
        RecyclerView ratings = screen.findViewById(R.id.parental_controls_rv);
        assertTrue("no age ratings", Screens.waitFor(() -> row(ratings, "12") != null, 10000));
        screen.findViewById(R.id.status_switch).performClick();
        // The switch may request a new layout of the list; waiting until none is pending keeps the
        // click on the row as currently bound.
        Screens.waitFor(() -> !ratings.isLayoutRequested(), 2000);
        row(ratings, "12").performClick();
        shadowOf(screen).clickMenuItem(R.id.menu_save);

        // Saving asks for the PIN in a popup; its first EditText takes the PIN and its first
        // Button submits it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        EditText pin = (EditText) find(popup.getContentView(), v -> v instanceof EditText);
        Button ok = (Button) find(popup.getContentView(), v -> v instanceof Button);
        pin.setText("1111");
        // "1111" is refused; Screens.PIN is then accepted and the popup must close.
        assertEquals("Wrong PIN", toastAfter(ok::performClick));
        pin.setText(Screens.PIN);
        toastAfter(ok::performClick);
        BasePresenter app = BasePresenter.getInstance();
        assertTrue(Screens.waitFor(() -> !popup.isShowing(), 10000));
        // The saved choice is read back from the backend with the selected profile's token and
        // must have id 2.
        assertEquals(2, new CrmRepositoryImpl().getAccountInfo(app.getAuthToken(), app.getSelectedProfile().getToken(), "android")
                .blockingGet().getData().getParentalControls().getSetting().getId());

        // The reset button only has to produce some toast; its text is not checked.
        assertNotNull("PIN recovery not confirmed", toastAfter(screen.findViewById(R.id.reset_pin_bt)::performClick));
    }

    @Test
    public void removingAnotherDeviceEndsItsSessionAndRemovingThisOneSignsOut() {
        // Logging in as a second device named "tablet-2" creates another session, whose token is
        // kept for the check below.
        String other = new CrmRepositoryImpl().login("en", "tablet-2", Screens.EMAIL, Session.password).blockingGet().getAuthToken();
        Activity screen = open(DeviceListActivity.class);
        RecyclerView devices = screen.findViewById(R.id.devices_rv);
        assertTrue("the other device not listed", Screens.waitFor(() -> row(devices, "tablet-2") != null, 10000));
        assertNotNull("not last used today", withText(row(devices, "tablet-2"), TimeUtils.getDateFormated(System.currentTimeMillis())));
        assertTrue(Browsing.click(row(devices, "tablet-2"), "Close"));
        assertTrue(Screens.waitFor(() -> row(devices, "tablet-2") == null, 10000));
        BasePresenter app = BasePresenter.getInstance();
        assertTrue("the removed session still works", new CrmRepositoryImpl()
                .getAccountInfo(other, app.getMasterAccountToken(), "android").map(r -> false).onErrorReturnItem(true).blockingGet());
        assertTrue(app.isUserLoggedIn());

        // This device's row is found through the device_active_key string rather than a device
        // name.
        String active = screen.getString(R.string.device_active_key);
        assertTrue(Screens.waitFor(() -> row(devices, active) != null, 10000));
        assertTrue(Browsing.click(row(devices, active), "Close"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("not signed out", Screens.waitFor(() -> !BasePresenter.getInstance().isUserLoggedIn(), 10000));
        assertNotNull("the app does not start again", Screens.nextStarted(screen, 5000));
        assertFalse(BasePresenter.getInstance().isUserLoggedIn());
    }

    /**
     * Holds Junior's profile so the wait in theChangedPinUnlocksALockedProfile can query the
     * backend with its token.
     */
    private static ProfilesResponse.Profile junior;

    /** The parental controls of the locked profile Junior, as its profile menu opens them. */
    private static Activity juniorsParentalControls() {
        BasePresenter app = BasePresenter.getInstance();
        // Junior is the second profile the backend returns; it is passed to the screen wrapped
        // with Parcels under EditProfileActivity.ARG_PROFILE.
        junior = new CrmRepositoryImpl().getProfiles(app.getAuthToken(), "en", app.getMasterAccountToken(), "android")
                .blockingGet().getProfiles().get(1);
        return Robolectric.buildActivity(ParentalControlsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ParentalControlsActivity.class)
                .putExtra(EditProfileActivity.ARG_PROFILE, Parcels.wrap(junior))).setup().get();
    }

    private static void type(Activity screen, int field, String text) {
        // The field is tapped first, failing the test if Screens.tap reports false.
        assertTrue(Screens.tap(screen.findViewById(field)));
        ((TextView) screen.findViewById(field)).setText(text);
    }

    @Test
    public void theChangedPinUnlocksALockedProfile() {
        // The backend is started from the given pair of texts; the finally block starts the plain
        // one again even on failure. In this backend "1234" is typed as Junior's current PIN.
        Screens.startBackendWith("\"_pin\": \"4321\"", "\"_pin\": \"1234\"");
        try {
            Session.signIn();
            Activity controls = juniorsParentalControls();
            assertTrue(Screens.waitFor(() -> controls.findViewById(R.id.change_pin_bt).isShown(), 10000));
            assertTrue(Screens.tap(controls.findViewById(R.id.change_pin_bt)));
            Activity change = Screens.launch(Screens.nextStarted(controls, 5000));
            type(change, R.id.old_password_tiet, "1234");
            type(change, R.id.new_password_tiet, "432");
            // A three-digit PIN keeps the change button disabled; "4321" enables it, and the
            // screen finishes once the change succeeds.
            assertFalse("a 3-digit PIN can be sent", change.findViewById(R.id.change_bt).isEnabled());
            type(change, R.id.new_password_tiet, "4321");
            assertTrue(Screens.tap(change.findViewById(R.id.change_bt)));
            assertTrue("the PIN was not changed", Screens.waitFor(change::isFinishing, 10000));

            // Junior's parental control is switched off behind the new PIN.
            assertTrue(Screens.tap(controls.findViewById(R.id.status_switch)));
            assertTrue(Screens.tap(controls.findViewById(R.id.menu_save)));
            View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertTrue(Screens.tap(find(popup, v -> v instanceof EditText)));
            ((EditText) find(popup, v -> v instanceof EditText)).setText("4321");
            assertTrue(Screens.tap(find(popup, v -> v instanceof Button)));
            BasePresenter app = BasePresenter.getInstance();
            assertTrue("not unlocked with the new PIN", Screens.waitFor(() -> !new CrmRepositoryImpl().getAccountInfo(app.getAuthToken(),
                    junior.getToken(), "android").blockingGet().getData().getParentalControls().isEnabled(), 10000));
        } finally {
            Screens.startBackend();
        }
    }

    @Test
    @Config(qualifiers = "sw720dp-land")
    public void theChangePinScreenOpensOnATablet() {
        Activity controls = juniorsParentalControls();
        assertTrue(Screens.waitFor(() -> controls.findViewById(R.id.change_pin_bt).isShown(), 10000));
        assertTrue(Screens.tap(controls.findViewById(R.id.change_pin_bt)));
        Activity change = Screens.launch(Screens.nextStarted(controls, 5000));
        assertTrue(Screens.tap(change.findViewById(R.id.new_password_tiet)));
    }
}
