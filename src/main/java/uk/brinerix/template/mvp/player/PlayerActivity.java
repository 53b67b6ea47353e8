/*
 * Full-screen video player screen that plays one asset or steps through a list of assets, with a
 * related-items strip, playback controls, ad overlays, a settings dialog and picture-in-picture
 * controls. onCreate reads the list and layout choice from the intent, inflates one of four
 * layouts, builds the presenter and starts a one-second UI tick. The player view then reports back
 * through the callback methods, and the presenter answers through onVideo, onCheckEntitlements,
 * onPinCheck, displayRelated and similar view methods. positionToPlay, currentPlayingContent and
 * currentContent together track what is playing and drive the list highlight, bookmarks and title.
 * Wi-Fi-only, parental PIN and continue-watching popups can hold playback, and a deferred play or
 * authorization predicate carries the flow on once they are answered.
 */
package uk.brinerix.template.mvp.player;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import me.tankery.lib.circularseekbar.CircularSeekBar;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.cast.castView.CastViewActivity;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.PlayerAAdapter;
import uk.brinerix.template.adapters.PlayerBAdapter;
import uk.brinerix.template.adapters.PlayerCAdapter;
import uk.brinerix.template.adapters.VideoSettingsAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.databinding.ActivityPlayerCBinding;
import uk.brinerix.template.listeners.InfiniteScrollListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerVodAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.utils.TimeUtils;

/**
 * Implements the player, seek bar, click, touch, adapter, settings and popup callback interfaces
 * itself, so every listener registered in onCreate and loadViewStyles routes back into this one
 * instance and its shared fields.
 */
public class PlayerActivity extends CastViewActivity implements
        PlayerFirebaseAnalyticsDataView, PlayerCallbacks,
        SeekBar.OnSeekBarChangeListener, View.OnClickListener, PlayerView, PlayerAAdapter.PlayerItemsClickListener,
        View.OnTouchListener, VideoSettingsAdapter.OnVideoOptionClickedListener, PopupUtils.ParentalPinPopupFromPlayerCallbacks,
        PopupUtils.WifiOnlyPopupCallback, PopupUtils.ContinueWatchingPopupCallback, InfiniteScrollListener.OnLoadMoreListener,
        CircularSeekBar.OnCircularSeekBarChangeListener {

    /**
     * Intent extra keys read in onCreate; ARG_VIDEOS holds a Parcels-wrapped list of
     * PlayerContent, and the others select mode, layout, start index and whether a PIN was already
     * entered.
     */
    public static final String ARG_VIDEOS = "ARG_VIDEOS";
    public static final String ARG_LIVE_MODE = "ARG_LIVE_MODE";
    public static final String ARG_TRAILER_MODE = "ARG_TRAILER_MODE";
    public static final String ARG_PLAYER_TYPE = "ARG_PLAYER_TYPE";
    public static final String ARG_ASSET_TYPE = "ARG_ASSET_TYPE";
    public static final String ARG_PLAYER_LAYOUT = "ARG_PLAYER_LAYOUT";
    public static final String ARG_POSITION_TO_PLAY = "ARG_POSITION_TO_PLAY";
    public static final String ARG_EPISODE_ID = "ARG_EPISODE_ID";
    public static final String ARG_IS_PIN_SUCCESSFUL = "ARG_IS_PIN_SUCCESSFUL";
    /**
     * Also used as an action in the connectivity receiver's filter in onResume, so a broadcast
     * with this action triggers the same Wi-Fi check.
     */
    public final static String ARG_IS_CONNECTED_TO_WIFI = "ARG_IS_CONNECTED_TO_WIFI";
    /**
     * Layout names are compared case-insensitively against ARG_PLAYER_TYPE; B and D share the same
     * adapter and item decoration, C adds a circular seek bar and skip buttons, and anything else
     * falls back to A.
     */
    public static final String PLAYER_LAYOUT_A = "player_layout_a";
    public static final String PLAYER_LAYOUT_B = "player_layout_b";
    public static final String PLAYER_LAYOUT_C = "player_layout_c";
    public static final String PLAYER_LAYOUT_D = "player_layout_d";
    /**
     * Milliseconds; used for the tick period, the ad layout delays, the last-second progress rule
     * and the control timeouts.
     */
    private static final long ONE_SECOND = 1000;
    /**
     * Divisor applied to the epoch millisecond value on each tick, not a count of seconds between
     * bookmarks.
     */
    private static final int BOOKMARK_INTERVAL = 5;
    /**
     * Fixed request code with a fixed action, so each refresh of the picture-in-picture action
     * asks the system for the same PendingIntent.
     */
    private static final int PiP_PLAY_PAUSE_REQUEST_CODE = 9102;
    /**
     * Action of the broadcast sent by the picture-in-picture button and the only action
     * pipControlsReceiver reacts to.
     */
    private static final String PiP_ACTION_MEDIA_CONTROL = "media_control";
    private static final String PiP_EXTRA_CONTROL_TYPE = "control_type";
    public static String TAG = PlayerActivity.class.getName();
    /**
     * Static and shared by every instance; set in onStart, cleared in onStop and when the finish
     * broadcast arrives, and public so code outside this class can read it.
     */
    public static boolean isPlayerScreenActive = false;
    /**
     * Action of the local broadcast that finishes a running player; finishReceiver listens for it
     * from onCreate until onDestroy.
     */
    public static String ACTION_PLAYER_FINISH = "PLAYER_FINISH";
    /**
     * Key of the single entry in videoPosRestoreHolderMap.
     */
    private final String KEY_LAST_PLAYED_POS = "last_played_pos";

    /**
     * Last VideoInfo handed to onVideo, kept whether or not it matched an item.
     */
    private VideoInfo currentlyPlayingVideoInfo;
    private MultiPlayerView videoView;
    private ViewDataBinding binding;
    /**
     * Playlist shown in the related strip; positionToPlay indexes into it. When only one item
     * arrives it is moved to currentPlayingContent and this becomes an empty list that
     * displayRelated fills page by page.
     */
    private ArrayList<PlayerContent> content;
    /**
     * URL of the next related page; null stops loadMore.
     */
    private String nextPageUrl = null;
    private Layout playerLayout;
    /**
     * Index into content of the playing item, or -1 after an indexOf lookup that found nothing;
     * expand ignores -1.
     */
    private int positionToPlay;
    /**
     * Index of the item highlighted before the last switch, so its row can be redrawn unselected.
     */
    private int previousPositionToPlay;
    /**
     * Stays null when a player type is set but no layout arrived, since loadViewStyles makes no
     * adapter then.
     */
    private RecyclerView.Adapter playerAdapter;
    /**
     * Connectivity receiver made in onCreate; registered in onResume and unregistered in onPause,
     * except in picture-in-picture, where onPause returns before unregistering.
     */
    private BroadcastReceiver br;
    /**
     * Posts hideControlsRunnable after controlsTimeout; restartControlsTimer pushes the deadline
     * back on each interaction.
     */
    private Handler controlsHandler = new Handler();
    private Runnable hideControlsRunnable = () -> {
        // Hides only when the top bar is visible; passing true to showHideControllers means hide.
        if (binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE) {
            showHideControllers(true);
        }
    };
    /**
     * Overwritten in onCreate with 3 seconds, or 60 when touch exploration is on so screen-reader
     * users have time to reach the controls.
     */
    private long controlsTimeout = ONE_SECOND * 4;
    /**
     * Asset from the last successful entitlement check; supplies the title, the cast artwork, the
     * related-list match and the analytics supplier.
     */
    private Contents currentContent;
    private boolean trailerMode;
    private boolean liveMode;
    private String playerType;
    private String assetType;
    private int currentEpisodeId;
    /**
     * Step for the forward and backward buttons: 10 seconds in milliseconds.
     */
    private long seekDuration = 10 * ONE_SECOND;
    /**
     * Runs the updateUI tick; created in loadViewStyles, so it is still null when onCreate exits
     * early.
     */
    private Handler uiHandler;
    private PlayerPresenter presenter;
    /**
     * Three-state: null means no pause was recorded or the user pressed play/pause, so
     * onPlayerReady follows playWhenReady; true or false is the playing state captured in onPause,
     * which onResume and onPlayerReady then honour.
     */
    private Boolean shouldAutoPlayOnResume = null;
    /**
     * Item actually playing; getCurrentPlayingContent prefers it over content.get(positionToPlay),
     * and its selected flag moves with each entitlement check.
     */
    private PlayerContent currentPlayingContent;
    /**
     * Holds the previous positionToPlay under KEY_LAST_PLAYED_POS, recorded in play(); seeded with
     * 0 so restorePlayerPlayBackPosition always finds a value to unbox.
     */
    private HashMap<String, Integer> videoPosRestoreHolderMap = new HashMap<String, Integer>() {{
        put(KEY_LAST_PLAYED_POS, 0);
    }};
    /**
     * Starts as an empty window that is not showing, so isShowing checks work before any real
     * popup exists; later replaced by the PIN popup.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * False until the user picks an item through play(); while false, a blocking age rating does
     * not open the PIN popup at once but installs the deferred isUserAuthorized check.
     */
    private boolean canShowPopup = false;
    /**
     * Set by onBackPressed and cleared in onResume, so leaving by back does not enter
     * picture-in-picture in onUserLeaveHint.
     */
    private boolean wasOnBackPressedCalled;
    /**
     * True while the Wi-Fi-only dialog is up; meanwhile the tick keeps pausing, the receiver
     * raises no second dialog and playVideo defers.
     */
    private boolean isShowingWifiPopup = false;
    // The play held back while the Wi-Fi only dialog shows, run once the person chooses to continue.
    private Runnable playAfterWifiPopup;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * From ARG_IS_PIN_SUCCESSFUL; when true the parental check in onCheckEntitlements is skipped
     * entirely.
     */
    private boolean isPinEnteredAlready;
    /**
     * Cleared on the first onRelatedUrl, so only that first URL starts the related list; further
     * pages come from nextPageUrl.
     */
    private boolean needsRelated = true;
    /**
     * While true, onVideoEnded does nothing, so the next item does not start behind an open PIN
     * popup.
     */
    private boolean waitForPopup;
    /**
     * Gate that playVideo applies to the item's Contents before starting it; it allows everything
     * by default and is reset to that after each pass, so a restriction set by onCheckEntitlements
     * affects one play attempt.
     */
    private ListUtils.Predicate<Contents> isUserAuthorized = contents -> true;
    private BroadcastReceiver finishReceiver;
    /**
     * Any scroll of the related, audio, subtitle or video lists counts as interaction and delays
     * hiding the controls.
     */
    private RecyclerView.OnScrollListener myScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            restartControlsTimer();
        }
    };
    private long streamingTime;
    private long videoStartTimestamp;
    /**
     * Latch: set whenever Wi-Fi is seen and cleared when the alert fires, so the alert appears
     * once per drop from Wi-Fi rather than on every connectivity broadcast.
     */
    private boolean wasConnectedToWifi;
    private boolean isConnectedToWifi;
    /**
     * Set once selectCurrentlyPlayingContent finds the playing item in the list; until then the
     * related strip stays hidden and later pages keep being searched.
     */
    private boolean isContentHighlighted;
    /**
     * Last settings dialog shown; used to hide and restore closed captions around
     * picture-in-picture.
     */
    private PlayerSettingsDialogFragment playerSettingsDialogFragment;
    /**
     * Caption state saved when entering picture-in-picture and read when leaving it.
     */
    private Boolean isClosedCaptionEnabled = false;
    private VideoSettingsAdapter subtitleAdapter;
    private VideoSettingsAdapter audioAdapter;
    private VideoSettingsAdapter videoAdapter;
    /**
     * Raised one second after an ad break starts or ends; the next tick clears it and re-applies
     * the layout for the current isAdRunning state, which posts again, so the ad or content layout
     * is re-synced every one to two seconds.
     */
    private boolean adStatusChanged;
    private PlayerVodAccessibilityIDs accessibilityIDs;
    /**
     * Registered only while in picture-in-picture; null otherwise.
     */
    private BroadcastReceiver pipControlsReceiver;
    /**
     * One-second UI tick started in loadViewStyles and re-posted by itself; startTrackingTouch
     * removes it during a seek drag and onDestroy removes it for good.
     */
    private Runnable updateUI = new Runnable() {

        @Override
        public void run() {
            // Holds playback while the PIN popup or Wi-Fi dialog is up, even if the player resumed
            // on its own.
            if ((popupWindow != null && popupWindow.isShowing()) || isShowingWifiPopup) {
                videoView.pause();
            }

            // Sends only on ticks whose epoch millisecond value is divisible by 5, e.g. a time
            // ending in 0 or 5 sends and one ending in 3 does not, and only while playing.
            if (Calendar.getInstance().getTimeInMillis() % BOOKMARK_INTERVAL == 0 && videoView.isPlaying()) {
                sendBookmark();
            }

            if (adStatusChanged) {
                adStatusChanged = false;
                if (videoView.isAdRunning()) {
                    onAdBreakStarted();
                } else {
                    onAdBreakEnded();
                }
            }

            if (videoView != null && videoView.shouldUpdatePlayerProgress()) {
                updatePlayerProgress();
            }

            // The re-post keeps the loop alive; removing updateUI from uiHandler is the only way
            // to stop it.
            uiHandler.postDelayed(updateUI, ONE_SECOND);
        }
    };

    public PlayerActivity() {
    }

    /**
     * With picture-in-picture enabled the player starts in a fresh task that clears any old one;
     * navigateToPreviousScreen brings the launcher task forward again when the player closes.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, PlayerActivity.class);
        if (App.isPipEnabled()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    /**
     * Starts the player for a single asset; the one-item list makes onCreate move it to
     * currentPlayingContent and begin with an empty related list. A null image becomes the text
     * "no image".
     */
    public static void startActivity(Context context, AssetResponse asset) {
        List<PlayerContent> videos = new ArrayList<>();
        Contents content = asset.getData().getAsset();
        PlayerContent playerContent = new PlayerContent(
                String.valueOf(content.getId()),
                content.getImage() == null ? "no image" : content.getImage().getImageUrl(),
                content.getName(),
                content.getFormattedMultipleInfoFields(true),
                content.getPlaylistId(),
                "",
                false,
                content
        );
        videos.add(playerContent);
        Intent intent = createIntent(context);
        intent.putExtra(ARG_VIDEOS, Parcels.wrap(videos));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(ARG_VIDEOS)) {

            // Unchecked cast of the unwrapped list; an empty or absent list closes the screen
            // before any view is inflated.
            content = (ArrayList<PlayerContent>) Parcels.unwrap(extras.getParcelable(ARG_VIDEOS));

            if (content == null || content.isEmpty()) {
                navigateToPreviousScreen(getApplicationContext());
                return;
            }

            positionToPlay = extras.getInt(ARG_POSITION_TO_PLAY, 0);
            trailerMode = extras.getBoolean(ARG_TRAILER_MODE, false);
            liveMode = extras.getBoolean(ARG_LIVE_MODE, false);

            // Live mode wins over trailer mode when both extras are set.
            if (liveMode) {
                trailerMode = false;
            }

            playerType = extras.getString(ARG_PLAYER_TYPE, null);
            playerLayout = Parcels.unwrap(extras.getParcelable(ARG_PLAYER_LAYOUT));
            // positionToPlay must index into content here, and that item's asset id must be
            // numeric, or this line throws.
            currentEpisodeId = Integer.parseInt(content.get(positionToPlay).getAssetId());
            assetType = extras.getString(ARG_ASSET_TYPE, null);
            isPinEnteredAlready = extras.getBoolean(ARG_IS_PIN_SUCCESSFUL);

            if (playerType != null && playerType.equalsIgnoreCase(PLAYER_LAYOUT_B)) {
                binding = DataBindingUtil.setContentView(this, R.layout.activity_player_b);
                // Waits for the first layout pass to learn the top bar's measured height, then
                // removes itself so the decoration is added once, at index 0, with that height.
                binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        PlayerBItemDecorator myItemDecorator =
                                new PlayerBItemDecorator(binding.getRoot().findViewById(R.id.top_bar).getMeasuredHeight());
                        ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addItemDecoration(myItemDecorator, 0);

                    }
                });

            } else if (playerType != null && playerType.equalsIgnoreCase(PLAYER_LAYOUT_D)) {
                // Layout D repeats the layout B decoration step with its own layout file.
                binding = DataBindingUtil.setContentView(this, R.layout.activity_player_d);
                binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.getRoot().findViewById(R.id.top_bar).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        PlayerBItemDecorator myItemDecorator =
                                new PlayerBItemDecorator(binding.getRoot().findViewById(R.id.top_bar).getMeasuredHeight());
                        ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addItemDecoration(myItemDecorator, 0);

                    }
                });
            } else if (playerType != null && playerType.equalsIgnoreCase(PLAYER_LAYOUT_C)) {
                // Layout C alone wires the circular seek bar and the skip and previous/next
                // buttons to this activity's listeners.
                binding = DataBindingUtil.setContentView(this, R.layout.activity_player_c);
                ((CircularSeekBar) binding.getRoot().findViewById(R.id.circular_seek_bar))
                        .setOnSeekBarChangeListener(this);
                binding.getRoot().findViewById(R.id.backward_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.forward_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.previous_video).setOnClickListener(this);
                binding.getRoot().findViewById(R.id.next_video).setOnClickListener(this);

                // Movies have no previous or next item, so those buttons are removed and both seek
                // containers are set to 60 dp wide.
                if (assetType != null && assetType.equalsIgnoreCase("movies")) {
                    binding.getRoot().findViewById(R.id.previous_video).setVisibility(View.GONE);
                    binding.getRoot().findViewById(R.id.next_video).setVisibility(View.GONE);
                    int widthToValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                            getResources().getDisplayMetrics());
                    ViewGroup cG = binding.getRoot().findViewById(R.id.player_c_fast_forward);
                    ViewGroup.LayoutParams cL = cG.getLayoutParams();
                    cL.width = widthToValue;
                    cG.setLayoutParams(cL);
                    cG = binding.getRoot().findViewById(R.id.player_c_fast_backward);
                    cL = cG.getLayoutParams();
                    cL.width = widthToValue;
                    cG.setLayoutParams(cL);
                }
            } else {

                // A null player type is pinned to A here, so later playerType checks see a value.
                if (playerType == null) {
                    playerType = PLAYER_LAYOUT_A;
                }
                binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
            }

            // A single item is held apart as currentPlayingContent; content becomes a new empty
            // list before loadViewStyles, so the adapters are built on the same list that
            // displayRelated later appends to.
            if (content != null && content.size() == 1) {
                currentPlayingContent = content.get(0);
                content = new ArrayList<>();
            }

            // 60 seconds with touch exploration, otherwise 3, replacing the field's initial 4.
            final AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
            controlsTimeout = ONE_SECOND * (am != null && am.isTouchExplorationEnabled() ? 60 : 3);

            presenter = new PlayerPresenter(this,
                    new CmsRepositoryImpl(),
                    new CrmRepositoryImpl());

            // Built before loadViewStyles because each adapter constructor receives it.
            accessibilityIDs = PlayerVodAccessibilityIDs.Companion.createAccessibilityIDs(this, playerType);

            // Creates the adapters and starts the UI tick; needs presenter, content and
            // accessibilityIDs set first.
            loadViewStyles();

            videoView = binding.getRoot().findViewById(R.id.player_view);
            // This activity is both context and callback target of the player view; the analytics
            // data is created here, after videoView is assigned, because it captures videoView.
            videoView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());

            ((SeekBar) binding.getRoot().findViewById(R.id.seek_bar)).setOnSeekBarChangeListener(this);

            // Consumes every touch on the ad progress bar so ad playback cannot be scrubbed.
            binding.getRoot().findViewById(R.id.ad_progress_bar).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });

            binding.getRoot().findViewById(R.id.play_pause_bt).setOnClickListener(this);

            binding.getRoot().findViewById(R.id.play_pause_ad_bt).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.player_view).setOnTouchListener(this);
            binding.getRoot().findViewById(R.id.back_bt).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.ad_back_bt).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.ad_learn_more_button).setOnClickListener(this);
            binding.getRoot().findViewById(R.id.settings_bt).setOnClickListener(v -> toggleSettings());

            ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).removeOnScrollListener(myScrollListener);
            ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).addOnScrollListener(myScrollListener);

            ((RecyclerView) binding.getRoot().findViewById(R.id.audio_rv)).removeOnScrollListener(myScrollListener);
            ((RecyclerView) binding.getRoot().findViewById(R.id.audio_rv)).addOnScrollListener(myScrollListener);

            ((RecyclerView) binding.getRoot().findViewById(R.id.subtitles_rv)).removeOnScrollListener(myScrollListener);
            ((RecyclerView) binding.getRoot().findViewById(R.id.subtitles_rv)).addOnScrollListener(myScrollListener);

            ((RecyclerView) binding.getRoot().findViewById(R.id.video_rv)).removeOnScrollListener(myScrollListener);
            ((RecyclerView) binding.getRoot().findViewById(R.id.video_rv)).addOnScrollListener(myScrollListener);

            // Data binding variable ids for the labels and the accessibility ids
            binding.setVariable(19, presenter.loadString(getString(R.string.audio_key)));
            binding.setVariable(211, presenter.loadString(getString(R.string.subtitles_key)));
            binding.setVariable(233, presenter.loadString(getString(R.string.video_key)));
            binding.setVariable(21, presenter.loadString(getString(R.string.back)));
            binding.setVariable(183, presenter.loadString(getString(R.string.settings_key)));
            binding.setVariable(2, accessibilityIDs);

            // Seeds the latch with the state at start, so a screen opened off Wi-Fi gets no alert
            // from the receiver; onResume shows it instead.
            wasConnectedToWifi = AppUtils.isConnectedToWifi();

            // Pauses and shows the Wi-Fi-only dialog only on a drop from Wi-Fi while the
            // Wi-Fi-only setting is on; each return to Wi-Fi re-arms it.
            br = new BroadcastReceiver() {
                @Override
                public void onReceive(final Context context, Intent intent) {
                    isConnectedToWifi = AppUtils.isConnectedToWifi();

                    if (isConnectedToWifi) {
                        wasConnectedToWifi = true;
                    }

                    // Wi-Fi state is still tracked while the dialog is up, but no second dialog is
                    // stacked on it.
                    if (isShowingWifiPopup) {
                        return;
                    }

                    if (SharedPreferencesUtils.isWifiOnly() && !isConnectedToWifi && wasConnectedToWifi) {
                        wasConnectedToWifi = false;
                        if (videoView != null) {
                            videoView.pause();
                            displayWifiOnlyAlert(context);
                        }
                    }
                }
            };
            // Hidden until showHideControllers reveals it for a highlighted item.
            binding.getRoot().findViewById(R.id.related_videos_rv).setVisibility(View.GONE);

            // The receiver must exist before registration; onDestroy unregisters it.
            initFinishPlayerBroadCast();
            LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver,
                    new IntentFilter(PlayerActivity.ACTION_PLAYER_FINISH));

        } else {
            // No ARG_VIDEOS extra means nothing to play, so the screen closes.
            navigateToPreviousScreen(getApplicationContext());
        }
    }

    /**
     * Returns currentPlayingContent when set; otherwise the list item at positionToPlay when that
     * index is below the list size; otherwise null.
     */
    public PlayerContent getCurrentPlayingContent() {
        if (currentPlayingContent == null && content != null && content.size() > positionToPlay) {
            return content.get(positionToPlay);
        } else {
            return currentPlayingContent;
        }
    }

    /**
     * The continue button restores full screen, resumes and runs any playVideo deferred while the
     * dialog was up, then clears it so it runs once; the back button leaves through onBackPressed.
     */
    private void displayWifiOnlyAlert(final Context context) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(
                context,
                presenter.loadString(context.getResources().getString(R.string.wifi_only_key)),
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)),
                presenter.loadString(context.getResources().getString(R.string.continue_watching)),
                presenter.loadString(context.getResources().getString(R.string.back)),
                (dialogInterface, i) -> {
                    goFullScreen();
                    isShowingWifiPopup = false;
                    videoView.resume();
                    if (playAfterWifiPopup != null) {
                        playAfterWifiPopup.run();
                        playAfterWifiPopup = null;
                    }
                }, (dialogInterface, i) -> {
                    isShowingWifiPopup = false;
                    onBackPressed();
                });
    }

    /**
     * Toggles the spinner overlay; buffering, loading and error paths all call this.
     */
    private void displayLoading(boolean display) {
        binding.getRoot().findViewById(com.dustx.R.id.loading_container).setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        // Pressing back also raises this hint, so the flag set in onBackPressed keeps the player
        // from shrinking into picture-in-picture on the way out.
        if (wasOnBackPressedCalled) return;

        // Needs API 24, the device feature and the app setting; the action is refreshed first so
        // the window opens with a play/pause button matching the current state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) && App.isPipEnabled()) {
            updatePipControlIconAndAction(videoView.isPlaying());
            enterPictureInPictureMode();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // On entry the controls and captions are hidden, with the caption state saved, and a
        // receiver for the window's play/pause action is registered; on exit both are undone.
        if (isInPictureInPictureMode) {
            showHideControllers(true);
            hideClosedCaptions();

            pipControlsReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context,
                                      Intent intent) {
                    // Each tap toggles between pause and resume and rebuilds the action so its
                    // icon shows the new state.
                    if (intent != null &&
                            PiP_ACTION_MEDIA_CONTROL.equalsIgnoreCase(intent.getAction())
                    ) {
                        if (videoView.isPlaying()) {
                            videoView.pause();
                            updatePipControlIconAndAction(false);
                        } else {
                            videoView.resume();
                            updatePipControlIconAndAction(true);
                        }
                    }
                }
            };

            registerReceiver(pipControlsReceiver, new IntentFilter(PiP_ACTION_MEDIA_CONTROL));

        } else {
            showClosedCaptions();
            // Unregistering expects the receiver registered on entry.
            unregisterReceiver(pipControlsReceiver);
            pipControlsReceiver = null;
        }
    }

    /**
     * Saves the caption state before hiding, so showClosedCaptions restores captions only if they
     * were on.
     */
    private void hideClosedCaptions() {
        if (playerSettingsDialogFragment != null) {
            isClosedCaptionEnabled = playerSettingsDialogFragment.isClosedCaptioningEnabled();
            playerSettingsDialogFragment.hideClosedCaption();
        }
    }

    private void showClosedCaptions() {
        if (playerSettingsDialogFragment != null && isClosedCaptionEnabled) {
            playerSettingsDialogFragment.showClosedCaption();
        }
    }

    /**
     * API 26 and up only; the icon follows the isPlaying argument while the control type, label
     * and description read the live player state. The PendingIntent broadcasts
     * PiP_ACTION_MEDIA_CONTROL back to pipControlsReceiver. Any exception is swallowed, leaving
     * the previous actions in place.
     */
    private void updatePipControlIconAndAction(final Boolean isPlaying) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final int iconId = isPlaying ? R.drawable.ic_media_pause_dark : R.drawable.ic_media_play_dark;
                final int controlType = videoView.isPlaying() ? 0 : 1;
                final String pipControlIconText = getString(videoView.isPlaying() ? R.string.fa_play : R.string.fa_pause);
                final String pipControlsContentDescriptionText = getString(videoView.isPlaying() ? R.string.play : R.string.pause);
                final PendingIntent intentPending = PendingIntent.getBroadcast(this, PiP_PLAY_PAUSE_REQUEST_CODE,
                        new Intent(PiP_ACTION_MEDIA_CONTROL).putExtra(PiP_EXTRA_CONTROL_TYPE, controlType), 0);
                final RemoteAction pipControlRemoteAction = new RemoteAction(Icon.createWithResource(this, iconId),
                        pipControlIconText, pipControlsContentDescriptionText, intentPending);
                List<RemoteAction> actions = new ArrayList<>();
                actions.add(pipControlRemoteAction);
                setPictureInPictureParams(new PictureInPictureParams.Builder().setActions(actions).build());
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onBackPressed() {
        // Stops and releases the player and saves a bookmark before deciding where back goes.
        wasOnBackPressedCalled = true;
        videoView.pause(false);
        videoView.destroy(false);
        sendBookmark();

        // With a popup showing, the default back handling runs; otherwise the episode id is saved
        // and the playing asset id, parsed as an int, is returned as ARG_REQUEST_DATA before
        // closing.
        if (popupWindow != null && popupWindow.isShowing()) {
            super.onBackPressed();
        } else {
            saveCurrentEpisodeId();
            Intent returnIntent = new Intent();

            returnIntent.putExtra("ARG_REQUEST_DATA", Integer.valueOf(getCurrentPlayingContent().getAssetId()));
            setResult(RESULT_OK, returnIntent);

            navigateToPreviousScreen(getApplicationContext());
        }
    }

    /**
     * Brings forward every app task whose base intent has the launcher category, then finishes
     * this activity; with the player in its own task from createIntent, this returns the user to
     * the launcher task.
     */
    private void navigateToPreviousScreen(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = new ArrayList<>();

        if (activityManager != null) {
            tasks.addAll(activityManager.getAppTasks());
        }

        for (ActivityManager.AppTask item : tasks) {
            Intent intent = item.getTaskInfo().baseIntent;
            if (intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
                item.moveToFront();
            }
        }
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isPlayerScreenActive = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isPlayerScreenActive = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the app-wide parental PIN flag so a PIN entered here does not carry over to the
        // next player.
        AppUtils.setHasInsertedParentalPin(false);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);
        if (uiHandler != null) {
            // Stops the UI tick, which would otherwise keep re-posting after the activity is gone.
            uiHandler.removeCallbacks(updateUI);
        }
        if (videoView != null) {
            videoView.destroy(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        showHideControllers(true);
        // Entering picture-in-picture also calls onPause while the video is still on screen, so
        // playback, the receiver and the request are left running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode()) return;
        unregisterReceiver(br);

        presenter.cancelVideoRequest();
        // Captures whether the video was playing so onResume and onPlayerReady restore that state.
        shouldAutoPlayOnResume = videoView.isPlaying();
        // A bookmark is sent only while an item index is known.
        if (positionToPlay > -1) {
            sendBookmark();
        }
        if (videoView != null) {
            videoView.pause(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        wasOnBackPressedCalled = false;
        // Listens for Wi-Fi state, general connectivity changes and the app's own
        // ARG_IS_CONNECTED_TO_WIFI action.
        IntentFilter intentFilter = new IntentFilter(ARG_IS_CONNECTED_TO_WIFI);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(br, intentFilter);

        goFullScreen();

        // Off Wi-Fi with the Wi-Fi-only setting on, the dialog is shown and the resume below is
        // skipped; the dialog's continue button resumes instead.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            displayWifiOnlyAlert(this);
            return;
        }

        // Resumes only if playback was running when onPause ran.
        if (shouldAutoPlayOnResume != null && shouldAutoPlayOnResume && videoView != null) {
            videoView.resume();
        }

        final AccessibilityManager am = (AccessibilityManager) this.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only raises the timeout; once it is 60 seconds it stays there until the activity is
        // recreated.
        controlsTimeout = am != null && am.isTouchExplorationEnabled() ? ONE_SECOND * 60 : controlsTimeout;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this activity passes through
        // that library's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onPlayerInitialized() {
        // Live playback loads the schedule first, and onSchedule or onScheduleError then requests
        // the video; otherwise the trailer or full video is requested directly.
        if (liveMode) {
            presenter.getSchedule();
        } else {
            presenter.getVideo(getCurrentPlayingContent(), trailerMode ? PlayerPresenter.VideoType.trailer : PlayerPresenter.VideoType.full);
        }

        // Scrolls the related list to the start item after a 200 ms delay, snapping it to the
        // start edge.
        if (positionToPlay >= 0) {
            RecyclerView.SmoothScroller smoothScroller = 
            new LinearSmoothScroller(App.getInstance().getApplicationContext()) {

                @Override
                protected int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }

            };

            smoothScroller.setTargetPosition(positionToPlay);
            binding.getRoot().findViewById(R.id.related_videos_rv).postDelayed(() ->
                    ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getLayoutManager()
                            .startSmoothScroll(smoothScroller), 200);
        }
    }

    @Override
    public void onPlayerReady(boolean playWhenReady) {
        if (playWhenReady) {
            displayLoading(false);
        }

        // Autoplay follows playWhenReady when onPause saved nothing; otherwise the saved state
        // wins. E.g. paused before onPause: shouldAutoPlayOnResume is false, so the button shows
        // play even when playWhenReady is true.
        boolean startPlaying = shouldAutoPlayOnResume == null && playWhenReady || shouldAutoPlayOnResume != null && shouldAutoPlayOnResume;
        updatePlayPauseButtonState(startPlaying);
        if (playWhenReady) {
            sendBookmark();
        }
    }

    public void updatePlayPauseButtonState() {
        updatePlayPauseButtonState(videoView.isPlaying());
    }

    public void updatePlayPauseButtonState(boolean isPlaying) {
        getPlayPauseButton().setText(getString(isPlaying ? R.string.fa_pause : R.string.fa_play));
        getPlayPauseButton().setContentDescription(isPlaying ? accessibilityIDs.getPauseIcon() : accessibilityIDs.getPlayIcon());
    }

    /**
     * Each of these getters returns the ad overlay's view while an ad runs and the content
     * controls' view otherwise, so callers update whichever set is on screen.
     */
    @Nullable
    public TextView getBackButton() {
        return binding.getRoot().findViewById(videoView.isAdRunning() ? R.id.ad_back_bt : R.id.back_bt);
    }

    @Nullable
    public TextView getPlayPauseButton() {
        return binding.getRoot().findViewById(videoView.isAdRunning() ? R.id.play_pause_ad_bt : R.id.play_pause_bt);
    }

    @Nullable
    public TextView getCurrentTimeTextView() {
        return binding.getRoot().findViewById(videoView.isAdRunning() ? R.id.ad_progress_label : R.id.current_time_tv);
    }

    @Nullable
    public TextView getTotalTimeTextView() {
        return binding.getRoot().findViewById(videoView.isAdRunning() ? R.id.ad_duration_label : R.id.total_time_tv);
    }

    @Nullable
    public SeekBar getSeekBar() {
        return binding.getRoot().findViewById(videoView.isAdRunning() ? R.id.ad_progress_bar : R.id.seek_bar);
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> markers, List<Integer> markersPercentages) {
        // Only a MarkedSeekBar draws ad markers; the markers arrive as percentages of the
        // duration.
        if (getSeekBar() instanceof MarkedSeekBar) {
            ((MarkedSeekBar) getSeekBar()).setMarkersPositions(markersPercentages);
        }
    }

    @Override
    public void onAdBreakStarted() {
        // The button updates at once; the layout swap waits one second and then raises
        // adStatusChanged.
        updatePlayPauseButtonState();

        new Handler().postDelayed(() -> {
            adStatusChanged = true;

            binding.getRoot().findViewById(R.id.ad_player_layout).setVisibility(View.VISIBLE);
            binding.getRoot().findViewById(R.id.vod_player_layout).setVisibility(View.GONE);

            ((Button) binding.getRoot().findViewById(R.id.ad_learn_more_button)).
                    setText(presenter.loadString(getString(R.string.trial_landing_screen_learn_more)));
            binding.getRoot().findViewById(R.id.ad_learn_more_button).setVisibility(
                    videoView.getAdExternalUrl() == null ? View.GONE : View.VISIBLE);

            // The ad controls guideline sits further left when a learn-more link exists, leaving
            // room for the button: 0.75 on phones and 0.8 on tablets with a link, 0.9 and 0.95
            // without.
            float guidelinePercentage;
            if (videoView.getAdExternalUrl() != null) {
                guidelinePercentage = App.isTablet ? 0.8f : 0.75f;
            } else {
                guidelinePercentage = App.isTablet ? 0.95f : 0.9f;
            }

            ((Guideline) binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_2)).
                    setGuidelinePercent(guidelinePercentage);

            updatePlayerProgress();
        }, ONE_SECOND);
    }

    @Override
    public void onAdBreakEnded() {
        // The layouts swap back after one second; the progress is refreshed at once.
        new Handler().postDelayed(() -> {
            adStatusChanged = true;

            binding.getRoot().findViewById(R.id.ad_player_layout).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.vod_player_layout).setVisibility(View.VISIBLE);
        }, ONE_SECOND);

        updatePlayerProgress();
    }

    @Override
    public void onCastSessionStarted() {
        binding.getRoot().findViewById(com.dustx.R.id.background_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void onCastSessionEnded() {
        binding.getRoot().findViewById(com.dustx.R.id.background_image).setVisibility(View.GONE);
    }

    @Override
    public void onCastStreamLoading() {
        onBuffering();
    }

    @Override
    public void onCastStreamLoaded() {
        // currentContent and its image must be set by the time the cast stream loads; the activity
        // closes after opening the expanded cast controller.
        updatePlayPauseButtonState();
        ImageUtils.setImage((ImageView) binding.getRoot().findViewById(com.dustx.R.id.background_image), currentContent.getImage().getImageUrl());
        showExpandedController();
        finish();
    }

    @Override
    public void showTapToCast() {
        updatePlayPauseButtonState();
    }

    @Override
    public void onBuffering() {
        // The spinner shows unless the player is playing.
        displayLoading(videoView == null || !videoView.isPlaying());
    }

    @Override
    public void onVideoEnded() {
        // Ignored while a PIN popup is pending; otherwise the finished item is bookmarked at
        // position 0 and the next one starts.
        if (waitForPopup) return;

        displayLoading(false);
        sendBookmark(true);
        nextVideo();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        goFullScreen();
    }

    /**
     * Both step by one through content; playVideo handles the ends.
     */
    public void nextVideo() {
        playVideo(positionToPlay + 1);
    }

    public void previousVideo() {
        playVideo(positionToPlay - 1);
    }

    /**
     * Negative positions are ignored. A movie, or a position at or past the end, leaves the
     * screen; e.g. with 3 items, stepping past index 2 gives 3, which equals the size and triggers
     * back. Any other index goes through play().
     */
    public void playVideo(int nextVideoPosition) {
        if (nextVideoPosition < 0) return;

        if (currentContent != null && currentContent.getType().equalsIgnoreCase("movies")) {
            onBackPressed();
        }

        if (nextVideoPosition == content.size()) {
            onBackPressed();
        } else if (nextVideoPosition < content.size()) {
            play(nextVideoPosition, content.get(nextVideoPosition).getAssetId());
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onPlayerError() {
        displayLoading(false);
        // The toast reports a stream error when online and no internet otherwise; only the offline
        // case closes the player.
        Toast.makeText(this, presenter.loadString(getString(AppUtils.hasInternet() ?
                        R.string.player_stream_error_key :
                        R.string.no_internet)),
                Toast.LENGTH_SHORT).show();
        if (!AppUtils.hasInternet()) {
            onBackPressed();
        }
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> subtitles, ArrayList<VideoSettings> audio, ArrayList<VideoSettings> videoTrack) {
        subtitleAdapter.setItems(subtitles, 1);
        audioAdapter.setItems(audio, 1);
        videoAdapter.setItems(videoTrack, 0);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // While dragging, the time label previews the target: progress 25 on a 600000 ms video
        // shows 150000 ms. Changes not made by the user are mirrored onto the circular bar in
        // layout C.
        if (fromUser) {
            long length = videoView.getVideoDuration();
            float position = (float) seekBar.getProgress() / 100F;
            updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3((long) (position * length), !videoView.isAdRunning()));
        } else if (binding instanceof ActivityPlayerCBinding) {
            ((CircularSeekBar) binding.getRoot().findViewById(R.id.circular_seek_bar)).setProgress(progress);
        }
    }

    public void updateCurrentTime(String time) {
        // During an ad, {{AD_COUNTER}} and {{AD_TOTAL}} in the loaded text are replaced by the
        // current ad index and the ad count, and the time follows after a space.
        if (videoView.isAdRunning()) {
            getCurrentTimeTextView().setText(
                    presenter.loadString(getString(R.string.player_ads_counter_information)).
                            replace("{{AD_COUNTER}}", String.valueOf(videoView.getCurrentAdIndex())).
                            replace("{{AD_TOTAL}}", String.valueOf(videoView.getNumberOfAds())) + " " + time);
        } else {
            getCurrentTimeTextView().setText(time);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        startTrackingTouch();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        stopTrackingTouchCallback((float) seekBar.getProgress());
    }

    @Override
    public void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser) {
        if (fromUser) {
            long length = videoView.getVideoDuration();
            float position = (float) circularSeekBar.getProgress() / 100F;
            updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3((long) (position * length), !videoView.isAdRunning()));
        }
    }

    @Override
    public void onStopTrackingTouch(CircularSeekBar circularSeekBar) {
        stopTrackingTouchCallback((float) circularSeekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(CircularSeekBar circularSeekBar) {
        startTrackingTouch();
    }

    /**
     * Stops the UI tick during a drag so progress updates do not move the thumb under the finger,
     * and keeps the controls from hiding.
     */
    public void startTrackingTouch() {
        uiHandler.removeCallbacks(updateUI);
        cancelControlsTimer();
    }

    /**
     * Seeks to the dropped percentage of the duration, e.g. 40 on a 300000 ms video seeks to
     * 120000 ms, then restarts the tick and the hide timer.
     */
    public void stopTrackingTouchCallback(float progress) {
        videoView.seekTo((int) Math.round((progress * 0.01) * videoView.getVideoDuration()));
        uiHandler.post(updateUI);
        restartControlsTimer();
    }

    @Override
    public void onClick(View view) {
        // Every click counts as interaction and delays hiding the controls.
        restartControlsTimer();
        switch (view.getId()) {
            case R.id.play_pause_bt:
            case R.id.play_pause_ad_bt:
                // A manual play/pause drops the state saved in onPause, so onPlayerReady goes back
                // to following playWhenReady.
                shouldAutoPlayOnResume = null;
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.resume();
                }
                break;
            // Skips seekDuration forward, clamped to the duration; backward is clamped at 0, so
            // from 4 s it lands at 0.
            case R.id.forward_video:
                if (videoView != null)
                    videoView.seekTo(
                            (int) (Math.min(
                                    videoView.getVideoDuration(),
                                    videoView.getPlaybackPosition() + seekDuration))
                    );
                break;
            case R.id.backward_video:
                if (videoView != null)
                    videoView.seekTo((int)
                            (Math.max(0, videoView.getPlaybackPosition() - seekDuration))
                    );
                break;
            case R.id.previous_video:
                previousVideo();
                break;
            // Opens the ad's link in an app that can view it; with no such app the exception is
            // only logged.
            case R.id.ad_learn_more_button:
                if (videoView.getAdExternalUrl() != null) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, videoView.getAdExternalUrl()));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Unlike the system back path, this returns positionToPlay under ARG_POSITION_TO_PLAY
            // and finishes directly; the player is released in onDestroy.
            case R.id.back_bt:
            case R.id.ad_back_bt:
                saveCurrentEpisodeId();
                Intent returnIntent = new Intent();

                returnIntent.putExtra(ARG_POSITION_TO_PLAY, positionToPlay);
                setResult(RESULT_OK, returnIntent);
                finish();
                break;
            case R.id.next_video:
                nextVideo();
                break;
            default:
                break;
        }
    }

    private void saveCurrentEpisodeId() {
        SharedPreferencesUtils.setPlayerEpisodeSelectedId(this.currentEpisodeId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();
        switch (eventAction) {
            // A finished tap on the activity toggles the controls: the current top-bar visibility
            // is passed as the hide flag, so visible controls hide and hidden ones show.
            case MotionEvent.ACTION_UP:
                binding.getRoot().findViewById(R.id.player_view).performClick();
                restartControlsTimer();
                showHideControllers((binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE));
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_DOWN:
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Pressing the player cancels the hide timer so the controls stay up during the touch;
        // lifting restarts it and toggles them. Returning true consumes the whole gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // performClick keeps the view's click handling and accessibility events in step with
            // the touch.
            binding.getRoot().findViewById(R.id.player_view).performClick();
            restartControlsTimer();
            showHideControllers((binding.getRoot().findViewById(R.id.top_bar).getVisibility() == View.VISIBLE));
        }
        return true;
    }

    /**
     * Cancelling first keeps at most one hide queued.
     */
    private void restartControlsTimer() {
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * visibility true hides the controls and false shows them. Showing also re-scrolls the list to
     * the playing item; the related list appears only with a layout, a highlighted item and the
     * controls shown, and the settings button only when videoView.canShowPopup() is true outside
     * trailer mode.
     */
    private void showHideControllers(boolean visibility) {
        if (currentContent != null) {
            setTitle(currentContent.getName());
        }
        binding.getRoot().findViewById(R.id.top_bar).setVisibility(visibility ? View.GONE : View.VISIBLE);
        binding.getRoot().findViewById(R.id.bottom_container).setVisibility(visibility ? View.GONE : View.VISIBLE);

        if (playerLayout != null) {
            binding.getRoot().findViewById(R.id.related_videos_rv).setVisibility(visibility || !isContentHighlighted ? View.GONE : View.VISIBLE);
        }

        if (!visibility) {
            scrollContentToSelection();
        }

        binding.getRoot().findViewById(R.id.settings_bt).setVisibility(videoView.canShowPopup() && !trailerMode ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void onVideo(VideoInfo videoInfo, String videoId, long startFrom) {
        // Trailers always start from the beginning.
        if (trailerMode) {
            startFrom = 0;
        }
        currentlyPlayingVideoInfo = videoInfo;
        // Single-item path: the held item gets its video and, when no play params exist yet,
        // starts through onContinueWatching with resume on, which clears waitForPopup again and
        // plays from startFrom.
        if (currentPlayingContent != null && currentPlayingContent.getAssetId().equals(videoId)) {
            currentPlayingContent.setVideo(videoInfo);
            if (currentPlayingContent.hasVideo()) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                if (videoView.getPlayVideoParams() == null) {
                    waitForPopup = true;
                    onContinueWatching(true, positionToPlay, startFrom);
                }
            }
            return;
        }

        // List path: the first item with a matching asset id gets the video and plays from
        // startFrom; a positive start outside live mode first closes any open popup. A match
        // without a playable video, or no match at all, ends in the generic error toast.
        for (int i = 0; i < this.content.size(); i++) {
            PlayerContent content = this.content.get(i);

            if (content.getAssetId().equals(videoId)) {
                content.setVideo(videoInfo);
                if (content.hasVideo()) {
                    if (startFrom <= 0 || liveMode) {
                        playVideo(i, startFrom);
                    } else {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        playVideo(i, startFrom);
                    }
                    return;
                }
                break;
            }
        }

        displayVideoError(new uk.brinerix.template.models.dto.Error(presenter.loadString(getString(R.string.error_occurred_key))));
    }

    @Override
    public void onRelatedUrl(String url) {
        // Only the first related URL is loaded; later pages come from nextPageUrl through
        // loadMore.
        if (!needsRelated) return;
        needsRelated = false;
        presenter.loadContentRelated(url);
    }

    private void playVideo(int position, long startFrom) {
        // While the Wi-Fi dialog is up, the request is stored and replayed by the dialog's
        // continue button; a later request replaces an earlier one.
        if (isShowingWifiPopup) {
            playAfterWifiPopup = () -> playVideo(position, startFrom);
            return;
        }
        goFullScreen();
        // Re-requesting the item already playing or buffering does nothing.
        if (position == positionToPlay && (videoView.isPlaying() || videoView.isBuffering())) {
            return;
        }

        // The outgoing item's position is bookmarked before positionToPlay moves.
        if (positionToPlay > -1) {
            sendBookmark();
        }

        positionToPlay = position;
        shouldAutoPlayOnResume = null;
        PlayerContent content = getCurrentPlayingContent();
        // Applies the gate set by onCheckEntitlements, then resets it so it affects only this
        // attempt. With no play params yet and a video present, a new playback starts at startFrom
        // seconds times 1000, so 90 becomes 90000 ms; otherwise the existing params are replayed.
        if (isUserAuthorized.apply(content.getContent())) {
            isUserAuthorized = contents -> true;
            if (videoView.getPlayVideoParams() == null && content != null && content.getVideo() != null && videoView != null) {
                videoView.pause();
                videoView.playVideo(
                        getCurrentPlayingContent()
                                .getVideo()
                                .createPlayVideoParams(startFrom * 1000, getCurrentPlayingContent().getContent())
                );
            } else {
                videoView.pause(false);
                videoView.playVideo();
                videoView.resume();
            }
        }

        // The buffered bar is cleared for the new item and the list highlight moves.
        getSeekBar().setSecondaryProgress(0);
        expand(positionToPlay);
    }

    @Override
    public void displayVideoError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
        // An empty description means no video or trailer exists; a described error is shown as it
        // is, unless the device is offline.
        if (error.getDescription().isEmpty()) {
            Toast.makeText(this, presenter.loadString(
                            getString(trailerMode ? R.string.player_no_trailer_key : R.string.player_no_video_key)),
                    Toast.LENGTH_SHORT).show();
        } else {
            String message = error.getDescription();
            if (!AppUtils.hasInternet())
                message = presenter.loadString(getString(R.string.no_internet));
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayLoadingVideo(PlayerContent content) {
        displayLoading(true);
    }

    @Override
    public void displayVideoLoaded() {
        displayLoading(false);
    }

    @Override
    public void onSchedule(List<Contents> schedules) {
        // Copies scheduling onto every list item whose asset id equals the schedule's id, then
        // redraws the list and requests the full video for the playing item.
        for (Contents schedule : schedules) {
            for (PlayerContent item : this.content) {
                if (String.valueOf(schedule.getId()).equals(item.getAssetId())) {
                    item.setScheduling(schedule.getScheduling());
                }
            }
        }

        if (((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter() != null) {
            ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter().notifyDataSetChanged();
        }

        presenter.getVideo(getCurrentPlayingContent(), PlayerPresenter.VideoType.full);
    }

    /**
     * Replaces any open popup, pauses and raises waitForPopup so the end of the video cannot
     * advance behind the PIN prompt; onPinInserted clears it.
     */
    private void displayPinPopup(AssetResponse asset, PlayerContent playerContent) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        videoView.pause();
        popupWindow = PopupUtils.displayInsertPinPopupFromPlayer(this,
                presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)),
                this,
                asset,
                playerContent);
        waitForPopup = true;
    }

    @Override
    public void onScheduleError() {
        presenter.getVideo(getCurrentPlayingContent(), PlayerPresenter.VideoType.full);
    }

    @Override
    public void onPinCheck(boolean pinValid, String message, AssetResponse asset, PlayerContent playerContent) {
        // A valid PIN requests the video info for the asset's "stream" entry; an invalid one
        // re-opens the popup and shows the message.
        if (pinValid) {
            goFullScreen();
            presenter.getVideoInfo(playerContent,
                    asset.getData().getAsset().getStreamFromType("stream").getId());
        } else {
            displayPinPopup(asset, playerContent);
            displayLoading(false);
            displayVideoLoaded();
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when the PIN popup was opened; every other path, refusal and plain
     * playback alike, returns false.
     */
    @Override
    public boolean onCheckEntitlements(AssetEntitlementResponse response, AssetResponse asset, PlayerContent playerContent) {
        // Re-derives positionToPlay from the playing item's place in content, -1 if absent, and
        // redraws the old and new rows.
        Runnable updateHighlightedItemRunnable = () -> {
            if (content.size() > 0) {
                positionToPlay = content.indexOf(getCurrentPlayingContent());
            }

            if (playerAdapter != null) {
                playerAdapter.notifyItemChanged(previousPositionToPlay);
                playerAdapter.notifyItemChanged(positionToPlay);
            }

            expand(positionToPlay);
        };

        // No entitlements: the highlight is refreshed, loading ends and a not-entitled toast
        // shows; nothing plays.
        if (response == null || response.getData() == null || response.getData().size() <= 0) {
            updateHighlightedItemRunnable.run();
            displayLoading(false);
            displayVideoLoaded();
            Toast.makeText(
                    this,
                    presenter.loadString(getString(R.string.not_entitled)),
                    Toast.LENGTH_SHORT
            ).show();
            return false;
        }

        setTitle(asset.getData().getAsset().getName());
        currentContent = asset.getData().getAsset();

        // Moves the selected flag from the old item to the one being checked and records the old
        // index for redraw.
        if (currentPlayingContent != null) {
            currentPlayingContent.setSelected(false);

            previousPositionToPlay = content.indexOf(currentPlayingContent);

            currentPlayingContent = playerContent;
            currentPlayingContent.setSelected(true);

            if (asset.getData() != null && asset.getData().getAsset() != null) {
                currentPlayingContent.setDescription(asset.getData().getAsset().getPlayerDescription());
            }

            updateHighlightedItemRunnable.run();
        }

        // The age check is skipped and the video requested unless all three hold: no PIN was
        // entered before launch, parental controls are active and the user's setting id is not 0.
        if (!(!isPinEnteredAlready
                && presenter.hasParentalControlsActive()
                && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0)) {
            onPinCheck(true, null, asset, playerContent);
            return false;
        }

        AccountInfoResponse.Setting preferences =
                presenter.getUserInfo().getParentalControls().getSetting();

        // Only the first rating for the user's country decides; without one the asset is restricted
        boolean unauthorized = true;

        for (AgeRating ageRating : asset.getData().getAsset().getAgeRating()) {
            if (!ageRating.getCountryCode().equals(preferences.getCountryCode())) continue;
            // E.g. with a user level of 12, a rating of 15 for the user's country blocks and a
            // rating of 12 allows.
            if (ageRating.getLevel() <= preferences.getLevel()) {
                unauthorized = false;
            }
            break;
        }

        // A user-picked item, where play() set canShowPopup, with a blocking rating opens the PIN
        // popup at once.
        if (unauthorized && canShowPopup && !AppUtils.hasInsertedParentalPin()) {
            isUserAuthorized = contents -> true;
            displayPinPopup(asset, playerContent);
            return true;
        }

        // Before any user pick the popup is postponed and the gate runs when playVideo starts: a
        // free-to-play item then enables popups and reruns this check, playing only if no popup
        // opened; any other item re-requests entitlements and is blocked this time.
        if (unauthorized && !canShowPopup && !AppUtils.hasInsertedParentalPin()) {
            isUserAuthorized = contents -> {
                if (contents.isFreeToPlay()) {
                    canShowPopup = true;
                    return !onCheckEntitlements(response, asset, playerContent);
                } else {
                    presenter.checkEntitlements("" + asset.getData().getAsset().getId(), asset, playerContent);
                    return false;
                }
            };
        }

        // Requests the video; a postponed gate is applied when it starts.
        onPinCheck(true, null, asset, playerContent);
        return false;
    }

    @Override
    public void onError(String message) {
        displayLoading(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setTitle(String title) {
        // Only layouts other than A and C write a title into the top bar.
        if (playerType != null &&
                !playerType.equalsIgnoreCase(PLAYER_LAYOUT_C) &&
                !playerType.equalsIgnoreCase(PLAYER_LAYOUT_A)) {
            ((TextView) binding.getRoot()
                    .findViewById(R.id.top_bar)
                    .findViewById(R.id.title))
                    .setText(title);
        }
    }

    @Override
    public void displayRelated(PlaylistAssetsResponse playlistAssetResponse, String nextPageUrl) {
        List<PlayerContent> contentList = new ArrayList<>();

        // A new, different page URL is kept; a null or repeated one clears it, which stops further
        // paging.
        if (nextPageUrl != null && !nextPageUrl.equalsIgnoreCase(this.nextPageUrl)) {
            this.nextPageUrl = nextPageUrl;
        } else {
            this.nextPageUrl = null;
        }

        // Trailer mode updates the paging state but never fills the list.
        if (trailerMode) {
            return;
        }

        RecyclerView contentRV = (RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv);

        PlayerContent playerContent;
        for (Contents content : playlistAssetResponse.getContents()) {
            content.setProductionYear(0);
            // The item matching currentContent reuses the currentPlayingContent object, so the
            // list and the player share its state; other items are wrapped fresh, with "no image"
            // for a null image.
            if (currentContent.getId() == content.getId()) {
                playerContent = currentPlayingContent;
            } else {
                playerContent = new PlayerContent(
                        String.valueOf(content.getId()),
                        content.getImage() == null ? "no image" : content.getImage().getImageUrl(),
                        content.getName(),
                        content.getFormattedMultipleInfoFields(false),
                        content.getPlaylistId(),
                        "",
                        false,
                        content);
            }

            playerContent.setDescription(content.getPlayerDescription());
            playerContent.setThumbnail(content.getImage().getImageUrl());

            playerContent.setSelected(currentContent.getId() == content.getId());

            contentList.add(playerContent);

        }

        // New rows are inserted after the existing ones, e.g. 10 rows plus a page of 5 notifies an
        // insert of 5 at index 10; an empty page forces a full refresh.
        int startPosition = this.content.size();
        this.content.addAll(contentList);

        contentRV.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
        });
        contentRV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });

        if (playerAdapter != null) {
            if (contentList.size() > 0) {
                playerAdapter.notifyItemRangeInserted(startPosition, contentList.size());
            } else {
                playerAdapter.notifyDataSetChanged();
            }
            restartControlsTimer();
        }

        // Looks for the playing item, loading further pages until it is found.
        selectCurrentlyPlayingContent();

        // Layout C also reloads favourites after each page.
        if (binding instanceof ActivityPlayerCBinding) {
            getFavourites();
        }
    }

    @Override
    public void displayNoMoreRelated() {
        nextPageUrl = null;
    }

    @Override
    public void updateFavourite(int assetId, boolean isFavourite) {
        if (binding instanceof ActivityPlayerCBinding) {
            if (((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv)).getAdapter() != null) {
            }
        }
    }

    @Override
    public void updateFavourites(List<AccountInfoResponse.Favourites> favourites) {
        if (favourites == null || favourites.size() == 0) return;
        List<String> assetIds = new ArrayList<>();
        for (AccountInfoResponse.Favourites favourite : favourites) {
            assetIds.add(favourite.getAssetId() + "");
        }
    }

    @Override
    public void play(int position, String assetId) {
        // Any pick delays hiding the controls; picking the item already at positionToPlay does
        // nothing.
        restartControlsTimer();
        if (position == positionToPlay) {
            return;
        }

        videoView.pause();
        displayLoading(true);

        // A user pick may open the PIN popup directly. The old position is saved for
        // restorePlayerPlayBackPosition, play params are cleared so onVideo starts a fresh
        // playback, and the gate is reset before the new video is requested.
        canShowPopup = true;
        videoPosRestoreHolderMap.put(KEY_LAST_PLAYED_POS, positionToPlay);
        previousPositionToPlay = positionToPlay;
        positionToPlay = position;
        videoView.setPlayVideoParams(null);
        isUserAuthorized = contents -> true;
        presenter.getVideo(content.get(position), trailerMode ? PlayerPresenter.VideoType.trailer : PlayerPresenter.VideoType.full);
        clearPreviousSelection();
        expand(positionToPlay);
        // Parses the new item's asset id as an int, which throws on a non-numeric id.
        currentEpisodeId = Integer.parseInt(content.get(positionToPlay).getAssetId());
    }

    @Override
    public void expand(int position) {
        restartControlsTimer();

        // -1 means the item is not in the list, so there is nothing to expand.
        if (position == -1) return;

        RecyclerView rV = (RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv);
        RecyclerView.Adapter adapter = rV.getAdapter();
        // Each adapter has its own highlight: A marks the playing row and expands the given one; B
        // and C select it, jump to positionToPlay, then smooth-scroll to position after the jump
        // is laid out.
        if (adapter instanceof PlayerAAdapter) {
            ((PlayerAAdapter) rV.getAdapter()).setPlayingPosition(positionToPlay);
            ((PlayerAAdapter) adapter).expand(position);
        } else if (adapter instanceof PlayerBAdapter) {
            PlayerBAdapter playerBAdapter = (PlayerBAdapter) adapter;
            playerBAdapter.select(position);
            playerBAdapter.setScrollPosition(position);
            rV.scrollToPosition(positionToPlay);
            rV.post(() -> rV.smoothScrollToPosition(position));
        } else if (adapter instanceof PlayerCAdapter) {
            ((PlayerCAdapter) adapter).select(position);
            rV.scrollToPosition(positionToPlay);
            rV.post(() -> rV.smoothScrollToPosition(position));
        }
    }

    private void performScroll() {
        if (playerAdapter instanceof PlayerBAdapter) {
            ((PlayerBAdapter) playerAdapter).scrollToPositionPos();
        }
    }

    /**
     * Runs until the playing item has been found once. A miss requests the next related page,
     * whose displayRelated calls this again, so paging continues until the item appears or
     * nextPageUrl runs out.
     */
    private void selectCurrentlyPlayingContent() {
        if (isContentHighlighted) return;

        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv);
        positionToPlay = ListUtils.indexOf(content, item -> item.getAssetId().equalsIgnoreCase(getCurrentPlayingContent().getAssetId()));
        if (positionToPlay >= 0) {
            recyclerView.scrollToPosition(positionToPlay);
            expand(positionToPlay);
            isContentHighlighted = true;
        } else {
            loadMore();
        }
    }

    /**
     * Like selectCurrentlyPlayingContent without the latch or paging; a miss leaves positionToPlay
     * at -1.
     */
    private void scrollContentToSelection() {
        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv);
        positionToPlay = ListUtils.indexOf(content, item -> item.getAssetId().equalsIgnoreCase(getCurrentPlayingContent().getAssetId()));
        if (positionToPlay >= 0) {
            recyclerView.scrollToPosition(positionToPlay);
            expand(positionToPlay);
        }
    }

    /**
     * Clears the selection in whichever adapter type the list uses.
     */
    private void clearPreviousSelection() {
        RecyclerView rV = ((RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv));
        RecyclerView.Adapter adapter = rV.getAdapter();
        if (adapter instanceof PlayerCAdapter) {
            ((PlayerCAdapter) adapter).clearAllSelection();
        } else if (adapter instanceof PlayerBAdapter) {
            ((PlayerBAdapter) adapter).clearAllSelection();
        } else if (adapter instanceof PlayerAAdapter) {
            ((PlayerAAdapter) adapter).clearAllSelection();
        }
    }

    @Override
    public void addOrRemoveFavourite(PlayerContent content) {
        restartControlsTimer();
        // Toggles against the item's current flag; the asset id is parsed as an int.
        if (content.isFavourite()) {
            presenter.removeFavourite(Integer.valueOf(content.getAssetId()));
        } else {
            presenter.setFavourite(Integer.valueOf(content.getAssetId()));
        }
    }

    @Override
    public void getFavourites() {
        presenter.getFavourites();
    }

    public void goFullScreen() {
        // Immersive sticky mode hides both system bars; it is re-applied on focus changes, on
        // resume and after dialogs.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void loadViewStyles() {
        // Starts the one-second tick; uiHandler first exists here.
        uiHandler = new Handler();
        uiHandler.post(updateUI);

        if (playerLayout != null) {
            // With a layout, B and D get the B adapter, C its own adapter and any other type the A
            // adapter; descriptions are shown when showAssetDescription is 1.
            if (playerType != null
                    && (playerType.equalsIgnoreCase(PLAYER_LAYOUT_B)
                    || playerType.equalsIgnoreCase(PLAYER_LAYOUT_D))) {
                playerAdapter = new PlayerBAdapter(content, this, presenter, playerLayout, this,
                        playerLayout.getShowAssetDescription() == 1,
                        (int) playerLayout.getAssetDescriptionSize(),
                        accessibilityIDs
                );
            } else if (playerType != null && playerType.equalsIgnoreCase(PLAYER_LAYOUT_C)) {
                playerAdapter = new PlayerCAdapter(content, this, presenter, playerLayout, this,
                        playerLayout.getShowAssetDescription() == 1,
                        playerLayout.getAssetDescriptionSize(),
                        accessibilityIDs
                );
            } else {
                playerAdapter = new PlayerAAdapter(content, playerLayout, this, liveMode,
                        this, presenter,
                        playerLayout.getShowAssetDescription() == 1,
                        (int) playerLayout.getAssetDescriptionSize(),
                        accessibilityIDs
                );
            }
        } else if (playerType != null) {
            // A player type without a layout gets no adapter and a hidden list.
            binding.getRoot().findViewById(R.id.related_videos_rv).setVisibility(View.GONE);
        } else {
            playerAdapter = new PlayerAAdapter(content, playerLayout, this, liveMode,
                    this, presenter, false, 0.0, accessibilityIDs);
        }

        RecyclerView contentRV = (RecyclerView) binding.getRoot().findViewById(R.id.related_videos_rv);
        contentRV.setAdapter(playerAdapter);

        // Horizontal unless the layout names another orientation.
        boolean horizontal = playerLayout == null || playerLayout.getOrientation() == null ||
                playerLayout.getOrientation().equalsIgnoreCase("horizontal");

        contentRV.setLayoutManager(new LinearLayoutManager(this,
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));

        // The linear manager is replaced at once by a grid whose span is the layout's rows when
        // horizontal or columns when vertical, rounded and at least 1; e.g. 2.6 columns gives 3
        // and 0 rows gives 1. Without a layout the list is horizontal with one row.
        float value = playerLayout == null ? (horizontal ? 1f : 3.4f)
                : (horizontal ? playerLayout.getRows() : playerLayout.getColumns());
        contentRV.setLayoutManager(new GridLayoutManager(this, Math.max(1, Math.round(value)),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));

        // Live mode highlights the start item and hides the buttons and seek bar.
        if (liveMode) {

            expand(positionToPlay);
            binding.getRoot().findViewById(R.id.buttons_container).setVisibility(View.GONE);
            binding.getRoot().findViewById(R.id.seek_bar).setVisibility(View.GONE);
        }

        // INVISIBLE keeps the button's space for VOD until showHideControllers reveals it; live
        // and trailer modes remove it entirely.
        binding.getRoot().findViewById(R.id.settings_bt).setVisibility(!liveMode && !trailerMode ?
                View.INVISIBLE : View.GONE);

        // Localized labels for the off and automatic choices, shared by the three track lists.
        String off = presenter.loadString(getString(R.string.disabled_key));
        String auto = presenter.loadString(getString(R.string.auto_key));

        subtitleAdapter = new VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.subtitle, off, auto);
        ((RecyclerView) binding.getRoot().findViewById(R.id.subtitles_rv)).setAdapter(subtitleAdapter);
        ((RecyclerView) binding.getRoot().findViewById(R.id.subtitles_rv)).setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        audioAdapter = new VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.audio, off, auto);
        ((RecyclerView) binding.getRoot().findViewById(R.id.audio_rv)).setAdapter(audioAdapter);
        ((RecyclerView) binding.getRoot().findViewById(R.id.audio_rv)).setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        videoAdapter = new VideoSettingsAdapter(this, VideoSettingsAdapter.OptionType.video, off, auto);
        ((RecyclerView) binding.getRoot().findViewById(R.id.video_rv)).setAdapter(videoAdapter);
        ((RecyclerView) binding.getRoot().findViewById(R.id.video_rv)).setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void updatePlayerProgress() {
        int percentage = 0;
        // Within the last second the bar is pinned to 100%, e.g. 59200 ms played of 60000 leaves
        // 800 ms, so it shows 100.
        if (videoView.getVideoDuration() - videoView.getPlaybackPosition() <= ONE_SECOND) {
            percentage = 100;
        } else {
            percentage = (int) videoView.getPlayingPercentage();
        }
        getSeekBar().setProgress(percentage);
        // The buffered share is drawn as secondary progress; layout C mirrors the main value on
        // the circular bar.
        getSeekBar().setSecondaryProgress(videoView.getBufferedPercentage());
        if (binding instanceof ActivityPlayerCBinding) {
            ((CircularSeekBar) binding.getRoot().findViewById(R.id.circular_seek_bar)).setProgress(percentage);
        }

        updateCurrentTime(TimeUtils.convertMillisecondsToProgressFormatWith3(videoView.getPlaybackPosition(), !videoView.isAdRunning()));
        getTotalTimeTextView().setText(TimeUtils.convertMillisecondsToProgressFormatWith3(videoView.getVideoDuration(), !videoView.isAdRunning()));
    }

    public MultiPlayerView getVideoView() {
        return videoView;
    }

    private void toggleSettings() {
        restartControlsTimer();

        // A new dialog per tap; the reference is kept for caption handling in picture-in-picture.
        playerSettingsDialogFragment = PlayerSettingsDialogFragment.newInstance(getVideoView());
        playerSettingsDialogFragment.show(getSupportFragmentManager(), "player_settings_dialog");
    }

    private void sendBookmark() {
        sendBookmark(false);
    }

    private void sendBookmark(boolean sentFromVideoEnded) {
        // Outside the video-ended path, no bookmark is sent during pre-roll or mid-roll ads or
        // while a seek is pending.
        if (!sentFromVideoEnded && (videoView.isPreRollAdRunning() || videoView.isMidRollAdRunning())) return;
        if (!sentFromVideoEnded && videoView.isSeekingTo()) return;

        PlayerContent content = getCurrentPlayingContent();
        // Seconds; the ended path always reports 0.
        int currentPlayerAdjustmentPosition = sentFromVideoEnded ? 0 :
                (int) TimeUnit.MILLISECONDS.toSeconds(videoView.getPlaybackPosition());


        // Only outside live and trailer modes, and only while playing or at the end.
        if (!(liveMode || trailerMode) && (videoView.isPlaying() || sentFromVideoEnded)) {
            // An unknown duration is treated as 5 ms, which becomes 0 s and a negative adjustment,
            // so any position from 5 s on is kept.
            final long videoDuration = videoView.getVideoDuration() > 0 ? videoView.getVideoDuration() : 5;
            final int durationAdjustment = (int) TimeUnit.MILLISECONDS.toSeconds(videoDuration) - 5;

            int bookmarkPosition = 0;
            // Positions are kept only from 5 s up to 5 s before the end and outside post-roll ads,
            // else 0 is sent; e.g. on a 1200 s video, 600 is kept, while 3 and 1197 send 0.
            if ((durationAdjustment <= 0 || currentPlayerAdjustmentPosition < durationAdjustment) &&
                    !videoView.isPostRollAdRunning() &&
                    currentPlayerAdjustmentPosition >= 5) {
                bookmarkPosition = currentPlayerAdjustmentPosition;
            }
            // The same position goes to both bookmark calls.
            presenter.bookmark(content.getAssetId(), bookmarkPosition);
            presenter.updateBookmark(new Bookmark(bookmarkPosition, "1", content.getAssetId()));
        }
    }

    @Override
    public void onPinInserted(String pin, AssetResponse asset, PlayerContent playerContent) {
        // Lifting the hold lets onVideoEnded advance again while the PIN is checked.
        this.waitForPopup = false;
        presenter.checkParentalPin(pin, asset, playerContent);
    }

    @Override
    public void onPopupDismiss() {
        onBackPressed();
    }

    @Override
    public void onWifiOnlyContinueWatching(boolean continueWatching) {
        // Clears the dialog flag and closes any popup, then resumes or leaves.
        isShowingWifiPopup = false;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (continueWatching) {
            goFullScreen();
            videoView.resume();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onContinueWatching(boolean resumeFromPosition, int position, long timeMillis) {
        this.waitForPopup = false;
        // Declining resume passes 0, so playVideo starts at the beginning; playVideo treats the
        // value as seconds and multiplies it by 1000.
        playVideo(position, timeMillis * (resumeFromPosition ? 1 : 0));
    }

    @Override
    public void onContinueWatchingDismissed(int position, long timeMillis) {
        finish();
    }

    @Override
    public void loadMore() {
        // Paging stops once nextPageUrl is null.
        if (nextPageUrl == null) return;
        presenter.loadContentRelated(nextPageUrl);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only logs; the new intent's extras are not read and the current playback continues.
        Log.d(TAG, "on new intent player activity");
        super.onNewIntent(intent);
    }

    /**
     * Index after the item whose asset id equals currentContent's id, falling back to
     * positionToPlay + 1 when none matches.
     */
    public int nextPositionToPlay() {
        if (this.content != null) {
            for (int i = 0; i < this.content.size(); i++) {
                PlayerContent item = this.content.get(i);
                if (item != null && item.getAssetId().equals(String.valueOf(this.currentContent.getId()))) {
                    return i + 1;
                }
            }
        }

        return this.positionToPlay + 1;
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        // Created once; the supplier reads currentContent at each call, so it follows later
        // switches, while live or VOD is fixed at creation.
        if (this.playerFirebaseAnalyticsData == null) {
            this.playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE
                    .createPlayerFirebaseAnalyticsData(
                            liveMode ? FirebaseAnalyticsDataFactory.PlayerType.LIVE
                                    : FirebaseAnalyticsDataFactory.PlayerType.VOD,
                            () -> currentContent,
                            videoView);
        }

        return this.playerFirebaseAnalyticsData;
    }

    private void initFinishPlayerBroadCast() {
        this.finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Clears the static flag at once rather than waiting for onStop.
                if (intent.getAction() != null &&
                        intent.getAction().equalsIgnoreCase(PlayerActivity.ACTION_PLAYER_FINISH)) {
                    finish();
                    PlayerActivity.isPlayerScreenActive = false;
                }
            }
        };
    }

    @Override
    public void displayEpisodeLoading() {
        displayLoading(true);
    }

    @Override
    public void displayEpisodeLoaded() {
        displayLoading(false);
    }

    /**
     * Puts back the position saved by play(), falling back to currentPlayingContent when that
     * index is outside the list, then marks that item selected and expands it.
     */
    private void restorePlayerPlayBackPosition() {
        positionToPlay = videoPosRestoreHolderMap.get(KEY_LAST_PLAYED_POS);
        previousPositionToPlay = positionToPlay;
        clearPreviousSelection();
        PlayerContent playerContent = null;
        if (positionToPlay >= 0 && positionToPlay <= content.size() - 1) {
            playerContent = content.get(positionToPlay);
        } else {
            playerContent = currentPlayingContent;
        }
        currentPlayingContent = playerContent;
        currentPlayingContent.setSelected(true);
        expand(positionToPlay);
    }

    @Override
    public void onCastError() {
        onPlayerError();
    }

    public static void setSeekBarPaddingToZeroPlayerD(SeekBar runPlayerB, String playerTypePlayerB) {
    }

    @Override
    public void onClick(VideoSettings videoSettings, VideoSettingsAdapter.OptionType optionType) {
    }
}
