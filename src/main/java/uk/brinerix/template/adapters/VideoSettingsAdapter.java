/*
 * Shows the player's track choices for one option type in a RecyclerView and reports the tapped
 * row to a listener. setItems replaces the tracks and the chosen row. onBindViewHolder maps each
 * row to a track, one place past the leading default row. A tap moves the shared selectedPosition,
 * redraws the old and new rows, then calls the listener with that row's track and the adapter's
 * type.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.databinding.ListItemPlayerSettingsBinding;

/**
 * The subtitle, audio or video choices of the player. The first row is the player's own choice
 * ("off" for subtitles, "auto" otherwise) and hands on a null option.
 */
public class VideoSettingsAdapter extends RecyclerView.Adapter<VideoSettingsAdapter.ViewHolder> {

    public enum OptionType {
        subtitle,
        audio,
        video
    }

    public interface OnVideoOptionClickedListener {
        void onClick(VideoSettings videoSettings, OptionType optionType);
    }

    private final OnVideoOptionClickedListener listener;
    private final OptionType optionType;
    private final String defaultLabel;
    private final List<VideoSettings> items = new ArrayList<>();
    private int selectedPosition;

    public VideoSettingsAdapter(OnVideoOptionClickedListener listener, OptionType optionType, String off, String auto) {
        this.listener = listener;
        this.optionType = optionType;
        // Only the subtitle type shows the off label; audio and video both show the auto label.
        this.defaultLabel = optionType == OptionType.subtitle ? off : auto;
    }

    /**
     * @param selectedPosition the row shown as chosen, 0 being the player's own choice
     */
    public void setItems(List<VideoSettings> items, int selectedPosition) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        // Rows run from 0 to the track count, so the chosen row is capped at the last row: with 3
        // tracks and 5 asked for, row 3 is chosen.
        this.selectedPosition = Math.min(selectedPosition, this.items.size());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemPlayerSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row 0 has no track, and row n shows track n-1, so row 2 shows the second track.
        VideoSettings item = position == 0 ? null : items.get(position - 1);
        // A track with no language is labelled with its id instead.
        String label = item == null ? defaultLabel : item.getLanguage() != null ? item.getLanguage() : item.getId();
        holder.binding.title.setText(label);
        holder.binding.title.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int previous = selectedPosition;
            // The position is read when the tap happens rather than when the row was bound, and
            // both rows are then redrawn so only the new one stays marked as selected.
            selectedPosition = holder.getAdapterPosition();
            notifyItemChanged(previous);
            notifyItemChanged(selectedPosition);
            listener.onClick(item, optionType);
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the leading default row, so an empty or null track list still gives one
        // row.
        return items.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ListItemPlayerSettingsBinding binding;

        ViewHolder(ListItemPlayerSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
