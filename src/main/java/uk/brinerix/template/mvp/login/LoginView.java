package uk.brinerix.template.mvp.login;

import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseView;

/**
 * Callbacks of the login presenter: e-mail, social and anonymous login, password recovery and the
 * device-limit case.
 */
public interface LoginView extends BaseView {

    /**
     * The session is stored. The flag tells whether the account has an active subscription.
     */
    void displayLoginSuccessful(boolean hasSubscriptionActive);

    /**
     * A loader that does not block the form, used by the password recovery.
     */
    void displayLoadingSimple(boolean isShowing);

    void displayPasswordRecovered();

    void onPasswordReset(SuccessResponse successResponse);

    /**
     * The account has no free device slot. The temporary tokens let the device list remove one.
     */
    void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken);

    /**
     * The settings and menus must be loaded again for the new session; onFinish runs after.
     */
    void reloadAppSettings(Runnable onFinish);
}
