/*
 * Locks the app behind a fingerprint check. The screen shows branding, the account email and a
 * sign-out button, and it unlocks by returning RESULT_OK to the activity that started it. onCreate
 * builds the presenter and the UI, onResume creates a cipher from the AndroidKeyStore key made by
 * createKey and starts FingerprintHandler with it, and onPause stops that scan. FingerprintHandler
 * reports through the auth callbacks, which share one attempt counter; using up the attempts shows
 * the invalid-fingerprint popup, and confirming it signs out. Sign-out goes through
 * FingerprintPresenter, whose displayLogoutSuccess callback restarts the app.
 */
package uk.brinerix.template.mvp.fingerprint;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityFingerprintBinding;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.FingerprintHandler;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

@SuppressWarnings("ALL")
@RequiresApi(api = Build.VERSION_CODES.M)
public class FingerprintActivity extends AppCompatActivity
    implements FingerprintHandler.FingerprintAuthCallbacks, PopupUtils.InvalidFingerprintCallbacks, FingerprintView {

    public static final String KEY_NAME = "fingerprint";
    /**
     * startActivity passes this to startActivityForResult, so the caller identifies the result by
     * it.
     */
    public static final int REQUEST_CODE = 9001;

    public static final String FROM_LOGIN_INTENT = "FROM_LOGIN_INTENT";

    /**
     * Read from the intent in onCreate; it chooses the login title text or the confirmation title
     * text.
     */
    private boolean isFromLogin = false;

    private ProgressDialog progressDialog;

    private FingerprintPresenter presenter;

    private Cipher cipher;
    private FingerprintHandler handler;

    /**
     * Failures and errors count toward this limit together; onFingerprintAuthError shows how the
     * third attempt ends the scan.
     */
    private final int maxNumberOfRetries = 3;
    private int attempts = 0;
    /**
     * True while the invalid-fingerprint popup is open, so that onResume does not start a new scan
     * behind it.
     */
    private boolean isInvalidPopupDisplaying = false;

    /**
     * The result returns to the given FragmentActivity under REQUEST_CODE.
     */
    public static void startActivity(FragmentActivity context, boolean fromLogin) {
        Intent intent = new Intent(context, FingerprintActivity.class);
        intent.putExtra(FROM_LOGIN_INTENT, fromLogin);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    //ON CREATE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityFingerprintBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_fingerprint);

        // Tablets are held in landscape and phones in portrait, following the sensor within that
        // orientation.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        isFromLogin = getIntent().getBooleanExtra(FROM_LOGIN_INTENT, false);

        presenter = new FingerprintPresenter(new CrmRepositoryImpl(), this);
        progressDialog = new ProgressDialog(this);

        // Uses the presenter's background image, picked by device type, or else fills the layout
        // with the configured background color.
        if(presenter.isBackgroundImage()) {
            if(App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.fingerprintRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        AccountInfoResponse.AccountData accountData = presenter.getUserInfo();
        AppSettingsResponse.Data settingsData = presenter.getAppSettings();

        ImageUtils.setImage(binding.logoImageView, settingsData.getLogoImage().getUrl());

        if (isFromLogin) {
            binding.titleTv.setText(presenter.loadString(getString(R.string.biometric_message_login)));
        }
        else {
            binding.titleTv.setText(presenter.loadString(getString(R.string.biometric_message_confirmation)));
        }

        // Any exception while reading or showing the email, such as missing account data, becomes
        // a generic error toast instead of a crash.
        try {
            binding.emailTv.setText(accountData.getEmail());
        } catch (Exception e) {
            onError(new Error(getString(R.string.error_occurred_key)));
        }

        binding.logoutBt.setText(presenter.loadString(getString(R.string.sign_out_key)));
        // Logs out only when a user is logged in. FingerprintPresenter.logout builds its own
        // completion callback, so null is passed.
        binding.logoutBt.setOnClickListener(view -> {
           if (presenter.isUserLoggedIn()) {
               presenter.logout(null);
           }
        });

        // Without fingerprint hardware or an enrolled fingerprint the screen cannot unlock, so it
        // presses the sign-out button immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            if (!fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
                binding.logoutBt.performClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A scan starts only when the popup is closed, and only if initCipher succeeded; when the
        // key was invalidated or could not be loaded, no scan runs.
        if (!isInvalidPopupDisplaying) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);

            if(initCipher()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

                handler = new FingerprintHandler(this, this);
                handler.startAuth(fingerprintManager, cryptoObject);
            }
        }
    }

    @Override
    protected void onPause() {
        // Stops the scan while the activity is not visible and drops the handler; onResume creates
        // a new one.
        super.onPause();
        if (handler != null) {
            handler.stopAuth();
            handler = null;
        }
    }

    /**
     * Creates the key that initCipher reads: AES/CBC/PKCS7 in the AndroidKeyStore, usable after a fingerprint.
     */
    public static void createKey() {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an AES/CBC/PKCS7 cipher and initialises it for encryption with the stored key.
     * Failing to obtain the cipher throws a RuntimeException, while any keystore or key problem
     * only returns false.
     */
    private boolean initCipher() {
        try {
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to get Cipher", e);
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
            throw new RuntimeException("Failed to get Cipher", e);
        }

        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore must be loaded, with null because it has no backing stream,
            // before any key can be read.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            e.printStackTrace();
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onFingerprintAuthError(int errorCode, CharSequence errString) {
        // attempts starts at 0 and is compared before it is incremented. With a limit of 3, the
        // calls that see 0 and 1 show a retry toast, and the call that sees 2 cancels the scan.
        if(attempts++ < maxNumberOfRetries - 1) {
            showToast(presenter.loadString(getString(R.string.try_again_key)));
        } else {
            cancelFingerPrintAuth();
        }
    }

    @Override
    public void onFingerprintAuthFailed() {
        if (attempts++ < maxNumberOfRetries - 1) {
            showToast(presenter.loadString(getString(R.string.try_again_key)));
        } else {
            cancelFingerPrintAuth();
        }
    }

    /**
     * Acts only while a scan is running. Nulling the handler means later callbacks reaching this
     * method do nothing, so the popup opens once.
     */
    private void cancelFingerPrintAuth() {
        if (handler != null) {
            handler.stopAuth();
            handler = null;

            isInvalidPopupDisplaying = true;

            PopupUtils.showInvalidFingerprintPopup(this, presenter, this);
        }
    }

    @Override
    public void submitInvalidFingerprint() {
        isInvalidPopupDisplaying = false;

        presenter.logout(null);
    }

    @Override
    public void onFingerprintAuthHelp(int helpCode, CharSequence helpString) {
        // The system's help text, for example about finger placement, is shown as it is.
        showToast(helpString.toString());
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onFingerprintAuthSuccess(FingerprintManager.AuthenticationResult result) {
        // Records that the user passed the check during this launch, then unlocks by returning
        // RESULT_OK to the caller.
        SharedPreferencesUtils.setUserFingerprintAuthAfterAppLaunched(true);

        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Back is swallowed, so the screen can be left only by a successful scan or by signing out.
     */
    @Override
    public void onBackPressed() {

    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLogoutSuccess() {
        // Reached after a completed sign-out; the whole app restarts instead of returning to a
        // previous screen.
        AppUtils.restartApp(this);
    }

    @Override
    public void displayLoading(boolean isLoading) {
        // The same dialog is reused. Its message and non-cancelable state are set on every call,
        // so it always shows the signing-out text.
        if(progressDialog == null) return;

        progressDialog.setMessage(presenter.loadString(getString(R.string.signing_out_key)));
        progressDialog.setCancelable(false);

        if(isLoading) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void onError(Error error) {
        String description = error.getDescription();
        // When offline, the no-internet text replaces whatever description the error carried.
        if (!AppUtils.hasInternet()) {
            description = presenter.loadString(getString(R.string.no_internet));
        }

        displayLoading(false);
        Toast.makeText(this, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaching the presenter also hides the progress dialog through displayLoading.
        presenter.detach();
    }
}
