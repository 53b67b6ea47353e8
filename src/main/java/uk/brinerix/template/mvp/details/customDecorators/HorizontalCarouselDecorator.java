/*
 * Works out each item's offsets in a horizontal carousel, converting the dp arguments to pixels
 * once in the constructor and swapping the start and end sides for right-to-left layouts.
 */
package uk.brinerix.template.mvp.details.customDecorators;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;

/**
 * Spacing for a horizontal carousel, given in dp: itemSpacing between items, top and bottom around
 * each item, startPadding before the first item and endPadding after the last.
 */
public class HorizontalCarouselDecorator extends ItemDecorator {
    private final int top;
    private final int bottom;
    private final int startPadding;
    private final int endPadding;

    public HorizontalCarouselDecorator(Context context, int itemSpacing, int top, int bottom, int startPadding, int endPadding) {
        // The item spacing is handed to the parent already in pixels, with zero vertical spacing
        // and one column.
        super(context, toPx(context, itemSpacing), 0, 1, false);
        this.top = toPx(context, top);
        this.bottom = toPx(context, bottom);
        this.startPadding = toPx(context, startPadding);
        this.endPadding = toPx(context, endPadding);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, as during removal, keeps outRect as it was given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        boolean rtl = parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        int start = position == 0 ? startPadding : 0;
        // With count 3, positions 0 and 1 get horizontalMargin after them and position 2 gets
        // endPadding; a single item gets both paddings. A missing adapter gives count 0, so no
        // position is treated as last.
        int end = position == count - 1 ? endPadding : horizontalMargin;
        // In right-to-left layouts the first item sits at the right edge, so its start padding
        // moves to the right offset.
        outRect.left = rtl ? end : start;
        outRect.right = rtl ? start : end;
        outRect.top = top;
        outRect.bottom = bottom;
    }

    private static int toPx(Context context, int dp) {
        // The pixel value is truncated: 5dp at density 2.75 gives 13.75, stored as 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
