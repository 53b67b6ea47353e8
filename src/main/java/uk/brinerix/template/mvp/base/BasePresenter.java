/*
 * Base presenter for screens: it reads and writes locally stored app settings, the user session,
 * profiles, menu options, widgets, subscriptions, reminders, offline analytics events and ad
 * targeting data. The storage goes through static repository instances that every presenter
 * shares, so a write through one presenter is seen by all others. Each presenter may own a
 * CompositeDisposable, created only when a subclass passes true to the constructor, and detach
 * disposes it. Logout first calls the remote CRM logout and then runs the same local cleanup and
 * callback whether that call succeeds or fails.
 */
package uk.brinerix.template.mvp.base;

import android.os.Bundle;

import com.facebook.login.LoginManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.twitter.sdk.android.core.TwitterCore;

import download.video.com.video_download.main.DownloadManager;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

import uk.brinerix.template.App;
import uk.brinerix.template.analytics.library.TranslationEvent;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.AdTargetingData;
import uk.brinerix.template.models.custom.LiveEventReminder;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AuthenticationProvider;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.Background;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.OfflineFirebaseAnalyticsEvent;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfileFeatures;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.Screensaver;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.repositories.local.AdTargetingDataRepository;
import uk.brinerix.template.repositories.local.AdTargetingDataRepositoryImpl;
import uk.brinerix.template.repositories.local.LiveEventNotificationRepository;
import uk.brinerix.template.repositories.local.LiveEventNotificationRepositoryImpl;
import uk.brinerix.template.repositories.local.OfflineFirebaseAnalyticsEventRepository;
import uk.brinerix.template.repositories.local.OfflineFirebaseAnalyticsEventRepositoryImpl;
import uk.brinerix.template.repositories.local.OptionsRepository;
import uk.brinerix.template.repositories.local.OptionsRepositoryImpl;
import uk.brinerix.template.repositories.local.SettingsRepository;
import uk.brinerix.template.repositories.local.SettingsRepositoryImpl;
import uk.brinerix.template.repositories.local.SubscriptionsRepository;
import uk.brinerix.template.repositories.local.SubscriptionsRepositoryImpl;
import uk.brinerix.template.repositories.local.UserRepository;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.repositories.local.WidgetsRepository;
import uk.brinerix.template.repositories.local.WidgetsRepositoryImpl;
import uk.brinerix.template.repositories.repositoryResponses.WidgetsRepositoryResponse;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.login.LoginProvider;
import uk.brinerix.template.widgets.utils.MenuUtils;

public class BasePresenter {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static BasePresenter instance;

    /**
     * The shared instance is built with false, so it has no disposable container: addDisposable on
     * it does nothing, and subscriptions started through it are not cancelled by detach.
     */
    public static BasePresenter getInstance () {
        if (instance == null) {
            instance = new BasePresenter(false);
        }
        return instance;
    }

    /**
     * Null unless the constructor got true; every use checks for null first.
     */
    protected CompositeDisposable compositeDisposable;

    /**
     * Static, so created once when the class loads and shared by every presenter instance and
     * subclass.
     */
    protected static SettingsRepository settingsRepository = new SettingsRepositoryImpl();
    protected static SubscriptionsRepository subscriptionsRepository = new SubscriptionsRepositoryImpl();
    protected static UserRepository userRepository = new UserRepositoryImpl();
    protected static OfflineFirebaseAnalyticsEventRepository offlineFirebaseAnalyticsEventRepository = new OfflineFirebaseAnalyticsEventRepositoryImpl();
    protected static OptionsRepository optionsRepository = new OptionsRepositoryImpl();
    protected static WidgetsRepository widgetsRepository = new WidgetsRepositoryImpl();
    protected static LiveEventNotificationRepository liveEventNotificationRepository = new LiveEventNotificationRepositoryImpl();
    protected static AdTargetingDataRepository adTargetingDataRepository = new AdTargetingDataRepositoryImpl();

    protected BasePresenter(boolean initCompositeDisposable) {
        if (initCompositeDisposable) {
            this.compositeDisposable = new CompositeDisposable();
        }
    }

    /**
     * Once the container is disposed, RxJava's CompositeDisposable disposes anything added later
     * right away, so a detached presenter cannot start tracked subscriptions again.
     */
    protected void detach() {
        dispose();
    }

    private void dispose() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    private void removeDisposable(Disposable disposable) {
        disposable.dispose();
    }

    /**
     * A missing translation sends a TranslationEvent with the current language, the key and the
     * API base URL, and returns the key itself, so a missing "login_title" shows as the text
     * "login_title".
     */
    public String loadString(String id) {
        String str = settingsRepository.getResourceString(id);

        if (str == null) {
            App.getInstance().getAnalytics().track(new TranslationEvent(getAppLanguage(), id, ApiUtils.getBaseUrl()));
        }

        return str != null ? str : id;
    }

    public AppSettingsResponse.Data getAppSettings() {
        return settingsRepository.getSettings();
    }

    /**
     * The settings carry this flag as an int; only 1 means profiles can be switched.
     */
    public boolean canSwitchProfiles(){
        return settingsRepository.getSettings().getUserConfigurations().getProfilesCanSwitch() == 1;
    }

    public boolean isUserLoggedIn() {
        return userRepository.isUserLoggedIn();
    }

    public boolean isUserLoggedInWithRegularAccount(){
        return isUserLoggedIn() && !isAnonymousUser();
    }

    /**
     * Checks for null settings first, so it returns false before settings are loaded.
     */
    public boolean isAnonymousLoginActive() {
        return getAppSettings() != null && getAppSettings().isAnonymousLoginActive();
    }

    /**
     * True when anonymous login is enabled but nobody, anonymous or regular, is signed in yet.
     */
    public boolean isAnonymousLoginPending() {
        return isAnonymousLoginActive() && !isUserLoggedIn();
    }

    /**
     * All four conditions must hold; with anonymous login disabled, a stored anonymous account
     * still counts as a regular user.
     */
    public boolean isAnonymousUser() {
        AccountInfoResponse.AccountData user = getAccount();
        return isAnonymousLoginActive() && isUserLoggedIn() && user != null && user.isAnonymousAccount();
    }

    public String getUsername() {
        return userRepository.getEmail();
    }

    @Nullable
    public LoginSuccessResponse getUserSession() {
        return userRepository.getUserSession();
    }

    /**
     * Counts as exceeded when the session reports zero or negative free device slots.
     */
    public boolean exceededMaxDevices() {
        return userRepository.getUserSession().getSessionSlotsAvailable() <= 0;
    }

    /**
     * Maps the provider type stored in the session through the ProviderType companion lookup;
     * returns null when there is no session.
     */
    @Nullable
    public LoginProvider.ProviderType getUserSessionProviderType() {
        if (userRepository.getUserSession() != null) {
            return LoginProvider.ProviderType.Companion.getProviderType(userRepository.getUserSession().getProviderType());
        }
        return null;
    }

    @Nullable
    public Long getAuthTokenExpirationTime() {
        if (userRepository.getUserSession() != null) {
            return userRepository.getUserSession().getAuthExpires();
        }

        return null;
    }

    public String getAuthToken() {
        return userRepository.getAuthToken();
    }

    public String getMasterAccountToken() {
        return userRepository.getAccountToken();
    }

    public boolean supportsMultipleProfiles(){
        return settingsRepository.getSettings().getUserConfigurations().supportsMultipleProfiles();
    }

    /**
     * With multiple profiles supported and a profile selected, requests use the profile token;
     * otherwise they use the master account token, as getMasterAccountToken does.
     */
    @Nullable
    public String getAccountToken() {
        return supportsMultipleProfiles() && userRepository.hasSelectedProfile() ?
                userRepository.getSelectedProfileToken() : userRepository.getAccountToken();
    }

    /**
     * Changes the stored session in place and writes it back; without a session the new token is
     * dropped.
     */
    public void updateAuthToken(String authToken, Long authExpires) {
        LoginSuccessResponse currentUserSession = getUserSession();
        if (currentUserSession != null) {
            currentUserSession.setAuthToken(authToken);
            currentUserSession.setAuthExpires(authExpires);
            userRepository.setSession(currentUserSession);
        }
    }

    /**
     * Each put has its own guard, so a failure reading the account token does not stop the profile
     * token from being added.
     */
    public void addAccountProfileTokens(Bundle bundle){
        try {
            bundle.putString("account_token", userRepository.getAccountToken());
        }catch (Exception ignored){}
        try {
            bundle.putString("profile_token", userRepository.getSelectedProfileToken());
        }catch (Exception ignored){}
    }

    public void logout(Runnable callback) {
        // Local cleanup in order: clear the menu profile, refresh advertising info, clear the
        // stored user, reset the fingerprint permission, sign out of the Facebook and Twitter
        // sessions, cancel downloads, and finally run the optional callback.
        Runnable logoutCallback = () -> {
            if (MenuUtils.getInstance() != null) {
                MenuUtils.getInstance().clearProfile();
            }

            AppUtils.determineAdvertisingInfo();
            userRepository.logout();
            SharedPreferencesUtils.resetUserFingerprintAuthPermissionState();

            if (LoginManager.getInstance() != null) {
                LoginManager.getInstance().logOut();
            }

            if (TwitterCore.getInstance().getSessionManager() != null) {
                TwitterCore.getInstance().getSessionManager().clearActiveSession();
            }

            DownloadManager.getInstance().cancelAllDownloads(true);

            if(callback != null) {
                callback.run();
            }
        };

        // The tokens are read here, before local cleanup clears them. The subscription is not
        // tracked, so detaching this presenter before the call ends does not stop the local cleanup
        // and callback.
        new CrmRepositoryImpl().logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Not tracked, so the logout always completes.
                    }

                    @Override
                    public void onComplete() {
                        // Local cleanup runs when the server logout succeeds.
                        logoutCallback.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // It also runs on error, so a failed or offline server call still signs
                        // the user out on the device.
                        logoutCallback.run();
                    }
                });
    }

    /**
     * Uses the account's language only for a logged-in regular user whose language is set and not
     * empty; anonymous users and visitors get the language stored in preferences.
     */
    public String getAppLanguage() {
        AccountInfoResponse.AccountData userData = userRepository.getUserInfo();
        return isUserLoggedIn() && userData != null && userData.getUserLanguage() != null &&
                !userData.getUserLanguage().isEmpty() && !isAnonymousUser() ?
                userData.getUserLanguage()
                : SharedPreferencesUtils.getLanguage();
    }

    public void deleteAppLanguage(){
        SharedPreferencesUtils.setLanguage(null);
    }

    /**
     * Names the language in that same language and capitalises the first letter, so "es" gives
     * "español", which becomes "Español".
     */
    public String getAppLanguageAsReadableName() {
        Locale currentLocale = new Locale(getAppLanguage());
        String name = currentLocale.getDisplayName(currentLocale);

        if (name != null && !name.isEmpty()) {
            String start = name.substring(0, 1).toUpperCase();
            String end = name.substring(1);
            return start + end;
        }

        return name;
    }

    @Nullable
    public Screensaver getScreensaverInfo() {
        return settingsRepository.getSettings().getScreensaver();
    }

    /**
     * The choice goes to the user record only when logged in, but it always goes to preferences,
     * so visitors keep it as well.
     */
    public void setAppLocalLanguage(String languageCode){
        if (isUserLoggedIn()) {
            userRepository.setLanguage(languageCode);
        }
        SharedPreferencesUtils.setLanguage(languageCode);
    }

    public AccountInfoResponse.AccountData getUserInfo(){
        return userRepository.getUserInfo();
    }

    /**
     * A logged-in user's non-empty parental controls country wins; otherwise the settings' default
     * age rating country is used, and when that is empty the stored language preference is
     * returned instead.
     */
    public String getUserCountry() {
        AccountInfoResponse.AccountData userData = getUserInfo();
        AppSettingsResponse.Data appSettings = getAppSettings();

        if (isUserLoggedIn() && userData != null && !userData.getParentalControls().getSetting().getCountryCode().isEmpty()) {
            return userData.getParentalControls().getSetting().getCountryCode();
        }
        else {
            return appSettings.getDefaultAgeRatingCountryCode().isEmpty() ?
                    SharedPreferencesUtils.getLanguage()
                    : appSettings.getDefaultAgeRatingCountryCode();
        }
    }

    public String getDefaultLanguage() {
        return getAppSettings().getDefaultLanguage();
    }

    /**
     * Like setAppLocalLanguage: the user record is updated only when logged in, and preferences
     * are always updated.
     */
    public void setUserCountry(String countryCode){
        if (isUserLoggedIn()) {
            userRepository.setCountry(countryCode);
        }
        SharedPreferencesUtils.setCountry(countryCode);
    }

    /**
     * Advertising info is refreshed even for a visitor, but the profile is stored only when a user
     * is logged in.
     */
    public void setSelectedProfile(ProfilesResponse.Profile profile){
        AppUtils.determineAdvertisingInfo();
        if (isUserLoggedIn()) {
            userRepository.setSelectedProfile(profile);
        }
    }

    public ProfilesResponse.Profile getSelectedProfile(){
       return userRepository.getSelectedProfile();
    }

    public AccountInfoResponse.AccountData getAccount() {
        return userRepository.getUserInfo();
    }

    /**
     * Returns -1 when there is no repository or no selected profile.
     */
    public int getSelectedProfileId(){
        return userRepository != null && userRepository.getSelectedProfile() != null ? userRepository.getSelectedProfile().getId() : -1;
    }

    public void renameSelectedProfileName(String name){
        userRepository.setSelectedProfileName(name);
    }

    public void updateBookmark(Bookmark bookmark) {
        userRepository.insertBookmark(bookmark);
    }

    public long getBookmarkByAssetId(int assetId) {
        return userRepository.getBookmarkByAssetId(assetId);
    }

    public void addReminder(ReminderNotification reminderNotification) {
        userRepository.addReminder(reminderNotification);
    }

    public void removeReminder(long assetId) {
        userRepository.removeReminder(assetId);
    }

    public List<ReminderNotification> getReminders() {
        return userRepository.getReminders();
    }

    public boolean hasParentalControlsActive() {
        return userRepository.getUserInfo() != null && userRepository.getUserInfo().isParentalControlsEnabled();
    }

    /**
     * With this overload a 401 for a logged-in user logs out and then restarts the app.
     */
    public boolean isSessionExpired(@Nullable Throwable t) {
        return isSessionExpired(t, () -> AppUtils.restartApp(App.getInstance().getApplicationContext()));
    }

    /**
     * True only for HTTP 401 while a user is logged in; a 403, or a 401 with nobody logged in,
     * gives false. With a null callback it still returns true but does not log out.
     */
    public boolean isSessionExpired(@Nullable Throwable t, @Nullable Runnable callback) {
        if (t != null && t instanceof HttpException) {
            int statusCode = ((HttpException)t).code();

            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED && isUserLoggedIn()) {
                if (callback != null) {
                    logout(callback);
                }

                return true;
            }
        }

        return false;
    }

    public List<AuthenticationProvider> getAuthenticationProviders() {
        return settingsRepository.getSettings().getUserConfigurations().getAuthenticationProviders();
    }

    /**
     * Each link in the chain is checked for null; the type must equal "image" exactly, with case
     * counted.
     */
    public boolean isBackgroundImage() {
        return settingsRepository != null && settingsRepository.getSettings() != null &&
                settingsRepository.getSettings().getBackground() != null &&
                settingsRepository.getSettings().getBackground().getBackgroundType() != null &&
                settingsRepository.getSettings().getBackground().getBackgroundType().equals("image");
    }

    public Background getBackground(){
        return settingsRepository.getSettings().getBackground();
    }

    public boolean showLogoNavigation() {
        return settingsRepository != null && settingsRepository.getSettings() != null &&
                settingsRepository.getSettings().showLogoNavigation();
    }

    /**
     * A visitor is "visitor", a logged-in user with no subscriptions is "free_user", and otherwise
     * each subscription's trial end is compared with the current time in seconds.
     */
    public String getUserType() {
        String userType = null;
        if(!isUserLoggedIn()){
            userType = "visitor";
        }else {
            if(getUserInfo() != null
                    && getUserInfo().getSubscriptions() != null
                    && getUserInfo().getSubscriptions().size() != 0){
                try {
                    Long unixTime = System.currentTimeMillis() / 1000L;
                    List<Subscriptions> expired = new ArrayList<>();
                    List<Subscriptions> active = new ArrayList<>();
                    for(Subscriptions subscription : getUserInfo().getSubscriptions()){
                        // Trial end times are read as Unix seconds; a non-numeric value throws and
                        // the catch returns "subscriber".
                        Long expirationTime = Long.valueOf(subscription.getTrialEndTime());
                        if(expirationTime < unixTime){
                            expired.add(subscription);
                        }else {
                            active.add(subscription);
                        }
                    }
                    // Any subscription whose trial has ended makes the user a "subscriber", even
                    // if others are still in trial; only when every trial is still running is it
                    // "trialist". Example: now 1000, trial ends 900 and 1200 gives "subscriber";
                    // 1100 and 1200 gives "trialist".
                    if(expired.size() > 0){
                        userType = "subscriber";
                    } else if(active.size() > 0){
                        userType = "trialist";
                    }
                }catch (Exception ignored){
                    return "subscriber";
                }
            }else {
                userType = "free_user";
            }
        }
        return userType;
    }

    public void addOfflineFirebaseAnanlyticsEvent(OfflineFirebaseAnalyticsEvent offlineFirebaseAnalyticsEvent) {
        offlineFirebaseAnalyticsEventRepository.addEvent(offlineFirebaseAnalyticsEvent);
    }

    public void removeOfflineFirebaseAnanlyticsEvent(OfflineFirebaseAnalyticsEvent offlineFirebaseAnalyticsEvent) {
        // Removes the stored event by its id, so the passed object only needs a matching id.
        offlineFirebaseAnalyticsEventRepository.removeRemove(offlineFirebaseAnalyticsEvent.getId());
    }

    /**
     * Sends every stored event and removes each once sent.
     */
    public void sendOfflineFirebaseAnanlyticsEvents(FirebaseAnalytics firebaseAnalytics) {
        for(OfflineFirebaseAnalyticsEvent offlineFirebaseAnalyticsEvent: offlineFirebaseAnalyticsEventRepository.getAllEvents()){
            offlineFirebaseAnalyticsEvent.sendEvent(firebaseAnalytics);
            // Each event is removed right after it is sent; if sendEvent throws, that event and
            // those after it stay stored for a later call.
            removeOfflineFirebaseAnanlyticsEvent(offlineFirebaseAnalyticsEvent);
        }
    }

    /**
     * Returns null when settings or user configurations are not loaded yet.
     */
    public ProfileFeatures getUserConfigurationsProfileFeatures(){
        if(getAppSettings() != null && getAppSettings().getUserConfigurations() != null) {
            return getAppSettings().getUserConfigurations().getProfileFeatures();
        }
        return null;
    }
    /**
     * Like canSwitchProfiles, only the int value 1 means enabled.
     */
    public boolean isParentalPinEnabled() {
        return getAppSettings().getUserConfigurations().getParentalControlEnabled() == 1;
    }

    /**
     * The inner parameters are stored as a JSON string inside the outer object, so a reader must
     * parse bookmark_params a second time. A JSONException is printed and whatever was filled in
     * so far is returned.
     */
    public JSONObject getBookmarkEndpointParams(String assetId) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject apiParameters = new JSONObject();
            apiParameters.put("authorization","Bearer " + getAuthToken());
            apiParameters.put("accept_language", getAppLanguage());
            apiParameters.put("account_token", getAccountToken());
            apiParameters.put("asset_id", assetId);
            apiParameters.put("device_type", "android");

            jsonObject.put("base_url", ApiUtils.getBaseUrl());
            jsonObject.put("bookmark_params", apiParameters.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * When nothing is stored, an empty entry is created and saved as the only stored item, so
     * later calls find it instead of creating a new one each time.
     */
    public AdTargetingData getLastAdTargetingData() {
        AdTargetingData data = adTargetingDataRepository.getLastAdTargetingData();

        if (data == null) {
            AdTargetingData empty = AdTargetingData.Companion.createAdTargetingData(null);
            replaceAllAdTargetingData(empty);

            data = empty;
        }

        return data;
    }

    /**
     * Delete then add, so afterwards the store holds exactly the given items.
     */
    public void replaceAllAdTargetingData(AdTargetingData...data) {
        adTargetingDataRepository.deleteAllAdTargetingData();
        adTargetingDataRepository.addAllAdTargetingData(Arrays.asList(data));
    }

    public Options getOption(int optionId) {
        return optionsRepository.getOption(optionId);
    }

    public List<Options> getAllOptions() {
        return optionsRepository.getAllOptions();
    }

    /**
     * Ordering is done by Options.orderByPosition over every stored option.
     */
    public List<Options> getAllOptionsOrdered() {
        return Options.orderByPosition(getAllOptions());
    }

    /**
     * The stored options are replaced by the given list after it passes the auth settings filter.
     */
    public void replaceLocalOptions(List<Options> options) {
        optionsRepository.deleteAllOptions();
        optionsRepository.addAllOptions(filterOptionsUsingAuthSettings(options));
    }

    /**
     * Adds to the stored options without clearing them, using the same filter.
     */
    public void insertLocalOptions(Options...options) {
        optionsRepository.addAllOptions(filterOptionsUsingAuthSettings(Arrays.asList(options)));
    }

    /**
     * Drops "signin" options when the login screen is off and "signup" options when registration
     * is off, ignoring case, so "SignUp" with registration disabled is removed; every other option
     * is kept.
     */
    public List<Options> filterOptionsUsingAuthSettings(List<Options> options){
        return ListUtils.filter(options, option -> {
            if(!getAppSettings().getUserConfigurations().getAuthenticationScreens().supportsLogin() && option.getCustomValue().equalsIgnoreCase("signin")){
                return false;
            }
            if(!getAppSettings().getUserConfigurations().getAuthenticationScreens().supportsRegistration() && option.getCustomValue().equalsIgnoreCase("signup")){
                return false;
            }

            return true;
        });
    }

    /**
     * Looks the option up by id first and removes it only when it is stored, so an unknown option
     * is ignored.
     */
    public void deleteLocalOptions(Options option) {
        Options optionAux = optionsRepository.getOption(option.getId());
        if (optionAux != null) {
            optionsRepository.removeOption(optionAux.getId());
        }
    }

    public void addWidgets(Widgets widgets) {
        addWidgets(widgets, null);
    }

    /**
     * The response listener may be null when the caller does not need a result.
     */
    public void addWidgets(Widgets widgets, @Nullable WidgetsRepositoryResponse widgetsRepositoryResponse){
        widgetsRepository.addWidget(widgets, widgetsRepositoryResponse);
    }

    /**
     * The repository reads the widgets with this id, removes them and reports the result through
     * the listener.
     */
    public void getWidgetsAndRemove(long id, WidgetsRepositoryResponse widgetsRepositoryResponse){
        widgetsRepository.getAndRemove(id, widgetsRepositoryResponse);
    }

    private void removeLocalWidgets() {
        widgetsRepository.deleteAllWidgets(null);
    }

    public void replaceAvailableSubscriptions(List<AvailableSubscriptionsResponse.SubscriptionData> subscriptions) {
        subscriptionsRepository.setAvailableSubscriptions(subscriptions);
    }

    public List<AvailableSubscriptionsResponse.SubscriptionData> getAvailableSubscriptionsLocally() {
        return subscriptionsRepository.getAvailableSubscriptions();
    }

    /**
     * True when at least one available subscription is stored locally.
     */
    public boolean hasAvailableSubscriptions(){
        return getAvailableSubscriptionsLocally().size() > 0;
    }

    public boolean supportsBiometricLogin(){
        if(getAppSettings() != null && getAppSettings().getUserConfigurations() != null) {
            return getAppSettings().getUserConfigurations().supportsBiometricLogin();
        }
        return false;
    }

    /**
     * Needs the profile features present, subscriptions active in them, and at least one available
     * subscription stored locally.
     */
    public boolean supportsSubscriptions(){
        return getAppSettings().getUserConfigurations().getProfileFeatures() != null &&
                getAppSettings().getUserConfigurations().getProfileFeatures().isSubscriptionsActive() &&
                hasAvailableSubscriptions();
    }

    /**
     * Reads on the io scheduler and calls the listener on the main thread. The subscription goes
     * into this presenter's container, so detach cancels a pending delivery, and errors are
     * ignored, so the listener is then never called.
     */
    public void getAllLiveReminder(LiveReminderListener liveReminderListener) {
        liveEventNotificationRepository.getAllReminder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveEventReminder>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveEventReminder> liveEventReminder) {
                        liveReminderListener.onReminder(liveEventReminder);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Callback for getAllLiveReminder with the full stored list.
     */
    public interface LiveReminderListener {
        void onReminder(List<LiveEventReminder> liveEventReminderList);
    }

    /**
     * Returns the repository's int result unchanged.
     */
    public int removeLiveReminder(int eventId) {
        return liveEventNotificationRepository.removeReminder(eventId);
    }

    public void addLiveReminder(LiveEventReminder liveEventReminder) {
        liveEventNotificationRepository.addReminder(liveEventReminder);
    }

    /**
     * Updates the stored start time, in milliseconds, of the reminder for this event.
     */
    public void updateLiveReminder(int eventId, long startTimeInMills) {
        liveEventNotificationRepository.updateLiveReminder(eventId, startTimeInMills);
    }

    /**
     * The listener gets the event's stored reminder on the main thread; with none stored it isn't
     * called.
     */
    public void searchLiveReminder(int eventId, Consumer<LiveEventReminder> listener) {
        // Tracked in the container, so detach cancels it; the empty error handler drops failures
        // without calling the listener.
        addDisposable(liveEventNotificationRepository.searchReminder(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener, e -> { }));
    }

}
