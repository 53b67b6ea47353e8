/*
 * Custom View that draws an EPG grid and handles touch on it. setEPGData fixes the time range from
 * the first and last time slot and sets the initial scroll. The gesture detector turns touches
 * into clamped scrolls, flings driven by computeScroll, and taps that map back to a channel or
 * programme. The grid is laid out in content coordinates (x from timeToX, y from row index), and
 * the view scroll offsets them. onDraw paints the programme cells and the now line clipped to the
 * grid area, then paints the time bar and the channel column at the scroll offset so both stay
 * pinned.
 */
package se.melravel.tvepg.epg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import se.melravel.tvepg.epg.domain.EPGChannel;
import se.melravel.tvepg.epg.domain.EPGEvent;
import se.melravel.tvepg.epg.domain.EPGTimeSlot;
import se.melravel.tvepg.epgUtils.Constants;

/**
 * The guide grid: a channel column on the left, a time bar on top and one row of programme cells
 * per channel, scrolled in both directions. Time runs left to right at a fixed width per minute.
 */
public class EPG extends View {

    /**
     * Tap callbacks: channelPosition is the row index, and programPosition is the index in that
     * row's event list.
     */
    public interface EPGClickListener {
        void onChannelClicked(int channelPosition, EPGChannel channel);

        void onEventClicked(int channelPosition, int programPosition, EPGEvent event);
    }

    /**
     * One minute in milliseconds, the unit that timeToX scales to pixels.
     */
    private static final long MINUTE = 60 * 1000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Formats the time bar labels as 24-hour hours:minutes in the locale named by Constants.LANG.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale(Constants.LANG));

    /**
     * The sizes below are in pixels, converted once from dp in the constructor.
     */
    private final int channelWidth;
    private final int rowHeight;
    private final int timeBarHeight;
    private final int margin;
    private final float pixelsPerMinute;

    private EPGData epgData;
    private EPGClickListener clickListener;
    private EPGEvent selectedEvent;
    private long startTime;
    private long endTime;

    public EPG(Context context) {
        this(context, null);
    }

    public EPG(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // At density 2: channelWidth 180, rowHeight 120, timeBarHeight 64, margin 4 and
        // pixelsPerMinute 8, so one hour of programme is 480 px wide.
        channelWidth = (int) (90 * density);
        rowHeight = (int) (60 * density);
        timeBarHeight = (int) (32 * density);
        margin = (int) (2 * density);
        pixelsPerMinute = 4 * density;
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops any running fling on touch; returning true is needed for the detector to
                // deliver the later scroll, fling and tap events.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are positive when the finger moves left or up, so adding
                // them moves the content with the finger; both are clamped to the grid bounds.
                scrollTo(clampX(getScrollX() + (int) distanceX), clampY(getScrollY() + (int) distanceY));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Velocities are negated because the scroll position moves opposite to the finger;
                // the scroller is bounded to 0..max on both axes, and computeScroll advances it on
                // each frame.
                scroller.fling(getScrollX(), getScrollY(), -(int) velocityX, -(int) velocityY, 0, getMaxScrollX(), 0, getMaxScrollY());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Passes view-relative coordinates; onTap adds the scroll offset itself where
                // needed.
                onTap((int) e.getX(), (int) e.getY());
                return true;
            }
        });
    }

    public void setEPGClickListener(EPGClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Shows the data from the start of its first time slot and scrolls to the current time when
     * the day holds it.
     */
    public void setEPGData(EPGData epgData) {
        this.epgData = epgData;
        List<EPGTimeSlot> slots = epgData.getTimeSlotList();
        // Requires a non-empty slot list, since get(0) on an empty list throws, and takes the
        // range from the first and last slot in list order.
        startTime = slots.get(0).getStart();
        endTime = slots.get(slots.size() - 1).getEnd();
        // Clears the selection because the old event may not belong to the new data.
        selectedEvent = null;
        long now = System.currentTimeMillis();
        // When now falls inside the range, scrolls so the time 30 minutes earlier sits just right
        // of the channel column. At density 2 with now = start + 90 min: timeToX(start + 60 min) =
        // 180 + 480 = 660, and 660 - 180 = 480 gives scrollX 480.
        int x = now >= startTime && now < endTime ? timeToX(now - 30 * MINUTE) - channelWidth : 0;
        scrollTo(clampX(x), 0);
        invalidate();
    }

    public void selectEvent(EPGEvent event) {
        // Selection is compared by reference in onDraw, so the same event object must be passed
        // for its cell to highlight.
        selectedEvent = event;
        invalidate();
    }

    public EPGEvent getSelectedEvent() {
        return selectedEvent;
    }

    /**
     * The on-now programme of a channel row, or null.
     */
    public EPGEvent getCurrentEvent(int channelPosition) {
        // Returns null when there is no data or the position is past the last row.
        if (epgData == null || channelPosition >= epgData.getChannelCount()) {
            return null;
        }
        for (EPGEvent event : epgData.getEvents(channelPosition)) {
            if (event.isCurrent()) {
                return event;
            }
        }
        return null;
    }

    private int timeToX(long time) {
        // Truncates to whole minutes before scaling: 90 s after start gives 1 minute, so x is
        // channelWidth + pixelsPerMinute.
        return channelWidth + (int) ((time - startTime) / MINUTE * pixelsPerMinute);
    }

    private int getMaxScrollX() {
        // The largest scroll puts the end of the last slot on the view's right edge; it is 0 when
        // the whole range fits.
        return Math.max(0, timeToX(endTime) - getWidth());
    }

    private int getMaxScrollY() {
        int rows = epgData == null ? 0 : epgData.getChannelCount();
        // Content height is the time bar plus one rowHeight per channel; with no data only the bar
        // counts.
        return Math.max(0, timeBarHeight + rows * rowHeight - getHeight());
    }

    private int clampX(int x) {
        return Math.max(0, Math.min(x, getMaxScrollX()));
    }

    private int clampY(int y) {
        return Math.max(0, Math.min(y, getMaxScrollY()));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Because onDown returns true, the detector reports most touch streams as handled and the
        // super call is reached only when it returns false.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Returns true while the fling is still moving, so this keeps posting frames until the
        // scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    private void onTap(int x, int y) {
        // Taps on the time bar, or made before both data and a listener are set, are ignored.
        if (epgData == null || clickListener == null || y < timeBarHeight) {
            return;
        }
        // Example: rowHeight 120, timeBarHeight 64, y 200 and scrollY 100 give (200 + 100 - 64) /
        // 120 = 1, the second row.
        int channelPosition = (y + getScrollY() - timeBarHeight) / rowHeight;
        if (channelPosition >= epgData.getChannelCount()) {
            return;
        }
        // The channel column is pinned, so the raw view x decides a channel tap without the
        // horizontal scroll.
        if (x < channelWidth) {
            clickListener.onChannelClicked(channelPosition, epgData.getChannel(channelPosition));
            return;
        }
        int gridX = x + getScrollX();
        List<EPGEvent> events = epgData.getEvents(channelPosition);
        for (int i = 0; i < events.size(); i++) {
            EPGEvent event = events.get(i);
            // Start is inclusive and end exclusive, so at a boundary only the later programme
            // matches.
            if (gridX >= timeToX(event.getStart()) && gridX < timeToX(event.getEnd())) {
                selectEvent(event);
                // i is the event's index in this row's list, which is what the listener gets as
                // programPosition.
                clickListener.onEventClicked(channelPosition, i, event);
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (epgData == null || !epgData.hasData()) {
            return;
        }
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        int width = getWidth();
        int height = getHeight();

        paint.setColor(Color.parseColor("#1E1E1E"));
        // Drawn at the scroll offset, so the background covers exactly the visible area.
        canvas.drawRect(scrollX, scrollY, scrollX + width, scrollY + height, paint);

        // programme rows
        int firstRow = Math.max(0, scrollY / rowHeight);
        // Visible row range. firstRow ignores the time bar offset and can start a row early, which
        // only adds a clipped row; lastRow is capped at the last channel.
        int lastRow = Math.min(epgData.getChannelCount() - 1, (scrollY + height) / rowHeight);
        canvas.save();
        // Clips to the grid area, so cells scrolled under the time bar or the channel column are
        // not drawn there.
        canvas.clipRect(scrollX + channelWidth, scrollY + timeBarHeight, scrollX + width, scrollY + height);
        for (int row = firstRow; row <= lastRow; row++) {
            // Top of the row in content coordinates, below the time bar.
            int top = timeBarHeight + row * rowHeight;
            for (EPGEvent event : epgData.getEvents(row)) {
                int left = timeToX(event.getStart());
                int right = timeToX(event.getEnd());
                // Skips cells that lie wholly left of the grid area or right of the view.
                if (right < scrollX + channelWidth || left > scrollX + width) {
                    continue;
                }
                // Insets the cell by margin on every side, which leaves a gap of 2 × margin
                // between neighbouring cells and rows.
                rect.set(left + margin, top + margin, right - margin, top + rowHeight - margin);
                // Colour priority: the selected event first, then the one on now, then all others.
                paint.setColor(event == selectedEvent ? Color.parseColor("#1565C0")
                        : event.isCurrent() ? Color.parseColor("#3A3A3A") : Color.parseColor("#2A2A2A"));
                canvas.drawRect(rect, paint);
                // The text start is clamped to the visible grid edge, so a programme that began
                // off screen still shows its title from the left.
                drawText(canvas, event.getTitle(), Math.max(rect.left, scrollX + channelWidth) + 4 * margin, rect.right - 2 * margin, rect.centerY());
            }
        }
        // the current time
        long now = System.currentTimeMillis();
        // The now line is drawn only when the current time lies in the data's range, and it stays
        // inside the clip.
        if (now >= startTime && now < endTime) {
            paint.setColor(Color.parseColor("#E53935"));
            int nowX = timeToX(now);
            // A bar margin pixels wide centred on nowX, spanning the visible grid height.
            canvas.drawRect(nowX - margin / 2f, scrollY + timeBarHeight, nowX + margin / 2f, scrollY + height, paint);
        }
        // Removes the clip, so the time bar and the channel column can be painted over the whole
        // view.
        canvas.restore();

        // time bar
        paint.setColor(Color.parseColor("#121212"));
        canvas.drawRect(scrollX, scrollY, scrollX + width, scrollY + timeBarHeight, paint);
        for (EPGTimeSlot slot : epgData.getTimeSlotList()) {
            int left = timeToX(slot.getStart());
            // Reduces to left + channelWidth >= scrollX: a label is drawn if its box reaches the
            // view at all, and the channel column painted next covers any part beneath it.
            if (left + 2 * channelWidth >= scrollX + channelWidth && left <= scrollX + width) {
                // Each label gets up to channelWidth of width from its slot start and is centred
                // vertically in the bar.
                drawText(canvas, timeFormat.format(new Date(slot.getStart())), left + 2 * margin, left + channelWidth, scrollY + timeBarHeight / 2);
            }
        }

        // channel column
        paint.setColor(Color.parseColor("#121212"));
        // Painted after the grid and the time bar at scrollX, so the column stays fixed and covers
        // labels that scrolled under it.
        canvas.drawRect(scrollX, scrollY + timeBarHeight, scrollX + channelWidth, scrollY + height, paint);
        for (int row = firstRow; row <= lastRow; row++) {
            EPGChannel channel = epgData.getChannel(row);
            int top = timeBarHeight + row * rowHeight;
            // Shows "number name" when the channel has a number, and only the name otherwise.
            String label = TextUtils.isEmpty(channel.getChannelNumber()) ? channel.getName() : channel.getChannelNumber() + " " + channel.getName();
            drawText(canvas, label, scrollX + 2 * margin, scrollX + channelWidth - 2 * margin, top + rowHeight / 2);
        }
    }

    private void drawText(Canvas canvas, String text, int left, int right, int centerY) {
        // Skips null text and boxes with no width, as happens when a cell is narrower than its
        // insets.
        if (text == null || right <= left) {
            return;
        }
        textPaint.setColor(Color.WHITE);
        // Cuts the text to the box width and ends it with an ellipsis when it does not fit.
        CharSequence shown = TextUtils.ellipsize(text, textPaint, right - left, TextUtils.TruncateAt.END);
        // Centres the text on centerY: ascent is negative, so with ascent -26 and descent 7 the
        // baseline is centerY + 9.5.
        canvas.drawText(shown, 0, shown.length(), left, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
