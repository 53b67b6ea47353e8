package uk.brinerix.template.mvp.liveEvents;

import uk.brinerix.template.mvp.details.DetailsActivity;

/**
 * Details of a live event: the details screen, opened with the same extras (ARG_ASSET_ID,
 * ARG_ASSET_NAME, ARG_PLAYLIST_ID).
 */
public class LiveEventDetailsActivity extends DetailsActivity {

    /**
     * Called once the event's buttons are set; nothing more is needed here.
     */
    public void onFullAdapterSet() {
    }
}
