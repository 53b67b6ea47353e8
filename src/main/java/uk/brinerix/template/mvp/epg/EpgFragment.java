/*
 * Runs the programme guide screen. The guide layout comes from EPGManager, guide clicks arrive
 * here through EPGManager's click listener, and the screen drives an inline preview player with a
 * cast overlay. A click goes through checkEntitlements, which applies the parental PIN, internet
 * and login checks and then asks EpgPresenter for entitlements. The answer arrives at
 * onEntitlementsResponse, which either opens LivePlayerActivity or fetches stream info through
 * getVideoStream and onVideoInfo for the inline player. The canClickAgain flag blocks overlapping
 * requests until a result, an error or a lifecycle change reopens it. Favourites are requested
 * first, and their arrival is what calls initEpgView.
 */
package uk.brinerix.template.mvp.epg;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgBinding;
import se.melravel.tvepg.databinding.ActivityEpgNewBinding;
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.EPGProvider;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.PlayerFirebaseAnalyticsDataView;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseOptionsFragment;
import uk.brinerix.template.mvp.liveplayer.LivePlayerActivity;
import uk.brinerix.template.mvp.player.PlayerSettingsDialogFragment;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ParentalPinUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class EpgFragment extends BaseOptionsFragment implements
        PlayerFirebaseAnalyticsDataView,
        EpgView,
        EPGManager.EPGClickListener,
        PlayerCallbacks,
        PopupUtils.ParentalPinPopupFromEPGCallbacks,
        EPGManager.PlayerHandler {

    public static final String TAG = EpgFragment.class.getSimpleName();
    /**
     * Bundle keys written by newInstance and read back in onCreateView. The option is stored only
     * by its ID and resolved again through the presenter.
     */
    private static final String ARG_OPTION = "ARG_OPTION";
    private static final String ARG_LAYOUT_TYPE = "ARG_LAYOUT_TYPE";
    /**
     * Milliseconds per second. onReminderClicked multiplies a schedule start time by it to get the
     * broadcast time in milliseconds.
     */
    private static final long ONE_SECOND = 1000;
    /**
     * Layout key from the arguments, empty when absent. EPGManager.inflateView uses it to pick
     * which guide layout is built.
     */
    private String layoutType;

    private ActivityCallbacks activityCallbacks;
    /**
     * Typed as the generic binding because the inflated layout can be any of the guide bindings.
     * getViewModelFromBinding and onScheduleClicked check its concrete class before using
     * layout-specific members.
     */
    private ViewDataBinding binding;
    private EpgPresenter presenter;
    private VideoInfoResponse videoInfo;
    /**
     * Programme set by onVideoInfo. Analytics, the cast image and the play parameters all read it.
     */
    private Contents currentContent;
    private String playerType;
    private Layout playerLayout;
    private Toast toast;
    private Snackbar snackbar;
    private ScheduleData scheduleData;
    /**
     * Channel of the latest preview request, kept with previousChannel so that a repeated click on
     * the same channel ID does not restart the preview.
     */
    private Content currentChannel;
    private Content previousChannel;
    /**
     * Starts as a non-empty string because Picasso rejects an empty path. onPlayerError shows this
     * image when it hides the player.
     */
    private String lastImageUrl = "not empty";
    /**
     * Guard against overlapping entitlement requests. checkEntitlements clears it, and results,
     * errors, onPause and onResume set it again.
     */
    private boolean canClickAgain = true;
    /**
     * Holds the current PIN popup. An open one is dismissed before a new one is built and after a
     * valid PIN.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private PlayerSettingsDialogFragment settingsDialogFragment;
    /**
     * Server copy of the favourites, replaced in place by onFavouritesReceived. The adapter
     * derives its ID list from it.
     */
    private List<Contents> favouritesList = new ArrayList<>();
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * Argument passed to playVideoDefault: false for the first playVideo run after onResume, true
     * for every later run.
     */
    private Boolean applyOnCastSession = false;
    /**
     * True from the first local favourite toggle until the server list arrives again. While it is
     * set, toggles build on the adapter's own ID list instead of rereading favouritesList.
     */
    private boolean pendingUpdatedFavouritesList;
    /**
     * Does nothing until onVideoInfo installs a body that starts the stream. showTapToCast calls
     * it directly with true.
     */
    private Function1<Boolean, Void> playVideoDefault = (Boolean shouldPlay) -> {
        return null;
    };
    /**
     * Deferred play action. onVideoInfo runs it at once if the player view already exists;
     * otherwise onPlayerInitialized runs it after the player is created.
     */
    private Runnable playVideo = () -> {
    };

    public EpgFragment() {
    }

    /**
     * Stores only the option's ID and the layout key. The fragment rebuilds the full Options
     * through the presenter when its view is created.
     */
    public static EpgFragment newInstance(Options options, String layoutType) {
        EpgFragment fragment = new EpgFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_OPTION, options.getId());
        args.putString(ARG_LAYOUT_TYPE, layoutType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        layoutType = args.getString(ARG_LAYOUT_TYPE, "");
        // EPGManager builds the view that matches layoutType, and DataBindingUtil.bind wraps that
        // existing view instead of inflating a second one.
        binding = DataBindingUtil.bind(EPGManager.inflateView(getActivity(), layoutType));
        // Must be assigned before displayLoading, which goes through activityCallbacks. A host
        // activity that does not implement ActivityCallbacks fails here with a ClassCastException.
        activityCallbacks = (ActivityCallbacks) getActivity();
        displayLoading(true);
        presenter = new EpgPresenter(this, new CmsRepositoryImpl());
        // The presenter must exist before this line, because the menu option is looked up through
        // it from the stored ID.
        setMenuOptions(presenter.getOption(args.getInt(ARG_OPTION)));
        // Starts the favourites request. Its answer reaches onFavouritesReceived, which is what
        // calls initEpgView.
        presenter.loadFavourites();
        // Adapter through which EPGManager reads and toggles favourites. The toggle callback tells
        // the guide the new state.
        EPGManager.setEpgPresenterAdapter(new EpgPresenterAdapter(EPGManager::updateFavourite) {

            // IDs as changed locally since the last server list. They are only reused while a
            // toggle is still pending.
            List<Long> favouritesIDs = new ArrayList<>();

            @Override
            public List<Long> getFavouritesIDs() {
                // Builds a new list from favouritesList on every call, so callers can change it
                // freely. A null list gives an empty result.
                List<Long> list = new ArrayList<>();

                if (favouritesList != null) {
                    for (Contents contents : favouritesList) {
                        list.add(Long.valueOf(contents.getId()));
                    }
                }

                return list;
            }

            @Override
            public void toggleFavorites(long contentId, Function1<? super Boolean, Unit> function1) {
                favouritesIDs = pendingUpdatedFavouritesList ? favouritesIDs : getFavouritesIDs(); //if we are sending data to the server just append to favourites list
                if (presenter != null) {
                    // Set before the change, so that every further toggle keeps building on
                    // favouritesIDs until onFavouritesReceived clears the flag.
                    pendingUpdatedFavouritesList = true;

                    // Example: toggling content 42 twice before the server replies. The first call
                    // adds 42, calls setFavourite and reports true. The second call finds 42 in
                    // the kept list, removes it, calls removeFavourite and reports false. The long
                    // is boxed, so remove works by value, not by index.
                    if (!favouritesIDs.contains(contentId)) {
                        favouritesIDs.add(contentId);
                        presenter.setFavourite(contentId);
                        function1.invoke(true);
                    } else {
                        favouritesIDs.remove(contentId);
                        presenter.removeFavourite(contentId);
                        function1.invoke(false);
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Runs after each favourites delivery. It prepares the view model and builds the settings
     * dialog around the player view. The settings button shows only when the expand label is
     * visible and closed captions are enabled.
     */
    public void initEpgView() {
        EPGManager.initEpgViewModel(getActivity());
        settingsDialogFragment = PlayerSettingsDialogFragment.newInstance((MultiPlayerView) binding.getRoot().findViewById(R.id.epg_player_view));
        ViewKt.setVisible(binding.getRoot().findViewById(R.id.settings_bt), (binding.getRoot().findViewById(R.id.expand_player_tv).getVisibility() == View.VISIBLE && settingsDialogFragment != null && settingsDialogFragment.isClosedCaptioningEnabled()));
        initPlayer();

        // The map step runs for each provider emission once subscribed. It rebuilds MainActivity's
        // channel list from the playlist of the first widget in the first block.
        getEpgProviderObserver().map(observer -> {
            String epgLayoutType = "";
            // A missing link anywhere in this chain is swallowed. epgLayoutType then stays empty,
            // and the channel list is left unchanged or only partly rebuilt.
            try {
                epgLayoutType = observer.getResult().getData().getBlocks().get(0).getWidgets().get(0).getLayout().getType();

                ((MainActivity) getActivity()).getChannelList().clear();
                for (Content epgContent : observer.getResult().getData().getBlocks().get(0).getWidgets().get(0).getPlaylist().getContents()) {
                    Contents contents = Contents.createContents(epgContent);
                    ((MainActivity) getActivity()).getChannelList().add(contents);
                }

            } catch (Exception ignored) {
            }

            // Neither of the layout types checked here needs extra setup, so the emission passes
            // through unchanged.
            if (epgLayoutType.equalsIgnoreCase("epg_layout_a")) {
                // nothing to do for this layout
            }
            if (epgLayoutType.equalsIgnoreCase("epg_layout_c")) {
                // nothing to do for this layout
            }
            return observer;
        }).subscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detach();
        EPGManager.onDetach();
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {
            EPGManager.getPlayerView().destroy();
        }
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * Sends a player analytics action tagged with the programme that is currently set.
     */
    private void sendAnalytics(String action) {
        PlayerFirebaseAnalyticsData analyticsData = getPlayerFirebaseAnalyticsData();
        analyticsData.sendVideoAnalytics(action, currentContent);
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        // Created lazily, once. The supplier reads currentContent on each call, so later programme
        // changes are reported. The player view is the one EPGManager holds at creation time.
        if (playerFirebaseAnalyticsData == null) {
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE
                    .createPlayerFirebaseAnalyticsData(
                            FirebaseAnalyticsDataFactory.PlayerType.LIVE,
                            () -> currentContent,
                            EPGManager.getPlayerView());
        }
        return playerFirebaseAnalyticsData;
    }

    @Override
    public void onPause() {
        canClickAgain = true;
        super.onPause();
        EPGManager.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        // Makes the first play after returning pass false to playVideoDefault. Later runs within
        // this visit pass true.
        applyOnCastSession = false;
        canClickAgain = true;
        super.onResume();
        EPGManager.onResume();
        activityCallbacks.selectMenu(getMenuOptions().getId());
        // The screen's own showScreenTitle flag decides title visibility when a screen is
        // configured, for example 1 shows the title. Without a screen, the app-wide setting is
        // used.
        if (getMenuOptions().getScreen() != null) {
            activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), getMenuOptions().getScreen().getLayout().getShowScreenTitle() == 1, getString(R.string.appium_epg_page_title));
        } else {
            activityCallbacks.setToolbarTitle(getMenuOptions().getName(), presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(), App.showTitleOnScreen, getString(R.string.appium_epg_page_title));
        }

        // Recreates the player if it was destroyed while away, for example by goToPlayer, and then
        // resumes it if it exists.
        initPlayer();

        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {
            EPGManager.getPlayerView().resume();
        }
        // The fragment registers for guide clicks again on each resume.
        EPGManager.setClickListener(this);
    }

    @Override
    public void displayLoading(boolean value) {
        activityCallbacks.setIsLoading(value);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        canClickAgain = true;
        onPlayerError();
    }

    @Override
    public void onEntitlementsResponse(boolean isEntitled, Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer) {
        if (isEntitled) {
            this.scheduleData = scheduleData;
            if (shouldGoToPlayer) {
                goToPlayer(streamableContent, scheduleData);
            } else {
                getVideoStream(streamableContent);
            }
        } else {
            canClickAgain = true;
            showToastMessage(presenter.loadString(getResources().getString(R.string.not_entitled)));
            showHideExpandIcon(false, streamableContent);
        }
    }

    /**
     * Closes any open PIN popup first so that only one is shown. A new popup is built only while
     * the fragment is attached, with this fragment as its callbacks and the same content, schedule
     * and destination.
     */
    private void displayPinPopup(Content streamableContent, ScheduleData scheduleData, final boolean shouldGoToPlayer) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        if (getActivity() != null && isAdded()) {
            popupWindow = PopupUtils.displayInsertPinPopupFromEPG(getActivity(),
                    presenter.loadString(getString(R.string.insert_pin_key)),
                    presenter.loadString(getString(R.string.pin_key)),
                    presenter.loadString(getString(R.string.confirm)),
                    presenter.loadString(getString(R.string.cancel)),
                    presenter.loadString(getString(R.string.pin_length_wrong_key)),
                    this,
                    streamableContent,
                    scheduleData,
                    shouldGoToPlayer);
        }
    }

    @Override
    public void onWatchNowClicked(Content streamableContent, ScheduleData scheduleData) {
        // Watch-now always targets the full player, so the parental check in checkEntitlements is
        // skipped on this route.
        checkEntitlements(streamableContent, scheduleData, true);
    }

    /**
     * Gates run in this order: parental check (inline previews only), click guard, internet, login
     * requirement. A PIN prompt returns before the guard is set, so clicks stay open while the
     * popup shows. Only when all gates pass is canClickAgain cleared, until goToPlayer,
     * onVideoInfo, onError, a refusal or pause/resume sets it again.
     */
    private void checkEntitlements(Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer) {
        // For example, a schedule click passes false and may stop here at the PIN prompt. A
        // play-now click passes true and goes straight to the guard.
        if (!shouldGoToPlayer && handleParental(streamableContent, scheduleData, shouldGoToPlayer)) {
            return;
        }

        if (!canClickAgain) {
            return;
        }

        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }

        if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
            return;
        }

        canClickAgain = false;

        presenter.checkEntitlements(streamableContent, scheduleData, shouldGoToPlayer);
    }

    /**
     * Full-screen route. It reopens the guard. Inside MainActivity it also pauses and destroys the
     * inline player and asks the activity to refresh this fragment on resume, and onResume then
     * rebuilds the player.
     */
    private void goToPlayer(Content streamableContent, ScheduleData scheduleData) {
        canClickAgain = true;

        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {
                pausePlayer();
                EPGManager.getPlayerView().destroy();
            }
            ((MainActivity) getActivity()).setRefreshFragmentOnResume(true);
        }
        List<PlayerContent> playerContentList = new ArrayList<>();
        // The clicked content must be present in EPGManager's channel list. The item is fetched by
        // its equality-based index.
        Content currentItem = EPGManager.getChannelsList().get(EPGManager.getChannelsList().indexOf(streamableContent));
        PlayerContent epgPlayerContent = new PlayerContent(String.valueOf(currentItem.getId()), currentItem.getImage() == null ? "no image" : currentItem.getImage().getUrl(), currentItem.getName(), null, true, Contents.createContents(currentItem));
        playerContentList.add(epgPlayerContent);
        // The channel ID and the player layout type from the app settings select what
        // LivePlayerActivity opens.
        LivePlayerActivity.startActivity(getActivity(), getMenuOptions(), presenter.getAppSettings().getPlayerLayouts().getChannels().getType(), streamableContent.getId().intValue(), -1L, true);
    }

    /**
     * Does nothing unless both the binding and the player view exist. It shows or hides the expand
     * label and the player together, hides the spinner after its delay, and loads the image into
     * the reserved thumbnail space.
     */
    private void showHideExpandIcon(boolean show, String imageUrl) {
        if (binding != null && EPGManager.getPlayerView() != null) {
            TextView expandIcon = binding.getRoot().findViewById(R.id.expand_player_tv);
            if (expandIcon != null) {
                expandIcon.setVisibility(show ? View.VISIBLE : View.GONE);
            }
            setIsLoading(false);
            EPGManager.getPlayerView().setVisibility(show ? View.VISIBLE : View.GONE);
            // Picasso rejects an empty path, so any non-empty string keeps the request going and
            // the placeholder stands in.
            if (imageUrl == null || imageUrl.isEmpty()) {
                imageUrl = "not empty";
            }
            ImageView thumbnail = binding.getRoot().findViewById(R.id.image_space_reserver_iv);
            if (thumbnail != null) {
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(getResources().getDrawable(R.drawable.placeholder_featured))
                        .into(thumbnail);
            }
        }
    }

    /**
     * Converts a 320 by 180 dp slot to pixels, for example 640 by 360 at density 2. It then asks
     * ImageUtils for a matching resized URL. Null content leaves the URL empty, and it is swapped
     * like in the other overload.
     */
    private void showHideExpandIcon(boolean show, Content streamableContent) {
        if (getActivity() == null) {
            return;
        }

        int positionWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics());
        int positionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        String imageUrl = "";

        if (streamableContent != null) {
            imageUrl = ImageUtils.getResizeImageUrl(streamableContent.getImage().getUrl(),
                    positionWidth,
                    positionHeight,
                    "fit");
        }

        showHideExpandIcon(show, imageUrl == null || imageUrl.isEmpty() ? "not empty" : imageUrl);
    }

    @Override
    public void onReminderClicked(Content streamableContent, ScheduleData scheduleData) {
        Intent intent = new Intent(getActivity(), NotificationsAlarmReceiver.class);
        String imageUrl = scheduleData.getImage().getUrl();
        if (imageUrl == null || imageUrl.isEmpty()) {
            imageUrl = streamableContent.getImage().getUrl();
        }

        String title = scheduleData.getName();
        String titleDescription = streamableContent.getName();
        int id = scheduleData.getId().intValue();
        long alarmId = scheduleData.getReminderId();
        int channelId = scheduleData.getChannelId();

        if (presenter.getAppSettings().getRemindersConfig() == null ||
                presenter.getAppSettings().getRemindersConfig().getAlarms() == null ||
                presenter.getAppSettings().getRemindersConfig().getAlarms().size() <= 0) {
            return;
        }

        // Uses the largest configured alarm value times 1000. For example, alarms 5 and 15 with a
        // start time of 1,000,000 give 15,000 and a broadcast time of 1,000,000,000 − 15,000 =
        // 999,985,000 ms.
        final int minutesBeforeProgram = Collections.max(presenter.getAppSettings().getRemindersConfig().getAlarms()) * 1000;
        final long broadcastTime = ((scheduleData.getStartTime() * ONE_SECOND) - minutesBeforeProgram); //in miliseconds

        if (EPGManager.getRemindersList().contains(alarmId)) {
            EPGManager.getRemindersList().remove(alarmId);
            presenter.removeReminder(alarmId);
            showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_removed)));
            // The cancel matches any pending broadcast with this request code and this receiver.
            // Extras take no part in that match, so a bare intent is enough.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), (int) alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            pendingIntent.cancel();
        } else {
            EPGManager.getRemindersList().add(alarmId);

            intent.putExtra("title", title);
            intent.putExtra("description", titleDescription);
            intent.putExtra("reminderId", alarmId);
            intent.putExtra("channelId", channelId);
            intent.putExtra("isLive", true);
            intent.putExtra("id", id);

            String positionImageUrl = ImageUtils.getResizeImageUrl(imageUrl,
                    100,
                    100,
                    "fit");

            // Same non-empty placeholder rule as for the thumbnails, so the task always gets a
            // non-empty path.
            if (positionImageUrl == null || positionImageUrl.isEmpty()) {
                positionImageUrl = "not empty";
            }

            showToastMessage(presenter.loadString(getResources().getString(R.string.reminder_added)));
            // The toast appears before the task runs. The task gets the intent and every reminder
            // value, including the computed broadcast time.
            new InsertToDBAfterImageDownloadTask(getActivity(), intent).execute(positionImageUrl,
                    alarmId,
                    id,
                    channelId,
                    title,
                    titleDescription,
                    broadcastTime);
        }
    }

    @Override
    public void onVideoPlayed(Content streamableContent, ScheduleData scheduleData, String streamType, boolean isLive, boolean shouldGoToPlayer) {
        // Ignored while the fragment is not visible, so guide callbacks from a hidden screen start
        // no requests.
        if (!isVisible()) {
            return;
        }
        checkEntitlements(streamableContent, scheduleData, shouldGoToPlayer);
    }

    @Override
    public void onVideoPlayed(Content streamableContent, ScheduleData scheduleData, String streamType) {
        previousChannel = currentChannel;
        currentChannel = streamableContent;
        if (currentChannel == null || previousChannel == null || currentChannel.getId().longValue() != previousChannel.getId().longValue()) {
            if (EPGManager.getLayout().getShowPreview().equalsIgnoreCase("video") && EPGManager.getLayout().getShowSelectedProgramInfo().equalsIgnoreCase("top")) {
                if (DateUtils.isScheduleActive(scheduleData)) {
                    pausePlayer();
                    checkEntitlements(streamableContent, scheduleData, false);
                } else {
                    pausePlayer();
                    showHideExpandIcon(false, streamableContent.getImage().getUrl());
                }

            }
        }
    }

    @Override
    public void onScheduleClicked(Content streamableContent, ScheduleData scheduleData) {
        // Clicks arriving after the fragment is detached are dropped.
        if (!isAdded()) {
            return;
        }
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated() && EPGManager.getPlayerView().isPlaying() && !EPGManager.isPlayerViewVisible()) {
            // if player is hidden, don't use it because it won't be visible anyway
            pausePlayer();
            return;
        }
        // The tablet layout alone has a favourite button, and its icon and label reflect whether
        // the channel ID is in the favourites list.
        if (binding instanceof ActivityEpgTabletBinding) {
            String starIcon = EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(streamableContent.getId()) ? Constants.FAVOURITES_FULL : Constants.FAVOURITES_EMTPY;
            ((ActivityEpgTabletBinding) binding).btnFavoriteIcon.setContentDescription(getString(EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(streamableContent.getId()) ? R.string.appium_epg_info_remove_favorite_icon : R.string.appium_epg_info_add_favorite_icon));
            ((ActivityEpgTabletBinding) binding).setFavouritesStr(starIcon + "  " + Constants.FAVOURITES);
        }
        // Previews run for two layouts: video preview with info on top, or expanding info whose
        // preview type is video. Both use the same channel-change check as onVideoPlayed.
        if ((EPGManager.getLayout().getShowPreview().equalsIgnoreCase("video") && EPGManager.getLayout().getShowSelectedProgramInfo().equalsIgnoreCase("top")) ||
                (EPGManager.getLayout().getShowSelectedProgramInfo().equalsIgnoreCase("expand") && EPGManager.getLayout().getExpandPreviewType() == se.melravel.tvepg.model.Layout.ExpandPreview.VIDEO)) {
            previousChannel = currentChannel;
            currentChannel = streamableContent;
            if (currentChannel == null || previousChannel == null || currentChannel.getId().longValue() != previousChannel.getId().longValue()) {
                pausePlayer();
                checkEntitlements(streamableContent, scheduleData, false);
            }
        }
    }

    @Override
    public void onPlayNowClicked(Content streamableContent, ScheduleData scheduleData) {
        checkEntitlements(streamableContent, scheduleData, true);
    }

    @Override
    public void onSettingsClicked() {
        settingsDialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), "settings");
    }

    /**
     * Cancels the previous toast so that quick successive messages replace each other instead of
     * queueing. Calls made while detached are dropped.
     */
    public void showToastMessage(final String message) {
        if (getActivity() == null) {
            return;
        }

        if (toast != null) {
            toast.cancel();
        }

        toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showLoading(boolean show) {
        displayLoading(show);
    }

    @Override
    public void showError() {
        showToastMessage(presenter.loadString(getString(R.string.no_content_key)));
    }

    @Override
    public void onExpandPlayerClicked(Content streamableContent, ScheduleData scheduleData) {
        checkEntitlements(streamableContent, scheduleData, true);
    }

    /**
     * The ad, channel, genre, date and video-end callbacks are not used by this screen.
     */
    @Override
    public void onAdMarkerListLoaded(List<Long> adOffsets, List<Integer> adDurations) {
        //noop
    }

    @Override
    public void onChannelClicked(Content streamableContent) {
        //noop
    }

    @Override
    public void onAdBreakEnded() {
        //noop
    }

    @Override
    public void onAdBreakStarted() {
        //noop
    }

    @Override
    public void onGenreClicked(Genre genre) {
        //noop
    }

    @Override
    public void onDateClicked(LocalDateTime selectedDate) {
        //noop
    }

    @Override
    public void onVideoEnded() {
        //noop
    }

    /**
     * Repeats the internet and login checks because onPinCheck reaches here directly, without
     * passing through checkEntitlements. It shows the preview area and then builds a single-stream
     * request for the presenter.
     */
    private void getVideoStream(Content streamableContent) {
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }

        if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(presenter.loadString(getString(R.string.login_required_playback_key)));
            return;
        }

        showHideExpandIcon(true, streamableContent);
        Contents currentItem = Contents.createContents(streamableContent);

        VideoInfo videoInfo = new VideoInfo();

        // A null anywhere in the stream chain gives the ID "0" instead of stopping the request.
        try {
            videoInfo.setId(streamableContent.getVideo().getStreams().getId());
        } catch (NullPointerException ex) {
            videoInfo.setId("0");
        }

        ArrayList<VideoInfo> streams = new ArrayList<>();
        streams.add(videoInfo);

        currentItem.setStreams(streams);
        currentItem.setImage(new Image(streamableContent.getImage().getUrl()));
        displayLoading(true);
        // The result comes back to onVideoInfo, which clears both loading indicators.
        presenter.getVideoInfo(currentItem);
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoNew, Contents program) {
        displayLoading(false);
        canClickAgain = true;

        currentContent = program;
        videoInfo = videoInfoNew;

        try {
            playerType = videoInfoNew.getData().getScreen().getLayout().getType();
        } catch (Exception ignored) {
            playerType = null;
        }
        try {
            playerLayout = videoInfoNew.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout();
        } catch (Exception ignored) {
            playerLayout = null;
        }

        // Returns early unless the layout allows a video preview, either directly or through the
        // expand preview type.
        boolean showPolicyTrue = EPGManager.getLayout().getShowPreview().equalsIgnoreCase("video") || EPGManager.getLayout().getExpandPreviewType() == se.melravel.tvepg.model.Layout.ExpandPreview.VIDEO;
        if (!showPolicyTrue) {
            return;
        }

        // A player not yet created is built first. Its onPlayerInitialized callback then runs
        // playVideo.
        if (EPGManager.getPlayerView() != null && !EPGManager.getPlayerView().isPlayerViewCreated()) {
            initPlayer();
        }
        if (program != null) {
            // videoInfo was just assigned from the response, so this branch covers a null
            // response. It hides the player and shows the programme image instead.
            if (videoInfo == null && EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {
                pausePlayer();
                if (EPGManager.getPlayerView() != null) {
                    EPGManager.getPlayerView().setVisibility(View.GONE);
                }
                showHideExpandIcon(false, program.getImage().getImageUrl());
            } else {
                // Captures this programme, so later runs of playVideo, tap-to-cast included,
                // replay the same stream until the next onVideoInfo call.
                playVideoDefault = (Boolean castInitialStart) -> {
                    EPGManager.getPlayerView().playVideo(castInitialStart, videoInfo.getData().getStream().createPlayVideoParams(0, currentContent));

                    if (EPGManager.getPlayerView() != null) {
                        EPGManager.getPlayerView().setVisibility(View.VISIBLE);
                    }

                    showHideExpandIcon(true, program.getImage().getImageUrl());
                    lastImageUrl = program.getImage().getImageUrl();

                    return null;
                };
                // After the first run, every later run passes true.
                playVideo = () -> {
                    playVideoDefault.invoke(applyOnCastSession);
                    applyOnCastSession = true;
                };


                // Plays at once only if the player already exists. Otherwise it waits for
                // onPlayerInitialized.
                if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {
                    playVideo.run();
                }
            }
        }

    }

    /**
     * Does nothing without internet. A player is created only if one exists, is not yet created
     * and is visible in the layout, so a hidden player is never built.
     */
    private void initPlayer() {
        if (!AppUtils.hasInternet()) {
            showToastMessage(presenter.loadString(getString(R.string.no_internet)));
            return;
        }
        if (EPGManager.getPlayerView() != null && !EPGManager.getPlayerView().isPlayerViewCreated() && EPGManager.isPlayerViewVisible()) {
            MultiPlayerView playerView = EPGManager.getPlayerView();
            playerView.createPlayerView(this, this, getPlayerFirebaseAnalyticsData());
        }
    }

    @Override
    public void onPlayerInitialized() {
        // Only a player with nothing to play takes the pending play: one that plays it reports
        // initialised again, which must not play it once more.
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().getPlayVideoParams() == null) {
            playVideo.run();
        }
    }

    @Override
    public void onPlayerReady(boolean isLiveStream) {
        displayLoading(false);
        setIsLoading(false);
    }

    @Override
    public void onBuffering() {
        setIsLoading(true);
    }

    @Override
    public void onCastSessionStarted() {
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
        // Tapping the cast overlay plays the pending stream with true.
        updateCastLayout(true, presenter.loadString(getString(R.string.chromecast_tap_to_cast)), getCastImageUrl(), (v) -> playVideoDefault.invoke(true));
    }

    public String getCastImageUrl() {
        return currentContent != null ? currentContent.getCastImageUrl() : null;
    }

    /**
     * Layouts without cast views raise the caught NullPointerException. The image loads only after
     * DimensionUtils reports the measured size, so it is resized to fit the actual view.
     */
    public void updateCastLayout(boolean show, String message, String imageUrl, View.OnClickListener onCastLayoutClick) {
        try {
            View castRootLayout = binding.getRoot().findViewById(R.id.cast_root_layout);
            castRootLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            castRootLayout.setOnClickListener(onCastLayoutClick);
            TextView castState = binding.getRoot().findViewById(R.id.cast_state);
            castState.setText(message);
            ImageView castImage = binding.getRoot().findViewById(R.id.cast_image);
            DimensionUtils.getViewDimensions(castImage, ((width, height) -> {
                if (imageUrl != null) {
                    uk.brinerix.template.utils.ImageUtils.setCastImage(castImage,
                            new ImageUtils.ImageResizeProperties(
                                    imageUrl,
                                    "fit",
                                    width,
                                    height));
                }
            }));
        } catch (NullPointerException ignored) {
            // Cast layout does not exist.
        }
    }

    /**
     * Showing the spinner is immediate. Hiding is posted one second later on a Handler bound to
     * the calling thread's looper, and it checks again that the view still exists.
     */
    private void setIsLoading(boolean showLoading) {
        if (showLoading) {
            if (binding.getRoot().findViewById(R.id.player_loading_pb) != null)
                binding.getRoot().findViewById(R.id.player_loading_pb).setVisibility(View.VISIBLE);
        } else {
            new Handler().postDelayed(() -> {
                if (binding.getRoot().findViewById(R.id.player_loading_pb) != null)
                    binding.getRoot().findViewById(R.id.player_loading_pb).setVisibility(View.GONE);
            }, 1000);
        }
    }

    @Override
    public void onPlayerError() {
        displayLoading(false);
        if (snackbar == null || !snackbar.isShown()) {
            snackbar = Snackbar.make(binding.getRoot(), presenter.loadString(getString(R.string.player_stream_error_key)), Snackbar.LENGTH_INDEFINITE)
                    .setAction(presenter.loadString(getString(R.string.ok)), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            snackbar.dismiss();
                        }
                    });
            snackbar.show();
        }
        showHideExpandIcon(false, lastImageUrl);
    }

    @Override
    public void updateFavourite(long contentId, boolean isFavourite) {

    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> resolutionList, ArrayList<VideoSettings> audioList, ArrayList<VideoSettings> subtitleList) {

    }

    /**
     * Each of the three guide bindings exposes its view model under its own getter. Any other
     * binding, or none, gives null.
     */
    private EPGMainViewModel getViewModelFromBinding() {
        if (binding != null) {
            if (binding instanceof ActivityEpgBinding) {
                return ((ActivityEpgBinding) binding).getEpgViewModel();
            } else if (binding instanceof ActivityEpgNewBinding) {
                return ((ActivityEpgNewBinding) binding).getEpgTabletViewModel();
            } else if (binding instanceof ActivityEpgTabletBinding) {
                return ((ActivityEpgTabletBinding) binding).getEpgTabletViewModel();
            }
        }
        return null;
    }

    @Override
    public void onPinCheck(boolean isPinValid, String errorMessage, Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer) {
        if (isPinValid) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }

            if (shouldGoToPlayer) {
                goToPlayer(streamableContent, scheduleData);
            } else {
                getVideoStream(streamableContent);
            }
        } else {
            showToastMessage(errorMessage);
        }
    }

    @Override
    public void onFavouritesReceived(List<Contents> favouritesList) {
        pendingUpdatedFavouritesList = false;
        this.favouritesList.clear();
        this.favouritesList.addAll(favouritesList);
        initEpgView();
    }

    @Override
    public void onPinInserted(String pin, Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer) {
        // The presenter checks the PIN and answers through onPinCheck with the same content,
        // schedule and destination.
        presenter.checkParentalPin(pin, streamableContent, scheduleData, shouldGoToPlayer);
    }

    @Override
    public void onPopupDismiss() {
        // Dismissing the PIN prompt hides the preview and shows the current channel's image.
        showHideExpandIcon(false, currentChannel);
    }

    @Override
    public void pausePlayer() {
        if (EPGManager.getPlayerView() != null && EPGManager.getPlayerView().isPlayerViewCreated()) {
            if (currentChannel != null) {
                presenter.sendBookmark(currentChannel.getId());
            }
            EPGManager.getPlayerView().pause(false);
        }
    }

    /**
     * Without a known binding the observer is not stored, and getEpgProviderObserver then returns
     * null.
     */
    public void setEpgProviderObserver(Subject<EPGProvider> epgProviderObserver) {
        if (getViewModelFromBinding() != null)
            getViewModelFromBinding().setEpgProviderObservable(epgProviderObserver);
    }

    public Subject<EPGProvider> getEpgProviderObserver() {
        if (getViewModelFromBinding() != null)
            return getViewModelFromBinding().getEpgProviderObservable();

        return null;
    }

    public EPGProvider getEpgProvider() {
        return getViewModelFromBinding() != null ? getViewModelFromBinding().getProvider() : null;
    }

    /**
     * Asks ParentalPinUtils whether this age rating needs control. The listener either opens the
     * PIN popup or, when no PIN is active, continues as if a valid PIN had been entered. The
     * returned value is what decides whether checkEntitlements stops at this point.
     */
    private boolean handleParental(Content streamableContent, ScheduleData scheduleData, boolean shouldGoToPlayer) {
        return ParentalPinUtils.INSTANCE.checkForParentalControl(streamableContent.getAgeRating(), new ParentalPinUtils.ParentalPinListener() {
            @Override
            public void askForPin() {
                displayPinPopup(streamableContent, scheduleData, shouldGoToPlayer);
            }

            @Override
            public void pinNotActive() {
                onPinCheck(true, null, streamableContent, scheduleData, shouldGoToPlayer);
            }
        });
    }
}
