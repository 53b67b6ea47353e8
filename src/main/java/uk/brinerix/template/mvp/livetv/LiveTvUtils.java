package uk.brinerix.template.mvp.livetv;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Helpers of the live TV screens: what is on now and next, its time and progress, and the paging
 * values of a pagination link.
 */
public class LiveTvUtils {

    /**
     * The programme on now followed by the one after it; empty when nothing is on now.
     */
    public static List<Scheduling> getCurrentAndNextSchedule(List<Scheduling> scheduling) {
        List<Scheduling> result = new ArrayList<>();
        if (scheduling == null) {
            return result;
        }
        List<Scheduling> sorted = new ArrayList<>(scheduling);
        Collections.sort(sorted, (first, second) -> Long.compare(first.getStartTime(), second.getStartTime()));
        for (int i = 0; i < sorted.size(); i++) {
            if (sorted.get(i).isLive()) {
                result.add(sorted.get(i));
                if (i + 1 < sorted.size()) {
                    result.add(sorted.get(i + 1));
                }
                break;
            }
        }
        return result;
    }

    /**
     * "start-end" in the device time format, or empty for a slot without times.
     */
    public static String getTimeInfo(Scheduling scheduling) {
        if (scheduling == null || scheduling.getStartTime() == 0 || scheduling.getEndTime() == 0) {
            return "";
        }
        return scheduling.getStartEndTimeWith(" - ");
    }

    public static String getTimeInfo(Scheduling scheduling, BasePresenter presenter) {
        return getTimeInfo(scheduling);
    }

    /**
     * How much of a programme has aired, from 0 to 100.
     */
    public static int getProgress(Scheduling scheduling) {
        if (scheduling == null || scheduling.getEndTime() <= scheduling.getStartTime()) {
            return 0;
        }
        long now = System.currentTimeMillis() / 1000L;
        long elapsed = Math.max(0, Math.min(now, scheduling.getEndTime()) - scheduling.getStartTime());
        return (int) (elapsed * 100 / (scheduling.getEndTime() - scheduling.getStartTime()));
    }

    @BindingAdapter({"onNowLabel", "presenter"})
    public static void setOnNowLabel(TextView view, boolean isNow, BasePresenter presenter) {
        String label = App.getInstance().getResources().getString(isNow ? R.string.on_now : R.string.up_next);
        view.setText(presenter != null ? presenter.loadString(label) : label);
    }

    /**
     * The value of a query parameter, key given with its "=", e.g. "page=" in "...?page=2&limit=10"
     * gives "2"; null when the link has none.
     */
    public static String getStringFromUrl(String url, String key) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf("?" + key);
        start = start < 0 ? url.indexOf("&" + key) : start;
        if (start < 0) {
            return null;
        }
        start += key.length() + 1;
        int end = url.indexOf('&', start);
        return url.substring(start, end < 0 ? url.length() : end);
    }

    /**
     * A numeric query parameter; now, in epoch seconds, when the link has none.
     */
    public static long getLongFromUrl(String url, String key) {
        String value = getStringFromUrl(url, key);
        try {
            return value == null ? System.currentTimeMillis() / 1000L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return System.currentTimeMillis() / 1000L;
        }
    }
}
