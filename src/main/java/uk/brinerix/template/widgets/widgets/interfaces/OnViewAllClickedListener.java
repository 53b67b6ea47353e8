/*
 * Callback for a view-all click, given the playlist id, title and widget.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

public interface OnViewAllClickedListener {
    void onViewAllClickedClicked(String playlistId, String title, Widgets widget);
}
