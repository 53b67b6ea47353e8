/*
 * Checks a password or PIN change locally and, if it passes, sends it through CrmRepository off
 * the main thread, reporting to ChangePasswordOrPinView. Both paths keep the same order: a failed
 * check calls view.onError and returns without loading. Otherwise they show loading, subscribe on
 * the io scheduler and observe on the main thread, and register the Disposable through
 * addDisposable. Success hides loading and calls onPasswordOrPinChanged; failure hides loading and
 * passes the Throwable through ApiUtils.getErrorFromThrowable.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.LocalConfigUtils;

public class ChangePasswordOrPinPresenter extends BasePresenter {

    /**
     * The view is held directly and called on the main thread from the observers.
     */
    private ChangePasswordOrPinView view;
    private CrmRepository repository;

    public ChangePasswordOrPinPresenter(ChangePasswordOrPinView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void changePassword(String oldPassword, String newPassword) {
        // With a minimum of 8, "abc123" (6 chars) is rejected with the too-short message and no
        // request is made.
        if (newPassword.length() < LocalConfigUtils.getInstance().getPasswordMinChars()) {
            view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.password_too_short_key))));
            return;
        }
        // The comparison is exact and case-sensitive, so "Secret1" and "secret1" count as
        // different.
        if (oldPassword.equals(newPassword)) {
            view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.passwords_cant_match_key))));
            return;
        }

        view.displayLoading(true);
        // The platform argument is fixed to "android"; the tokens and language come from
        // BasePresenter.
        repository.changePassword(getAuthToken(), getAppLanguage(), getAccountToken(), "android", oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPasswordOrPinChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired(e) is true this returns early, so neither the
                        // loading state nor an error is sent to the view from here.
                        if (isSessionExpired(e)) {
                            return;
                        }
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    @Override
    protected void detach() {
        super.detach();
        // Besides the base teardown, detaching also tells the view to hide its loading dialog.
        view.displayLoading(false);
    }

    public void changePin(String oldPin, String newPin) {
        // The length must match exactly: with a PIN length of 4, both "123" and "12345" are
        // rejected, with {{size}} in the message replaced by "4".
        if (newPin.length() != LocalConfigUtils.getInstance().getPinLength()) {
            String errorMessage = loadString(App.getInstance().getApplicationContext().getString(R.string.pin_length_wrong_key))
                    .replace("{{size}}", String.valueOf(LocalConfigUtils.getInstance().getPinLength()));
            view.onError(new Error(errorMessage));
            return;
        }
        if (oldPin.equals(newPin)) {
            view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.pins_cant_match_key))));
            return;
        }
        view.displayLoading(true);
        repository.changePin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", oldPin, newPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPasswordOrPinChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same handling as the password path: an expired session returns before
                        // the view is updated.
                        if (isSessionExpired(e)) {
                            return;
                        }
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }
}
