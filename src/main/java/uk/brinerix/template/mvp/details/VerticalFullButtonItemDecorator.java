/*
 * Spaces out stacked full buttons in a RecyclerView by giving each item a top offset.
 */
package uk.brinerix.template.mvp.details;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves `spacing` pixels above every full button but the first.
 */
public class VerticalFullButtonItemDecorator extends RecyclerView.ItemDecoration {
    private final int spacing;

    public VerticalFullButtonItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position 0 gets no gap, and so does a view without an adapter position (-1), as during
        // removal.
        outRect.top = parent.getChildAdapterPosition(view) > 0 ? spacing : 0;
    }
}
