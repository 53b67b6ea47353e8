package uk.brinerix.template.utils;

import android.text.format.DateFormat;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import se.melravel.tvepg.epgUtils.Constants;

import uk.brinerix.template.App;

/**
 * A class consists exclusively of static methods that operate on and format raw <code>time</code>,
 * or return dates.
 * <p>
 * With methods such as:
 * <ul>
 * <li>Convert milliseconds to progress format;</li>
 * <li>Convert milliseconds to progress format 3 hour (hour, minute, seconds);</li>
 * <li>Subtract dates;</li>
 * <li>Convert milliseconds to count down format (days, hours, minutes and seconds);</li>
 * <li>Convert date to display format;</li>
 * <li>Format to date and time;</li>
 * </ul>
 */
public class TimeUtils {
    /**
     * Converts milliseconds to progress format.
     * <p>
     * Say you need to set the progress of a {@link Button}.
     * <pre>
     * {@code
     * txtProgress.setText(TimeUtils.convertMillisecondsToProgressFormat(milliseconds);
     * }
     * </pre>
     *
     * @param milliseconds The milliseconds.
     * @return A string in the format {Hour}:{Minutes}:{Seconds}.
     */
    public static String convertMillisecondsToProgressFormat(long milliseconds) {
        String finalTimerString = "";
        String secondsString;

        // Convert total duration into time
        int days = (int) (milliseconds / (1000 * 60 * 60 * 24));
        // Each part is taken modulo the next larger unit, and anything below a second is dropped.
        // For example, 90,061,000 ms gives "1 day and 01:01:01", and 3,725,000 ms gives
        // "01:02:05".
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        int seconds = (int) (milliseconds / 1000) % 60;

        // Add days and hours if there
        if (days > 0) {
            finalTimerString = days > 1 ? finalTimerString + days + " days and " : finalTimerString + days + " day and ";
            finalTimerString = finalTimerString + (hours >= 10 ? hours : "0" + hours) + ":";
            finalTimerString = finalTimerString + (minutes >= 10 ? minutes : "0" + minutes) + ":";
        } else if (hours > 0) {
            finalTimerString = hours >= 10 ? hours + ":" : "0" + hours + ":";
            finalTimerString = finalTimerString + (minutes >= 10 ? minutes : "0" + minutes) + ":";
        } else {
            // Under an hour, only minutes and seconds are shown: 65,000 ms gives "01:05".
            finalTimerString = minutes >= 10 ? minutes + ":" : "0" + minutes + ":";
        }

        // Prepending 0 to seconds if it is one digit
        secondsString = seconds >= 10 ? "" + seconds : "0" + seconds;

        finalTimerString = finalTimerString + secondsString;

        return finalTimerString;
    }

    /**
     * Converts milliseconds, rounded to the nearest second, to progress format with hours, minutes and seconds.
     * <p>
     * Say you need to set the progress of a {@link Button}.
     * <pre>
     * {@code
     * txtProgress.setText(TimeUtils.convertMillisecondsToProgressFormatWith3(milliseconds);
     * }
     * </pre>
     *
     * @param milliseconds The milliseconds.
     * @param isMs         true to always show the hours, even when they are zero.
     * @return A string in the format {Hour}:{Minutes}:{Seconds}.
     */

    public static String convertMillisecondsToProgressFormatWith3(long milliseconds, boolean isMs) {
        String finalTimerString = "";

        // Negative input is clamped to 0 and shows as zero time.
        if (milliseconds < 0)
            milliseconds = 0;

        // Round to the nearest second
        milliseconds += 500;

        // Convert total duration into time
        int days = (int) ((milliseconds / (1000 * 60 * 60 * 24)));
        // Because 500 ms is added first, 1,499 ms shows as one second and 1,500 ms as two.
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        int seconds = (int) (milliseconds / 1000) % 60;

        // With at least one day, hours are always shown. Otherwise they appear only when isMs is
        // true or hours is non-zero. For example, 2,000 ms gives "00:02", or "00:00:02" with isMs.
        if (days > 0) {
            finalTimerString = days > 1 ? finalTimerString + days + " days and " : finalTimerString + days + " day and ";
            finalTimerString = finalTimerString + (hours >= 10 ? hours : "0" + hours) + ":";
            finalTimerString = finalTimerString + (minutes >= 10 ? minutes : "0" + minutes) + ":";
            finalTimerString = finalTimerString + (seconds >= 10 ? seconds : "0" + seconds);
        } else {
            // Add hours if there
            finalTimerString += isMs || hours != 0 ? (hours >= 10 ? hours : "0" + hours) + ":" : "";
            finalTimerString = finalTimerString + (minutes >= 10 ? minutes : "0" + minutes) + ":";

            // Prepending 0 to seconds if it is one digit
            finalTimerString = finalTimerString + (seconds >= 10 ? "" + seconds : "0" + seconds);
        }

        return finalTimerString;
    }

    /**
     * Subtract two dates. It will start with the date you send as the first argument and subtract
     * the second. Like <code>firstDate - secondDate</code>.
     *
     * @param firstDate  The first date to subtract.
     * @param secondDate The date to subtract from the first date.
     * @return The difference between two dates in milliseconds.
     */
    public static long subtractDates(Date firstDate, Date secondDate) {
        // The result is negative when firstDate is earlier than secondDate.
        return firstDate.getTime() - secondDate.getTime();
    }

    /**
     * Converts milliseconds to count down format. Days, hours, minutes, and seconds.
     *
     * @param milliseconds The milliseconds.
     * @param txtDays      The txtDays TextView to be changed to its appropriate days left.
     * @param txtHours     The txtHours TextView to be changed to its appropriate hours left.
     * @param txtMinutes   The txtMinutes TextView to be changed to its appropriate minutes left.
     * @param txtSeconds   The txtSeconds TextView to be changed to its appropriate seconds left.
     */
    public static void convertMillisecondsToCountDownFormat(long milliseconds, TextView txtDays, TextView txtHours, TextView txtMinutes,
                                                            TextView txtSeconds) {
        // Convert total duration into time
        int days = (int) (milliseconds / (1000 * 60 * 60 * 24));
        // Every field is padded to at least two digits. Days are not capped, so 100 or more days
        // show three digits.
        int hours = (int) ((milliseconds / (1000 * 60 * 60)) % 24);
        int minutes = (int) ((milliseconds / (1000 * 60)) % 60);
        int seconds = (int) (milliseconds / 1000) % 60;

        txtDays.setText(days >= 10 ? String.valueOf(days) : "0" + days);
        txtHours.setText(hours >= 10 ? String.valueOf(hours) : "0" + hours);
        txtMinutes.setText(minutes >= 10 ? String.valueOf(minutes) : "0" + minutes);
        txtSeconds.setText(seconds >= 10 ? String.valueOf(seconds) : "0" + seconds);
    }

    /**
     * Converts date to display format.
     *
     * @param calendar A {@link Calendar} instance with the proper {@link Date}.
     * @return day/month/2(0)year
     */
    public static String convertDateToDisplayFormat(Calendar calendar) {
        String returnDate = "";
        int tempDate;
        // MONTH is zero-based, hence the +1 below. Day and month are not padded, and the year is
        // shown as year minus 2000. For example, 5 March 2024 gives "5/3/24", and the year 2005
        // shows as "5".
        tempDate = calendar.get(Calendar.DAY_OF_MONTH);
        returnDate += tempDate + "/";
        tempDate = calendar.get(Calendar.MONTH) + 1;
        returnDate += tempDate + "/";
        tempDate = calendar.get(Calendar.YEAR) - 2000;
        returnDate += Integer.toString(tempDate);

        return returnDate;
    }

    /**
     * Converts date to displays format.
     *
     * @param date A {@link Date} to be formatted.
     * @return day/month/2(0)year
     */
    public static String convertDateToDisplayFormat(Date date) {
        // The calendar uses the default time zone, so the shown day follows the device's zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return convertDateToDisplayFormat(calendar);
    }

    /**
     * Converts date to date and time format.
     *
     * @return a {@link String} with date and time format.
     */
    public static String formatDateAndTimeNow() {
        // This is the current time in the device's default time zone.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        return TimeUtils.formatDateAndTime(calendar);
    }

    /**
     * Converts date to date and time format.
     *
     * @param calendar The {@link Calendar} to instantiate a {@link Date}.
     * @return a {@link String} with date and time format.
     */
    public static String formatDateAndTime(Calendar calendar) {
        return formatDateAndTime(calendar.getTime());
    }

    /**
     * Converts date to date and time format.
     *
     * @param date The {@link Date} to format date and time.
     * @return a {@link String} with date and time format
     * '{@code dd MMM HH:mm}'.
     */
    public static String formatDateAndTime(Date date) {
        return formatDateTimeWithPattern(date, "dd MMM HH:mm");
    }

    /**
     * Convert long (date) to format date and time with the given pattern.
     *
     * @param dateTimeLong Long value in milliseconds.
     * @param pattern      Pattern to be used.
     * @return Date in a string format.
     */
    public static String formatDateTimeWithPattern(long dateTimeLong, String pattern) {
        return formatDateTimeWithPattern(new Date(dateTimeLong), pattern);
    }

    /**
     * Converts date to date and time format with user pattern.
     *
     * @param calendar A {@link Calendar} to be used as the time and date source.
     * @param pattern  A date format.
     *                 (see {@link SimpleDateFormat#applyPattern(String)}).
     * @return a {@link String} with date a nd time format with user pattern.
     */
    public static String formatDateTimeWithPattern(Calendar calendar, String pattern) {
        return formatDateTimeWithPattern(calendar.getTime(), pattern);
    }

    /**
     * Converts date to date and time format with user pattern.
     *
     * @param date    The {@link Date} to format date and time.
     * @param pattern A date format.
     *                (see {@link SimpleDateFormat#applyPattern(String)}).
     * @return a {@link String} with date a nd time format with user pattern.
     */
    public static String formatDateTimeWithPattern(Date date, String pattern) {
        // A new formatter is built on every call because SimpleDateFormat holds mutable state and
        // cannot be shared across threads. Month names follow the default locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    /**
     * An {@link Observable} that notifies the consumer on the main thread at the start of each minute.
     *
     * @param consumer A {@link Consumer} to be notified each time the minute has changed.
     * @return A {@link io.reactivex.disposables.Disposable Disposable}.
     */
    public static Disposable onEachMinuteChanged(Consumer<Long> consumer) {

        // Task runs at second 0 of each minute
        return Observable.interval(60 - Calendar.getInstance(TimeZone.getDefault())
                .get(Calendar.SECOND), 60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(consumer);
    }

    /**
     * The year is written with four digits, and day and month are zero-padded. With "/" the result
     * reads like "05/03/2024". The locale comes from Constants.LANG.
     */
    public static String getMillisecsToDDMMYY(long milliSecs, String delimeter) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd" + delimeter + "MM" + delimeter + "yyyy", new Locale(Constants.LANG));
        Date date = new Date(milliSecs);
        return formatter.format(date);
    }

    /**
     * This follows the device's 12- or 24-hour setting through getDeviceTimeFormat.
     */
    public static String getTimeFormated(long milliSecs){
        SimpleDateFormat format = getDeviceTimeFormat();
        Date date = new Date(milliSecs);
        return format.format(date);
    }

    public static String getDateFormated(long milliSecs){
        SimpleDateFormat format = getDeviceDateFormat();
        Date date = new Date(milliSecs);
        return format.format(date);
    }

    /**
     * Get the device time format (time).
     * @return SimpleDateFormat
     */
    public static SimpleDateFormat getDeviceTimeFormat() {
        // The cast relies on the platform returning a SimpleDateFormat. Only its pattern is kept,
        // and a new formatter is built with the Constants.LANG locale. The layout therefore
        // follows the device, while locale-dependent text follows that language.
        SimpleDateFormat formatTemp = (SimpleDateFormat) DateFormat.getTimeFormat(App.getInstance().getApplicationContext());
        String pattern = formatTemp.toLocalizedPattern();
        return new SimpleDateFormat(pattern, new Locale(Constants.LANG));
    }

    /**
     * Get the device date format (date).
     * @return SimpleDateFormat
     */
    public static SimpleDateFormat getDeviceDateFormat() {
        // This takes the same approach for dates: the device's date order, with the Constants.LANG
        // locale.
        SimpleDateFormat dateFormatTemp = (SimpleDateFormat) DateFormat.getDateFormat(App.getInstance().getApplicationContext());
        String dateFormatPattern = dateFormatTemp.toLocalizedPattern();
        return new SimpleDateFormat(dateFormatPattern, new Locale(Constants.LANG));
    }
}
