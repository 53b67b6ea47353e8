/*
 * Connects the main screen's view to the CRM repository. Each public method builds a repository
 * request from the base presenter's auth token and app language, plus the fixed platform string
 * "android". All but the Firebase call also pass the account token. Each request runs on the
 * RxJava IO scheduler and is observed on the Android main thread, so every MainView callback runs
 * on the UI thread. Every subscription's Disposable is handed to the base presenter through
 * addDisposable. Only the expired-subscriptions request drives the loading indicator, and detach
 * also clears it.
 */
package uk.brinerix.template.mvp.main;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class MainPresenter extends BasePresenter {

    /**
     * Set once in the constructor and called from every observer callback, so it must be non-null
     * before any request method is used.
     */
    private MainView view;
    private CrmRepository repository;

    public MainPresenter(MainView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void getActiveSubscriptions() {
        // Shows no loading indicator. On success the subscription list goes to
        // displayUserSubscriptionsApi, and any failure becomes a dto Error carrying the
        // throwable's localized message, which can be null.
        repository.fetchUserSubscriptions(getAuthToken(), getAppLanguage(), getAccountToken(),
                "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfileSubscriptionsResponse response) {
                        view.displayUserSubscriptionsApi(response.getSubscriptions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void getExpiredSubscriptions() {
        // The indicator is switched on before subscribing, and both onSuccess and onError switch
        // it off again, so a finished request never leaves it visible.
        view.displayLoading(true);
        // Same call shape as the active request, with the extra filter value "expired".
        repository.fetchUserSubscriptionsWithFilter(getAuthToken(), getAppLanguage(),
                getAccountToken(), "android", "expired")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfileSubscriptionsResponse response) {
                        view.displayLoading(false);
                        view.onExpiredSubscriptions(response.getSubscriptions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Completable call: no data comes back, and the view only learns of success or failure.
     */
    public void renewSubscription(String subscriptionId, String paymentId, String paymentOfferId) {
        // Unlike the other failures, a failed renewal reaches the view through onRenewFail with no
        // message or Error object.
        repository.fetchRenewSubscription(getAuthToken(), getAppLanguage(),
                getAccountToken(), "android", subscriptionId, paymentId, paymentOfferId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.onRenewSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onRenewFail();
                    }
                });
    }

    public void deleteSubscription(String subscriptionId) {
        // A successful delete sends no data back, so onDeleteSubscription only signals completion;
        // errors are wrapped in a dto Error as elsewhere.
        repository.fetchDeleteSubscription(getAuthToken(), getAppLanguage(),
                getAccountToken(), "android", subscriptionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        view.onDeleteSubscription();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    @Override
    protected void detach() {
        super.detach();
        // Runs after the base detach, and hides the indicator because getExpiredSubscriptions
        // otherwise turns it off only from its own callbacks.
        view.displayLoading(false);
    }

    public void sendFirebaseToken(String firebaseToken) {
        // Sends no account token. Completion and errors are both ignored, so the view never learns
        // the outcome.
        repository.sendFirebaseToken(getAuthToken(), getAppLanguage(), "android", firebaseToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {}

                    @Override
                    public void onError(Throwable e) {}
                });
    }
}
