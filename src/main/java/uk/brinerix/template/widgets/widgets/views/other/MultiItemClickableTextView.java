package uk.brinerix.template.widgets.widgets.views.other;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Shows a label followed by a list of names, e.g. "Cast:     Ann, Bob", each part in its own colour.
 */
public class MultiItemClickableTextView extends AppCompatTextView {

    public MultiItemClickableTextView(Context context) {
        super(context);
    }

    public MultiItemClickableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiItemClickableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The label and labelSuffix come first in labelColor (bold when boldLabel), then the items
     * joined by separator in itemsColor. With no items the view is emptied.
     */
    public void setFormattedText(String label, List<String> items, String separator, String labelSuffix,
                                 boolean boldLabel, int labelColor, int itemsColor) {
        if (items == null || items.isEmpty()) {
            setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String head = (label == null ? "" : label) + (labelSuffix == null ? "" : labelSuffix);
        builder.append(head);
        builder.setSpan(new ForegroundColorSpan(labelColor), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (boldLabel) {
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int start = builder.length();
        builder.append(TextUtils.join(separator, items));
        builder.setSpan(new ForegroundColorSpan(itemsColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }
}
