package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Exposes the GridCarousel of a playlist row. Rows given a pool share recycled item views;
 * multiItemLayoutType is the slider type of the row, or -1 for a plain grid.
 */
public class GridCarouselViewHolder extends RecyclerView.ViewHolder {
    public GridCarousel gridCarousel;
    public int multiItemLayoutType = -1;

    public GridCarouselViewHolder(View itemView, RecyclerView.RecycledViewPool viewPool) {
        super(itemView);
        gridCarousel = itemView.findViewById(R.id.grid_carousel);
        if (viewPool != null) {
            gridCarousel.getRecyclerView().setRecycledViewPool(viewPool);
        }
    }

    public GridCarouselViewHolder(View itemView, RecyclerView.RecycledViewPool viewPool, int multiItemLayoutType) {
        this(itemView, viewPool);
        this.multiItemLayoutType = multiItemLayoutType;
    }
}
