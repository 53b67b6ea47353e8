/*
 * Pairs a guide row with one programme. The programme's epoch-second times are converted to
 * milliseconds once, at construction, so start and end are in the same unit as
 * System.currentTimeMillis in isCurrent.
 */
package se.melravel.tvepg.epg.domain;

import se.melravel.tvepg.model.ScheduleData;

/**
 * A programme cell of the guide; start and end are epoch milliseconds.
 */
public class EPGEvent {

    private final EPGChannel channel;
    private final ScheduleData scheduleData;
    private final long start;
    private final long end;

    public EPGEvent(EPGChannel channel, ScheduleData scheduleData) {
        this.channel = channel;
        this.scheduleData = scheduleData;
        // Seconds times 1000: a start_time of 1700000000 becomes 1700000000000 ms.
        this.start = scheduleData.getStartTime() * 1000L;
        this.end = scheduleData.getEndTime() * 1000L;
    }

    public EPGChannel getChannel() {
        return channel;
    }

    public ScheduleData getScheduleData() {
        return scheduleData;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public String getTitle() {
        return scheduleData.getName();
    }

    public boolean isCurrent() {
        long now = System.currentTimeMillis();
        // The interval is half-open, so at exactly end the programme is no longer current and two
        // back-to-back programmes are never both current.
        return start <= now && now < end;
    }
}
