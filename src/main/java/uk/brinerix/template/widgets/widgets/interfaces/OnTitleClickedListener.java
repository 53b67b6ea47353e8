/*
 * Callback for a clicked title, given its playlist id, title and widget.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Widgets;

public interface OnTitleClickedListener {
    void onTitleClicked(String playlistId, String title, Widgets widget);
}
