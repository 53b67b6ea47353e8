/*
 * A spinner that tells a SelectionListener when its dropdown opens and closes. Opening is detected
 * in performClick. Closing is inferred when the spinner's window regains focus while isOpened is
 * set, because the dropdown popup holds focus while it is shown.
 */
package uk.brinerix.template.mvp.details.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class CustomSpinner extends AppCompatSpinner
{
    private boolean isOpened;
    private SelectionListener selectionListener;

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public CustomSpinner(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CustomSpinner(Context context)
    {
        super(context);
    }

    @Override
    public boolean performClick()
    {
        if (selectionListener != null)
            selectionListener.onOpened();
        isOpened = true;
        return super.performClick();
    }

    public void setStateListener(SelectionListener selectionListener)
    {
        this.selectionListener = selectionListener;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // isOpened is reset so onClosed fires once per opening, and focus returns that follow no
        // click are ignored.
        if (isOpened && hasFocus)
        {
            if (selectionListener != null)
                selectionListener.onClosed();
            isOpened = false;
        }
    }

    public interface SelectionListener
    {
        void onOpened();
        void onClosed();
    }
}
