/*
 * Shows the channels as a strip that scrolls as if endless: getItemCount reports Integer.MAX_VALUE
 * and each strip position maps to a channel by position modulo the channel count. selectedPosition
 * holds a channel index, not a strip position, so every copy of the selected channel is drawn
 * selected. A tap saves the old selection in previousPosition, selects the tapped channel, redraws
 * and reports the channel with the tapped view's centre x on screen. restorePreviousPosition
 * undoes that last tap.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import uk.brinerix.template.databinding.ListItemHomeCMenuBinding;
import uk.brinerix.template.models.dto.Contents;

/**
 * The full-screen live TV channel strip: the channels repeat without end in both directions, and
 * one channel is selected.
 */
public class LiveTvFullScreenAdapter extends RecyclerView.Adapter<LiveTvFullScreenAdapter.ViewHolder> {

    public interface OnHomeCMenuItemClickListener {
        /**
         * position is the channel's index, itemCentreX the centre of the tapped item on screen and
         * selectedPosition its position in the strip.
         */
        void onChannelItemClicked(Contents contents, int position, int itemCentreX, int selectedPosition);
    }

    private final ArrayList<Contents> channels;
    private final OnHomeCMenuItemClickListener listener;
    /**
     * Channel index in 0..size-1, not a strip position; starts on the first channel.
     */
    private int selectedPosition = 0;
    /**
     * Only one step back is kept: two taps and then a restore return to the selection before the
     * second tap, not the first.
     */
    private int previousPosition = 0;

    public LiveTvFullScreenAdapter(ArrayList<Contents> channels, OnHomeCMenuItemClickListener listener) {
        this.channels = channels;
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void restorePreviousPosition() {
        selectedPosition = previousPosition;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemHomeCMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With 5 channels, strip positions 0, 5 and 10 all show channel 0. An empty list gives a
        // count of 0, so no row is bound and this never divides by zero.
        int index = position % channels.size();
        Contents channel = channels.get(index);
        holder.binding.labelTv.setText(channel.getName());
        holder.binding.getRoot().setSelected(index == selectedPosition);
        // A channel without a logo URL cancels any pending load and clears the view, so a recycled
        // row neither keeps nor later receives the logo of the channel it showed before.
        if (channel.getImage() != null && channel.getImage().getUrl() != null && !channel.getImage().getUrl().isEmpty()) {
            Picasso.get().load(channel.getImage().getUrl()).into(holder.binding.menuIconIv);
        } else {
            Picasso.get().cancelRequest(holder.binding.menuIconIv);
            holder.binding.menuIconIv.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // Every one of the Integer.MAX_VALUE positions maps back onto a real channel through the
        // modulo in onBindViewHolder.
        return channels.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemHomeCMenuBinding binding;

        ViewHolder(ListItemHomeCMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                previousPosition = selectedPosition;
                // Full redraw, since every copy of both the old and the new channel in the strip
                // changes state.
                selectedPosition = adapterPosition % channels.size();
                notifyDataSetChanged();
                // The view's left edge on screen plus half its width gives its centre; at x 300
                // and width 200 the listener gets 400.
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                listener.onChannelItemClicked(channels.get(selectedPosition), selectedPosition, location[0] + view.getWidth() / 2, adapterPosition);
            });
        }
    }
}
