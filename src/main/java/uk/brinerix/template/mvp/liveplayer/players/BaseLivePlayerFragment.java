/*
 * Abstract base for live-channel player screens that takes over the host activity while resumed
 * and hands it back on pause. On resume it forces landscape, hides the action bar, makes the
 * toolbar and app bar transparent and goes full screen. On pause it restores the saved elevation,
 * system UI flags and colors, and tears the player down. A LiveTvPresenter does the loading and
 * reports back through the LiveTvView callbacks, and a connectivity receiver pauses playback when
 * Wi-Fi-only mode loses Wi-Fi. A channel switch runs through onEntitlements, an optional
 * Wi-Fi-only alert, handleParental and finally the subclass's onPinCheck.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.cast.castView.CastViewFragment;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvDChannelAdapter;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlaybackPinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.custom.ReminderNotification;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.epg.NotificationsAlarmReceiver;
import uk.brinerix.template.mvp.liveplayer.LivePlayerFragment;
import uk.brinerix.template.mvp.livetv.LiveTvPresenter;
import uk.brinerix.template.mvp.livetv.LiveTvView;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * playerView is never assigned in this class, so initPlayer and the resume, pause and destroy
 * calls here do nothing until a subclass sets it.
 */
public abstract class BaseLivePlayerFragment extends CastViewFragment implements  PlayerFirebaseAnalyticsDataView, LiveTvView, View.OnClickListener, PlayerCallbacks, LiveTvDChannelAdapter.OnLiveDChannelItemClickListener, OnItemClickedListener, OnLoadMoreListener {

    /**
     * Milliseconds in one second; the control-hiding timeouts are built from it.
     */
    public static final long ONE_SECOND = 1000;

    /**
     * Runs hideControlsRunnable after controlsTimeout; restartControlsTimer removes any pending
     * post first, so at most one hide is queued from it.
     */
    protected Handler controlsHandler = new Handler();
    /**
     * Created in onStart only when null, then disposed and set back to null in onStop, so each
     * started period holds a single UI-update subscription.
     */
    protected Disposable uiHandler;
    protected ActivityCallbacks activityCallbacks;
    protected MultiPlayerView playerView;

    protected LiveTvPresenter presenter;

    protected EpgResponse.Data epgData;
    protected EpgResponse.Data onNowData;

    /**
     * Both values are captured in onCreate before this screen changes anything, and onPause writes
     * them back to the activity.
     */
    protected float previousElevation;
    protected int previousUiVisibility;
    protected Options menuOption;
    /**
     * Stays -2 when the arguments bundle has no ARG_CHANNEL entry.
     */
    protected int channelId;

    protected Runnable updateUiRunnable;
    protected Runnable hideControlsRunnable;
    private Toast toast;

    /**
     * Default of 3000 ms; onCreate replaces it with 60000 ms when touch exploration is on.
     */
    protected long controlsTimeout = 3 * ONE_SECOND;

    protected BroadcastReceiver connectivityBroadcastReceiver;

    /**
     * True while the Wi-Fi-only dialog is open; the connectivity receiver returns early during
     * that time so it cannot stack another alert.
     */
    protected boolean isShowingWifiPopup;
    /**
     * Latches true once a broadcast sees Wi-Fi, so the alert fires only on a change from Wi-Fi to
     * no Wi-Fi, not on every broadcast without it.
     */
    private boolean wasConnectedToWifi;
    /**
     * Guards registerReceiver in onResume and the unregister in onDestroy against doing either
     * twice.
     */
    private boolean receiverRegistered;

    /**
     * Forwards every scroll of an attached RecyclerView to the subclass hook onRecyclerScrolled.
     */
    protected RecyclerView.OnScrollListener recyclerOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            onRecyclerScrolled();
        }
    };
    /**
     * Starts as an empty window so isShowing can be called safely; displayPinPopup replaces it
     * with each new PIN popup.
     */
    protected PopupWindow popupWindow = new PopupWindow();
    protected final List<Scheduling> programsList = new ArrayList<>();
    /**
     * Id of the channel being switched to; onEntitlements looks it up in getChannelList when
     * entitlements come back.
     */
    protected int nextChannelId = -1;


    /**
     * Subclass hooks: the channel list and current channel drive position lookup and the result
     * sent to the target fragment, and the runnable and disposable feed the controls timer and
     * onStart.
     */
    protected abstract Contents getCurrentChannel();
    protected abstract void onRecyclerScrolled();
    protected abstract Runnable getHideControlsRunnable();
    protected abstract Disposable getUpdateUiDisposable();
    protected abstract List<Contents> getChannelList();
    protected abstract void toggleUiVisibility(boolean show);
    protected abstract Layout getPlayerLayout();

    /**
     * Hides the search action when the inflated menu contains it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem search = menu.findItem(R.id.search);
        if (search != null)
            search.setVisible(false);

    }

    /**
     * Every menu item, the up arrow included, is treated as back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        getActivity().onBackPressed();
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // ARG_OPTION holds a Parceler-wrapped Options; menuOption stays null when no arguments
            // are supplied.
            menuOption = Parcels.unwrap(args.getParcelable("ARG_OPTION"));
            channelId = args.getInt("ARG_CHANNEL", -2);
        }
        // Falls back to 0 when the activity has no app bar layout.
        previousElevation = getActivity().findViewById(R.id.app_bar_layout) != null ? getActivity().findViewById(R.id.app_bar_layout).getElevation() : 0;
        previousUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
        // Left null when the host does not implement ActivityCallbacks; each use below checks for
        // null.
        activityCallbacks = getActivity() instanceof ActivityCallbacks ? (ActivityCallbacks) getActivity() : null;
        presenter = new LiveTvPresenter(this, new CmsRepositoryImpl());

        AccessibilityManager am = (AccessibilityManager) getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);
        boolean isEnabled = (am != null && am.isTouchExplorationEnabled());
        // With touch exploration on, controls stay for 60 * 1000 = 60000 ms so a screen-reader
        // user can reach them; otherwise they hide after 3000 ms.
        controlsTimeout = (isEnabled ? 60 : 3) * ONE_SECOND;
        // The Wi-Fi flag is latched before the popup check, so a broadcast that arrives while the
        // dialog is open still records that Wi-Fi came back. In Wi-Fi-only mode, losing Wi-Fi
        // after having it pauses the player and shows the alert, and clearing the flag stops
        // repeat alerts until Wi-Fi returns.
        connectivityBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isInternetConnected = AppUtils.isConnectedToWifi();
                if (isInternetConnected) {
                    wasConnectedToWifi = true;
                }
                if (isShowingWifiPopup) {
                    return;
                }
                if (SharedPreferencesUtils.isWifiOnly() && !isInternetConnected && wasConnectedToWifi) {
                    wasConnectedToWifi = false;
                    if (playerView != null) {
                        playerView.pause();
                        displayWifiOnlyAlert(context);
                    }
                }
            }
        };
    }

    /**
     * Re-applies full screen on each call, whether focus was gained or lost.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        // Hide status/navigation bar
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        hideControlsRunnable = getHideControlsRunnable();
        // isInPictureInPictureMode exists only from API 24, so older devices skip the call through
        // short-circuit evaluation; in picture-in-picture the activity styling and player are left
        // as they are.
        if (getActivity() != null && (Build.VERSION.SDK_INT < 24 || !getActivity().isInPictureInPictureMode())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            setHasOptionsMenu(true);
            // Near-zero rather than zero elevation; the original value is restored in onPause.
            getActivity().findViewById(R.id.app_bar_layout).setElevation(0.1f);

            // The same transparent color goes to the toolbar, the app bar and the action bar
            // background so no bar color shows over the video.
            int transparentColor = getResources().getColor(R.color.transparent);
            getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(transparentColor);
            getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(transparentColor);

            androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
                actionBar.setBackgroundDrawable(new ColorDrawable(transparentColor));
            }
            getActivity().findViewById(com.dustx.R.id.toolbar).setOnClickListener(this);
            if (activityCallbacks!=null)
                activityCallbacks.setToolbarTitle(null, null, false, false, null);

            LivePlayerFragment.goFullScreen(getActivity());
            if (menuOption != null) {
                if (activityCallbacks != null) {
                    activityCallbacks.selectMenu(menuOption.getId());
                }
            }

            // Listens for the app's own ARG_IS_CONNECTED_TO_WIFI action as well as the system
            // Wi-Fi state and connectivity actions.
            IntentFilter intentFilter = new IntentFilter("ARG_IS_CONNECTED_TO_WIFI");
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            if (!receiverRegistered) {
                getActivity().registerReceiver(connectivityBroadcastReceiver, intentFilter);
                receiverRegistered = true;
            }

            // In Wi-Fi-only mode without Wi-Fi the player is not created until the alert's
            // positive button is pressed.
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                // The negative button does nothing, so the player stays uncreated and the screen
                // shows no video.
                displayWifiOnlyAlert(getActivity(),
                        (dialog, which) -> {
                            initPlayer();
                            if (playerView != null)
                                playerView.resume();
                        },
                        (dialog, which) -> {
                        });
            } else {
                // With Wi-Fi, or outside Wi-Fi-only mode, the player is built straight away;
                // onPause destroyed it, so each resume builds it again.
                initPlayer();
                if (playerView != null)
                    playerView.resume();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skipped when a disposable already exists, so a repeated onStart does not subscribe
        // twice.
        if (uiHandler == null) {
            uiHandler = getUpdateUiDisposable();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (uiHandler != null && !uiHandler.isDisposed()) {
            uiHandler.dispose();
            uiHandler = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Shows the controls before the screen is handed back, whatever their current state.
        showHideControllers(true);
        if (getActivity() != null && (Build.VERSION.SDK_INT < 24 || !getActivity().isInPictureInPictureMode())) {

            // Tablets return to sensor landscape and phones to sensor portrait.
            getActivity().setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

            int mainColor = getResources().getColor(R.color.mainColor);

            if (getActivity().findViewById(com.dustx.R.id.toolbar)!=null) {
                getActivity().findViewById(com.dustx.R.id.toolbar).setBackgroundColor(mainColor);
                getActivity().findViewById(com.dustx.R.id.toolbar).setOnClickListener(null);
            }
            if (getActivity().findViewById(R.id.app_bar_layout)!=null)
                getActivity().findViewById(R.id.app_bar_layout).setBackgroundColor(mainColor);

            if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                actionBar.setBackgroundDrawable(new ColorDrawable(mainColor));
                // With the home_c menu orientation the home and up affordances are turned off and
                // the action bar stays hidden; any other value shows it again.
                if (presenter != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                    actionBar.setDisplayShowHomeEnabled(false);
                    actionBar.setDisplayHomeAsUpEnabled(false);
                } else
                    actionBar.show();
            }

            // The flag is cleared so onDestroy does not unregister a second time.
            getActivity().unregisterReceiver(connectivityBroadcastReceiver);
            receiverRegistered = false;
            getActivity().getWindow().getDecorView().setSystemUiVisibility(previousUiVisibility);
            if (getActivity().findViewById(R.id.app_bar_layout)!=null)
                getActivity().findViewById(R.id.app_bar_layout).setElevation(previousElevation);
            // The player is paused and then destroyed; the next onResume recreates it through
            // initPlayer.
            if (playerView != null) {
                playerView.pause();
                playerView.destroy();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so its pending results stop reaching this view.
        if (presenter != null) {
            presenter.detach();
        }
        if (receiverRegistered && getActivity() != null) {
            getActivity().unregisterReceiver(connectivityBroadcastReceiver);
            receiverRegistered = false;
        }
        if (playerView != null) {
            playerView.destroy();
        }
        // A target fragment gets RESULT_OK with the current channel id under ARG_REQUEST_DATA, so
        // the caller can tell which channel was last playing.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("ARG_REQUEST_DATA", getCurrentChannel().getId());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
    }

    /**
     * Used by the connectivity receiver after it paused playback: "continue" resumes the existing
     * player and "back" does nothing.
     */
    private void displayWifiOnlyAlert(Context context) {
        displayWifiOnlyAlert(context,
                (dialog, which) -> playerView.resume(),
                (dialog, which) -> {
                });
    }

    /**
     * Sets isShowingWifiPopup for as long as the dialog is open. Each button clears it before
     * calling its listener, and either listener may be null, as in onEntitlements. The four texts
     * are resource strings passed to presenter.loadString as keys.
     */
    private void displayWifiOnlyAlert(Context context, DialogInterface.OnClickListener onPositiveClick, DialogInterface.OnClickListener onNegativeClick) {
        isShowingWifiPopup = true;
        PopupUtils.displayAlertDialog(context,
                presenter.loadString(context.getResources().getString(R.string.wifi_only_key)),
                presenter.loadString(context.getResources().getString(R.string.wifi_only_error)),
                presenter.loadString(context.getResources().getString(R.string.continue_watching)),
                presenter.loadString(context.getResources().getString(R.string.back)),
                (dialog, which) -> {
                    isShowingWifiPopup = false;
                    if (onPositiveClick != null) {
                        onPositiveClick.onClick(dialog, which);
                    }
                },
                (dialog, which) -> {
                    isShowingWifiPopup = false;
                    if (onNegativeClick != null) {
                        onNegativeClick.onClick(dialog, which);
                    }
                });
        // Hide status/navigation bar
        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * Dismisses any open PIN popup first so that only one is on screen. An entered PIN goes to
     * presenter.checkParentalPin, and dismissing the popup leaves the player through back
     * navigation.
     */
    protected void displayPinPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = PopupUtils.displayInsertPinPopup(getActivity(),
                loadStringFromId(R.string.insert_pin_key),
                loadStringFromId(R.string.pin_key),
                loadStringFromId(R.string.confirm),
                loadStringFromId(R.string.cancel),
                loadStringFromId(R.string.pin_length_wrong_key),
                new PopupUtils.ParentalPinPopupCallbacks() {
                    @Override
                    public void onPinInserted(String pin) {
                        presenter.checkParentalPin(pin);
                    }

                    @Override
                    public void onPopupDismiss() {
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                }, ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(
                        PlaybackPinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(getContext())));
        LivePlayerFragment.goFullScreen(getActivity());
    }

    /**
     * Removes the pending hide and posts it again, so each call pushes the hide back. With a 3000
     * ms timeout, calls at 0 ms and 2000 ms hide the controls at 5000 ms.
     */
    protected void restartControlsTimer() {
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    protected void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    /**
     * Controls are shown or hidden entirely by the subclass's toggleUiVisibility.
     */
    protected void showHideControllers(boolean show) {
        toggleUiVisibility(show);
    }

    /**
     * The resource string is used as a key for presenter.loadString, which supplies the displayed
     * text.
     */
    protected String loadStringFromId(int resourceId) {
        return presenter.loadString(getString(resourceId));
    }

    /**
     * Cancels the previous toast so quick successive messages replace each other instead of
     * queuing.
     */
    protected void showToastMessage(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * This fragment acts as both arguments of createPlayerView, together with the analytics data
     * it supplies as PlayerFirebaseAnalyticsDataView.
     */
    protected void initPlayer() {
        if (playerView != null) {
            playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
        }
    }

    /**
     * Starts as an error and is cleared only by a matching rating. Free-to-play content, inactive
     * parental controls or a setting id of 0 go straight to onPinCheck(true, null). Otherwise the
     * first age rating whose country code matches decides; content level 18 against setting level
     * 12 is an error, and no matching country also counts as one.
     */
    protected void handleParental(Contents content) {
        boolean isError = true;
        if (!content.isFreeToPlay() && presenter.hasParentalControlsActive()) {
            if (presenter.getUserInfo().getParentalControls().getSetting().getId() != 0) {
                AccountInfoResponse.Setting setting = presenter.getUserInfo().getParentalControls().getSetting();
                for (AgeRating contentAgeRating : content.getAgeRating()) {
                    if (contentAgeRating.getCountryCode().equals(setting.getCountryCode())) {
                        isError = contentAgeRating.getLevel() > setting.getLevel();
                        break;
                    }
                }
                // If no rating matches the user's country or the content's level is higher than the user's setting,
                // and the user hasn't entered the pin yet
                if (isError && !AppUtils.hasInsertedParentalPin()) {
                    // The popup replaces the success call; the outcome then depends on the PIN
                    // check started from it.
                    displayPinPopup();
                    return;
                }
            }
        }
        onPinCheck(true, null);
    }

    /**
     * Without a given intent, one aimed at NotificationsAlarmReceiver is built and filled with the
     * reminder's fields. The reminder id is the PendingIntent request code, and
     * FLAG_UPDATE_CURRENT rewrites the extras of an existing one with that id. The alarm fires at
     * the wall-clock start time and wakes the device. The presenter records the reminder even when
     * alarmManager is null and no alarm is set.
     */
    protected void addReminderNotification(ReminderNotification reminderNotification, Intent intent, AlarmManager alarmManager) {
        if (intent == null) intent = new Intent(getActivity(), NotificationsAlarmReceiver.class);
        intent.putExtra("title", reminderNotification.getTitle());
        intent.putExtra("description", reminderNotification.getDescription());
        intent.putExtra("reminderId", reminderNotification.getReminderId());
        intent.putExtra("channelId", reminderNotification.getChannelId());
        intent.putExtra("isLive", reminderNotification.isLive());
        intent.putExtra("id", reminderNotification.getId());
        intent.putExtra("bitmap", reminderNotification.getImage());
        if (alarmManager != null) {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), reminderNotification.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.set(AlarmManager.RTC_WAKEUP, reminderNotification.getStartTimeMillis(), pendingIntent);
        }
        presenter.addReminder(reminderNotification);
    }

    /**
     * Matches by id against the current channel; when getCurrentChannel returns null, no element
     * matches.
     */
    protected int getCurrentContentPosition() {
        return ListUtils.indexOf(getChannelList(),
                content -> getCurrentChannel() != null && content.getId() == getCurrentChannel().getId());
    }

    /**
     * Single-argument form; it passes null for the on-now data.
     */
    @Override
    public void displayContent(EpgResponse.Data data) {
        displayContent(data, null);
    }

    @Override
    public void displayNoContent() {

    }

    @Override
    public abstract void displayContent(EpgResponse.Data data, EpgResponse.Data onNowData);

    @Override
    public void updateOptions(ArrayList<VideoSettings> qualities, ArrayList<VideoSettings> audios, ArrayList<VideoSettings> subtitles) {

    }

    @Override
    public abstract void onVideoInfo(VideoInfoResponse videoInfported, Contents content);

    @Override
    public void onVideoEnded() {

    }

    @Override
    public void onAdBreakStarted() {

    }

    @Override
    public void onAdBreakEnded() {

    }

    /**
     * Hides the loading indicator, starts the hide countdown and re-enters full screen, because
     * player setup can bring the system bars back.
     */
    @Override
    public void onPlayerReady(boolean fromSubtitlesPlayback) {
        displayLoading(false);
        restartControlsTimer();
        LivePlayerFragment.goFullScreen(getActivity());
    }

    @Override
    public void onBuffering() {
        displayLoading(true);
    }

    /**
     * A player error is answered only by resuming the player, when one exists.
     */
    @Override
    public void onPlayerError() {
        if (playerView != null) {
            playerView.resume();
        }
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkersList, List<Integer> markerCuesList) {

    }

    @Override
    public abstract void onPinCheck(boolean checkedSuccessfully, String message);

    @Override
    public void onCastSessionStarted() {

    }

    @Override
    public void onCastSessionEnded() {

    }

    @Override
    public void onCastStreamLoading() {

    }

    @Override
    public void onCastStreamLoaded() {

    }

    @Override
    public void onPlayerInitialized() {

    }

    /**
     * Loading state reaches the activity only when it implements LoadingCallback; otherwise the
     * call does nothing.
     */
    @Override
    public void displayLoading(boolean show) {
        if (getActivity() instanceof LoadingCallback) {
            ((LoadingCallback) getActivity()).setIsLoading(show);
        }
    }

    @Override
    public void showTapToCast() {

    }

    /**
     * With internet the server's description is shown; without it, the localized no-internet
     * message is shown instead.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        displayLoading(false);
        if (AppUtils.hasInternet()) {
            showToastMessage(error.getDescription());
        } else {
            showToastMessage(presenter.loadString(getResources().getString(R.string.no_internet)));
        }
    }

    /**
     * Without entitlements the switch stops here with a toast. With them, the channel whose id
     * equals nextChannelId goes through the parental check, behind the Wi-Fi-only alert when Wi-Fi
     * is missing. In that case "back" has a null listener, so nothing further happens.
     */
    @Override
    public void onEntitlements(boolean hasEntitlements) {
        if (!hasEntitlements) {
            displayLoading(false);
            showToastMessage(loadStringFromId(R.string.not_entitled));
        } else {
            Contents content = ListUtils.findFirstOrNull(getChannelList(), i -> i.getId() == nextChannelId);
            if (SharedPreferencesUtils.isWifiOnly() && !AppUtils.isConnectedToWifi()) {
                // Loading is hidden first so the spinner does not stay up behind the alert.
                displayLoading(false);
                displayWifiOnlyAlert(getActivity(), (dialog, which) -> handleParental(content), null);
            } else {
                handleParental(content);
            }
        }
    }

    @Override
    public void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse epgResponse) {

    }

    @Override
    public void onSearchItemClicked() {

    }

    @Override
    public abstract void onChannelItemClicked(Contents channel, int position);

    @Override
    public abstract void onClick(View view);

    @Override
    public abstract void onItemClicked(BasicWidget widget, String source, int position, Contents content);

    @Override
    public void onItemDeleteButtonClicked(BasicWidget widget, String source, int position, Contents content) {

    }

    @Override
    public void onItemLongClicked(BasicWidget widget, String source, int position, Contents content) {

    }

    /**
     * Appends an empty page and clears the grid's next-page URL so a GridCarousel stops asking for
     * more.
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
     * Appends the page's contents, rebuilds the widget and stores the URL of the following page on
     * a GridCarousel.
     */
    @Override
    public void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl) {
        widget.addItems(playlist.getContents());
        widget.build();
        if (widget instanceof GridCarousel) {
            ((GridCarousel) widget).setNextPageUrl(nextPageUrl);
        }
    }

    /**
     * Hands the widget and nextActionUrl to the presenter to load the following page.
     */
    @Override
    public void loadMore(BasicWidget widget, String nextPageUrl, String nextActionUrl) {
        presenter.loadMoreForPlaylist(widget, nextActionUrl);
    }
}
