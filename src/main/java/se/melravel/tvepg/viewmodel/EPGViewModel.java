/*
 * Drives the phone guide's EPG grid. showChannels turns each Content and its schedules into an
 * EPGChannel row of EPGEvents, hands the rows with the selected day to the grid, and shows the
 * programme on now in the first row. Grid clicks come back through EPG.EPGClickListener, and clock
 * ticks redraw the grid.
 */
package se.melravel.tvepg.viewmodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.melravel.tvepg.R;
import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.databinding.ActivityEpgBinding;
import se.melravel.tvepg.epg.EPG;
import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.misc.EPGDataImpl;
import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;

/**
 * The phone guide: the EPG grid of every channel's programmes for the selected day.
 */
public class EPGViewModel extends EPGMainViewModel implements EPG.EPGClickListener {

    @Override
    protected void bindModel() {
        ((ActivityEpgBinding) mBinding).setEpgViewModel(this);
    }

    protected EPG getEpg() {
        return mBinding.getRoot().findViewById(R.id.epg);
    }

    /**
     * Builds one row per channel, in list order, and selects the first channel's programme on
     * now.
     */
    @Override
    protected void showChannels(List<Content> channels) {
        EPG epg = getEpg();
        // LinkedHashMap keeps the rows in the channels' list order.
        Map<EPGChannel, List<EPGEvent>> rows = new LinkedHashMap<>();
        for (Content channel : channels) {
            EPGChannel epgChannel = new EPGChannel(channel);
            List<EPGEvent> events = new ArrayList<>();
            for (ScheduleData schedule : channel.getScheduling()) {
                events.add(new EPGEvent(epgChannel, schedule));
            }
            rows.put(epgChannel, events);
        }
        epg.setEPGClickListener(this);
        epg.setEPGData(new EPGDataImpl(getSelectedDayMillis(), rows));
        // Asks for the event on now in row 0; when none airs, the first channel is shown without a
        // programme, or null is passed when the list is empty.
        EPGEvent current = epg.getCurrentEvent(0);
        if (current != null) {
            epg.selectEvent(current);
            showProgramInfo(current.getChannel().getContent(), current.getScheduleData());
        } else {
            showProgramInfo(channels.isEmpty() ? null : channels.get(0), null);
        }
    }

    @Override
    protected void onClockTick() {
        // Invalidating redraws the grid so its time-dependent drawing follows the clock; skipped
        // when the grid is not in the layout.
        EPG epg = getEpg();
        if (epg != null) {
            epg.invalidate();
        }
    }

    @Override
    public void onChannelClicked(int channelPosition, EPGChannel channel) {
        // A channel header click shows that channel with no programme selected.
        showProgramInfo(channel.getContent(), null);
        if (EPGManager.getClickListener() != null) {
            EPGManager.getClickListener().onChannelClicked(channel.getContent());
        }
    }

    @Override
    public void onEventClicked(int channelPosition, int programPosition, EPGEvent event) {
        onScheduleSelected(event.getChannel().getContent(), event.getScheduleData());
    }
}
