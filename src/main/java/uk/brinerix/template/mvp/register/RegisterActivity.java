/*
 * Runs the sign-up screen: it reads a name, e-mail and password, checks the e-mail pattern and the
 * password length on the device, and hands valid input to a LoginPresenter built on the CRM
 * repository. The activity is that presenter's LoginView: displayLoading shows or hides the shared
 * loading container, onError shows a toast, and displayLoginSuccessful restarts the app at the
 * splash screen in a cleared task. Every visible text is read through presenter.loadString, so
 * loadViewStyles runs again when the language changes. The presenter must exist before
 * loadViewStyles or any click, and it is detached in onDestroy.
 */
package uk.brinerix.template.mvp.register;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityRegisterBinding;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.login.LoginPresenter;
import uk.brinerix.template.mvp.login.LoginView;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.mvp.splashscreen.SplashScreenPresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

/**
 * Creates an account with a name, e-mail and password, and signs in with it. The app then starts
 * again from the splash screen with the new session.
 */
public class RegisterActivity extends BaseActivity implements LoginView {

    /**
     * The backend's shortest password.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    /**
     * Data binding of activity_register; views are looked up through its root with findViewById
     * rather than through generated fields.
     */
    private ActivityRegisterBinding binding;
    private LoginPresenter presenter;
    private EditText nameEt;
    private EditText emailEt;
    private EditText passwordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held in landscape and phones in portrait, each following the sensor between
        // its two directions; this is set before the layout is inflated.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        setupActionBar((Toolbar) binding.getRoot().findViewById(com.dustx.R.id.toolbar));
        // Created before loadViewStyles runs, since the title and every hint are read through it.
        presenter = new LoginPresenter(this, new CrmRepositoryImpl());

        nameEt = binding.getRoot().findViewById(R.id.register_name_et);
        emailEt = binding.getRoot().findViewById(R.id.register_email_et);
        passwordEt = binding.getRoot().findViewById(R.id.register_password_et);
        loadViewStyles();
        // Wired last, after the three fields are found, so onRegisterClicked never reads a null
        // view.
        binding.getRoot().findViewById(R.id.register_bt).setOnClickListener(v -> onRegisterClicked());
    }

    private void loadViewStyles() {
        setTitle(presenter.loadString(getString(R.string.register_key)));
        nameEt.setHint(presenter.loadString(getString(R.string.name_key)));
        emailEt.setHint(presenter.loadString(getString(R.string.username_key)));
        passwordEt.setHint(presenter.loadString(getString(R.string.enter_password_key)));
    }

    /**
     * After the base class applies the new language, the title and hints are read again so they
     * show it.
     */
    @Override
    public void onChangeLanguage(String languageCode) {
        super.onChangeLanguage(languageCode);
        loadViewStyles();
    }

    private void onRegisterClicked() {
        String name = nameEt.getText().toString().trim();
        String email = emailEt.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count toward its length.
        String password = passwordEt.getText().toString();
        boolean valid = true;
        // Both checks always run, so a bad e-mail and a short password are flagged together, and
        // the request is sent only when both pass; for example "abc12" is 5 characters, under 6,
        // and blocks it.
        if (email.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailEt.setError(presenter.loadString(getString(R.string.invalid_username_key)));
            valid = false;
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            passwordEt.setError(presenter.loadString(getString(R.string.password_too_short_key)));
            valid = false;
        }
        if (valid) {
            presenter.register(name, email, password);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.getRoot().findViewById(com.dustx.R.id.loading_container).setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        // Falls back to the generic error text when the error or its description is null.
        String message = error != null && error.getDescription() != null ? error.getDescription() :
                presenter.loadString(getString(R.string.error_occurred_key));
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void displayLoginSuccessful(boolean hasSubscriptionActive) {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the current task, so the splash screen
        // starts fresh with the new session and Back cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void reloadAppSettings(Runnable onFinish) {
        // A new SplashScreenPresenter is made on each call, and onFinish is passed on to its
        // loadConfigs.
        new SplashScreenPresenter(this).loadConfigs(onFinish);
    }

    /**
     * A new account has only this device, so the limit is not reached here.
     */
    @Override
    public void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken) {
        Toast.makeText(this, presenter.loadString(getString(R.string.device_limit_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLoadingSimple(boolean isShowing) {
        // Uses the same full loading container as displayLoading.
        displayLoading(isShowing);
    }

    @Override
    public void displayPasswordRecovered() {
    }

    @Override
    public void onPasswordReset(SuccessResponse successResponse) {
    }

    /** Shows the agreement line with the names of the terms and conditions and the privacy policy. */
    public static void setTermsConditionsPrivacyPolicy(TextView textView, String agreeLabel, String termsConditions,
                                                       String privacyPolicy) {
        textView.setText(agreeLabel + " (" + termsConditions + ", " + privacyPolicy + ")");
    }
}
