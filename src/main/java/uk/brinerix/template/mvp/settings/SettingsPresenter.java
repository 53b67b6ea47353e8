/*
 * Builds the settings screen for an MVP view and handles logout against the CRM repository.
 * loadSettingsContent reads the cached app settings and the user's login state, then fills an
 * ordered list of SettingsItem entries: account or login/register, Wi-Fi downloads, language,
 * slug-backed informative pages and About. The list goes back to the SettingsView in one call.
 * logout runs the remote call on an IO thread and reports back on the main thread. It then clears
 * local state through the base presenter, and detach hides any loading indicator left showing.
 */
package uk.brinerix.template.mvp.settings;

import android.content.Context;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.settings.types.BaseSettingsFragment;
import uk.brinerix.template.repositories.CrmRepository;

public class SettingsPresenter extends BasePresenter {

    private SettingsView view;
    private CrmRepository repository;
    private static final String TAG = SettingsPresenter.class.getSimpleName();

    /**
     * Keeps the view and repository for the presenter's lifetime; settingsRepository and
     * userRepository used below come from BasePresenter, not from this constructor.
     */
    public SettingsPresenter(SettingsView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Items are added in a fixed order, so their order on screen follows the order of the blocks
     * below. For example, a logged-out user with login and registration supported, language
     * selection off and only a terms slug set gets four items: login, register, terms, about.
     */
    public void loadSettingsContent(SettingsAccessibilityIDs accessibilityIDs) {

        ArrayList<SettingsItem> settingsContent = new ArrayList<>();

        Context context = App.getInstance().getApplicationContext();

        AppSettingsResponse.Data data = settingsRepository.getSettings();

        // Every supports* flag below comes from this one object, so each feature is switched by
        // server config rather than by the view.
        uk.brinerix.template.models.dto.UserConfigurations userConfigurations = data.getUserConfigurations();

        boolean isLoginSupported = userConfigurations.supportsLogin();
        boolean isRegisterSupported = userConfigurations.supportsRegistration();
        boolean isLanguageSelectionSupported = userConfigurations.supportsLanguageSelections();
        boolean isProfileSelectionSupported = userConfigurations.supportsMultipleProfiles();
        boolean isParentalGuideSupported = userConfigurations.supportsParentalControl();

        boolean isUserLoggedIn = userRepository.isUserLoggedIn();
        boolean isAnonymousUser = isAnonymousUser();

        boolean isDownloadFlagEnabled = App.isDownloadEnabled;

        // Only a logged-in, non-anonymous user sees the account and downloads entries; anyone else
        // falls through to login/register.
        if (isUserLoggedIn && !isAnonymousUser) {

            if (isLoginSupported) {

                SettingsItem login = new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_key)),
                        "STATIC_TYPE_MY_ACCOUNT", accessibilityIDs.getMyAccount());
                // Icons are set only when the view is a BaseSettingsFragment; other view types get
                // these items without icons.
                if (view instanceof BaseSettingsFragment) {
                    login.setIcon(context.getString(R.string.fa_user));
                }
                // The button label key comes from the item's own type, and loadString resolves
                // that key.
                login.setButtonText(loadString(context.getString(login.getStringKeyForType())));
                settingsContent.add(login);
            }

            /* shown only when downloads are active in the profile features */
            if (getAppSettings() != null && getAppSettings().getUserConfigurations() != null &&
                    getAppSettings().getUserConfigurations().getProfileFeatures() != null &&
                    getAppSettings().getUserConfigurations().getProfileFeatures().isDownloadsActive()) {
                SettingsItem downloadOverWifi = new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.wifi_only_key)),
                        "STATIC_TYPE_DOWNLOADS_WIFI", "");

                if (view instanceof BaseSettingsFragment) {
                    downloadOverWifi.setIcon(context.getString(R.string.fa_download));
                }
                downloadOverWifi.setButtonText(loadString(context.getString(downloadOverWifi.getStringKeyForType())));
                settingsContent.add(downloadOverWifi);
            }
        } else { // not logged in or anonymous user
            // Unlike the logged-in branch, the login and register items get their icons whatever
            // the view type.
            if (isLoginSupported) {
                SettingsItem login = new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.login_key)),
                        "STATIC_TYPE_LOGIN_LOGOUT", accessibilityIDs.getLogin());
                login.setButtonText(loadString(context.getString(login.getStringKeyForType())));
                login.setIcon(context.getString(R.string.fa_user));
                settingsContent.add(login);
                // Registration is nested under the login check, so a config that supports
                // registration but not login shows neither item.
                if (isRegisterSupported) {
                    SettingsItem changeLanguage = new SettingsItem(
                            loadString(App.getInstance().getApplicationContext().getString(R.string.create_an_account_key)),
                            "STATIC_TYPE_REGISTER", accessibilityIDs.getRegister());
                    changeLanguage.setButtonText(loadString(context.getString(changeLanguage.getStringKeyForType())));
                    changeLanguage.setIcon(context.getString(R.string.fa_file_text));
                    settingsContent.add(changeLanguage);
                }
            }
        }
        if (isLanguageSelectionSupported) {
            SettingsItem changeLanguage = new SettingsItem(
                    loadString(App.getInstance().getApplicationContext().getString(R.string.change_language_key)),
                    "STATIC_TYPE_LANGUAGE", accessibilityIDs.getChangeLanguage());
            if (view instanceof BaseSettingsFragment) {
                changeLanguage.setIcon(context.getString(R.string.fa_language));
            }
            changeLanguage.setButtonText(loadString(context.getString(changeLanguage.getStringKeyForType())));
            settingsContent.add(changeLanguage);
        }

        // Each informative page needs a non-null, non-empty slug; an empty string hides the entry
        // the same way null does.
        if (data.getTermsAndConditionsSlug() != null && !data.getTermsAndConditionsSlug().isEmpty()) {
            // Informative items carry the slug first and use the shared "read" key for their
            // button text, in place of a type-derived label.
            SettingsItem termsConditions = new SettingsItem(data.getTermsAndConditionsSlug(),
                    loadString(context.getString(R.string.terms_and_conditions_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(App.getInstance().getApplicationContext().getString(R.string.read_key)),
                    loadString(App.getInstance().getApplicationContext().getString(R.string.terms_and_conditions_key)),
                    accessibilityIDs.getTermsConditions());
            if (view instanceof BaseSettingsFragment) {
                termsConditions.setIcon(context.getString(R.string.fa_book));
            }
            settingsContent.add(termsConditions);
        }
        if (data.getPrivacyPolicySlug() != null && !data.getPrivacyPolicySlug().isEmpty()) {
            SettingsItem privacy = new SettingsItem(data.getPrivacyPolicySlug(),
                    loadString(context.getString(R.string.settings_privacy)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(App.getInstance().getApplicationContext().getString(R.string.read_key)),
                    loadString(App.getInstance().getApplicationContext().getString(R.string.settings_privacy)),
                    accessibilityIDs.getPrivacy());
            if (view instanceof BaseSettingsFragment) {
                privacy.setIcon(context.getString(R.string.fa_lock));
            }
            settingsContent.add(privacy);
        }

        if (data.getFaqSlug() != null && !data.getFaqSlug().isEmpty()) {
            SettingsItem faq = new SettingsItem(data.getFaqSlug(),
                    loadString(context.getString(R.string.faq_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(App.getInstance().getApplicationContext().getString(R.string.read_key)),
                    loadString(App.getInstance().getApplicationContext().getString(R.string.faq_key)),
                    "");
            if (view instanceof BaseSettingsFragment) {
                faq.setIcon(context.getString(R.string.fa_info));
            }
            settingsContent.add(faq);
        }

        if (data.getHelpSlug() != null && !data.getHelpSlug().isEmpty()) {
            SettingsItem helpCenter = new SettingsItem(data.getHelpSlug(),
                    loadString(context.getString(R.string.help_key)),
                    "STATIC_TYPE_INFORMATIVE",
                    loadString(App.getInstance().getApplicationContext().getString(R.string.read_key)),
                    loadString(App.getInstance().getApplicationContext().getString(R.string.help_key)),
                    accessibilityIDs.getHelp());
            if (view instanceof BaseSettingsFragment) {
                helpCenter.setIcon(context.getString(R.string.fa_question));
            }
            settingsContent.add(helpCenter);
        }

        // About has no slug and no condition; it is always the last item added.
        SettingsItem about = new SettingsItem("",
                loadString(App.getInstance().getApplicationContext().getString(R.string.screen_about_key)),
                "STATIC_TYPE_ABOUT",
                loadString(context.getString(R.string.read_key)),
                loadString(context.getString(R.string.screen_about_key)),
                accessibilityIDs.getAbout());
        if (view instanceof BaseSettingsFragment) {
            about.setIcon(context.getString(R.string.fa_asterisk));
        }
        settingsContent.add(about);

        if (settingsContent.isEmpty()) {
            view.displayNoSettings();
        } else {
            view.displaySettings(settingsContent);
        }
    }

    /**
     * Builds the terms item directly from the settings slug without the null or empty check used
     * in loadSettingsContent, and sends just that one item to the view.
     */
    public void loadTermsAndConditions() {

        Context context = App.getInstance().getApplicationContext();
        AppSettingsResponse.Data data = settingsRepository.getSettings();

        SettingsItem termsConditions = new SettingsItem(data.getTermsAndConditionsSlug(),
                loadString(context.getString(R.string.terms_and_conditions_key)),
                "STATIC_TYPE_INFORMATIVE",
                loadString(App.getInstance().getApplicationContext().getString(R.string.read_key)),
                loadString(App.getInstance().getApplicationContext().getString(R.string.terms_and_conditions_key)),
                "");
        if (view instanceof BaseSettingsFragment) {
            termsConditions.setIcon(context.getString(R.string.fa_book));
        }
        view.displayTermsAndCondition(termsConditions);
    }

    /**
     * Shows the loading state first; it is hidden again on completion, on a non-session error, or
     * when the presenter detaches.
     */
    @Override
    public void logout(Runnable runAfterLogout) {

        view.displayLoading(true);

        // The network call runs on the IO scheduler and its callbacks run on the Android main
        // thread, so the view calls inside them happen on the UI thread.
        repository.logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to the base presenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The qualified super call runs BasePresenter's logout; an unqualified
                        // logout(null) would re-enter this override and start another remote call.
                        SettingsPresenter.super.logout(null);
                        view.displayLoading(false);
                        view.onLogout();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If isSessionExpired reports true, this callback does nothing more: it
                        // does not clear the loading state or call onLogout. Any other error is
                        // handled exactly like success, so the user is logged out locally even
                        // when the server call fails.
                        if (isSessionExpired(e)) {
                            return;
                        } else {
                            SettingsPresenter.super.logout(null);
                            view.displayLoading(false);
                            view.onLogout();
                        }
                    }
                });
    }

    /**
     * Passes the account data straight to userRepository for storage.
     */
    public void saveUserInfoToDB(AccountInfoResponse.AccountData accountData) {
        userRepository.setUserInfo(accountData);
    }

    /**
     * Returns the settings page type from the cached app settings as-is.
     */
    public String getSettingsLayoutType() {
        return getAppSettings().getSettingsPage().getType();
    }

    @Override
    public void detach() {
        // Runs the base detach first, then turns off the loading indicator so a logout still in
        // flight doesn't leave it visible.
        super.detach();
        view.displayLoading(false);
    }
}
