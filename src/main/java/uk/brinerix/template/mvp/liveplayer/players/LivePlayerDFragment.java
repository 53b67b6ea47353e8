/*
 * Hosts a landscape live TV player with a vertical channel strip and a programme strip beside it,
 * and switches channels through the presenter's entitlement, Wi-Fi-only and parental-pin checks
 * before asking for stream info. Once displayContent has built both lists from the EPG, a channel
 * pick runs onItemClicked, then checkEntitlements, onEntitlements, handleParental, onPinCheck and
 * getVideoInfo, and finally onVideoInfo, which starts the stream and redraws the info panel.
 * Player, ad and cast callbacks switch layouts and the loading state. A shared handler auto-hides
 * the controls, and a one-second loop refreshes programme rows. While a channel plays, a repeating
 * runnable sends bookmarks. Lifecycle methods swap the activity between immersive player styling
 * and its normal toolbar, and register or unregister a connectivity receiver.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import org.parceler.Parcels;

import se.melravel.tvepg.app.EPGManager;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.cast.castView.CastViewFragment;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvDChannelAdapter;
import uk.brinerix.template.adapters.LiveTvDProgramAdapter;
import uk.brinerix.template.adapters.LiveTvFullScreenAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.databinding.FragmentLivePlayerDBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerPresenter;
import uk.brinerix.template.mvp.liveplayer.LivePlayerView;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.mvp.livetv.LiveTvView;
import uk.brinerix.template.mvp.player.MarkedSeekBar;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Implements the live player view, the presenter's live TV view, player and cast callbacks, pin
 * popup callbacks and the item listeners of both strips and the related popup, so every flow
 * reports back into this one fragment.
 */
public class LivePlayerDFragment extends CastViewFragment implements PlayerFirebaseAnalyticsDataView,
        LivePlayerView, LiveTvView, PlayerCallbacks, View.OnClickListener, PopupUtils.ParentalPinPopupCallbacks,
        LiveTvFullScreenAdapter.OnHomeCMenuItemClickListener, View.OnTouchListener, LiveTvDChannelAdapter.OnLiveDChannelItemClickListener,
        LiveTvDProgramAdapter.OnLiveDProgramItemClickListener, OnItemClickedListener, OnLoadMoreListener {
    /**
     * Bundle key for the wrapped menu option; newInstance(Options) stores it and onCreateView
     * unwraps it.
     */
    private static final String ARG_OPTION = "ARG_OPTION";
    /**
     * Bundle key for the channel id to open; onCreateView reads it back with -2 as the default.
     */
    private static final String ARG_CHANNEL = "ARG_CHANNEL";
    private static final long ONE_SECOND = 1000;
    private Options menuOption;
    private FragmentLivePlayerDBinding binding;
    private PlayerLiveAccessibilityIDs accessibilityIDs;

    private MultiPlayerView playerView;
    /**
     * The channel that is playing; onVideoInfo sets it when a new stream starts, and onResume
     * clears it after it re-checks entitlements.
     */
    private Contents currentChannel;
    private ActivityCallbacks activityCallbacks;
    private LiveTvDChannelAdapter channelAdapter;
    private LivePlayerPresenter presenter;
    /**
     * Index of the channel the user committed to; the strips snap back to it when the controls
     * hide, and onDestroy and showInfo report its id as the result.
     */
    private int selectedChannelPosition = 0;

    /**
     * Latest Wi-Fi state as read by the connectivity receiver.
     */
    private boolean isConnectedToWifi;

    /**
     * Latch set whenever Wi-Fi is seen, so the Wi-Fi-only alert fires only on a change from Wi-Fi
     * to no Wi-Fi and not on every later broadcast.
     */
    private boolean wasConnectedToWifi;

    /**
     * Full EPG used to build both strips; a null value makes showInfo return early and makes
     * onResume skip its scroll restore.
     */
    private EpgResponse.Data epgData;
    /**
     * On-now EPG handed to the related popup; onVideoInfo patches its first content's playlist
     * name and layout.
     */
    private EpgResponse.Data onNowData;
    /**
     * Width of a menu item; onResume adds half of it to a child's left edge to get the midX it
     * passes on.
     */
    private int itemWidth;
    /**
     * Starts as an empty window so isShowing checks work before any pin popup exists;
     * displayPinPopup replaces it.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private ArrayList<Scheduling> programsList = new ArrayList<>();
    /**
     * Scroll target that onResume uses when it is 0 or above; at -1 onResume computes a position
     * near the middle of the channel list instead.
     */
    private int selectedPosition = -1;
    /**
     * Id of the channel being switched to; -2 means none was passed in, and onPinCheck sets -1
     * after a failed pin.
     */
    private int channelId = -2;
    /**
     * Tracks which channel row the snap helper centres and previews that channel's programmes
     * without switching playback.
     */
    private RecyclerView.OnScrollListener channelsScrollListener = new RecyclerView.OnScrollListener() {

        // Lets the listener refresh the panel only when the snapped row changes, not on every
        // scroll pixel.
        private int previousChannelSnapPosition = -1;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The snapped view's adapter position, or 0 when there is no layout manager or snap
            // helper.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int position = layoutManager != null && channelsSnapHelper != null ?
                    layoutManager.getPosition(channelsSnapHelper.findSnapView(layoutManager)) : 0;
            // The info panel is refreshed whenever the snap lands on a different item from the
            // last recorded position.
            if (previousChannelSnapPosition != position) {
                updateChannelItem(position);
                showInfo(true, false, position, channelAdapter.getItems().get(position));
                previousChannelSnapPosition = position;
            }

            // Any scroll keeps the controls on screen by restarting the hide countdown.
            restartControlsTimer();
        }
    };

    /**
     * Programme scrolling only restarts the hide countdown; it never changes the selection.
     */
    private RecyclerView.OnScrollListener programsScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            restartControlsTimer();
        }
    };

    /**
     * Shared by restartControlsTimer and cancelControlsTimer, so only one hide callback is pending
     * at a time.
     */
    private Handler controlsHandler = new Handler();
    /**
     * Hides the controls when the countdown ends, but only if the top bar is still visible.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.topBar.getVisibility() == View.VISIBLE)
            showHideControllers(true);
    };
    /**
     * Hide delay in milliseconds; onCreateView sets it to 60 000 under touch exploration and 3 000
     * otherwise.
     */
    private long controlsTimeout = 3000;
    /**
     * True while the Wi-Fi-only dialog is open, so broadcasts do not stack more dialogs.
     */
    private boolean isShowingWifiPopup = false;
    private DateFormat simpleDateFormat = new SimpleDateFormat("d MMM HH:mm", Locale.getDefault());
    private LiveTvDProgramAdapter programAdapter;
    private Handler uiHandler;
    /**
     * Redraws programme rows once a second while the controls are visible, so progress and live
     * markers stay current; it reposts itself until onDestroy removes it.
     */
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            if (programAdapter != null && binding.topBar.getVisibility() == View.VISIBLE) {
                programAdapter.notifyDataSetChanged();
            }
            // Reposts every time, even while hidden, so the refresh picks up again as soon as the
            // top bar shows.
            uiHandler.postDelayed(updateUI, ONE_SECOND);
        }
    };

    /**
     * One pager snap helper per strip, so each strip settles on a single centred row.
     */
    private PagerSnapHelper channelsSnapHelper = new PagerSnapHelper(), programsSnapHelper = new PagerSnapHelper();
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Tells onDestroy whether the receiver is still registered, since onPause unregisters it only
     * outside picture-in-picture.
     */
    private boolean receiverRegistered;
    /**
     * System UI flags in use before this screen went immersive; onPause puts them back.
     */
    private int previousUiVisibility;
    /**
     * App bar elevation before onResume set it to 0.1; onPause puts it back, with 0 saved when the
     * activity has no app bar.
     */
    private float previousElevation;
    private Toast toast;
    private Handler bookMarkApiHandler;
    /**
     * Last content passed to onVideoInfo; the analytics supplier and the cast background read it.
     */
    private Contents currentContent;
    /**
     * Bookmark loop for the current asset; onVideoInfo replaces it and onPlayerReady starts it.
     */
    private BookMarkRunnable bookMarkRunnable;
    // Picasso keeps a Target only weakly: held here until the reminder's image callback has run.
    private Target reminderImageTarget;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; state
     * arrives through the arguments bundle.
     */
    public LivePlayerDFragment() {
    }

    /**
     * Opens the player for a menu entry; the channel id is left unset, so onCreateView falls back
     * to -2.
     */
    public static LivePlayerDFragment newInstance(Options menuOption) {
        LivePlayerDFragment frag = new LivePlayerDFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_OPTION, Parcels.wrap(menuOption));
        frag.setArguments(args);
        return frag;
    }

    /**
     * Opens the player on a given channel id; displayContent looks the channel up by that id once
     * the EPG arrives.
     */
    public static LivePlayerDFragment newInstance(int channelId) {
        LivePlayerDFragment frag = new LivePlayerDFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL, channelId);
        frag.setArguments(args);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_player_d, container, false);

        // Saved before anything changes so onPause can restore the activity's own system UI flags.
        previousUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        previousElevation = getActivity().findViewById(R.id.app_bar_layout) != null ?
                getActivity().findViewById(R.id.app_bar_layout).getElevation() : 0;

        itemWidth = (int) getActivity().getResources().getDimension(R.dimen.list_item_home_c_menu_width);

        AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Touch-exploration users get 60 s before the controls hide; everyone else gets 3 s. The
        // multiplication turns seconds into the millisecond delay for postDelayed.
        controlsTimeout = 1000L * (am != null && am.isTouchExplorationEnabled() ? 60 : 3);

        DisplayMetrics realMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
        // Optional host callbacks; displayLoading falls back to LoadingCallback when the activity
        // does not implement these.
        activityCallbacks = getActivity() instanceof ActivityCallbacks ? (ActivityCallbacks) getActivity() : null;
        presenter = new LivePlayerPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        accessibilityIDs = PlayerLiveAccessibilityIDs.Companion.createAccessibilityIDs(getContext(), "player_layout_d");
        // Without arguments, menuOption stays null and channelId keeps -2.
        if (getArguments() != null) {
            menuOption = (Options) Parcels.unwrap(getArguments().getParcelable(ARG_OPTION));
            channelId = getArguments().getInt(ARG_CHANNEL, -2);
        }
        // Starts the EPG load; the strips and the first channel are set up in displayContent,
        // which receives the result.
        presenter.loadEpgContent(true);
        bookMarkApiHandler = new Handler();

        // Reacts to connectivity broadcasts. With the Wi-Fi-only setting on, losing Wi-Fi after
        // having had it pauses playback and shows the alert.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The latch is set before the popup check, so a reconnect while the dialog is open
                // is still recorded.
                isConnectedToWifi = AppUtils.isConnectedToWifi();
                if (isConnectedToWifi) {
                    wasConnectedToWifi = true;
                }
                if (isShowingWifiPopup) {
                    return;
                }
                // Fires only when Wi-Fi was seen since the last alert, and clears the latch so one
                // drop yields one alert.
                if (SharedPreferencesUtils.isWifiOnly() && !isConnectedToWifi
                        && wasConnectedToWifi) {
                    wasConnectedToWifi = false;
                    if (playerView != null) {
                        playerView.pause();
                        displayWifiOnlyAlert(context);
                    }
                }
            }
        };

        // playerView must be assigned before initPlayer, which hands it to the player setup and
        // the analytics factory.
        playerView = binding.getRoot().findViewById(R.id.player_view);
        // Data binding variables for the presenter and the fullscreen button text
        binding.setVariable(149, presenter);
        binding.setVariable(87, presenter.loadString(getString(R.string.fullscreen_bt)));
        binding.setAccessibilityIDs(accessibilityIDs);

        // The fragment takes touches on the player itself, and onTouch turns a tap into a show or
        // hide of the controls.
        playerView.setOnTouchListener(this);
        playerView.setOnClickListener(this);
        binding.backBt.setOnClickListener(this);
        binding.relatedButtonContainer.setOnClickListener(this);
        // Removing first avoids registering the same listener twice, since displayContent adds it
        // again.
        binding.channelsRv.removeOnScrollListener(channelsScrollListener);
        binding.channelsRv.addOnScrollListener(channelsScrollListener);

        binding.relatedLabel.setText(presenter.loadString(getString(R.string.live_player_d_channels)));

        initPlayer();
        uiHandler = new Handler(); //Creates the handler for the UI thread
        // Starts the once-a-second programme refresh; onDestroy removes it.
        uiHandler.post(updateUI);
        return binding.getRoot();
    }

    /**
     * Marks the channel strip as selected only when the snapped row is the one the adapter has
     * selected, so a previewed row shows as unselected.
     */
    public void updateChannelItem(int position) {
        binding.channelsRv.setSelected(channelAdapter.getSelectedPosition() == position);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The search item is hidden on the player screen when the menu has one.
        MenuItem search = menu.findItem(R.id.search);
        if (search != null)
            search.setVisible(false);
    }

    /**
     * Shows the Wi-Fi-only dialog and reapplies immersive flags after it. Continue resumes
     * playback; Back only clears the flag and leaves the player paused.
     */
    private void displayWifiOnlyAlert(Context context) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(context, presenter.loadString(context.getResources().getString(R.string.wifi_only_key)),
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)),
                presenter.loadString(context.getResources().getString(R.string.continue_watching)),
                presenter.loadString(context.getResources().getString(R.string.back)),
                (dialog1, which1) -> {
                    // The flag is cleared in both buttons, so the receiver can raise a later
                    // alert.
                    isShowingWifiPopup = false;
                    playerView.resume();
                },
                (dialog, which) -> {
                    isShowingWifiPopup = false;
                });

        // Reapplies the fixed immersive flags after the dialog has been put up.
        goFullScreen();
    }

    /**
     * Not a Fragment override; whichever code calls it gets the activity put back into full screen
     * through LivePlayerFragment.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * Teardown: detach the presenter, release the player, report the chosen channel, then stop
     * both handler loops and the receiver.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null)
            presenter.detach();

        if (playerView != null)
            playerView.destroy();
        // When opened with a target fragment, hands back the committed channel's id, or -1 if the
        // channel list was never built.
        if (getTargetFragment() != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ARG_REQUEST_DATA", channelAdapter != null ?
                    channelAdapter.getItems().get(selectedChannelPosition).getId() : -1);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, returnIntent);
        }
        if (bookMarkApiHandler != null && bookMarkRunnable != null)
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        if (uiHandler != null)
            uiHandler.removeCallbacks(updateUI);
        // The receiver may already be gone after onPause; the flag keeps it from being
        // unregistered twice.
        if (receiverRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Hides the controls. Unless the activity is in picture-in-picture, it also restores the
     * activity's orientation, toolbar colours, action bar, system UI and elevation, and stops the
     * player.
     */
    @Override
    public void onPause() {
        super.onPause();

        showHideControllers(true);
        // On API levels below 24, picture-in-picture does not exist, so the restore always runs
        // there; in picture-in-picture the player keeps running in the small window.
        if (getActivity() != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !getActivity().isInPictureInPictureMode())) {
            // Tablets go back to sensor landscape and phones to sensor portrait.
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(getActivity().getResources().getColor(R.color.mainColor));
            getActivity().findViewById(com.dustx.R.id.toolbar).setOnClickListener(null);
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources().getColor(R.color.mainColor));
            ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (ab != null) {
                ab.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.mainColor)));
                if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                    ab.setDisplayShowHomeEnabled(false);
                    ab.setDisplayHomeAsUpEnabled(false);
                } else {
                    ab.show();
                }
            }
            // The player is paused and destroyed here, which is why onResume re-checks
            // entitlements to start the stream again.
            if (playerView != null) {
                playerView.pause();
                playerView.destroy();
            }
            if (getActivity() != null) {
                getActivity().unregisterReceiver(broadcastReceiver);
                receiverRegistered = false;
                getActivity().getWindow().getDecorView().setSystemUiVisibility(previousUiVisibility);
                getActivity().findViewById(R.id.app_bar_layout).setElevation(previousElevation);
            }
        }
        // Stops bookmark reporting in every case, picture-in-picture included.
        if (bookMarkApiHandler != null)
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
    }

    /**
     * Puts the decor view into this screen's fixed set of system UI flags; onPause restores the
     * saved value.
     */
    public void goFullScreen() {
        if (getActivity() == null)
            return;
        getActivity().getWindow().getDecorView().setSystemUiVisibility(4871);
    }

    /**
     * Puts the activity into player styling each time the fragment resumes. A resume in
     * picture-in-picture changes nothing.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getActivity().isInPictureInPictureMode()) {
            return;
        }
        // Locks to sensor landscape; onPause hands back landscape or portrait depending on the
        // device type.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        setHasOptionsMenu(true);

        ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }

        // A near-zero elevation and a transparent toolbar and app bar let the video show behind
        // the bar area.
        getActivity().findViewById(R.id.app_bar_layout).setElevation(0.1f);
        getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
        getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));

        if (ab != null) {
            ab.setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent)));
        }
        getActivity().findViewById(com.dustx.R.id.toolbar).setOnClickListener(this);

        if (activityCallbacks != null)
            activityCallbacks.setToolbarTitle(null, null, false, false, null);

        goFullScreen();
        // Only on a return visit, once the EPG is loaded: scrolls the channel strip back, then
        // replays the selected row's click after the layout pass so the channel is checked again.
        if (epgData != null) {
            List<Contents> contentsList = epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
            Contents currentContents = contentsList.get(channelAdapter.getSelectedPosition());
            // With 10 channels: 2147483647 / 2 = 1073741823, / 10 = 107374182, times 10 =
            // 1073741820, plus 10 = 1073741830. That is a multiple of the list size far from
            // either end of the int range.
            int position = selectedPosition <= -1 ? Integer.MAX_VALUE / 2 / contentsList.size() * contentsList.size() + contentsList.size() :
                    selectedPosition;
            binding.channelsRv.scrollToPosition(position);
            // Posted so the children exist after scrollToPosition; only the first child marked
            // selected triggers the click.
            binding.channelsRv.post(() -> {
                for (int childCount = 0; childCount < binding.channelsRv.getChildCount(); childCount++) {
                    if (binding.channelsRv.getChildAt(childCount).isSelected()) {
                        onChannelItemClicked(currentContents, getChannelPosition(currentContents),
                                binding.channelsRv.getChildAt(childCount).getLeft() + (itemWidth / 2), selectedPosition);
                        break;
                    }
                }
            });
        }

        if (menuOption != null && activityCallbacks != null)
            activityCallbacks.selectMenu(menuOption.getId());

        // Registered on every resume and unregistered in onPause, or in onDestroy if still
        // registered.
        IntentFilter s_intentFilter = new IntentFilter("ARG_IS_CONNECTED_TO_WIFI");
        s_intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        s_intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        s_intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        getActivity().registerReceiver(broadcastReceiver, s_intentFilter);
        receiverRegistered = true;
        // With the Wi-Fi-only setting on and no Wi-Fi, the alert is shown only when no channel is
        // waiting to restart.
        if (SharedPreferencesUtils.isWifiOnly()
                && !AppUtils.isConnectedToWifi() && currentChannel == null) {
            displayWifiOnlyAlert(getActivity());
        } else if (currentChannel != null) {
            presenter.checkEntitlements(currentChannel);
            currentChannel = null;
        }
    }

    /**
     * Linear search by id through the EPG channels; an unknown id gives 0, the first channel.
     */
    private int getChannelPosition(Contents currentItem) {
        int i = 0;
        for (Contents item : epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents()) {
            if (currentItem.getId() == item.getId()) {
                return i;
            }
            i++;
        }
        return 0;
    }

    /**
     * Routes the spinner to the host: ActivityCallbacks first, then LoadingCallback, and nothing
     * if the activity implements neither.
     */
    @Override
    public void displayLoading(boolean loading) {
        if (activityCallbacks != null)
            activityCallbacks.setIsLoading(loading);
        else if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setIsLoading(loading);
        }
    }

    @Override
    public void onError(Error error) {
        displayLoading(false);
        // Online, the server's description is shown; offline, the no-internet text replaces it.
        showToastMessage(AppUtils.hasInternet() ? error.getDescription() : presenter.loadString(getResources().getString(R.string.no_internet)));
    }

    /**
     * Builds both strips from the EPG, attaches snap helpers and scroll listeners, then selects
     * and plays the channel given by channelId.
     */
    @Override
    public void displayContent(EpgResponse.Data epgDetails, EpgResponse.Data onNowData) {
        this.epgData = epgDetails;
        this.onNowData = onNowData;

        // Keeps the given lists hidden until all of them have been laid out
        ListUtils.Transformer<RecyclerView, ViewTreeObserver.OnGlobalLayoutListener> onGlobalLayoutListenerTransformer =
                new ListUtils.Transformer<RecyclerView, ViewTreeObserver.OnGlobalLayoutListener>() {

                    // Shared by every listener this transformer returns, so each list's listener
                    // can check the readiness of all of them.
                    private List<RecyclerView> recyclerViewList = new ArrayList<>();

                    @Override
                    public ViewTreeObserver.OnGlobalLayoutListener apply(RecyclerView item) {
                        // Each list starts invisible with its ready tag false.
                        recyclerViewList.add(item);
                        item.setTag(R.id.recycler_view_ready, false);
                        item.setVisibility(View.INVISIBLE);
                        return new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                item.setTag(R.id.recycler_view_ready, true);
                                // Shows all lists together once none is null or missing a true
                                // tag. With channels laid out first and programmes not yet, both
                                // stay hidden until the programmes' layout pass.
                                if (!ListUtils.hasElement(recyclerViewList, view -> view == null ||
                                        view.getTag(R.id.recycler_view_ready) == null ||
                                        !(view.getTag(R.id.recycler_view_ready) instanceof Boolean) ||
                                   !((boolean) view.getTag(R.id.recycler_view_ready)))) {
                                    ListUtils.forEach(recyclerViewList, view -> view.setVisibility(View.VISIBLE));
                                }
                                // Each listener removes itself after its first layout, so later
                                // layouts never hide or show the lists again.
                                item.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        };
                    }
                };

        // Seeds the programme strip with the first channel's schedule until a channel is chosen.
        programsList.clear();
        programsList.addAll(epgDetails.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(0).getScheduling());

        binding.channelsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        channelAdapter = new LiveTvDChannelAdapter(epgDetails.getBlocks().get(0)
                .getContent().get(0).getPlaylist().getContents(), LivePlayerDFragment.this, accessibilityIDs);
        binding.channelsRv.setAdapter(channelAdapter);
        // SnapHelper.attachToRecyclerView throws if the list already has an OnFlingListener, so
        // any old one is cleared first; the same holds for the programme strip.
        binding.channelsRv.setOnFlingListener(null);
        binding.channelsRv.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListenerTransformer.apply(binding.channelsRv));

        channelsSnapHelper.attachToRecyclerView(binding.channelsRv);

        binding.programsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        programAdapter = new LiveTvDProgramAdapter(programsList, LivePlayerDFragment.this, accessibilityIDs);
        // Change animations are turned off because the rows are refreshed every second and by
        // notifyItemChanged.
        binding.programsRv.setAdapter(programAdapter);
        ((SimpleItemAnimator) binding.programsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.programsRv.setOnFlingListener(null);
        binding.programsRv.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListenerTransformer.apply(binding.programsRv));
        programsSnapHelper.attachToRecyclerView(binding.programsRv);

        // Remove-then-add keeps a single copy of each listener when this method runs more than
        // once.
        binding.channelsRv.removeOnScrollListener(channelsScrollListener);
        binding.channelsRv.addOnScrollListener(channelsScrollListener);

        binding.programsRv.removeOnScrollListener(programsScrollListener);
        binding.programsRv.addOnScrollListener(programsScrollListener);

        // The adapter's position for the channel id passed in; the row is selected and scrolled to
        // before the click starts playback.
        int position = channelAdapter.getItemPositionById(channelId);
        channelAdapter.setSelectedPosition(position);
        binding.channelsRv.scrollToPosition(position);
        // Goes through the normal click path, so entitlement, Wi-Fi and parental checks apply to
        // the first channel as well.
        onChannelItemClicked(epgDetails.getBlocks().get(0).getContent().get(0).getPlaylist().getContents().get(position), position);
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * The single-argument form has no on-now data, so the related popup button stays inactive.
     */
    @Override
    public void displayContent(EpgResponse.Data epgDetails) {
        displayContent(epgDetails, null);
    }

    @Override
    public void displayNoContent() {
    }

    /**
     * Wires this fragment in as the player's callbacks and hands over the lazily built analytics
     * data.
     */
    private void initPlayer() {
        if (playerView != null)
            playerView.createPlayerView(this, LivePlayerDFragment.this, getPlayerFirebaseAnalyticsData());
    }

    /**
     * Commits to channelNumber and shows the playing channel, scrolling both strips.
     */
    private void showInfo(int channelNumber) {
        showInfo(true, true, channelNumber, currentChannel);
    }

    /**
     * Fills the programme strip and the now/next panel for a channel. scrollToLive moves the
     * programme strip to the live row; scrollPrograms also commits channelNumber as the selected
     * channel. Channel-strip previews pass true and false.
     */
    private void showInfo(boolean scrollToLive, boolean scrollPrograms, int channelNumber, Contents currentPlayingItem) {
        if (epgData == null)
            return;
        // The programme strip always shows the given channel's schedule, even during a preview.
        programsList.clear();
        programsList.addAll(currentPlayingItem.getScheduling());
        programAdapter.notifyDataSetChanged();
        if (scrollPrograms)
            selectedChannelPosition = channelNumber;

        // Empty slots become blank Scheduling objects, so the panel always has a current and a
        // next entry to bind.
        List<Scheduling> currentAndNext = LiveTvUtils.getCurrentAndNextSchedule(currentPlayingItem.getScheduling());
        Scheduling currentScheduling = currentAndNext.size() > 0 ? currentAndNext.get(0) : new Scheduling();
        Scheduling nextScheduling = currentAndNext.size() > 1 ? currentAndNext.get(1) : new Scheduling();
        // Only a real entry, one with id above 0, moves the strip; if indexOf finds nothing, the
        // strip goes to the top.
        if (currentScheduling.getId() > 0) {
            binding.programsRv.scrollToPosition(currentPlayingItem.getScheduling().indexOf(currentScheduling) >= 0 ?
                    currentPlayingItem.getScheduling().indexOf(currentScheduling) : 0);
        }
        // Blank slots show the no-schedule text rather than an empty title.
        if (currentScheduling.getName() == null) {
            currentScheduling.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }
        if (nextScheduling.getName() == null) {
            nextScheduling.setName(presenter.loadString(App.getInstance().getResources().getString(R.string.no_schedule_text)));
        }
        // Data binding variables for the current and next schedule
        binding.setVariable(175, currentScheduling);
        binding.setVariable(217, LiveTvUtils.getTimeInfo(currentScheduling, presenter));
        binding.setVariable(153, LiveTvUtils.getProgress(currentScheduling));

        binding.setVariable(174, nextScheduling);
        binding.setVariable(216, LiveTvUtils.getTimeInfo(nextScheduling, presenter));

        // The smooth scroll and row refresh run only when the current entry has a non-empty name.
        if (scrollToLive && !(currentScheduling.getName() == null || currentScheduling.getName().isEmpty())) {
            LiveTvDProgramAdapter adapter = (LiveTvDProgramAdapter) binding.programsRv.getAdapter();
            int livePosition = adapter.getLivePosition();
            binding.programsRv.smoothScrollToPosition(livePosition);
            binding.programsRv.getAdapter().notifyItemChanged(livePosition);
        }
        // Commits the selection in the channel adapter and in the strip, then updates the strip's
        // selected state.
        if (scrollPrograms) {
            LiveTvDChannelAdapter adapter = (LiveTvDChannelAdapter) binding.channelsRv.getAdapter();
            adapter.setSelectedPosition(channelNumber);
            binding.channelsRv.scrollToPosition(channelNumber);
            updateChannelItem(channelNumber);

        }
        // When the activity was started for a result, the committed channel id becomes its result,
        // or -1 before the adapter exists.
        if (getActivity().getCallingActivity() != null) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("ARG_REQUEST_DATA", channelAdapter != null ?
                    channelAdapter.getItems().get(selectedChannelPosition).getId() : -1);
            getActivity().setResult(Activity.RESULT_OK, returnIntent);
        }
    }

    /**
     * Cancelling the previous toast makes each new message replace the old one at once instead of
     * queueing behind it.
     */
    private void showToastMessage(String message) {
        if (toast != null)
            toast.cancel();
        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Receives stream info for a content. It starts playback only when nothing is playing or the
     * content differs from the current channel, then updates the panel and prepares a new bookmark
     * loop.
     */
    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents currentContent) {
        // Clears the on-now playlist's name and copies the layout of the video info's first block
        // into it, for the related popup.
        if (onNowData != null && videoInfoResponse != null) {
            onNowData.getBlocks().get(0).getContent().get(0).getPlaylist().setName("");
            onNowData.getBlocks().get(0).getContent().get(0).setLayout(videoInfoResponse.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout());
        }
        this.currentContent = currentContent;
        if (this.currentChannel == null || (currentContent != null && this.currentChannel.getId() != currentContent.getId()) &&
                playerView != null) {
            // Without a stream URL, a generic error is shown and the current channel and player
            // stay as they were.
            if (videoInfoResponse == null || videoInfoResponse.getData() == null || videoInfoResponse.getData().getStream() == null ||
                    videoInfoResponse.getData().getStream().getUrl() == null) {
                onError(new Error(getString(R.string.error_occurred_key)));
                return;
            }
            this.currentChannel = currentContent;

            // Live streams start at position 0 with the current content attached.
            playerView.playVideo(videoInfoResponse.getData().getStream()
                    .createPlayVideoParams(0, this.currentContent));
            playerView.resume();
            // Locates the new channel in the EPG list and commits it in both strips.
            showInfo(ListUtils.indexOf(epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents(),
                    contents -> contents.getId() == this.currentChannel.getId()));
            // The old loop is stopped before the new one replaces it, so only one asset's
            // bookmarks are ever posted.
            if (bookMarkRunnable != null)
                bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
            bookMarkRunnable = new BookMarkRunnable(currentContent.getId());
        }
    }

    /**
     * Clears the spinner, restarts the hide countdown and reapplies full screen. The bookmark loop
     * starts at most once per asset.
     */
    @Override
    public void onPlayerReady(boolean isPlaying) {
        displayLoading(false);
        restartControlsTimer();
        goFullScreen();
        // For asset 42, prevId starts at -1, so the loop is posted and prevId becomes 42; later
        // ready events find 42 equal to 42 and post nothing more.
        if (bookMarkRunnable != null && isPlaying && bookMarkRunnable.prevId != bookMarkRunnable.assetId) {
            bookMarkApiHandler.post(bookMarkRunnable);
            bookMarkRunnable.prevId = bookMarkRunnable.assetId;
        }
    }

    @Override
    public void onPlayerInitialized() {

    }

    @Override
    public void onBuffering() {
        displayLoading(true);
    }

    @Override
    public void onVideoEnded() {

    }

    /**
     * The accessors below return the ad overlay's views while an ad runs and the live layout's
     * views otherwise.
     */
    @Nullable
    public TextView getBackButton() {
        return (TextView) binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_back_bt : R.id.back_bt);
    }

    @Nullable
    public TextView getPlayPauseButton() {
        return (TextView) binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.play_pause_ad_bt : R.id.play_pause_bt);
    }

    @Nullable
    public TextView getCurrentTimeTextView() {
        return (TextView) binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_label : R.id.current_time_tv);
    }

    @Nullable
    public TextView getTotalTimeTextView() {
        return (TextView) binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_duration_label : R.id.total_time_tv);
    }

    @Nullable
    public SeekBar getSeekBar() {
        // With no ad running, the lookup uses -1, View.NO_ID, which makes findViewById return
        // null; only the ad progress bar is ever returned.
        return (SeekBar) binding.getRoot().findViewById(playerView.isAdRunning() ? R.id.ad_progress_bar : -1);
    }

    /**
     * Ad markers can only be drawn during an ad, when getSeekBar returns the ad bar and it is a
     * MarkedSeekBar.
     */
    @Override
    public void onAdMarkerListLoaded(List<Long> adBreaksList, List<Integer> adBreaksPositionsInProgressBar) {
        if (getSeekBar() != null && getSeekBar() instanceof MarkedSeekBar) {
            ((MarkedSeekBar) getSeekBar()).setMarkersPositions(adBreaksPositionsInProgressBar);
        }
    }

    /**
     * One second after an ad starts, clears loading through onPlayerReady, swaps in the ad layout
     * and places its guidelines.
     */
    @Override
    public void onAdBreakStarted() {
        new Handler().postDelayed(() -> {
            onPlayerReady(true);

            binding.adPlayerLayout.setVisibility(View.VISIBLE);
            binding.livePlayerLayout.setVisibility(View.GONE);
            binding.adPlayerLayout.findViewById(R.id.play_pause_ad_bt).setVisibility(View.GONE);
            final Guideline controlsGuideline1 = binding.adPlayerLayout.findViewById(R.id.ad_player_controls_vertical_guideline_1);
            // The left guideline sits at 5 % of the width on tablets and 10 % on phones.
            controlsGuideline1.setGuidelinePercent(App.isTablet ? 0.05f : 0.1f);
            final Button adButton = binding.getRoot().findViewById(R.id.ad_learn_more_button);
            adButton.setText(presenter.loadString(getString(R.string.trial_landing_screen_learn_more)));
            // The learn-more button is shown only when the ad has an external URL.
            binding.adPlayerLayout.findViewById(R.id.ad_learn_more_button).setVisibility(playerView.getAdExternalUrl() == null ? View.GONE : View.VISIBLE);
            // With a URL, the right guideline sits at 0.8 (tablet) or 0.75 (phone) to leave room
            // for the button; without one it sits at 0.95 or 0.9. The root lookup and the
            // ad-layout lookup both get the value.
            final float controlsVerticalGuideline2Percentage = playerView.getAdExternalUrl() != null ? (App.isTablet ? 0.8f : 0.75f) :
                    (App.isTablet ? 0.95f : 0.9f);
            final Guideline controlsGuideline2 = binding.getRoot().findViewById(R.id.ad_player_controls_vertical_guideline_2);
            controlsGuideline2.setGuidelinePercent(controlsVerticalGuideline2Percentage);
            final Guideline adPlayerControlsVerticalGuideline2 = binding.adPlayerLayout.findViewById(R.id.ad_player_controls_vertical_guideline_2);
            adPlayerControlsVerticalGuideline2.setGuidelinePercent(controlsVerticalGuideline2Percentage);
        }, ONE_SECOND);
    }

    /**
     * One second after the ad ends, the live layout returns.
     */
    @Override
    public void onAdBreakEnded() {
        new Handler().postDelayed(() -> {
            binding.adPlayerLayout.setVisibility(View.GONE);
            binding.livePlayerLayout.setVisibility(View.VISIBLE);
        }, ONE_SECOND);
    }

    /**
     * The background image shows while casting, and onCastSessionEnded hides it again.
     */
    @Override
    public void onCastSessionStarted() {
        View backgroundImageView = binding.getRoot().findViewById(com.dustx.R.id.background_image);
        backgroundImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCastSessionEnded() {
        View backgroundImageView = binding.getRoot().findViewById(com.dustx.R.id.background_image);
        backgroundImageView.setVisibility(View.GONE);
    }

    @Override
    public void onCastStreamLoading() {
        this.onBuffering();
    }

    /**
     * Once the cast stream loads, the content image is set as the background, the expanded cast
     * controller opens and the activity finishes.
     */
    @Override
    public void onCastStreamLoaded() {
        this.onPlayerReady(true);
        ImageUtils.setImage((ImageView) binding.getRoot().findViewById(com.dustx.R.id.background_image), currentContent.getImage().getImageUrl());
        showExpandedController();
        getActivity().finish();
    }

    @Override
    public void onCastError() {
        this.onPlayerError();
    }

    /**
     * Any player or cast error just resumes the player, with no message.
     */
    @Override
    public void onPlayerError() {
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epgLoadMoreItemsFullResponse) {

    }

    @Override
    public void updateFavourites(List<AccountInfoResponse.Favourites> favourites) {

    }

    @Override
    public void updateFavourite(int itemId, boolean isFavourite) {

    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> mainOptions, ArrayList<VideoSettings> extraOptions, ArrayList<VideoSettings> otherOptions) {

    }

    /**
     * An empty page is still built, and a GridCarousel loses its next page URL so it stops asking
     * for more.
     */
    @Override
    public void displayNoMoreAssetsForPlaylist(BasicWidget widget) {
        widget.addItems(new ArrayList<>());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(null);
        }
    }

    /**
     * Appends a fetched page to the widget and stores the next page URL on a GridCarousel for the
     * following loadMore.
     */
    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String pageUrl) {
        widget.addItems(playlist.getContents());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(pageUrl);
        }
    }

    @Override
    public void onSearchItemClicked() {

    }

    /**
     * Second step of a channel switch. Not entitled shows a toast; entitled goes on to the
     * parental check, through the Wi-Fi-only dialog when Wi-Fi is required but missing.
     */
    @Override
    public void onEntitlements(boolean entitled)  {
        if (!entitled) {
            displayLoading(false);
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
        } else {
            // The target is looked up again by channelId, the id that onItemClicked recorded.
            Contents nextContents = ListUtils.findFirstOrNull(epgData.getBlocks().get(0).getContent().get(0)
                    .getPlaylist().getContents(), contents -> contents.getId() == channelId);
            // Here Continue goes on to the parental check; the dialog has no negative action.
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                displayLoading(false);
                PopupUtils.displayAlertDialog(getActivity(), presenter.loadString(getResources().getString(R.string.wifi_only_key)),
                        presenter.loadString(getResources().getString(R.string.wifi_only_error)),
                        presenter.loadString(getResources().getString(R.string.continue_watching)),
                        presenter.loadString(getResources().getString(R.string.back)),
                        (dialog, id) -> handleParental(nextContents),
                        null);
            } else {
                handleParental(nextContents);
            }
        }
    }

    /**
     * Decides whether the pin popup is needed, otherwise goes straight to onPinCheck(true, null).
     */
    private void handleParental(Contents nextContents) {
        // No check for an unknown channel, a free-to-play one, inactive parental controls or a
        // setting id of 0.
        if (nextContents == null || nextContents.isFreeToPlay() ||
                !presenter.hasParentalControlsActive() ||
                presenter.getUserInfo().getParentalControls().getSetting().getId() == 0) {
            onPinCheck(true, null);
            return;
        }
        final AccountInfoResponse.Setting settings = presenter.getUserInfo().getParentalControls().getSetting();
        // Restricted unless the first rating for the user's country is within the allowed level
        boolean hasParentalRestrictions = true;
        // Only the first rating for the user's country counts: with a setting level of 12, a
        // rating of 15 restricts and a rating of 12 does not. With no rating for that country, the
        // channel stays restricted.
        for (AgeRating ageRating : nextContents.getAgeRating()) {
            if (!ageRating.getCountryCode().equals(settings.getCountryCode()))
                continue;
            hasParentalRestrictions = ageRating.getLevel() > settings.getLevel();
            break;
        }
        // A pin already entered earlier in the app, as AppUtils reports it, skips the popup.
        if (hasParentalRestrictions && !AppUtils.hasInsertedParentalPin()) {
            displayPinPopup();
        } else {
            onPinCheck(true, null);
        }
    }

    /**
     * Last step before playback. A pass dismisses any pin popup and asks for stream info of the
     * channelId channel; a failure shows the error.
     */
    @Override
    public void onPinCheck(boolean pass, String error) {
        displayLoading(false);
        if (pass) {
            if (popupWindow != null && popupWindow.isShowing())
                popupWindow.dismiss();
            Contents nextContents = ListUtils.findFirstOrNull(epgData.getBlocks().get(0).getContent().get(0)
                    .getPlaylist().getContents(), contents -> contents.getId() == channelId);
            presenter.getVideoInfo(nextContents);
        } else {
            onError(new Error(error));
            // After a failed pin, channelId is -1, so the next onEntitlements finds no channel
            // unless onItemClicked sets one again.
            channelId = -1;
        }
    }

    /**
     * Replaces any open pin popup with a new one; this fragment gets its pin and dismiss
     * callbacks.
     */
    private void displayPinPopup() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(),
                presenter.loadString(getString(R.string.insert_pin_key)), presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)),
                presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)),
                LivePlayerDFragment.this, ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));
        goFullScreen();
    }

    @Override
    public void showTapToCast() {

    }

    /**
     * Built once on first use; the supplier reads currentContent at each call, so analytics follow
     * channel changes without a rebuild.
     */
    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE
                    .createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                            () -> currentContent, playerView);
        }

        return playerFirebaseAnalyticsData;
    }

    /**
     * Back, related and toolbar taps, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // In LivePlayerActivity with a playing channel, the activity gets the channel id and
        // position; otherwise a plain back press.
        if (viewId == R.id.back_bt) {
            if (getActivity() == null) {
                return;
            } else if (getActivity() instanceof LivePlayerActivity && currentChannel != null && playerView != null) {
                ((LivePlayerActivity) getActivity()).handleBackPress(String.valueOf(currentChannel.getId()),
                        playerView.getPlaybackPosition());
            } else {
                getActivity().onBackPressed();
            }
        } else if (viewId == R.id.related_button_container) {
            // Needs a playing channel and on-now data; otherwise the tap does nothing.
            if (getActivity() != null && currentChannel != null && onNowData != null) {
                restartControlsTimer();
                // Gives the popup's copy of the current channel the schedule already loaded for
                // it.
                List<Contents> itemList = onNowData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
                int index = ListUtils.indexOf(itemList, contents -> {
                    return contents.getId() == currentChannel.getId() ? true : false;
                });
                if (index > -1) {
                    itemList.get(index).setScheduling(currentChannel.getScheduling());
                }
                // Controls hide before the popup opens; this fragment gets the popup's item clicks
                // and load-more requests.
                showHideControllers(true);
                PopupUtils.showLivePlayerRelatedPopup(getActivity(),
                        currentChannel,
                        onNowData,
                        LivePlayerDFragment.this, LivePlayerDFragment.this);
            }
        } else if (viewId == com.dustx.R.id.toolbar) {
            // A toolbar tap toggles the controls: visible becomes hidden and hidden becomes
            // visible.
            restartControlsTimer();
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        }
    }

    /**
     * First step of a channel switch. Tapping the channel already playing does nothing.
     */
    @Override
    public void onItemClicked(BasicWidget widget, String rowKey, int itemIndex, Contents item) {
        if (this.currentChannel == null || (item != null && this.currentChannel.getId() != item.getId())) {
            // When full playback needs an account and the user is not logged in, a toast shows and
            // the switch stops.
            if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
                showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
                return;
            }
            // channelId is set before the check, since onEntitlements and onPinCheck look the
            // channel up by it.
            channelId = item.getId();
            presenter.checkEntitlements(item);
        }
    }

    @Override
    public void loadMore(BasicWidget widget, String key, String url) {
        presenter.loadMoreForPlaylist(widget, url);
    }

    @Override
    public void onItemDeleteButtonClicked(BasicWidget widget, String key, int index, Contents item) {

    }

    @Override
    public void onItemLongClicked(BasicWidget widget, String key, int index, Contents item) {

    }

    /**
     * Hands the entered pin to the presenter for checking.
     */
    @Override
    public void onPinInserted(String pin) {
        presenter.checkParentalPin(pin);
    }

    /**
     * Dismissing the pin popup leaves the player through a back press.
     */
    @Override
    public void onPopupDismiss() {
        if (getActivity() != null)
            getActivity().onBackPressed();
    }

    /**
     * The 4-argument click ignores midX and adapterPosition.
     */
    @Override
    public void onChannelItemClicked(Contents currentItem, int channelNumber, int midX, int adapterPosition) {
        onChannelItemClicked(currentItem, channelNumber);
    }

    /**
     * Consumes every touch on the player. Down holds the countdown; up clicks the player, restarts
     * the countdown and toggles the controls.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The two checks are for different actions, so at most one branch runs per event.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        } if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            playerView.performClick();
            restartControlsTimer();
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        }
        // Returning true keeps the player from handling the gesture a second time.
        return true;
    }

    /**
     * Cancel first so repeated calls push the deadline back instead of stacking hide callbacks.
     */
    private void restartControlsTimer() {
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * true hides the controls and false shows them.
     */
    private void showHideControllers(boolean showHide) {
        toggleUiVisibility(showHide);
    }

    /**
     * Shows or hides the top bar and info panel; the home_c menu style also toggles the action
     * bar's home and up buttons.
     */
    private void toggleUiVisibility(boolean hide) {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity == null)
            return;
        if (hide) {
            binding.topBar.setVisibility(View.GONE);
            binding.infoContainerRl.setVisibility(View.GONE);
            if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c") &&
                    activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            // On hiding, any browsing is dropped: the channel strip returns to the committed
            // channel and the programme strip to the live row.
            binding.channelsRv.scrollToPosition(selectedChannelPosition);
            if (programAdapter != null) {
                binding.programsRv.scrollToPosition(programAdapter.getLivePosition());
            }
        } else {
            binding.topBar.setVisibility(View.VISIBLE);
            binding.infoContainerRl.setVisibility(View.VISIBLE);
            if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c") &&
                    activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                // When configured, up shows a close icon instead of the default arrow.
                if (LocalConfigUtils.getInstance().useXAsBack())
                    activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
            }
        }
    }

    /**
     * A channel row click goes through the same path as a widget item click, with the row index as
     * itemIndex.
     */
    @Override
    public void onChannelItemClicked(Contents currentItem, int channelNumber) {
        onItemClicked(null, null, channelNumber, currentItem);
    }

    /**
     * Only future programmes react, by toggling a reminder on the committed channel; then the rows
     * redraw.
     */
    @Override
    public void onProgramItemClicked(Scheduling currentScheduling, int schedulingPosition) {
        restartControlsTimer();
        currentScheduling.isPast();
        // The bounds check keeps selectedChannelPosition inside the channel list before the
        // lookup.
        if (currentScheduling.isFuture()) {
            if (channelAdapter != null && channelAdapter.getItems() != null && channelAdapter.getItemCount() > selectedChannelPosition) {
                onReminderClicked(channelAdapter.getItems().get(selectedChannelPosition), currentScheduling);
            }
        }
        if (programAdapter != null)
            programAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the live playback position for one asset every 5 s; before playback has a position
     * above 0, it checks every second. It runs until its callbacks are removed, the player is gone
     * or the asset id is -1.
     */
    class BookMarkRunnable implements Runnable {

        /**
         * Last asset this loop was posted for; onPlayerReady compares it with assetId to avoid a
         * second post.
         */
        int prevId = -1;
        int assetId = -1;

        private BookMarkRunnable(int id) {
            this.assetId = id;
        }

        @Override
        public void run() {
            if (playerView != null && assetId != -1) {
                // At position 0 nothing is sent; the loop only polls until playback advances.
                if (playerView.getPlaybackPosition() > 0) {
                    presenter.sendBookMark(assetId, playerView.getPlaybackPosition());
                    bookMarkApiHandler.postDelayed(this, 5000);
                } else {
                    bookMarkApiHandler.postDelayed(this, 1000);
                }
            }
        }
    }

    /**
     * Adds or removes a reminder alarm for a programme, keyed by its reminder id in the EPGManager
     * list. Nothing happens when the app settings have no alarm offsets.
     */
    public void onReminderClicked(Contents channel, Scheduling programInfo) {

        AlarmManager alarmMgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(getActivity(), NotificationsAlarmReceiver.class);
        final Context appContext = getActivity().getApplicationContext();

        // The programme image is preferred; an empty or missing one falls back to the channel
        // image.
        String imageUrl = programInfo.getImage().getImageUrl();
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = channel.getImage()
                    .getImageUrl();
        }

        String title = programInfo.getName();
        String description = channel.getName();
        long reminderID = programInfo.getReminderId();
        int id = (int) programInfo.getId();
        final int channelID = programInfo.getChannelId();
        // Reminders need at least one configured alarm offset; otherwise the tap neither adds nor
        // removes one.
        if (presenter.getAppSettings().getRemindersConfig() != null && presenter.getAppSettings().getRemindersConfig().getAlarms()
                != null && presenter.getAppSettings().getRemindersConfig().getAlarms().size() > 0) {
            // The largest offset is used, read as seconds: offsets 300 and 600 give 600, so 600
            // 000 ms.
            int max = Collections.max(presenter.getAppSettings().getRemindersConfig().getAlarms());
            max *= 1000;
            // Alarm time in ms: the programme start in seconds times 1000, minus the offset; with
            // a 600 s offset the alarm fires ten minutes early.
            final long startTime = (programInfo.getStartTime() * 1000L) - max;

            if (EPGManager.getRemindersList().contains(reminderID)) {
                // Boxed explicitly so the remove(Object) overload removes the id by value.
                EPGManager.getRemindersList().remove(Long.valueOf(reminderID));
                presenter.removeReminder(reminderID);
                showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_removed)));
                // Same receiver class and same request code (the programme id) as when the alarm
                // was set, so this matches the stored PendingIntent and cancelling it stops the
                // alarm; extras do not affect matching.
                PendingIntent pi = PendingIntent.getBroadcast(getActivity(), (int) programInfo.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                pi.cancel();
            } else {
                // The id is recorded before the image loads, so a second tap removes it even if
                // the alarm has not yet been set.
                EPGManager.getRemindersList().add(reminderID);
                intent.putExtra("title", title);
                intent.putExtra("description", description);
                intent.putExtra("reminderId", reminderID);
                intent.putExtra("channelId", channelID);
                intent.putExtra("isLive", true);
                intent.putExtra("id", id);

                String iurl = uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(imageUrl, 100, 100, "fit");
                // Picasso rejects an empty path, so a non-empty placeholder is used; a load that
                // cannot succeed ends in onBitmapFailed, which uses the launcher icon.
                if (iurl == null || iurl.isEmpty()) {
                    iurl = "not empty";
                }
                showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_added)));
                Picasso.get().load(iurl)
                        .into(reminderImageTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                // The alarm is set and the reminder saved only after the image
                                // arrives; request code id matches the cancel path.
                                intent.putExtra("bitmap", bitmap);
                                PendingIntent alarmIntent = PendingIntent.getBroadcast(appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                                if (alarmMgr != null) {
                                    alarmMgr.set(AlarmManager.RTC_WAKEUP, startTime, alarmIntent);
                                }
                                presenter.addReminder(new ReminderNotification(reminderID, id, channelID, title, description, bitmap, startTime, true));
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                                // Failure saves the same reminder with the app icon as its image,
                                // so a failed image load still sets the alarm.
                                Bitmap bitmap = BitmapFactory.decodeResource(EPGManager.AppContext.getResources(),
                                        R.mipmap.ic_launcher);
                                intent.putExtra("bitmap", bitmap);
                                PendingIntent alarmIntent = PendingIntent.getBroadcast(appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                                if (alarmMgr != null) {
                                    alarmMgr.set(AlarmManager.RTC_WAKEUP, startTime, alarmIntent);
                                }
                                presenter.addReminder(new ReminderNotification(reminderID, id, channelID, title, description, bitmap, startTime, true));
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDraw) {

                            }
                        });
            }
        }
    }
}
