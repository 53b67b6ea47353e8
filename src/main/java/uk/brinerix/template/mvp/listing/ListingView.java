/*
 * Callbacks ListingPresenter calls on the main thread to render listing content, playlist pages,
 * entitlement and PIN results, favourite state and trailer info.
 */
package uk.brinerix.template.mvp.listing;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public interface ListingView extends BaseView {
    void displayContent(MenuOptionResponse.Data data);

    void displayNoMoreAssetsForPlaylist(BasicWidget receivedWidget);

    void displayPlaylistPage(BasicWidget receivedWidget, List<Contents> playlistItems, String nextPage);

    void displayPlaylistRefContent(Options menuOptions);

    void displayNoContent();

    /**
     * ListingPresenter always passes false for playNextAutomatically.
     */
    void goToDealWithClick(Contents contents, ArrayList<Contents> videoList, boolean playNextAutomatically);

    void showToastMessage(String description);

    /**
     * errorMessage is null when access is granted and carries the failure description otherwise.
     */
    void onPinCheck(boolean isAccessGranted, String errorMessage, Contents content, ArrayList<Contents> videoList);

    void displayPinPopup(Contents contents, ArrayList<Contents> videoList);

    void updateFavourite(int assetId, boolean isFavourite);

    void setCanUpdateFavourite(boolean setting);

    /**
     * Both arguments are null when there is no trailer or the fetch failed.
     */
    void onVideoInfo(VideoInfoResponse videoInfo, Contents contents);
}
