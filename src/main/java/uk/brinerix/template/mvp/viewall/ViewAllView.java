/*
 * Declares the callbacks ViewAllPresenter uses to show playlists, extra pages and the end of
 * paging, to prompt for a pin, to report the pin result, and to continue with a chosen content
 * item.
 */
package uk.brinerix.template.mvp.viewall;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.PlaylistResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * View that deals with the UI side of the View All screen
 */
public interface ViewAllView extends BaseView {

    void displayPlaylist(PlaylistResponse playlistResponse);
    void displayPlaylistPage(BasicWidget basicView, List<Contents> contents, String nextNextUrl);
    void displayNoMoreAssetsForPlaylist(BasicWidget clickedPlaylistView);
    void goToDealWithClick(Contents contentToClick, ArrayList<Contents> contentToWatchList);
    void displayPinPopup(Contents contentToWatch, ArrayList<Contents> contentToWatchList);
    /**
     * pinCorrect is false with an error description on failure; on success the description is
     * null.
     */
    void onPinCheck(boolean pinCorrect, String description, Contents contentToWatch, ArrayList<Contents> contentToWatchList);
}
