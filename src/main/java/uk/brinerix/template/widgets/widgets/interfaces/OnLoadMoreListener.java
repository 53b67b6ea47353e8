package uk.brinerix.template.widgets.widgets.interfaces;

import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Asks for the next page of a widget's playlist. nextPageUrl is the pagination link to load.
 */
public interface OnLoadMoreListener {
    void loadMore(BasicWidget basicWidget, String playlistId, String nextPageUrl);
}
