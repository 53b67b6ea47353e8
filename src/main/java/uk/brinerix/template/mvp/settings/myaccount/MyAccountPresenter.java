/*
 * Builds the account menu items and runs the network requests for the account screen, reporting
 * each outcome to the view. loadMyAccountSettings fetches the profiles, then builds the menu from
 * app settings, the session's login provider, the profile's master role and feature flags.
 * getAvailableSubscriptions stores the plans and, the first time plans appear, rebuilds the menu
 * before answering the view. getActiveSubscriptions and deleteSubscription report on the user's
 * own subscriptions. Each request subscribes on the IO scheduler, delivers on the main thread and
 * registers its Disposable with the base presenter.
 */
package uk.brinerix.template.mvp.settings.myaccount;

import android.content.Context;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.login.LoginProvider;

public class MyAccountPresenter extends BasePresenter {


    // region private vars
    private MyAccountView view;
    private CrmRepository repository;
    // endregion

    public MyAccountPresenter(MyAccountView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Called on every resume and again by getAvailableSubscriptions. Each call starts with a new,
     * empty profile list.
     */
    public void loadMyAccountSettings() {

        // Only a successful profiles answer turns loading off here.
        view.displayLoading(true);

        // Declared outside the runnable so both request callbacks fill and read the same list.
        // After a failed request it stays empty, so the switch-profile check (more than one
        // profile) is false.
        final List<ProfilesResponse.Profile> profileList = new ArrayList<ProfilesResponse.Profile>();

        // Defined first and run from both request outcomes. Because of observeOn, it runs on the
        // main thread, where it calls the view.
        Runnable settingsRunnable = () -> {

            ArrayList<SettingsItem> settingsList = new ArrayList<>();

            Context context = App.getInstance().getApplicationContext();

            AppSettingsResponse.Data settings = settingsRepository.getSettings();

            LoginProvider.ProviderType providerType = getUserSessionProviderType();
            boolean isParentalControlEnabled = settings.getUserConfigurations().supportsParentalControl();
            boolean supportSubscriptions = supportsSubscriptions();
            // When multiple profiles are supported, the selected profile's master flag decides
            // this; otherwise the account's master flag does. A null profile or account counts as
            // not master.
            boolean isProfileMaster = settings.getUserConfigurations().supportsMultipleProfiles() ? (getSelectedProfile() != null && getSelectedProfile().isMaster()) : (getAccount() != null && getAccount().isMaster());
            boolean isPurchasesActive = settings.getUserConfigurations().getProfileFeatures().isPurchasesActive();
            boolean isRatingsActive = settings.getUserConfigurations().getProfileFeatures().isRatingActive();
            boolean isDeviceManagementActive = settings.getUserConfigurations().getProfileFeatures().isDeviceManagementActive();
            boolean isManageAccountActive = settings.getUserConfigurations().getProfileFeatures().isManageAccountActive();
            boolean onlyChangePasswordForMasterProfile = settings.getUserConfigurations().supportsProfilesWithLogin();
            boolean isChangePassWordActive = settings.getUserConfigurations().getProfileFeatures().isChangePasswordActive();


            //Switch profiles
            if (settings.getUserConfigurations().supportsMultipleProfiles() &&
                    canSwitchProfiles() &&
                    profileList.size() > 1 &&
                    LoginProvider.ProviderType.Companion.isBeaconOrOpenIDConnectAuth(providerType)) {
                // Added only when multiple profiles are supported, switching is allowed, more than
                // one profile was fetched and the provider passes isBeaconOrOpenIDConnectAuth.
                settingsList.add(new SettingsItem(
                        loadString(context.getString(R.string.switch_profile_key)),
                        "STATIC_TYPE_SWITCH_PROFILE",
                        context.getString(R.string.appium_my_account_primary_switch_profile)
                ));
            }

            //Manage profile
            if (settings.getUserConfigurations().supportsMultipleProfiles() && isProfileMaster &&
                    LoginProvider.ProviderType.Companion.isBeaconOrOpenIDConnectAuth(providerType)) {




                // Needs multiple-profile support, a master profile and a provider passing
                // isBeaconOrOpenIDConnectAuth.
                settingsList.add(new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_manager_profiles_key)),
                        "STATIC_TYPE_MY_PROFILE",
                        context.getString(R.string.appium_my_account_primary_manage_profiles)
                ));
            }

            // Used only by the change-info check below; the inner block keeps isChangeInfoAllowed
            // local. For example, with manage-account off, multiple profiles on and a provider
            // passing isBeaconOrOpenIDConnectAuth, change info is still added.
            boolean isChangePasswordAllowed = isManageAccountActive && LoginProvider.ProviderType.Companion.isBeaconAuth(providerType);
            {
                //Change info
                boolean isChangeInfoAllowed = (isManageAccountActive || settings.getUserConfigurations().supportsMultipleProfiles()) && LoginProvider.ProviderType.Companion.isBeaconOrOpenIDConnectAuth(providerType);

                if (isChangePasswordAllowed || isChangeInfoAllowed) {
                    settingsList.add(new SettingsItem(
                            loadString(context.getString(R.string.my_account_change_info)),
                            "STATIC_TYPE_CHANGE_INFO",
                            context.getString(R.string.appium_my_account_primary_change_info)
                    ));
                }
            }

            //Change PassWord
            if (isProfileMaster && isManageAccountActive && getSelectedProfile() != null && (getSelectedProfile().isMaster() || onlyChangePasswordForMasterProfile) && LoginProvider.ProviderType.Companion.isBeaconAuth(providerType) && isChangePassWordActive) {
                // Every condition must hold: master, manage account and change password active, a
                // selected profile, and a provider passing isBeaconAuth. The selected profile must
                // also be master, unless supportsProfilesWithLogin is true.
                settingsList.add(new SettingsItem(
                        loadString(context.getString(R.string.change_password_key)),
                        "STATIC_TYPE_CHANGE_PASSWORD",
                        context.getString(R.string.appium_my_account_primary_change_password)
                ));
            }

            //Parental Control
            if (isProfileMaster && isParentalControlEnabled) {
                settingsList.add(new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_parental_controls)),
                        "STATIC_TYPE_PARENTAL_CONTROL",
                        context.getString(R.string.appium_my_account_primary_parental_controls)
                ));
            }

            //Device List
            if (isDeviceManagementActive && LoginProvider.ProviderType.Companion.isBeaconAuth(providerType)) {
                // Needs device management active and a provider passing isBeaconAuth; the activity
                // opens the device list for a result.
                settingsList.add(new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.devices_key)),
                        "STATIC_TYPE_DEVICES_LIST",
                        context.getString(R.string.appium_my_account_primary_devices)
                ));
            }

            //Manage Subscriptions
            if (isProfileMaster && supportSubscriptions) {
                // This is the item the activity removes, matching by its title, when no plans are
                // available.
                settingsList.add(new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.manage_subscription_key)),
                        "STATIC_TYPE_MANAGE_SUBSCRIPTIONS",
                        context.getString(R.string.appium_my_account_primary_manage_subscriptions)
                ));
            }

            //Purchases History
            if (isProfileMaster && settings.getUserConfigurations().supportsMultipleProfiles() && ((isPurchasesActive || isRatingsActive) || supportSubscriptions)) {
                // Needs a master profile, multiple-profile support, and any of purchases, ratings
                // or subscriptions.
                settingsList.add(new SettingsItem(
                        loadString(App.getInstance().getApplicationContext().getString(R.string.transaction_item_title_key)),
                        "STATIC_TYPE_TRANSACTIONS",
                        context.getString(R.string.appium_my_account_primary_transactions_history)
                ));
            }

            //Sign out
            settingsList.add(new SettingsItem(
                    loadString(App.getInstance().getApplicationContext().getString(R.string.sign_out_key)),
                    "STATIC_TYPE_LOGIN_LOGOUT",
                    context.getString(R.string.appium_my_account_primary_sign_out)
            ));

            //Show settings
            if (settingsList.isEmpty()) {
                // Sign out is added unconditionally just above, as the last item.
                view.displayNoSettings();
            } else {
                view.displayMyAccountSettings(settingsList);
            }
        };

        // The profiles request uses the master account token and the platform string "android".
        repository
                .getProfiles(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ProfilesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfilesResponse profilesResponse) {
                        view.displayLoading(false);
                        // The profiles are stored before the runnable reads their count.
                        profileList.addAll(profilesResponse.getProfiles());
                        settingsRunnable.run();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the menu is still built, from an empty profile list.
                        settingsRunnable.run();
                    }

                });
    }


    /**
     * Example trace: on the first call no plans are stored yet, and the response holds 2 plans.
     * They are stored and the menu is rebuilt, returning without answering the view. The rebuild
     * calls this method again; now hadPlans is true, so the view receives
     * hasSubscriptionAvailable(true). A null data field is stored as an empty list and gives
     * false.
     */
    public void getAvailableSubscriptions() {

        view.displayLoading(true);

        repository
                .getAvailableSubscriptions(getAuthToken(), getAppLanguage(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AvailableSubscriptionsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvailableSubscriptionsResponse availableSubscriptionsResponse) {
                        view.displayLoading(false);
                        boolean hadPlans = hasAvailableSubscriptions();
                        replaceAvailableSubscriptions(availableSubscriptionsResponse.getData() != null ? availableSubscriptionsResponse.getData() : new ArrayList<>());
                        // Plans stored for the first time: the menu is built again with the items that need them.
                        if (!hadPlans && hasAvailableSubscriptions()) {
                            loadMyAccountSettings();
                            return;
                        }
                        view.hasSubscriptionAvailable(availableSubscriptionsResponse.getData() != null && availableSubscriptionsResponse.getData().size() > 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // On an expired session the view gets no answer, so the activity's main
                        // content stays hidden.
                        if (isSessionExpired(e)) {
                            return;
                        }
                        view.hasSubscriptionAvailable(false);
                    }
                });
    }


    @Override
    public void logout(Runnable runnable) {
        // Shows loading, then hands the base logout a callback that tells the view once logout
        // completes.
        view.displayLoading(true);
        super.logout(() -> {
            view.onLogout();
        });
    }

    public void getActiveSubscriptions() {
        view.displayLoading(true);

        // Unlike the profiles request, this one uses the account token rather than the master
        // account token.
        repository.fetchUserSubscriptions(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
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
                        // An empty list hides the cancel-subscription link, and one or more
                        // subscriptions show it.
                        if (response.getSubscriptions().size() > 0) {
                            view.displayUserSubscriptionsApi(response.getSubscriptions());
                        } else {
                            view.displayUserNoSubscriptions();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // The failure reaches the view as an Error built from the exception's
                        // localised message.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void deleteSubscription(String subscriptionId) {

        // Shows no loading state; completion and failure are both reported through the view.
        repository.fetchDeleteSubscription(getAuthToken(), getAppLanguage(), getAccountToken(), "android", subscriptionId)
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
        // The base detach runs first, then the view's loading state is cleared.
        super.detach();
        view.displayLoading(false);
    }
}
