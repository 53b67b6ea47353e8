package uk.brinerix.template.utils;

import android.graphics.Color;
import android.widget.AdapterView;
import android.widget.TextView;

/**
 * Form spinners whose first entry is a hint rather than a choice.
 */
public class FormUtils {

    /**
     * Greys the shown entry while the hint is selected, so it reads as a hint.
     */
    public static void handleSpinnerSelectionWithDefault(AdapterView<?> adapterView, int position, String hint) {
        if (adapterView.getChildAt(0) instanceof TextView) {
            TextView selected = (TextView) adapterView.getChildAt(0);
            boolean isHint = position == 0 && hint != null && hint.equals(String.valueOf(adapterView.getItemAtPosition(0)));
            selected.setTextColor(isHint ? Color.GRAY : Color.BLACK);
        }
    }
}
