/*
 * Hosts the app's main screen. On create it binds to the Play billing service, builds a
 * MainPresenter, fills the shared Globals, builds a bottom or side menu and initialises the EPG
 * library. Menu selections all pass through menuListener, which swaps the fragment in
 * R.id.container or starts another activity, and records the selected index of menus in position.
 * Each onResume first reads notification extras into fields via handleDeeplinkIntent, then opens a
 * requested menu option or starts a player, details or playlist screen. When billing connects, the
 * presenter is asked for subscriptions; if none come back, Play purchases are read and each is
 * sent for renewal, and expired ones may raise a dialog.
 */
package uk.brinerix.template;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.vending.billing.IInAppBillingService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import download.video.com.video_download.main.DownloadManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.parceler.Parcels;

import se.melravel.tvepg.app.AppGlobalSettings;
import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.analytics.AnalyticsInterface;
import uk.brinerix.analytics.events.CustomEvent;
import uk.brinerix.template.adapters.ContentsFavouritesAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.callbacks.GooglePlayServiceCallbacks;
import uk.brinerix.template.databinding.ActivityMainBinding;
import uk.brinerix.template.managers.ColorManager;
import uk.brinerix.template.models.custom.ActionBarMenuOptions;
import uk.brinerix.template.models.custom.NotificationResponse;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.custom.UserPurchaseItems;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EnabledFavorites;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.ProfileFeatures;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.SocialNetwork;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;
import uk.brinerix.template.mvp.details.customDecorators.HorizontalCarouselDecorator;
import uk.brinerix.template.mvp.listing.ListingFragment;
import uk.brinerix.template.mvp.liveEvents.LiveEventDetailsActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.livetv.LiveTvFullScreenActivity;
import uk.brinerix.template.mvp.login.AuthStateManager;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.main.MainPresenter;
import uk.brinerix.template.mvp.main.MainView;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.search.SearchFragment;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.mvp.viewall.ViewAllActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.services.GooglePlayService;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.DownloadUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.MenuUtils;
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu;
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu;

/**
 * Acts as the MainView for MainPresenter, the callback target of GooglePlayService for the billing
 * binding, and the CleanDownloadsCallback passed to DownloadUtils.cleanDownloads in onResume.
 */
public class MainActivity extends BaseActivity implements ActivityCallbacks, GooglePlayServiceCallbacks, MainView, MenuItem.OnMenuItemClickListener, DownloadUtils.CleanDownloadsCallback, ContentsFavouritesAdapter.ContentsFavouritesClickListener {


    public static final String TAG = MainActivity.class.getSimpleName();
    public static String CONTENT_MENUS_TAG = "CONTENT_MENUS_TAG";
    public static String ARG_MENUS = "ARG_MENUS";
    public static String ARG_MENU_TO_OPEN = "ARG_MENU_TO_OPEN";
    /**
     * Extra keys read by handleDeeplinkIntent and onNewIntent; the timestamp key is what lets a
     * notification be handled once.
     */
    public static String ARG_NOTIFICATION_ACTION = "ARG_NOTIFICATION_ACTION";
    public static String ARG_NOTIFICATION_TIMESTAMP = "ARG_NOTIFICATION_TIMESTAMP";


    /**
     * Firebase messaging topic subscribed to on every onResume.
     */
    public static String NOTIFICATION_TOPIC_GLOBAL = "global";


    private ActivityMainBinding binding;
    /**
     * Created in onCreate with this activity as its callbacks, bound at once, and unbound in
     * onDestroy when isServiceRunning is set.
     */
    private ServiceConnection connection;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; displayUserSubscriptionsApi
     * calls getPurchases on it, inside a try block.
     */
    private IInAppBillingService inAppBillingService;
    private MainPresenter presenter;

    private MenuItem searchItem;
    private MenuItem favoritesItem;

    private String appPackagename;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Ordered options from the presenter; every position handed to menuListener, and the result of
     * getMenuPositionById, is an index into this list. Replaced in onChangeLanguage.
     */
    private List<Options> menus;
    /**
     * The option last accepted by menuListener, set even when that option opens an activity rather
     * than a fragment.
     */
    private Options currentMenuOption;
    /**
     * -1001 means no menu is requested. Set from a notification, or after a screen is launched, so
     * that a later onResume reopens the option by id.
     */
    private int menuIdToOpen = -1001;
    private int assetId = -1001;
    /**
     * Pending notification action; onResume clears it once it has built and started an intent for
     * it.
     */
    private String action = null;
    /**
     * Timestamp of the last notification handled; 0 before any.
     */
    private long notificationTimestamp = 0;
    private boolean isLive = false;
    private String streamId = null;
    private String optionId = null;
    private String playlistId = null;
    private String seriesId = null;
    private String seasonId = null;

    /**
     * A Parcels-wrapped collection of PlayerContent, taken from the extras or built in
     * handleDeeplinkIntent, and unwrapped in onResume for live playback.
     */
    private Parcelable videos = null;
    private String assetName = null;
    /**
     * Passed as the thumbnail of the PlayerContent built from a notification payload.
     */
    private String thumbnail = "not empty";
    private String playlistTitle = "";

    private List<Contents> channelFavouritesList = new ArrayList<>();
    private List<Contents> channelList = new ArrayList<>();

    private ActionBarMenuOptions actionBarMenuOptions = ActionBarMenuOptions.Companion.getDefaultActionBarMenuOptions();
    private String advertisingId = null;
    private int previousPosition = -1;
    /**
     * Index into menus of the option currently shown; -1 means none, so the same-index guard in
     * menuListener lets the next call load.
     */
    private int position = -1;
    /**
     * Set once bindService has been called, so onDestroy unbinds only a connection it bound.
     */
    private boolean isServiceRunning = false;

    /**
     * Set before a live player is started from a notification; onResume clears it and reloads the
     * current fragment.
     */
    private boolean refreshFragmentOnResume = false;
    /**
     * The last toolbar title state; setToolbarTitle() re-applies it when the drawer opens or
     * closes and after a language change.
     */
    private ToolbarTitleState toolbarTitleState = new ToolbarTitleState();
    private boolean showFavouritesItem;
    private boolean wasInPictureInPicture = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Tablets are locked to sensor landscape, phones to sensor portrait.
        setRequestedOrientation(App.isTablet ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Logs an app-open event whose only parameter is the API base URL.
        App.getInstance().getAnalytics().track(new CustomEvent() {
            @NonNull
            @Override
            public Map<String, Object> getParameters(@NonNull AnalyticsInterface analytics) {
                HashMap<String, Object> params = new HashMap<>();
                String APIBaseURL = ApiUtils.getBaseUrl();

                params.put("BASE_URL", APIBaseURL);

                return params;
            }

            @Override
            public String getEventName(@NonNull AnalyticsInterface analytics) {
                return "Beacon App Open";
            }
        });

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The spinner stays visible until displayUserSubscriptionsApi gets a non-empty list or
        // onError runs.
        displayLoading(true);
        appPackagename = getPackageName();
        connection = new GooglePlayService(this);
        // Binds the Play billing service by action with an explicit package; BIND_AUTO_CREATE
        // creates the service on bind, and the binder arrives through GooglePlayService in
        // onServiceConnected.
        Intent serviceIntent = new
                Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        isServiceRunning = true;
        presenter = new MainPresenter(this, new CrmRepositoryImpl());


        // The presenter must exist before this point, since the Globals strings are localised
        // through it.
        Globals.viewAllText = presenter.loadString(getString(R.string.view_all));
        Globals.showSocialIconsOnSideMenu = App.showSocialIconsOnSideMenu;
        Globals.tabBlockLayoutGravity = Gravity.START;
        Globals.placeholderBanner = R.drawable.placeholder_banner;
        Globals.placeholderFeatured = R.drawable.placeholder_featured;
        Globals.placeholderPoster = R.drawable.placeholder_poster;
        Globals.placeholderSquare = R.drawable.placeholder_square;
        Globals.pagerIndicatorStrokeWidth = 0;
        Globals.pagerIndicatorStrokeColor = R.color.color_no_19;
        Globals.isTablet = App.isTablet;

        // Takes the logo URL from app settings; if the settings, the logo image or its URL is
        // null, the literal "not empty" is used.
        Globals.logoUrl = (presenter.getAppSettings() == null || presenter.getAppSettings().getLogoImage() == null || presenter.getAppSettings().getLogoImage().getUrl() == null) ? "not empty" : presenter.getAppSettings().getLogoImage().getUrl();
        Globals.searchDrawable = R.drawable.ic_search;

        Globals.fontNormalPath = getString(R.string.font_path_normal);
        Globals.fontBoldPath = getString(R.string.font_path_bold);


        setSupportActionBar(binding.appBarContainer.toolbar);

        // Must be loaded before setupMenu, which copies this list into the menu widget.
        menus = presenter.getAllOptionsOrdered();

        loadEPGContent();
        // setupMenu runs before setMenuListener, which asks MenuUtils whether a side menu is
        // present before adding the drawer listener.
        setupMenu();
        setMenuListener();
        sendOfflineAnalyticsEvents();

        // Clears the parental-PIN-inserted flag each time this activity is created.
        AppUtils.setHasInsertedParentalPin(false);
    }


    /**
     * Reloads the shown option after a configuration change, but only if menus is non-empty. A
     * stored position outside menus falls back to index 0.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (menus != null && menus.size() > 0) {
            // Example: position 2 with five options picks menus.get(2); the call below then passes
            // -1, which differs from 2, so the fragment is rebuilt and position becomes -1.
            Options selectedMenuOption  = (menus.size() - 1) >= this.position && this.position >= 0 ? menus.get(this.position) : menus.get(0);
            // EPG options are left as they are and not rebuilt.
            if (!selectedMenuOption.getOptionType().equalsIgnoreCase("epg"))
                menuListener(selectedMenuOption, -1, (selected) -> null, false);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current menus back to the presenter's local store.
        presenter.replaceLocalOptions(menus);
    }

    /**
     * Chooses a background image URL: the vertical image on tablets, the horizontal one on phones.
     * The option's own background is tried first, then the presenter's global one; a null anywhere
     * in either chain is caught and leaves imageHook null.
     */
    private void setBackground(Options option) {

        if (presenter.isBackgroundImage()) {

            String imageHook = null;
            try {
                imageHook = App.isTablet ?
                        option.getBackground().getVerticalImage().getUrlVertical() :
                        option.getBackground().getHorizontalImage().getUrlHorizontal();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (imageHook == null || imageHook.isEmpty()) {
                try {
                    imageHook = App.isTablet ?
                            presenter.getBackground().getVerticalImage().getUrlVertical() :
                            presenter.getBackground().getHorizontalImage().getUrlHorizontal();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            ImageUtils.setImage(binding.appBarContainer.backgroundLayout.backgroundIv, imageHook);

        } else {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse; no catch surrounds this call.
            binding.appBarContainer.containerContainerRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

    }


    /**
     * Called from onCreate and onChangeLanguage, so the EPG library is initialised again with
     * labels in the current language.
     */
    public void loadEPGContent() {
        List<Long> reminderTags = new ArrayList();
        for (ReminderNotification reminder : presenter.getReminders()) {
            // Reminders starting now or later become EPG reminder tags; older ones are deleted
            // from the presenter. A reminder at exactly the current millisecond is kept.
            if (reminder.getStartTimeMillis() >= Calendar.getInstance().getTimeInMillis()) {
                reminderTags.add(Long.valueOf(reminder.getReminderId()));
            } else {
                presenter.removeReminder(reminder.getReminderId());
            }
        }
        EPGManager.init(
                this.getApplicationContext(),
                ApiUtils.getBaseUrl(),
                presenter.getAppLanguage(),
                presenter.loadString(getResources().getString(R.string.yesterday)),
                presenter.loadString(getResources().getString(R.string.today)),
                presenter.loadString(getResources().getString(R.string.tomorrow)),
                presenter.loadString(getResources().getString(R.string.all_channels)),
                presenter.loadString(getResources().getString(R.string.add_reminder)),
                presenter.loadString(getResources().getString(R.string.remove_reminder)),
                presenter.loadString(getString(R.string.fa_bell)),
                presenter.loadString(getString(R.string.fa_bell_slash)),
                presenter.loadString(getResources().getString(R.string.epg_watch)),
                presenter.loadString(getResources().getString(R.string.epg_info_label)),
                presenter.loadString(getResources().getString(R.string.on_now)),
                presenter.loadString(getResources().getString(R.string.favourites_key)),
                presenter.loadString(getResources().getString(R.string.fa_heart_o)),
                presenter.loadString(getResources().getString(R.string.fa_heart)),
                reminderTags,
                new AppGlobalSettings(
                        () -> {
                            // This local presenter shadows the field and comes from the
                            // BasePresenter singleton. Channel favourites are active only when app
                            // settings and the profile features both enable them.
                            BasePresenter presenter = BasePresenter.getInstance();
                            EnabledFavorites enabledFavorites = presenter.getAppSettings().getEnabledFavorites();
                            ProfileFeatures profileFeatures = presenter.getUserConfigurationsProfileFeatures();
                            return enabledFavorites.isChannelFavoritesActive() && profileFeatures.isFavoritesActive();
                        },
                        () -> new HorizontalCarouselDecorator(this, 5, 0, 0, 10, 10)
                )
        );
    }

    /**
     * Fills the deep-link fields from getIntent(). Explicit extras are read first, then the
     * payload parsed into NotificationResponse; if neither has an unhandled action, every field is
     * reset so onResume does nothing.
     */
    public void handleDeeplinkIntent() {

        Intent intent = this.getIntent();
        Log.d(TAG, "intent: " + intent);

        // Built before the null check, from the same intent that the extras come from.
        NotificationResponse notificationReceived = new NotificationResponse(intent);
        if (intent != null) {

            // Runs on every onResume against getIntent(), which onNewIntent replaces. A
            // notification is handled only when its timestamp differs from the last one handled,
            // so returning to this screen does not replay it. An action sent without a timestamp
            // reads as 0, which matches the initial value and is skipped on the first pass.
            if ((action = intent.getStringExtra(ARG_NOTIFICATION_ACTION)) != null && intent.getLongExtra(ARG_NOTIFICATION_TIMESTAMP, 0) != notificationTimestamp) {
                notificationTimestamp = intent.getLongExtra(ARG_NOTIFICATION_TIMESTAMP, 0);

                // Separate ifs rather than else-ifs; distinct action strings let at most one block
                // run.
                if (action.equals(getString(R.string.notifications_action_play_asset))) {
                    isLive = intent.getBooleanExtra("ARG_LIVE_MODE", false);
                    // For play_asset the Parcelable extra is kept as it is and unwrapped later in
                    // onResume.
                    videos = intent.getParcelableExtra("ARG_VIDEOS");
                }
                if (action.equals(getString(R.string.notifications_action_show_asset))) {
                    assetId = intent.getIntExtra("ARG_ASSET_ID", -1001);
                    assetName = intent.getStringExtra("ARG_ASSET_NAME");
                    playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                    seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID");
                    seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID");
                    isLive = intent.getBooleanExtra("ARG_LIVE_MODE", false);

                }
                if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                    playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                    playlistTitle = intent.getStringExtra("ARG_PLAYLIST_TITLE");
                }
                if (action.equals(getString(R.string.notifications_action_open_menu))) {
                    menuIdToOpen = intent.getIntExtra(ARG_MENU_TO_OPEN, -1001);
                }

            } else if ((action = notificationReceived.getAction()) != null && notificationTimestamp != notificationReceived.getTimestamp()) {
                notificationTimestamp = notificationReceived.getTimestamp();
                if (action.equals(getString(R.string.notifications_action_play_asset))) {
                    isLive = notificationReceived.isLive();
                    // Wraps a single PlayerContent with Parcels so onResume can unwrap it in the
                    // same way as the extras path.
                    List<PlayerContent> videosTemp = new ArrayList<>();
                    videosTemp.add(new PlayerContent(notificationReceived.getAssetId(), thumbnail, assetName, notificationReceived.getPlaylistId(), false, null));
                    videos = Parcels.wrap(videosTemp);

                }
                if (action.equals(getString(R.string.notifications_action_show_asset))) {
                    // Requires a decimal asset id string; Integer.parseInt throws
                    // NumberFormatException otherwise, and nothing in this method catches it.
                    assetId = Integer.parseInt(notificationReceived.getAssetId());
                    assetName = assetName;
                    playlistId = notificationReceived.getPlaylistId();
                    seriesId = notificationReceived.getSeriesId();
                    seasonId = notificationReceived.getSeasonId();
                    isLive = notificationReceived.isLive();
                }
                if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                    playlistId = notificationReceived.getPlaylistId();
                    // The parsed payload carries no playlist title, so an empty one is used.
                    playlistTitle = "";
                }
                if (action.equals(getString(R.string.notifications_action_open_menu))) {
                    // Integer.parseInt requires the menu id to be a decimal string.
                    menuIdToOpen = Integer.parseInt(notificationReceived.getMenuId());
                }

            } else {

                // Restores the idle values; assetName becomes an empty string rather than null.
                action = null;
                isLive = false;
                videos = null;
                assetId = -1001;
                assetName = "";
                playlistId = null;
                seriesId = null;
                seasonId = null;
                playlistTitle = "";
                menuIdToOpen = -1001;
            }

        }
    }

    /**
     * Order matters: the intent is parsed first so that the menu and action blocks below see its
     * fields, and the menu is restored before any activity is started for a pending action.
     */
    @Override
    public void onResume() {
        super.onResume();

        handleDeeplinkIntent();


        // Sends the stored Firebase token on each resume, when one exists.
        String token = SharedPreferencesUtils.getFirebaseToken();
        if (token != null) {
            presenter.sendFirebaseToken(token);
        }
        // Any exception from the topic subscription is printed and does not stop the resume.
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(NOTIFICATION_TOPIC_GLOBAL);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Takes the selection held by the menu widget as the current index.
        position = MenuUtils.getInstance().getSelectedPosition();
        // A requested menu is held back while an anonymous login is pending; menuIdToOpen is kept,
        // so a later resume tries again.
        if (menuIdToOpen != -1001 && !presenter.isAnonymousLoginPending()) {
            // An id that is not found maps to index 0, so the first option opens.
            int menuPositionById = getMenuPositionById(menuIdToOpen);
            // Cleared so that the same-index guard in menuListener does not skip a target equal to
            // the current option.
            position = -1;
            if (MenuUtils.getInstance().getMenu() != null) {
                MenuUtils.getInstance().getMenu().setItemSelected(position);
                menuListener(menus.get(menuPositionById), menuPositionById, (selected) -> null, false);
            } else {
                // Without a menu widget the option is found by id; clickOnMenu loads nothing if
                // the id is missing.
                clickOnMenu(menuIdToOpen);
            }
            // Set after the load, overriding the 0 that menuListener stores when the option starts
            // an activity.
            position = menuPositionById;
            menuIdToOpen = -1001;

        } else if (MenuUtils.getInstance().getMenu() != null) {
            MenuUtils.getInstance().getMenu().setItemSelected(position);
        } else {
            // No menu widget exists, so the option is loaded directly. position must be a valid
            // index into menus here. The first time, position is cleared so that menuListener's
            // same-position guard lets the option load.
            int index = position;
            if (currentMenuOption == null) position = -1;
            menuListener(menus.get(index), index, (selected) -> null, false);
        }


        // The flag is cleared before the reload, so the reload happens once.
        if (isRefreshFragmentOnResume()) {
            setRefreshFragmentOnResume(false);
            refreshCurrentFragment();
        }

        // Pushes the Wi-Fi-only preference to the download manager on every resume, then starts
        // the cleanup that reports back through onDownloadsCleaned.
        DownloadManager.getInstance().enableWifiOnlyDownload(SharedPreferencesUtils.isWifiOnly());
        DownloadUtils.cleanDownloads(this);


        Log.d(TAG, "action: " + action);

        // A pending action is also held back while an anonymous login is pending, and stays set
        // for the next resume.
        if (action != null && !presenter.isAnonymousLoginPending()) {


            Intent i = null;

            if (action.equals(getString(R.string.notifications_action_play_asset))) {
                if (isLive) {

                    // Stays -1 unless the first wrapped video has a numeric asset id.
                    int contetId = -1;
                    try {
                        // Only the first entry is used; a null, empty or non-numeric list is
                        // caught below.
                        List<PlayerContent> videosList = new ArrayList<>(((Collection<PlayerContent>) Parcels.unwrap(videos)));
                        contetId = Integer.valueOf(videosList.get(0).getAssetId());
                    }catch (Exception e){
                        // keeps -1 when no usable asset id is present
                    }
                    // Starts the live player with the channel player layout type and the current
                    // menu option; NEW_TASK with CLEAR_TASK clears the existing task before the
                    // player starts.
                    i = LivePlayerActivity.getIntentFromData(this, currentMenuOption, presenter.getAppSettings().getPlayerLayouts().getChannels().getType(), contetId, -1L, false);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    setRefreshFragmentOnResume(true);
                } else {
                    i = PlayerActivity.createIntent(this);
                    i.putExtra("ARG_VIDEOS", videos);

                }
            }
            if (action.equals(getString(R.string.notifications_action_show_asset))) {
                // Live assets go to the live-event details screen, all others to the ordinary
                // details screen.
                Class aClass = isLive ? LiveEventDetailsActivity.class : DetailsActivity.class;

                i = new Intent(getApplicationContext(), aClass);
                i.putExtra("ARG_ASSET_ID", assetId);
                i.putExtra("ARG_ASSET_NAME", assetName);
                i.putExtra("ARG_PLAYLIST_ID", playlistId);
                i.putExtra("ARG_ASSET_SERIES_ID", seriesId);
                i.putExtra("ARG_ASSET_SEASON_ID", seasonId);
            }
            if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                i = new Intent(getApplicationContext(), ViewAllActivity.class);
                i.putExtra("ARG_PLAYLIST_ID", playlistId);
                i.putExtra("ARG_PLAYLIST_TITLE", playlistTitle);
            }

            // open_menu actions build no intent here, because they were handled through
            // menuIdToOpen above.
            if (i != null) {
                action = null;
                // Requires currentMenuOption to be set; its id is stored so the next resume
                // reopens that option after the launched screen returns.
                menuIdToOpen = currentMenuOption.getId();
                startActivity(i);
            }


        }


    }

    /**
     * Reloads the option at position by clearing position first, so the same-index guard lets it
     * through; position must be a valid index into menus.
     */
    public void refreshCurrentFragment() {

        Options selectedOption = menus.get(position);
        int currentPosition = position;
        position = -1;
        // Sets a one-shot flag that keeps the reload from changing the parental-PIN-inserted
        // state.
        AppUtils.setPreventFromSwapHasInsertedParentalPinStateOnce(true);
        menuListener(selectedOption, currentPosition, (selected) -> null, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs again after clearBackStack calls invalidateOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.activity_main_top_menu, menu);

        searchItem = menu.findItem(R.id.search);
        searchItem.setTitle(presenter.loadString(getString(R.string.search_key_title)));

        // MenuItem.setContentDescription exists only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            searchItem.setContentDescription(getString(R.string.appium_all_views_search_icon));
        }
        searchItem.setOnMenuItemClickListener(this);

        favoritesItem = menu.findItem(R.id.favorite);
        // Favourites is made visible only when the flag is set; otherwise it keeps the visibility
        // declared in the menu resource.
        if (isShowFavouritesItem()) {
            favoritesItem.setVisible(true);
        }
        favoritesItem.setOnMenuItemClickListener(this);

        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            AppUtils.showSearchView(this);
        }
        return false;
    }

    /**
     * An open drawer is closed first. With an empty back stack the activity goes back as usual;
     * with one entry the first option is selected again and the stack is cleared, and deeper
     * stacks pop one entry.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (MenuUtils.getInstance().getMenu() != null)
                MenuUtils.getInstance().getMenu().setItemSelected(0);
            // Index 0 matches the home option, which menuListener never puts on the back stack.
            position = 0;
            clearBackStack();

        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Shows profile details in the side menu only when there is a profile and an account and the
     * settings allow it; a blank username falls back to the email. Then logs a "loading" event and
     * filters the menu for the current login state.
     */
    @Override
    public void onStart() {
        super.onStart();

        ProfilesResponse.Profile selectedProfile = presenter.getSelectedProfile();
        AccountInfoResponse.AccountData account = presenter.getAccount();

        boolean displaySideMenuInfo = presenter.getAppSettings().getUserConfigurations().supportsSideMenuInfo();

        if (selectedProfile != null && account != null && displaySideMenuInfo) {

            String userName = account.getUsername() == null || account.getUsername().trim().isEmpty() ? account.getEmail() : account.getUsername();
            String profileName = selectedProfile.getName();
            MenuUtils.getInstance().setMenuProfile(selectedProfile, userName, profileName);
        } else {
            MenuUtils.getInstance().clearProfile();
        }

        Bundle bundle = new Bundle();
        bundle.putString("user_type", presenter.getUserType());
        presenter.addAccountProfileTokens(bundle);
        mFirebaseAnalytics.logEvent("loading", bundle);


        updateMenu();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unbindService throws IllegalArgumentException for a connection that was never bound,
        // hence the flag.
        if (isServiceRunning) {
            unbindService(connection);
        }


    }

    /**
     * Builds the menu widget from a copy of menus. "top" and "home_c" build no widget here, and
     * unknown values match no case. A switch on a null string throws NullPointerException, so a
     * non-null menu orientation is required.
     */
    private void setupMenu() {

        List<Options> options = new ArrayList<>(menus);
        AppSettingsResponse.Data appSettings = presenter.getAppSettings();
        String menuOrientation = appSettings.getMenuOrientation();
        switch (menuOrientation) {
            case "bottom":
                MenuUtils.getInstance().setBottomMenu(this, binding.appBarContainer.bottomMenuContainerLl,
                        options,
                        ColorManager.INSTANCE.getColor(R.color.color_no_17), -1,
                        ColorManager.INSTANCE.getColor(R.color.color_no_11),
                        BottomMenu.NavigationMode.MORE
                );
                break;
            case "top":
                break;
            case "home_c":
                break;
            case "left":
            case "default":
                // Screen metrics are needed only for a percentage-based side menu width.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowmanager = ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
                windowmanager.getDefaultDisplay().getMetrics(displayMetrics);
                // The menu pushes the content when the behaviour is "push". The width is the
                // side_menu_width dimension when menuSize is 0 or less, otherwise that percentage
                // of the screen width: for example 1080 px at 80 gives 864 px.
                MenuUtils.getInstance().setSideMenu(this, binding.drawerLayout,
                        binding.appBarContainer.toolbar,
                        binding.appBarContainer.coordinatorLayout,
                        options,
                        appSettings.getMenuBehaviour().equals("push"),
                        App.isRTL,
                        ColorManager.INSTANCE.getColor(R.color.transparent),
                        SideMenu.SelectionMode.BACKGROUND,
                        appSettings.getMenuSize() <= 0 ? getResources().getDimensionPixelSize(R.dimen.side_menu_width) : displayMetrics.widthPixels * appSettings.getMenuSize() / 100,
                        ColorManager.INSTANCE.getColor(R.color.color_no_31),
                        ColorManager.INSTANCE.getColor(R.color.color_no_38),
                        ColorManager.INSTANCE.getColor(R.color.color_no_2)
                );

                // A network is added only when its URL is not empty; each getter must return
                // non-null, since equals is called on the result.
                List<Object> socialNetworks = new ArrayList<>();
                SocialNetwork appSocialNetwork = presenter.getAppSettings().getSocialNetwork();
                if (appSocialNetwork != null) {

                    if (!appSocialNetwork.getFacebook().equals(""))
                        socialNetworks.add(new uk.brinerix.template.models.custom.SocialNetwork("facebook", appSocialNetwork.getFacebook(), getString(R.string.appium_home_menu_social_media_facebook)));

                    if (!appSocialNetwork.getTwitter().equals("")) {
                        socialNetworks.add(new uk.brinerix.template.models.custom.SocialNetwork("twitter", appSocialNetwork.getTwitter(), getString(R.string.appium_home_menu_social_media_twitter)));
                    }
                    if (!appSocialNetwork.getInstagram().equals("")) {
                        socialNetworks.add(new uk.brinerix.template.models.custom.SocialNetwork("instagram", appSocialNetwork.getInstagram(), getString(R.string.appium_home_menu_social_media_instagram)));
                    }


                    MenuUtils.getInstance().setMenuSocialNetworks(socialNetworks);
                }
                break;
        }
    }

    /**
     * Applies a menu selection. After closing the drawer, a call with the current index is
     * ignored. Otherwise the option is recorded and either its fragment replaces the container,
     * or, when it has none, a screen is started or a message shown. The callback receives true on
     * every path except the early returns and logout.
     */
    private void menuListener(Object object, int posision, Function1<Boolean, Void> callback, boolean isEPGFromPlayer) {

        if (MenuUtils.getInstance().isSideMenu() && binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }

        // Also skips reloads; callers pass -1 or clear position first to force one.
        if (this.position == posision) {
            return;
        }
        this.position = posision;
        currentMenuOption = (Options) object;

        // In the home_c layout, while the shown option is a "screen" type, nothing loads even
        // though position and currentMenuOption were updated above.
        if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c") && App.currentMenuOption != null && App.currentMenuOption.getOptionType().equalsIgnoreCase("screen")) {
            return;
        }

        // The fragment receives its own copy, so changes to it do not reach this.menus.
        List<Options> menus = new ArrayList<>(this.menus);
        BaseOptionsFragment fragment = currentMenuOption.getFragmentToLoad(this,
                actionBarMenuOptions,
                presenter.getAppSettings(),
                menus,
                isEPGFromPlayer);
        // In the top layout only the ListingFragment at index 0 gets the menu options for its
        // tabs.
        if (presenter.getAppSettings().getMenuOrientation().equals("top") && fragment instanceof ListingFragment) {
            if (posision == 0)
                ((ListingFragment) fragment).setTopMenu(new ArrayList<>(menus));
        }
        if (fragment != null) {
            // App.currentMenuOption changes here only, when a fragment loads.
            App.currentMenuOption = currentMenuOption;
            if (currentMenuOption.loadBackgroundOutsideOptionsFragment()) {
                AppUtils.setBackground(
                        binding.appBarContainer.containerContainerRl,
                        binding.appBarContainer.backgroundLayout.backgroundIv,
                        presenter,
                        currentMenuOption,
                        true);
            }

            FragmentTransaction ft = getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container, fragment);

            // Non-home options are put on the back stack under "home" after it is cleared, so it
            // holds at most one entry; index 0 instead empties it. onBackPressed relies on this
            // depth.
            if (posision != 0) {
                if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                    clearBackStack();
                }
                ft.addToBackStack("home");
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                clearBackStack();
            }

            ft.commit();

            sendScreenViewAnalytics(((Options) object).getName());
        } else {
            if (currentMenuOption.getCustomValue().equalsIgnoreCase("player") && currentMenuOption.getOptionType().equalsIgnoreCase("livetv")) {

                // Reset to 0 so that picking this same option again is not blocked by the guard,
                // unless its index is 0.
                position = 0;

                LiveTvFullScreenActivity.Companion.startActivity(MainActivity.this, currentMenuOption);
                // App.currentMenuOption still points at the last option that loaded a fragment, so
                // the next resume reopens that one.
                menuIdToOpen = App.currentMenuOption.getId();
                sendScreenViewAnalytics(((Options) object).getName());

            } else if (currentMenuOption.getOptionType().equals("custom")) {
                if (currentMenuOption.getCustomValue().equals("signin")) {
                    position = 0;
                    Intent signIn = new Intent(this, LoginActivity.class);
                    // OAuthEmptyActivity replaces the login screen when presentOAuth is true;
                    // sign-up below follows the same rule.
                    Intent intent = OAuthEmptyActivity.Companion.presentOAuth() ? new Intent(this, OAuthEmptyActivity.class) : signIn;
                    startActivity(intent);
                    menuIdToOpen = App.currentMenuOption.getId();
                    sendScreenViewAnalytics(((Options) object).getName());
                } else if (currentMenuOption.getCustomValue().equals("signup")) {
                    position = 0;

                    Intent signUp = new Intent(this, RegisterActivity.class);
                    Intent intent2 = OAuthEmptyActivity.Companion.presentOAuth() ? new Intent(this, OAuthEmptyActivity.class) : signUp;

                    startActivity(intent2);
                    menuIdToOpen = App.currentMenuOption.getId();
                    sendScreenViewAnalytics(((Options) object).getName());
                } else if (currentMenuOption.getCustomValue().equalsIgnoreCase("logout")) {
                    // Returns before the callback; handleLogout runs when the presenter finishes.
                    presenter.logout(this::handleLogout);
                    return;
                } else {
                    Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
                }

            } else if (currentMenuOption.getOptionType().equals("my_stuff")) {
                // no screen is opened for this option type
            } else {
                Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
            }
        }

        if (callback != null) {
            callback.invoke(true);
        }
    }

    /**
     * Loads the first option whose id matches; if there is none, nothing happens.
     */
    @Override
    public void clickOnMenu(int optionId) {

        List<Options> menuOptions = menus;
        for (int i = 0; i < menuOptions.size(); i++) {
            if (menuOptions.get(i) instanceof Options) {
                Options option = ((Options) menuOptions.get(i));
                if (option.getId() == optionId) {
                    menuListener(menuOptions.get(i), i, (selected) -> null, false);
                    break;
                }
            }
        }

    }

    /**
     * Returns the index of the first option with the id, or 0 if none: with ids 10, 20, 30, id 30
     * gives 2 and id 99 gives 0.
     */
    private int getMenuPositionById(int menuIdToOpen) {
        int position = 0;
        for (Options options : menus) {
            if (options.getId() == menuIdToOpen) {
                return position;
            }
            position++;
        }
        return 0;
    }

    @Override
    public void onSearchClicked() {
        AppUtils.showSearchView(this);
    }

    private void setMenuListener() {
        // The method reference matches the listener signature, so every menu tap goes through
        // menuListener.
        MenuUtils.getInstance().setOnMenuOptionClickedListener(this::menuListener);
        MenuUtils.getInstance().setOnProfileContainerListener(() -> {
            // Anonymous accounts get no account screen from the profile area.
            if (!presenter.getAccount().isAnonymousAccount()) {
                startActivity(new Intent(this, new SettingsItem(presenter.loadString(App.getInstance().getApplicationContext().getString(R.string.my_account_key)), presenter.getAccount().getEmail(), "STATIC_TYPE_MY_ACCOUNT", null).getActivity()));
            }
        });

        // Each social link tap logs an outbound_links event named after the network.
        MenuUtils.getInstance().setOnSocialClickListener((socialNetwork) -> {
            Bundle bundle = new Bundle();
            bundle.putString("method", socialNetwork);
            mFirebaseAnalytics.logEvent("outbound_links", bundle);
        });

        if (MenuUtils.getInstance().isSideMenu()) {
            binding.drawerLayout.addDrawerListener(
                    new DrawerLayout.DrawerListener() {
                        @Override
                        public void onDrawerSlide(@NonNull View view, float v) {

                        }

                        @Override
                        public void onDrawerStateChanged(int i) {

                        }

                        @Override
                        public void onDrawerOpened(@NonNull View view) {
                            // An open search field would keep focus and the keyboard behind the
                            // drawer, so both are removed.
                            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
                            if (fragment instanceof SearchFragment) {
                                ((SearchFragment) fragment).removeFocusFromSearchView();
                                MainActivity.this.hideKeyboard();
                            }
                            // The toolbar title is re-applied from the stored state when the
                            // drawer opens and when it closes.
                            MainActivity.this.setToolbarTitle();
                        }

                        @Override
                        public void onDrawerClosed(@NonNull View view) {

                            MainActivity.this.setToolbarTitle();
                        }
                    }
            );
        }
    }

    public void sendOfflineAnalyticsEvents() {
        presenter.sendOfflineFirebaseAnanlyticsEvents(mFirebaseAnalytics);
    }


    /**
     * Logs a screenview with the screen name, readable language, login state as 1 or 0 and the
     * account and profile tokens.
     */
    private void sendScreenViewAnalytics(String screen) {
        Bundle bundle = new Bundle();
        bundle.putString("screenview", screen);
        bundle.putString("language", presenter.getAppLanguageAsReadableName());
        bundle.putInt("login_state", presenter.isUserLoggedIn() ? 1 : 0);
        presenter.addAccountProfileTokens(bundle);
        mFirebaseAnalytics.logEvent("screenview", bundle);
    }

    /**
     * Pops inclusively from the first entry, which empties the stack, and rebuilds the options
     * menu.
     */
    @Override
    public void clearBackStack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            invalidateOptionsMenu();
            getSupportFragmentManager().popBackStack(getSupportFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void backToHome() {
        // Requires a menu widget. If index 0 is already shown, the guard in menuListener skips the
        // reload.
        MenuUtils.getInstance().getMenu().setItemSelected(-1001);
        menuListener(menus.get(0), 0, (selected) -> null, false);
    }

    /**
     * Builds purchase items only when RESPONSE_CODE is 0 and a data list exists, and returns an
     * empty list otherwise. The sku, data and signature lists are read by the same index, so each
     * must be at least as long as the data list.
     */
    private ArrayList<UserPurchaseItems> getUserPurchasedItems(Bundle activeSubs) {

        ArrayList<UserPurchaseItems> purchaseItems = new ArrayList<>();

        if (activeSubs.getInt("RESPONSE_CODE") == 0) {
            ArrayList<String> ownedSkus = activeSubs.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseDataList = activeSubs.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatureList = activeSubs.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");

            if (purchaseDataList != null) {

                for (int i = 0; i < purchaseDataList.size(); ++i) {

                    String purchaseData = purchaseDataList.get(i);
                    String signature = signatureList.get(i);
                    String sku = ownedSkus.get(i);

                    UserPurchaseItems userPurchaseItems = new UserPurchaseItems(sku, purchaseData, signature);
                    purchaseItems.add(userPurchaseItems);

                }
            }
        }

        return purchaseItems;

    }


    /**
     * Updates the held state object in place, then applies it.
     */
    @Override
    public void setToolbarTitle(String title, String imageUrl, boolean showImageToolbar, boolean showTitleOnScreen, String contentDescription) {
        toolbarTitleState.updateState(title, imageUrl, showImageToolbar, showTitleOnScreen, contentDescription);
        setToolbarTitle();
    }


    public void setToolbarTitle() {
        setToolbarTitle(toolbarTitleState);
    }

    /**
     * Replaces the held state with the one given, which may be null; a null state leaves the title
     * null and hides both views.
     */
    public void setToolbarTitle(final ToolbarTitleState toolbarTitleState) {
        this.toolbarTitleState = toolbarTitleState;
        String title = null;
        String imageUrl = null;
        String contentDescription = null;
        boolean showImageToolbar = false;
        boolean showTitleOnScreen = false;


        if (toolbarTitleState != null) {
            title = toolbarTitleState.getTitle();
            imageUrl = toolbarTitleState.getImageUrl();
            showImageToolbar = toolbarTitleState.isShowLogoNavigation();
            showTitleOnScreen = toolbarTitleState.isShowTitleOnScreen();
            contentDescription = toolbarTitleState.getContentDescription();
        }

        // With no title the text view and the image are both hidden and the activity title is
        // cleared.
        if (title == null) {
            binding.appBarContainer.titleTv.setVisibility(View.GONE);
            binding.appBarContainer.imageToolbar.setVisibility(View.GONE);
            this.setTitle(title);
            return;
        }

        // Image mode: the activity title is cleared, the image is shown and loaded, and the text
        // view shows only when showTitleOnScreen is set.
        if (showImageToolbar) {
            this.setTitle(null);
            binding.appBarContainer.imageToolbar.setVisibility(View.VISIBLE);
            ImageUtils.setImage(binding.appBarContainer.imageToolbar, imageUrl);
            if (showTitleOnScreen) {
                binding.appBarContainer.titleTv.setVisibility(View.VISIBLE);
                binding.appBarContainer.titleTv.setText(title);
            } else {
                binding.appBarContainer.titleTv.setVisibility(View.GONE);
            }

        } else {
            binding.appBarContainer.titleTv.setVisibility(View.GONE);
            binding.appBarContainer.imageToolbar.setVisibility(View.GONE);
            this.setTitle(title);
        }
        // Reached only with a non-null title; the content description is applied in both modes.
        setToolbarContentDescription(binding.appBarContainer.toolbar, contentDescription, true);
    }


    @Override
    public void hideScreenTitle(boolean hideScreenTitle) {
        binding.appBarContainer.titleTv.setVisibility(hideScreenTitle ? View.GONE : View.VISIBLE);
    }

    /**
     * Syncs the widget only when the id matches the shown option; currentMenuOption must be set.
     * The index is searched among the widget's items, which updateMenu may have filtered, so it
     * can differ from the index in menus; a missing id selects 0.
     */
    @Override
    public void selectMenu(int optionId) {
        if (MenuUtils.getInstance().getMenu() != null) {
            if (currentMenuOption.getId() == optionId) {
                int position = 0;
                List<?> menuOptions = MenuUtils.getInstance().getMenu().getItems();
                for (int i = 0; i < menuOptions.size(); i++) {
                    if (((Options) menuOptions.get(i)).getId() == optionId) {
                        position = i;
                        break;
                    }
                }
                MenuUtils.getInstance().getMenu().setItemSelected(position);
            }
        }
    }

    @Override
    public void setIsLoading(boolean isLoading) {

        // The spinner is assumed to be the first child of the loading container.
        if (binding.appBarContainer.loadingContainer.getChildCount() > 0) {
            binding.appBarContainer.loadingContainer.getChildAt(0).setContentDescription(getString(R.string.appium_all_views_loading_spinner));
        }
        binding.appBarContainer.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {
        onError(error);
    }

    /**
     * Clears the side menu profile and the stored auth state before restarting the app.
     */
    @Override
    public void handleLogout() {
        MenuUtils.getInstance().clearProfile();
        AuthStateManager.INSTANCE.clearState();
        AppUtils.restartApp(this);
    }

    /**
     * Hides "my_stuff" when the user is neither logged in nor anonymous, "logout" when not logged
     * in or anonymous, and "signin" or "signup" for a logged-in user who is not anonymous. The
     * widget's indices can then differ from those in menus.
     */
    private void updateMenu() {

        List<Object> options = new ArrayList<>();
        for (Object o : menus) {
            Options option = (Options) o;
            if (option.getOptionType().equalsIgnoreCase("my_stuff") && (!presenter.isUserLoggedIn() && !presenter.isAnonymousUser()) ||
                    (option.getCustomValue().equalsIgnoreCase("logout") && (!presenter.isUserLoggedIn() || presenter.isAnonymousUser()) ||
                            ((option.getCustomValue().equalsIgnoreCase("signin") || option.getCustomValue().equalsIgnoreCase("signup")) && presenter.isUserLoggedIn() && !presenter.isAnonymousUser()))
            ) {
                continue;
            }

            options.add(o);
        }

        MenuUtils.getInstance().setMenuOptions(options);
    }

    @Override
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if (view != null && imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancelled result for request code 9102 is handled, and only by logging.
        if (requestCode == 9102)
            if (resultCode == RESULT_CANCELED) {
                Log.d(getClass().getSimpleName(), "Activity Cancelled");
            }
    }

    /**
     * Called through GooglePlayService once the binding is up; the binder becomes the billing
     * interface before subscriptions are requested.
     */
    @Override
    public void onServiceConnected(IBinder service) {
        inAppBillingService = IInAppBillingService.Stub
                .asInterface(service);
        presenter.getActiveSubscriptions();
    }

    @Override
    public void onServiceDisconnected() {
        inAppBillingService = null;
    }

    /**
     * A non-empty list just hides the spinner. Otherwise Play subscriptions are read: each
     * purchase is parsed as JSON and sent for renewal, and when there are none the expired
     * subscriptions are requested. A null service, a bad response or bad JSON ends in the catch,
     * which only prints.
     */
    @Override
    public void displayUserSubscriptionsApi(List<Subscriptions> subscriptionsList) {
        if (subscriptionsList != null && subscriptionsList.size() > 0) {
            displayLoading(false);
        } else {
            try {
                Bundle activeSubs = inAppBillingService.getPurchases(3, appPackagename, "subs", null);

                ArrayList<UserPurchaseItems> gpActiveSubscriptionsList = getUserPurchasedItems(activeSubs);
                if (!gpActiveSubscriptionsList.isEmpty()) {
                    for (int i = 0; i < gpActiveSubscriptionsList.size(); i++) {

                        String purchaseData = gpActiveSubscriptionsList.get(i).getPurchaseData();
                        // Holds the SKU of the last purchase processed.
                        App.subscriptionSKU = gpActiveSubscriptionsList.get(i).getSku();
                        JSONObject jsonObject = new JSONObject(purchaseData);
                        String productId = jsonObject.getString("productId");
                        Long purchaseTime = jsonObject.getLong("purchaseTime");
                        String purchaseToken = jsonObject.getString("purchaseToken");
                        boolean autoRenewing = jsonObject.getBoolean("autoRenewing");


                        presenter.renewSubscription("google play", productId, purchaseToken);
                    }
                } else {
                    presenter.getExpiredSubscriptions();
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows a dialog for the first expired subscription that was not bought through "google play",
     * then stops. Example: gateway "app store" looks up the string PAYMENT_GATEWAY_STORES_APPSTORE
     * for the message.
     */
    @Override
    public void onExpiredSubscriptions(List<Subscriptions> subscriptionsList) {

        if (subscriptionsList != null && subscriptionsList.size() != 0) {

            for (Subscriptions subscription : subscriptionsList) {
                if (subscription.getPaymentGateway().equals("google play"))
                    continue;

                String subscriptionExpiredTitle = presenter.loadString(getString(R.string.subscription_expired_other_title));

                String message = presenter.loadString(getString(R.string.subscription_expired_other_message));
                String purchasePlatform = presenter.loadString("PAYMENT_GATEWAY_STORES_" + subscription.getPaymentGateway().replace(" ", "").toUpperCase());
                message = message.replace("{{PURCHASE_PLATFORM}}", purchasePlatform);
                String buttonSubscribe = presenter.loadString(getString(R.string.btn_subscribe));
                String btnCancel = presenter.loadString(getString(R.string.btn_close));

                PopupUtils.displayAlertDialog(this,
                        subscriptionExpiredTitle,
                        message,
                        buttonSubscribe,
                        btnCancel,
                        (dialog, which) -> {
                            // The subscribe button opens the plans screen only for a logged-in
                            // user.
                            if (presenter.isUserLoggedIn()) {
                                startActivity(new Intent(this, SubscriptionPlansActivity.class));
                            }
                        },
                        null);

                break;
            }
        }
    }


    /**
     * Renewal runs once per Play purchase, so this and onRenewFail can each run several times, and
     * each call checks expired subscriptions again.
     */
    @Override
    public void onRenewSuccess() {
        System.out.println("Renew successful");
        presenter.getExpiredSubscriptions();
    }

    @Override
    public void onRenewFail() {
        presenter.getExpiredSubscriptions();
    }

    @Override
    public void onDeleteSubscription() {
        System.out.println("Deleted");
    }

    @Override
    public void displayUserNoSubscriptions() {
        Toast.makeText(this, presenter.loadString(getString(R.string.subscription_no_active)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLoading(boolean isLoading) {

        setIsLoading(isLoading);

    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
    }

    /**
     * Licences are renewed before the downloads resume.
     */
    @Override
    public void onDownloadsCleaned() {
        DownloadManager.getInstance().renewLicences();
        DownloadManager.getInstance().resumeAllDownloads();
    }

    @Override
    public void onContentsFavouritesClick(Contents contents) {

    }

    @Override
    public void onContentReady() {

    }


    /**
     * setIntent makes the next handleDeeplinkIntent read this intent; the fields set here are read
     * again there from the same extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        action = intent.getStringExtra(ARG_NOTIFICATION_ACTION);
        if (action != null) {
            if (action.equals(getString(R.string.notifications_action_play_asset))) {
                videos = intent.getParcelableExtra("ARG_VIDEOS");
            }
            if (action.equals(getString(R.string.notifications_action_show_asset))) {
                assetId = intent.getIntExtra("ARG_ASSET_ID", -1001);
                assetName = intent.getStringExtra("ARG_ASSET_NAME");
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                seriesId = intent.getStringExtra("ARG_ASSET_SERIES_ID");
                seasonId = intent.getStringExtra("ARG_ASSET_SEASON_ID");
            }
            if (action.equals(getString(R.string.notifications_action_open_playlist))) {
                playlistId = intent.getStringExtra("ARG_PLAYLIST_ID");
                playlistTitle = intent.getStringExtra("ARG_PLAYLIST_TITLE");
            }
            if (action.equals(getString(R.string.notifications_action_open_menu))) {
                // The menu id may arrive as an int or a string extra. getIntExtra returns the
                // default for a String extra, so "42" gives -1001 here and then 42 below. A
                // non-numeric string makes Integer.valueOf throw NumberFormatException.
                menuIdToOpen = intent.getIntExtra(ARG_MENU_TO_OPEN, -1001);
                if (menuIdToOpen == -1001)
                    menuIdToOpen = Integer.valueOf(intent.getStringExtra(ARG_MENU_TO_OPEN) != null ? intent.getStringExtra(ARG_MENU_TO_OPEN) : "-1001");
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onUserLeaveHint() {

        super.onUserLeaveHint();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        // Only entering picture-in-picture is recorded; leaving does not reset the flag.
        if (isInPictureInPictureMode) {
            wasInPictureInPicture = true;
        }

    }

    /**
     * Brings to the front every app task whose base intent has the launcher category, then
     * finishes this activity.
     */
    private void navigateToPreviousScreen(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        final List<ActivityManager.AppTask> tasks = new ArrayList<>();
        if (am != null) {
            tasks.addAll(am.getAppTasks());
        }
        for (final ActivityManager.AppTask task : tasks) {
            final Intent baseIntent = task.getTaskInfo().baseIntent;
            if (baseIntent.getCategories() != null
                    && baseIntent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
                task.moveToFront();
            }
        }
        finish();
    }

    public boolean isShowFavouritesItem() {
        return showFavouritesItem;
    }

    public void setShowFavouritesItem(boolean showFavouritesItem) {
        this.showFavouritesItem = showFavouritesItem;
    }

    public List<Contents> getChannelList() {
        return channelList;
    }

    public void setChannelList(List<Contents> channelList) {
        this.channelList = channelList;
    }

    public List<Contents> getChannelFavouritesList() {
        return channelFavouritesList;
    }

    public void setChannelFavouritesList(List<Contents> channelFavouritesList) {
        this.channelFavouritesList = channelFavouritesList;
    }

    /**
     * Reloads the options, then finds the shown option again by id; currentMenuOption must be set.
     * If that id no longer exists, the title, labels, EPG and menu are left unchanged.
     */
    @Override
    public void onChangeLanguage(String languageCode) {
        super.onChangeLanguage(languageCode);

        menus = presenter.getAllOptionsOrdered();

        Options selectedOption = presenter.getOption(currentMenuOption.getId());
        if (selectedOption != null) {
            currentMenuOption = selectedOption;
            App.currentMenuOption = currentMenuOption;

            toolbarTitleState.setTitle(selectedOption.getName());
            setToolbarTitle();

            Globals.viewAllText = presenter.loadString(getString(R.string.view_all));

            loadEPGContent();
            updateMenu();

        }

    }

    public boolean isRefreshFragmentOnResume() {
        return refreshFragmentOnResume;
    }

    public void setRefreshFragmentOnResume(boolean refreshFragmentOnResume) {
        this.refreshFragmentOnResume = refreshFragmentOnResume;
    }

    /**
     * Holds the toolbar title, image URL, image mode, on-screen title flag and content
     * description; setToolbarTitle reads showLogoNavigation as the image mode.
     */
    public static class ToolbarTitleState {

        private String title;
        private String imageUrl;
        private boolean showLogoNavigation;
        private String contentDescription;
        private boolean showTitleOnScreen;

        public ToolbarTitleState() {
        }

        public ToolbarTitleState(String title, String imageUrl, boolean showLogoNavigation, boolean showTitleOnScreen, String contentDescription) {
            updateState(title, imageUrl, showLogoNavigation, showTitleOnScreen, contentDescription);
        }

        public void updateState(String title, String imageUrl, boolean showLogoNavigation, boolean showTitleOnScreen, String contentDescription) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.contentDescription = contentDescription;
            this.showLogoNavigation = showLogoNavigation;
            this.showTitleOnScreen = showTitleOnScreen;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContentDescription() {
            return contentDescription;
        }

        public boolean isShowLogoNavigation() {
            return showLogoNavigation;
        }

        public void setShowLogoNavigation(boolean showLogoNavigation) {
            this.showLogoNavigation = showLogoNavigation;
        }

        public boolean isShowTitleOnScreen() {
            return showTitleOnScreen;
        }

        public void setShowTitleOnScreen(boolean showTitleOnScreen) {
            this.showTitleOnScreen = showTitleOnScreen;
        }

    }


}
