package uk.brinerix.template.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Sizes taken from a design, scaled to the screen.
 */
public class ScreenUtils {

    public static DisplayMetrics getScreenMetrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * A size measured on a design of designWidth, for a screen of screenWidth pixels.
     */
    public static int convertFromDesign(int size, int designWidth, int screenWidth) {
        return Math.round((float) size * screenWidth / designWidth);
    }
}
