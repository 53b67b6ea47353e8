package se.melravel.tvepg.interfaces;

import se.melravel.tvepg.model.ScheduleData;

/**
 * Clicks on a row of a channel's schedule list.
 */
public interface ScheduleCallBack {

    void onScheduleClick(ScheduleData scheduleData);

    void onReminderClick(ScheduleData scheduleData);

    void onInfoClick(ScheduleData scheduleData);
}
