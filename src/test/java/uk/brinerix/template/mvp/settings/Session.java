/*
 * Brings the app into a signed-in state without any screen. signIn first has the splash presenter
 * load the configuration, waiting until it reports success or an error. Then, inside an anonymous
 * BasePresenter, it logs in to the backend with the test email and the current password. It stores
 * the session, the account info and the first profile in the presenter's user repository. The
 * password is a shared field, so a test that changes the account's password must update it for
 * later sign-ins.
 */
package uk.brinerix.template.mvp.settings;

import static org.junit.Assert.assertTrue;

import uk.brinerix.template.Screens;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.login.LoginProvider;

/** The app's configuration and a signed-in session, stored the way the splash and LoginPresenter store them. */
public final class Session {

    /** The account's password, as the last change left it. */
    static String password = Screens.PASSWORD;

    private Session() {
    }

    public static void signIn() {
        // One-element arrays let the callbacks and lambdas below record results that this method
        // reads afterwards.
        boolean[] loaded = {false};
        String[] error = {null};
        new SplashScreenPresenter(new BaseView() {
            @Override
            public void displayLoading(boolean isLoading) {
            }

            @Override
            public void onError(uk.brinerix.template.models.dto.Error e) {
                error[0] = String.valueOf(e);
            }
        }).loadConfigs(() -> loaded[0] = true);
        // The wait stops on either outcome, then fails unless the load itself succeeded, with the
        // error text in the message.
        assertTrue("configuration not loaded: " + error[0], Screens.waitFor(() -> loaded[0] || error[0] != null, 15000) && loaded[0]);
        new BasePresenter(false) {
            {
                // The presenters' own stores, as LoginPresenter and the profile choice fill them.
                CrmRepository crm = new CrmRepositoryImpl();
                // blockingGet makes each backend call synchronous, so the stores happen in order
                // and signIn returns only once all three are filled.
                LoginSuccessResponse session = crm.login("en", AppUtils.getDeviceId(), Screens.EMAIL, password).blockingGet();
                session.setProviderType(LoginProvider.ProviderType.BEACON);
                userRepository.setSession(session);
                userRepository.setUserInfo(crm.getAccountInfo(session.getAuthToken(), session.getAccountToken(), "android")
                        .blockingGet().getData());
                // The first profile the backend returns is the one marked as selected.
                userRepository.setSelectedProfile(crm.getProfiles(session.getAuthToken(), "en", session.getAccountToken(), "android")
                        .blockingGet().getProfiles().get(0));
            }
        };
    }
}
