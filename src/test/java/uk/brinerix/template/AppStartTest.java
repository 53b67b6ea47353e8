/*
 * Robolectric test that the launcher activity starts the splash screen and that the splash, with
 * the backend running, goes on to the landing screen. Started intents are only recorded, so each
 * screen is built from its intent with Screens.launch.
 */
package uk.brinerix.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void launcherGoesThroughTheSplashToTheLanding() {
        Activity launcher = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        // This only reads the intent Robolectric recorded; the splash itself is not running until
        // it is launched below.
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());

        // nextStarted polls for up to 15 s and gives null on timeout, hence the assertNotNull.
        Intent landing = Screens.nextStarted(Screens.launch(splash), 15000);
        assertNotNull("the splash went nowhere", landing);
        assertEquals(LandingScreenActivity.class.getName(), landing.getComponent().getClassName());
    }
}
