/*
 * Builds the channel column of live layout D in code, one padded, full-width TextView per channel,
 * with no layout file. Each row shows the channel number and name. The row at selectedPosition
 * gets white text on a fixed background colour, the others light grey text on a transparent one. A
 * click moves the selection and then tells the listener; setSelectedPosition and
 * getItemPositionById let the screen select a channel by its id.
 */
package uk.brinerix.template.adapters;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

/**
 * The channels column of live player layout D: number and name, the playing channel selected.
 */
public class LiveTvDChannelAdapter extends RecyclerView.Adapter<LiveTvDChannelAdapter.ViewHolder> {

    public interface OnLiveDChannelItemClickListener {
        void onChannelItemClicked(Contents channel, int position);
    }

    private final List<Contents> items;
    private final OnLiveDChannelItemClickListener listener;
    private final PlayerLiveAccessibilityIDs accessibilityIDs;
    /**
     * Starts at 0, so the first channel is highlighted until another is chosen.
     */
    private int selectedPosition = 0;

    public LiveTvDChannelAdapter(List<Contents> items, OnLiveDChannelItemClickListener listener, PlayerLiveAccessibilityIDs accessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.accessibilityIDs = accessibilityIDs;
    }

    /**
     * Returns the adapter's own list, the same one it was given.
     */
    public List<Contents> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The position of the channel with this id, or 0 when the list has none.
     */
    public int getItemPositionById(int channelId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == channelId) {
                return i;
            }
        }
        // An unknown id gives 0, the same as a match on the first channel.
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // 12 dp is turned into pixels for this screen, e.g. 24 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams are set here because no parent inflates this view.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contents channel = items.get(position);
        // Without a number only the name shows; otherwise the number, two spaces, then the name.
        holder.view.setText(channel.getChannelNumber() == null ? channel.getName() : channel.getChannelNumber() + "  " + channel.getName());
        boolean selected = position == selectedPosition;
        holder.view.setSelected(selected);
        // Colours are set on every bind, because a reused view may carry the selected style.
        holder.view.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
        holder.view.setBackgroundColor(selected ? Color.parseColor("#1565C0") : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView view;

        ViewHolder(TextView view) {
            super(view);
            this.view = view;
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The selection and full redraw happen before the listener is told.
                    setSelectedPosition(position);
                    listener.onChannelItemClicked(items.get(position), position);
                }
            });
        }
    }
}
