/*
 * Fetches the plans screen's data from the CRM repository and reports it to the view: first the
 * plans offered to the "android" platform, then the user's subscriptions filtered by "active".
 * Each request runs on the IO scheduler and is observed on the main thread. Its Disposable is
 * handed to the base presenter through addDisposable, and the view's loading indicator is switched
 * on before each request and off in its callbacks. The view itself chains the second request from
 * the first one's result.
 */
package uk.brinerix.template.mvp.subscriptionPlans;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.adapter.rxjava2.HttpException;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class SubscriptionPlansPresenter extends BasePresenter {
    private static final String TAG = SubscriptionPlansPresenter.class.getSimpleName();
    private SubscriptionPlansView view;
    private CrmRepository repository;

    public SubscriptionPlansPresenter(SubscriptionPlansView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    @Override
    protected void detach() {
        super.detach();
        // Hides the loading indicator on detach, so a spinner from a request still in flight is
        // not left showing.
        view.displayLoading(false);
    }

    public void getAvailableSubscriptions() {
        view.displayLoading(true);

        repository.getAvailableSubscriptions(getAuthToken(), getAppLanguage(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AvailableSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvailableSubscriptionsResponse availableSubscriptionsResponse) {
                        view.displayLoading(false);
                        // The plans are passed to the base presenter before the view is notified,
                        // so anything the view triggers can already read them.
                        replaceAvailableSubscriptions(availableSubscriptionsResponse.getData());
                        view.displayAvailableSubscriptions(availableSubscriptionsResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired returns true, this callback changes neither the
                        // loading indicator nor the view's error state.
                        if (!isSessionExpired(e)) {
                            if (e instanceof HttpException) {
                                HttpException error = (HttpException) e;

                                // A 404 counts as having no plans: for example, a 404 becomes data
                                // [] and goes through onSuccess, so the view still shows content
                                // and still goes on to fetch the user's subscriptions.
                                if (error.code() == 404) {
                                    // No subscriptions available
                                    AvailableSubscriptionsResponse emptyResponse = new AvailableSubscriptionsResponse();
                                    emptyResponse.setData(new ArrayList<>());
                                    onSuccess(emptyResponse);
                                } else {
                                    view.displayLoading(false);
                                    view.onError(ApiUtils.getErrorFromThrowable(e));
                                }
                            } else {
                                view.displayLoading(false);
                                view.onError(ApiUtils.getErrorFromThrowable(e));
                            }
                        }
                    }
                });
    }

    public void getUserSubscriptions() {
        view.displayLoading(true);

        // Only subscriptions matching the "active" filter are requested for this account token.
        repository.fetchUserSubscriptionsWithFilter(getAuthToken(), getAppLanguage(), getAccountToken(), "android", "active").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ProfileSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfileSubscriptionsResponse profileSubscriptionsResponse) {
                        view.displayLoading(false);
                        view.displayUserSubscriptions(profileSubscriptionsResponse.getSubscriptions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // Unlike the plans request, this one has no session check and no HTTP
                        // mapping. The error is built from the throwable's localized message,
                        // which may be null.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }
}
