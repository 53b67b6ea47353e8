package uk.brinerix.template.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * A class consists exclusively of static methods that operate on {@link String}, or returns a String.
 */
public class StringUtils {

    /**
     * Create a html href.
     *
     * @param text The text to be in the href.
     * @return The html formatted string.
     */
    public static String createHrefFromString(String text) {
        // Empty text gives an empty string rather than an empty link. The same text serves as both
        // the link target and its visible label. Null text throws on isEmpty.
        return text.isEmpty() ? "" : "<a href=\"" + text + "\">" + text + "</a>";
    }

    /**
     * Converts seconds to hours and minutes date time format.
     *
     * @param seconds The seconds to convert.
     * @return The hours and minutes date time format.
     */
    public static String convertSecondsToHoursAndMinutes(int seconds) {
        // Integer division drops leftover seconds, and hours are not wrapped at 24. For example,
        // 3725 seconds gives 62 minutes, shown as "1 h 2 min".
        int minutes = (seconds / 60);
        int hours = minutes / 60;
        minutes = minutes - hours * 60;
        return hours + " h " + minutes + " min";
    }

    /**
     * Separates any string with a slash between them.
     *
     * @param strings Strings to separate
     * @return The created string
     */
    public static String separateStringsWithSlash(String... strings) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            builder.append(strings[i]);
            // The separator is " | ", added only between items. Calling with no arguments gives
            // "".
            if (i < strings.length - 1) builder.append(" | ");
        }
        return builder.toString();
    }

    /**
     * Transform a price and its currency to a coloured string
     *
     * @param colour color of the price on the string
     * @param data data containing price and currency
     */
    public static CharSequence formatAndColourPrice(int colour, AvailableSubscriptionsResponse.SubscriptionData data) {
        // A zero price shows the localized free-plan text instead of a currency and amount.
        if (data.getPrice() == 0) {
            return BasePresenter.getInstance().loadString(App.getInstance().getResources().getString(R.string.subscriptions_plan_free));
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(data.getCurrency());

        ssb.append(" ");
        String itemPrice = String.valueOf(data.getPrice());

        ForegroundColorSpan fcsRed = new ForegroundColorSpan(colour);
        ssb.append(itemPrice, fcsRed, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The bold span starts at the current length minus the price length, so it covers only the
        // price just appended. The result reads "<currency> <price>/<interval>".
        ssb.setSpan(new StyleSpan(Typeface.BOLD), ssb.length() - itemPrice.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("/");
        ssb.append(data.getPlanInterval());

        return ssb;
    }

    /**
     * Converts a String to proper case, so that the first letter is capitalized and rest is lower case
     *
     * @param input String to be capitalized.
     * @return Capitalized String
     */
    public static String toTitleCase(String input) {
        if(input == null){
            return null;
        }

        StringBuilder title = new StringBuilder(input);
        int len = title.length();

        // This starts true, so the first non-whitespace character is title-cased. After that, any
        // whitespace sets it again, and every other character is lower-cased. For example, "hELLO
        // wORLD" becomes "Hello  World", with whitespace kept as is.
        boolean nextTitleCase = true;
        char prevChar;

        for (int i = 0; i < len; i++) {
            prevChar = title.charAt(i);
            if (nextTitleCase) {
                if (!Character.isWhitespace(prevChar)) {
                    title.setCharAt(i, Character.toTitleCase(prevChar));
                    nextTitleCase = false;
                }

            } else {
                if (Character.isWhitespace(prevChar)) {
                    nextTitleCase = true;
                } else {
                    title.setCharAt(i, Character.toLowerCase(prevChar));
                }
            }
        }
        return title.toString();
    }
}
