/*
 * Holds the Pager found in a row view, looked up once when the holder is built so binding code can
 * reach it without searching again.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.basic.Pager;

/**
 * Exposes the Pager of a carousel playlist row.
 */
public class PagerViewHolder extends RecyclerView.ViewHolder {
    public Pager pager;

    public PagerViewHolder(View itemView) {
        super(itemView);
        pager = itemView.findViewById(R.id.pager);
    }
}
