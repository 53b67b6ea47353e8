/*
 * Binds live channels as rows with a number, a name and a logo loaded by Picasso, and marks the
 * row at selectedChannelPosition. A click first makes its row the selected one, then reports the
 * channel and position to the listener. getPositionById turns a channel id into the position that
 * setSelectedChannelPosition takes.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBinding;
import uk.brinerix.template.models.dto.Contents;

/**
 * The channels list of live player layout F, with the playing channel selected.
 */
public class LivePlayerFChannelsAdapter extends RecyclerView.Adapter<LivePlayerFChannelsAdapter.ViewHolder> {

    public interface OnChannelClickListener {
        void onChannelClicked(Contents channel, int position);
    }

    private final List<Contents> channels;
    private final OnChannelClickListener listener;
    /**
     * -1 until a channel is chosen, so no row starts selected.
     */
    private int selectedChannelPosition = -1;

    public LivePlayerFChannelsAdapter(List<Contents> channels, OnChannelClickListener listener) {
        this.channels = channels;
        this.listener = listener;
    }

    /**
     * The position of the channel with this id, or 0 when the list has none.
     */
    public int getPositionById(int channelId) {
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getId() == channelId) {
                return i;
            }
        }
        // An unknown id gives 0, just like a match on the first channel; callers cannot tell the
        // two apart.
        return 0;
    }

    public void setSelectedChannelPosition(int position) {
        selectedChannelPosition = position;
        // A full redraw refreshes both the old and the new selected rows.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewHolderLivePlayerFChannelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contents channel = channels.get(position);
        holder.binding.setChannelNumber(channel.getChannelNumber());
        holder.binding.setChannelName(channel.getName());
        holder.binding.container.setSelected(position == selectedChannelPosition);
        // Only a non-empty URL starts a load.
        if (channel.getImage() != null && channel.getImage().getUrl() != null && !channel.getImage().getUrl().isEmpty()) {
            Picasso.get().load(channel.getImage().getUrl()).into(holder.binding.channelLogoImage);
        } else {
            // A reused holder may still be waiting on an earlier channel's logo; cancelling stops
            // that image from arriving late, and clearing removes the old logo.
            Picasso.get().cancelRequest(holder.binding.channelLogoImage);
            holder.binding.channelLogoImage.setImageDrawable(null);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewHolderLivePlayerFChannelBinding binding;

        ViewHolder(ViewHolderLivePlayerFChannelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The highlight is updated before the listener hears of the click.
                    setSelectedChannelPosition(position);
                    listener.onChannelClicked(channels.get(position), position);
                }
            });
        }
    }
}
