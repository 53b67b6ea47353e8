package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity;

/**
 * The fingerprint lock. Robolectric has no "AndroidKeyStore" provider, so the lock's cipher never starts the sensor
 * and a finger's success or failure can't be played here; the path without an enrolled finger can.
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

    @Test
    public void theLockSignsOutWithoutAnEnrolledFinger() {
        Session.signIn();
        // Robolectric's sensor has no hardware and no enrolled finger, as on a phone without one.
        Screens.launch(new Intent(RuntimeEnvironment.getApplication(), FingerprintActivity.class));
        assertTrue("still signed in", Screens.waitFor(() -> !BasePresenter.getInstance().isUserLoggedIn(), 10000));
    }
}
