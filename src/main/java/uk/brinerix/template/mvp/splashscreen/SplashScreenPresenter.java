package uk.brinerix.template.mvp.splashscreen;

import java.util.List;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.App;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.MenusResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.mvp.login.LoginPresenter;
import uk.brinerix.template.mvp.login.LoginView;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

/**
 * Loads the remote configuration in the app language: the settings, then the strings, then the
 * menu options. The splash screen then decides where to go; a screen that only reloads the
 * configuration (after a language change) gets its callback instead.
 */
public class SplashScreenPresenter extends BasePresenter {

    private BaseView view;
    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;
    /**
     * Goes on to the menus without asking a signed-out user to sign in.
     */
    private boolean ignoreLogin;

    public SplashScreenPresenter(SplashScreenView view, CmsRepository cmsRepository, CrmRepository crmRepository, boolean ignoreLogin) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
        this.ignoreLogin = ignoreLogin;
    }

    /**
     * For reloading the configuration from another screen, which sees the loading and the errors.
     */
    public SplashScreenPresenter(BaseView view) {
        this(null, new CmsRepositoryImpl(), new CrmRepositoryImpl(), true);
        this.view = view;
    }

    public void loadConfigs() {
        loadConfigs(null);
    }

    /**
     * With onFinish, the options are stored and onFinish runs once all is loaded. Without it, the
     * splash screen is told where to go.
     */
    public void loadConfigs(Runnable onFinish) {
        view.displayLoading(true);
        String language = getAppLanguage();
        cmsRepository.fetchAppSettings(language, "android", ApiUtils.deviceLayout, AppUtils.getAppBuildNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AppSettingsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AppSettingsResponse appSettingsResponse) {
                        AppSettingsResponse.Data settings = appSettingsResponse.getData();
                        settingsRepository.setSettings(settings);
                        // The language falls back to the app's default one when none was chosen.
                        loadStringsAndMenus(language == null || language.isEmpty() ? settings.getDefaultLanguage() : language, settings, onFinish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * The strings are stored before the splash screen reads the settings, so that a locked app and
     * a forced update show the backend's texts.
     */
    private void loadStringsAndMenus(String language, AppSettingsResponse.Data settings, Runnable onFinish) {
        cmsRepository.fetchAppStrings(language, "android")
                .flatMapCompletable(strings -> settingsRepository.removeAllStrings()
                        .andThen(settingsRepository.addStrings(strings.getData())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        if (onFinish == null) {
                            SplashScreenView splashView = (SplashScreenView) view;
                            // A locked app stops here, as does one that must be updated first.
                            if (!splashView.displayAppSettings(settings)) {
                                view.displayLoading(false);
                                return;
                            }
                            if (settings.forceUpdate()) {
                                view.displayLoading(false);
                                splashView.displayForceUpdate();
                                return;
                            }
                            if (settings.getLogoImage() != null && settings.getLogoImage().getUrl() != null) {
                                splashView.onAppLogo(settings.getLogoImage().getUrl());
                            }
                        }
                        loadMenus(language, onFinish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    private void loadMenus(String language, Runnable onFinish) {
        cmsRepository.fetchAppMenus(language, "android", ApiUtils.deviceLayout)
                .flatMap(menus -> {
                    MenusResponse.Menu menu = chooseMenu(menus.getData());
                    if (menu == null) {
                        return Single.error(new IllegalStateException("No menu for this device"));
                    }
                    return cmsRepository.fetchMenuOptions(language, "android", ApiUtils.deviceLayout, menu.getId());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<uk.brinerix.template.models.dto.MenuResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(uk.brinerix.template.models.dto.MenuResponse menuResponse) {
                        view.displayLoading(false);
                        List<Options> options = menuResponse.getData();
                        if (onFinish != null) {
                            replaceLocalOptions(options);
                            onFinish.run();
                        } else {
                            onMenus(options);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * The menu made for the device's orientation (landscape on tablets), else the first one.
     */
    private static MenusResponse.Menu chooseMenu(List<MenusResponse.Menu> menus) {
        if (menus == null || menus.isEmpty()) {
            return null;
        }
        String orientation = App.isTablet ? "landscape" : "portrait";
        for (MenusResponse.Menu menu : menus) {
            if (orientation.equalsIgnoreCase(menu.getOrientation())) {
                return menu;
            }
        }
        return menus.get(0);
    }

    /**
     * Signed-out users (and anonymous ones) see the landing screen first unless it is skipped.
     * Anonymous login then happens here when the app uses it, and a signed-in user with several
     * profiles must have chosen one.
     */
    private void onMenus(List<Options> options) {
        SplashScreenView splashView = (SplashScreenView) view;
        if (!ignoreLogin && (!isUserLoggedIn() || isAnonymousUser())) {
            splashView.onNotLoggedIn();
        } else if (isAnonymousLoginPending()) {
            new LoginPresenter(new AnonymousLoginView(splashView, options), crmRepository).anonymousLogin();
        } else if (isUserLoggedIn() && supportsMultipleProfiles() && getSelectedProfile() == null) {
            replaceLocalOptions(options);
            splashView.onMissingSelectedProfile(options);
        } else {
            splashView.onMenus(options);
        }
    }

    @Override
    public void detach() {
        super.detach();
    }

    /**
     * Hands the anonymous login's outcome to the splash screen, which goes on to the menus either
     * way.
     */
    private static class AnonymousLoginView implements LoginView {
        private final SplashScreenView view;
        private final List<Options> options;

        AnonymousLoginView(SplashScreenView view, List<Options> options) {
            this.view = view;
            this.options = options;
        }

        @Override
        public void displayLoginSuccessful(boolean hasSubscriptionActive) {
            view.onAnonymousLogin(options);
        }

        @Override
        public void onError(uk.brinerix.template.models.dto.Error error) {
            view.onAnonymousLoginError(options);
        }

        @Override
        public void onDeviceLimit(String temporaryAuthToken, String temporaryAccountToken) {
            view.onAnonymousLoginError(options);
        }

        @Override
        public void reloadAppSettings(Runnable onFinish) {
            onFinish.run();
        }

        @Override
        public void displayLoading(boolean isLoading) {
            view.displayLoading(isLoading);
        }

        @Override
        public void displayLoadingSimple(boolean isShowing) {
        }

        @Override
        public void displayPasswordRecovered() {
        }

        @Override
        public void onPasswordReset(SuccessResponse successResponse) {
        }
    }
}
