/*
 * Holds the observable fields of one programme row, all filled by init from a ScheduleData: name,
 * time span and description, whether it airs now, whether a reminder can still be set, and whether
 * one is set.
 */
package se.melravel.tvepg.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.DateUtils;
import se.melravel.tvepg.model.ScheduleData;

/**
 * One programme row of a channel's schedule list.
 */
public class ScheduleItemViewModel {

    public final ObservableField<String> nameField = new ObservableField<>("");
    public final ObservableField<String> timeField = new ObservableField<>("");
    public final ObservableField<String> descField = new ObservableField<>("");
    public final ObservableBoolean bOnNow = new ObservableBoolean(false);
    public final ObservableBoolean bCanRemind = new ObservableBoolean(false);
    public final ObservableBoolean bReminderSet = new ObservableBoolean(false);

    public void init(ScheduleData scheduleData) {
        nameField.set(scheduleData.getName());
        timeField.set(DateUtils.getTimeSpan(scheduleData));
        descField.set(scheduleData.getShortDescription());
        bOnNow.set(DateUtils.isScheduleActive(scheduleData));
        // getStartTime is scaled by 1000 to compare with the clock in milliseconds, e.g. a start
        // of 1000 becomes 1,000,000 ms; programmes that have started can't be reminded.
        bCanRemind.set(scheduleData.getStartTime() * 1000L > System.currentTimeMillis());
        // False when there is no reminders list.
        bReminderSet.set(EPGManager.getRemindersList() != null && EPGManager.getRemindersList().contains(scheduleData.getReminderId()));
    }
}
