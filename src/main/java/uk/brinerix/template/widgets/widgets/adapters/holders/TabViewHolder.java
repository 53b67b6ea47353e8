/*
 * Holds a tab's title view and sends clicks on the whole row to a listener, passing the holder's
 * adapter position at the time of the click.
 */
package uk.brinerix.template.widgets.widgets.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;

/**
 * One tab of a TabBlock. A click reports the tab's adapter position.
 */
public class TabViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public TabViewHolder(View itemView, final OnTabClickedListener onTabClickedListener) {
        super(itemView);
        title = itemView.findViewById(R.id.item_tab_tv);
        itemView.setOnClickListener(v -> {
            // A click that comes while the holder is unbound or being removed gives NO_POSITION.
            // That click, and any click with no listener, is dropped, so the listener only ever
            // gets a real position.
            if (onTabClickedListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onTabClickedListener.onTabClicked(getAdapterPosition());
            }
        });
    }

    public interface OnTabClickedListener {
        void onTabClicked(int position);
    }
}
