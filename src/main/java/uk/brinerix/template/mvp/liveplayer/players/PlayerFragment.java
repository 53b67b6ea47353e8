/*
 * Plays a live channel full-screen in landscape, using one of four layouts (A to D) chosen by an
 * argument string, with a strip of channels next to the player. On each resume the presenter loads
 * EPG content. displayContent then finds the channel for channelId, fetching one more EPG page if
 * it is not on the first, and asks for its video info. onVideoInfo builds the strip adapter on its
 * first call, attaches the stream and starts playback through playVideo. A one-second UI loop
 * draws the current programme's progress from the wall clock, a separate timer hides the controls,
 * and a bookmark loop reports the playback position. Entitlement, parental-PIN and Wi-Fi-only
 * checks gate playback through popups whose callbacks either resume playback or call exitPlayer.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.cast.castView.CastViewFragment;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.BR;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.BasePlayerAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.adapters.PlayerAAdapter;
import uk.brinerix.template.adapters.PlayerBAdapter;
import uk.brinerix.template.adapters.PlayerCAdapter;
import uk.brinerix.template.adapters.VideoSettingsAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.databinding.ActivityPlayerCBinding;
import uk.brinerix.template.databinding.FragmentLivePlayerABinding;
import uk.brinerix.template.databinding.FragmentPlayerBBinding;
import uk.brinerix.template.databinding.FragmentPlayerCBinding;
import uk.brinerix.template.databinding.FragmentPlayerDBinding;
import uk.brinerix.template.listeners.InfiniteScrollListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter;
import uk.brinerix.template.mvp.liveplayer.PreviousUiStateManager;
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.mvp.player.PlayerActivity;
import uk.brinerix.template.mvp.player.PlayerBItemDecorator;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * The one instance is handed as listener to the adapters, popups, player view and seek bars. Their
 * events all meet in the shared fields below: contents, positionToPlay, currentContent and the
 * isUserAuthorized predicate.
 */
public class PlayerFragment extends CastViewFragment implements LiveTvPlayerFragmentView,
        PlayerFirebaseAnalyticsDataView, PlayerCallbacks, PlayerAAdapter.PlayerItemsClickListener,
        View.OnTouchListener, View.OnClickListener, VideoSettingsAdapter.OnVideoOptionClickedListener,
        PopupUtils.ContinueWatchingPopupCallback, PopupUtils.ParentalPinPopupCallbacks,
        PopupUtils.ParentalPinPopupFromPlayerFragmentCallbacks,
        PopupUtils.WifiOnlyPopupCallback, SeekBar.OnSeekBarChangeListener, CircularSeekBar.OnCircularSeekBarChangeListener, InfiniteScrollListener.OnLoadMoreListener {

    /**
     * Layout keys are compared against the lowercased argument. Any other non-null value falls
     * through to layout A in initializePlayerLayout. A null value must not reach that method,
     * because a switch on a null String throws NullPointerException.
     */
    public static final String PLAYER_LAYOUT_A = "player_layout_a";
    public static final String PLAYER_LAYOUT_B = "player_layout_b";
    public static final String PLAYER_LAYOUT_C = "player_layout_c";
    public static final String PLAYER_LAYOUT_D = "player_layout_d";
    public static final String ARG_OPTION = "ARG_OPTION";
    private static final int BOOKMARK_INTERVAL = 15;
    /**
     * Milliseconds. Used for the controls timeout and as the repeat delay of the bookmark loop.
     */
    private static final long ONE_SECOND = 1000;

    /**
     * Built along with the fragment. onDestroy detaches it and sets the field to null.
     */
    private LivePlayerPresenter presenter = new LivePlayerPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
    private Context context;
    private Handler uiHandler;
    private Runnable updateUiRunnable;
    /**
     * Channels shown in the strip, indexed by positionToPlay. displayContent replaces the whole
     * list; updatePlayerContents and displayRelated add to it.
     */
    private final ArrayList<Contents> contents = new ArrayList<>();
    private Layout playerLayout;
    private RecyclerView.Adapter playerAdapter;
    private MultiPlayerView playerView;
    /**
     * Index into contents of the channel being played. Set to -1 while displayContent looks for
     * the channel, so a missed lookup can be detected.
     */
    private int positionToPlay;
    private ViewDataBinding binding;
    private Handler controlsHandler = new Handler();
    /**
     * Delay before the controls hide: 60,000 ms when touch exploration is on, otherwise 3,000 ms.
     */
    private long controlsTimeout;
    /**
     * Lets wifiReceiver raise the Wi-Fi-only alert only on a change from Wi-Fi to no Wi-Fi, not on
     * every connectivity broadcast.
     */
    private boolean wasConnectedToWifi;
    private BroadcastReceiver wifiReceiver;
    private boolean isShowingWifiPopup;
    /**
     * Channel id from the arguments, or -1 when none was passed. updatePositiontoPlay ignores it
     * when it is -1.
     */
    private int channelId;
    private String playerLayoutType;
    private boolean isFromEpg;
    /**
     * Start position for the next stream. A value of -1 means start at 0. play() resets it to -1
     * for every newly chosen channel.
     */
    private long lastPlayedPos;
    private boolean canShowPopup = false;
    /**
     * Starts as an empty, unshown window, so the isShowing checks work before any PIN popup
     * exists. displayPinPopup replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private Handler bookMarkApiHandler;
    private BookMarkRunnable bookMarkRunnable;
    private String nextPageUrl = null;
    private Contents currentContent;
    private boolean needsRelated = true;
    private PreviousUiStateManager previousUiStateManager;
    private EpgResponse.Data epgData;
    private EpgResponse.Data onNowData;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    private PlayerSettingsDialogFragment playerSettingsDialogFragment;
    private PlayerLiveAccessibilityIDs accessibilityIDs;
    private boolean waitForPopup;
    /**
     * Channel id kept as text and handed to LivePlayerActivity.handleBackPress when the player
     * exits.
     */
    private String currentlyPlayingChId;
    /**
     * Checked by playVideo(Contents) before it starts a stream. It starts out letting everything
     * through. displayContent swaps in a version that checks parental rules and entitlements. It
     * goes back to letting everything through once content passes, and also in play() for free
     * content and after entitlement succeeds without a PIN popup.
     */
    private ListUtils.Predicate<Contents> isUserAuthorized = __ -> true;

    /**
     * Registered with LocalBroadcastManager for the ORIENTATION_CHANGE_ACTION action in onResume
     * and unregistered in onPause. It exits only when the PLAYER_EXIT extra is true; a missing
     * extra counts as false.
     */
    BroadcastReceiver playerBackPressBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean showPopUp = intent.getBooleanExtra("PLAYER_EXIT", false);
            if (showPopUp) {
                exitPlayer();
            }
        }
    };
    // Whether closed captions were on before they were hidden
    private Boolean isClosedCaptionEnabled = false;

    /**
     * Packs everything into the argument bundle. The Options object is wrapped with Parceler so it
     * can travel as a Parcelable.
     */
    public static PlayerFragment newInstance(Options option, String playerLayout, int currentlyPlayingCh,
                                              long playPos, boolean isFromEpg) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_OPTION, Parcels.wrap(option));
        bundle.putString("ARG_PLAYER_LAYOUT", playerLayout);
        bundle.putInt("ARG_CHANNEL", currentlyPlayingCh);
        bundle.putLong("ARG_LAST_PLAYED_POS", playPos);
        bundle.putBoolean("ARG_IS_FROM_EPG", isFromEpg);
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static PlayerFragment newInstance(Options option, String playerLayout) {
        // Plays with no preselected channel (-1), no saved position (-1), and parental checks
        // active because isFromEpg is false.
        return newInstance(option, playerLayout, -1, -1, false);
    }

    //<editor-fold desc="Lifecycle methods">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for exitPlayer, which picks the back route from the host type and returns early
        // while this is null.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for landscape before the view exists. onPause hands the presenter to
        // recoverPreviousActivityState to restore the earlier UI state.
        previousUiStateManager = new PreviousUiStateManager(getActivity());
        previousUiStateManager.requestOrientationLandscape();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerLayoutType = getArguments().getString("ARG_PLAYER_TYPE");
        positionToPlay = getArguments().getInt("ARG_POSITION_TO_PLAY", 0);
        // This second read replaces the ARG_PLAYER_TYPE value read above. The value is lowercased
        // so it matches the lowercase layout constants in initializePlayerLayout's switch.
        playerLayoutType = getArguments().getString("ARG_PLAYER_LAYOUT", null);

        if (playerLayoutType != null) {
            playerLayoutType = playerLayoutType.toLowerCase();
        }
        // Must run before anything below uses binding, since initializePlayerLayout is what
        // assigns it.
        View view = initializePlayerLayout(inflater, container, playerLayoutType);
        playerLayout = Parcels.unwrap(getArguments().getParcelable("ARG_PLAYER_LAYOUT"));
        // Defaults to -1 when no channel is passed
        channelId = getArguments().getInt("ARG_CHANNEL", -1);
        lastPlayedPos = getArguments().getLong("ARG_LAST_PLAYED_POS", -1);
        isFromEpg = getArguments().getBoolean("ARG_IS_FROM_EPG");
        accessibilityIDs = PlayerLiveAccessibilityIDs.Companion.createAccessibilityIDs(context,
                playerLayoutType);
        playerView = binding.getRoot().findViewById(R.id.player_view);
        // Registers this fragment as the player's callbacks and creates the analytics data.
        // playerView is already set, so the supplier in getPlayerFirebaseAnalyticsData holds a
        // valid view.
        playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());

        AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // For example, with touch exploration on the controls stay for 60 * 1000 = 60,000 ms;
        // otherwise for 3 * 1000 = 3,000 ms.
        controlsTimeout = (am != null && am.isTouchExplorationEnabled()) ? 60 * ONE_SECOND : 3 * ONE_SECOND;
        //orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        // Becomes "-1" when no channel was passed. play() overwrites it when the user picks
        // another channel.
        currentlyPlayingChId = Integer.toString(channelId);

        bookMarkApiHandler = new Handler();

        // Snapshot of the Wi-Fi state taken once when the view is created. The receiver keeps it
        // up to date afterwards.
        wasConnectedToWifi = AppUtils.isConnectedToWifi();
        // Registered in onResume and unregistered in onPause, so it only reacts while the fragment
        // is in the foreground.
        wifiReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isConnectedToWifi = AppUtils.isConnectedToWifi();
                if (isConnectedToWifi) {
                    wasConnectedToWifi = true;
                }
                if (!isShowingWifiPopup) {
                    // Fires only if Wi-Fi-only is on, the device is now off Wi-Fi, and it was on
                    // Wi-Fi before. Clearing the flag stops later broadcasts from re-showing the
                    // alert until Wi-Fi comes back. isShowingWifiPopup blocks this path while the
                    // alert is up.
                    if (SharedPreferencesUtils.isWifiOnly() && !isConnectedToWifi && wasConnectedToWifi) {
                        wasConnectedToWifi = false;
                        if (playerView != null) {
                            playerView.pause(false);
                            displayWifiOnlyAlert(context);
                        }
                    }
                }
            }
        };
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister call in onPause, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(playerBackPressBroadcastReceiver, new IntentFilter("ORIENTATION_CHANGE_ACTION"));
        previousUiStateManager.requestOrientationLandscape();
        previousUiStateManager.hideToolbar(this);
        previousUiStateManager.goFullScreen();
        // Removing before posting keeps just one copy of the UI loop after a pause and resume.
        if (uiHandler != null && updateUiRunnable != null) {
            uiHandler.removeCallbacks(updateUiRunnable);
            uiHandler.post(updateUiRunnable);
        }
        // Listens to the custom action plus the system Wi-Fi state and connectivity changes; all
        // of them reach wifiReceiver.
        IntentFilter intentFilter = new IntentFilter("ARG_IS_CONNECTED_TO_WIFI");
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(wifiReceiver, intentFilter);
        // Off Wi-Fi with Wi-Fi-only on, the alert is shown instead of loading. Otherwise the EPG
        // is loaded again on every resume, which leads to displayContent.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            displayWifiOnlyAlert(getActivity());
        } else {
            presenter.loadEpgContent(true);
            displayLoading(true);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(playerBackPressBroadcastReceiver);
        // Hides the controls, so the player comes back without them showing.
        showHideControllers(true);
        if (uiHandler != null) {
            uiHandler.removeCallbacks(updateUiRunnable);
        }
        // On API 24 and above, playback is not paused in picture-in-picture mode, so the video
        // keeps playing in the small window.
        if (Build.VERSION.SDK_INT < 24 || (Build.VERSION.SDK_INT >= 24 && !getActivity().isInPictureInPictureMode())) {
            if (playerView != null) {
                playerView.pause(false);
            }
        }
        previousUiStateManager.recoverPreviousActivityState(presenter);
        if (wifiReceiver != null) {
            getActivity().unregisterReceiver(wifiReceiver);
        }
        // Stops the bookmark loop while the fragment is paused.
        if (bookMarkApiHandler != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        presenter = null;
        if (playerView != null) {
            // Releases the player along with the fragment.
            playerView.destroy(false);
        }
        if (bookMarkApiHandler != null && bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
    }
    //</editor-fold>

    //<editor-fold desc="UI stuff : inflate layouts, show controls, adapters...">
    @SuppressLint("ClickableViewAccessibility")
    private void loadViewStyles() {
        // Called from onVideoInfo only while playerAdapter is still null, so the UI loop and
        // adapter are set up once per view. playerLayout must be non-null, because the adapter
        // arguments read from it.
        uiHandler = new Handler();
        updateUiRunnable = getUpdateUiRunnable();
        uiHandler.post(updateUiRunnable);
        final RecyclerView recyclerView = binding.getRoot().findViewById(R.id.related_videos_rv);
        // Layouts B and D share PlayerBAdapter, C uses PlayerCAdapter, and every other value,
        // including null, uses PlayerAAdapter. Each adapter gets the contents converted by
        // LivePlayerFragment.getPlayerContentsFrom.
        if (playerLayoutType != null &&
                (playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_B) || playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_D))) {
            playerAdapter = new PlayerBAdapter(LivePlayerFragment.getPlayerContentsFrom(contents), this,
                    presenter, playerLayout, this, playerLayout.getShowAssetDescription() == 1, playerLayout.getAssetDescriptionSize(), accessibilityIDs);
        } else if (playerLayoutType != null && playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_C)) {
            playerAdapter = new PlayerCAdapter(LivePlayerFragment.getPlayerContentsFrom(contents), this,
                    presenter, playerLayout, this, playerLayout.getShowAssetDescription() == 1, playerLayout.getAssetDescriptionSize(), accessibilityIDs);
        } else {
            playerAdapter = new PlayerAAdapter(LivePlayerFragment.getPlayerContentsFrom(contents), playerLayout, this, true, this, presenter, playerLayout
                    .getShowAssetDescription() == 1, playerLayout.getAssetDescriptionSize(),accessibilityIDs);
        }

        // The strip is vertical only when an orientation is given and it is not "horizontal". A
        // missing orientation means horizontal.
        boolean isVertical = playerLayout != null && playerLayout.getOrientation() != null && !playerLayout.getOrientation()
                .equalsIgnoreCase("horizontal");
        // A vertical strip uses the layout's column count as the span, a horizontal one uses its
        // row count. The value is rounded with a floor of 1: for example 3.4 gives 3 spans, and
        // 0.4 rounds to 0 and is raised to 1.
        float column = isVertical ? 3.4f : 1;
        if (playerLayout != null) {
            column = isVertical ? playerLayout.getColumns() : playerLayout.getRows();
        }

        // LinearLayout.HORIZONTAL and VERTICAL have the same values as RecyclerView's orientation
        // constants, so they are valid for GridLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), (int) Math.max(1, Math.round(column)), !isVertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL, false));
        recyclerView.setAdapter(playerAdapter);
        // Highlights the current channel in the newly attached adapter.
        expand(positionToPlay);

        // Hidden until the player reports stream options
        binding.getRoot().findViewById(R.id.settings_bt).setVisibility(View.INVISIBLE);

        // Hide seek bar
        if (binding.getRoot().findViewById(R.id.seek_bar) != null) {
            binding.getRoot().findViewById(R.id.seek_bar).setVisibility(View.GONE);
            ((SeekBar) binding.getRoot().findViewById(R.id.seek_bar)).setIndeterminate(false);
        }


        // Any scroll of the strip restarts the hide timer, so the controls stay up while the user
        // browses channels.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                restartControlsTimer();
            }
        };
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);

        // Touches on the player go to onTouch, which toggles the controls.
        binding.getRoot().findViewById(R.id.player_view).setOnTouchListener(this);
        binding.getRoot().findViewById(R.id.ad_learn_more_button).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.back_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.ad_back_bt).setOnClickListener(this);
        binding.getRoot().findViewById(R.id.settings_bt).setOnClickListener(v -> toggleSettings());

        // Button labels are resolved through presenter.loadString, keyed by the resource strings.
        binding.setVariable(BR.audioText, presenter.loadString(getString(R.string.audio_key)));
        binding.setVariable(BR.subtitlesText, presenter.loadString(getString(R.string.subtitles_key)));
        binding.setVariable(BR.videoText, presenter.loadString(getString(R.string.video_key)));
        binding.setVariable(BR.back, presenter.loadString(getString(R.string.back)));
        binding.setVariable(BR.settings, presenter.loadString(getString(R.string.settings_key)));
        binding.setVariable(BR.accessibilityIDs, accessibilityIDs);

    }

    /**
     * Remembers whether captions were on before hiding them, so showClosedCaptions only brings
     * them back if they had been on.
     */
    private void hideClosedCaptions() {
        if(playerSettingsDialogFragment != null) {
            isClosedCaptionEnabled = playerSettingsDialogFragment.isClosedCaptioningEnabled();
            playerSettingsDialogFragment.hideClosedCaption();
        }
    }

    private void showClosedCaptions() {
        if(playerSettingsDialogFragment != null && isClosedCaptionEnabled) {
            playerSettingsDialogFragment.showClosedCaption();
        }
    }

    /**
     * Makes a new settings dialog bound to playerView on every tap and restarts the hide timer so
     * the controls stay while it opens.
     */
    private void toggleSettings() {
        if (getActivity() == null || !(getActivity() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) getActivity();
        restartControlsTimer();
        playerSettingsDialogFragment = PlayerSettingsDialogFragment.newInstance(playerView);

        playerSettingsDialogFragment.show(activity.getSupportFragmentManager(), "player_settings_dialog");
    }

    /**
     * Inflates the layout for the given key and marks it live. B and D wait for the first layout
     * pass, because the top bar's measured height is only known then. The listener removes itself,
     * so the item decoration is added just once.
     */
    private View initializePlayerLayout(LayoutInflater inflater, ViewGroup container, String playerLayoutType) {
        switch (playerLayoutType) {
            case PLAYER_LAYOUT_B:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_b, container, false);
                ((FragmentPlayerBBinding) binding).setIsLive(true);
                binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        PlayerBItemDecorator decoration = new PlayerBItemDecorator(binding.getRoot().findViewById(R.id.top_bar).getMeasuredHeight());
                        ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addItemDecoration(decoration, 0);
                    }
                });
                break;
            case PLAYER_LAYOUT_C:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_c, container, false);
                ((FragmentPlayerCBinding) binding).setIsLive(true);
                // Only layout C has skip and seek buttons; they are routed to onClick. The rules
                // on the strip are applied in a posted task, after the view is attached.
                binding.getRoot().findViewById(R.id.circular_seek_bar).setClickable(false);
                binding.getRoot().findViewById(R.id.backward_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.forward_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.previous_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.next_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.related_videos_rv).post(() -> {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.getRoot().findViewById(R.id.related_videos_rv).getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.top_bar);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    binding.getRoot().findViewById(R.id.related_videos_rv).setLayoutParams(layoutParams);
                });
                break;
            case PLAYER_LAYOUT_D:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player_d, container, false);
                ((FragmentPlayerDBinding) binding).setIsLive(true);
                binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        PlayerBItemDecorator decoration = new PlayerBItemDecorator(binding.getRoot().findViewById(R.id.top_bar).getMeasuredHeight());
                        ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addItemDecoration(decoration, 0);
                    }
                });

                // In layout D the bottom container is placed above the top bar.
                View buttons = binding.getRoot().findViewById(R.id.bottom_container);

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)  buttons.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.top_bar);

                binding.getRoot().findViewById(R.id.bottom_container).setLayoutParams(layoutParams);
                break;
            case PLAYER_LAYOUT_A:
            default:
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_a, container, false);
                ((FragmentLivePlayerABinding) binding).setIsLive(true);

                break;
        }

        // Applied in every layout: the play/pause button is hidden, along with the button
        // container and both seek bars where the layout has them.
        binding.getRoot().findViewById(R.id.play_pause_bt).setVisibility(View.GONE);


        // Hide buttons container
        if (binding.getRoot().findViewById(R.id.buttons_container) != null) {
            binding.getRoot().findViewById(R.id.buttons_container).setVisibility(View.GONE);
        }

        // Hide seek bar
        if (binding.getRoot().findViewById(R.id.seek_bar) != null) {
            binding.getRoot().findViewById(R.id.seek_bar).setVisibility(View.GONE);
            ((SeekBar) binding.getRoot().findViewById(R.id.seek_bar)).setIndeterminate(false);
        }

        // Hide circular seek bar
        if (binding.getRoot().findViewById(R.id.circular_seek_bar) != null) {
            binding.getRoot().findViewById(R.id.circular_seek_bar).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.circular_seek_bar).setClickable(false);
        }


        // The ad progress bar swallows every touch, so the ad cannot be scrubbed.
        binding.getRoot().findViewById(R.id.ad_progress_bar).setOnTouchListener((v, event) -> {
            return true; // Disable touch
        });
        return binding.getRoot();
    }


    /**
     * Merges related content into contents. A new page URL is stored; a URL equal to the stored
     * one clears it, so the same page stops paging. An incoming item whose id matches an existing
     * one is added with the existing item's streams, and the old object is removed; unmatched ids
     * are simply added.
     */
    public void displayRelated(List<Contents> relatedContents, String nextPageUrl) {

        if (nextPageUrl != null) {
            if (!nextPageUrl.equalsIgnoreCase(this.nextPageUrl)) {
                this.nextPageUrl = nextPageUrl;
            } else {
                this.nextPageUrl = null;
            }
        } else {
            this.nextPageUrl = null;
        }
        List<Contents> toRemove = new ArrayList<>();
        List<Contents> toAdd = new ArrayList<>();
        for (Contents content : relatedContents) {
            boolean found = false;
            for (Contents existing : contents) {
                if (existing.getId() == content.getId()) {
                    found = true;
                    toRemove.add(existing);
                    toAdd.add(content);
                    toAdd.get(toAdd.size() - 1).setStreams(existing.getStreams());
                    break;
                }
            }
            if (!found) {
                toAdd.add(content);
            }
        }
        contents.addAll(toAdd);
        contents.removeAll(toRemove);
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
        // Only the C layouts fetch favourites after a merge.
        if (binding instanceof ActivityPlayerCBinding || binding instanceof FragmentPlayerCBinding) {
            getFavourites();
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        // Full-screen is applied again each time window focus changes.
        LivePlayerFragment.goFullScreen(getActivity());
    }


    @Override
    public void updateFavourites(List<AccountInfoResponse.Favourites> favourites) {
        if (favourites != null && favourites.size() != 0) {
            List<String> favouritesString = new ArrayList<>();
            for (AccountInfoResponse.Favourites favourite : favourites) {
                favouritesString.add("" + favourite.getAssetId());
            }
        }
    }

    @Override
    public void displayLoading(boolean display) {
        // The loading overlay's id comes from the library's resources, not this app's.
        binding.getRoot().findViewById(com.dustx.R.id.loading_container).setVisibility(display ? View.VISIBLE : View.GONE);
    }

    /**
     * The flag makes wifiReceiver hold off and makes the UI loop keep pausing the player while the
     * alert is up. "Continue" resumes playback; "Back" leaves through exitPlayer.
     */
    private void displayWifiOnlyAlert(Context context) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(context,
                presenter.loadString(context.getResources().getString(R.string.wifi_only_key)), // title
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)), // description
                presenter.loadString(context.getResources().getString(R.string.continue_watching)), // ok button text
                presenter.loadString(context.getResources().getString(R.string.back)), // cancel button text
                (dialog, which) -> {

                    LivePlayerFragment.goFullScreen(getActivity());
                    isShowingWifiPopup = false;
                    playerView.resume();

                },
                (dialog, which) -> {
                    isShowingWifiPopup = false;

                    exitPlayer();
                });


    }

    /**
     * Runs every second once loadViewStyles posts it. While a popup or the Wi-Fi alert shows, it
     * pauses the player on each tick so playback cannot start behind the dialog. Progress comes
     * from the wall clock against the current programme's schedule, not from the playback
     * position.
     */
    private Runnable getUpdateUiRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (popupWindow != null && popupWindow.isShowing() || isShowingWifiPopup) {
                    playerView.pause(false);
                }
                Scheduling currentProgram = getCurrentProgram(currentContent);
                getSeekBar().setProgress(getProgressOfContent(currentProgram));
                getSeekBar().setSecondaryProgress(getProgressOfContent(currentProgram));
                if (binding instanceof ActivityPlayerCBinding || binding instanceof FragmentPlayerCBinding) {
                    ((CircularSeekBar)
                            binding.getRoot().findViewById(R.id.circular_seek_bar)).setProgress(getProgressOfContent(currentProgram));
                }
                DateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

                if (currentProgram != null) {
                    // Schedule times are in seconds; multiplying by 1000L gives milliseconds
                    // without int overflow.
                    Date startTime = new Date(currentProgram.getStartTime() * 1000L);
                    Date endTime = new Date(currentProgram.getEndTime() * 1000L);
                    updateCurrentTime(timeFormat.format(startTime));
                    getTotalTimeTextView().setText(timeFormat.format(endTime));
                } else {
                    binding.getRoot().findViewById(R.id.current_time_tv).setVisibility(View.INVISIBLE);
                    binding.getRoot().findViewById(R.id.total_time_tv).setVisibility(View.INVISIBLE);
                }
                // The settings button appears only once the player reports options it can show.
                binding.getRoot().findViewById(R.id.settings_bt).setVisibility(playerView.canShowPopup() ? View.VISIBLE : View.INVISIBLE);
                // Reschedules itself. onPause and onStartTracking end the loop by removing the
                // callback.
                uiHandler.postDelayed(this, 1000);
            }
        };
    }

    /**
     * A request for the same id is ignored while it plays or buffers. This absorbs the second
     * getVideoInfo round trip that the authorization predicate can cause.
     */
    private void playVideo(Contents content) {
        LivePlayerFragment.goFullScreen(getActivity());
        if (currentContent != null && currentContent.getId() == content.getId() &&
                (playerView.isPlaying() || playerView.isBuffering())) {
            return;
        }
        // Recorded before the authorization check, because onEntitlements uses
        // indexOf(currentContent) to restore positionToPlay after a refusal.
        currentContent = content;

        // The predicate may start an entitlement request or show a PIN popup and return false. In
        // that case nothing plays until the callbacks request video info again.
        if (isUserAuthorized.apply(content)) {
            isUserAuthorized = __ -> true;

            // Null params, cleared by play() and onPinCheck, mean a new stream: built from the
            // content's "live" stream at lastPlayedPos, with -1 treated as 0. Otherwise the
            // existing params are restarted with pause, play and resume.
            if (playerView.getPlayVideoParams() == null) {
                VideoInfo stream = currentContent.getStreamFromType("live");
                long lastPlayedPos = this.lastPlayedPos == -1 ? 0 : this.lastPlayedPos;
                playerView.playVideo(stream.createPlayVideoParams(lastPlayedPos, currentContent));
            } else {
                playerView.pause();
                playerView.playVideo();
                playerView.resume();
            }
        }

        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.related_videos_rv);
        // Re-highlights positionToPlay in the strip after a change.
        expand(positionToPlay);
    }

    /**
     * Leaves through the host activity. LivePlayerActivity receives the channel id and playback
     * position; the other hosts only get a back press.
     */
    private void exitPlayer() {
        if (context == null) {
            return;
        }
        if (context instanceof PlayerActivity) {
            PlayerActivity activity = (PlayerActivity) getActivity();
            activity.onBackPressed();
        } else if (context instanceof LivePlayerActivity) {
            LivePlayerActivity activity = (LivePlayerActivity) getActivity();
            activity.handleBackPress(currentlyPlayingChId, playerView.getPlaybackPosition());

        } else {
            AppCompatActivity activity = (AppCompatActivity) context;
            activity.onBackPressed();
        }
    }

    //<editor-fold desc="Controls logic">
    private void restartControlsTimer() {
        // Cancelling first means only one hide is ever pending.
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * Hides only when the top bar is showing, so an already hidden state is left alone.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE) {
            showHideControllers(true);
        }
    };

    /**
     * true hides the controls and false shows them. The title is refreshed each time, and the
     * strip is toggled only once playerLayout is known.
     */
    private void showHideControllers(boolean hide) {
        if (currentContent != null) {
            ((TextView) binding.getRoot().findViewById(R.id.top_bar).findViewById(R.id.title)).setText(currentContent.getName());
        }
        binding.getRoot().findViewById(R.id.top_bar).setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        if (playerLayout != null) {

            binding.getRoot().findViewById(R.id.related_videos_rv).setVisibility(hide
                    ? View.GONE : View.VISIBLE);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Popup events to respond">
    @Override
    public void onContinueWatching(boolean isResume, int idPlaylistAsset, long lastPos) {
        // idPlaylistAsset is used directly as an index into contents.
        waitForPopup = false;
        playVideo(contents.get(idPlaylistAsset));
    }

    @Override
    public void onContinueWatchingDismissed(int idAsset, long lastPos) {
        exitPlayer();
    }

    @Override
    public void onPinInserted(String pin, int indexAsset) {
        // The presenter answers through onPinCheckFromPlayerFragment with the same index.
        waitForPopup = false;
        presenter.checkParentalPinPlayerFragment(pin, indexAsset);
    }

    @Override
    public void onPinInserted(String pin) {
        waitForPopup = false;
        // The presenter answers through onPinCheck.
        presenter.checkParentalPin(pin);
    }

    @Override
    public void onPopupDismiss() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }


    @Override
    public void onWifiOnlyContinueWatching(boolean isContinueWatching) {
        isShowingWifiPopup = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (isContinueWatching) {

            LivePlayerFragment.goFullScreen(getActivity());
            playerView.resume();
        } else {
            exitPlayer();
        }
    }
    //</editor-fold>

    //<editor-fold desc="User interaction related callbacks">
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Press cancels the hide timer so the controls stay up during a touch. Release performs
        // the click for accessibility, restarts the timer and toggles visibility: a visible bar
        // passes true, which hides it. Returning true consumes every event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            binding.getRoot().findViewById(R.id.player_view).performClick();
            restartControlsTimer();

            showHideControllers(binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Any click keeps the controls up for another full timeout.
        restartControlsTimer();
        switch (v.getId()) {
            case R.id.play_pause_ad_bt:
            case R.id.play_pause_bt: {
                if (playerView.isPaused()) {
                    playerView.resume();
                } else {
                    playerView.pause();
                }
                break;
            }
            case R.id.ad_learn_more_button: {
                if (playerView.getAdExternalUrl() != null) {
                    startActivity(new Intent(Intent.ACTION_VIEW, playerView.getAdExternalUrl()));
                }
                break;
            }
            case R.id.ad_back_bt:
            case R.id.back_bt: {
                exitPlayer();
                break;
            }
            case R.id.backward_video: {
                if (playerView != null) {
                    // Steps back 10,000 ms, not below 0. For example, at 4,000 ms it seeks to 0.
                    playerView.seekTo(Math.max(0, playerView.getPlaybackPosition() - 10000));
                }

                break;
            }
            case R.id.previous_video: {
                previousVideo();
                break;
            }
            case R.id.forward_video: {
                if (playerView != null) {
                    // Steps forward 10,000 ms, not past the duration. For example, at 95,000 ms of
                    // 100,000 ms it seeks to 100,000.
                    playerView.seekTo(Math.min(playerView.getVideoDuration(), playerView.getPlaybackPosition() + 10000));
                }
                break;
            }
            case R.id.next_video: {
                nextVideo();
                break;
            }
            case com.dustx.R.id.toolbar:
                showHideControllers(binding.getRoot().findViewById(com.dustx.R.id.toolbar).getVisibility() == View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void play(int position, String id) {
        restartControlsTimer();
        if (position == positionToPlay) {
            return;
        }
        if (validateParental(position)) {
            // The parental popup will be shown if parental is not valid
            return;
        }
        positionToPlay = position;
        lastPlayedPos = -1;
        currentlyPlayingChId= id;
        // Free content clears the play params so playVideo builds a new stream, then video info is
        // requested. Other content goes through the entitlement check, and onEntitlements
        // continues from there.
        if (contents.get(position).isFreeToPlay()) {
            displayLoading(true);
            canShowPopup = true;
            playerView.setPlayVideoParams(null);
            isUserAuthorized = __ -> true;
            presenter.getVideoInfo(contents.get(position));
        } else {
            presenter.checkEntitlements(contents.get(position));
        }
    }

    /**
     * A value of -1 means nothing to select. Adapter A marks the playing row and expands the
     * chosen one. B and C select it and scroll in a posted task, after any pending layout.
     */
    @Override
    public void expand(int position) {
        restartControlsTimer();
        if (position == -1) {
            return;
        }
        final RecyclerView recyclerView = binding.getRoot().findViewById(R.id.related_videos_rv);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof PlayerAAdapter) {
            ((PlayerAAdapter) recyclerView.getAdapter()).setPlayingPosition(positionToPlay);
            ((PlayerAAdapter) adapter).expand(position);
        } else if (adapter instanceof PlayerBAdapter) {
            ((PlayerBAdapter) adapter).select(position);
            recyclerView.post(() -> recyclerView.smoothScrollToPosition(position));
        } else if (adapter instanceof PlayerCAdapter) {
            ((PlayerCAdapter) adapter).select(position);
            recyclerView.post(() -> recyclerView.smoothScrollToPosition(position));
        }
    }

    @Override
    public void addOrRemoveFavourite(PlayerContent content) {
        restartControlsTimer();
        // The asset id must be numeric text; Integer.valueOf throws NumberFormatException
        // otherwise.
        int contentId = Integer.valueOf(content.getAssetId());
        if (content.isFavourite()) {
            presenter.removeFavourite(contentId);
        } else {
            presenter.setFavourite(contentId);
        }

    }

    @Override
    public void updateFavourite(int assetId, boolean isFavourite) {
    }

    @Override
    public void getFavourites() {
        presenter.getFavourites();
    }

    @Override
    public void onClick(VideoSettings videoSettings, VideoSettingsAdapter.OptionType videoOption) {
        switch (videoOption) {
            case audio:
                playerView.selectAudioTrack(videoSettings);
                break;
            case video:
                playerView.selectVideoTrack(videoSettings);
                break;
            case subtitle:
                playerView.selectSubtitleTrack(videoSettings);
                break;
            default:
                break;
        }
    }

    //</editor-fold>

    //<editor-fold desc="PlayerCallbacks callbacks (from MultiPlayerView)">
    @Override
    public void onPlayerReady(boolean isPlaying) {
        // Skipped once the fragment is detached, since getString and the bindings need a host.
        if (!isAdded()) {
            return;
        }
        displayLoading(false);
        TextView playPause = binding.getRoot().findViewById(R.id.play_pause_bt);
        playPause.setText(getString(isPlaying ? R.string.fa_pause : R.string.fa_play));
        playPause.setContentDescription(presenter.loadString(getString(isPlaying ? R.string.pause : R.string.play)));
        showHideControllers(true);
        // prevId remembers the last asset whose bookmark loop was started. Repeated ready
        // callbacks for the same asset, for example after buffering, do not post a second loop.
        if (bookMarkRunnable != null && isPlaying && bookMarkRunnable.prevId != bookMarkRunnable.assetId) {
            bookMarkApiHandler.post(bookMarkRunnable);
            bookMarkRunnable.prevId = bookMarkRunnable.assetId;
        }
    }

    @Override
    public void onBuffering() {
        displayLoading(true);
    }

    @Override
    public void onPlayerInitialized() {
    }
    //</editor-fold>

    //<editor-fold desc="PlayerCallbacks callbacks (from MultiPlayerView)">

    public TextView getBackButton(){
        // These getters return the ad view while an ad runs and the main view otherwise, so
        // callers always update whichever one is showing.
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_back_bt : R.id.back_bt);
    }

    public TextView getPlayPauseButton() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.play_pause_ad_bt : R.id.play_pause_bt);
    }

    public TextView getCurrentTimeTextView() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_label : R.id.current_time_tv);
    }

    public TextView getTotalTimeTextView() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_duration_label : R.id.total_time_tv);
    }

    public SeekBar getSeekBar() {
        return binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_bar : R.id.seek_bar);
    }

    public void updateCurrentTime(String currentTime) {
        // During ads the label comes from a template with its placeholders filled in. If the
        // template were "Ad {{AD_COUNTER}} of {{AD_TOTAL}}", ad 1 of 3 at 12:00 would read "Ad 1
        // of 3 12:00".
        if (playerView.isAdRunning()) {
            getCurrentTimeTextView().setText(presenter.loadString(getString(R.string.player_ads_counter_information))
                    .replace("{{AD_COUNTER}}", String.valueOf(playerView.getCurrentAdIndex()))
                    .replace("{{AD_TOTAL}}", String.valueOf(playerView.getNumberOfAds()))
                    + " "
                    + currentTime);
        } else {
            getCurrentTimeTextView().setText(currentTime);
        }
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adsTimeMarkers, List<Integer> adsPositionMarkers) {
        // Markers are only drawn when the current bar is a MarkedSeekBar.
        if (getSeekBar() instanceof MarkedSeekBar) {
            ((MarkedSeekBar) getSeekBar()).setMarkersPositions(adsPositionMarkers);
        }
    }

    @Override
    public void onAdBreakStarted() {
        // The ad controls are switched in after a 1,000 ms delay. The left guideline sits at 5% on
        // tablets and 10% on handsets. The right one sits at 80% or 75% when the learn-more button
        // shows, and 95% or 90% when it is hidden.
        new Handler().postDelayed(() -> {
            onPlayerReady(true);
            binding.getRoot().findViewById(R.id.ad_player_layout).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.live_player_layout).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.play_pause_ad_bt).setVisibility(View.GONE);


            ((Guideline) binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_1))
                    .setGuidelinePercent(App.isTablet ? 0.05f : 0.1f); // 5% tablet 10% handset
            ((Button) binding.getRoot().findViewById(R.id.ad_learn_more_button))
                    .setText(presenter.loadString(getString(R.string.trial_landing_screen_learn_more)));
            binding.getRoot().findViewById(R.id.ad_learn_more_button)
                    .setVisibility(playerView.getAdExternalUrl() == null ? View.GONE : View.VISIBLE);
            float learnMoreGuideLinePercent = (playerView.getAdExternalUrl() != null) ?
                    App.isTablet ? 0.8f : 0.75f // learn more button shown
                    : App.isTablet ? 0.95f : 0.90f; // learn more button hidden
            ((Guideline) binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_2))
                    .setGuidelinePercent(learnMoreGuideLinePercent);
        }, 1000);
    }

    @Override
    public void onAdBreakEnded() {
        // Switches back to the live controls after the same 1,000 ms delay used when the break
        // starts.
        new Handler().postDelayed(() -> {
            binding.getRoot().findViewById(R.id.ad_player_layout).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.live_player_layout).setVisibility(View.VISIBLE);
        }, 1000);
    }

    @Override
    public void onCastSessionStarted() {
        binding.getRoot().findViewById(com.dustx.R.id.background_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCastStreamLoading() {
        onBuffering();
    }

    @Override
    public void onCastSessionEnded() {
        binding.getRoot().findViewById(com.dustx.R.id.background_image).setVisibility(View.GONE);
    }

    @Override
    public void onCastStreamLoaded() {
        onPlayerReady(true);
        // currentContent must be set here, because its image is read without a null check.
        ImageUtils.setImage((ImageView) binding.getRoot().findViewById(com.dustx.R.id.background_image), currentContent.getImage().getImageUrl());
        showExpandedController();
        // Once the cast stream is loaded, the expanded controller is shown and the host activity
        // finishes.
        getActivity().finish();
    }

    @Override
    public void showTapToCast() {
    }


    @Override
    public void onVideoEnded() {
        // While a popup is awaited, the end of a stream does not advance to the next channel.
        if (waitForPopup) {
            return;
        }
        displayLoading(false);
        nextVideo();
    }

    public void nextVideo() {
        playVideo(positionToPlay + 1);
    }

    public void previousVideo(){
        playVideo(positionToPlay - 1);
    }

    /**
     * Negative positions are ignored, and a current item of type "movies" exits instead. With five
     * items and positionToPlay 2, position 3 plays because 3 is not the last index and 2 + 1 < 4.
     * With positionToPlay 3, position 4 is the last index, so the player exits.
     */
    public void playVideo(int position) {
        if (position < 0) {
            return;
        }
        if (currentContent != null && currentContent.getType().equalsIgnoreCase("movies")) {
            exitPlayer();
            return;
        }
        if (position == contents.size() - 1) {
            exitPlayer();
        } else if (positionToPlay + 1 < contents.size() - 1) {
            play(position, Integer.toString(contents.get(position).getId()));
        } else {
            exitPlayer();
        }
    }

    @Override
    public void onPlayerError() {
        displayLoading(false);
        Toast.makeText(getActivity(),
                presenter.loadString(getString(AppUtils.hasInternet() ?
                        R.string.player_stream_error_key : R.string.no_internet)),
                Toast.LENGTH_SHORT).show();
        if (!AppUtils.hasInternet()) {
            exitPlayer();
        }
    }



    //</editor-fold>

    //<editor-fold desc="LiveTvPlayerFragment callbacks: load screen, video info and epg">
    @Override
    public void displayContent(EpgResponse.Data data) {
        displayContent(data, null);
    }

    /**
     * Adds each incoming channel whose id is not already present, keeping existing order and
     * objects. The check is a nested loop over both lists.
     */
    private void updatePlayerContents(List<Contents> contents) {
        for (Contents newContent : contents) {
            boolean found = false;
            for (Contents content : this.contents) {
                if (content.getId() == newContent.getId()) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                this.contents.add(newContent);

            }
        }
        if (playerAdapter != null) {
            playerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Takes the first index matching either the current content's id or channelId. If nothing
     * matches, positionToPlay is left as it was, so callers set it to -1 first.
     */
    private void updatePositiontoPlay() {
        for (int i = 0; i < contents.size(); i++) {
            if ((currentContent != null && contents.get(i).getId() == currentContent.getId())
                    || (channelId != -1 && channelId == contents.get(i).getId())) {
                positionToPlay = i;
                break;
            }
        }
    }

    @Override
    public void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowData) {
        this.epgData = epgData;
        this.onNowData = onNowData;
            presenter.getAssetDetails(String.valueOf(channelId), response -> {
                contents.clear();
                contents.addAll(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents());
                if (((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter() != null) {
                    ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter().notifyDataSetChanged();
                }
                // Reset so an unsuccessful search by updatePositiontoPlay shows as -1.
                positionToPlay = -1;
                updatePositiontoPlay();
                if (positionToPlay == -1) {
                    if (epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext() != null) {
                        presenter.fetchEpgPage(this.epgData.getBlocks().get(0).getContent()
                                .get(0).getPlaylist().getPagination().getUrl().getNext(), response1 -> {

                            this.epgData = response1.getData();
                            updatePlayerContents(this.epgData.getBlocks().get(0).getContent()
                                    .get(0).getPlaylist().getContents()
                            );
                            updatePositiontoPlay();
                            presenter.getVideoInfo(positionToPlay >= 0 ? contents.get(positionToPlay) : response.getDataAsset());
                            return null;

                        });
                    } else {
                        presenter.getVideoInfo(response.getDataAsset());
                    }
                } else {
                    presenter.getVideoInfo(positionToPlay >= 0 ? contents.get(positionToPlay) : response.getDataAsset());
                }
                // Free content passes unless handleParental shows a PIN popup; content not found
                // in contents passes outright. A pass also sets positionToPlay and asks for video
                // info again through onPinCheck. Paid content starts the entitlement check and
                // returns false, leaving onEntitlements to continue.
                isUserAuthorized = c -> {
                    if (c.isFreeToPlay()) {
                        int index = contents.indexOf(c);
                        return index == -1 || !handleParental(index);
                    } else {
                        presenter.checkEntitlements(c);
                        return false;
                    }
                };
                return null;
            });
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents content) {
        if (videoInfoResponse == null || content == null) {
            onError(new uk.brinerix.template.models.dto.Error(presenter.loadString(getString(R.string.error_occurred_key))));
            displayLoading(false);
            return;
        }
        if (playerAdapter == null) {
            playerLayout = videoInfoResponse.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout();
            loadViewStyles();

        }

        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.related_videos_rv);
        if (recyclerView.getLayoutManager() != null) {
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
                @Override
                protected int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            try {
                // Scrolls to positionToPlay, or 0 when it is negative or past the end. For
                // example, positionToPlay 7 with five items targets 0. The NullPointerException
                // branch covers an adapter that is not set yet.
                int targetPosition = (positionToPlay < 0 ? 0 :
                        (positionToPlay <= recyclerView.getAdapter().getItemCount() - 1 ?
                                positionToPlay : 0));
                smoothScroller.setTargetPosition(targetPosition);
            } catch (NullPointerException e) {
                smoothScroller.setTargetPosition(0);
            }
            // Delayed 200 ms so the adapter refresh below is laid out first. If the target is not
            // valid when the scroll starts, the IllegalArgumentException is ignored.
            recyclerView.postDelayed(() -> {
                try {
                    recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
                } catch (IllegalArgumentException ignored) {
                }
            }, 200);
        }

        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        // Layout A hides the top bar title.
        if (playerLayoutType != null && playerLayoutType.equalsIgnoreCase(PLAYER_LAYOUT_A)) {
            binding.getRoot().findViewById(R.id.top_bar).findViewById(R.id.title).setVisibility(View.GONE);
        }
        // The content's streams are replaced by the single stream from this response before
        // playVideo reads its "live" stream.
        ArrayList<VideoInfo> streams = new ArrayList<>();
        streams.add(videoInfoResponse.getData().getStream());
        content.setStreams(streams);
        playVideo(content);
        displayLoading(false);
        if (bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
        // A new bookmark loop is made for this asset and the old one cancelled. onPlayerReady
        // starts it once playback is running.
        bookMarkRunnable = new BookMarkRunnable(content.getId());
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse list) {
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String actionUrl) {
    }


    @Override
    public void displayNoContent() {

    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // Clears the paging URL, so displayRelated's tracking starts over.
        nextPageUrl = null;
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> qualities, ArrayList<VideoSettings> audios, ArrayList<VideoSettings> subtitles) {
        //All handled by PlayerSettingsDialogFragment
    }

    @Override
    public void onEntitlements(boolean isEntitled) {
        displayLoading(false);
        if (!isEntitled) {
            Toast.makeText(getActivity(), presenter.loadString(getResources().getString(R.string.not_entitled)), Toast.LENGTH_SHORT).show();
            positionToPlay = contents.indexOf(currentContent);
            return;
        }

        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            PopupUtils.displayAlertDialog(getActivity(),
                    presenter.loadString(getResources().getString(R.string.wifi_only_key)), // title
                    presenter.loadString(getResources().getString(R.string.wifi_only_error)), // description
                    presenter.loadString(getResources().getString(R.string.continue_watching)), // ok button text
                    presenter.loadString(getResources().getString(R.string.back)), // cancel button text
                    (dialog, which) -> handleParental(positionToPlay),
                    null);

        } else if (!handleParental(positionToPlay)) {
            isUserAuthorized = __ -> true;
        }
    }

    @Override
    public void onPinCheckFromPlayerFragment(boolean isSuccess, String errorMessage, int idAsset) {
        if (idAsset != -1) {
            positionToPlay = idAsset;
        }
        onPinCheck(isSuccess, errorMessage);
    }

    @Override
    public void onPinCheck(boolean isSuccess, String errorMessage) {
        if (isSuccess) {

            LivePlayerFragment.goFullScreen(getActivity());
            playerView.setPlayVideoParams(null);
            presenter.getVideoInfo(contents.get(positionToPlay));
        } else {
            displayLoading(false);
            Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
            displayPinPopup(positionToPlay);
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
        String errorMessage;
        if (error.getDescription().isEmpty()) {
            errorMessage = presenter.loadString(getString(R.string.player_no_video_key));
        } else {
            errorMessage = error.getDescription();
            if (!AppUtils.hasInternet()) {
                errorMessage = presenter.loadString(getString(R.string.no_internet));
            }
        }

        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }


    /**
     * An open popup is dismissed before a new one replaces the field, so only one PIN popup shows
     * at a time.
     */
    private void displayPinPopup(int idAsset) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupUtils.displayInsertPinPopupFromPlayerFragment(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)), // title
                presenter.loadString(getString(R.string.pin_key)), // description
                presenter.loadString(getString(R.string.confirm)), // ok button text
                presenter.loadString(getString(R.string.cancel)), // cancel button text
                presenter.loadString(getString(R.string.pin_length_wrong_key)), // wrong pin text
                idAsset,
                this
        );

        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * Returns true only when it has shown the PIN popup. For example, with a setting of country GB
     * and level 12, a GB rating of 15 needs the check because 15 > 12, while a GB rating of 12
     * does not. A setting id of 0 means no parental check.
     */
    private boolean validateParental(int position) {
        // Parental validation is skipped for items opened from the EPG
        if (isFromEpg) {
            return false;
        }
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
            AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();
            // Without a rating for the user's country the check is required
            boolean needParentalCheck = true;
            for (AgeRating rating : contents.get(position).getAgeRating()) {
                if (rating.getCountryCode().equals(setting.getCountryCode())) {
                    //set to true if level is above the limit specified by the user
                    needParentalCheck = rating.getLevel() > setting.getLevel();
                    break;
                }
            }
            //Displays Parental Pin Popup if not inserted.
            if (needParentalCheck && !AppUtils.hasInsertedParentalPin()) {
                displayPinPopup(position);
                return true;
            }
        }
        return false;
    }



    /**
     * Returns true when the PIN popup is shown. Otherwise it commits the position and continues
     * exactly as after a correct PIN.
     */
    private boolean handleParental(int positionToPlay) {
        if (validateParental(positionToPlay)) {
            return true;
        }
        this.positionToPlay = positionToPlay;
        onPinCheck(true, null);
        return false;
    }

    /**
     * Percentage of the programme elapsed. With a start of 1,000 s, an end of 4,600 s and the
     * clock at 1,900 s, it gives 900,000 * 100 / 3,600,000 = 25. Before the start the value is
     * negative and after the end it is above 100; setProgress clamps it to the bar's range.
     */
    private int getProgressOfContent(Scheduling scheduling) {
        int progress = 0;
        if (scheduling != null) {
            Date currentTime = new Date();
            Date start = new Date(scheduling.getStartTime() * 1000L);
            Date end = new Date(scheduling.getEndTime() * 1000L);
            progress = (int) ((currentTime.getTime() - start.getTime()) * 100L / (end.getTime() - start.getTime()));
        }

        return progress;
    }

    //</editor-fold>

    class BookMarkRunnable implements Runnable {
        int prevId = -1;
        int assetId = -1;

        private BookMarkRunnable(int assetId) {
            this.assetId = assetId;
        }

        @Override
        public void run() {
            if (playerView != null && assetId != -1) {

                if (playerView.getPlaybackPosition() > 0) {
                    presenter.sendBookMark(assetId, playerView.getPlaybackPosition());
                }
                bookMarkApiHandler.postDelayed(this, ONE_SECOND);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both seek bar types are routed to the shared handlers below.
        onProgressChanged(seekBar, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        onStartTracking();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        onStopTracking(seekBar);
    }

    @Override
    public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
        onProgressChanged(circularSeekBar, fromUser);
    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar seekBar) {
        onStopTracking(seekBar);
    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar seekBar) {
        onStartTracking();
    }

    /**
     * Only updates the time label while dragging; the seek itself happens on release. For example,
     * 25% of a 200,000 ms duration shows 50,000 ms.
     */
    private void onProgressChanged(View view, boolean fromUser) {
        float progress = 0f;
        if (view instanceof SeekBar) {
            progress = ((SeekBar) view).getProgress();
        } else if (view instanceof CircularSeekBar) {
            progress = ((CircularSeekBar) view).getProgress();
        }
        if (fromUser) {
            long newTimeInMilliseconds = (long) (progress / 100 * playerView.getVideoDuration());
            String label = TimeUtils.convertMillisecondsToProgressFormatWith3(newTimeInMilliseconds, !playerView.isAdRunning());
            updateCurrentTime(label);
        }
    }

    /**
     * Seeks to progress * 0.01 * duration, rounded, then restarts the UI loop and the hide timer
     * that onStartTracking stopped.
     */
    private void onStopTracking(View view) {
        float progress = 0f;
        if (view instanceof SeekBar) {
            progress = ((SeekBar) view).getProgress();
        } else if (view instanceof CircularSeekBar) {
            progress = ((CircularSeekBar) view).getProgress();
        }
        playerView.seekTo((int) Math.round(progress * 0.01 * playerView.getVideoDuration()));
        uiHandler.post(updateUiRunnable);
        restartControlsTimer();
    }

    /**
     * Stopping the UI loop keeps it from overwriting the thumb mid-drag; the hide timer is
     * cancelled for the same reason.
     */
    private void onStartTracking() {
        uiHandler.removeCallbacks(updateUiRunnable);
        cancelControlsTimer();
    }

    /**
     * If any level of the stored EPG path is missing, there is no next page and nothing happens.
     * Otherwise the next page replaces epgData and its channels are added to both the adapter and
     * contents. The new items are used only when the adapter is a BasePlayerAdapter.
     */
    @Override
    public void loadMore() {
        String nextPageUrl = null;
        try {
            nextPageUrl = epgData
                    .getBlocks().get(0)
                    .getContent().get(0)
                    .getPlaylist().getPagination().getUrl().getNext();
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            // Expected may not find next
        }
        if (nextPageUrl != null) {
            presenter.fetchEpgPage(epgData
                    .getBlocks().get(0)
                    .getContent().get(0)
                    .getPlaylist().getPagination().getUrl().getNext(), response1 -> {
                epgData = response1.getData();
                if (playerAdapter instanceof BasePlayerAdapter) {
                    ((BasePlayerAdapter) playerAdapter).addItems(LivePlayerFragment.getPlayerContentsFrom(
                            epgData.getBlocks().get(0)
                                    .getContent().get(0)
                                    .getPlaylist().getContents()));
                    updatePlayerContents(epgData.getBlocks().get(0)
                            .getContent().get(0)
                            .getPlaylist().getContents());

                    updatePositiontoPlay();
                }
                return null;
            });
        }
    }
    //</editor-fold>


    protected Scheduling getCurrentProgram(Contents content) {
        if (content.getScheduling() != null) {
            List<Scheduling> currentAndNextSchedule = LiveTvUtils.getCurrentAndNextSchedule(content.getScheduling());
            if (currentAndNextSchedule.size() > 0) {
                return currentAndNextSchedule.get(0);
            }
        }
        return null;
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(
                    FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                    () -> currentContent,
                    playerView
            );
        }
        return playerFirebaseAnalyticsData;
    }

    @Override
    public void onCastError() {
        onPlayerError();
    }

}
