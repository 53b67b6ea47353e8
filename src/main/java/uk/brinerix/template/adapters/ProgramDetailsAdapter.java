/*
 * Binds a channel's programmes to data-bound cells showing title, time range and thumbnail, and
 * reports taps with the programme and its position. Cell width comes from the display metrics
 * passed in, not from the parent, so three cells span the whole display width whatever the list's
 * own width. The programme list is the caller's, read directly without copying.
 */
package uk.brinerix.template.adapters;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBinding;
import uk.brinerix.template.models.dto.Scheduling;

/**
 * A row of a channel's programmes, each with its image, title and time; three fit the screen
 * width.
 */
public class ProgramDetailsAdapter extends RecyclerView.Adapter<ProgramDetailsAdapter.ViewHolder> {

    /**
     * Divisor for the cell width; a 1080 px wide display gives 360 px cells.
     */
    private static final int ITEMS_ON_SCREEN = 3;

    public interface OnProgrammeClickListener {
        void onProgrammeClicked(Scheduling scheduling, int position);
    }

    private final List<Scheduling> programmes;
    private final OnProgrammeClickListener listener;
    private final DisplayMetrics metrics;

    public ProgramDetailsAdapter(List<Scheduling> programmes, OnProgrammeClickListener listener, DisplayMetrics metrics) {
        this.programmes = programmes;
        this.listener = listener;
        this.metrics = metrics;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderProgrammeDetailsBinding binding = ViewHolderProgrammeDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Set on the inflated params before the holder is returned, so the first layout already
        // uses it.
        binding.getRoot().getLayoutParams().width = metrics.widthPixels / ITEMS_ON_SCREEN;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Scheduling programme = programmes.get(position);
        holder.binding.setItemTitle(programme.getName());
        holder.binding.setItemDate(programme.getStartEndTimeWithHifen());
        // A programme without an image URL cancels any pending load and clears the view, so a
        // recycled cell neither keeps nor later receives another programme's picture.
        if (programme.getImage() != null && programme.getImage().getUrl() != null && !programme.getImage().getUrl().isEmpty()) {
            Picasso.get().load(programme.getImage().getUrl()).into(holder.binding.thumbnailImageView);
        } else {
            Picasso.get().cancelRequest(holder.binding.thumbnailImageView);
            holder.binding.thumbnailImageView.setImageDrawable(null);
        }
        // Applies the title and time now rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return programmes.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ViewHolderProgrammeDetailsBinding binding;

        ViewHolder(ViewHolderProgrammeDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                // Read at tap time so it follows later changes; a row that is leaving reports
                // NO_POSITION and the tap is dropped.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onProgrammeClicked(programmes.get(position), position);
                }
            });
        }
    }
}
