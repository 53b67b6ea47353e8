/*
 * Drives the tablet guide through an EPGTabletViews found by id in the bound layout. showChannels
 * sets the views up with this view model as their listener and selects a channel, and the listener
 * callbacks carry channel, schedule, reminder and favourite changes back here. The programme shown
 * for a channel is the first of its schedules that DateUtils reports active, or null when none is.
 */
package se.melravel.tvepg.viewmodel;

import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgTabletBinding;
import se.melravel.tvepg.epgTabletViews.EPGTabletViews;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;

/**
 * The tablet guide: a channel carousel over the selected channel's schedule list.
 */
public class EPGTabletViewModel extends EPGMainViewModel implements EPGTabletViews.Listener {

    @Override
    protected void bindModel() {
        ((ActivityEpgTabletBinding) mBinding).setEpgTabletViewModel(this);
    }

    private EPGTabletViews getTabletViews() {
        return mBinding.getRoot().findViewById(R.id.epg);
    }

    @Override
    protected void showChannels(List<Content> channels) {
        EPGTabletViews views = getTabletViews();
        views.setup(mParentActivity, channels, widget, this);
        // With an empty list the views are still set up, but no channel is selected and no
        // programme info is shown.
        if (!channels.isEmpty()) {
            // Keeps the earlier selection when the new list still contains it, by the channels'
            // equals; otherwise falls back to the first, so a refresh that drops the selected
            // channel moves selection to channels.get(0).
            Content channel = selectedChannel != null && channels.contains(selectedChannel) ? selectedChannel : channels.get(0);
            views.selectChannel(channel);
            showProgramInfo(channel, currentSchedule(channel));
        }
    }

    /**
     * Scans in list order and returns the first active schedule, so of two overlapping entries the
     * earlier one wins.
     */
    private ScheduleData currentSchedule(Content channel) {
        for (ScheduleData schedule : channel.getScheduling()) {
            if (DateUtils.isScheduleActive(schedule)) {
                return schedule;
            }
        }
        return null;
    }

    /**
     * Refreshes on each clock tick so the on-now state follows the time; skipped when the views
     * are not in the layout.
     */
    @Override
    protected void onClockTick() {
        EPGTabletViews views = getTabletViews();
        if (views != null) {
            views.refresh();
        }
    }

    @Override
    public void onChannelSelected(Content channel) {
        showProgramInfo(channel, currentSchedule(channel));
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().onChannelClicked(channel);
        }
    }

    @Override
    public void onScheduleClick(Content channel, ScheduleData schedule) {
        onScheduleSelected(channel, schedule);
    }

    @Override
    public void onReminderClick(Content channel, ScheduleData schedule) {
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().onReminderClicked(channel, schedule);
        }
        getTabletViews().refresh();
        // Compared by reference: the info panel is re-rendered only when the reminder belongs to
        // the schedule it shows.
        if (schedule == selectedSchedule) {
            renderProgramInfo();
        }
    }

    @Override
    public void onFavouriteChanged(long channelId, boolean isFavourite) {
        // Changes for other channels are ignored; only the selected channel's favourites text
        // follows the new state.
        if (selectedChannel != null && selectedChannel.getId() == channelId) {
            updateFavouritesStr(isFavourite);
        }
    }
}
