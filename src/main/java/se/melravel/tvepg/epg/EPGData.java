package se.melravel.tvepg.epg;

import java.util.List;

import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.domain.EPGTimeSlot;
import se.melravel.tvepg.model.Layout;

/**
 * Provides the data for the EPG presentation
 */
public interface EPGData {
    /**
     * Return the number of Channels in the EPG
     *
     * @return number of Channels in the EPG
     */
    int getChannelCount();

    /**
     * Return the Layout of the EPG
     *
     * @return Layout
     */
    Layout getLayout();

    /**
     * Returns if the EPG has any data
     *
     * @return true if the EPG has data, false otherwise
     */
    boolean hasData();

    /**
     * Returns the events of the specified Channel
     *
     * @param channelIndex The index of the channel for which the events are returned
     * @return EPGEvents for the Channel
     */
    List<EPGEvent> getEvents(int channelIndex);

    /**
     * Returns all the events
     *
     * @return List of events
     */
    List<List<EPGEvent>> getEvents();

    /**
     * Returns the specified EPGEvent for the specified position
     *
     * @param channelIndex The index of the channel for which the event is returned
     * @param eventIndex   The index of event
     * @return EPGEvent
     */
    EPGEvent getEvent(int channelIndex, int eventIndex);

    /**
     * Returns list of timeslots for the EPG
     *
     * @return List of TimeSlots
     */
    List<EPGTimeSlot> getTimeSlotList();

    /**
     * Return a specific timeslot
     *
     * @param timeSlot Index of the timeslot to return
     * @return TimeSlot at position of index
     */
    EPGTimeSlot getTimeSlot(int timeSlot);

    /**
     * Return the index of a specific timestamp
     *
     * @param timestamp Timestamp to check
     * @return Index of the timeslot for the timestamp
     */
    int getTimeSlotIndex(long timestamp);

    /**
     * Return the EPGChannel for a specified channel index
     *
     * @param index The channel index
     * @return EPGChannel
     */
    EPGChannel getChannel(int index);

    /**
     * Returns the timeslot for a specific timestamp
     *
     * @param time Timestamp
     * @return TimeSlot
     */
    EPGTimeSlot getTimeSlot(long time);

}
