/*
 * Runs sign-in from three sources: the form, the Facebook button and the Twitter button. Each
 * stores its presenter call in lastLogin and runs it, and the presenter answers through the
 * LoginView callbacks. A device-limit answer opens the device list for a result, and returning
 * with OK replays lastLogin, so the same credentials are sent again without retyping.
 * onActivityResult routes results by request code to Facebook, the device-list handling, or
 * otherwise the Twitter button. After a successful sign-in, an optional fingerprint prompt comes
 * before the app restarts from the splash screen in a new task.
 */
package uk.brinerix.template.mvp.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginResult;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.Arrays;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityLoginBinding;
import uk.brinerix.template.databinding.LayoutLoginFormBinding;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.fingerprint.FingerprintActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.login.FacebookLoginProviderImpl;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.utils.login.TwitterLoginProviderImpl;

/**
 * Sign-in with e-mail and password, Facebook or Twitter, and the password reset. A successful
 * sign-in starts the app again from the splash screen with the new session.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Request code of the device list opened when the account has no free device slot.
     */
    private static final int DEVICE_LIMIT_REQUEST_CODE = 1;

    private ActivityLoginBinding binding;
    private LayoutLoginFormBinding form;
    private LoginPresenter presenter;
    /**
     * Created in onCreate through loadFacebookSdk, before any Facebook result can reach
     * onActivityResult, which passes Facebook's results to it.
     */
    private CallbackManager facebookCallbackManager;
    /**
     * The last login tried, retried once a device has been removed.
     */
    private Runnable lastLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held in landscape and phones in portrait, each following the sensor within
        // that orientation.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        form = binding.loginFormContainer;
        setupActionBar(binding.toolbar);
        // The presenter must exist before loadViewStyles, which fetches every label through it.
        presenter = new LoginPresenter(this, new CrmRepositoryImpl());

        loadViewStyles();

        form.loginBt.setOnClickListener(v -> onLoginClicked());
        form.forgotPasswordLabelTv.setOnClickListener(v -> onForgotPasswordClicked());
        form.noAccountLabelTv.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
            finish();
        });
        // The form's own buttons pass taps on to the SDK login buttons, whose callbacks are
        // registered below.
        form.loginFacebookBt.setOnClickListener(v -> form.facebookSdkLoginButton.performClick());
        form.loginTwitterBt.setOnClickListener(v -> form.twitterSdkLoginButton.performClick());
        loadFacebookSdk();
        loadTwitterSdk();
    }

    private void loadViewStyles() {
        // Every label is a resource key translated through the presenter. Both error texts are
        // also cleared, so a language change removes any errors on show.
        setTitle(presenter.loadString(getString(R.string.login_key)));
        form.setUsernameText(presenter.loadString(getString(R.string.username_key)));
        form.setPasswordText(presenter.loadString(getString(R.string.enter_password_key)));
        form.setLoginText(presenter.loadString(getString(R.string.login_key)));
        form.setForgotPasswordText(presenter.loadString(getString(R.string.forgot_password_key)));
        form.setDontHaveAccountText(presenter.loadString(getString(R.string.create_an_account_key)));
        form.setLoginWithFacebookText(presenter.loadString(getString(R.string.login_with_facebook_key)));
        form.setLoginWithTwitterText(presenter.loadString(getString(R.string.login_with_twitter_key)));
        form.setUsernameErrorText(null);
        form.setPasswordErrorText(null);
    }

    @Override
    public void onChangeLanguage(String languageCode) {
        super.onChangeLanguage(languageCode);
        loadViewStyles();
    }

    private void onLoginClicked() {
        String email = text(form.usernameTiet.getText());
        String password = text(form.passwordTiet.getText());
        // Both fields are checked on every tap, so both errors can show at once. For example, an
        // empty e-mail with password "x" marks only the username and sends nothing.
        form.setUsernameErrorText(email.isEmpty() ? presenter.loadString(getString(R.string.required_field_key)) : null);
        form.setPasswordErrorText(password.isEmpty() ? presenter.loadString(getString(R.string.required_field_key)) : null);
        if (!email.isEmpty() && !password.isEmpty()) {
            // The lambda captures these exact values, so a retry after a device is removed sends
            // them even if the fields have changed since.
            lastLogin = () -> presenter.login(email, password);
            lastLogin.run();
        }
    }

    private void onForgotPasswordClicked() {
        String email = text(form.usernameTiet.getText());
        if (email.isEmpty()) {
            // A reset needs only the e-mail; the password field is ignored.
            form.setUsernameErrorText(presenter.loadString(getString(R.string.required_field_key)));
        } else {
            form.setUsernameErrorText(null);
            presenter.recoverPassword(email);
        }
    }

    private static String text(CharSequence text) {
        // A null text becomes "", and trimming makes input of only spaces count as empty.
        return text == null ? "" : text.toString().trim();
    }

    private void loadFacebookSdk() {
        facebookCallbackManager = CallbackManager.Factory.create();
        form.facebookSdkLoginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        form.facebookSdkLoginButton.registerCallback(facebookCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The Facebook access token and the app language go to the provider, and the login
                // is kept in lastLogin for a possible retry.
                LoginProvider provider = FacebookLoginProviderImpl.getInstance(loginResult.getAccessToken().getToken(), presenter.getAppLanguage());
                lastLogin = () -> presenter.login(provider);
                lastLogin.run();
            }

            // A cancelled Facebook login leaves the form as it is, with no message.
            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException e) {
                Toast.makeText(LoginActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadTwitterSdk() {
        form.twitterSdkLoginButton.setCallback(new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                // The token and secret are read from the session manager's active session, not
                // from the result passed in.
                TwitterAuthToken authToken = TwitterCore.getInstance().getSessionManager().getActiveSession().getAuthToken();
                LoginProvider provider = TwitterLoginProviderImpl.getInstance(authToken.token, authToken.secret, presenter.getAppLanguage());
                lastLogin = () -> presenter.login(provider);
                lastLogin.run();
            }

            @Override
            public void failure(TwitterException e) {
                Toast.makeText(LoginActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Facebook's login request code comes from its SDK offset. Any code that matches neither
        // this nor the device list goes to the Twitter button.
        if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == DEVICE_LIMIT_REQUEST_CODE) {
            // A device was removed, so the same login now has a free slot.
            if (resultCode == RESULT_OK && lastLogin != null) {
                // Replays whichever login was tried last: form, Facebook or Twitter.
                lastLogin.run();
            } else {
                // A result other than OK, or no earlier login, ends with this message and no
                // retry.
                Toast.makeText(this, presenter.loadString(getString(R.string.device_removal_fail_key)), Toast.LENGTH_SHORT).show();
            }
        } else {
            form.twitterSdkLoginButton.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // displayLoadingSimple uses this same overlay, so both calls show and hide one view.
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void displayLoadingSimple(boolean isShowing) {
        displayLoading(isShowing);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // The server's error description is shown when present; otherwise a generic translated
        // message is shown.
        String message = error != null && error.getDescription() != null ? error.getDescription() :
                presenter.loadString(getString(R.string.error_occurred_key));
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Where settings allow biometric login, the person is asked first whether the app is to be locked with a
     * fingerprint; a yes stores the permission and creates the lock's key.
     */
    @Override
    public void displayLoginSuccessful(boolean hasSubscriptionActive) {
        // The prompt appears only when the presenter reports biometric login as supported and the
        // device has an enrolled finger. Either answer ends in openApp, and without the prompt the
        // app opens at once.
        if (presenter.supportsBiometricLogin() && hasEnrolledFingerprint()) {
            PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.biometric_message_login)),
                    presenter.loadString(getString(R.string.yes_key)), presenter.loadString(getString(R.string.no_key)), (dialog, which) -> {
                        // The permission is stored and the key created before the app opens.
                        SharedPreferencesUtils.setUserFingerprintAuthPermission(true);
                        FingerprintActivity.createKey();
                        openApp();
                    }, (dialog, which) -> openApp());
        } else {
            openApp();
        }
    }

    /** The lock ({@link FingerprintActivity}) signs out where there is no sensor or no enrolled finger. */
    private boolean hasEnrolledFingerprint() {
        // FingerprintManager is only available from Android M, so older devices are treated as
        // having no fingerprint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
        // A missing service, missing hardware or no enrolled finger all give false.
        return fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    private void openApp() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // Clearing the task removes this screen and everything under it, so going back from the
        // restarted app does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void reloadAppSettings(Runnable onFinish) {
        // A new SplashScreenPresenter bound to this activity reloads the configs, and onFinish is
        // passed on to it.
        new SplashScreenPresenter(this).loadConfigs(onFinish);
    }

    @Override
    public void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken) {
        // The temporary tokens from the limited login go to the device list as extras. Its result
        // comes back under DEVICE_LIMIT_REQUEST_CODE and decides whether lastLogin is replayed.
        Intent intent = new Intent(this, DeviceListActivity.class);
        intent.putExtra("ARG_TEMPORARY_AUTH_TOKEN", temporaryAuthToken);
        intent.putExtra("ARG_TEMPORARY_ACCOUNT_TOKEN", temporaryAccountToken);
        startActivityForResult(intent, DEVICE_LIMIT_REQUEST_CODE);
        Toast.makeText(this, presenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPasswordReset(SuccessResponse successResponse) {
        // The server's description is shown when present; otherwise the translated message that an
        // e-mail was sent.
        String message = successResponse != null && successResponse.getDescription() != null ?
                successResponse.getDescription() : presenter.loadString(getString(R.string.email_was_sent_key));
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void displayPasswordRecovered() {
        // Unlike onPasswordReset, this always shows the fixed message.
        Toast.makeText(this, presenter.loadString(getString(R.string.email_was_sent_key)), Toast.LENGTH_LONG).show();
    }
}
