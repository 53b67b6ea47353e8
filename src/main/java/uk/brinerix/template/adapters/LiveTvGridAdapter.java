/*
 * Binds each channel to a data-bound grid cell showing the programme on now, its time info,
 * progress and an image, and asks for the next page when the last cell is bound. The list is
 * shared with the caller and grows in place through addMoreItems, which appends and notifies only
 * the inserted range. A tap passes the channel plus that same whole list to the click listener.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBinding;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;

/**
 * The live TV grid: each channel with what is on now. Reaching the last item asks for the next
 * page.
 */
public class LiveTvGridAdapter extends RecyclerView.Adapter<LiveTvGridAdapter.ViewHolder> {

    public interface LoadMoreItemsListener {
        void loadMoreItems(LiveTvGridAdapter adapter);
    }

    public interface OnLiveTvItemClickListener {
        /**
         * channels is the grid's whole list, for the player to move between.
         */
        void onLiveTvItemClicked(Contents channel, List<Contents> channels);
    }

    private final List<Contents> channels;
    private final BasePresenter presenter;
    private final OnLiveTvItemClickListener clickListener;
    private final LoadMoreItemsListener loadMoreItemsListener;

    public LiveTvGridAdapter(List<Contents> channels, BasePresenter presenter, OnLiveTvItemClickListener clickListener, LoadMoreItemsListener loadMoreItemsListener) {
        this.channels = channels;
        this.presenter = presenter;
        this.clickListener = clickListener;
        this.loadMoreItemsListener = loadMoreItemsListener;
    }

    /**
     * With 20 channels and 10 added, rows 20 to 29 are inserted and the existing rows are not
     * rebound.
     */
    public void addMoreItems(List<Contents> items) {
        int start = channels.size();
        channels.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemLiveTvGridItemLargeImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Contents channel = channels.get(position);
        // The first entry of the current-and-next list is taken as on now; an empty list leaves it
        // null, and that null is handed to getTimeInfo and getProgress as is.
        List<Scheduling> currentAndNext = LiveTvUtils.getCurrentAndNextSchedule(channel.getScheduling());
        Scheduling now = currentAndNext.isEmpty() ? null : currentAndNext.get(0);
        holder.binding.setPresenter(presenter);
        holder.binding.setContent(channel);
        holder.binding.setSchedule(now);
        holder.binding.setTimeInfo(LiveTvUtils.getTimeInfo(now, presenter));
        holder.binding.setProgress(LiveTvUtils.getProgress(now));
        // Prefers the programme's image, then the channel's. The channel image is used only when
        // there is no programme or it has no image object; a programme image with a null URL gives
        // null and leads to the clear branch.
        String imageUrl = now != null && now.getImage() != null ? now.getImage().getUrl() : channel.getImage() != null ? channel.getImage().getUrl() : null;
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(imageUrl).into(holder.binding.imageLarge);
        } else {
            // Cancelling and clearing keeps a recycled cell from showing or later receiving the
            // previous channel's image.
            Picasso.get().cancelRequest(holder.binding.imageLarge);
            holder.binding.imageLarge.setImageDrawable(null);
        }
        // Applies the bindings now rather than on the next frame, so the cell is measured with its
        // new content.
        holder.binding.executePendingBindings();
        // Nothing here stops a repeat request when the last row is bound again, such as after
        // scrolling away and back.
        if (position == channels.size() - 1 && loadMoreItemsListener != null) {
            loadMoreItemsListener.loadMoreItems(this);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ListItemLiveTvGridItemLargeImageBinding binding;

        ViewHolder(ListItemLiveTvGridItemLargeImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The shared list itself is passed, not a copy, so pages added later are seen
                    // through the same reference.
                    clickListener.onLiveTvItemClicked(channels.get(position), channels);
                }
            });
        }
    }
}
