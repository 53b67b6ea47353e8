/*
 * Supplies the landing screen with its button descriptors and with the languages other than the
 * current one, using the app settings and string lookup from BasePresenter. getButtons builds
 * descriptors from the user configuration. getAppLanguages fetches languages on an IO thread,
 * delivers results on the main thread, and reports them through LandingScreenView. Each
 * subscription is registered with addDisposable, and detach also hides the view's loading
 * indicator.
 */
package uk.brinerix.template.mvp.landingscreen;

import android.content.Context;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.UserConfigurations;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Presenter to connect with LandingScreenView
 */
public class LandingScreenPresenter extends BasePresenter {

    private CmsRepository repository;
    private CrmRepository crmRepository;
    private LandingScreenView view;

    public LandingScreenPresenter(LandingScreenView view, CmsRepository repository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    /**
     * Adds buttons in a fixed order: sign_up, sign_in, languages, explore, each only when the
     * configuration supports it. The result is an empty list when none is supported. The last
     * argument picks the "b" or "a" string resource according to isDynamicLandingScreen, so the
     * landing page must be non-null whenever any button is added.
     */
    public List<LandingPage.Button> getButtons(Context context) {
        List<LandingPage.Button> buttons = new ArrayList<>();

        UserConfigurations configs = getAppSettings().getUserConfigurations();

        if (configs.supportsRegistration()) {
            buttons.add(new LandingPage.Button("sign_up", context.getString(R.string.fa_file_text),
                    loadString(context.getString(R.string.register_key)),
                    context.getString(
                            getAppSettings().getLandingPage().isDynamicLandingScreen()
                            ? R.string.appium_landing_b_signup
                            : R.string.appium_landing_a_signup)));
        }

        if (configs.supportsLogin()) {
            buttons.add(new LandingPage.Button("sign_in", context.getString(R.string.fa_user),
                    loadString(context.getString(R.string.login_key)),
                    context.getString(
                            getAppSettings().getLandingPage().isDynamicLandingScreen()
                            ? R.string.appium_landing_b_signin
                            : R.string.appium_landing_a_signin)));
        }

        if (configs.supportsLanguageSelections()) {
            buttons.add(new LandingPage.Button("languages", context.getString(R.string.fa_language),
                    loadString(context.getString(R.string.change_language_key)),
                    context.getString(
                            getAppSettings().getLandingPage().isDynamicLandingScreen()
                            ? R.string.appium_landing_b_change_language
                            : R.string.appium_landing_a_change_language)));
        }

        if (configs.supportsSkipLogin()) {
            buttons.add(new LandingPage.Button("explore", context.getString(R.string.fa_globe),
                    loadString(context.getString(R.string.browse_key)),
                    context.getString(
                            getAppSettings().getLandingPage().isDynamicLandingScreen()
                            ? R.string.appium_landing_b_explore
                            : R.string.appium_landing_a_explore)));
        }

        return buttons;
    }

    public void getAppLanguages() {
        getAppLanguages(true);
    }

    /**
     * With showError false, a failure still hides the loading indicator but does not call
     * view.onError. The no-argument overload passes true.
     */
    public void getAppLanguages(boolean showError) {
        view.displayLoading(true);
        // Languages are requested for the "android" platform. The request runs on Schedulers.io
        // and the callbacks run on the Android main thread, so view calls happen on the UI thread.
        repository.fetchAppLanguages("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<LanguagesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the base presenter's detach handling
                        // cancel an unfinished request.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(LanguagesResponse languagesResponse) {
                        List<LanguagesResponse.Language> languages = new ArrayList<>();
                        String appLanguage = getAppLanguage();
                        for (LanguagesResponse.Language language : languagesResponse.getLanguages()) {
                            // Each language code must be non-null, because equals is called on it.
                            // Example: app language "en" and a response of en, fr, de give fr and
                            // de.
                            if (!language.getCode().equals(appLanguage)) {
                                languages.add(language);
                            }
                        }
                        view.displayLoading(false);
                        // An empty filtered list, whether from an empty response or from only the
                        // current language, leads to onNoMoreLanguages instead of onLanguages.
                        if (languages.isEmpty()) {
                            view.onNoMoreLanguages();
                        } else {
                            view.onLanguages(languages);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired session ends handling here, before the view is touched.
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        if (showError) view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
        // The loading indicator is hidden after the base detach runs.
        view.displayLoading(false);
    }
}
