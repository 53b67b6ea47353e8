/*
 * Implements CmsRepository by forwarding each call to a CmsEndpointInterface proxy that Retrofit
 * creates on the spot from RetrofitUtils.getRetrofit, mostly with ApiUtils.getBaseUrl() as the
 * base. Every method returns the endpoint's Single unchanged, so making the request, threading and
 * error handling fall to whoever subscribes. A few methods shape arguments first: access tokens
 * become a "Bearer " value or null, null search filters become empty strings, and
 * fetchAssetDetails picks one of two endpoint overloads by parsing the episode id. Arguments bind
 * by position, and the names here need not match the interface's.
 */
package uk.brinerix.template.repositories;

import io.reactivex.Single;

import uk.brinerix.template.api.CmsEndpointInterface;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.api.utils.RetrofitUtils;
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
 * Holds no fields; each method builds a new proxy with create, so no call depends on an earlier
 * one.
 */
public class CmsRepositoryImpl implements CmsRepository {

    //App related settings
    @Override
    public Single<AppSettingsResponse> fetchAppSettings(String app_id, String language, String category, int timezone) {
        // Like most methods here, forwards its arguments unchanged and in the same order to the
        // matching endpoint method.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getAppSettings(app_id, language, category, timezone);
    }



    //AppLanguages
    @Override
    public Single<LanguagesResponse> fetchAppLanguages(String id) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getAppLanguages(id);
    }



    //AppStrings
    @Override
    public Single<AppStringsResponse> fetchAppStrings(String id, String language) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getAppStrings(id, language);
    }



    //MenusResponse
    @Override
    public Single<MenusResponse> fetchAppMenus(String appId, String userTokenOrAppId, String genre) {
        // The three strings go through in order; callers reaching this through the interface
        // supply them as platformId, appId and language.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getAppMenus(appId, userTokenOrAppId, genre);
    }



    //MenuResponse
    @Override
    public Single<MenuResponse> fetchMenuOptions(String id, String platform, String genreId, int menuId) {
        // The int moves to second place for getMenuOptions; through the interface this position is
        // the one declared as pageSize.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getMenuOptions(id, menuId, platform, genreId);
    }



    //MenuOptionResponse
    @Override
    public Single<MenuOptionResponse> fetchMenuOption(String id, String app_id, String platform,
                                                      String timezone, int page, int size) {

        // Null or empty id gives null rather than a bare "Bearer "; for example "abc" becomes
        // "Bearer abc".
        String tokenString = id != null && !id.isEmpty() ? "Bearer " + id : null;

        // page and size are placed before platform and timezone in the endpoint call.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getMenuOption(tokenString, app_id, page, size, platform, timezone);
    }



    //MenuOptionResponse
    @Override
    public Single<MenuOptionResponse> fetchPlaylistRef(String access_token, String app_id, String playlistId) {

        // Same rule as fetchMenuOption: a non-empty access_token such as "t1" becomes "Bearer t1",
        // and null or empty gives null.
        String tokenString = access_token != null && !access_token.isEmpty() ? "Bearer " + access_token : null;

            return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                    .create(CmsEndpointInterface.class).getPlaylistRef(tokenString, app_id, playlistId);
    }



    //PlaylistResponse
    @Override
    public Single<PlaylistResponse> fetchPlaylist(String countryInfo, String headers, String timezone,
                                                  String playlistId, String limit, String page, String offset) {
        // playlistId moves to second place, ahead of headers and timezone, while the other
        // arguments keep their relative order.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getPlaylist(countryInfo, playlistId,
                        headers, timezone, limit, page, offset);
    }



    //PlaylistResponse
    @Override
    public Single<PlaylistResponse> searchListAll(String countryInfo, String headers, String timezone,
                                                  String resultsPerPage, String sorting, String filter) {
        // The last two values swap, so filter is sent before sorting.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).searchListAll(countryInfo, headers,
                        timezone, resultsPerPage, filter, sorting);
    }



    //PlaylistAssetsResponse
    @Override
    public Single<PlaylistAssetsResponse> fetchPlaylistPage(String timezone, String resultsPerPage, String sorting, String page) {
        // Built with getRetrofit(null) instead of ApiUtils.getBaseUrl(), passing timezone and page
        // to getPlaylistPage.
        return RetrofitUtils.getRetrofit(null)
                .create(CmsEndpointInterface.class).getPlaylistPage(timezone, page);
    }



    //StaticResponse
    @Override
    public Single<StaticResponse> fetchStatic(String language, String country, String pageId) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getStatic(language, country, pageId);
    }



    //AgeRatingsResponse
    @Override
    public Single<AgeRatingsResponse> fetchAgeRatings(String language, String country, String id) {
        // id and country swap, so the endpoint receives language, id, country.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getAgeRatings(language, id, country);
    }



    //EpgResponse
    @Override
    public Single<EpgResponse> fetchEpg(String language, String expand, String country, long timezone, String limit,
                                        String startDate, String endDate) {
        // The long timezone moves to second place, directly after language.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getEpg(language, timezone, expand, country, limit, startDate, endDate);
    }



    //EpgResponse
    @Override
    public Single<EpgResponse> fetchEpgPage(String timezone, String time) {
        // Built with getRetrofit(null), like fetchPlaylistPage; both strings go through in order.
        return RetrofitUtils.getRetrofit(null)
                .create(CmsEndpointInterface.class).getEpgPage(timezone, time);
    }



    //EpgResponse
    @Override
    public Single<EpgResponse> fetchOnNow(String timezone, String language, String expand,
                                          long startDate, String limit, String endDate, String service) {
        // startDate moves to second place after timezone; the rest keep their order.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getOnNow(timezone, startDate, language, expand, limit, endDate, service);
    }



    //AssetResponse
    @Override
    public Single<AssetResponse> fetchLiveEventsDetails(String userToken, String appId, String countryId,
                                                        String language) {
        // The caller's language and countryId go last in that order, after the fixed platform
        // string "android", ApiUtils.deviceLayout and two null values.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getLiveEventsDetails(userToken, appId, "android",
                        ApiUtils.deviceLayout, null, null, language, countryId);
    }



    //AssetResponse
    @Override
    public Single<AssetResponse> fetchAssetDetails(String userToken, String countryCode, String timezone, String app_id, String episodeId,
                                                   String genreId, String assetID) {

        // One proxy is shared by both branches below.
        CmsEndpointInterface apiServices = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class);

        // -1 is the fallback for any id that fails to parse; Integer.parseInt also throws
        // NumberFormatException for null, so a null id ends up here too.
        int numericValue = -1;
        try {
            numericValue = Integer.parseInt(episodeId);
        } catch (NumberFormatException ignored) {}

        // For example "42" parses to 42 and uses the seven-argument overload, while "0", "-3",
        // "abc", "" and null all use the six-argument one.
        if (numericValue > 0) { //Positive numeric episode id
            return apiServices.getAssetDetails(userToken, app_id, countryCode, timezone, episodeId, genreId, assetID);

        } else { //No usable episode id
            return apiServices.getAssetDetails(userToken, app_id, countryCode, timezone, genreId, assetID);
        }
    }



    //SearchResponse
    @Override
    public Single<SearchResponse> search(String app_id, String language,
                                         String country, String query, String headers) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).search(app_id, language, country, query, headers);
    }



    //ChannelsResponse
    @Override
    public Single<ChannelsResponse> getChannels(String id, String app_id, String platform,
                                                int page, int size) {
        // platform moves to the front of the endpoint call, ahead of id and app_id.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getChannels(platform, id, app_id, page, size);
    }



    //SearchResponse
    @Override
    public Single<SearchResponse> advancedSearch(String app_id, String language, String country, String genres,
                                                 String actors, String channels) {
        // Calls the six-argument search; a null actors or channels becomes an empty string, so
        // actors null with channels "5" sends "" and "5".
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).search(app_id, language, country, genres,
                        actors == null ? "" : actors, channels == null ? "" : channels);
    }



    //EpisodesResponse
    @Override
    public Single<EpisodesResponse> fetchEpisodes(String id, String limit, int page, String language, String country, int timezone, int offset, int station) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getEpisodes(id, limit, page, language, country, timezone, offset, station);
    }



    //EpisodesResponse
    @Override
    public Single<EpisodesResponse> fetchNextEpisodes(String country, String id) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getNextEpisodes(country, id);
    }



    //VideoInfoResponse
    @Override
    public Single<VideoInfoResponse> fetchVideo(String access_token, String lg, String countryInfo, String appId, String headers,
                                                String timezone, String assetId) {

        // Same wrapping as the other token methods: null or empty access_token gives null, and any
        // other value gets the "Bearer " prefix.
        String tokenString = access_token != null && !access_token.isEmpty() ? "Bearer " + access_token : null;

        // countryInfo and appId move after headers and timezone in the endpoint call.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getVideo(tokenString, lg, headers, timezone, countryInfo, appId, assetId);

    }



    //LiveEventStatusResponse
    @Override
    public Single<LiveEventStatusResponse> getLiveEventStatus(String app_id, String language, String platform_id) {
        // language and platform_id swap, so the endpoint gets app_id, platform_id, language.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getLiveEventStatus(app_id, platform_id, language);
    }



    //VideoBrightcoveDataResponse
    @Override
    public Single<VideoBrightcoveDataResponse> fetchBrightcoveVideoData(String headers, String countryInfo, String timezone) {
        // Goes through CmsEndpointInterface on a fixed playback base URL instead of
        // ApiUtils.getBaseUrl(), forwarding the three strings in order.
        return RetrofitUtils.getRetrofit("https://edge.api.brightcove.com/playback/v1/")
                .create(CmsEndpointInterface.class).getBrightcoveVideoData(headers, countryInfo, timezone);
    }



    //MyStuffLayoutResponse
    @Override
    public Single<MyStuffLayoutResponse> fetchMyStuffCategoryLayout(String token, String viewport, String mediaItemType,
                                                              String genreId, String categoryId) {
        // The token is forwarded as given, whereas fetchMyStuffCategoryAssets adds the "Bearer "
        // prefix to its token.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getMyStuffLayout(token, viewport, mediaItemType, genreId, categoryId);
    }



    //PlaylistAssetsResponse
    @Override
    public Single<PlaylistAssetsResponse> fetchMyStuffCategoryAssets(String token, String viewport, String categoryId) {

        // A non-empty token "x" becomes "Bearer x"; null or empty gives null.
        String tokenString = token != null && !token.isEmpty() ? "Bearer " + token : null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getMyStuffAssets(tokenString, viewport, categoryId);
    }



    //ApisResponse
    @Override
    public Single<ApisResponse> fetchApis() {
        // getApis receives a full URL whose timestamp value is milliseconds divided by 1000 in
        // long arithmetic, for example 1234567 ms gives 1234, so calls within the same second
        // build identical URLs.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CmsEndpointInterface.class).getApis("http://testapps.example/swagger/client/apis_ibc.json?timestamp="
                        + System.currentTimeMillis() / 1000L);
    }



    //PlaylistAssetsResponse
    @Override
    public Single<PlaylistAssetsResponse> fetchContentRelated(String timezone, String language) {
        // Built with getRetrofit(null), like fetchPlaylistPage and fetchEpgPage; both strings go
        // through in order.
        return RetrofitUtils.getRetrofit(null)
                .create(CmsEndpointInterface.class).getContentRelated(timezone, language);
    }

}
