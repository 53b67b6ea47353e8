/*
 * Tests when the app offers and enforces the fingerprint lock. signInWithBiometricLogin restarts
 * the backend with biometric login switched on and sets the fake sensor's hardware and enrolment
 * flags. It then runs the splash so the settings load, builds the login screen and submits the
 * test account's credentials. Each test reads what followed. With no enrolled finger, or with no
 * sensor, the login goes straight back to the splash with no dialog. With both, the app asks, and
 * a yes stores the permission and routes the next start to the fingerprint screen. The last test
 * opens the fingerprint screen directly and expects a sign-out.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * The fingerprint lock. Robolectric has no "AndroidKeyStore" provider, so the lock's key is not made, its cipher never
 * starts the sensor and a finger's success or failure can't be played here; the opt-in and the path without an
 * enrolled finger can.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLockTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /** Signs in where settings allow biometric login, on a phone with or without a fingerprint sensor, as given. */
    private static Activity signInWithBiometricLogin(boolean sensor, boolean enrolledFinger) {
        // Switches biometric login on in the backend's data file, so the login is allowed to ask
        // the question.
        Screens.startBackendWith("\"biometric_login\": 0", "\"biometric_login\": 1");
        // Both flags are set before the splash and the login run, so they hold for the whole
        // sign-in.
        ShadowFingerprintManager shadowSensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        shadowSensor.setIsHardwareDetected(sensor);
        shadowSensor.setHasEnrolledFingerprints(enrolledFinger);
        // The splash loads the settings before the way to the login.
        Screens.nextStarted(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)), 15000);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        // Only the sensorless case removes the service. It must happen between buildActivity and
        // setup, on the activity's own base context, so the service is already missing when the
        // login screen is created.
        if (!sensor) {
            // A phone without the hardware has no fingerprint service.
            ((ShadowContextImpl) Shadow.extract(controller.get().getBaseContext())).removeSystemService(Context.FINGERPRINT_SERVICE);
        }
        // setup takes the login screen through its creation and resume before the fields are
        // filled.
        Activity login = controller.setup().get();
        ((TextView) login.findViewById(R.id.username_tiet)).setText(Screens.EMAIL);
        ((TextView) login.findViewById(R.id.password_tiet)).setText(Screens.PASSWORD);
        // The helper ends with the click; each caller then waits for what the login starts or
        // shows.
        login.findViewById(R.id.login_bt).performClick();
        return login;
    }

    @Test
    public void aPhoneWithoutAFingerIsNotAsked() {
        Activity login = signInWithBiometricLogin(true, false);
        // Without an enrolled finger the login goes back to the splash, and no dialog was shown on
        // the way.
        assertEquals(SplashScreenActivity.class.getName(), Screens.nextStarted(login, 15000).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPhoneWithoutASensorIsNotAsked() {
        Activity login = signInWithBiometricLogin(false, false);
        // Without a sensor the outcome is the same as without a finger: back to the splash, no
        // dialog.
        assertEquals(SplashScreenActivity.class.getName(), Screens.nextStarted(login, 15000).getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aYesAfterSigningInLocksTheAppAtItsNextStart() {
        Activity login = signInWithBiometricLogin(true, true);
        Intent splash = new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        // Waiting on the dialog's type, not only on its presence, makes sure the cast below holds.
        assertTrue("not asked", Screens.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 15000));
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Biometric message login", ((TextView) question.findViewById(android.R.id.message)).getText().toString());
        // The positive button is the yes that opts in to the lock.
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The yes must end in the stored permission that the next start reads.
        assertTrue(Screens.waitFor(SharedPreferencesUtils::hasUserFingerprintAuthPermission, 5000));

        // Follows two starts from the login and launches the screen reached, which is expected to
        // list the account's profiles.
        Activity profiles = Screens.launch(Screens.nextStarted(Screens.launch(Screens.nextStarted(login, 5000)), 15000));
        Screens.waitFor(() -> Screens.texts(profiles).contains("Vera"), 5000);
        Browsing.click(profiles, "Vera");
        // Picking the profile finishes that screen. Waiting for it makes sure the choice is
        // complete before the app is started again.
        assertTrue(Screens.waitFor(profiles::isFinishing, 10000));
        // A fresh splash stands for the next start. The screen it starts is launched, and that
        // screen must itself start the fingerprint screen.
        Activity main = Screens.launch(Screens.nextStarted(Screens.launch(splash), 15000));
        assertEquals(FingerprintActivity.class.getName(), Screens.nextStarted(main, 10000).getComponent().getClassName());
    }

    @Test
    public void theLockSignsOutWithoutAnEnrolledFinger() {
        // Signs in without the login screen, so no question is asked and only the lock's own start
        // is tested.
        Session.signIn();
        // Robolectric's sensor has no hardware and no enrolled finger, as on a phone without one.
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FingerprintActivity.class));
        // The lock's answer to a phone without an enrolled finger is a sign-out, seen as the
        // presenter no longer reporting a logged-in user.
        assertTrue("still signed in", Screens.waitFor(() -> !BasePresenter.getInstance().isUserLoggedIn(), 10000));
    }
}
