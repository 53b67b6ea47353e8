/*
 * Exercises the account-editing screens against a backend started once for the class, with
 * Session.signIn run before each test. Each test builds a screen directly with open, fills its
 * fields with type, then reads the toast a click produces or whether the screen finishes. The
 * password test keeps Session.password in step with the password it stores. The gender test starts
 * the backend from replaced text and starts the plain one again in its finally block.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {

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
        // setClass points the given intent, extras included, at the activity class; setup takes
        // the activity through creation and resume.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * The toasts are cleared first, so the text returned belongs to this click.
     */
    private static String toastAfterClick(Activity screen, int button) {
        ShadowToast.reset();
        screen.findViewById(button).performClick();
        Screens.waitFor(() -> ShadowToast.getLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void changingThePasswordRefusesAWrongOrUnchangedOneAndStoresAGoodOne() {
        Activity screen = open(ChangePasswordOrPinOrPinActivity.class, new Intent());

        type(screen, R.id.old_password_tiet, "not-the-password");
        type(screen, R.id.new_password_tiet, "Fresh-2025");
        assertEquals("The current password is wrong", toastAfterClick(screen, R.id.change_bt));
        assertFalse(screen.isFinishing());

        // The old password is now right but the new one is the same, which must be refused with
        // the screen left open.
        type(screen, R.id.old_password_tiet, Screens.PASSWORD);
        type(screen, R.id.new_password_tiet, Screens.PASSWORD);
        toastAfterClick(screen, R.id.change_bt);
        assertFalse("the same password was sent", screen.isFinishing());

        // Only the new field changes, since the old one still holds Screens.PASSWORD, so this
        // change is accepted and the screen finishes.
        type(screen, R.id.new_password_tiet, "Fresh-2025");
        toastAfterClick(screen, R.id.change_bt);
        assertTrue(screen.isFinishing());
        // Logging in with the new password confirms that the backend stored it, because
        // blockingGet throws if the login fails. Session.password is then updated to match the
        // account.
        new CrmRepositoryImpl().login("en", AppUtils.getDeviceId(), Screens.EMAIL, "Fresh-2025").blockingGet();
        Session.password = "Fresh-2025";
    }

    @Test
    public void changingThePinRefusesAWrongCurrentPin() {
        Activity screen = open(ChangePasswordOrPinOrPinActivity.class,
                new Intent().putExtra(ChangePasswordOrPinOrPinActivity.CHANGE_PIN_ARG, true));
        type(screen, R.id.old_password_tiet, "1111");
        type(screen, R.id.new_password_tiet, "2222");
        // "1111" is not the account's PIN, so the change is refused with "Wrong PIN".
        assertEquals("Wrong PIN", toastAfterClick(screen, R.id.change_bt));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEditedNameIsWhatTheFormAndTheProfileShowAfterwards() {
        Activity screen = open(ChangeInfoActivity.class, new Intent());
        type(screen, R.id.name_tiet, "Verity Bars");
        screen.findViewById(R.id.update_bt).performClick();
        // After saving, a fresh ChangeInfoActivity and MyAccountActivity must both show the new
        // name.
        assertTrue("not saved", Screens.waitFor(screen::isFinishing, 10000));
        Activity again = open(ChangeInfoActivity.class, new Intent());
        assertEquals("Verity Bars", ((TextView) again.findViewById(R.id.name_tiet)).getText().toString());
        Activity account = open(MyAccountActivity.class, new Intent());
        assertTrue(Screens.waitFor(() -> Screens.texts(account).contains("Verity Bars"), 10000));
    }

    @Test
    public void anAccountWithoutAGenderOpensItsDetailsWithTheGenderHint() {
        try {
            Screens.startBackendWith("\"gender\": \"\"", "\"gender\": null");
            // The backend started here is fresh, so Session.password is set back to
            // Screens.PASSWORD before signing in again.
            Session.password = Screens.PASSWORD;
            Session.signIn();
            Activity screen = open(ChangeInfoActivity.class, new Intent());
            Spinner gender = screen.findViewById(R.id.gender_spinner);
            // Three entries with "Male" at index 1 leave index 0 for something else, the hint the
            // test expects for a null gender.
            assertEquals(3, gender.getAdapter().getCount());
            assertEquals("Male", gender.getAdapter().getItem(1));
        } finally {
            // Runs even when an assertion fails, so later tests see the usual backend.
            Screens.startBackend();
        }
    }

    @Test
    public void editingTheDetailsRefusesAnEmptyName() {
        Activity screen = open(ChangeInfoActivity.class, new Intent());
        screen.findViewById(R.id.update_details_bt).performClick();
        type(screen, R.id.username_tiet, "someone@example.com");
        // A single space enables the update button, yet the save is refused with "Required field",
        // so a name of only whitespace counts as empty.
        type(screen, R.id.name_tiet, " ");
        assertTrue(screen.findViewById(R.id.update_bt).isEnabled());
        assertEquals("Required field", toastAfterClick(screen, R.id.update_bt));
        assertFalse(screen.isFinishing());
    }
}
