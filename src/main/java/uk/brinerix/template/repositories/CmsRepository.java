/*
 * Declares the calls the app makes to its CMS back end: each method issues one request and returns
 * an RxJava Single that emits the decoded response object or an error. CmsRepositoryImpl below
 * implements it by forwarding arguments by position to CmsEndpointInterface, so callers must
 * follow the parameter order declared here whatever the names suggest.
 */
package uk.brinerix.template.repositories;

import io.reactivex.Single;

import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ApisResponse;
import uk.brinerix.template.models.dto.AppSettingsResponse;
import uk.brinerix.template.models.dto.AppStringsResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.ChannelsResponse;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.models.dto.LiveEventStatusResponse;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.MenuResponse;
import uk.brinerix.template.models.dto.MenusResponse;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.PlaylistResponse;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.models.dto.VideoBrightcoveDataResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;

/**
 * Every method yields one response object or one error through its Single, so callers subscribe
 * and handle both outcomes.
 */
public interface CmsRepository {

    /**
     * The implementation passes all eight values to getEpisodes in this same order.
     */
    Single<EpisodesResponse> fetchEpisodes(String token, String seriesId, int seasonNumber, String language, String country,
                    int timezone, int period, int sortBy);

    Single<EpisodesResponse> fetchNextEpisodes(String token, String assetId);

    /**
     * search and advancedSearch both end in the endpoint's search method, the first with five
     * arguments and the second with six.
     */
    Single<SearchResponse> search(String token, String language, String country, String term, String timezone);

    /**
     * The implementation turns a null fifth or sixth argument into an empty string before sending;
     * the fourth is passed unchanged.
     */
    Single<SearchResponse> advancedSearch(String token, String language, String country, String genres,
                                          String actors, String channels);

    /**
     * The implementation moves the third argument to the front when calling the endpoint.
     */
    Single<ChannelsResponse> getChannels(String token, String language, String country, int mediaFormat, int channelType);

    Single<LanguagesResponse> fetchAppLanguages(String appId);

    Single<AppStringsResponse> fetchAppStrings(String id, String language);

    Single<MenusResponse> fetchAppMenus(String platformId, String appId, String language);

    Single<MenuResponse> fetchMenuOptions(String id, String language, String genre, int pageSize);

    /**
     * The implementation sends the first argument as "Bearer " plus its text when non-empty,
     * otherwise null; fetchPlaylistRef, fetchVideo and fetchMyStuffCategoryAssets treat their
     * first argument the same way.
     */
    Single<MenuOptionResponse> fetchMenuOption(String token, String id, String language, String genre, int menuId, int pageSize);

    Single<MenuOptionResponse> fetchPlaylistRef(String language, String id, String accessToken);

    Single<PlaylistResponse> fetchPlaylist(String genre, String language, String id, String country, String title,
                                           String platform,String access_token);

    Single<PlaylistResponse> searchListAll(String genre, String language, String id, String country, String title, String platform);

    Single<PlaylistAssetsResponse> fetchPlaylistPage(String playlistId, String orderBy, String orderDirection, String limit);

    /**
     * The implementation moves the long fourth argument to second place, right after the first.
     */
    Single<EpgResponse> fetchEpg(String platform, String language, String country, long startTime, String access_token, String userIdentifier, String adIdType);

    Single<AgeRatingsResponse> fetchAgeRatings(String platform, String language, String country);

    Single<EpgResponse> fetchEpgPage(String startTime, String endTime);

    Single<EpgResponse> fetchOnNow(String platform, String language, String country, long startDate, String expand, String accessToken, String access_token);

    Single<AppSettingsResponse> fetchAppSettings(String app_id, String language, String category, int timezone);

    Single<StaticResponse> fetchStatic(String language, String country, String filterBy);

    /**
     * The fifth argument picks the endpoint overload: a positive integer string such as "12" is
     * sent along, while null, "0" or non-numeric text is left out.
     */
    Single<AssetResponse> fetchAssetDetails(String platform, String language, String country, String type, String episodeId, String assetId, String seriesId);

    /**
     * The implementation adds a fixed platform string, ApiUtils.deviceLayout and two nulls to the
     * request.
     */
    Single<AssetResponse> fetchLiveEventsDetails(String access_token, String orderBy, String sort, String limit);

    Single<LiveEventStatusResponse> getLiveEventStatus(String platform, String appId, String assetId);

    /**
     * Served from a fixed base URL of its own rather than ApiUtils.getBaseUrl().
     */
    Single<VideoBrightcoveDataResponse> fetchBrightcoveVideoData(String account_id, String video_id, String policy_key);

    Single<VideoInfoResponse> fetchVideo(String lg, String platform, String format, String country, String access_token, String adIdType, String userIdentifier);

    Single<MyStuffLayoutResponse> fetchMyStuffCategoryLayout(String accessToken, String layout, String country, String categoryId, String language);

    Single<PlaylistAssetsResponse> fetchMyStuffCategoryAssets(String accessToken, String globalTime, String playlistId);

    /**
     * Takes no arguments; the implementation builds a full request URL carrying a timestamp in
     * seconds.
     */
    Single<ApisResponse> fetchApis();

    Single<PlaylistAssetsResponse> fetchContentRelated(String countryCode, String assetId);
}
