package uk.brinerix.template.adapters;

import java.util.List;

import uk.brinerix.template.models.dto.Contents;

/**
 * Episode list of details page I, with one selected episode that the page shows.
 */
public class EpisodesAdapterDetailsI extends EpisodesAdapter {

    public EpisodesAdapterDetailsI(List<Contents> items, OnEpisodeItemClickListener listener) {
        super(null, items, listener, false, null, 0);
    }

    /**
     * Selects the episode with this id, or the first one when none matches, and tells the
     * listener.
     */
    public void selectItemById(int episodeId) {
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == episodeId) {
                index = i;
                break;
            }
        }
        if (index < items.size()) {
            int previous = selectedPosition;
            selectedPosition = index;
            if (previous >= 0) notifyItemChanged(previous);
            notifyItemChanged(index);
            if (listener != null) listener.onClickEpisodeDetails(false, items, index, items.get(index));
        }
    }
}
