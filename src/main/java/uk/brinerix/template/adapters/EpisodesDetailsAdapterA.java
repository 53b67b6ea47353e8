package uk.brinerix.template.adapters;

import java.util.List;

import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

/**
 * Episode list of details page A. It shows the first numberOfRows episodes until it is expanded;
 * it opens expanded when asked to, or far enough to show the current episode.
 */
public class EpisodesDetailsAdapterA extends EpisodesAdapter {
    private int numberOfRows;
    private int visibleRows;

    public EpisodesDetailsAdapterA(List<Contents> items, DetailsAccessibilityIDs accessibilityIDs, OnEpisodeItemClickListener listener,
                                   Boolean registrationCompleted, String scaleType, float ratio, int numberOfRows) {
        super(null, items, listener, registrationCompleted, scaleType, ratio);
        this.accessibilityIDs = accessibilityIDs;
        this.numberOfRows = Math.max(numberOfRows, 1);
        this.visibleRows = this.numberOfRows;
    }

    @Override
    public int getItemCount() {
        return Math.min(visibleRows, items.size());
    }

    /**
     * forceExpanding shows every episode; otherwise the rows reach at least the current episode.
     */
    public void setInitialRows(boolean forceExpanding, int currentEpisodeId) {
        if (forceExpanding) {
            visibleRows = items.size();
        } else {
            visibleRows = numberOfRows;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getId() == currentEpisodeId) {
                    visibleRows = Math.max(numberOfRows, i + 1);
                    selectedPosition = i;
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }
}
