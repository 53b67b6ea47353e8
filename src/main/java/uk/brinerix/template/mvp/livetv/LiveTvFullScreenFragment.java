/*
 * Shows a landscape, full-screen live TV player with a horizontal strip of channels laid over it.
 * The presenter's EPG result arrives in displayContent, which builds the channel adapter, scrolls
 * to a far-off start position and selects a channel. Selecting a channel runs showInfo, which
 * fills the schedule bindings and starts the entitlement, Wi-Fi-only and parental PIN checks;
 * onPinCheck then asks for video info, and onVideoInfo starts playback. While a live stream plays,
 * a BookMarkRunnable keeps sending the playback position. onResume and onPause switch the host
 * toolbar to its transparent, immersive state and back, and register and unregister a connectivity
 * receiver.
 */
package uk.brinerix.template.mvp.livetv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import se.melravel.tvepg.epgUtils.CompatibilityUtil;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.cast.castView.CastViewFragment;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Serves as the presenter's view, the player's callback target, the PIN popup listener and the
 * channel strip's click listener, so most state changes come in through these callbacks and not
 * through direct calls.
 */
public class LiveTvFullScreenFragment extends CastViewFragment implements PlayerFirebaseAnalyticsDataView, LiveTvView, PlayerCallbacks, View.OnClickListener, PopupUtils.ParentalPinPopupCallbacks, LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener, View.OnTouchListener {
    /**
     * Set by casting the host activity in onCreateView, so the host must implement
     * ActivityCallbacks or that cast throws.
     */
    private ActivityCallbacks activityCallbacks;

    /**
     * Bundle key under which newInstance stores the Parceler-wrapped menu Options that
     * onCreateView reads back.
     */
    public static final String ARG_OPTION = "ARG_OPTION";
    private LiveTvPresenter presenter;
    private MultiPlayerView playerView;
    private FragmentLiveTvFullScreenBinding binding;
    /**
     * System UI flags captured before goFullScreen overrides them; onPause restores them.
     */
    private int previousUiVisibility;
    /**
     * App bar elevation saved before onResume sets it to 0.1; onPause puts it back.
     */
    private float previousElevation;
    /**
     * Channel item width in pixels; half of it is added to a child's left edge to get that item's
     * centre x.
     */
    private int itemWidth;
    private Toast toast;
    /**
     * Channel chosen by the latest showInfo call; the parental, bookmark and video-info steps all
     * read it.
     */
    private Contents currentChannel;
    /**
     * Content from the latest onVideoInfo, set even when that result is then ignored; the
     * analytics supplier and the cast background image read it.
     */
    private Contents currentContent;
    /**
     * Index into the playlist contents list itself, unlike selectedPosition, which is a position
     * in the channel strip.
     */
    private int selectedChannelPosition = 0;
    /**
     * Starts as an empty PopupWindow so isShowing and dismiss can be called before any PIN popup
     * exists; displayPinPopup replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private static final long ONE_SECOND = 1000L;
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * EPG data from displayContent; it is null until content loads, and every channel lookup reads
     * the first content of the first block.
     */
    private EpgResponse.Data data;
    private Options menuOption;
    /**
     * Recreated for each accepted onVideoInfo with the current channel id and first posted from
     * onPlayerReady.
     */
    private BookMarkRunnable bookMarkRunnable;
    private Handler bookMarkApiHandler;
    private LiveTvFullScreenAdapter adapter;
    /**
     * Strip position reported by the last channel click, or -1 before any click; it is reused as
     * the scroll start position when the list is rebuilt.
     */
    private int selectedPosition = -1;

    private BroadcastReceiver broadcastReceiver;
    /**
     * Any scroll of the channel strip restarts the hide timer, so the controls stay visible while
     * the user browses.
     */
    private RecyclerView.OnScrollListener myScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            restartControlsTimer();
        }
    };
    /**
     * Latches true once a broadcast sees Wi-Fi and is cleared when a drop is handled, so one loss
     * of Wi-Fi raises the alert once.
     */
    private boolean wasConnectedToWifi;
    private boolean isConnectedToWifi;
    /**
     * Half the real display width in pixels; a clicked channel is scrolled so that its centre
     * lands on this x.
     */
    private int middleScreen;

    private Handler controlsHandler = new Handler();
    /**
     * Hides the overlay only if it is still visible; passing true to showHideControllers hides it.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.containerRl.getVisibility() == View.VISIBLE) {
            showHideControllers(true);
        }
    };
    /**
     * Default of 3000 ms; onCreateView recomputes it from the accessibility settings.
     */
    private long controlsTimeout = 3000;
    /**
     * True while the Wi-Fi-only alert is open, so the receiver does not stack another dialog on
     * top of it.
     */
    private boolean isShowingWifiPopup = false;
    private HashMap<String, Integer> previousPosHolderMap = new HashMap<>();
    private final String KEY_LAST_PLAYED_POS = "last_player_pos";

    /**
     * Parceler wraps the Options so they can go into the Bundle; onCreateView unwraps them, so a
     * fragment built without this factory has no arguments.
     */
    public static LiveTvFullScreenFragment newInstance(Options option) {
        LiveTvFullScreenFragment fragment = new LiveTvFullScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(option));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() != null) {
            // Forces sensor landscape while the fragment exists; onDestroy returns phones to
            // portrait.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        // Needed for onCreateOptionsMenu to hide search and for onOptionsItemSelected to receive
        // the up button.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_tv_full_screen, container, false);
        playerView = binding.getRoot().findViewById(R.id.player_view);
        // Read before any goFullScreen call, so onPause can restore the host's original flags.
        previousUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        if (getActivity().findViewById(R.id.app_bar_layout) != null) {
            previousElevation = getActivity().findViewById(R.id.app_bar_layout).getElevation();
        }
        itemWidth = (int) getActivity().getResources().getDimension(R.dimen.list_item_home_c_menu_width);
        AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // With touch exploration on this gives 1000 * 60 = 60000 ms, so screen-reader users have
        // time to reach the controls; otherwise it gives 3000 ms.
        controlsTimeout = 1000 * (am != null && am.isTouchExplorationEnabled() ? 60 : 3);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Real metrics include the system bar areas; for example, a display 2340 px wide gives a
        // middleScreen of 1170.
        wm.getDefaultDisplay().getRealMetrics(metrics);
        middleScreen = metrics.widthPixels / 2;
        activityCallbacks = (ActivityCallbacks) getActivity();
        presenter = new LiveTvPresenter(this, new CmsRepositoryImpl());
        // onResume needs menuOption to highlight the menu entry, so the arguments from newInstance
        // must be present.
        menuOption = Parcels.unwrap(getArguments().getParcelable(ARG_OPTION));
        presenter.loadLiveTvContent();
        presenter.loadLiveTvContent();
        bookMarkApiHandler = new Handler();
        // Created here but registered only in onResume and unregistered in onPause, so it reacts
        // only while the fragment is resumed.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each broadcast re-reads the Wi-Fi state instead of parsing the intent, so the
                // custom action, Wi-Fi state changes and connectivity changes are all handled the
                // same way.
                isConnectedToWifi = AppUtils.isConnectedToWifi();
                if (isConnectedToWifi) {
                    wasConnectedToWifi = true;
                }
                // Return only after the state has been latched, so the Wi-Fi flags still track
                // changes while the alert is open.
                if(isShowingWifiPopup) return;
                if (SharedPreferencesUtils.isWifiOnly()) {
                    // Fires only on a move from Wi-Fi to no Wi-Fi; the case of starting without
                    // Wi-Fi is handled in onResume.
                    if (!isConnectedToWifi && wasConnectedToWifi) {
                        wasConnectedToWifi = false;
                        if (playerView != null) {
                            playerView.pause();
                            displayWifiOnlyAlert(context);
                        }
                    }
                }
            }
        };
        binding.setVariable(149, presenter);
        binding.setVariable(87, presenter.loadString(getString(R.string.fullscreen_bt)));

        // onTouch returns true for every event, so the player view's own touch handling is
        // bypassed; onTouch calls performClick to reach onClick.
        playerView.setOnTouchListener(this);
        playerView.setOnClickListener(this);
        // Removing first guarantees that only one copy of the scroll listener is attached.
        binding.channelsRv.removeOnScrollListener(myScrollListener);
        binding.channelsRv.addOnScrollListener(myScrollListener);
        binding.backBt.setOnClickListener(this);
        // On first creation data is still null, so the showInfo call inside returns early and only
        // the player view gets built.
        initPlayer();


        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search action is hidden on this screen only; other fragments see the menu unchanged.
        MenuItem item = menu.findItem(R.id.search);
        if (item != null)
            item.setVisible(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the home/up button, acts as back; returning false leaves the
        // event unconsumed.
        getActivity().onBackPressed();
        return false;
    }

    /**
     * The flag is set before the dialog shows so that later broadcasts are ignored. The positive
     * button resumes playback; the negative button only clears the flag and leaves the player
     * paused.
     */
    private void displayWifiOnlyAlert(Context context) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(context, presenter.loadString(context.getResources().getString(R.string.wifi_only_key)),
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)),
                presenter.loadString(context.getResources().getString(R.string.continue_watching)),
                presenter.loadString(context.getResources().getString(R.string.back)), (dialog, which) -> {
                    isShowingWifiPopup = false;
                    playerView.resume();
                },(dialog,which) -> {
                    isShowingWifiPopup = false;
                });
        // Reapplies the immersive flags after the dialog is shown.
        goFullScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        if (playerView != null) {
            playerView.destroy(false);
        }
        // Tablets keep whatever orientation they are in; phones are put back to sensor portrait.
        if (!CompatibilityUtil.isTablet(getActivity()))
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Stops any pending bookmark post so it cannot run against a destroyed player.
        if(bookMarkApiHandler != null && bookMarkRunnable != null) bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        // Created lazily once; the supplier lambda reads currentContent each time it is called, so
        // the analytics always see the latest content and not the value at creation.
        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE, () -> currentContent, playerView);
        }
        return playerFirebaseAnalyticsData;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            // Undoes what onResume applied: the container margin, the elevation and the toolbar
            // and app bar colours, and it drops the toolbar click listener, which points at this
            // fragment.
            if (getActivity().findViewById(R.id.app_bar_layout) != null && getActivity().findViewById(com.dustx.R.id.toolbar) != null) {
                CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) getActivity().findViewById(R.id.container_container_rl).getLayoutParams());
                params.setMargins(0, 0, 0, 0);
                getActivity().findViewById(R.id.app_bar_layout).setElevation(previousElevation);
                getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(getActivity().getResources().getColor(R.color.color_no_11));
                getActivity().findViewById(com.dustx.R.id.toolbar).setOnClickListener(null);
                getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources().getColor(R.color.color_no_11));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.color_no_11)));
                // With the home_c menu orientation the action bar stays but loses its home/up
                // button; otherwise the action bar is shown again.
                if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                } else {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().show();
                }
            }
        }
        // The player is destroyed on every pause; onResume rebuilds it through initPlayer.
        if (playerView != null) {
            playerView.pause(false);
            playerView.destroy(false);
        }
        if (getActivity() != null) {
            // Matches the registerReceiver in onResume; pause and resume must stay paired, or
            // unregistering fails.
            getActivity().unregisterReceiver(broadcastReceiver);
            getActivity().getWindow().getDecorView().setSystemUiVisibility(previousUiVisibility);
        }

        // Stops the bookmark loop so no positions are sent while the fragment is in the
        // background.
        if (bookMarkApiHandler != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }

    }

    /**
     * Hides the status and navigation bars; with sticky immersive mode, a swipe shows them briefly
     * before they hide again.
     */
    public void goFullScreen() {
        if (getActivity() == null) return;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            if (getActivity().findViewById(R.id.app_bar_layout) != null && getActivity().findViewById(com.dustx.R.id.toolbar) != null) {
                // The negative top margin equal to the toolbar height pulls the content up under
                // the toolbar, which is made transparent so the video shows through it.
                getActivity().findViewById(R.id.app_bar_layout).setElevation((float) 0.1);
                ((CoordinatorLayout.LayoutParams) getActivity().findViewById(R.id.container_container_rl).getLayoutParams())
                        .setMargins(0, getActivity().findViewById(com.dustx.R.id.toolbar).getHeight() * -1, 0, 0);

                getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                ((AppCompatActivity) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
                // A tap on the toolbar area toggles the overlay controls through onClick.
                getActivity().findViewById(com.dustx.R.id.toolbar).setOnClickListener(LiveTvFullScreenFragment.this);
                activityCallbacks.setToolbarTitle(null, null, false, false, getString(R.string.appium_live_tv_d_page_title));
            }

        }
        goFullScreen();
        // The overlay starts fully transparent and is faded in over 2 seconds once the strip has
        // been scrolled.
        binding.containerRl.setAlpha(0.0f);
        // Runs only when coming back with content already loaded; it repeats displayContent's
        // scroll and reselect step so playback restarts on the chosen channel.
        if (data != null) {
            List<Contents> contentsList = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
            Contents currentChannel = contentsList.get(adapter.getSelectedPosition());
            // Start near the middle of the looping channel list so it can scroll both ways
            int startingPosition = (selectedPosition > -1 ? selectedPosition : (Integer.MAX_VALUE / 2 / contentsList.size()) * contentsList.size() + contentsList.size());
            binding.channelsRv.scrollToPosition(startingPosition);
            // Posted so that it runs after layout, when the strip's children exist. Clicking the
            // selected child with its centre x recentres it and restarts that channel through
            // showInfo.
            binding.channelsRv.post(() -> {
                for (int i = 0; i < binding.channelsRv.getChildCount(); i++) {
                    if (binding.channelsRv.getChildAt(i).isSelected()) {
                        onChannelItemClicked(currentChannel, getChannelPosition(currentChannel), binding.channelsRv.getChildAt(i).getLeft() + (itemWidth) / 2, selectedPosition);
                        binding.containerRl.animate().alpha(1.0f).setDuration(2000).start();
                        break;
                    }
                }
                binding.containerRl.animate().alpha(1.0f).setDuration(2000).start();
            });
        }
        // Highlights this screen's entry in the host menu.
        activityCallbacks.selectMenu(menuOption.getId());
        // Listens for the custom action plus the system Wi-Fi state and connectivity changes;
        // every one of them runs the same receiver check.
        IntentFilter intentFilter1 = new IntentFilter("ARG_IS_CONNECTED_TO_WIFI");
        intentFilter1.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter1.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter1.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(broadcastReceiver, intentFilter1);

        // In Wi-Fi-only mode without Wi-Fi the alert appears instead of playback; otherwise the
        // player destroyed in onPause is rebuilt and resumed.
        if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
            displayWifiOnlyAlert(getActivity());
        } else {
            initPlayer();
            if (playerView != null) {
                playerView.resume();
            }
        }
    }

    /**
     * Linear search by id over the playlist. An id that is not found gives 0, so an unknown
     * channel falls back to the first one; for example, the third channel returns 2.
     */
    private int getChannelPosition(Contents contents) {
        int index = 0;
        for (Contents currentContents : data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents()) {
            if (contents.getId() == currentContents.getId()) {
                return index;
            }
            index++;
        }
        return 0;
    }

    @Override
    public void displayLoading(boolean status) {
        activityCallbacks.setIsLoading(status);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
        // Shows the server's description when there is internet, and the localized no-internet
        // text otherwise.
        showToastMessage(AppUtils.hasInternet() ? error.getDescription() : presenter.loadString(getResources().getString(R.string.no_internet)));
    }

    @Override
    public void displayContent(EpgResponse.Data data, EpgResponse.Data epgData) {
        // Stored first because showInfo and getChannelPosition read the field and not the
        // parameter.
        this.data = data;
        binding.containerRl.animate().alpha(1.0f).setDuration(1000).start();
        binding.channelsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The cast requires the playlist contents to be an ArrayList; any other List type throws
        // here.
        adapter = new LiveTvFullScreenAdapter((ArrayList<Contents>) this.data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents(), this);
        binding.channelsRv.setAdapter(adapter);

        List<Contents> contentsList = this.data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
        Contents currentChannel = contentsList.get(adapter.getSelectedPosition());
        // Example with 40 channels: Integer.MAX_VALUE / 2 = 1073741823, / 40 = 26843545, * 40 =
        // 1073741800, + 40 = 1073741840. The result is a multiple of the list size.
        int startingPosition = (selectedPosition > -1 ? selectedPosition : (Integer.MAX_VALUE / 2 / contentsList.size()) * contentsList.size() + contentsList.size());
        binding.channelsRv.scrollToPosition(startingPosition);
        binding.channelsRv.post(() -> {
            for (int i = 0; i < binding.channelsRv.getChildCount(); i++) {
                if (binding.channelsRv.getChildAt(i).isSelected()) {
                    onChannelItemClicked(currentChannel, getChannelPosition(currentChannel), binding.channelsRv.getChildAt(i).getLeft() + (itemWidth) / 2, selectedPosition);
                    binding.containerRl.animate().alpha(1.0f).setDuration(2000).start();
                    // Once a selected child is found, the overlay is hidden so the video is shown
                    // unobstructed.
                    toggleUiVisibility(true);
                    break;
                }
            }
            binding.containerRl.animate().alpha(1.0f).setDuration(2000).start();
        });
        // Starts the first load on playlist index 0, because selectedChannelPosition defaults to
        // 0.
        showInfo(selectedChannelPosition);

    }

    @Override
    public void displayContent(EpgResponse.Data data) {
        // Delegates with no EPG data.
        displayContent(data, null);
    }

    private void initPlayer() {
        if (playerView != null) {
            // Registers this fragment as the player's callbacks and analytics view. showInfo then
            // reselects the current channel, which starts playback again after the player has been
            // rebuilt.
            playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
            showInfo(selectedChannelPosition);
        }
    }

    /**
     * Throws if position is outside the playlist; callers pass indices from getChannelPosition or
     * stored selections.
     */
    private void showInfo(int position) {
        if (data == null) return;
        Contents content = data.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(position);
        currentChannel = content;
        selectedChannelPosition = position;
        List<Scheduling> schedulingList = LiveTvUtils.getCurrentAndNextSchedule(content.getScheduling());
        // An empty Scheduling stands in when there are fewer than two entries, so both slots
        // always get a name.
        Scheduling current = schedulingList.size() > 0 ? schedulingList.get(0) : new Scheduling();
        Scheduling next = schedulingList.size() > 1 ? schedulingList.get(1) : new Scheduling();
        // A missing name is replaced with the localized no-schedule text, so the layout never
        // shows null.
        if (current.getName() == null) {
            current.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }
        if (next.getName() == null) {
            next.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }
        binding.setVariable(175, current);
        binding.setVariable(217, LiveTvUtils.getTimeInfo(current, presenter));
        binding.setVariable(153, LiveTvUtils.getProgress(current));
        binding.setVariable(174, next);
        binding.setVariable(216, LiveTvUtils.getTimeInfo(next, presenter));

        // Only channels with a live stream that has an id are played. The player is paused and
        // hidden until onVideoInfo shows it again.
        if (playerView != null && content.getStreams() != null && content.getStreams().size() > 0 && content.getStreamFromType("live").getId() != null) {
            playerView.pause();
            playerView.setVisibility(View.GONE);
            if (!AppUtils.hasInternet()) {
                showToastMessage(presenter.loadString(getString(R.string.no_internet)));
                return;
            }
            // Entitlements are checked when no login is needed, or when one is needed and the user
            // is logged in; otherwise a login toast appears and nothing plays.
            if (!LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo()){
                presenter.checkEntitlements(content);
            }else if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && presenter.isUserLoggedIn()) {
                presenter.checkEntitlements(content);
            } else {
                showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
            }
        } else if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
        }

    }

    private void showToastMessage(String message) {
        // Cancelling the previous toast keeps rapid messages from queueing up behind each other.
        if (toast != null) toast.cancel();
        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }


    @Override
    public void updateOptions(ArrayList<VideoSettings> availableQuality, ArrayList<VideoSettings> availableSubtitles, ArrayList<VideoSettings> availableLanguages) {

    }

    @Override
    public void onVideoInfo(VideoInfoResponse video, Contents content) {

        // Set before the checks, so analytics sees this content even when the result is then
        // ignored.
        currentContent = content;
        // Drops results for a channel that is no longer selected, for example when the user
        // switched again before the request returned.
        if (content == null || currentChannel.getId() != content.getId()) return;
        if (video == null && playerView != null) {
            playerView.pause();
            playerView.setVisibility(View.GONE);
        } else {
            if (playerView != null) {
                playerView.playVideo(video.getData().getStream().createPlayVideoParams(0L, currentContent));
                playerView.resume();
                playerView.setVisibility(View.VISIBLE);
            }
        }
        // Cancels the previous channel's bookmark loop. The new runnable starts with prevId -1, so
        // the next onPlayerReady posts it.
        if (bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
        bookMarkRunnable = new BookMarkRunnable(currentChannel.getId());
    }

    @Override
    public void onPlayerReady(boolean isLive) {
        activityCallbacks.setIsLoading(false);

        if (bookMarkRunnable != null) {
            if (isLive) {
                // Example: a new runnable has prevId -1 and assetId 42, so it is posted and prevId
                // becomes 42. Later ready events for the same channel, such as after buffering, do
                // not start a second loop.
                if (bookMarkRunnable.prevId != bookMarkRunnable.assetId) {
                    bookMarkApiHandler.post(bookMarkRunnable);
                    bookMarkRunnable.prevId = bookMarkRunnable.assetId;
                }
            }

        }
        // Reapplies the immersive flags after the player becomes ready.
        goFullScreen();
    }


    @Override
    public void onBuffering() {
        activityCallbacks.setIsLoading(true);
    }


    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse response) {

    }

    @Override
    public void displayNoContent() {

    }

    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        // An empty page followed by a null next-page URL marks the carousel as finished.
        widget.addItems(new ArrayList<>());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(null);
        }
    }

    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl) {
        // Appends this page's items and stores the URL of the next page, if any.
        widget.addItems(playlist.getContents());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(nextPageUrl);
        }
    }

    @Override
    public void onEntitlements(boolean hasAccess) {
        // Clears the loading state whatever the outcome.
        displayLoading(false);
        if (!hasAccess) {
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
        } else {
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                // Continuing from the Wi-Fi alert still goes through the parental check; the
                // negative button has no listener, so nothing plays.
                PopupUtils.displayAlertDialog(getActivity(), presenter.loadString(getResources().getString(R.string.wifi_only_key)),
                        presenter.loadString(getResources().getString(R.string.wifi_only_error)),
                        presenter.loadString(getResources().getString(R.string.continue_watching)),
                        presenter.loadString(getResources().getString(R.string.back)), (dialog, id) -> {
                            handleParental();
                        }, null);
            } else {
                handleParental();
            }

        }
    }

    private void handleParental() {
        // The check applies only when parental controls are active and the setting id is non-zero;
        // otherwise playback goes straight on.
        if (presenter.hasParentalControlsActive() && presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
            AccountInfoResponse.Setting settings = presenter.getUserInfo().getParentalControls().getSetting();
            boolean isPinRequired = true;
            // isPinRequired stays true unless a rating with the setting's country code has a level
            // at or below the setting's level. For example, a setting of level 12 and a channel
            // rated 15 in that country needs the PIN; a rating of 12 does not. A channel with no
            // ratings, or none matching the country, needs the PIN.
            for (AgeRating ageRating : currentChannel.getAgeRating()) {
                if (ageRating.getCountryCode().equals(settings.getCountryCode())) {
                    isPinRequired = ageRating.getLevel() > settings.getLevel();
                    break;
                } else {
                    isPinRequired = true;
                }
            }
            // The popup is skipped when AppUtils reports that a parental PIN was already entered.
            if (isPinRequired && !AppUtils.hasInsertedParentalPin()) {
                displayPinPopup();
            } else {
                onPinCheck(true, null);
            }
        } else {
            onPinCheck(true, null);
        }
    }

    @Override
    public void onPlayerInitialized() {
    }

    @Override
    public void onPlayerError() {

    }

    @Override
    public void onAdBreakStarted() {
    }

    @Override
    public void onAdBreakEnded() {
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> cuePointsList, List<Integer> cuePointTypesList) {

    }

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onPinCheck(boolean success, String message) {
        // Success dismisses any PIN popup and requests the channel's video info, which leads to
        // onVideoInfo. Failure shows the message as an error and reopens the popup.
        displayLoading(false);
        if (success) {
            if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
            presenter.getVideoInfoAndResumeFromLastPlayedPosition(currentChannel);
            Log.d(this.getClass().getSimpleName(), " Current playing channel position : " + currentChannel);
        } else {
            onError(new uk.brinerix.template.models.dto.Error(message));
            displayPinPopup();
        }
    }

    private void displayPinPopup() {
        // Only one PIN popup is shown at a time. The new one reports back through onPinInserted
        // and onPopupDismiss on this fragment.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupUtils.displayInsertPinPopup(
                getActivity(), presenter.loadString(getString(R.string.insert_pin_key)),
                presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)),
                presenter.loadString(getString(R.string.pin_length_wrong_key)), this, ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));
        goFullScreen();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back button or toolbar tap. A toolbar tap passes the current overlay state, so a visible
        // overlay hides and a hidden one shows, and the hide timer restarts.
        if (id == R.id.back_bt) {
            if (getActivity() != null) getActivity().onBackPressed();
        } else if (id == com.dustx.R.id.toolbar) {
            restartControlsTimer();
            showHideControllers(binding.containerRl.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void onPinInserted(String pin) {
        // The presenter verifies the PIN.
        presenter.checkParentalPin(pin);
    }

    @Override
    public void onPopupDismiss() {
        // Cancelling the PIN brings back the stream that showInfo paused and hid, and the adapter
        // returns its highlight to the previous channel.
        restorePlayBack();
        adapter.restorePreviousPosition();
    }


    @Override
    public void onChannelItemClicked(Contents contents, int position, int itemCentreX, int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.selectedChannelPosition = position;
        showInfo(this.selectedChannelPosition);
        // This always equals itemCentreX - middleScreen. With middleScreen 1170, a centre at 1500
        // scrolls by 330 and a centre at 900 scrolls by -270, which brings the item to mid-screen.
        int offset = itemCentreX > middleScreen ? (itemCentreX - middleScreen) : (itemCentreX < middleScreen ? ((middleScreen - itemCentreX) * -1) : 0);
        binding.channelsRv.smoothScrollBy(offset, 0, new AccelerateInterpolator());
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN cancels the timer so the controls cannot hide during a touch. ACTION_UP
        // toggles them and restarts the countdown.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            playerView.performClick();
            restartControlsTimer();
            showHideControllers(binding.containerRl.getVisibility() == View.VISIBLE);
        }
        return true;
    }

    private void restartControlsTimer() {
        // Cancelling first keeps at most one hide callback pending.
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    private void showHideControllers(boolean visible) {
        toggleUiVisibility(visible);
    }

    private void toggleUiVisibility(boolean visible) {
        AppCompatActivity parent = (AppCompatActivity) getActivity();
        if (parent == null) return;
        // true hides the overlay, the action bar and the top bar and clears the container margin.
        // false shows them again with the negative toolbar-height margin, so the content stays
        // under the transparent toolbar.
        if (visible) {
            binding.containerRl.setVisibility(View.GONE);
            if (parent.getSupportActionBar() != null) {
                parent.getSupportActionBar().hide();
            }
            if (parent.findViewById(R.id.container_container_rl) != null) {
                CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) parent.findViewById(R.id.container_container_rl).getLayoutParams());
                params.setMargins(0, 0, 0, 0);
            }
            if (parent.findViewById(R.id.top_bar) != null) {
                parent.findViewById(R.id.top_bar).setVisibility(View.GONE);
            }
            if (parent.getSupportActionBar() != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                parent.getSupportActionBar().setDisplayShowHomeEnabled(false);
                parent.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }

        } else {
            binding.containerRl.setVisibility(View.VISIBLE);
            if (parent.getSupportActionBar() != null) {
                parent.getSupportActionBar().show();
            }
            if (parent.findViewById(R.id.container_container_rl) != null) {
                CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) parent.findViewById(R.id.container_container_rl).getLayoutParams());
                params.setMargins(0, parent.findViewById(com.dustx.R.id.toolbar).getHeight() * -1, 0, 0);
            }
            if (parent.findViewById(R.id.top_bar) != null) {
                parent.findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
            }
            // With the home_c orientation the up button appears only while the controls show; if
            // configured, the close icon replaces it.
            if (parent.getSupportActionBar() != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                parent.getSupportActionBar().setDisplayShowHomeEnabled(true);
                parent.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                if (LocalConfigUtils.getInstance().useXAsBack()) {
                    parent.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
                }
            }
        }
    }

    @Override
    public void onCastSessionStarted() {
        // Shows the background image while the video is playing on a cast device instead of
        // locally.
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
        // Treated like a live player becoming ready, to stop loading and start bookmarking.
        // currentContent must be set here or reading its image throws.
        onPlayerReady(true);
        ImageUtils.setImage((ImageView) binding.getRoot().findViewById(com.dustx.R.id.background_image), currentContent.getImage().getImageUrl());
        showExpandedController();
        // Shows the expanded cast controller, then leaves this screen.
        getActivity().onBackPressed();
    }

    private void restorePlayBack() {
        // Shows the player again and resumes the stream that showInfo paused and hid.
        playerView.setVisibility(View.VISIBLE);
        playerView.resume();
    }

    /**
     * Sends bookmarks in a loop: every 5 seconds once the position is above 0, and it retries
     * every second until then. It stops when the player is gone or assetId is -1. onVideoInfo,
     * onPause and onDestroy cancel it with removeCallbacks.
     */
    class BookMarkRunnable implements Runnable {
        /**
         * onPlayerReady sets this to assetId after the first post, so later ready events do not
         * start the loop twice.
         */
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
                    bookMarkApiHandler.postDelayed(this, 5000);
                } else {
                    bookMarkApiHandler.postDelayed(this, 1000);
                }
            }
        }
    }
}
