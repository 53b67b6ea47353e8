/*
 * Converts between the server's epoch-second times and what the guide sends or shows: a request
 * timestamp for a slot, an on-air check, and HH:mm or day labels formatted in the Constants.LANG
 * locale and the device's default time zone.
 */
package se.melravel.tvepg.epgUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.model.ScheduleData;

public class DateUtils {

    /**
     * The start of a slot as the server takes it: epoch seconds.
     */
    public static String getServerTimeStamp(LocalDateTime slotStart) {
        // toDate places the local slot start in the device's time zone. Integer division then
        // drops the milliseconds, so 1700000000500 ms is sent as "1700000000".
        return String.valueOf(slotStart.toDate().getTime() / 1000L);
    }

    /**
     * Compares only the year and day of year, ignoring the time of day. Either argument being null
     * gives false.
     */
    public static boolean isDateSame(Calendar first, Calendar second) {
        return first != null && second != null
                && first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * On air now: start <= now < end.
     */
    public static boolean isScheduleActive(ScheduleData scheduleData) {
        // Seconds, to match ScheduleData's times. A null schedule, or one ending exactly now, is
        // not active.
        long now = System.currentTimeMillis() / 1000L;
        return scheduleData != null && scheduleData.getStartTime() <= now && now < scheduleData.getEndTime();
    }

    public static String getTime(long epochSeconds) {
        // Seconds are multiplied by 1000 for Date and shown as 24-hour hours and minutes in the
        // device's time zone.
        return new SimpleDateFormat("HH:mm", new Locale(Constants.LANG)).format(new Date(epochSeconds * 1000L));
    }

    public static String getDay(long epochSeconds) {
        // Gives a short weekday name in the LANG language followed by day and month, in the form
        // dd/MM.
        return new SimpleDateFormat("EEE dd/MM", new Locale(Constants.LANG)).format(new Date(epochSeconds * 1000L));
    }

    public static String getTimeSpan(ScheduleData scheduleData) {
        return getTime(scheduleData.getStartTime()) + " - " + getTime(scheduleData.getEndTime());
    }
}
