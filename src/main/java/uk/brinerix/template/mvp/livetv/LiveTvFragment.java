/*
 * Shows a live TV screen: a grid carousel of channels, the current and next programme for the
 * selected channel, and an embedded preview player. The presenter loads the EPG and calls
 * displayContent, which inflates a layout picked by device type and option id and then builds the
 * carousel. Picking a channel runs a chain of steps: showInfo, an entitlement check, an optional
 * wifi-only dialog, a parental pin check, a video info request, and finally playVideo. Once the
 * player is ready, a handler-driven BookMarkRunnable reports the playback position. Rotating to
 * landscape or pressing the expand label hands playback to LivePlayerActivity, and its result
 * selects the channel to resume here.
 */
package uk.brinerix.template.mvp.livetv;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.santalu.aspectratioimageview.AspectRatioImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.managers.DeviceOrientationManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayingStreamData;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Serves as the presenter's view, as listener for both the carousel and the adapter, as player and
 * cast callback, and as the pin popup's callback target, so most flows re-enter through these
 * overrides rather than through direct calls.
 */
public class LiveTvFragment extends BaseOptionsFragment implements PlayerFirebaseAnalyticsDataView, LiveTvView, OnItemClickedListener, LiveTvGridAdapter.LoadMoreItemsListener, LiveTvGridAdapter.OnLiveTvItemClickListener, PlayerCallbacks, OnLoadMoreListener, View.OnClickListener, PopupUtils.ParentalPinPopupCallbacks {

    public static final int BOOKMARK_TIME_INTERVAL = 1000;
    /**
     * Bundle key for the Options that newInstance wraps with Parceler; onCreateView unwraps it
     * before anything reads getMenuOptions.
     */
    public static final String ARG_OPTION = "ARG_OPTION";
    /**
     * Passed to LivePlayerActivity.startActivity and matched in onActivityResult, so only results
     * from that launch select a channel here.
     */
    public static final int REQUEST_CODE = 301;
    /**
     * Result extra holding the asset id to show next; a value of -1 keeps the previously selected
     * channel.
     */
    public static final String ARG_REQUEST_DATA = "ARG_REQUEST_DATA";
    /**
     * Result extra holding the position to resume from; onActivityResult reads it with a default
     * of -1.
     */
    public static final String ARG_REQUEST_DATA_DURATION = "ARG_REQUEST_DATA_DURATION";

    /**
     * Stays null until displayContent inflates a preview layout; many methods return early or
     * catch NullPointerException so they don't touch views that don't exist yet.
     */
    private ViewDataBinding binding = null;
    private LiveTvPresenter presenter;
    /**
     * The channel list is the first block's first content's playlist contents; later pages are
     * appended to it so that carousel positions keep indexing it.
     */
    private EpgResponse.Data data;

    private ActivityCallbacks activityCallbacks;
    private ViewGroup container;
    private MultiPlayerView playerView;
    /**
     * Set in showInfo and onPopupDismiss and compared by reference, so choosing the same object
     * again does not restart the selection flow.
     */
    private Contents currentChannel;
    private DeviceOrientationManager orientationManager;
    /**
     * One runnable per channel whose video info was accepted; its prevId equals assetId once its
     * loop has been started.
     */
    private BookMarkRunnable bookMarkRunnable;
    private Handler bookMarkApiHandler;
    /**
     * Next page URL for the adapter path; only displayLoadMoreItems sets it, and loadMoreItems
     * stops requesting while it is null.
     */
    private String nextPageUrl;
    private Snackbar snackbar;
    private Toast toast;
    /**
     * The channel whose video info was accepted; it supplies the play params, the cast image and,
     * lazily, the analytics data.
     */
    private Contents currentContent;
    private VideoInfoResponse videoInfo;
    /**
     * Index into the channel list of the current selection; it starts at 0, so the first channel
     * is shown on first load.
     */
    private int selectedChannelPosition = 0;
    /**
     * Starts as an empty PopupWindow so displayPinPopup can call isShowing without a null check
     * before the first pin popup exists.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Target channel and list for the grid flow, stored by onLiveTvItemClicked and used by
     * onPinCheck once entitlement and pin checks pass.
     */
    private Contents contentToPlayer;
    private List<Contents> contentsListToPlayer;
    /**
     * Set when a return from the full player asks for a different channel; the next playVideo then
     * starts at lastPlayerDuration and clears the flag.
     */
    private boolean isResumingFromLastPlayedPos;
    /**
     * Start position for the next resumed play, taken from the activity result or from stored
     * PlayingStreamData.
     */
    private long lastPlayerDuration;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Together these make the wifi-only alert fire once for each loss of wifi, and only after a
     * wifi connection has been seen.
     */
    private boolean isConnectedToWifi;
    private boolean wasConnectedToWifi;
    private PlayerSettingsDialogFragment playerSettingsDialogFragment;
    /**
     * True while a wifi-only alert is open, so the receiver ignores further connectivity
     * broadcasts instead of stacking alerts.
     */
    private boolean isShowingWifiPopup = false;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * Reset to false in onResume and set to true by a carousel click; playVideo() passes it on, so
     * only user-started plays carry the cast flag.
     */
    private Boolean applyOnCastSession = false;
    private Boolean isClosedCaptionEnabled = false;
    /**
     * Position of the last channel that passed the pin check; -1 means none yet, and
     * onPopupDismiss then leaves the selection alone.
     */
    private int lastSuccessfulPlayPosition = -1;

    private final String LOG_TAG = getClass().getSimpleName();

    /**
     * Stores the option in the arguments so it survives fragment recreation; callers should use
     * this and not the bare constructor.
     */
    public static LiveTvFragment newInstance(final Options option) {
        final LiveTvFragment fragment = new LiveTvFragment();
        final Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(option));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created with the activity and enabled in onResume; it is disabled in onPause and while
        // the cast overlay is visible, so rotation cannot start the full player then.
        orientationManager = new DeviceOrientationManager(getActivity());
        orientationManager.addOrientationListener(this::onScreenOrientationChanged);
    }

    /**
     * Turning to landscape opens the full player for the current channel; turning to portrait only
     * re-locks the activity to sensor portrait.
     */
    private void onScreenOrientationChanged(final int orientation) {
        Log.d(LOG_TAG, "onScreenOrientationChanged in Fragment LANDSACPE ?" + orientation);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            try {
                // Before the EPG has loaded, or when no channel is selected or the list is empty,
                // this throws, and the exception is swallowed, so rotation does nothing.
                goToPlayer(currentChannel, data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
            } catch (NullPointerException | IndexOutOfBoundsException ignored) {
            }
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // The returned view is a new RelativeLayout built from the parent's context;
        // displayContent later fills this field, which shadows the parameter.
        this.container = new RelativeLayout(container.getContext());
        // The host activity must implement ActivityCallbacks; if it does not, this cast throws
        // ClassCastException.
        activityCallbacks = (ActivityCallbacks) getActivity();

        // A new presenter is made each time the view is created, and the options are set before
        // loading because displayContent reads them.
        presenter = new LiveTvPresenter(this, new CmsRepositoryImpl());
        setMenuOptions((Options) Parcels.unwrap(getArguments().getParcelable(ARG_OPTION)));
        presenter.loadLiveTvContent();

        // Created on the main thread, so the bookmark runnable posted to it runs there too.
        bookMarkApiHandler = new Handler();

        // Registered in onResume and unregistered in onPause, so broadcasts are handled only while
        // the fragment is resumed.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                isConnectedToWifi = AppUtils.isConnectedToWifi();
                if (isConnectedToWifi) {
                    wasConnectedToWifi = true;
                }
                if (isShowingWifiPopup) {
                    return;
                }
                // Example: with wifi-only on, a broadcast while on wifi sets wasConnectedToWifi;
                // after a switch to mobile data the next broadcast pauses the player and shows the
                // alert, and resetting the flag stops later broadcasts during the same outage from
                // repeating it.
                if (SharedPreferencesUtils.isWifiOnly() && !isConnectedToWifi && wasConnectedToWifi) {
                    wasConnectedToWifi = false;
                    if (playerView != null && playerView.isPlayerViewCreated()) {
                        playerView.pause();
                        displayWifiOnlyAlert(context);
                    }
                }
            }
        };

        return this.container;
    }

    /**
     * The positive button resumes the player; the negative one only clears the flag, so the player
     * stays paused.
     */
    private void displayWifiOnlyAlert(final Context context) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(context,
                presenter.loadString(context.getResources().getString(R.string.wifi_only_key)),
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)),
                presenter.loadString(context.getResources().getString(R.string.continue_watching)),
                presenter.loadString(context.getResources().getString(R.string.back)),
                (dialog, which) -> {
                    isShowingWifiPopup = false;
                    if (playerView != null) {
                        playerView.resume();
                    }
                },
                (dialog, which) -> isShowingWifiPopup = false);
    }

    /**
     * Detaches the presenter so late responses don't reach this view; the player is destroyed only
     * if it was created, and pending bookmark posts are removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detach();
        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.destroy(false);
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        if (bookMarkApiHandler != null && bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
    }

    /**
     * Created on first use; the supplier reads currentContent at call time, while the player view
     * is captured as it is on that first call, which initPlayer makes after assigning playerView.
     */
    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE, () -> currentContent, playerView);
        }
        return playerFirebaseAnalyticsData;
    }

    /**
     * Disables orientation handling, pauses the player, unregisters the receiver and stops
     * bookmark posts; the runnable's prevId is kept so onResume can restart the loop.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (orientationManager != null) {
            orientationManager.disable();
        }

        if (playerView != null && playerView.isPlayerViewCreated()) {
            playerView.pause(false);
        }

        getActivity().unregisterReceiver(broadcastReceiver);

        if (bookMarkApiHandler != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
    }

    /**
     * Re-enables orientation, restores the toolbar and the receiver, restarts bookmarking, then
     * either shows the wifi-only alert or resumes or switches playback.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Resets the cast flag so that plays started automatically after resume are not applied to
        // a cast session.
        applyOnCastSession = false;

        if (orientationManager != null) {
            orientationManager.enable();
        }

        if (getActivity() != null) {
            // Tablets use sensor landscape and phones sensor portrait; on a phone the landscape
            // listener is what moves playback to the full player.
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        // The screen title shows only when a screen exists and its layout's flag is 1; a screen
        // with a null layout would throw here.
        final boolean showTitle = getMenuOptions().getScreen() != null && getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1;
        activityCallbacks.selectMenu(getMenuOptions().getId());
        activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), showTitle, getString(R.string.appium_live_tv_d_page_title));

        // Listens for a custom action as well as the wifi state and connectivity changes; each of
        // them triggers the same wifi-only check.
        final IntentFilter filter = new IntentFilter("ARG_IS_CONNECTED_TO_WIFI");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(broadcastReceiver, filter);

        // Restarts the bookmark loop stopped in onPause, if it had been started.
        if (bookMarkRunnable != null && bookMarkRunnable.prevId == bookMarkRunnable.assetId) {
            bookMarkApiHandler.post(bookMarkRunnable);
        }

        // With wifi-only on and no wifi, the alert is shown and playback is not resumed until the
        // user chooses to continue.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            displayWifiOnlyAlert(getActivity());
        } else {
            if (playerView != null && playerView.isPlayerViewCreated()) {
                if (playerView.getCurrentFragment() != null) {
                    playerView.getCurrentFragment().showSubtitles(false);
                }
                // A pending resume from the last position leaves the player paused, because
                // onVideoInfo will start the new stream at the stored position.
                if (!isResumingFromLastPlayedPos) {
                    playerView.setVisibility(View.VISIBLE);
                    // Stored stream data, when present, switches to that asset at its saved time;
                    // otherwise the current stream simply resumes.
                    final PlayingStreamData playingStreamData = SharedPreferencesUtils.getPlayingStreamData();
                    if (playingStreamData != null) {
                        final int requestedAssetId = playingStreamData.getAssetId();
                        lastPlayerDuration = playingStreamData.getPlayingTime();
                        resumePlayerWithNewContent(requestedAssetId);
                    } else {
                        playerView.resume();
                    }
                } else {
                    playerView.pause(false);
                }
            }
        }
    }

    /**
     * Loading state is shown by the host activity and not by this fragment.
     */
    @Override
    public void displayLoading(final boolean loading) {
        activityCallbacks.setIsLoading(loading);
    }

    /**
     * Hides the expand label and shows the server's description, or the localized no-internet text
     * when the device is offline.
     */
    @Override
    public void onError(final uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
        showHideExpandIcon(false);
        showToastMessage(AppUtils.hasInternet() ? error.getDescription() : presenter.loadString(getResources().getString(R.string.no_internet)));
    }

    /**
     * Only the "preview" option inflates a layout: tablets choose a horizontal or vertical variant
     * from the first widget's orientation, and phones use the mobile layout.
     */
    @Override
    public void displayContent(final @Nullable EpgResponse.Data response, final @Nullable EpgResponse.Data webUrl) {
        data = response;
        final String id = getMenuOptions().getCustomValue().toLowerCase();

        if (container != null) {
            container.removeAllViews();
        }

        // Binds the presenter and the fullscreen label, wires both buttons to onClick, and creates
        // the player; it does nothing while binding is null.
        final Runnable pagerLoadCallback = () -> {
            if (binding != null) {
                // Binding variables are set by their generated numeric ids; those ids must match
                // the layout's declared variables.
                binding.setVariable(149, presenter);
                binding.setVariable(87, presenter.loadString(getString(R.string.fullscreen_bt)));
                final TextView expandIcon = (TextView) binding.getRoot().findViewById(R.id.expand_player_tv);
                if (expandIcon != null) {
                    expandIcon.setOnClickListener(this);
                }
                final View settingsBt = binding.getRoot().findViewById(R.id.settings_bt);
                // Used without a null check, so every preview layout must contain settings_bt.
                settingsBt.setOnClickListener(this);
                initPlayer();
            }
        };

        // On tablets the player is set up first, and the grid waits for the carousel's first
        // global layout so it has a measured size; the listener removes itself, so this runs once.
        if (App.isTablet) {
            if (id.equals("preview")) {
                final String orientation = data.getBlocks().get(0).getContent().get(0).getLayout().getOrientation().toLowerCase();
                if (orientation.equals("horizontal")) {
                    binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_live_tv_preview_horizontal, this.container, true);
                } else if (orientation.equals("vertical")) {
                    binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_live_tv_preview_vertical, this.container, true);
                }

                pagerLoadCallback.run();
                binding.getRoot().findViewById(R.id.channels_grid_carousel_widget).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.channels_grid_carousel_widget).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // showInfo after setup returns early if initPlayer already selected the
                        // same channel object.
                        setUpGridCarouselWidget(data);
                        showInfo(selectedChannelPosition);
                    }
                });
            }
        } else if (App.isPhone) {
            if (id.equals("preview")) {
                // On phones the grid and info are set up before the player exists, so showInfo
                // skips pausing; initPlayer's later showInfo then returns early for the same
                // channel.
                binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_live_tv_preview_mobile, this.container, true);

                setUpGridCarouselWidget(data);
                showInfo(selectedChannelPosition);

                pagerLoadCallback.run();
            }
        }

        // Other options, such as grid, get no layout and so nothing more to set up.
        if (binding == null) {
            return;
        }

        // Built around the current player view; the settings button appears only when the expand
        // label is visible and the dialog reports closed captioning enabled, so a hidden expand
        // label always hides it.
        playerSettingsDialogFragment = PlayerSettingsDialogFragment.newInstance(playerView);
        final boolean shouldShowSettingsButton = binding.getRoot().findViewById(R.id.expand_player_tv).getVisibility() == View.VISIBLE && playerSettingsDialogFragment != null && playerSettingsDialogFragment.isClosedCaptioningEnabled();
        ViewKt.setVisible(binding.getRoot().findViewById(R.id.settings_bt), shouldShowSettingsButton);
    }

    @Override
    public void displayContent(final @Nullable EpgResponse.Data data) {
        displayContent(data, null);
    }

    /**
     * Looks up the player only for the "preview" option and creates it once; on creation it
     * selects the current position so playback can start.
     */
    private void initPlayer() {
        if (binding != null) {
            final String id = getMenuOptions().getCustomValue().toLowerCase();

            if (id.equals("preview")) {
                playerView = binding.getRoot().findViewById(R.id.player_view);
                if (!playerView.isPlayerViewCreated()) {
                    // Passes this fragment twice, once for each of the two callback parameters,
                    // together with the lazily created analytics data.
                    playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
                    showInfo(selectedChannelPosition);
                }
            }
        }
    }

    /**
     * Central selection step: it updates the info panel and carousel for the channel at the
     * position and, for a channel with a live stream, starts the entitlement check that leads to
     * playback.
     */
    private void showInfo(final int position) {
        final Contents channel = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(position);

        // Reference comparison: repeated calls for the channel already selected stop here without
        // restarting checks or playback.
        if (currentChannel == channel) {
            return;
        }

        currentChannel = channel;
        selectedChannelPosition = position;

        // The expand label stays hidden until the pin check or video info for this channel
        // succeeds.
        showHideExpandIcon(false);

        List<Scheduling> scheduling = LiveTvUtils.getCurrentAndNextSchedule(channel.getScheduling());

        // Missing entries become empty Scheduling objects; for example, a list with one entry
        // yields a second schedule whose only field is the localized no-schedule name.
        Scheduling schedule1 = scheduling.size() > 0 ? scheduling.get(0) : new Scheduling();
        Scheduling schedule2 = scheduling.size() > 1 ? scheduling.get(1) : new Scheduling();

        if (schedule1.getName() == null) {
            schedule1.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }
        if (schedule2.getName() == null) {
            schedule2.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }

        // Current-programme object, its time text and progress, and the next programme with its
        // time text, bound by generated ids.
        binding.setVariable(175, schedule1);
        binding.setVariable(217, LiveTvUtils.getTimeInfo(schedule1, presenter));
        binding.setVariable(153, LiveTvUtils.getProgress(schedule1));
        binding.setVariable(174, schedule2);
        binding.setVariable(216, LiveTvUtils.getTimeInfo(schedule2, presenter));

        final GridCarousel widget = binding.getRoot().findViewById(R.id.channels_grid_carousel_widget);
        widget.scrollToPosition(position);
        widget.selectItem(position);

        // Only channels with streams and a live stream id go on to playback; others update just
        // the info panel.
        if (channel.getStreams() != null && channel.getStreams().size() > 0 && channel.getStreamFromType("live").getId() != null) {
            if (playerView != null) {
                playerView.pause(false);
            }
            // Offline shows a toast; when auth is required and the user is not logged in, a login
            // toast is shown; otherwise the presenter checks entitlements and answers via
            // onEntitlements.
            if (AppUtils.hasInternet()) {
                if (!LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo()) {
                    presenter.checkEntitlements(channel);
                } else {
                    if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && presenter.isUserLoggedIn()) {
                        presenter.checkEntitlements(channel);
                    } else {
                        showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
                    }
                }
            } else {
                showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            }
        }
    }

    /**
     * Cancels the previous toast so a new message replaces it rather than queuing behind it.
     */
    private void showToastMessage(final String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Builds the carousel from the first widget's playlist and layout; totalItems prefers the
     * pagination total over the number of loaded items.
     */
    private void setUpGridCarouselWidget(final EpgResponse.Data response) {
        final Widgets widget = response.getBlocks().get(0).getContent().get(0);
        final Playlist playlist = widget.getPlaylist();
        final Layout layout = widget.getLayout();

        final int numberMaxElements = layout.getNumberMaxElements();
        final int totalItems = playlist.getPagination() != null ? playlist.getPagination().getTotalSize() : playlist.getContents().size();

        int viewAllPositionAux = -1;
        final String viewAllPosition = layout.getViewAllPosition();
        // Maps the view-all position to the carousel's codes: "first" is 1, "last" is 2, "top" is
        // 3, and anything else is -1.
        if (viewAllPosition.equals("first")) {
            viewAllPositionAux = 1;
        } else if (viewAllPosition.equals("last")) {
            viewAllPositionAux = 2;
        } else if (viewAllPosition.equals("top")) {
            viewAllPositionAux = 3;
        }
        // View-all appears only when there are more items than fit; e.g. a max of 10 with 25 total
        // and "last" gives 2, while 8 total gives -1.
        final int viewAllPositionResult = numberMaxElements < totalItems ? viewAllPositionAux : -1;

        // Accessibility ids are attached to the widget model before the carousel is built from it.
        WidgetAccessibilityIDs.Companion.setAccessibilityIDs(ListingAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), getMenuOptions()), widget);
        ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget))
                .setNextPageUrl(playlist.getPagination() != null ? playlist.getPagination().getUrl().getNext() : null);
        ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget))
                .setOnLoadMoreListener(this);
        ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget))
                .setItems(widget)
                .setItemBackgroundColor(getResources().getColor(R.color.color_no_5))
                .setScrollOrientation(widget.getLayout().getOrientation().equals("horizontal") ? 1 : 2)
                .setHorizontalMargin(layout.getElementHorizontalSpacing())
                .setVerticalMargin(layout.getElementVerticalSpacing())
                .setViewAllPosition(viewAllPositionResult)
                .setColumns(layout.getColumns())
                .setRows(layout.getRows())
                .setId(String.valueOf(playlist.getId()))
                .setRatio(layout.getAssetsFormatRatio())
                .setTitle(playlist.getName())
                .setTotalItems(totalItems)
                .setDisplayTitle(layout.getShowPlaylistTitle() != 0)
                .setOnItemClickedListener(this)
                .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                .setImageScaleType(layout.getImageResizeType())
                .setMaxElementsOnScreen(layout.getNumberMaxElements())
                .build();
    }

    /**
     * Appends the page to the stored list so carousel positions keep indexing data, then records
     * the next URL; the response's pagination must be present.
     */
    @Override
    public void displayLoadMoreItems(final LiveTvGridAdapter adapter, final EpgResponse response) {
        final Widgets widget = response.getData().getBlocks().get(0).getContent().get(0);

        data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().addAll(widget.getPlaylist().getContents());
        nextPageUrl = widget.getPlaylist().getPagination().getUrl().getNext();
        adapter.addMoreItems(widget.getPlaylist().getContents());
    }

    /**
     * Both fields are stored after the check, so only a response for the channel still selected
     * is acted on. A reply for a channel the user has already left is dropped here. A null
     * response pauses the player.
     */
    @Override
    public void onVideoInfo(final VideoInfoResponse response, final Contents content) {
        // Compares ids rather than references, so a channel object replaced by a reload still
        // matches.
        if (content == null || currentChannel.getId() != content.getId()) {
            return;
        }
        currentContent = content;
        videoInfo = response;

        // A null response pauses the player; a valid one stops any playing stream, reveals the
        // expand label and starts the new stream. Nothing plays if the player view has not been
        // created.
        if (videoInfo == null && playerView.isPlayerViewCreated()) {
            playerView.pause();
        } else if (playerView.isPlayerViewCreated()) {
            if (playerView.isPlaying()) {
                playerView.pause(false);
            }

            showHideExpandIcon(true);
            playVideo();
        }

        // Removes the old channel's pending posts; the new runnable's prevId of -1 lets
        // onPlayerReady start its loop once.
        if (bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }

        bookMarkRunnable = new BookMarkRunnable(currentChannel.getId());
    }

    /**
     * Uses the cast flag recorded from the last user action.
     */
    public void playVideo() {
        playVideo(applyOnCastSession);
    }

    /**
     * The stored position is used once: e.g. returning with lastPlayerDuration 42000 passes 42000,
     * clears the flag, and every later play starts at 0.
     */
    public void playVideo(boolean applyForCast) {
        if (isResumingFromLastPlayedPos) {
            isResumingFromLastPlayedPos = false;
            playerView.playVideo(applyForCast, videoInfo.getData().getStream().createPlayVideoParams(lastPlayerDuration, currentContent));
        } else {
            playerView.playVideo(applyForCast, videoInfo.getData().getStream().createPlayVideoParams(0, currentContent));
        }
    }

    @Override
    public void onItemClicked(final BasicWidget widget, final String id, final int position, final Contents content) {
        applyOnCastSession = true;
        showInfo(position);
    }

    @Override
    public void onItemDeleteButtonClicked(final BasicWidget widget, final String id, final int position, final Contents content) {
    }

    @Override
    public void onItemLongClicked(final BasicWidget widget, final String id, final int position, final Contents content) {
    }

    @Override
    public void loadMoreItems(final LiveTvGridAdapter adapter) {
        if (nextPageUrl != null && adapter != null) {
            presenter.loadMoreItems(adapter, nextPageUrl);
        }
    }

    @Override
    public void onLiveTvItemClicked(final Contents channel, final List<Contents> beforeChannels) {
        contentToPlayer = channel;
        contentsListToPlayer = beforeChannels;
        presenter.checkEntitlements(channel);
    }

    /**
     * Refuses with a toast when offline, or when auth is required and the user is not logged in;
     * otherwise it pauses the preview and starts LivePlayerActivity at the preview's playback
     * position.
     */
    private void goToPlayer(final Contents channel, final List<Contents> beforeChannels) {
        if (AppUtils.hasInternet()) {
            if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
                return;
            }
        } else {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }

        playerView.pause(false);

        Log.d(LOG_TAG, "Play back position " + playerView.getPlaybackPosition());
        // The player layout type comes from the app settings for channels; the result comes back
        // under REQUEST_CODE.
        LivePlayerActivity.startActivity(getActivity(), getMenuOptions(), presenter.getAppSettings().getPlayerLayouts().getChannels().getType(), channel.getId(), playerView.getPlaybackPosition(), REQUEST_CODE, false);

        // Inside MainActivity the preview player is destroyed and the activity is asked to refresh
        // this fragment when it resumes.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (playerView != null && playerView.isPlayerViewCreated()) {
                playerView.destroy();
            }
            ((MainActivity) getActivity()).setRefreshFragmentOnResume(true);
        }
    }

    /**
     * Hides the loading state when ready and starts bookmarking once per runnable: a new runnable
     * for asset 7 has prevId -1, so it is posted and prevId becomes 7, and later ready calls skip
     * it.
     */
    @Override
    public void onPlayerReady(final boolean isPlayerReady) {
        displayPlayerLoading(!isPlayerReady);

        if (bookMarkRunnable == null || !isPlayerReady || bookMarkRunnable.prevId == bookMarkRunnable.assetId) {
            return;
        }

        bookMarkApiHandler.post(bookMarkRunnable);
        bookMarkRunnable.prevId = bookMarkRunnable.assetId;
    }

    @Override
    public void onBuffering() {
        // Buffering swaps the player for the progress bar until onPlayerReady reports ready.
        displayPlayerLoading(true);
    }

    /**
     * Loading hides the player view entirely and shows the progress bar; ready reverses both.
     */
    public void displayPlayerLoading(final boolean loading) {
        playerView.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.getRoot().findViewById(R.id.player_loading_pb).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCastSessionStarted() {
        // Shows the cast overlay with no text or image; the loading and loaded callbacks fill them
        // in.
        updateCastLayout(true, "", null, null);
    }

    @Override
    public void onCastSessionEnded() {
        updateCastLayout(false, "", null, null);
    }

    @Override
    public void onCastStreamLoaded() {
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_already_being_cast)), getCastImageUrl(), null);
    }

    @Override
    public void onCastStreamLoading() {
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_sending_to_cast)), getCastImageUrl(), null);
    }

    @Override
    public void showTapToCast() {
        final String castMessage = presenter.loadString(getString(R.string.chromecast_tap_to_cast));
        final String castImage = currentContent != null ? currentContent.getCastImageUrl() : null;
        updateCastLayout(true, castMessage, castImage, view -> playVideo(true));
    }

    public String getCastImageUrl() {
        return currentContent != null ? currentContent.getCastImageUrl() : null;
    }

    /**
     * While the overlay is visible, orientation handling is off so rotation cannot open the full
     * player; the cast image loads only after the view reports its measured size.
     */
    public void updateCastLayout(final boolean visible, final String titleCastSubtitle, final String castImageUrl, final @Nullable View.OnClickListener onClickCallback) {
        try {
            if (orientationManager != null) {
                if (visible) {
                    orientationManager.disable();
                } else {
                    orientationManager.enable();
                }
            }

            final View rootLayout = binding.getRoot().findViewById(R.id.cast_root_layout);
            rootLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            rootLayout.setOnClickListener(onClickCallback);

            ((TextView) binding.getRoot().findViewById(R.id.cast_state)).setText(titleCastSubtitle);

            final ImageView castImage = binding.getRoot().findViewById(R.id.cast_image);
            DimensionUtils.getViewDimensions(castImage, (width, height) -> {
                if (castImageUrl != null) {
                    uk.brinerix.template.utils.ImageUtils.setCastImage(castImage, new ImageUtils.ImageResizeProperties(castImageUrl, "fit", width, height));
                }
            });
        } catch (final NullPointerException ignored) {
        }
    }

    @Override
    public void onPlayerError() {
        // Errors after the fragment is detached are dropped because getString and the binding need
        // an attached fragment.
        if (!isAdded()) {
            return;
        }
        if (snackbar == null || !snackbar.isShown()) { // prevent to show multiple snackbar messages
            // The snackbar stays until the user taps OK.
            snackbar = Snackbar.make(binding.getRoot(), presenter.loadString(getString(R.string.player_stream_error_key)),
                    Snackbar.LENGTH_INDEFINITE)
                    .setAction(presenter.loadString(getString(R.string.ok)),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(final View v) {
                                    snackbar.dismiss();
                                }
                            });
            snackbar.show();
        }
    }

    @Override
    public void loadMore(final BasicWidget widget, final String id, final String nextPageUrl) {
        presenter.loadMoreForPlaylist(widget, nextPageUrl);
    }

    @Override
    public void displayNoMoreAssetsForPlaylist(final BasicWidget widget) {
        widget.addItems(new ArrayList<>());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(null);
        }
    }

    @Override
    public void displayPlaylistPage(final BasicWidget widget, final Playlist playlist, final String nextPageUrl) {
        // The page goes on data too, as in displayLoadMoreItems, so showInfo finds its channels.
        data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().addAll(playlist.getContents());
        widget.addItems(playlist.getContents());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(nextPageUrl);
        }
    }

    /**
     * Final entitlement result: not entitled shows a toast; with wifi-only on and no wifi, a
     * dialog lets the user continue to the parental check or go back, which hides the expand
     * label.
     */
    @Override
    public void onEntitlements(final boolean isEntitlements) {
        displayLoading(false);
        if (!isEntitlements) {
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
        } else {
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                PopupUtils.displayAlertDialog(getActivity(),
                        presenter.loadString(getResources().getString(R.string.wifi_only_key)),
                        presenter.loadString(getResources().getString(R.string.wifi_only_error)),
                        presenter.loadString(getResources().getString(R.string.continue_watching)),
                        presenter.loadString(getResources().getString(R.string.back)),
                        (dialog, which) -> handleParental(),
                        (dialog, which) -> showHideExpandIcon(false));
            } else {
                handleParental();
            }
        }
    }

    /**
     * Example: with a setting at level 3 for country "GB", a channel rated 4 for "GB" needs a pin
     * and one rated 2 does not; a channel with no "GB" rating keeps the default and needs one.
     */
    private void handleParental() {
        // A pin is required unless the channel has a rating for the user's country within the allowed level
        boolean needsToInsertPin = true;
        // With controls off or a setting id of 0, no rating comparison is made and playback
        // proceeds as if the pin was accepted.
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
            final AccountInfoResponse.Setting lastActionRating = presenter.getUserInfo().getParentalControls().getSetting();
            for (final AgeRating ageRating : currentChannel.getAgeRating()) {
                if (ageRating.getCountryCode().equals(lastActionRating.getCountryCode())) {
                    needsToInsertPin = ageRating.getLevel() > lastActionRating.getLevel();
                    break;
                }
            }

            // A pin already entered in this app session skips the popup even for a restricted
            // channel.
            if (needsToInsertPin && !AppUtils.hasInsertedParentalPin()) {
                displayPinPopup();
            } else {
                onPinCheck(true, null);
            }
        } else {
            onPinCheck(true, null);
        }
    }

    /**
     * Shows or hides the expand label, always hides the progress bar, and loads the selected
     * channel's image at 1080 by 607 into the space reserver, or only the placeholder when no
     * channel is selected.
     */
    private void showHideExpandIcon(final boolean isPlayingEnabled) {
        if (binding == null || !isAdded()) {
            return;
        }

        final TextView text = binding.getRoot().findViewById(R.id.expand_player_tv);
        if (text != null) {
            text.setVisibility(isPlayingEnabled ? View.VISIBLE : View.GONE);
        }
        final View playerLoadingProgressBar = binding.getRoot().findViewById(R.id.player_loading_pb);
        if (playerLoadingProgressBar != null) {
            playerLoadingProgressBar.setVisibility(View.GONE);
        }

        final String groundImage = (currentChannel != null) ? ImageUtils.getResizeImageUrl(currentChannel.getImage().getImageUrl(),
                1080,
                607,
                "fit") : "";
        // Picasso rejects empty paths, so a non-empty one is used to show the placeholder
        final String groundImageUrl = (groundImage == null || groundImage.isEmpty()) ? "not empty" : groundImage;
        if (binding.getRoot().findViewById(R.id.image_space_reserver_iv) != null) {
            Picasso.get().load(groundImageUrl)
                    .placeholder(getResources().getDrawable(R.drawable.placeholder_featured))
                    .into((AspectRatioImageView) binding.getRoot().findViewById(R.id.image_space_reserver_iv));
        }
    }

    /**
     * Success records the position for onPopupDismiss, closes the popup and continues: preview
     * requests video info, grid opens the full player; failure shows the message and re-opens the
     * popup.
     */
    @Override
    public void onPinCheck(final boolean isSuccess, final @Nullable String message) {
        displayLoading(false);
        showHideExpandIcon(isSuccess);
        if (isSuccess) {
            lastSuccessfulPlayPosition = selectedChannelPosition;

            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            if (getMenuOptions().getCustomValue().toLowerCase().equalsIgnoreCase("preview")) {
                presenter.getVideoInfo(currentChannel);
            } else if (getMenuOptions().getCustomValue().toLowerCase().equalsIgnoreCase("grid")) {
                goToPlayer(contentToPlayer, contentsListToPlayer);
            }
        } else {
            onError(new uk.brinerix.template.models.dto.Error(message));
            displayPinPopup();
        }
    }

    /**
     * Closes any open popup first so only one exists; the popup is kept so onPinCheck can dismiss
     * it, and it reports back through onPinInserted and onPopupDismiss.
     */
    private void displayPinPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));
    }

    @Override
    public void updateOptions(final ArrayList<VideoSettings> languages, final ArrayList<VideoSettings> qualities, final ArrayList<VideoSettings> subtitles) {
    }

    /**
     * The expand label opens the full player with the whole channel list; the settings button
     * needs the host to be an AppCompatActivity.
     */
    @Override
    public void onClick(final View v) {
        final int id = v.getId();
        if (id == R.id.expand_player_tv) {
            final Widgets widget = data.getBlocks().get(0).getContent().get(0);
            goToPlayer(currentChannel, widget.getPlaylist().getContents());
        } else if (id == R.id.settings_bt) {
            playerSettingsDialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "player_settings_dialog");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from LivePlayerActivity that carries data changes the
        // selection.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            final int requestedAssetId = data.getIntExtra(ARG_REQUEST_DATA, -1); // Possible value: id or -1 (show previous content)
            lastPlayerDuration = data.getLongExtra(ARG_REQUEST_DATA_DURATION, -1);
            resumePlayerWithNewContent(requestedAssetId);
        }
    }

    /**
     * Example: channel ids [5, 9, 12] and assetId 9 give position 1; if that object is already
     * current, showInfo returns and the player resumes, otherwise it is selected and resumes at
     * lastPlayerDuration.
     */
    public void resumePlayerWithNewContent(final int assetId) {
        if (assetId == -1) {
            showInfo(selectedChannelPosition);
        } else {
            int position = 0;
            for (final Contents content : data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents()) {
                if (content.getId() == assetId) {
                    isResumingFromLastPlayedPos = currentChannel != content;
                    showInfo(position);
                    if (!isResumingFromLastPlayedPos && playerView != null && playerView.isPlayerViewCreated()) {
                        playerView.resume();
                    }
                    break;
                }
                position++;
            }
            // An id that is not found leaves position equal to the list size, e.g. 3 for the list
            // above, so the previous channel is shown; a match at the last index breaks before the
            // increment, so it never triggers this.
            if (position == data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().size()) {
                showInfo(selectedChannelPosition);
            }
        }
    }

    @Override
    public void onPinInserted(final String pin) {
        presenter.checkParentalPin(pin);
    }

    /**
     * Closing the pin popup returns the selection to the last channel that passed, setting fields
     * directly instead of calling showInfo, so no new checks run; nothing changes if no channel
     * has passed yet.
     */
    @Override
    public void onPopupDismiss() {
        if (lastSuccessfulPlayPosition >= 0) {
            selectedChannelPosition = lastSuccessfulPlayPosition;
            currentChannel = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(lastSuccessfulPlayPosition);
            ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget))
                    .scrollToPosition(lastSuccessfulPlayPosition);
            ((GridCarousel) binding.getRoot().findViewById(R.id.channels_grid_carousel_widget))
                    .selectItem(lastSuccessfulPlayPosition);

            if (playerView != null) {
                playerView.resume();
            }
        }
    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdBreakEnded() {
    }

    @Override
    public void onSearchItemClicked() {

    }

    @Override
    public void onAdMarkerListLoaded(List<Long> startTimesMs, List<Integer> durationsMs) {
    }

    @Override
    public void onPlayerInitialized() {
    }

    @Override
    public void displayNoContent() {

    }

    /**
     * Repeats on the fragment's handler: it sends a bookmark and re-posts after 5000 ms once the
     * position is above 0, and polls every 1000 ms until then.
     */
    class BookMarkRunnable implements Runnable {
        /**
         * prevId becomes assetId when onPlayerReady starts the loop; onResume compares them to
         * decide whether to restart it.
         */
        int prevId = -1;
        int assetId = -1;

        private BookMarkRunnable(final int assetId) {
            this.assetId = assetId;
        }

        @Override
        public void run() {
            // Stops without re-posting when there is no player or no asset id, which ends the
            // loop.
            if (playerView == null || assetId == -1) {
                return;
            }
            if (playerView.getPlaybackPosition() > 0) {
                presenter.sendBookMark(assetId, playerView.getPlaybackPosition());
                bookMarkApiHandler.postDelayed(this, 5000);
            } else {
                bookMarkApiHandler.postDelayed(this, 1000);
            }
        }
    }
}
