package uk.brinerix.template.utils;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * A class consists exclusively of static methods that operate on {@link TextView}s.
 */
public class TextBindingAdapters {
    /**
     * Creates underline text from a CharSequence.
     *
     * @param textView The view to put the under lined text.
     * @param text     The text to under line.
     */
    public static void underlineTextInTextView(TextView textView, CharSequence text) {
        SpannableString content = new SpannableString(text);
        // A single span covers the whole text, so empty text simply gets an empty span.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        textView.setText(content);
    }

    /**
     * Creates underline text from a String.
     *
     * @param textView The view to put the under lined text.
     * @param text     The text to under line.
     */
    public static void underlineTextInTextView(TextView textView, String text) {
        //Convert the String to a CharSequence.
        CharSequence charSequence = text.subSequence(0, text.length());
        // The argument is typed CharSequence so the other overload is chosen. Passing the String
        // here would call this same method again without end.
        underlineTextInTextView(textView, charSequence);
    }
}
