/*
 * Wraps one platform fingerprint authentication. startAuth begins it with a fresh cancellation
 * signal, and stopAuth cancels it. Each platform outcome is forwarded unchanged to the
 * FingerprintAuthCallbacks given at construction.
 */
package uk.brinerix.template.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Runs one fingerprint authentication and passes its outcome on.
 */
public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    public interface FingerprintAuthCallbacks {
        void onFingerprintAuthError(int errorCode, CharSequence errString);

        void onFingerprintAuthFailed();

        void onFingerprintAuthHelp(int helpCode, CharSequence helpString);

        void onFingerprintAuthSuccess(FingerprintManager.AuthenticationResult result);
    }

    private final FingerprintAuthCallbacks callbacks;
    /**
     * Null before the first startAuth and after stopAuth.
     */
    private CancellationSignal cancellationSignal;

    public FingerprintHandler(Context context, FingerprintAuthCallbacks callbacks) {

        this.callbacks = callbacks;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A new signal for each call, because a cancelled CancellationSignal cannot be reused.
        // Passing this object makes the overrides below receive the results.
        cancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopAuth() {
        // The null check lets stopAuth run before startAuth, or twice in a row, without effect.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        callbacks.onFingerprintAuthError(errorCode, errString);
    }

    @Override
    public void onAuthenticationFailed() {
        callbacks.onFingerprintAuthFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        callbacks.onFingerprintAuthHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        callbacks.onFingerprintAuthSuccess(result);
    }
}
