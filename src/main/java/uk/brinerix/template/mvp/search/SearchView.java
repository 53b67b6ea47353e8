/*
 * Callbacks that SearchPresenter uses to report search results, extra playlist pages and the
 * outcome of the entitlement and PIN checks for a tapped item; the same view also acts as the
 * screen's load-more, tab-click and item-click listener.
 */
package uk.brinerix.template.mvp.search;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListenerWithDefaults;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public interface SearchView extends BaseView,
        OnLoadMoreListener, OnTabClickListener,
        OnItemClickedListenerWithDefaults {
    void displayNoResults();

    void displaySearchResults(SearchResponse searchResponse);

    void displayPlaylistPage(BasicWidget basicWidget, List<Contents> contents, String nextPageUrl);

    void displayNoMoreAssetsForPlaylist(BasicWidget basicWidget);

    void goToDealWithClick(Contents clickedItem, ArrayList<Contents> contents);

    void displayPinPopup(Contents clickedItem, ArrayList<Contents> contents);

    /**
     * success is true with a null message when the PIN was accepted, and false with the error
     * description otherwise.
     */
    void onPinCheck(boolean success, String message, Contents clickedItem, ArrayList<Contents> contents);
}
