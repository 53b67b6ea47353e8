/*
 * Sets up the app once in onCreate. It stores itself as the shared instance, reads screen and
 * feature flags from configuration and resources into static fields, and hands the app's
 * properties and its player and cast settings to the player library. It then creates the analytics
 * object and starts the download manager. Screens read the static fields directly, so those fields
 * hold their values only after onCreate has run.
 */
package uk.brinerix.template;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.internal.FacebookInitProvider;
import com.squareup.picasso.PicassoProvider;

import download.video.com.video_download.main.DownloadManager;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import uk.brinerix.analytics.Analytics;
import uk.brinerix.analytics.AnalyticsSettings;
import uk.brinerix.analytics.managers.appcenter.AppCenterManager;
import uk.brinerix.analytics.managers.firebase.FirebaseManager;
import uk.brinerix.analytics.managers.rollbar.RollbarManager;
import uk.brinerix.analytics.managers.sentry.SentryManager;
import uk.brinerix.multiplayerview.customProperties.AppProperties;
import uk.brinerix.multiplayerview.settings.BaseCastSettings;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.MultiPlayerViewSettings;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * The application: holds the device facts and app-wide settings that the screens read, and sets up
 * the libraries once at start.
 */
public class App extends Application {

    private static App instance;

    public static boolean isTablet;
    public static boolean isPhone;
    public static boolean isRTL;
    public static Options currentMenuOption;
    public static boolean showTitleOnScreen;
    public static boolean isDownloadEnabled;
    public static boolean showSocialIconsOnSideMenu;
    public static String subscriptionSKU;
    // Null once an API has been chosen, so the picker is not shown again in this run.
    public static Boolean showApiChooser;

    private Analytics analytics;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This is set before anything else, so code called from the later steps can already reach
        // getInstance.
        instance = this;
        // The fingerprint lock asks again at each start of the app.
        SharedPreferencesUtils.setUserFingerprintAuthAfterAppLaunched(false);
        // Picasso and the Facebook SDK start from their own providers; a host that starts no providers (the build merges no manifests) starts them here.
        new PicassoProvider().attachInfo(this, null);
        new FacebookInitProvider().attachInfo(this, null);

        Configuration configuration = getResources().getConfiguration();
        // A smallest width of 600 dp or more counts as a tablet. For example, a 411 dp phone gives
        // isTablet false and isPhone true.
        isTablet = configuration.smallestScreenWidthDp >= 600;
        isPhone = !isTablet;
        isRTL = configuration.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        showTitleOnScreen = getResources().getBoolean(R.bool.show_title_on_screen);
        isDownloadEnabled = getResources().getBoolean(R.bool.download_enabled);
        showSocialIconsOnSideMenu = getResources().getBoolean(R.bool.show_social_icons_on_side_menu);
        // The resource boolean is boxed into showApiChooser. The launcher tests it with
        // Boolean.TRUE.equals, so a null there counts as false.
        showApiChooser = getResources().getBoolean(R.bool.show_api_chooser);

        // Each getter of this AppProperties runs on every call, so the library sees the
        // presenter's current app language rather than the one at start. The player type comes
        // from a string resource through valueOf, which throws if the string names no PlayerType
        // constant.
        MultiPlayerViewSettings.INSTANCE.setupMultiPlayerViewSettings(new AppProperties() {
            @NonNull
            @Override
            public Context getContext() {
                return getApplicationContext();
            }

            @NonNull
            @Override
            public String getName() {
                return getString(R.string.app_name);
            }

            @NonNull
            @Override
            public String getApplicationId() {
                return getPackageName();
            }

            @Override
            public String getAppLanguage() {
                return BasePresenter.getInstance().getAppLanguage();
            }
        }, new BasePlayerSettings(PlayerSettings.ScaleType.FIT_CENTER, PlayerSettings.PlayerType.valueOf(getString(R.string.player_type))),
                new BaseCastSettings(getResources().getBoolean(R.bool.cast_enabled)), ViewPumpContextWrapper::wrap);

        // A provider whose key is not set is not started.
        String appCenterKey = getString(R.string.appcenter_key);
        String sentryKey = getString(R.string.sentry_key);
        // Rollbar and Firebase are passed true whatever keys are set.
        analytics = new Analytics(new AnalyticsSettings(getPackageName()),
                new AppCenterManager(this, !appCenterKey.isEmpty(), appCenterKey),
                new RollbarManager(this, true),
                new FirebaseManager(this, true),
                new SentryManager(this, !sentryKey.isEmpty(), sentryKey));

        DownloadManager.getInstance().init(this);
    }

    /**
     * Picture-in-picture needs Android O or newer and the device feature. The method reads
     * instance, so it must not be called before onCreate has run.
     */
    public static boolean isPipEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && instance.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /**
     * Returns the application context, not this object.
     */
    public Context getContext() {
        return getApplicationContext();
    }
}
