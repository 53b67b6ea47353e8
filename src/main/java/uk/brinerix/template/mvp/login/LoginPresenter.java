/*
 * Each sign-in route builds a Single of the login response and passes it, with a provider type, to
 * startSession. startSession runs that request and the follow-up account read on the io scheduler,
 * then reports to the view on the main thread. The session is written to userRepository before the
 * account is read, so onError checks for a stored session with no user info and logs out if it
 * finds one. A LoginResult carries the session, the account data and the device-limit flag from
 * the flatMap to the observer. Each subscription is handed to the base presenter's addDisposable.
 */
package uk.brinerix.template.mvp.login;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.DataEnvelope;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.login.LoginProvider;

/**
 * Presenter for signing in: e-mail and password, a login provider (social or OpenID Connect),
 * anonymous login and password recovery. A session is stored only when the account has a free
 * device slot; otherwise the view gets the tokens to free one.
 */
public class LoginPresenter extends BasePresenter {

    private LoginView view;
    private CrmRepository repository;

    public LoginPresenter(LoginView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Login with the app's own account.
     */
    public void login(String email, String password) {
        // E-mail logins carry the BEACON provider type, the same type registration uses.
        startSession(repository.login(getAppLanguage(), AppUtils.getDeviceId(), email, password),
                LoginProvider.ProviderType.BEACON);
    }

    public void login(LoginProvider loginProvider) {
        // The provider builds its own request from the repository and names its own type, so every
        // provider goes through the same session path.
        startSession(loginProvider.login(repository), loginProvider.getProviderType());
    }

    /**
     * Creates an account of the app and signs in with it.
     */
    public void register(String name, String email, String password) {
        // The cast lets the registration response go through startSession as a login response. If
        // the emitted object is not one, the cast fails with a ClassCastException, which reaches
        // onError.
        startSession(repository.registerWithName(getAppLanguage(), "android", AppUtils.getDeviceId(), email, password, name)
                .cast(LoginSuccessResponse.class), LoginProvider.ProviderType.BEACON);
    }

    /**
     * Signs in with an account bound to this device only.
     */
    public void anonymousLogin() {
        // The account is tied to the device id, and the session is tagged ANONYMOUS.
        startSession(repository.anonymousLogin(getAppLanguage(), "android", AppUtils.getDeviceId()),
                LoginProvider.ProviderType.ANONYMOUS);
    }

    private void startSession(Single<LoginSuccessResponse> login, LoginProvider.ProviderType providerType) {
        view.displayLoading(true);
        // The language is captured before the request so that onSuccess can tell whether storing
        // the account changed it.
        String languageBefore = getAppLanguage();
        login.flatMap(session -> {
                    // With zero or fewer free slots nothing is stored and no account read is made.
                    // The result carries only the session and the device-limit flag.
                    if (session.getSessionSlotsAvailable() <= 0) {
                        return Single.just(new LoginResult(session, null, true));
                    }
                    // The provider type is set before storing, so the stored session carries it.
                    session.setProviderType(providerType);
                    // Storing happens inside the flatMap, on the io thread, before the account
                    // read. A failure after this point leaves a session without user info, which
                    // onError removes.
                    userRepository.setSession(session);
                    // Stores the account's details, language and subscriptions among them.
                    return repository.getAccountInfo(session.getAuthToken(), session.getAccountToken(), "android")
                            .map(accountInfo -> new LoginResult(session, accountInfo.getData(), false));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<LoginResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LoginResult result) {
                        view.displayLoading(false);
                        // The device-limit case returns before any subscription check, because its
                        // result has no account data.
                        if (result.deviceLimit) {
                            view.onDeviceLimit(result.session.getAuthToken(), result.session.getAccountToken());
                            return;
                        }
                        // A null account or a null subscription list gives false here.
                        boolean hasSubscriptionActive = hasSubscriptionActive(result.account);
                        // The account's own language replaces the one the strings were loaded in.
                        if (!languageBefore.equals(getAppLanguage())) {
                            // Success is reported only once the settings reload finishes, through
                            // the Runnable.
                            view.reloadAppSettings(() -> view.displayLoginSuccessful(hasSubscriptionActive));
                        } else {
                            view.displayLoginSuccessful(hasSubscriptionActive);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A session stored before the account could be read is not kept.
                        if (isUserLoggedIn() && getUserInfo() == null) {
                            userRepository.logout();
                        }
                        view.displayLoading(false);
                        // The loader is hidden before the error is shown, on every failure path,
                        // including a failed cast or a failed account read.
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Returns true at the first active subscription it finds. For example, subscriptions
     * [inactive, active] return true on the second; null or empty input returns false.
     */
    private static boolean hasSubscriptionActive(AccountInfoResponse.AccountData account) {
        if (account != null && account.getSubscriptions() != null) {
            for (Subscriptions subscription : account.getSubscriptions()) {
                if (subscription.isActive()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Asks the backend to send a password reset link to the e-mail.
     */
    public void recoverPassword(String email) {
        // The non-blocking loader is used here, not the one that covers the form.
        view.displayLoadingSimple(true);
        // The request body is the JSON object {"email": email}.
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        repository.recoverPassword(getAppLanguage(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<DataEnvelope<SuccessResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DataEnvelope<SuccessResponse> response) {
                        view.displayLoadingSimple(false);
                        // Only the envelope's data goes to the view.
                        view.onPasswordReset(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoadingSimple(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
    }

    /**
     * A Single emits one value, so this holder carries the session, the account (null in the
     * device-limit case) and the flag together from the flatMap to onSuccess.
     */
    private static class LoginResult {
        final LoginSuccessResponse session;
        final AccountInfoResponse.AccountData account;
        final boolean deviceLimit;

        LoginResult(LoginSuccessResponse session, AccountInfoResponse.AccountData account, boolean deviceLimit) {
            this.session = session;
            this.account = account;
            this.deviceLimit = deviceLimit;
        }
    }
}
