/*
 * Callbacks that PlayerPresenter calls on the player screen: loading and error states for the
 * video, entitlement and parental pin results, the video with its resume point, the schedule,
 * paged related assets and favourite state.
 */
package uk.brinerix.template.mvp.player;

import java.util.List;

import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.VideoInfo;

/**
 * The player screen as PlayerPresenter sees it.
 */
public interface PlayerView {

    void displayLoadingVideo(PlayerContent content);

    void displayVideoLoaded();

    void displayVideoError(uk.brinerix.template.models.dto.Error error);

    /**
     * @return true when the parental pin popup was opened to authorise the asset
     */
    boolean onCheckEntitlements(AssetEntitlementResponse response, AssetResponse asset, PlayerContent playerContent);

    void onPinCheck(boolean pinValid, String message, AssetResponse asset, PlayerContent playerContent);

    /**
     * @param startFrom the bookmarked position, in seconds
     */
    void onVideo(VideoInfo videoInfo, String videoId, long startFrom);

    void onRelatedUrl(String url);

    void onSchedule(List<Contents> schedules);

    void onScheduleError();

    void onError(String message);

    void setTitle(String title);

    void displayEpisodeLoading();

    void displayEpisodeLoaded();

    /**
     * Delivers one page of related assets together with the next page's address;
     * displayNoMoreRelated reports that no further page follows.
     */
    void displayRelated(PlaylistAssetsResponse playlistAssetResponse, String nextPageUrl);

    void displayNoMoreRelated();

    /**
     * updateFavourites takes the whole list, while updateFavourite changes one asset by its id.
     */
    void updateFavourites(List<AccountInfoResponse.Favourites> favourites);

    void updateFavourite(int assetId, boolean isFavourite);
}
