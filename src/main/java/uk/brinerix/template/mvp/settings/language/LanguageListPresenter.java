/*
 * Fetches the language list from the CMS repository and shows it, or an empty state, on a
 * LanguageListView, and stores a chosen language either locally at once or only after the CRM
 * repository accepts it with the user's tokens. Each request runs on an io thread with its
 * callbacks on the main thread, and each subscription is registered with addDisposable. Errors
 * reach the view through ApiUtils.getErrorFromThrowable unless the session has expired.
 */
package uk.brinerix.template.mvp.settings.language;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Lists the app languages and stores the chosen one, at the backend for a logged-in user and
 * locally in every case.
 */
public class LanguageListPresenter extends BasePresenter {

    private LanguageListView view;
    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;

    public LanguageListPresenter(LanguageListView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    public void getLanguagesList() {
        view.displayLoading(true);
        cmsRepository.fetchAppLanguages("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<LanguagesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LanguagesResponse languagesResponse) {
                        view.displayLoading(false);
                        // A null list and an empty one both end in displayNoLanguages, and the
                        // loading indicator is already off for either outcome.
                        if (languagesResponse.getLanguages() == null || languagesResponse.getLanguages().isEmpty()) {
                            view.displayNoLanguages();
                        } else {
                            view.displayLanguages(languagesResponse.getLanguages());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With an expired session the callback returns at once, so neither the
                        // loading indicator nor the error is touched here.
                        if (isSessionExpired(e)) {
                            return;
                        }
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * A regular logged-in user has the language stored on the account first; the local language
     * changes only once the backend accepts it.
     */
    public void updateUserProfileLanguage(LanguagesResponse.Language language) {
        // When isUserLoggedInWithRegularAccount is false nothing is sent: the code is stored
        // locally and the view is told straight away, with no loading indicator.
        if (!isUserLoggedInWithRegularAccount()) {
            setAppLocalLanguage(language.getCode());
            view.onLanguageUpdated();
            return;
        }

        view.displayLoading(true);
        // getAppLanguage() still returns the language in use before this change, because
        // setAppLocalLanguage runs only in onComplete.
        crmRepository.updateUserLanguage(getAuthToken(), getAppLanguage(), getAccountToken(), "android", language.getCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The local language is set before onLanguageUpdated, so the view already
                        // sees the new code when it reacts; on an error it stays as it was.
                        setAppLocalLanguage(language.getCode());
                        view.displayLoading(false);
                        view.onLanguageUpdated();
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
        // Hiding the indicator after the base detach keeps it from staying on when a request is
        // still pending as the screen goes away.
        super.detach();
        view.displayLoading(false);
    }
}
