/*
 * Narrows OnItemClickedListener so an implementer only has to write onItemClicked. The long-click,
 * delete-button and search callbacks get empty default bodies, so those events are ignored unless
 * overridden.
 */
package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public interface OnItemClickedListenerWithDefaults extends OnItemClickedListener {
    @Override
    void onItemClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item);

    @Override
    default void onItemLongClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item) {

    }

    @Override
    default void onItemDeleteButtonClicked(BasicWidget basicWidget, String playlistId, int indexOfItem, Contents item) {

    }

    @Override
    default void onSearchItemClicked() {

    }
}
