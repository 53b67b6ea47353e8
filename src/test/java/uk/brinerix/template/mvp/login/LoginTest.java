/*
 * Robolectric tests of sign-in, sign-out, registration, password reset and the OpenID sign-in,
 * each run against a local backend. The backend is started before every test and stopped once
 * after the class. Most tests fill LoginActivity's fields and click its buttons, then read the
 * next started intent through started or Screens.nextStarted and check the login state that
 * BasePresenter's shared instance holds. Toast texts are matched exactly against what the backend
 * answers.
 */
package uk.brinerix.template.mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import uk.brinerix.template.R;
import uk.brinerix.template.Screens;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.listing.Browsing;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Each test begins with the backend's data file: the device-limit test fills the account's sessions. */
    @Before
    public void startBackend() {
        Screens.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Screens.stopBackend();
    }

    /**
     * Builds a fresh LoginActivity, types both fields and clicks login, then returns right after
     * the click, so callers must wait for the outcome themselves.
     */
    private static Activity loginWith(String email, String password) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username_tiet)).setText(email);
        ((TextView) login.findViewById(R.id.password_tiet)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        return login;
    }

    /**
     * Waits up to 15 s for the activity to start another one and fails the test if none started.
     * It returns the class name so that tests can compare it with a class's getName().
     */
    private static String started(Activity activity) {
        Intent next = Screens.nextStarted(activity, 15000);
        assertNotNull(activity.getClass().getSimpleName() + " went nowhere", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void signInChoosesTheProfileAndSignOutRestartsTheApp() {
        Activity profiles = Screens.signIn(Screens.EMAIL, Screens.PASSWORD);
        assertEquals(SelectProfileActivity.class, profiles.getClass());
        assertTrue(BasePresenter.getInstance().isUserLoggedIn());
        // The screen holds the session's token, out of sight.
        assertTrue(Screens.waitFor(() -> BasePresenter.getInstance().getAuthToken().equals(((TextView) profiles.findViewById(R.id.auth_token)).getText().toString()), 5000));
        // The hidden view holds the token, yet it must not be among the texts the screen shows.
        assertFalse(Screens.texts(profiles).contains(BasePresenter.getInstance().getAuthToken()));

        profiles.findViewById(R.id.logout_bt).performClick();
        assertTrue("signing out didn't restart the app",
                Screens.waitFor(() -> !BasePresenter.getInstance().isUserLoggedIn(), 10000));
        // Both checks are needed: first the logged-in flag clears, then some activity must be
        // started from the profiles screen.
        assertNotNull("signing out didn't restart the app", Screens.nextStarted(profiles, 5000));
    }

    @Test
    public void wrongPasswordShowsTheBackendsError() {
        Activity login = loginWith(Screens.EMAIL, "not-the-password");
        assertTrue(Screens.waitFor(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(BasePresenter.getInstance().isUserLoggedIn());
        // Only 100 ms is given for a next screen, since none is expected; a null intent means the
        // failed login stayed put.
        assertEquals(null, Screens.nextStarted(login, 100));
    }

    @Test
    public void aFullAccountOpensTheDeviceList() throws IOException {
        // Four logins with device ids other-0 to other-3 are posted straight to the backend's HTTP
        // endpoint, and each must answer 200 before the app's own login is tried.
        for (int i = 0; i < 4; i++) {
            HttpURLConnection other = (HttpURLConnection) new URL("http://127.0.0.1:" + Screens.BACKEND_PORT
                    + "/account/login?device_type=android&duid=other-" + i + "&username=" + Screens.EMAIL
                    + "&password=" + Screens.PASSWORD).openConnection();
            other.setRequestMethod("POST");
            assertEquals(200, other.getResponseCode());
        }
        // After those sessions, the app's login with the same account must go to the device list
        // instead of the profiles.
        assertEquals(DeviceListActivity.class.getName(), started(loginWith(Screens.EMAIL, Screens.PASSWORD)));
    }

    @Test
    public void registerSignsTheNewAccountIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.no_account_label_tv).performClick();
        // Clicking the no-account label must start RegisterActivity within 1 s.
        Intent register = Screens.nextStarted(login, 1000);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());

        Activity form = Screens.launch(register);
        ((TextView) form.findViewById(R.id.register_name_et)).setText("Nora");
        ((TextView) form.findViewById(R.id.register_email_et)).setText("nora@example.com");
        ((TextView) form.findViewById(R.id.register_password_et)).setText("secret-1");
        form.findViewById(R.id.register_bt).performClick();
        // A successful registration goes on to the splash, and the new account counts as logged
        // in.
        assertEquals(SplashScreenActivity.class.getName(), started(form));
        assertTrue(BasePresenter.getInstance().isUserLoggedIn());
    }

    @Test
    public void resetPasswordShowsTheBackendsAnswer() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username_tiet)).setText(Screens.EMAIL);
        // The e-mail is typed before the forgot-password click, and the expected toast quotes that
        // same address.
        login.findViewById(R.id.forgot_password_label_tv).performClick();
        assertTrue(Screens.waitFor(() -> ("A reset link was sent to " + Screens.EMAIL).equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void anOpenIdSignInWithNoAuthorizationPageShowsTheFailureAndItsRetry() {
        // The backend is restarted with auth_type switched from beacon to openid_connect, which
        // replaces the one that @Before started for this test.
        Screens.startBackendWith("\"auth_type\": \"beacon\"", "\"auth_type\": \"openid_connect\"");
        // The splash is launched from the application context, and whatever it starts within 15 s
        // is launched as the landing screen.
        Activity landing = Screens.launch(Screens.nextStarted(Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class)), 15000));
        landing.findViewById(R.id.login_bt).performClick();
        Activity oauth = Screens.launch(Screens.nextStarted(landing, 3000));
        assertEquals(OAuthEmptyActivity.class, oauth.getClass());
        // The attempt has failed: its message and retry show, the loading spinner doesn't.
        for (int i = 0; i < 2; i++) {
            assertTrue(oauth.findViewById(R.id.login_failed_text_view).isShown());
            assertFalse(oauth.findViewById(R.id.loading_pb).isShown());
            assertTrue(Browsing.click(oauth, "Retry oauth"));
        }
    }
}
