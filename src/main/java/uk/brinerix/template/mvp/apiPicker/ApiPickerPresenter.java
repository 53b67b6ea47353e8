/*
 * Loads the list of API environments from the repository and hands the outcome to an
 * ApiPickerView. getApisData shows the loading state, runs the fetch on an io thread and, back on
 * the main thread, hides the loading state, then reports either the results, an empty list or an
 * error. The subscription is registered through addDisposable on the base presenter.
 */
package uk.brinerix.template.mvp.apiPicker;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.ApisResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;

/**
 * Presenter of the API picker: fetches the list of API environments the app can point at.
 */
public class ApiPickerPresenter extends BasePresenter {

    private ApiPickerView view;
    private CmsRepository repository;

    public ApiPickerPresenter(ApiPickerView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * An empty list is reported through displayNoApis, a failure through onError.
     */
    public void getApisData() {
        view.displayLoading(true);
        // The fetch runs on the io scheduler and its result is delivered on the Android main
        // thread, because the view callbacks update the UI.
        repository.fetchApis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<ApisResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to addDisposable in BasePresenter, which keeps it
                        // with the presenter's other disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ApisResponse apisResponse) {
                        // Loading is hidden first on both the success and error paths, so the
                        // indicator doesn't stay up after either outcome.
                        view.displayLoading(false);
                        // A null data list counts the same as an empty one, so displayApisResults
                        // only receives a response with at least one API.
                        if (apisResponse.getData() == null || apisResponse.getData().isEmpty()) {
                            view.displayNoApis();
                        } else {
                            view.displayApisResults(apisResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // ApiUtils turns the throwable into the app's Error model before it
                        // reaches the view.
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Adds nothing of its own; detaching is left to BasePresenter.
     */
    @Override
    public void detach() {
        super.detach();
    }
}
