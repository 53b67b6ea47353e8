/*
 * Holds a programme guide snapshot that is fixed in the constructor: a channel list, one event
 * list per channel, and time slots built from a start time. Channel and event lookups are plain
 * index reads, while timestamp lookups scan the slot list.
 */
package se.melravel.tvepg.epg.misc;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;

import se.melravel.tvepg.epg.EPGData;
import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.domain.EPGTimeSlot;
import se.melravel.tvepg.model.Layout;

public class EPGDataImpl implements EPGData {

    private List<EPGTimeSlot> timeSlotList;
    private List<EPGChannel> channels;
    private List<List<EPGEvent>> events;

    public EPGDataImpl(long startTime, Map<EPGChannel, List<EPGEvent>> channels) {
        this.timeSlotList = Lists.newArrayList();
        this.channels = Lists.newArrayList();
        this.events = Lists.newArrayList();
        this.timeSlotList = EPGTimeSlot.Companion.createTimeSlotElements(startTime);

        // Channels and events are copied from the key and value views of the same map, which
        // iterate in matching order, so channel i pairs with event list i and callers index both
        // with one channel index.
        this.channels = Lists.newArrayList(channels.keySet());
        this.events = Lists.newArrayList(channels.values());
    }

    @Override
    public List<EPGTimeSlot> getTimeSlotList() {
        return timeSlotList;
    }

    @Override
    public EPGTimeSlot getTimeSlot(int index) {
        return timeSlotList.get(index);
    }

    @Override
    public EPGTimeSlot getTimeSlot(long time) {
        // Linear scan that returns the first slot whose interval contains the time, or null when
        // no slot does.
        for (EPGTimeSlot timeSlot : timeSlotList) {
            if (timeSlot.isInsideTimeInterval(time)) {
                return timeSlot;
            }
        }

        return null;
    }

    @Override
    public int getTimeSlotIndex(long timestamp) {
        // When no slot matches, indexOf is asked for null and gives -1 as long as the slot list
        // holds no null entries.
        return timeSlotList.indexOf(getTimeSlot(timestamp));
    }

    @Override
    public EPGChannel getChannel(int index) {
        return this.channels.get(index);
    }

    public List<EPGChannel> getChannels() {
        return channels;
    }

    @Override
    public List<EPGEvent> getEvents(int channelIndex) {
        return this.events.get(channelIndex);
    }

    @Override
    public List<List<EPGEvent>> getEvents() {
        return events;
    }

    @Override
    public EPGEvent getEvent(int channelIndex, int eventIndex) {
        List<EPGEvent> epgEvents = events.get(channelIndex);
        return epgEvents.get(eventIndex);
    }

    @Override
    public int getChannelCount() {
        return this.channels.size();
    }

    @Override
    public boolean hasData() {
        // Only channels are counted, so a guide whose channels all have empty event lists still
        // reports data.
        return !this.channels.isEmpty();
    }

    @Override
    public Layout getLayout() {
        return null;
    }
}
