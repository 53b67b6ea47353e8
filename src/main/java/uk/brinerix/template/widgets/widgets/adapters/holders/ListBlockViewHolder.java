/*
 * Caches the ListBlock found under the list_block id in the inflated item, so an adapter can bind
 * it without looking it up again; it is null if the layout lacks it.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dustx.R;

import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;

public class ListBlockViewHolder extends RecyclerView.ViewHolder {

    public ListBlock listBlock;

    public ListBlockViewHolder(View itemView) {
        super(itemView);
        listBlock = (ListBlock) itemView.findViewById(R.id.list_block);
    }
}
