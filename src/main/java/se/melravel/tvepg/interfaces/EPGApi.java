/*
 * Declares the Retrofit endpoints the guide calls, relative to the client's base URL: the channel
 * list, one channel's schedule from a start time, a channel's stream, the paged guide, and a
 * further guide page fetched by absolute URL. Each call sends the language as the Accept-Language
 * header. All except the page call also send device type and layout as query parameters.
 */
package se.melravel.tvepg.interfaces;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import se.melravel.tvepg.model.Result;
import se.melravel.tvepg.model.Schedule;

/**
 * The backend's TV guide endpoints.
 */
public interface EPGApi {

    @GET("channels")
    Observable<Result> getChannels(@Header("Accept-Language") String language, @Query("device_type") String deviceType, @Query("device_layout") String deviceLayout,
                                   @Query("page") String page, @Query("limit") String limit, @Query("genre_id") String genreId);

    /**
     * The channel id fills the path segment and start_time is sent as a string. The body is parsed
     * as a list of Schedule.
     */
    @GET("channels/{channel_id}/schedule")
    Observable<List<Schedule>> getChannelsData(@Header("Accept-Language") String language, @Path("channel_id") Long channelId, @Query("start_time") String startTime,
                                               @Query("device_type") String deviceType, @Query("device_layout") String deviceLayout, @Query("language") String lang);

    /**
     * A POST that carries the session in the Authorization header. It returns the raw ResponseBody
     * for the caller to read.
     */
    @POST("channels/{channel_id}/stream")
    Observable<ResponseBody> getStreamUrl(@Header("Accept-Language") String language, @Header("Authorization") String session, @Path("channel_id") String channelId,
                                          @Query("device_type") String deviceType, @Query("device_layout") String deviceLayout);

    /**
     * page and limit select a slice of the guide. A Result's playlist can carry a next-page URL in
     * its pagination.
     */
    @GET("epg")
    Observable<Result> getEPG(@Header("Accept-Language") String language, @Query("channel_id") String channelId, @Query("device_type") String deviceType,
                              @Query("device_layout") String deviceLayout, @Query("page") String page, @Query("limit") String limit, @Query("genre_id") String genreId);

    @GET
    Single<Result> getEpgPage(@Header("Accept-Language") String language, @Url String url);
}
