/*
 * Callbacks a presenter drives on a live TV screen: the EPG data of a page, further pages for a
 * grid or playlist row, the end of a playlist, video info for playing a content, and the results
 * of entitlement and pin checks. Only onFavouritesReceived has a default body, so each screen must
 * implement every other method.
 */
package uk.brinerix.template.mvp.livetv;

import java.util.List;

import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * What LiveTvPresenter and LivePlayerPresenter report to a live TV screen.
 */
public interface LiveTvView extends BaseView {

    void displayContent(EpgResponse.Data data);

    /**
     * Used when the data for what is on now arrives separately from the page's EPG data.
     */
    void displayContent(EpgResponse.Data data, EpgResponse.Data onNowData);

    void displayNoContent();

    void displayLoadMoreItems(LiveTvGridAdapter adapter, EpgResponse response);

    void displayNoMoreAssetsForPlaylist(BasicWidget widget);

    /**
     * nextPageUrl is the link for the row's following page.
     */
    void displayPlaylistPage(BasicWidget widget, Playlist playlist, String nextPageUrl);

    void onVideoInfo(VideoInfoResponse response, Contents content);

    void onEntitlements(boolean isEntitled);

    void onPinCheck(boolean isSuccess, String message);

    /**
     * No live TV screen shows favourite channels; a screen that does overrides this.
     */
    default void onFavouritesReceived(List<Contents> favourites) {
    }
}
