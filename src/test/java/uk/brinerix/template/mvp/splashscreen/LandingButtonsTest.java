/*
 * Tests the landing screen the splash leads to. The first test clicks each button in a table of
 * button id and expected activity, reading the started intent right after each click. It also
 * checks that Browse asks the splash to skip the login and finishes the landing. The second test
 * checks that the two social SDK sign-in buttons are not shown on the landing or on a login form
 * built directly.
 */
package uk.brinerix.template.mvp.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;

@RunWith(RobolectricTestRunner.class)
public class LandingButtonsTest {

    @BeforeClass
    public static void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // The default landing has no about button; the dynamic landing layouts carry it.
        Intent landing = Screens.nextStarted(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)), 15000);
        // The splash's next screen must be the landing for the button table below to apply.
        assertEquals(LandingScreenActivity.class.getName(), landing.getComponent().getClassName());
        Activity screen = Screens.launch(landing);
        // Each entry pairs a button id with the activity its click must start; Browse is last.
        Object[][] buttons = {{R.id.login_bt, LoginActivity.class}, {R.id.register_bt, RegisterActivity.class},
                {R.id.language_bt, LanguageListActivity.class},
                {R.id.browse_bt, SplashScreenActivity.class}};
        Intent next = null;
        // getNextStartedActivity pops each intent as it is read, so every click is checked on its
        // own. next keeps the last one, from Browse.
        for (Object[] button : buttons) {
            screen.findViewById((Integer) button[0]).performClick();
            next = shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
        }
        // Browse goes on to the main screen without signing in.
        assertTrue(next.getBooleanExtra(SplashScreenActivity.ARG_IGNORE_LOGIN, false));
        // Browse is last in the table, so finishing the landing can't disturb the earlier clicks.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSdksOwnSignInButtonsDontShowOnTheLandingOrTheLoginForm() {
        Activity landing = Screens.launch(Screens.nextStarted(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)), 15000));
        // The login form is built on its own rather than opened from the landing.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (Activity screen : new Activity[]{landing, login}) {
            for (int sdkButton : new int[]{R.id.facebook_sdk_login_button, R.id.twitter_sdk_login_button}) {
                // isShown is false when the view or any ancestor is not visible, so a button
                // hidden through its container also passes.
                assertFalse(screen.findViewById(sdkButton).isShown());
            }
        }
    }
}
