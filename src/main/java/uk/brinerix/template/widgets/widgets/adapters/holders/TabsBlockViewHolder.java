/*
 * Caches the TabBlock found under the tab_block id in the inflated item, so an adapter can bind it
 * without looking it up again; it is null if the layout lacks it.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dustx.R;

import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock;

public class TabsBlockViewHolder extends RecyclerView.ViewHolder {


    public TabBlock tabBlock;

    public TabsBlockViewHolder(View itemView) {
        super(itemView);
        tabBlock = (TabBlock) itemView.findViewById(R.id.tab_block);
    }
}
