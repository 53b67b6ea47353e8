// Stand-in for TransparentTextTextView (it.gilvegliach, not served): shows its text as a plain TextView does.
package it.gilvegliach.android.transparenttexttextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TransparentTextTextView extends TextView {
    public TransparentTextTextView(Context context) {
        super(context);
    }

    public TransparentTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentTextTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
