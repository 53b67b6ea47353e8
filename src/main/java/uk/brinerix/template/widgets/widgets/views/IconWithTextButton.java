/*
 * Builds its own content in code: a vertical, centred, clickable layout of two text views, with a
 * glyph on top and a label below. setIconText sets the glyph and also shows or hides its row, so
 * the button shrinks to just its label while the icon is empty or null.
 */
package uk.brinerix.template.widgets.widgets.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button made of an icon-font glyph above a label. The icon row is hidden while it has no text.
 */
public class IconWithTextButton extends LinearLayout {
    private TextView iconTextView;
    private TextView labelTextView;

    public IconWithTextButton(Context context) {
        super(context);
        init(context);
    }

    public IconWithTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconWithTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor ends here, so both children exist however the view is created; the setters
     * rely on that.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        iconTextView = new TextView(context);
        iconTextView.setGravity(Gravity.CENTER);
        iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Starts hidden, so a button that is never given an icon shows only its label.
        iconTextView.setVisibility(GONE);
        labelTextView = new TextView(context);
        labelTextView.setGravity(Gravity.CENTER);
        addView(iconTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(labelTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIconText(String iconText) {
        iconTextView.setText(iconText);
        // TextUtils.isEmpty treats null and an empty string alike. Either one hides the row with
        // GONE, which also frees its space.
        iconTextView.setVisibility(TextUtils.isEmpty(iconText) ? GONE : VISIBLE);
    }

    public void setLabelText(String labelText) {
        labelTextView.setText(labelText);
    }

    /**
     * Only the label carries this description, not the button as a whole.
     */
    public void setLabelContentDescription(String contentDescription) {
        labelTextView.setContentDescription(contentDescription);
    }
}
