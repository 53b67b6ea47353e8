package uk.brinerix.template.widgets.utils;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class ResourcesUtils {

    /**
     * Tints the progress of the bar with the colour.
     */
    public static void changeProgressBarColor(int color, ProgressBar progressBar) {
        progressBar.setProgressTintList(ColorStateList.valueOf(color));
    }
}
