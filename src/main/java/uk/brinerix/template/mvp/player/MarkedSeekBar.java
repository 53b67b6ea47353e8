/*
 * Draws yellow dots on top of a normal seek bar, one at each given percentage of its track.
 * setMarkersPositions replaces the stored list and asks for a redraw. onDraw then turns each
 * percentage into an x position inside the padding.
 */
package uk.brinerix.template.mvp.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A seek bar that marks where the ad breaks are, each given as a percentage of the content.
 */
public class MarkedSeekBar extends AppCompatSeekBar {

    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> markersPositions = new ArrayList<>();

    public MarkedSeekBar(Context context) {
        this(context, null);
    }

    public MarkedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setColor(Color.YELLOW);
    }

    public void setMarkersPositions(List<Integer> percentages) {
        // The list is replaced, not merged; null leaves no markers at all.
        markersPositions.clear();
        if (percentages != null) {
            markersPositions.addAll(percentages);
        }
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The dot radius is an eighth of the view height, for example 5 px on a 40 px bar, and
        // each dot sits on the vertical centre.
        float radius = getHeight() / 8f;
        for (Integer percentage : markersPositions) {
            // The multiplication is done in integers before the float division: with width 960,
            // left padding 20 and 25 percent, 960*25 = 24000, /100 gives 240, so x = 260.
            float x = getPaddingLeft() + width * percentage / 100f;
            canvas.drawCircle(x, getHeight() / 2f, radius, markerPaint);
        }
    }
}
