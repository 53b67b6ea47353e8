/*
 * Declares the content-management HTTP API as a Retrofit interface, so each method becomes one
 * request built from its annotations and parameters, and each returns an RxJava Single that emits
 * the parsed response once or signals an error. Most calls send the UI language in an
 * Accept-Language header and identify the client with device_type and device_layout query values.
 * Endpoints given a fixed path are resolved against the base URL the Retrofit instance was built
 * with. Methods annotated with a bare @GET instead take a ready-made URL, typically a paging or
 * reference link taken from an earlier response.
 */
package uk.brinerix.template.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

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

public interface CmsEndpointInterface {

    /**
     * Retrofit leaves a query parameter out of the URL when its String value is null, so callers
     * can skip optional filters by passing null.
     */
    @GET("menus")
    Single<MenusResponse> getAppMenus(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout);

    /**
     * The int menuId cannot be null, so the path segment is always filled.
     */
    @GET("menus/{menu_id}")
    Single<MenuResponse> getMenuOptions(@Header("Accept-Language") String language, @Path("menu_id") int menuId, @Query("device_type") String device_type, @Query("device_layout") String device_layout);

    @GET()
    Single<MenuOptionResponse> getPlaylistRef(@Header("Authorization") String AuthorizationToken, @Header("Accept-Language") String language, @Url String urlExtention);

    @GET("menus/{menu_id}/option/{option_id}")
    Single<MenuOptionResponse> getMenuOption(@Header("Authorization") String AuthorizationToken, @Header("Accept-Language") String language, @Path("menu_id") int menuId, @Path("option_id") int optionId, @Query("device_type") String device_type, @Query("device_layout") String device_layout);

    @GET("languages")
    Single<LanguagesResponse> getAppLanguages(@Query("device_type") String device_type);

    @GET("languages/strings")
    Single<AppStringsResponse> getAppStrings(@Header("Accept-Language") String language, @Query("device_type") String device_type);

    /**
     * Overloads are chosen by argument count: this one sends no season_id, while the
     * seven-argument form below adds it ahead of limit.
     */
    @GET("assets/{asset_Id}")
    Single<AssetResponse> getAssetDetails(@Header("Accept-Language") String language, @Path("asset_Id") String assetId, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("limit") String limit, @Query("playlist_id") String playlist_id);

    @GET("assets/{asset_Id}")
    Single<AssetResponse> getAssetDetails(@Header("Accept-Language") String language, @Path("asset_Id") String assetId, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("season_id") String season_id, @Query("limit") String limit, @Query("playlist_id") String playlist_id);

    /**
     * This builds the same assets path as getAssetDetails, adding a live_event_status query value
     * to the request.
     */
    @GET("assets/{asset_Id}")
    Single<AssetResponse> getLiveEventsDetails(@Header("Accept-Language") String language, @Path("asset_Id") String assetId, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("season_id") String season_id, @Query("limit") String limit, @Query("playlist_id") String playlist_id, @Query("live_event_status") String live_event_status);

    /**
     * This is a POST that declares no body, so all of its data travels in the path, query string
     * and header.
     */
    @POST("assets/{asset_id}/live_event_status")
    Single<LiveEventStatusResponse> getLiveEventStatus(@Header("Accept-Language") String language, @Path("asset_id") String assetId, @Query("device_type") String device_type);

    /**
     * Because page and limit are int, they are always sent, unlike the String paging values used
     * by getEpg and getPlaylist, which drop out when null.
     */
    @GET("channels")
    Single<ChannelsResponse> getChannels(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("page") int page, @Query("limit") int limit);

    /**
     * Both this and getPlaylistPage return PlaylistAssetsResponse from a caller-supplied URL; only
     * this one also sends an Authorization header.
     */
    @GET()
    Single<PlaylistAssetsResponse> getMyStuffAssets(@Header("Authorization") String AuthorizationToken, @Header("Accept-Language") String language, @Url String urlExtension);

    @GET("my_stuff")
    Single<MyStuffLayoutResponse> getMyStuffLayout(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("asset_types") String asset_types, @Query("screen_option") String screen_option);

    @GET()
    Single<PlaylistAssetsResponse> getPlaylistPage(@Header("Accept-Language") String language, @Url String urlExtension);

    /**
     * The datetimestamp value is a primitive long and is always sent; its unit is left to the
     * server's contract.
     */
    @GET("epg")
    Single<EpgResponse> getEpg(@Header("Accept-Language") String language, @Query("datetimestamp") long datetimestamp, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("genre_id") String genre_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Follows a paging URL for EPG data, so it takes no device or filter arguments of its own.
     */
    @GET()
    Single<EpgResponse>  getEpgPage(@Header("Accept-Language") String language, @Url String urlExtension);

    /**
     * The policy key goes in the bcov-policy header, and the account and video identifiers fill
     * the path. Such paths only reach the video service if the Retrofit instance was built with
     * that service's base URL.
     */
    @GET("accounts/{clientId}/videos/{videoId}")
    Single<VideoBrightcoveDataResponse> getBrightcoveVideoData(@Header("bcov-policy") String brightcovePolicy, @Path("clientId") String clientId, @Path("videoId") String videoId);

    /**
     * Like getLiveEventStatus, this POST carries no body and combines the token, asset, video and
     * playlist identifiers in headers, path and query.
     */
    @POST("assets/{assetId}/streams/{videoId}")
    Single<VideoInfoResponse> getVideo(@Header("Authorization") String AuthorizationToken, @Header("Accept-Language") String language, @Path("assetId") String assetId, @Path("videoId") String videoId, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("playlist_id") String playlist_id);

    /**
     * The only call that sends neither a language nor an Authorization header; the URL alone
     * selects the resource.
     */
    @GET()
    Single<ApisResponse> getApis(@Url String urlExtension);

    @GET()
    Single<PlaylistAssetsResponse> getContentRelated(@Header("Accept-Language") String language, @Url String urlExtension);

    @GET("age_ratings/{countryCode}")
    Single<AgeRatingsResponse> getAgeRatings(@Header("Accept-Language") String language, @Path("countryCode") String countryCode, @Query("device_type") String device_type);

    /**
     * Passing the int build_version lets the server tailor the settings to the client build.
     */
    @GET("settings")
    Single<AppSettingsResponse> getAppSettings(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("build_version") int build_version);

    @GET()
    Single<EpisodesResponse> getNextEpisodes(@Header("Accept-Language") String language, @Url String urlExtension);

    @GET("static/{static_id}")
    Single<StaticResponse> getStatic(@Header("Accept-Language") String language, @Path("static_id") String static_id, @Query("device_type") String device_type);

    @GET("playlists/{playlist_id}")
    Single<PlaylistResponse> getPlaylist(@Header("Accept-Language") String language, @Path("playlist_id") String playlist_id, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("genre_id") String genre_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Retrofit writes query values in parameter order, so this overload puts asset_types before q,
     * while the next one puts q first and adds search_filters.
     */
    @GET("search")
    Single<SearchResponse> search(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("asset_types") String asset_types, @Query("q") String query);

    @GET("search")
    Single<SearchResponse> search(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("q") String query, @Query("asset_types") String asset_types, @Query("search_filters") String search_filters);

    /**
     * Takes the same arguments as the six-argument search, but calls list_all and parses the reply
     * as a PlaylistResponse.
     */
    @GET("search/list_all")
    Single<PlaylistResponse> searchListAll(@Header("Accept-Language") String language, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("q") String query, @Query("asset_types") String asset_types, @Query("search_filters") String search_filters);

    /**
     * Its arguments match getEpg exactly; only the onnow path differs, and the reply is also read
     * as an EpgResponse.
     */
    @GET("onnow")
    Single<EpgResponse> getOnNow(@Header("Accept-Language") String language, @Query("datetimestamp") long datetimestamp, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("genre_id") String genre_id, @Query("page") String page, @Query("limit") String limit);

    /**
     * Both tvshow_id and season_id fill path segments. Since page, limit and layout_id are int,
     * every request carries all three.
     */
    @GET("tvshow/{tvshow_id}/season/{season_id}/episodes")
    Single<EpisodesResponse> getEpisodes(@Header("Accept-Language") String language, @Path("tvshow_id") String tvshow_id, @Path("season_id") int season_id, @Query("device_type") String device_type, @Query("device_layout") String device_layout, @Query("page") int page, @Query("limit") int limit, @Query("layout_id") int layout_id);
}
