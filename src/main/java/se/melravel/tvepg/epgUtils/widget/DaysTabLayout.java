/*
 * Rebuilds three day tabs labelled from Constants and selects the middle one as today. Each later
 * tab selection is reported as local midnight of that day, computed from the tab's position.
 */
package se.melravel.tvepg.epgUtils.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import org.joda.time.LocalDateTime;

import se.melravel.tvepg.epgUtils.Constants;

/**
 * Yesterday, today and tomorrow as tabs; a selected tab gives the start of its day.
 */
public class DaysTabLayout extends TabLayout {

    public interface OnDaySelectedListener {
        void onDaySelected(LocalDateTime dayStart);
    }

    /**
     * The position that maps to today. getDayStart subtracts it, so the positions become offsets
     * of -1, 0 and +1 days.
     */
    private static final int TODAY_POSITION = 1;

    public DaysTabLayout(Context context) {
        super(context);
    }

    public DaysTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears earlier listeners and tabs, so repeated calls leave exactly three tabs and one
     * listener. The listener is added after today is selected, so that initial selection is not
     * reported.
     */
    public void setupDays(final OnDaySelectedListener listener) {
        clearOnTabSelectedListeners();
        removeAllTabs();
        addTab(newTab().setText(Constants.YESTERDAY), false);
        addTab(newTab().setText(Constants.TODAY), true);
        addTab(newTab().setText(Constants.TOMORROW), false);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onDaySelected(getDayStart(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    /**
     * Positions 0, 1 and 2 give yesterday, today and tomorrow; for example, position 2 adds one
     * day to today's 00:00. The value is computed at call time, so it moves on after midnight.
     */
    public static LocalDateTime getDayStart(int position) {
        return LocalDateTime.now().withMillisOfDay(0).plusDays(position - TODAY_POSITION);
    }
}
