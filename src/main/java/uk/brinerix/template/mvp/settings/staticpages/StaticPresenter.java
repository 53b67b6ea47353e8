/*
 * Requests one static page in the current app language from the CMS repository on an io thread and
 * hands the response, unchanged, to the StaticView on the main thread. The loading indicator is
 * shown before the request and hidden on success or on an ordinary error, which reaches the view
 * through ApiUtils.getErrorFromThrowable; with an expired session the error callback returns
 * without touching the view. The subscription is registered through addDisposable.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;

/**
 * Loads the text of one static page, found by the item's friendly URL, for a StaticView.
 */
public class StaticPresenter extends BasePresenter {

    private StaticView view;
    private CmsRepository repository;

    public StaticPresenter(StaticView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void getStaticText(SettingsItem settingsItem) {
        view.displayLoading(true);
        // The slug goes in as the page id of static/{static_id}.
        repository.fetchStatic(getAppLanguage(), settingsItem.getFriendlyUrl(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<StaticResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(StaticResponse staticResponse) {
                        view.displayLoading(false);
                        view.onStatic(staticResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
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
        // Hiding the indicator here keeps it from staying on when the screen goes away
        // mid-request.
        view.displayLoading(false);
    }
}
