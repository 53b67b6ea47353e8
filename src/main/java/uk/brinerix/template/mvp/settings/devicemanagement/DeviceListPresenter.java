/*
 * Drives the device list through DeviceListView. getDeviceList fetches the sessions and shows
 * either the list or the empty state, and logout ends one session and reports it through
 * onDeviceLogout. Each request shows loading when it starts and hides it when it finishes, and its
 * disposable goes through addDisposable. Temporary tokens, when non-null, replace the stored ones
 * one by one, and with a temporary auth token a list error is shown instead of being checked for
 * session expiry.
 */
package uk.brinerix.template.mvp.settings.devicemanagement;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Lists the account's live sessions and ends one of them. Temporary tokens, when given, stand in
 * for the stored ones (device-limit mode, before the login is completed).
 */
public class DeviceListPresenter extends BasePresenter {

    private DeviceListView view;
    private CrmRepository repository;

    public DeviceListPresenter(DeviceListView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Each temporary token replaces its stored counterpart independently, so one can be given
     * without the other.
     */
    public void getDeviceList(String temporaryAuthToken, String temporaryAccountToken) {
        view.displayLoading(true);
        repository.getDevices(temporaryAuthToken != null ? temporaryAuthToken : getAuthToken(), getAppLanguage(),
                temporaryAccountToken != null ? temporaryAccountToken : getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountSessionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountSessionsResponse accountSessionsResponse) {
                        view.displayLoading(false);
                        // A null list and an empty list both lead to the no-devices state.
                        if (accountSessionsResponse.getData() == null || accountSessionsResponse.getData().isEmpty()) {
                            view.displayNoDevices();
                        } else {
                            view.displayDevices(accountSessionsResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Expiry handling applies only with the stored auth token; with a
                        // temporary one the error always reaches the view.
                        if (temporaryAuthToken == null && isSessionExpired(e)) {
                            return;
                        }
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Ends the given session: the logout call is made with that session's own auth token.
     */
    public void logout(AccountSessionsResponse.Data sessionData, String temporaryAccountToken) {
        view.displayLoading(true);
        // This call carries no app language, and its auth token is the target session's, not this
        // device's.
        repository.logout(sessionData.getAuthToken(), temporaryAccountToken != null ? temporaryAccountToken : getAccountToken(), "android")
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
                        // The ended session object is handed back to the view.
                        view.onDeviceLogout(sessionData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // Any failure shows the same fixed message; the error from the server is
                        // not read.
                        view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.device_removal_fail_key))));
                    }
                });
    }

    @Override
    protected void detach() {
        super.detach();
        // Also hides loading when the screen goes away in the middle of a request.
        view.displayLoading(false);
    }
}
