/*
 * Runs the launch screen: onCreate reads notification extras from the launching intent into
 * fields, decides from them whether login can be skipped, builds the presenter with that flag and
 * paints any stored splash background. Each onStart then routes offline users to downloads or the
 * offline screen, or asks the presenter to load configs, whose results come back through the
 * SplashScreenView callbacks. Those callbacks finish the screen towards the main, landing,
 * profile, static or store screens, or retry on error. onMenus copies the notification fields
 * saved in onCreate into the intent for MainActivity, so onCreate must run first.
 */
package uk.brinerix.template.mvp.splashscreen;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import download.video.com.video_download.main.DownloadManager;

import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivitySplashScreenBinding;
import uk.brinerix.template.databinding.OfflineErrorMessageBinding;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.details.template.TemplateDirectory;
import uk.brinerix.template.mvp.downloads.DownloadsActivity;
import uk.brinerix.template.mvp.landingscreen.LandingScreenActivity;
import uk.brinerix.template.mvp.landingscreen.layouts.DynamicLandingScreenActivity;
import uk.brinerix.template.mvp.offline.OfflineScreenActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

/**
 * Also serves as the Picasso callback for the splash background image, so a finished image load
 * lands in onSuccess.
 */
public class SplashScreenActivity extends AppCompatActivity implements SplashScreenView, Callback {

    private final static String TAG = SplashScreenActivity.class.getSimpleName();

    /**
     * Splash screen view binder
     */
    private ActivitySplashScreenBinding binding;
    private SplashScreenPresenter presenter;
    public final static String ARG_IGNORE_LOGIN = "ARG_IGNORE_LOGIN";
    /**
     * With attempts starting at 0, onError schedules a retry for the first four failures and shows
     * the closing snackbar on the fifth.
     */
    private final int maxNumberOfRetries = 5;
    private int attempts = 0;
    private CountDownTimer retryTimer;

    /**
     * -1001 means "not supplied"; onCreate compares menuIdToOpen and assetId against it to decide
     * whether a notification carried a real target.
     */
    private int menuIdToOpen = -1001;
    private int assetId = -1001;
    private String action = "";
    private long notificationTimestamp = 0L;
    private String streamId = "";
    private String optionId = "";
    private String playlistId = "";
    private String seriesId = "";
    private String seasonId = "";
    private boolean isLive = false;
    private Parcelable videos = null;
    private String assetName = "";
    private String thumbnail = "not empty";
    private String playlistTitle = "";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait; loadBackground picks the
        // horizontal or vertical splash media by the same App.isTablet test.
        if (App.isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        Bundle bundleExtras = getIntent().getExtras();

        boolean ignoreLogin = false;
        if (bundleExtras != null && bundleExtras.containsKey(ARG_IGNORE_LOGIN) &&
                bundleExtras.getBoolean(ARG_IGNORE_LOGIN)) {
            ignoreLogin = true;
        }

        TemplateDirectory.Companion.initTemplate();

        if (bundleExtras != null) {
            // Stays null when the intent has no notification action, which skips all the branches
            // below and the extras copied in onMenus.
            action = bundleExtras.getString(MainActivity.ARG_NOTIFICATION_ACTION, null);
            notificationTimestamp = bundleExtras.getLong(MainActivity.ARG_NOTIFICATION_TIMESTAMP);

            if (action != null) {
                // Each action branch reads only its own extras and turns ignoreLogin on when they
                // name a target, e.g. show_asset with ARG_ASSET_ID 42 sets it, while show_asset
                // with every extra at its default leaves it false.
                if (action.equals(getString(R.string.notifications_action_play_asset))) {
                    isLive = bundleExtras.getBoolean("ARG_LIVE_MODE", false);
                    videos = bundleExtras.getParcelable("ARG_VIDEOS");

                    if (!ignoreLogin) {
                        if (videos != null)
                            ignoreLogin = true;
                    }
                }

                if (action.equals(getString(R.string.notifications_action_show_asset))) {
                    assetId = bundleExtras.getInt("ARG_ASSET_ID", -1001);
                    assetName = bundleExtras.getString("ARG_ASSET_NAME", "");
                    playlistId = bundleExtras.getString("ARG_PLAYLIST_ID", "");
                    seriesId = bundleExtras.getString("ARG_ASSET_SERIES_ID", "");
                    seasonId = bundleExtras.getString("ARG_ASSET_SEASON_ID", "");

                    if (!ignoreLogin) {
                        ignoreLogin = !(assetId == -1001 && assetName.equalsIgnoreCase("") &&
                                playlistId.equalsIgnoreCase("") && seriesId.equalsIgnoreCase("") && seasonId.equalsIgnoreCase(""));
                    }

                }

                if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                    playlistId = bundleExtras.getString("ARG_PLAYLIST_ID", "");
                    playlistTitle = bundleExtras.getString("ARG_PLAYLIST_TITLE", "");

                    if (!ignoreLogin) {
                        ignoreLogin = !(playlistId.equalsIgnoreCase("") && playlistTitle.equalsIgnoreCase(""));
                    }
                }

                if (action.equals(getString(R.string.notifications_action_open_menu))) {
                    try {
                        // The menu id arrives as a string; a value that is not a number leaves
                        // menuIdToOpen at -1001, so login is not skipped for it.
                        String menuIdToOpened = bundleExtras.getString(MainActivity.ARG_MENU_TO_OPEN, "-1001");
                        menuIdToOpen = Integer.valueOf(menuIdToOpened);
                    } catch (NumberFormatException e) {
                    }

                    if (!ignoreLogin) {
                        ignoreLogin = !(menuIdToOpen == -1001);
                    }
                }
            }
        }


        // The binding must exist before loadBackground, which writes into its background view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);

        // Initialize presenter
        presenter = new SplashScreenPresenter(this, new CmsRepositoryImpl(),
                new CrmRepositoryImpl(), ignoreLogin);
        loadBackground(presenter.getAppSettings());

        goFullScreen();
    }

    /**
     * Applies the configured background colour first, then, for an "image" splash, loads the image
     * over it; settings without a splash screen leave the layout untouched.
     */
    private void loadBackground(AppSettingsResponse.Data data) {
        if (data == null) {
            return;
        }

        if (data.getSplashScreen() == null) {
            return;
        }

        if (data.getBackground() != null && data.getBackground().getBackgroundColor() != null && !data.getBackground().getBackgroundColor().isEmpty()) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised colour string;
            // that is swallowed so a bad colour only leaves the default background.
            try {
                binding.backgroundLayout.backgroundIv.setBackgroundColor(Color.parseColor(data.getBackground().getBackgroundColor()));
            } catch (IllegalArgumentException e) {
            }
        }


        if (data.getSplashScreen().getType().equals("image")) {
            String imageSrc;
            if (App.isTablet) {
                imageSrc = data.getSplashScreen().getHorizontalMedia().getUrl();
            } else {
                imageSrc = data.getSplashScreen().getVerticalMedia().getUrl();
            }

            if (imageSrc != null && !imageSrc.isEmpty()) {
                // The image is resized to the screen size but only scaled down, so a small image
                // is not enlarged, and NO_CACHE skips the disk cache so an updated image is
                // fetched; completion calls onSuccess or onError on this activity.
                Picasso.get()
                        .load(imageSrc)
                        .resize(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels)
                        .onlyScaleDown()
                        .centerInside()
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(binding.backgroundLayout.backgroundIv, this);
            }
        }

    }

    @Override
    public void onSuccess() {
        // Hides the logo once the splash image has loaded into the background.
        ViewKt.setInvisible(binding.splashLogoImageView, true);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending retry stops its onFinish from calling loadConfigs after the
        // presenter has been detached.
        if (retryTimer != null) {
            retryTimer.cancel();
        }
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the screen becomes visible, so returning from
        // SelectProfileActivity, which does not finish this screen, loads configs again.
        onStartActions();
    }

    private void onStartActions() {
        //check if we are not logged in -> anonymous user.
        if (!presenter.isUserLoggedIn()) {
            // Users who are not logged in lose all downloads, with true passed to
            // cancelAllDownloads.
            DownloadManager.getInstance().cancelAllDownloads(true);
        }

        // A logged-in user without internet who has stored downloads goes straight to the
        // downloads screen; the return keeps the offline-screen branch below from also starting.
        if (presenter.isUserLoggedIn() && !AppUtils.hasInternet()) {
            if (DownloadManager.getInstance().getAllDownloadTasks() != null
                    && !DownloadManager.getInstance().getAllDownloadTasks().isEmpty()) {
                startActivity(new Intent(this, DownloadsActivity.class));
                finish();
                return;
            }
        }

        if (!AppUtils.hasInternet()) {
            startActivity(new Intent(this, OfflineScreenActivity.class));
            finish();
        } else {
            // Results of this load come back asynchronously through onMenus, onNotLoggedIn,
            // onMissingSelectedProfile, displayForceUpdate, onAppLogo, displayAppSettings or
            // onError.
            presenter.loadConfigs();
        }
    }

    @Override
    public void displayLoading(final boolean show) {
        binding.loadingPb.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onAnonymousLogin(List<Options> options) {
        // Anonymous login leads into the same menu handling whether it succeeded or failed, using
        // whatever options came with it.
        onMenus(options);
    }

    @Override
    public void onAnonymousLoginError(List<Options> options) {
        onMenus(options);
    }

    @Override
    public void onError(final uk.brinerix.template.models.dto.Error error) {
        int delay = 3000;
        // Retry a few times, then give up with a snackbar that closes the screen
        if (attempts++ < maxNumberOfRetries - 1) {
            String retriesLeft = "Retries left: " + (maxNumberOfRetries - attempts);

            Toast.makeText(this, "An error occurred. " + retriesLeft, Toast.LENGTH_SHORT).show();
            // Interval equals the total delay, so onTick does no work and only onFinish, 3000 ms
            // later, reloads the configs.
            CountDownTimer countDownTimer = new CountDownTimer(delay, delay) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {

                    presenter.loadConfigs();

                }

            };
            countDownTimer.start();
            // Only the latest timer is kept, which is the one onDestroy cancels.
            retryTimer = countDownTimer;
        } else {
            // The indefinite snackbar stays until OK is pressed, and OK closes the screen.
            Snackbar snackbar = Snackbar.make(binding.splashRl, "Service not available. Please try again latter.", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("OK", v -> {
                finish();
            });

            snackbar.setActionTextColor(getResources().getColor(R.color.colorPrimary));
            snackbar.show();
        }
    }

    @Override
    public void onMenus(List<Options> menuOptions) {

        if (presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) {
            // The counter is kept per account token; the welcome-back toast shows only when the
            // returned value is above zero.
            int logonCounter = SharedPreferencesUtils.getAndIncrementLoggedOnCounter(presenter.getAccountToken());
            if (logonCounter > 0) {
                Toast.makeText(this, presenter.loadString(
                        getString(R.string.welcome_back_key)) + " " + presenter.getUsername(), Toast.LENGTH_LONG).show();
            }
        }

        Intent intent = new Intent(this, MainActivity.class);

        // The presenter stores the received menu options before MainActivity is started with
        // CONTENT_MENUS_TAG.
        presenter.replaceLocalOptions(menuOptions);

        intent.putExtra(MainActivity.CONTENT_MENUS_TAG, true);

        // Copies back the notification extras read in onCreate so MainActivity can open the
        // target; the timestamp is passed for any action, even one matching no branch.
        if (action != null) {
            if (action.equals(getString(R.string.notifications_action_play_asset))) {
                intent.putExtra("ARG_LIVE_MODE", isLive);
                intent.putExtra("ARG_VIDEOS", videos);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }

            if (action.equals(getString(R.string.notifications_action_show_asset))) {
                intent.putExtra("ARG_ASSET_ID", assetId);
                intent.putExtra("ARG_ASSET_NAME", assetName);
                intent.putExtra("ARG_PLAYLIST_ID", playlistId);
                intent.putExtra("ARG_ASSET_SERIES_ID", seriesId);
                intent.putExtra("ARG_ASSET_SEASON_ID", seasonId);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }

            if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                intent.putExtra("ARG_PLAYLIST_ID", playlistId);
                intent.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }

            if (action.equals(getString(R.string.notifications_action_open_menu))) {
                intent.putExtra(MainActivity.ARG_MENU_TO_OPEN, menuIdToOpen);
                intent.putExtra(MainActivity.ARG_NOTIFICATION_ACTION, action);
            }

            intent.putExtra(MainActivity.ARG_NOTIFICATION_TIMESTAMP, notificationTimestamp);

        }

        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void displayForceUpdate() {
        // The resource strings are keys; presenter.loadString turns them into the texts shown in
        // the dialog.
        String positive = presenter.loadString(getString(R.string.go_to_store_key));
        String message = presenter.loadString(getString(R.string.need_to_update_app_key));
        PopupUtils.displayAlertDialog(this, message,
                positive, null,
                (dialog, which) -> openPlayStore(), null);
    }

    /**
     * An empty package name falls back to the Play Store URL from local config; otherwise the
     * market: link is tried, and the https store page is opened when no app can handle it.
     */
    private void openPlayStore() {
        // Open the app in the Google Play store app. If no store app can handle it, open the store in the browser
        String packageName = AppUtils.getPackageName();
        if (packageName.isEmpty()) {
            final String appPackageName = LocalConfigUtils.getInstance().getPlayStoreUrl();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName)));
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }

    }

    @Override
    public void onAppLogo(String logoUrl) {
        // Spaces are encoded as %20 so the URL can be loaded; if the logo view already holds a
        // drawable, a repeated callback does not reload it.
        String completePicUrl = logoUrl.replaceAll(" ", "%20");
        if (binding.splashLogoImageView.getDrawable() != null) {
            return;
        }

        ImageUtils.loadImageWithFadeInAnimation(App.getInstance().getApplicationContext(),
                binding.splashLogoImageView,
                completePicUrl);
    }

    @Override
    public void onMissingSelectedProfile(List<Options> menuOptions) {
        Intent intent = new Intent(SplashScreenActivity.this, SelectProfileActivity.class);
        // This screen is not finished here, so when the profile screen closes, onStart runs
        // onStartActions again.
        intent.putExtra("ARG_REQUIRE_SELECTION", true);
        startActivity(intent);
    }

    @Override
    public void onNotLoggedIn() {

        // A missing landing-page setting leaves the type empty, which reaches the default branch
        // and opens LandingScreenActivity.
        String landingType = "";
        if (presenter.getAppSettings().getLandingPage() != null && presenter.getAppSettings().getLandingPage().getType() != null) {
            landingType = presenter.getAppSettings().getLandingPage().getType();
        }

        // Any type containing "none", in any case, skips the landing screen.
        if (landingType.toLowerCase().contains("none")) {
            skipLandingScreen();
        } else {
            Intent intent;
            // Matching is case-insensitive, but the original, un-lowercased type is what gets
            // passed as LANDING_TYPE.
            switch (landingType.toLowerCase()) {
                case "horizontal_carousel":
                case "vertical_grid": {
                    intent = new Intent(this, DynamicLandingScreenActivity.class);
                    break;
                }
                default: {
                    intent = new Intent(this, LandingScreenActivity.class);
                    break;
                }
            }

            intent.putExtra("LANDING_TYPE", landingType);
            startActivity(intent);
            finish();
        }
    }

    private void skipLandingScreen() {
        // The presenter is rebuilt with ignoreLogin true and the start sequence rerun, so the next
        // config load treats the user as allowed through without login.
        presenter = new SplashScreenPresenter(this, new CmsRepositoryImpl(),
                new CrmRepositoryImpl(), true);

        onStartActions();
    }

    //When this Activity starts, hide the system
    //status bar and the Home/Back buttons
    public void goFullScreen() {
        View decorView = getWindow().getDecorView();
        // Hide the nav bar and status bar in sticky immersive mode,
        // keeping the layout stable when the system bars hide and show.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public boolean displayAppSettings(AppSettingsResponse.Data appSettings) {
        // A locked app (getAppLocked() == 1) returns false: with a locked slug it opens that
        // static page and finishes, without one it swaps in the blocked-app layout; an unlocked
        // app reloads the background and returns true.
        if (appSettings != null && appSettings.getAppLocked() == 1) {
            if (appSettings.getLockedSlug() != null && appSettings.getLockedSlug().length() > 0) {
                Intent intent = new Intent(SplashScreenActivity.this, StaticActivity.class);
                SettingsItem settingsItem = new SettingsItem();
                settingsItem.setFriendlyUrl(appSettings.getLockedSlug());
                // The SettingsItem carries only the locked slug as its friendly URL and is wrapped
                // with Parceler for the intent.
                intent.putExtra("ARG_STATIC", Parcels.wrap(settingsItem));
                startActivity(intent);
                finish();
            } else {
                // Replaces the whole splash layout with the blocked-app message, whose logo comes
                // from the stored settings rather than from the argument.
                OfflineErrorMessageBinding offlineErrorMessageBinding = DataBindingUtil.setContentView(this, R.layout.offline_error_message);
                offlineErrorMessageBinding.setLogoUrl(presenter.getAppSettings().getLogoImage().getUrl());
                offlineErrorMessageBinding.setTitle(presenter.loadString(getResources().getString(R.string.app_blocked_title)));
                offlineErrorMessageBinding.setMessage(presenter.loadString(getResources().getString(R.string.app_blocked_message)));
            }
            return false;
        } else {
            loadBackground(appSettings);
        }
        return true;
    }
 }
