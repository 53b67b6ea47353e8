package uk.brinerix.template.widgets.widgets.decorators;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the items of a carousel or grid, in pixels. A horizontal carousel leaves
 * horizontalMargin after each item but the last; a vertical grid of `columns` columns shares the
 * margin between the columns and leaves verticalMargin under each row.
 */
public class ItemDecorator extends RecyclerView.ItemDecoration {
    protected Context context;
    protected int horizontalMargin;
    protected int verticalMargin;
    protected int columns;
    protected boolean isVertical;

    public ItemDecorator(Context context, int horizontalMargin, int verticalMargin, int columns, boolean isVertical) {
        this.context = context;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
        this.columns = Math.max(1, columns);
        this.isVertical = isVertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (isVertical) {
            int column = position % columns;
            outRect.left = column * horizontalMargin / columns;
            outRect.right = horizontalMargin - (column + 1) * horizontalMargin / columns;
            outRect.bottom = verticalMargin;
        } else {
            int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
            outRect.right = position < count - 1 ? horizontalMargin : 0;
        }
    }

    public Context getContext() {
        return context;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public int getColumns() {
        return columns;
    }

    public boolean isVertical() {
        return isVertical;
    }
}
