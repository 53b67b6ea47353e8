/*
 * Shows episodes as a row of episode numbers and marks the selected one by text color and selected
 * state. selectedItem is an index into items. selectItem and taps report episodes to the shared
 * episode listener, and binding the last row asks that listener for more.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public class EpisodesAdapterDetailsH extends RecyclerView.Adapter<EpisodesAdapterDetailsH.ViewHolder> {
    /**
     * the activities items
     **/
    private List<Contents> items;
    /**
     * the click listener
     **/
    private EpisodesAdapter.OnEpisodeItemClickListener listener;
    private BasePresenter presenter = BasePresenter.getInstance();
    /**
     * -1 matches no row, so nothing is highlighted until a selection is made.
     */
    private int selectedItem = -1;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;

    public EpisodesAdapterDetailsH(List<Contents> items, EpisodesAdapter.OnEpisodeItemClickListener listener, DetailsAccessibilityIDs detailsAccessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;

    }
    @NonNull
    @Override
    public EpisodesAdapterDetailsH.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemEpisodeDetailsHBinding binding = ListItemEpisodeDetailsHBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new EpisodesAdapterDetailsH.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodesAdapterDetailsH.ViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
        // The last row triggers loading more; addItems then appends and redraws everything.
        if (i == items.size() - 1)
            listener.loadMoreEpisodes();

        // The selected row gets the title color and the others the season color; the color updates
        // only when a row is rebound.
        viewHolder.binding.episodeNumberTv.setTextColor(i == selectedItem ? viewHolder.binding.episodeNumberTv.getContext().getResources().getColor(R.color.episode_title_text_color) : viewHolder.binding.episodeNumberTv.getContext().getResources().getColor(R.color.episode_season_text_color));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<Contents> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Stores the index only; neither the listener nor the RecyclerView is told.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Linear search by id; an unknown id falls back to index 0, which reports nothing on an empty
     * list.
     */
    public void selectItemById(int episodeId) {
        int index = 0;
        for (Contents content : items) {
            if (content.getId() == episodeId) {
                selectItem(index);
                return;
            }
            index++;
        }

        selectItem(0);
    }

    /**
     * Reports an in-range index to the listener. Any non-negative index, even one past the end, is
     * stored as the selection.
     */
    public void selectItem(int index) {
        if (index >= 0 && index < items.size())
            listener.onClickEpisodeDetails(false, items, index, items.get(index));
        if (index >= 0)
            this.selectedItem =  index;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemEpisodeDetailsHBinding binding;

        public ViewHolder(ListItemEpisodeDetailsHBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents content) {
            binding.setAccessibilityIDs(detailsAccessibilityIDs);
            // The selected state compares the holder's adapter position with selectedItem at bind
            // time.
            binding.getRoot().setSelected(getAdapterPosition() == selectedItem);
            binding.episodeNumberTv.setText(String.valueOf(content.getEpisodeNumber()));

            // Taps report the episode at the current position without changing selectedItem.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION)
                    return;
                listener.onClickEpisodeDetails(false, items, position, items.get(position));
            });
        }
    }
}
