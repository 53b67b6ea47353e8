package uk.brinerix.template.mvp.details;

import java.util.List;

import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseView;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * The asset details screen as DetailsPresenter drives it.
 */
public interface DetailsView extends BaseView {

    void displayAssetDetails(AssetResponse assetResponse);

    /**
     * isEntitled tells whether the episodes can be played; loadLimitedEpisodes (or a new season)
     * marks a partial list.
     */
    void displayEpisodes(EpisodesResponse episodesResponse, boolean isEntitled, boolean loadLimitedEpisodes);

    void displayPlaylistPage(BasicWidget widget, List<Contents> contents, String nextPage);

    void displayNoMoreAssetsForPlaylist(BasicWidget widget);

    void displayStream(VideoInfoResponse.Data stream, long bookmark, boolean isPinSuccessful);

    Contents getCurrentEpisode();

    void setCurrentEpisode(List<Contents> episodes, Contents selectedEpisode);

    void onCheckEntitlements(AssetEntitlementResponse assetEntitlementResponse);

    void onFavouriteAdd();

    void onFavouriteRemoved();

    void onFavouriteFailed();

    void setCanUpdateFavourite(boolean canUpdateFavourite);

    void updateFavourite(int assetId, boolean isFavourite);

    void updateUserRating(int assetId, int rating);

    void updateAccountAssetInfo(AccountAssetInfoResponse accountAssetInfoResponse);

    void onMoreEpisodes(List<Contents> episodes, String nextPage);

    void onMoreEpisodesError();

    /**
     * description is null when the PIN is right and holds the error otherwise.
     */
    void onPinCheck(boolean pinCorrect, String description);

    void onPinCheckForEpisodes(boolean pinCorrect, String description, List<Contents> episodes, int positionToShow, Contents episode);

    void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents contents);

    void showToastMessage(String message);

    /**
     * A live event's details load through the live event call.
     */
    default boolean isLiveEvent() {
        return false;
    }
}
