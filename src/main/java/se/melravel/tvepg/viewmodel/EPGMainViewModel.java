/*
 * Drives a guide screen. init wires the buttons, day tabs and genres list and starts loadEpg,
 * which fetches the guide with its remaining pages and applies only the newest load. It then
 * stores the first widget's layout and channels in EPGManager and publishes an EPGProvider. When a
 * day other than today is selected, loadDay first replaces every channel's scheduling with that
 * day's programmes, and subclasses draw the result through showChannels. Picking a programme fills
 * the observable info fields and writes them to the views, and button clicks go to EPGManager's
 * click listener or presenter adapter. A main-thread handler calls onClockTick once a minute
 * between onResume and onPause.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;
import se.melravel.tvepg.adapter.GenresAdapter;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.Constants;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.epgUtils.widget.DaysTabLayout;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.EPGProvider;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.model.Layout;
import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.ScheduleData;
import se.melravel.tvepg.model.Widget;

/**
 * What the three guide screens share: loading the guide (every page, for a genre), the day tabs,
 * the genres list, the selected programme's information with its reminder, watch and favourite
 * buttons, and handing the loaded guide on through the provider observable.
 */
public abstract class EPGMainViewModel extends BaseViewModel {

    private static final long CLOCK_TICK_MILLIS = 60 * 1000L;

    /**
     * Static, so every screen shares it. isFavouritesActive combines it with the global settings.
     */
    private static boolean favouritesActive;

    public final ObservableBoolean bVideoViewVisibility = new ObservableBoolean(false);
    public final ObservableBoolean bReminder = new ObservableBoolean(false);
    public final ObservableBoolean bDateTabs = new ObservableBoolean(false);
    public final ObservableBoolean bshowWatchBtn = new ObservableBoolean(false);
    public final ObservableBoolean bshowChannelDetail = new ObservableBoolean(false);
    public final ObservableBoolean bFavourites = new ObservableBoolean(false);
    public final ObservableField<String> nameField = new ObservableField<>("");
    public final ObservableField<String> descField = new ObservableField<>("");
    public final ObservableField<String> timeField = new ObservableField<>("");
    public final ObservableField<String> dayField = new ObservableField<>("");

    /**
     * A BehaviorSubject replays the latest provider, so a subscriber that arrives after loading
     * still gets the guide.
     */
    protected Subject<EPGProvider> epgProviderObservable = BehaviorSubject.create();
    protected EPGProvider provider;
    protected Widget widget;
    protected List<Content> channels = new ArrayList<>();
    protected Content selectedChannel;
    protected ScheduleData selectedSchedule;
    /**
     * Position 1 is today's midnight, so the first load shows the embedded programmes without a
     * separate day request.
     */
    protected LocalDateTime selectedDay = DaysTabLayout.getDayStart(1);
    private String selectedGenreId;
    private GenresAdapter genresAdapter;
    /**
     * Counts loadEpg calls. A finished load is applied only if its id is still the latest, so a
     * slow earlier genre load cannot overwrite a newer one.
     */
    private int epgLoadId;
    /**
     * The running day load. It is disposed when another day is requested, so an older day's
     * results cannot arrive last.
     */
    private Disposable dayLoad;

    private final Handler clockHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each tick, so the single post from onResume keeps the clock going until
     * removeCallbacks.
     */
    private final Runnable clockTick = new Runnable() {
        @Override
        public void run() {
            onClockTick();
            clockHandler.postDelayed(this, CLOCK_TICK_MILLIS);
        }
    };

    public static void setFavouritesActive(boolean active) {
        favouritesActive = active;
    }

    public static boolean isFavouritesActive() {
        // The host's setting must be on. When global settings exist their flag must be on as well;
        // without them, only the host's setting counts.
        return favouritesActive && (EPGManager.getAppGlobalSettings() == null || EPGManager.getAppGlobalSettings().isChannelFavouritesActive());
    }

    @Override
    public void init(FragmentActivity activity, Intent intent, ViewDataBinding dataBinding) {
        // Runs before anything below reads mBinding or mParentActivity.
        super.init(activity, intent, dataBinding);
        bindModel();
        View root = mBinding.getRoot();
        // setClick skips ids that a layout lacks, so the same wiring serves layouts with different
        // buttons.
        setClick(root, R.id.btn_favorite, this::onFavourite);
        setClick(root, R.id.btn_reminder, this::onReminderClick);
        setClick(root, R.id.btn_watch_now, this::onWatchClick);
        setClick(root, R.id.expand_player_tv, v -> {
            // Nothing happens until a channel is selected. The schedule passed on may still be
            // null.
            if (EPGManager.getClickListener() != null && selectedChannel != null) {
                EPGManager.getClickListener().onExpandPlayerClicked(selectedChannel, selectedSchedule);
            }
        });
        setClick(root, R.id.settings_bt, v -> {
            if (EPGManager.getClickListener() != null) {
                EPGManager.getClickListener().onSettingsClicked();
            }
        });
        DaysTabLayout tabs = root.findViewById(R.id.tabs);
        if (tabs != null) {
            // Tab selections after setup load the chosen day. The initial selection of today is
            // not reported.
            tabs.setupDays(this::onDaySelected);
        }
        View tabsWithBg = root.findViewById(R.id.tabs_with_bg);
        // Either id is accepted, and whichever view is found is hidden at start.
        if (tabsWithBg == null) tabsWithBg = root.findViewById(R.id.tabsWithBg); // epg_b's name
        if (tabsWithBg != null) {
            tabsWithBg.setVisibility(View.GONE);
        }
        RecyclerView genresList = root.findViewById(R.id.genres_list);
        if (genresList == null) genresList = root.findViewById(R.id.genresList); // epg_b's name
        View genres = root.findViewById(R.id.genres);
        // If the genres container is already hidden, the list is hidden too. It still gets an
        // adapter below.
        if (genresList != null && genres != null && genres.getVisibility() == View.GONE) genresList.setVisibility(View.GONE); // epg_b hides its genres
        if (genresList != null) {
            // Tapping a genre reloads the whole guide filtered by that genre.
            genresAdapter = new GenresAdapter(mParentActivity, this::onGenreSelected);
            genresList.setLayoutManager(new LinearLayoutManager(mParentActivity, LinearLayoutManager.HORIZONTAL, false));
            genresList.setAdapter(genresAdapter);
        }
        // The first load starts as soon as the views are wired.
        loadEpg();
    }

    /**
     * Sets this model on the screen's binding.
     */
    protected abstract void bindModel();

    /**
     * Shows the channels with their programmes of the selected day.
     */
    protected abstract void showChannels(List<Content> channels);

    /**
     * Redraws what depends on the current time.
     */
    protected abstract void onClockTick();

    private void setClick(View root, int id, View.OnClickListener listener) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public Subject<EPGProvider> getEpgProviderObservable() {
        return epgProviderObservable;
    }

    /**
     * Replays the current provider, if one exists, into the new subject, so that subject does not
     * miss a guide loaded earlier.
     */
    public void setEpgProviderObservable(Subject<EPGProvider> epgProviderObservable) {
        this.epgProviderObservable = epgProviderObservable;
        if (provider != null) {
            epgProviderObservable.onNext(provider);
        }
    }

    public EPGProvider getProvider() {
        return provider;
    }

    protected void showLoading(boolean show) {
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().showLoading(show);
        }
    }

    protected void showError() {
        // Ends the loading state before the error is reported.
        showLoading(false);
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().showError();
        }
    }

    /**
     * Loads the guide of the selected genre with all its pages, then the programmes of the
     * selected day when that is not today.
     */
    protected void loadEpg() {
        showLoading(true);
        // Each call takes a new id. When all pages are in, the id is compared with epgLoadId, so
        // only the latest call's result reaches onEpgLoaded.
        final int loadId = ++epgLoadId;
        // loadEPG delivers the first page, and fetchEpgRemainingPages then delivers the combined
        // result or an error. Errors at either stage call showError, even for a load that a newer
        // one has replaced.
        mCompositeDisposable.add(userService.loadEPG(selectedGenreId, null).subscribe(
                result -> userService.fetchEpgRemainingPages(result, loaded -> {
                    if (loadId == epgLoadId) {
                        onEpgLoaded(loaded);
                    }
                    return null;
                }, error -> {
                    showError();
                    return null;
                }),
                throwable -> showError()));
    }

    private void onEpgLoaded(Result result) {
        try {
            // Any missing level throws and is reported as an error: data, blocks, the first block,
            // or its widgets. Either a null or an empty list at those levels triggers this.
            widget = result.getData().getBlocks().get(0).getWidgets().get(0);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            showError();
            return;
        }
        // A missing layout falls back to Layout's defaults, so the reads below need no null
        // checks.
        Layout layout = widget.getLayout() != null ? widget.getLayout() : new Layout();
        EPGManager.setLayout(layout);
        channels = widget.getPlaylist().getContents();
        EPGManager.setChannelsList(channels);
        bVideoViewVisibility.set("video".equalsIgnoreCase(layout.getShowPreview()));
        bFavourites.set(isFavouritesActive());
        // Genres are collected only from an unfiltered load. Picking a genre therefore keeps the
        // full genre list instead of narrowing it to that genre.
        if (genresAdapter != null && selectedGenreId == null) {
            genresAdapter.setGenres(collectGenres(channels));
        }
        provider = new EPGProvider(result);
        // Published before any day load, so subscribers get the guide with its embedded programmes
        // even while another day is still loading.
        epgProviderObservable.onNext(provider);
        // Compares with today's midnight computed now. For example, with tomorrow's tab selected
        // this is false, and that day's programmes are fetched before anything is drawn.
        if (selectedDay.equals(DaysTabLayout.getDayStart(1))) {
            showLoading(false);
            showChannels(channels);
        } else {
            loadDay(selectedDay);
        }
    }

    private List<Genre> collectGenres(List<Content> channels) {
        // Keyed by genre id in first-seen order. The all-channels entry takes the null key, which
        // LinkedHashMap allows, so it stays first. A genre id seen again on another channel is
        // skipped, and so is a channel genre with a null id.
        Map<String, Genre> genres = new LinkedHashMap<>();
        genres.put(null, new Genre(null, Constants.ALL_CHANNELS));
        for (Content channel : channels) {
            for (Genre genre : channel.getGenres()) {
                if (!genres.containsKey(genre.getId())) {
                    genres.put(genre.getId(), genre);
                }
            }
        }
        return new ArrayList<>(genres.values());
    }

    private void onGenreSelected(Genre genre) {
        // The null id of the all-channels entry clears the filter for the reload.
        selectedGenreId = genre.getId();
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().onGenreClicked(genre);
        }
        loadEpg();
    }

    private void onDaySelected(LocalDateTime dayStart) {
        // Stored before loading, so a later genre reload also fetches this day.
        selectedDay = dayStart;
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().onDateClicked(dayStart);
        }
        loadDay(dayStart);
    }

    /**
     * Replaces each channel's programmes with those of the day, one channel after the other.
     */
    private void loadDay(LocalDateTime dayStart) {
        showLoading(true);
        bDateTabs.set(true);
        // Disposing the previous day's load stops it from updating channels after the newer day
        // has started.
        if (dayLoad != null) {
            dayLoad.dispose();
        }
        // Iterates a snapshot of the list. The Content objects are shared with channels, so each
        // channel's programmes change in place as its request completes. concatMap requests one
        // channel at a time in list order, and the first failure ends the whole load.
        dayLoad = Observable.fromIterable(new ArrayList<>(channels))
                .concatMap(channel -> userService.loadChannelData(channel.getId(), dayStart).map(schedules -> {
                    // Copies the schedules into a new list. Channels updated before a failure keep
                    // the new day's programmes.
                    channel.setScheduling(new ArrayList<ScheduleData>(schedules));
                    return channel;
                }))
                .toList()
                .subscribe(loaded -> {
                    // Draws the channels field, whose Content objects were updated above unless a
                    // newer guide has replaced the list since.
                    bDateTabs.set(false);
                    showLoading(false);
                    showChannels(channels);
                }, throwable -> {
                    bDateTabs.set(false);
                    showError();
                });
        // Also added to the composite disposable, so disposing that also ends this load.
        mCompositeDisposable.add(dayLoad);
    }

    protected long getSelectedDayMillis() {
        // Local midnight of the selected day as device-zone epoch milliseconds, the unit that
        // EPGEvent and EPGTimeSlot use.
        return selectedDay.toDate().getTime();
    }

    /**
     * Fills the information area with a programme of a channel.
     */
    protected void showProgramInfo(Content channel, ScheduleData schedule) {
        selectedChannel = channel;
        selectedSchedule = schedule;
        // A null channel hides the detail area and returns without rendering, so the text fields
        // keep their previous values.
        bshowChannelDetail.set(channel != null);
        if (channel == null) {
            return;
        }
        // Without a schedule the channel's name and short description are shown, and time and day
        // are left blank.
        nameField.set(schedule != null ? schedule.getName() : channel.getName());
        descField.set(schedule != null ? schedule.getDescription() : channel.getShortDescription());
        timeField.set(schedule != null ? DateUtils.getTimeSpan(schedule) : "");
        dayField.set(schedule != null ? DateUtils.getDay(schedule.getStartTime()) : "");
        // Watch shows only while the programme is on air, and the reminder only while its start is
        // still ahead. A programme that started a minute ago shows watch but not reminder.
        bshowWatchBtn.set(schedule != null && DateUtils.isScheduleActive(schedule));
        bReminder.set(schedule != null && schedule.getStartTime() * 1000L > System.currentTimeMillis());
        bFavourites.set(isFavouritesActive());
        renderProgramInfo();
    }

    /**
     * Writes the information fields into the views, for the screens whose binding does not.
     */
    protected void renderProgramInfo() {
        // Dereferences selectedChannel when the programme has no image, so callers must ensure a
        // channel is selected. showProgramInfo and onReminderClick both check this first.
        View root = mBinding.getRoot();
        setText(root, R.id.title, nameField.get());
        setText(root, R.id.desc, descField.get());
        setText(root, R.id.time, timeField.get());
        setText(root, R.id.day, dayField.get());
        setVisible(root, R.id.channel_view, bshowChannelDetail.get());
        setVisible(root, R.id.btn_watch_now, bshowWatchBtn.get());
        setVisible(root, R.id.btn_reminder, bReminder.get());
        View favourite = root.findViewById(R.id.btn_favorite);
        if (favourite != null) {
            // INVISIBLE keeps the button's space, unlike the GONE used for the other buttons.
            favourite.setVisibility(bFavourites.get() ? View.VISIBLE : View.INVISIBLE);
        }
        // The label follows EPGManager's reminders list, matched by getReminderId. The list is
        // read again on every render.
        boolean reminderSet = selectedSchedule != null && EPGManager.getRemindersList() != null
                && EPGManager.getRemindersList().contains(selectedSchedule.getReminderId());
        setText(root, R.id.btn_reminder_label, reminderSet ? Constants.REMOVE_REMINDER_BUTTON_LABEL : Constants.ADD_REMINDER_BUTTON_LABEL);
        updateFavouritesStr(isFavourite(selectedChannel));
        ImageView image = root.findViewById(R.id.image);
        // Uses the programme's image when it has one, otherwise the channel's. A programme that
        // has an Image object uses that url even when it is null or empty, with no fallback to the
        // channel.
        String imageUrl = selectedSchedule != null && selectedSchedule.getImage() != null ? selectedSchedule.getImage().getUrl()
                : selectedChannel.getImage() != null ? selectedChannel.getImage().getUrl() : null;
        if (image != null && imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(imageUrl).into(image);
        } else if (image != null) {
            // Clearing stops the view from showing or later receiving a previous programme's
            // image.
            Picasso.get().cancelRequest(image);
            image.setImageDrawable(null);
        }
    }

    private void setText(View root, int id, String text) {
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    private void setVisible(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    protected boolean isFavourite(Content channel) {
        // Reads the presenter's ids on each call. A null channel counts as not a favourite.
        return channel != null && EPGManager.getEpgPresenterAdapter().getFavouritesIDs().contains(channel.getId());
    }

    protected void updateFavouritesStr(boolean isFavourite) {
        // The text is the full or empty favourite mark, two spaces, and then the FAVOURITES label.
        mBinding.setVariable(BR.favouritesStr, (isFavourite ? Constants.FAVOURITES_FULL : Constants.FAVOURITES_EMTPY) + "  " + Constants.FAVOURITES);
    }

    public void onFavourite(View view) {
        if (selectedChannel == null) {
            return;
        }
        // The label updates only when the presenter calls back with the channel's new state.
        EPGManager.getEpgPresenterAdapter().toggleFavorites(selectedChannel.getId(), isFavourite -> {
            updateFavouritesStr(isFavourite);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void onReminderClick(View view) {
        // Needs a selected programme and a host click listener; without them the click is ignored.
        if (selectedChannel == null || selectedSchedule == null || EPGManager.getClickListener() == null) {
            return;
        }
        EPGManager.getClickListener().onReminderClicked(selectedChannel, selectedSchedule);
        // Renders again so the reminder label matches the reminders list as it stands after the
        // host handled the click.
        renderProgramInfo();
    }

    public void onWatchClick(View view) {
        if (selectedChannel != null && EPGManager.getClickListener() != null) {
            // selectedSchedule is null here when a channel was selected without a programme.
            EPGManager.getClickListener().onWatchNowClicked(selectedChannel, selectedSchedule);
        }
    }

    /**
     * Shows a programme picked in the guide and tells the host.
     */
    protected void onScheduleSelected(Content channel, ScheduleData schedule) {
        // The information is shown before the host hears of the click.
        showProgramInfo(channel, schedule);
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().onScheduleClicked(channel, schedule);
        }
    }

    public void onResume() {
        // Removing first stops a repeated onResume from starting a second tick chain. The first
        // tick comes a minute later, not at once.
        clockHandler.removeCallbacks(clockTick);
        clockHandler.postDelayed(clockTick, CLOCK_TICK_MILLIS);
    }

    public void onPause() {
        // Drops the pending tick, so no tick runs while the screen is paused.
        clockHandler.removeCallbacks(clockTick);
    }

    public void onDetach() {
        clockHandler.removeCallbacks(clockTick);
        // Stops the clock before the base class's cleanUp runs.
        cleanUp();
    }
}
