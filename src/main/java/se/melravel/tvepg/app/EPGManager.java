/*
 * Holds the EPG library's shared state in static fields. init must run first: it keeps the
 * application context, builds the dependency component and copies the base URL and localized
 * labels into Constants. inflateView then picks one of three layouts and sets the tablet and epgB
 * flags. initEpgViewModel uses those flags and the inflated binding to create the matching view
 * model. The lifecycle methods forward to that view model. Player, favourites and view lookups all
 * search the root of the current binding, and the presenter adapter is created with defaults when
 * none has been set.
 */
package se.melravel.tvepg.app;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.R;
import se.melravel.tvepg.adapter.ScheduleAdapter;
import se.melravel.tvepg.di.AppModule;
import se.melravel.tvepg.di.DaggerDepInjectComponent;
import se.melravel.tvepg.di.DepInjectComponent;
import se.melravel.tvepg.di.NetworkModule;
import se.melravel.tvepg.epgTabletViews.EPGTabletViews;
import se.melravel.tvepg.epgUtils.CompatibilityUtil;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.mvpAdapters.presenterAdapters.EpgPresenterAdapter;
import se.melravel.tvepg.mvpAdapters.viewAdapters.EpgViewAdapter;
import se.melravel.tvepg.viewmodel.EPGMainViewModel;
import se.melravel.tvepg.viewmodel.EPGNewViewModel;
import se.melravel.tvepg.viewmodel.EPGTabletViewModel;
import se.melravel.tvepg.viewmodel.EPGViewModel;

import uk.brinerix.multiplayerview.MultiPlayerView;

public abstract class EPGManager {

    private static AppGlobalSettings appGlobalSettings;

    public static Application AppContext;

    public static DepInjectComponent diComponent;

    private static List<Long> remindersList;

    private static List<Content> channelsList;

    private static Layout layout;

    private static ViewDataBinding binding;

    private static EPGClickListener clickListener;

    /**
     * Reset on every inflateView call, so it reflects only the most recent layout choice.
     */
    private static boolean tablet = false;

    private static boolean epgB = false;

    /**
     * Null until initEpgViewModel runs, and cleared by inflateView so that a new inflation gets a
     * fresh view model.
     */
    private static EPGMainViewModel baseModel = null;



    /**
     * The reminders list and settings are stored as the references passed in, not copied.
     */
    public static void init(Context context, String baseUrl, String lan, String yesterday, String today, String tomorrow, String allChannels, String addReminderButtonLabel,
                            String removeReminderButtonLabel, String addReminderButtonIcon, String removeReminderButtonIcon, String watchButtonLabel,
                            String infoButtonLabel, String onNowLabel, String favorites, String favoritesEmpty, String favoritesFull,
                            List<Long> reminders, AppGlobalSettings settings){
        // The application context is kept, not the passed context, so the static field does not
        // hold on to an activity.
        AppContext = (Application) context.getApplicationContext();
        initApp(context);

        Constants.BASE_URL = baseUrl;
        Constants.LANG = lan;
        Constants.YESTERDAY = yesterday;
        Constants.TODAY = today;
        Constants.TOMORROW = tomorrow;
        Constants.ALL_CHANNELS = allChannels;
        Constants.ADD_REMINDER_BUTTON_LABEL = addReminderButtonLabel;
        Constants.REMOVE_REMINDER_BUTTON_LABEL = removeReminderButtonLabel;
        Constants.ADD_REMINDER_BUTTON_ICON = addReminderButtonIcon;
        Constants.REMOVE_REMINDER_BUTTON_ICON = removeReminderButtonIcon;
        Constants.WATCH_BUTTON_LABEL = watchButtonLabel;
        Constants.INFO_BUTTON_LABEL = infoButtonLabel;
        Constants.ON_NOW_LABEL = onNowLabel;
        Constants.FAVOURITES = favorites;
        Constants.FAVOURITES_EMTPY = favoritesEmpty;
        Constants.FAVOURITES_FULL = favoritesFull;

        EPGManager.remindersList = reminders;

        EPGManager.appGlobalSettings = settings;
    }


    public static List<Long> getRemindersList() {
        return remindersList;
    }

    public static void setRemindersList(List<Long> remindersList) {
        EPGManager.remindersList = remindersList;
    }

    public static List<Content> getChannelsList() {
        return channelsList;
    }

    public static void setChannelsList(List<Content> channelsList) {
        EPGManager.channelsList = channelsList;
    }

    public static Layout getLayout() {
        return layout;
    }

    public static void setLayout(Layout layout) {
        // The favourites flag is pushed to EPGMainViewModel before the layout is stored, so a null
        // layout throws before the field changes.
        EPGMainViewModel.setFavouritesActive(layout.getEpgFeatures().isChannelFavoritesActive());
        EPGManager.layout = layout;
    }


    /**
     * Returns null until inflateView has created a binding.
     */
    public static View getView() {
        if(binding != null)
            return binding.getRoot();
        else return null;
    }

    /**
     * It starts with the player found by id in the root view. In VIDEO expand-preview mode, when
     * the root holds a tablet EPG view or a mobile schedule list, a created root player is
     * destroyed and detached. The player then comes from the schedule list adapter or the tablet
     * view instead. The result can be null.
     */
    public static MultiPlayerView getPlayerView(){
        MultiPlayerView playerView = null;
        if(getView() != null && getView().findViewById(R.id.epg_player_view) != null){
            playerView = getView().findViewById(R.id.epg_player_view);
        }
        if(getLayout() != null && getLayout().getExpandPreviewType() == Layout.ExpandPreview.VIDEO && getView() != null &&
                ((getView().findViewById(R.id.epg) != null && getView().findViewById(R.id.epg) instanceof EPGTabletViews) || getView().findViewById(R.id.scheduleList) != null)){
            //we have an orphaned player that we need to destroy
            //we are moving around players in tablet and mobile schedule view
            if(playerView != null && playerView.isPlayerViewCreated()) {
                playerView.destroy();
                ((ViewGroup) playerView.getParent()).removeView(playerView);
            }
            // The schedule list is checked first, so if both it and a tablet view are present, the
            // adapter's player is the one returned.
            if(getView().findViewById(R.id.scheduleList) != null){
                //for mobile schedule list we get the schedule view player from the adapter
                playerView = ((ScheduleAdapter)((RecyclerView)getView().findViewById(R.id.scheduleList)).getAdapter()).getPlayerView();
            }else {
                playerView = ((EPGTabletViews) getView().findViewById(R.id.epg)).getPlayerView();
            }
        }

        return playerView;
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both return false. Each getPlayerView call repeats
     * the whole lookup.
     */
    public static boolean isPlayerViewVisible() {
        MultiPlayerView playerView = getPlayerView();

        if(playerView == null)
            return false;
        else{
            Rect rect = new Rect();
            getPlayerView().getHitRect(rect);
            return getPlayerView().getVisibility() == View.VISIBLE;
        }
    }

    /**
     * Null when nothing is inflated or the layout has no reserved image view.
     */
    public static View getPlayerImageView() {
        return getView() != null && getView().findViewById(R.id.image_space_reserver_iv) != null ? getView().findViewById(R.id.image_space_reserver_iv) : null;
    }

    public static EPGClickListener getClickListener() {
        return clickListener;
    }

    public static void setClickListener(EPGClickListener clickListener) {
        EPGManager.clickListener = clickListener;
    }

    public static boolean isTablet() {
        return tablet;
    }

    public static boolean isEpgB() {
        return epgB;
    }

    /**
     * Implemented by the host to receive the EPG's user actions and to show loading or error
     * states.
     */
    public interface EPGClickListener{
        public void onExpandPlayerClicked(Content channel, ScheduleData epgData);
        public void onPlayNowClicked(Content channel, ScheduleData epgData);
        public void onWatchNowClicked(Content channel, ScheduleData epgData);
        public void onScheduleClicked(Content channel, ScheduleData epgData);
        public void onChannelClicked(Content channel);
        public void onReminderClicked(Content channel, ScheduleData epgData);
        public void onGenreClicked(Genre genre);
        public void onSettingsClicked();
        public void onDateClicked(LocalDateTime selectedDate);

        public void onVideoPlayed(Content channel, ScheduleData epgData, String videoUrl, boolean isLivestream, boolean fullscreen);
        public void onVideoPlayed(Content channel, ScheduleData epgData, String videoUrl);

        void showLoading(boolean show);
        void showError();
    }
    public interface PlayerHandler{
        void pausePlayer();
    }

    private static void initApp(Context context) {
        diComponent = DaggerDepInjectComponent.builder()
                .appModule(new AppModule())
                .networkModule(new NetworkModule())
                .build();
    }

    /**
     * Flags and the view model are reset before choosing. "epg_b" selects the new layout, sets
     * both flags and hides the genres view. Any other value, including an empty one, lets the
     * device check decide between phone and tablet. For example, a tablet with an empty version
     * gets activity_epg_tablet with tablet true and epgB false.
     */
    public static View inflateView(FragmentActivity activity, String epg_version){
        tablet = false;
        epgB = false;
        baseModel = null;
        if(!epg_version.isEmpty() && epg_version.equals("epg_b")){
             tablet = true;
             epgB = true;
             binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_epg_new, null, false);
             getView().findViewById(R.id.genres).setVisibility(View.GONE);
         } else if(!CompatibilityUtil.isTablet(activity)){
             binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_epg, null, false);
         }else{
             tablet = true;
             binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_epg_tablet, null, false);
         }
        return getView();
    }

    /**
     * Does nothing if a model already exists, so repeated calls after one inflation keep the same
     * instance. epgB takes precedence over tablet, so the new-layout model is used even though
     * tablet is also true.
     */
    public static void initEpgViewModel(FragmentActivity activity){
         if(baseModel == null) {
             if (!EPGManager.isEpgB()) {
                 if (!EPGManager.isTablet()) {
                     baseModel = new EPGViewModel();
                 } else {
                     baseModel = new EPGTabletViewModel();
                 }
             } else {
                 baseModel = new EPGNewViewModel();
             }
             // Needs the binding from inflateView, so inflateView must be called first.
             baseModel.init(activity, null, binding);
         }
    }

    public static DepInjectComponent getComponent() {
        return diComponent;
    }

    private static EpgPresenterAdapter epgPresenterAdapter;
    /**
     * Created lazily. The default uses a view adapter that does nothing, ignores favourite toggles
     * and reports a new empty list of favourite ids on each call. ChannelAdapter's bind reads that
     * list, so no tile matches a favourite until a real adapter is set.
     */
    public static EpgPresenterAdapter getEpgPresenterAdapter(){
        if(epgPresenterAdapter == null){
            epgPresenterAdapter = new EpgPresenterAdapter((id, force) -> {
                //no-op view adapter
            }) {
                @Override
                public void toggleFavorites(long id, Function1<? super Boolean, Unit> listener) {
                    //default does nothing; override to toggle favourites
                }
                @Override
                public List<Long> getFavouritesIDs() {
                    //default has no favourites
                    return new ArrayList<>();
                }
            };
        }
        return epgPresenterAdapter;
    }

    public static EpgViewAdapter getEpgViewAdapter() {
        return getEpgPresenterAdapter().getEpgViewAdapter();
    }

    /**
     * Replaces the current adapter; setting null makes the next get build the default again.
     */
    public static void setEpgPresenterAdapter(EpgPresenterAdapter epgPresenterAdapter) {
        EPGManager.epgPresenterAdapter = epgPresenterAdapter;
    }

    public static AppGlobalSettings getAppGlobalSettings() {
        return appGlobalSettings;
    }

    /**
     * The two checks are independent: a tablet view is told about the change, and a schedule list
     * with an adapter rebuilds its expanded-area buttons. A layout with both gets both updates.
     */
    public static void updateFavourite(long channelId, boolean isFavourite) {
        if(getView().findViewById(R.id.epg) instanceof EPGTabletViews){
            ((EPGTabletViews) getView().findViewById(R.id.epg)).onFavoritesUpdate(channelId, isFavourite);
        }
        if(getView().findViewById(R.id.scheduleList) != null && ((RecyclerView)getView().findViewById(R.id.scheduleList)).getAdapter() != null){
            ((ScheduleAdapter)((RecyclerView)getView().findViewById(R.id.scheduleList)).getAdapter()).updateExpandedAreaButtonList();
        }
    }
    /**
     * All three lifecycle forwards do nothing until initEpgViewModel has created a model.
     */
    public static void onDetach() {
        if(baseModel != null)
            baseModel.onDetach();
    }
    public static void onResume() {
        if(baseModel != null)
            baseModel.onResume();
    }
    public static void onPause() {
        if(baseModel != null)
            baseModel.onPause();
     }
}
