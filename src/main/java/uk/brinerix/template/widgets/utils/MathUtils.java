package uk.brinerix.template.widgets.utils;

import java.util.Locale;

/**
 * Ratings are shown out of five stars, in half-star steps.
 */
public class MathUtils {

    private static final float MAX_RATING = 5f;

    /**
     * Clamped to 0..5 and rounded to the nearest half, e.g. 3.3 becomes 3.5.
     */
    public static float getScaledRating(float rating) {
        float clamped = Math.max(0f, Math.min(MAX_RATING, rating));
        return Math.round(clamped * 2f) / 2f;
    }

    /**
     * The scaled rating without a trailing ".0", e.g. "4" or "3.5".
     */
    public static String getScaledRatingAsString(float rating) {
        float scaled = getScaledRating(rating);
        return scaled == (int) scaled ? String.valueOf((int) scaled) : String.format(Locale.ROOT, "%.1f", scaled);
    }
}
