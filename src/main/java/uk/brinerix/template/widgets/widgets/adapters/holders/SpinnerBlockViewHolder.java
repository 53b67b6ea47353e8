/*
 * Caches the SpinnerBlock found under the spinner_block id in the inflated item, so an adapter can
 * bind it without looking it up again; it is null if the layout lacks it.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dustx.R;

import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock;

public class SpinnerBlockViewHolder extends RecyclerView.ViewHolder {

    public SpinnerBlock spinnerBlock;

    public SpinnerBlockViewHolder(View itemView) {
        super(itemView);
        spinnerBlock = (SpinnerBlock) itemView.findViewById(R.id.spinner_block);
    }
}
