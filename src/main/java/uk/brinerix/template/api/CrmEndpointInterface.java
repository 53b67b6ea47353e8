package uk.brinerix.template.api;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.DataEnvelope;
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.GetUserRatingResponse;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.models.dto.ProfileSubscriptionsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.RefreshTokenResponse;
import uk.brinerix.template.models.dto.RegistrationResponse;
import uk.brinerix.template.models.dto.StripeCustomerIdResponse;
import uk.brinerix.template.models.dto.SuccessResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.TransactionHistoryResponse;
import uk.brinerix.template.models.dto.UserSubscriptionsResponse;
import uk.brinerix.template.models.dto.VideoInfoResponse;

/**
 * CRM endpoint interface
 *
 */
public interface CrmEndpointInterface {

    /**
     * The Accept-Language header and the body are separate inputs. The header is sent verbatim and
     * skipped when null, while the body is required and a null one fails before sending.
     * Authorization is also sent verbatim, so any scheme prefix must already be part of the
     * argument. The Completable completes on a 2xx status and errors with HttpException otherwise.
     */
    @PUT("account/{account_token}/language")
    Completable updateUserLanguage(@Header("Authorization") String Authorization,
                                   @Header("Accept-Language") String language,
                                   @Path("account_token") String account_token,
                                   @Query("device_type") String device_type,
                                   @Body JsonObject body);

    /**
     * asset_id is a long, so ids above 2147483647 still fit in the path and are written in
     * decimal. For example, 9000000000 gives ".../bookmarks/9000000000". The JsonObject body is
     * written by the Retrofit converter, and a null body fails with IllegalArgumentException
     * before anything is sent. A null device_type drops the query parameter, while a null
     * account_token fails the same way as a null body.
     */
    @POST("account/{account_token}/bookmarks/{asset_id}")
    Completable setBookmark(@Header("Authorization") String Authorization,
                            @Header("Accept-Language") String language,
                            @Path("account_token") String account_token,
                            @Path("asset_id") long assetId,
                            @Query("device_type") String device_type,
                            @Body JsonObject body);

    @POST("account/{account_token}/profiles")
    @Multipart
    Completable createAccountProfile(@Header("Authorization") String autorization,
                                     @Header("Accept-Language") String language,
                                     @Path("account_token") String account_token,
                                     @Query("device_type") String device_type,
                                     @Part("name") RequestBody name,
                                     @Part MultipartBody.Part image);

    /**
     * The avatar here is a named part whose content is the caller's RequestBody as given. Its
     * Content-Disposition holds only the name "avatar" and no file name. Any of the three
     * RequestBody parts may be null and is then left out of the request.
     */
    @POST("account/{account_token}/profiles")
    @Multipart
    Completable createAccountProfile(@Header("Authorization") String autorization,
                                     @Header("Accept-Language") String language,
                                     @Path("account_token") String account_token,
                                     @Query("device_type") String device_type,
                                     @Part("name") RequestBody name,
                                     @Part("email") RequestBody email,
                                     @Part ("avatar") RequestBody image);

    /**
     * Eight-argument variant that also sends a password part alongside name and email. The image
     * is again a self-describing MultipartBody.Part, so its form name comes from the part and not
     * from the annotation. Retrofit omits a null password, email, name or image instead of sending
     * an empty field.
     */
    @POST("account/{account_token}/profiles")
    @Multipart
    Completable createAccountProfile(@Header("Authorization") String autorization,
                                     @Header("Accept-Language") String language,
                                     @Path("account_token") String account_token,
                                     @Query("device_type") String device_type,
                                     @Part("name") RequestBody name,
                                     @Part("email") RequestBody email,
                                     @Part("password") RequestBody password,
                                     @Part MultipartBody.Part image);

    /**
     * Shares the POST route of createAccountProfile and changeProfileImage. This variant sends
     * profile_id, name and email and no image part. profile_id is an int, so it goes through the
     * Retrofit converter to become a part body. name and email are sent as the caller built them,
     * including their media type. A null name or email is dropped from the request, not sent as an
     * empty value.
     */
    @POST("account/{account_token}/profiles")
    @Multipart
    Completable renameAccountProfile(@Header("Authorization") String autorization,
                                     @Header("Accept-Language") String language,
                                     @Path("account_token") String account_token,
                                     @Query("device_type") String device_type,
                                     @Part("profile_id") int profileId,
                                     @Part("name") RequestBody name,
                                     @Part("email") RequestBody email);

    /**
     * The avatar goes as a part named "avatar" whose content is exactly the given RequestBody,
     * unlike the overload below, which takes a whole MultipartBody.Part. No file name is attached
     * to this part. profile_id is a plain int rather than a RequestBody, so Retrofit turns it into
     * a part body through the converter registered on the Retrofit instance. Retrofit skips a null
     * name, email or avatar rather than sending it empty. Passing null for the last argument is
     * ambiguous between the two overloads of this method and needs a cast.
     */
    @POST("account/{account_token}/profiles")
    @Multipart
    Completable changeProfileImage(@Header("Authorization") String autorization,
                                   @Header("Accept-Language") String language,
                                   @Path("account_token") String account_token,
                                   @Query("device_type") String device_type,
                                   @Part("profile_id") int profileId,
                                   @Part("name") RequestBody name,
                                   @Part("email") RequestBody email,
                                   @Part("avatar") RequestBody image);

    /**
     * Overload of the method above that differs only in the type of its last argument. Here the
     * image is a ready-built MultipartBody.Part, which carries its own form name and file name, so
     * the annotation gives no name. Both overloads take eight arguments, so a bare null for the
     * image matches both and will not compile; cast it to MultipartBody.Part or RequestBody to
     * pick one. Retrofit leaves a null part out of the request, so the call then sends only
     * profile_id, name and email. This uses the same POST route as createAccountProfile, and the
     * profile_id part is what sets it apart in the body.
     */
    @POST("account/{account_token}/profiles")
    @Multipart
    Completable changeProfileImage(@Header("Authorization") String autorization,
                                   @Header("Accept-Language") String language,
                                   @Path("account_token") String account_token,
                                   @Query("device_type") String device_type,
                                   @Part("profile_id") int profileId,
                                   @Part("name") RequestBody name,
                                   @Part("email") RequestBody email,
                                   @Part MultipartBody.Part image);

    /**
     * A DELETE method that used to delete account profile
     *
     * @param authorization String. Authorization token
     * @param language      String. Current language code
     * @param account_token String. Account ID
     * @param device_type   String. Type of device
     * @param profileId     int. Profile ID
     * @return Completable
     */
    @DELETE("account/{account_token}/profiles")
    Completable deleteAccountProfile(@Header("Authorization") String authorization,
                                     @Header("Accept-Language") String language,
                                     @Path("account_token") String account_token,
                                     @Query("device_type") String device_type,
                                     @Query("profile_id") int profileId);

    /**
     * Removes a plan on the same route that Subscribe and getProfileSubscriptions use. As a DELETE
     * without a body, the plan goes in the query string as plan_id. A null planId drops that
     * parameter entirely, and the request then names no plan. Retrofit percent-encodes the path
     * token, so a value such as "a/b" is sent as "a%2Fb" and stays one path segment. A null token
     * fails with IllegalArgumentException instead of sending a request.
     */
    @DELETE("account/{profile_token}/subscriptions")
    Completable deleteSubscription(@Header("Authorization") String Authorization,
                                   @Header("Accept-Language") String language,
                                   @Path("profile_token") String profile_token,
                                   @Query("device_type") String device_type,
                                   @Query("plan_id") String planId);

    /**
     * A PUT method that used to change the user password
     *
     * @param Authorization header Authorization to get profile token
     * @param language      String current language
     * @param account_token String account id to change the user password
     * @param device_type   String current device type
     * @param body          JsonObject request body
     * @return Completable
     */
    @PUT("account/{account_token}/password")
    Completable changePassword(@Header("Authorization") String Authorization,
                               @Header("Accept-Language") String language,
                               @Path("account_token") String account_token,
                               @Query("device_type") String device_type,
                               @Body JsonObject body);

    /**
     * A PUT method that used to change the user parental pin
     *
     * @param Authorization header Authorization to get profile token
     * @param language      String current language
     * @param account_token String account id to change the user parental pin
     * @param device_type   String current device type
     * @param body          JsonObject request body
     * @return Completable
     */
    @PUT("account/{account_token}/parentalpin")
    Completable changePin(@Header("Authorization") String Authorization,
                          @Header("Accept-Language") String language,
                          @Path("account_token") String account_token,
                          @Query("device_type") String device_type,
                          @Body JsonObject body);

    /**
     * A DELETE method that used to send request for logout
     *
     * @param Authorization String AUthorization token
     * @param account_token String Account ID
     * @param device_type   String Type of device
     * @return Completable
     */
    @DELETE("account/{account_token}/logout")
    Completable logout(@Header("Authorization") String Authorization,
                       @Path("account_token") String account_token,
                       @Query("device_type") String device_type);

    /**
     * A POST method that used to check parental pin
     *
     * @param Authorization Authorization token
     * @param language      Current language
     * @param account_token Account ID
     * @param device_type   Type of device
     * @param body          JsonObject
     * @return Completable
     */
    @POST("account/{account_token}/parentalpin")
    Completable checkParentalPin(@Header("Authorization") String Authorization,
                                 @Header("Accept-Language") String language,
                                 @Path("account_token") String account_token,
                                 @Query("device_type") String device_type,
                                 @Body JsonObject body);

    /**
     * A POST method that used to login
     *
     * @param language    String current language code
     * @param device_type String current device type
     * @param duid        String current duid
     * @param url         String login URL
     * @param grantType   String grant type
     * @param body        JsonObject
     * @return Single
     */
    @POST
    Single<LoginSuccessResponse> loginEmail(@Url String url,
                                            @Header("Accept-Language") String language,
                                            @Query("device_type") String device_type,
                                            @Query("duid") String duid,
                                            @Query("grant_type") String grantType,
                                            @Body JsonObject body);

    /**
     * A PUT method that used to change the user parental pin
     *
     * @param Authorization  header Authorization to get profile token
     * @param parentalpin    String new parental pin of current profile
     * @param oldparentalpin String old parental pin of current profile
     * @param deviceType     Current device type
     * @param language       String current language
     * @param accountToken   int account id to change the user parental pin
     * @return SuccessResponse
     */
    @PUT("account/{account_token}/parentalpin")
    @FormUrlEncoded
    Single<SuccessResponse> changeParentalPin(@Header("Authorization") String Authorization,
                                              @Header("Accept-Language") String language,
                                              @Path("account_token") int accountToken,
                                              @Query("device_type") String deviceType,
                                              @Field("parentalpin") String parentalpin,
                                              @Field("oldparentalpin") String oldparentalpin);

    /**
     * A PUT method that used to change the parental control
     *
     * @param Authorization    header Authorization to get profile token
     * @param parentalpin      String parental pin of current profile
     * @param deviceType       Current device type
     * @param language         String current language
     * @param profileTokenID   String unique name profile token
     * @param parentalControlId Int Parent control id to change the parental control
     * @return SuccessResponseWithData
     */
    @PUT("account/{profile_token}/parental_control")
    @FormUrlEncoded
    Single<SuccessResponseWithData> changeParentalControl(@Header("Authorization") String Authorization,
                                                          @Header("Accept-Language") String language,
                                                          @Path("profile_token") String profileTokenID,
                                                          @Query("device_type") String deviceType,
                                                          @Field("parental_control_id") int parentalControlId,
                                                          @Field("parentalpin") String parentalpin);

    /**
     * A POST method that used to send account profile data.
     *
     * @param Authorization String
     * @param language      String
     * @param accountToken  int
     * @param deviceType    String
     * @param profileId     String. Profile ID
     * @param name          String
     * @param image         String
     * @return SuccessResponse
     */
    @POST("account/{account_token}/profiles")
    @FormUrlEncoded
    Single<SuccessResponse> getAccountProfiles(@Header("Authorization") String Authorization,
                                               @Header("Accept-Language") String language,
                                               @Path("account_token") int accountToken,
                                               @Query("device_type") String deviceType,
                                               @Field("profile_id") String profileId,
                                               @Field("name") String name,
                                               @Field("image") String image);

    /**
     * A DELETE method that used to get account profile
     *
     * @param Authorization String. Authorization token
     * @param language      String. Current language code
     * @param accountToken      int. Token for account profile
     * @param deviceType   String. Type of device
     * @param profileId     String. Profile ID
     * @return Single - SuccessResponse
     */
    @DELETE("account/{account_token}/profiles")
    Single<SuccessResponse> getAccountProfiles(@Header("Authorization") String Authorization,
                                               @Header("Accept-Language") String language,
                                               @Path("account_token") int accountToken,
                                               @Query("device_type") String deviceType,
                                               @Query("profile_id") String profileId);

    /**
     * A GET method that used to get all account profiles
     *
     * @param Authorization String. Authorization token
     * @param language      String. Current language code
     * @param accountToken      String. Token for account profile
     * @param deviceType   String. Type of device
     * @return Single - ProfilesResponse
     */
    @GET("account/{account_token}/profiles")
    Single<ProfilesResponse> getAccountProfiles(@Header("Authorization") String Authorization,
                                                @Header("Accept-Language") String language,
                                                @Path("account_token") String accountToken,
                                                @Query("device_type") String deviceType);

    /**
     * A GET method that used to get bookmarks
     *
     * @param Authorization  String Authorization token
     * @param language       String Current language
     * @param profile_token  String Profile token
     * @param assetId        int Asset ID
     * @param device_type    String Current device type
     * @return BookmarkResponse {@link BookmarkResponse}
     */
    @GET("account/{account_token}/bookmarks/{asset_id}")
    Single<BookmarkResponse> getBookmark(@Header("Authorization") String Authorization,
                                         @Header("Accept-Language") String language,
                                         @Path("account_token") String profile_token,
                                         @Path("asset_id") int assetId,
                                         @Query("device_type") String device_type);

    /**
     * A GET method that used to get list of assets
     *
     * @param Authorization String Authorization token
     * @param language      String Current language
     * @param deviceType    String Current device type
     * @param deviceLayout  String Current device layout
     * @param assetType     String Asset type
     * @param genre         String Genre
     * @param layout        String Layout ID
     * @param profile_token String Profile token
     * @return AssetListResponse {@link AssetListResponse}
     */
    @GET("account/{profile_token}/bookmarks")
    Single<AssetListResponse> getBookmarks(@Header("Authorization") String Authorization,
                                           @Header("Accept-Language") String language,
                                           @Path("profile_token") String profile_token,
                                           @Query("device_type") String deviceType,
                                           @Query("device_layout") String deviceLayout,
                                           @Query("asset_type") String assetType,
                                           @Query("genre_id") String genre,
                                           @Query("layout_id") String layout);

    /**
     * A GET method that used to get available subscriptions
     *
     * @param Authorization String Authorization token
     * @param language      String Current language
     * @param deviceType    String Current device type
     * @return AvailableSubscriptionsResponse {@link AvailableSubscriptionsResponse}
     */
    @GET("subscriptions")
    Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(@Header("Authorization") String Authorization,
                                                                     @Header("Accept-Language") String language,
                                                                     @Query("device_type") String deviceType);

    /**
     * A GET method that used to get Avatars
     *
     * @param limit  int Limit
     * @param page   int Page
     * @param device_type String Device type
     * @return AvatarsResponse {@link AvatarsResponse}
     */
    @GET("profile_avatars")
    Single<AvatarsResponse> getAvatars(@Query("limit") int limit,
                                       @Query("page") int page,
                                       @Query("device_type") String device_type);

    /**
     * A POST method that used to get stream information
     *
     * @param Authorization String  Authorization token
     * @param language      String  Current language
     * @param assetId       String  Asset ID
     * @param deviceType    String  Current device type
     * @param deviceLayout  String  Current device layout
     * @param streamId      String  Stream ID
     * @return VideoInfoResponse
     */
    @POST("assets/{asset_id}/streams/{stream_id}")
    Single<VideoInfoResponse> getStream(@Header("Authorization") String Authorization,
                                        @Header("Accept-Language") String language,
                                        @Path("asset_id") String assetId,
                                        @Path("stream_id") String streamId,
                                        @Query("device_type") String deviceType,
                                        @Query("device_layout") String deviceLayout);

    /**
     * A GET method that used to get asset info for the account
     *
     * @param Authorization String profile token for authorization
     * @param language      String language in which data is returned
     * @param profileToken  String profile token
     * @param assetId       String asset id
     * @param deviceType    String current device type
     * @return AccountAssetInfoResponse
     */
    @GET("account/{profile_token}/asset_info/{asset_id}")
    Single<AccountAssetInfoResponse> getAccountAssetInfo(@Header("Authorization") String Authorization,
                                                         @Header("Accept-Language") String language,
                                                         @Path("profile_token") String profileToken,
                                                         @Path("asset_id") String assetId,
                                                         @Query("device_type") String deviceType);


    /**
     * Check if user have rights
     *
     * @param Authorization String Authorization token
     * @param language      String Current language
     * @param profileToken  String profile token
     * @param assetId       String asset id
     * @param deviceType    String current device type
     * @return AssetEntitlementResponse
     */
    @GET("account/{profile_token}/entitlements/{asset_id}")
    Single<AssetEntitlementResponse> checkAssetEntitlements(@Header("Authorization") String Authorization,
                                                            @Header("Accept-Language") String language,
                                                            @Path("profile_token") String profileToken,
                                                            @Path("asset_id") String assetId,
                                                            @Query("device_type") String deviceType);

    /**
     * Send firebase_token for push notification
     *
     * @param Authorization String Authorization token
     * @param language      String current language
     * @param device_type   String  current device type
     * @param firebase_token String  firebase token / apns token
     * @return Completable
     */
    @POST("notifications/register_token")
    @FormUrlEncoded
    Completable sendFirebaseToken(@Header("Authorization") String Authorization,
                                  @Header("Accept-Language") String language,
                                  @Query("device_type") String device_type,
                                  @Field("device_token") String firebase_token);

    /**
     * A GET method that used to get list of assets
     *
     * @param Authorization String AUthorization token
     * @param language      String Current language
     * @param deviceType    String Current device type
     * @param deviceLayout  String Current device layout
     * @param assetType     String Asset type
     * @param genre         String Genre
     * @param layout        String Layout ID
     * @param profileToken  int Profile token
     * @return AssetListResponse
     */
    @GET("account/{profile_token}/rented")
    Single<AssetListResponse> getRented(@Header("Authorization") String Authorization,
                                        @Header("Accept-Language") String language,
                                        @Path("profile_token") int profileToken,
                                        @Query("device_type") String deviceType,
                                        @Query("device_layout") String deviceLayout,
                                        @Query("asset_type") String assetType,
                                        @Query("genre_id") String genre,
                                        @Query("layout_id") String layout);

    /**
     * A GET method that used to get list of assets
     *
     * @param authorization String Authorization token
     * @param language      String Current language
     * @param deviceType    String Current device type
     * @param deviceLayout  String Current device layout
     * @param assetType     String Asset type
     * @param genre         String Genre
     * @param layout        long Layout ID
     * @param profileToken  String Profile token
     * @param page          String Current page
     * @param limit         String Limit
     * @return AssetListResponse
     */
    @GET("account/{profile_token}/favourites")
    Single<AssetListResponse> getFavorites(@Header("Authorization") String authorization,
                                           @Header("Accept-Language") String language,
                                           @Path("profile_token") String profileToken,
                                           @Query("device_type") String deviceType,
                                           @Query("device_layout") String deviceLayout,
                                           @Query("asset_type") String assetType,
                                           @Query("genre_id") String genre,
                                           @Query("layout_id") long layout,
                                           @Query("page") String page,
                                           @Query("limit") String limit);

    /**
     * A GET method that used to send request to check is favourite
     *
     * @param Authorization String AUthorization token
     * @param language      String Current language
     * @param profileToken  String Profile token
     * @param contentID     int Asset ID
     * @param deviceType    String Current device type
     * @return GetIsFavouriteResponse {@link GetIsFavouriteResponse}
     */
    @GET("account/{profile_token}/favourites/{asset_id}")
    Single<GetIsFavouriteResponse> getIsFavorite(@Header("Authorization") String Authorization,
                                                 @Header("Accept-Language") String language,
                                                 @Path("profile_token") String profileToken,
                                                 @Path("asset_id") int contentID,
                                                 @Query("device_type") String deviceType);

    /**
     * A GET method that used to get transactions history
     *
     * @param Authorization String AUthorization token
     * @param language      String Current language
     * @param profileToken  String Profile token
     * @param page          String Current page
     * @param limit         String Limit
     * @return TransactionHistoryResponse {@link TransactionHistoryResponse}
     */
    @GET("account/{profile_token}/transactions")
    Single<TransactionHistoryResponse> getTransactionsHistory(@Header("Authorization") String Authorization,
                                                              @Header("Accept-Language") String language,
                                                              @Path("profile_token") String profileToken,
                                                              @Query("page") String page,
                                                              @Query("limit") String limit);

    /**
     * A GET method that used to get user rating
     *
     * @param Authorization String AUthorization token
     * @param language      String Current language
     * @param profileToken  String Profile token
     * @param assetId       int AssetID
     * @param deviceType    String Current device type
     * @return GetUserRatingResponse {@link GetUserRatingResponse}
     */
    @GET("account/{profile_token}/rate/{asset_id}")
    Single<GetUserRatingResponse> getUserRating(@Header("Authorization") String Authorization,
                                                @Header("Accept-Language") String language,
                                                @Path("profile_token") String profileToken,
                                                @Path("asset_id") int assetId,
                                                @Query("device_type") String deviceType);


    /**
     * A POST method that used to refresh token
     *
     * @param Authorization String Authorization token
     * @param profileToken  String profile token
     * @param deviceType    String current device type
     * @return RefreshTokenResponse {@link RefreshTokenResponse}
     */
    @POST("account/{profile_token}/refresh")
    Single<RefreshTokenResponse> refreshToken(@Header("Authorization") String Authorization,
                                              @Path("profile_token") String profileToken,
                                              @Query("device_type") String deviceType);

    /**
     * A POST method that used to register new user
     *
     * @param language    String current language
     * @param device_type String current device type
     * @param duid        String current duid
     * @param body        JsonObject request body
     * @return Single
     */
    @POST("account/register")
    Single<RegistrationResponse> register(@Header("Accept-Language") String language,
                                          @Query("device_type") String device_type,
                                          @Query("duid") String duid,
                                          @Body JsonObject body);


    /**
     * A PUT method that used to send request to reset password
     *
     * @param language String current language
     * @param body     JsonObject request body
     * @return Single
     */
    @PUT("account/resetpassword")
    Single<DataEnvelope<SuccessResponse>> resetPassword(@Header("Accept-Language") String language,
                                                        @Body JsonObject body);

    /**
     * A GET method that used to start password reset request
     *
     * @param email String email
     * @return Completable
     */
    @GET("account/resetpassword")
    Completable resetPassword(@Query("email") String email);

    /**
     * A PUT method that used to reset parental pin
     *
     * @param Authorization String Authorization token
     * @param language      String Current language
     * @param accountToken      String Account ID
     * @param device_type   String Current device type
     * @return Completable
     */
    @PUT("account/{account_token}/recover_parentalpin")
    Completable resetParentalPin(@Header("Authorization") String Authorization,
                                 @Header("Accept-Language") String language,
                                 @Path("account_token") String accountToken,
                                 @Query("device_type") String device_type);

    /**
     * A POST method that used to social login
     *
     * @param language    String current language
     * @param device_type String current device type
     * @param duid        String current duid
     * @param body        JsonObject request body
     * @return Single
     */
    @POST("account/social_login")
    Single<LoginSuccessResponse> loginSocial(@Header("Accept-Language") String language,
                                             @Query("device_type") String device_type,
                                             @Query("duid") String duid,
                                             @Body JsonObject body);


    /**
     * A POST method that used to login
     *
     * @param language    String current language code
     * @param device_type String current device type
     * @param duid        String current duid
     * @param body        JsonObject
     * @return Single
     */
    @POST("account/login")
    Single<LoginSuccessResponse> simpleLogin(@Header("Accept-Language") String language,
                                             @Query("device_type") String device_type,
                                             @Query("duid") String duid,
                                             @Body JsonObject body);


    /**
     * A POST method that used to login anonymous
     *
     * @param language    String current language code
     * @param device_type String current device type
     * @param duid        String current duid
     * @return Single
     */
    @POST("account/anonymous_login")
    Single<LoginSuccessResponse> loginAnonymous(@Header("Accept-Language") String language,
                                                @Query("device_type") String device_type,
                                                @Query("duid") String duid);

    /**
     * A PUT method that used to change account profile info
     *
     * @param profileToken         String profile token
     * @param autorization         Autorization token
     * @param device_type          String device type
     * @param language             String language
     * @param body                 JsonObject request body
     * @return Single - AccountInfoResponse {@link AccountInfoResponse}
     */
    @PUT("account/{profile_token}")
    Single<AccountInfoResponse> setProfile(@Path("profile_token") String profileToken,
                                           @Header("Authorization") String autorization,
                                           @Query("device_type") String device_type,
                                           @Header("Accept-Language") String language,
                                           @Body JsonObject body);

    /**
     * A GET method that used to get account info
     *
     * @param autorization         Authorization token
     * @param profileToken         String profile token
     * @param device_type          String device type
     * @return Single - AccountInfoResponse {@link AccountInfoResponse}
     */
    @GET("account/{profile_token}")
    Single<AccountInfoResponse> getProfile(@Header("Authorization") String autorization,
                                           @Path("profile_token") String profileToken,
                                           @Query("device_type") String device_type);

    /**
     * A GET method that used to get live sessions of the account
     *
     * @param Authorization String Authorization key
     * @param language      String Current language
     * @param profileToken  String Account token
     * @param deviceType    String Current device type
     * @return AccountSessionsResponse {@link AccountSessionsResponse}
     */
    @GET("account/{account_token}/live_sessions")
    Single<AccountSessionsResponse> getLiveSessions(@Header("Authorization") String Authorization,
                                                    @Header("Accept-Language") String language,
                                                    @Path("account_token") String profileToken,
                                                    @Query("device_type") String deviceType);

    /**
     * A GET method that used to get stripe customer id
     *
     * @param Authorization String Authorization key
     * @param language      String Current language
     * @param profileToken  String Profile token
     * @param deviceType    String Current device type
     * @return StripeCustomerIdResponse {@link StripeCustomerIdResponse}
     */
    @GET("account/{profile_token}/stripe/customer_id")
    Single<StripeCustomerIdResponse> getStripeCustomerId(@Header("Authorization") String Authorization,
                                                         @Header("Accept-Language") String language,
                                                         @Path("profile_token") String profileToken,
                                                         @Query("device_type") String deviceType);

    /**
     * A POST method that called for perform purchase
     *
     * @param Authorization            String profile token for authorization
     * @param language                 String language in which data is returned
     * @param profileToken             String profile token
     * @param product_id               String Product ID
     * @param purchase_type            String Purchase type
     * @param payment_gateway          String Payment gateway type
     * @param store_product_id         String Store product ID
     * @param payment_method_token     String Payment method token
     * @param subscription_purchase_id String Subscription purchase ID
     * @param deviceType               String current device type
     * @return SuccessResponse
     */
    @POST("account/{profile_token}/purchase")
    @FormUrlEncoded
    Single<SuccessResponse> performPurchase(@Header("Authorization") String Authorization,
                                            @Header("Accept-Language") String language,
                                            @Path("profile_token") String profileToken,
                                            @Query("device_type") String deviceType,
                                            @Field("product_id") String product_id,
                                            @Field("purchase_type") String purchase_type,
                                            @Field("payment_gateway") String payment_gateway,
                                            @Field("store_product_id") String store_product_id,
                                            @Field("payment_method_token") String payment_method_token,
                                            @Field("subscription_purchase_id") String subscription_purchase_id);

    /**
     * A POST method that used to renew subscriptions
     *
     * @param authorization            String profile token for authorization
     * @param language                 String language in which data is returned
     * @param profileToken             String profile token
     * @param deviceType               String current device type
     * @param payment_gateway          String Payment gateway type
     * @param store_product_id         String Store product ID
     * @param subscription_purchase_id String Subscription purchase ID
     * @return Completable
     */
    @POST("account/{profile_token}/renew_subscription")
    @FormUrlEncoded
    Completable renewSubscription(@Header("Authorization") String authorization,
                                  @Header("Accept-Language") String language,
                                  @Path("profile_token") String profileToken,
                                  @Query("device_type") String deviceType,
                                  @Field("payment_gateway") String payment_gateway,
                                  @Field("store_product_id") String store_product_id,
                                  @Field("subscription_purchase_id") String subscription_purchase_id);


    /**
     * A GET method that used to get minimum details about subscriptions
     *
     * @param Authorization      String Authorization key
     * @param language           String Current language
     * @param profileToken       String Profile token
     * @param subscriptionFilter String Subscription Filter
     * @param deviceType         String Current device type
     * @return UserSubscriptionsResponse
     */
    @GET("account/{profile_token}/subscriptions/{subscription_filter}")
    Single<UserSubscriptionsResponse> getUserSubscriptions(@Header("Authorization") String Authorization,
                                                           @Header("Accept-Language") String language,
                                                           @Path("profile_token") String profileToken,
                                                           @Path("subscription_filter") String subscriptionFilter,
                                                           @Query("device_type") String deviceType);

    /**
     * A GET method that used to get detail information about each subscription
     *
     * @param Authorization      String Authorization key
     * @param language           String Current language
     * @param profileToken       String Profile token
     * @param subscriptionFilter String subscription filter
     * @param deviceType         String Current device type
     *
     * @return ProfileSubscriptionsResponse
     */
    @GET("account/{profile_token}/subscriptions/{subscription_filter}")
    Single<ProfileSubscriptionsResponse> getProfileSubscriptionsWithFilter(@Header("Authorization") String Authorization,
                                                                           @Header("Accept-Language") String language,
                                                                           @Path("profile_token") String profileToken,
                                                                           @Path("subscription_filter") String subscriptionFilter,
                                                                           @Query("device_type") String deviceType);

    /**
     * A GET method that used to get detail information about each subscription
     *
     * @param Authorization String Authorization key
     * @param language      String Current language
     * @param profileToken  String Profile token
     * @param deviceType    String Current device type
     * @return ProfileSubscriptionsResponse
     */
    @GET("account/{profile_token}/subscriptions")
    Single<ProfileSubscriptionsResponse> getProfileSubscriptions(@Header("Authorization") String Authorization,
                                                                 @Header("Accept-Language") String language,
                                                                 @Path("profile_token") String profileToken,
                                                                 @Query("device_type") String deviceType);

    /**
     * A GET method that used to get purchased assets
     *
     * @param Authorization String Authorization key
     * @param language      String Current language
     * @param deviceType    String Current device type
     * @param deviceLayout  String Current device layout
     * @param assetType     String Asset type
     * @param genre         String Genre
     * @param layout        String Layout ID
     * @param profileToken  int Profile token
     * @return AssetListResponse
     */
    @GET("account/{profile_token}/purchased")
    Single<AssetListResponse> getPurchased(@Header("Authorization") String Authorization,
                                           @Header("Accept-Language") String language,
                                           @Path("profile_token") int profileToken,
                                           @Query("device_type") String deviceType,
                                           @Query("device_layout") String deviceLayout,
                                           @Query("asset_type") String assetType,
                                           @Query("genre_id") String genre,
                                           @Query("layout_id") String layout);

    /**
     * A POST method that used to subscribe Android user
     *
     * @param autorization         Autorization token
     * @param language             String language
     * @param profile_token        Profile token
     * @param device_type          String device type
     * @param planId               String plan id
     * @return SuccessResponse
     */
    @POST("account/{profile_token}/subscriptions")
    @FormUrlEncoded
    Single<SuccessResponse> Subscribe(@Header("Authorization") String autorization,
                                      @Header("Accept-Language") String language,
                                      @Path("profile_token") int profile_token,
                                      @Query("device_type") String device_type,
                                      @Field("plan_id") String planId);

    /**
     * A DELETE method that used to unsubscribe Android user
     *
     * @param autorization         Autorization token
     * @param language             String language
     * @param profile_token        Profile token
     * @param device_type          String device type
     * @param planId               String plan id
     * @return SuccessResponse
     */
    @DELETE("account/{profile_token}/subscriptions")
    @FormUrlEncoded
    Single<SuccessResponse> Unsubscribe(@Header("Authorization") String autorization,
                                        @Header("Accept-Language") String language,
                                        @Path("profile_token") int profile_token,
                                        @Query("device_type") String device_type,
                                        @Field("plan_id") String planId);

    /**
     * A POST method that used to set favorite asset
     *
     * @param Authorization String
     * @param language      String
     * @param profileToken  String
     * @param assetID       long
     * @param deviceType    String
     * @return SuccessResponseWithData
     */
    @POST("account/{profile_token}/favourites/{asset_id}")
    Single<SuccessResponseWithData> setFavorite(@Header("Authorization") String Authorization,
                                                @Header("Accept-Language") String language,
                                                @Path("profile_token") String profileToken,
                                                @Path("asset_id") long assetID,
                                                @Query("device_type") String deviceType);

    /**
     * A DELETE method that used to remove favorite asset
     *
     * @param Authorization String
     * @param language      String
     * @param profileToken  String
     * @param assetID       long
     * @param deviceType    String
     * @return SuccessResponseWithData
     */
    @DELETE("account/{profile_token}/favourites/{asset_id}")
    Single<SuccessResponseWithData> removeFavorite(@Header("Authorization") String Authorization,
                                                   @Header("Accept-Language") String language,
                                                   @Path("profile_token") String profileToken,
                                                   @Path("asset_id") long assetID,
                                                   @Query("device_type") String deviceType);

    /**
     * A POST method that used to send user's rating for asset
     *
     * @param Authorization String Authorization key
     * @param language      String Current language
     * @param profileToken  String Profile token
     * @param assetID       int AssetID
     * @param deviceType    String Current device type
     * @param rating        int Rating
     * @return SuccessResponseWithData
     */
    @POST("account/{profile_token}/rate/{asset_id}")
    @FormUrlEncoded
    Single<SuccessResponseWithData> setUserRating(@Header("Authorization") String Authorization,
                                                  @Header("Accept-Language") String language,
                                                  @Path("profile_token") String profileToken,
                                                  @Path("asset_id") int assetID,
                                                  @Query("device_type") String deviceType,
                                                  @Field("rating") int rating);


}
