/*
 * Callbacks for events on a widget's items. Each item callback receives the source widget, its
 * playlist id, the item's index and the Contents item itself; the search callback carries no data.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public interface OnItemClickedListener {
    void onItemClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item);

    void onItemLongClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item);

    void onItemDeleteButtonClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item);

    void onSearchItemClicked();
}
