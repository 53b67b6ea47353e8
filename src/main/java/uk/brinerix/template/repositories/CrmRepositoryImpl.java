/*
 * Implements the CRM repository as a thin layer over the remote CrmEndpointInterface. Each method
 * builds a Retrofit service for ApiUtils.getBaseUrl(), shapes its arguments and returns the
 * endpoint's Single or Completable as it is. Shaping means three things: turning a raw access,
 * auth or refresh token into a "Bearer " value (or null when absent), packing plain values into a
 * JSON body under fixed field names, and filling fixed values such as the "android" platform. The
 * class keeps no state beyond two constants, and every call creates its endpoint proxy afresh.
 * Only getAccountInfo and getFavourites go further: they attach doOnSuccess hooks that copy the
 * server's answer into BookmarksManager and UserRepositoryImpl, so those caches change only when
 * the returned Single is subscribed and succeeds.
 */
package uk.brinerix.template.repositories;

import android.util.Pair;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import uk.brinerix.template.api.CrmEndpointInterface;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.api.utils.JsonUtils;
import uk.brinerix.template.api.utils.RetrofitUtils;
import uk.brinerix.template.managers.BookmarksManager;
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
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.repositories.local.UserRepository;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;

/**
 * Each public call resolves the base URL and creates the endpoint at call time. A value returned
 * by ApiUtils.getBaseUrl() is therefore used per call rather than fixed when this object is built.
 */
public class CrmRepositoryImpl implements CrmRepository {

    /**
     * Grant type that loginWithFacebook puts into the JSON body; socialLogin instead takes the
     * grant type from its caller.
     */
    private static final String GRANT_TYPE_FACEBOOK_LOGIN = "facebook_token";
    /**
     * Grant type that loginWithTwitter puts into the body, next to the token secret that only that
     * path sends.
     */
    private static final String GRANT_TYPE_TWITTER_LOGIN = "twitter_token";

    /**
     * Registers with a body of exactly three fields. The values follow the key array's order
     * (email, password, then name), so swapping the arguments swaps the JSON fields.
     */
    @Override
    public Single<RegistrationResponse> registerWithName(
            String clientId,
            String clientSecret,
            String grantType,
            String email,
            String password,
            String name
    ) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .register(
                        clientId,
                        clientSecret,
                        grantType,
                        JsonUtils.convertFieldsToJson(new String[] {"email", "password", "name"}, email, password, name)
                );
    }

    @Override
    public Single<RegistrationResponse> register(
            String clientId,
            String clientSecret,
            String grantType,
            String... params
    ) {
        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);
        // the field names depend on how many values are given
        String[] keys = {};
        // Only two or three values have names. Any other count leaves keys as the empty array, and
        // the body then built is up to convertFieldsToJson, not this method.
        switch (params.length) {
            case 2: keys = new String[] {"email", "password"}; break;
            case 3: keys = new String[] {"email", "associatedID", "password"}; break;
        }
        JsonObject bodyJson = JsonUtils.convertFieldsToJson(keys, params);
        return ei.register(clientId, clientSecret, grantType, bodyJson);
    }

    /**
     * Simple login. The credentials travel in a JSON body of username and password, while the
     * client id, the fixed "android" platform and a device id are passed as separate arguments.
     */
    @Override
    public Single<LoginSuccessResponse> login(
            String clientId,
            String deviceId,
            String username,
            String password
    ) {
        JsonObject obj = JsonUtils.convertPairsJsonValueToJson(
                new Pair<>("username", username),
                new Pair<>("password", password));
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .simpleLogin(clientId, "android", deviceId == null ? AppUtils.getDeviceId() : deviceId, obj);
    }

    /**
     * Full login variant in which the caller supplies secret, grant type, device id and scope.
     * Unlike the four-argument login, it has no device id fallback and sends no platform value.
     */
    @Override
    public Single<LoginSuccessResponse> login(
            String clientId,
            String clientSecret,
            String grantType,
            String deviceId,
            String scope,
            String username,
            String password
    ) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .loginEmail(
                        clientId,
                        clientSecret,
                        grantType,
                        deviceId,
                        scope,
                        JsonUtils.convertFieldsToJson(new String[] {"username", "password"}, username, password)
                );
    }

    /**
     * Generic social login: the caller's grantType travels in the body with the token, and the
     * device id always comes from AppUtils.getDeviceId() rather than from the caller.
     */
    @Override
    public Single<LoginSuccessResponse> socialLogin(
            String clientId,
            String socialToken,
            String grantType
    ) {
        String[] keys = {"social_token", "grant_type"};
        Object[] values = {socialToken, grantType};

        // The literal "android" fills the second loginSocial argument, the slot that
        // loginWithFacebook and loginWithTwitter fill with clientSecret.
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .loginSocial(clientId, "android", AppUtils.getDeviceId(), JsonUtils.convertFieldsToJson(keys, values));
    }

    /**
     * Facebook login differs from socialLogin only in two ways: the body carries the fixed
     * Facebook grant type, and the secret and device id come from the caller.
     */
    @Override
    public Single<LoginSuccessResponse> loginWithFacebook(
            String clientId,
            String clientSecret,
            String deviceId,
            String socialToken
    ) {
        String[] keys = {"social_token", "grant_type"};
        Object[] values = {socialToken, GRANT_TYPE_FACEBOOK_LOGIN};

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .loginSocial(clientId, clientSecret, deviceId, JsonUtils.convertFieldsToJson(keys, values));
    }

    /**
     * Twitter login adds token_secret to the body. The keys and values arrays pair up by position,
     * so any new field must go into both arrays at the same index.
     */
    @Override
    public Single<LoginSuccessResponse> loginWithTwitter(
            String clientId,
            String clientSecret,
            String deviceId,
            String socialToken,
            String tokenSecret
    ) {
        String[] keys = {"social_token", "token_secret", "grant_type"};
        Object[] values = {socialToken, tokenSecret, GRANT_TYPE_TWITTER_LOGIN};

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .loginSocial(clientId, clientSecret, deviceId, JsonUtils.convertFieldsToJson(keys, values));
    }

    /**
     * Fetches the account profile and, on success, mirrors it into local caches. Any subscriber
     * triggers those writes, even one that only wants the response.
     */
    @Override
    public Single<AccountInfoResponse> getAccountInfo(
            String accessToken,
            String clientId,
            String deviceId
    ) {
        // A null or empty token reaches the endpoint as null rather than as a bare "Bearer "
        // prefix. Most methods below repeat this same rule for their token.
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getProfile(accessToken, clientId, deviceId)
                .doOnSuccess(response -> {
                    // Both the response and its data are null-checked, so a reply without data
                    // leaves BookmarksManager and local storage untouched.
                    if (response != null) {
                        AccountInfoResponse.AccountData data = response.getData();
                        if (data != null) {
                            // The bookmarks list is cast to raw ArrayList for BookmarksManager, so
                            // the object getBookmarks returns must actually be an ArrayList.
                            BookmarksManager.INSTANCE.setBookmarks((ArrayList) data.getBookmarks());

                            // A new UserRepositoryImpl is created on each success. The user info
                            // is stored first and the bookmarks are inserted after it.
                            UserRepository userRepository = new UserRepositoryImpl();
                            userRepository.setUserInfo(data);
                            userRepository.insertBookmarks(data.getBookmarks());
                        }
                    }
                });
    }

    public Single<AccountInfoResponse> setProfile(
            String clientId,
            String accessToken,
            String deviceId,
            String setTo,
            JsonObject bodyJson
    ) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .setProfile(setTo != null && setTo.length() > 0 ? setTo : clientId,
                        accessToken, "android", deviceId, bodyJson);
    }

    /**
     * Builds the profile body from a variadic list whose length selects the field names, then
     * sends it through the same setProfile endpoint that setProfile uses.
     */
    @Override
    public Single<AccountInfoResponse> setAccountInfo(
            String clientId,
            String accessToken,
            String deviceId,
            String setTo,
            String clientSecret,
            String... params
    ) {
        // the field names depend on how many values are given
        String[] keys = {};
        // Counts 2, 3, 5, 6 and 7 have names; four values or any other count leave keys empty. Of
        // the named counts, only five values omit password, and only six and seven include
        // promotions. For example, seven values map in order to name, email, password, first_name,
        // last_name, promotions and mobile_number.
        switch (params.length) {
            case 2: keys = new String[] {"email", "password"}; break;
            case 3: keys = new String[] {"email", "associatedID", "password"};break;
            case 5: keys = new String[] {"name", "email", "first_name", "last_name", "mobile_number"};break;
            case 6: keys = new String[] {"name", "email", "password", "first_name", "last_name", "promotions"};break;
            case 7: keys = new String[] {"name", "email", "password", "first_name", "last_name", "promotions", "mobile_number"};break;

        }
        JsonObject bodyJson = JsonUtils.convertFieldsToJson(keys, params);

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        // A missing or empty clientSecret falls back to clientId. That result, not clientId, is
        // the first argument of the endpoint call, followed by the platform and deviceId.
        if (clientSecret == null || clientSecret.length() == 0)
            clientSecret = clientId;

        return ei.setProfile(clientSecret, accessToken, "android", deviceId, bodyJson);
    }

    /**
     * Fetches the favourites list using the platform, the device layout from ApiUtils and the
     * caller's layout, sort, optimal, scope and filter values. It then rewrites the stored user's
     * favourites from the result.
     */
    @Override
    public Single<AssetListResponse> getFavourites(
            String accessToken,
            String clientId,
            String deviceId,
            String layout,
            String sort,
            long optimal,
            String includeScope,
            String sortFilters
    ) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getFavorites(accessToken, clientId, deviceId, "android", ApiUtils.deviceLayout, layout, sort, optimal, includeScope, sortFilters)
                .doOnSuccess(response -> {
                    // Each returned item becomes a Favourites entry. Its videoId is the item's own
                    // id, and its assetId is the id of the item's first stream.
                    List<AccountInfoResponse.Favourites> list = ListUtils.map(response.getData(), cnt -> {
                        AccountInfoResponse.Favourites fav = new AccountInfoResponse.Favourites();
                        fav.setVideoId(cnt.getId());
                        // Any exception while reading the first stream, casting it to VideoInfo or
                        // converting its id is caught and recorded as asset id -1, so one odd item
                        // cannot fail the whole list. For example, an item whose first stream has
                        // id 42 gets asset id 42, and an item whose streams cannot be read gets
                        // -1.
                        try {
                            fav.setAssetId(Integer.valueOf(((VideoInfo) cnt.getStreams().get(0)).getId()));
                        } catch (Exception e) {
                            fav.setAssetId(-1);
                        }
                        return fav;
                    });

                    // The stored user info is read, its favourites are replaced wholesale by the
                    // new list, and it is written back. Whatever favourites were stored before are
                    // discarded.
                    UserRepositoryImpl ui = new UserRepositoryImpl();
                    AccountInfoResponse.AccountData data = ui.getUserInfo();
                    data.setFavourites(list);
                    ui.setUserInfo(data);
                });
    }

    /**
     * Asks whether one video is a favourite. The endpoint takes videoId before layout, which is
     * the reverse of this method's parameter order.
     */
    @Override
    public Single<GetIsFavouriteResponse> getIsFavourite(
            String accessToken,
            String clientId,
            String deviceId,
            String layout,
            int videoId
    ) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getIsFavorite(accessToken, clientId, deviceId, videoId, layout);
    }

    /**
     * Marks a video as favourite. Nothing here updates the stored user info; in this class, only
     * getFavourites and getAccountInfo rewrite it.
     */
    @Override
    public Single<SuccessResponseWithData> setFavourite(
            String accessToken,
            String clientId,
            String deviceId,
            String layout,
            long videoId
    ) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .setFavorite(accessToken, clientId, deviceId, videoId, layout);
    }

    /**
     * Mirror of setFavourite. It also takes a long video id and passes videoId ahead of layout to
     * the endpoint.
     */
    @Override
    public Single<SuccessResponseWithData> removeFavourite(
            String accessToken,
            String clientId,
            String deviceId,
            String layout,
            long videoId
    ) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .removeFavorite(accessToken, clientId, deviceId, videoId, layout);
    }

    /**
     * Rating calls take an int video id, whereas the favourite set and remove calls take a long.
     * Both pass videoId ahead of layout to the endpoint.
     */
    @Override
    public Single<GetUserRatingResponse> getUserRating(String accessToken, String clientId, String deviceId, String layout, int videoId) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getUserRating(accessToken, clientId, deviceId, videoId, layout);
    }

    /**
     * The rating is passed through with no range check in this method.
     */
    @Override
    public Single<SuccessResponseWithData> setUserRating(String accessToken, String clientId, String deviceId, String layout, int videoId, int rating) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .setUserRating(accessToken, clientId, deviceId, videoId, layout, rating);
    }

    /**
     * Ends the session on the server. It only returns the endpoint's Completable and clears no
     * local cache itself.
     */
    @Override
    public Completable logout(String accessToken, String clientId, String deviceId) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.logout(accessToken, clientId, deviceId);
    }

    /**
     * Here the refresh token, not an access token, receives the "Bearer " prefix, under the same
     * null-or-empty rule as the access tokens.
     */
    @Override
    public Single<RefreshTokenResponse> refreshToken(
            String refreshToken,
            String clientId,
            String deviceId
    ) {
        if (refreshToken != null && !refreshToken.isEmpty())
            refreshToken = "Bearer " + refreshToken;
        else
            refreshToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.refreshToken(refreshToken, clientId, deviceId);
    }

    /**
     * Lists the account's live sessions, passing the caller's language through unchanged.
     */
    @Override
    public Single<AccountSessionsResponse> getDevices(String accessToken, String clientId, String deviceId, String language) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.getLiveSessions(accessToken, clientId, deviceId, language);
    }

    /**
     * Requests a parental pin reset for the signed-in account; the language is passed through
     * unchanged.
     */
    @Override
    public Completable recoverParentalPin(String accessToken, String clientId, String deviceId, String language) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.resetParentalPin(accessToken, clientId, deviceId, language);
    }

    /**
     * Password recovery needs no token, and the email is the only argument. The overload below
     * also sends a JSON body and returns a wrapped success response instead of a Completable.
     */
    @Override
    public Completable recoverPassword(String email) {
        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.resetPassword(email);
    }

    @Override
    public Single<DataEnvelope<SuccessResponse>> recoverPassword(String email, JsonObject body) {
        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.resetPassword(email, body);
    }

    /**
     * Lists the account's profiles for the given layout.
     */
    @Override
    public Single<ProfilesResponse> getProfiles(String accessToken, String clientId, String deviceId, String layout) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.getAccountProfiles(accessToken, clientId, deviceId, layout);
    }

    /**
     * Deletes the profile with the given id. The endpoint takes layout before the id.
     */
    @Override
    public Completable deleteProfile(String accessToken, String clientId, String deviceId, String layout, int id) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.deleteAccountProfile(accessToken, clientId, deviceId, layout, id);
    }

    /**
     * Creates a profile whose image is an uploaded multipart part, alongside the name, avatar id
     * and parental pin parts.
     */
    @Override
    public Completable createProfileWithUploadedImage(String accessToken, String clientId, String deviceId, String layout, RequestBody name, RequestBody avatarId, RequestBody parentalPin, MultipartBody.Part avatarImage) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        // The shorter overload is used only when both parentalPin and avatarId are null. If just
        // one of them is null, the full overload is called with that null part.
        if (parentalPin == null && avatarId == null)
            return ei.createAccountProfile(accessToken, clientId, deviceId, layout, name, avatarImage);
        return ei.createAccountProfile(accessToken, clientId, deviceId, layout, name, avatarId, parentalPin, avatarImage);
    }

    /**
     * Creates a profile from an existing avatar id, with no image part.
     */
    @Override
    public Completable createProfileWithAvatar(String accessToken, String clientId, String deviceId, String layout, RequestBody name, RequestBody avatarId, RequestBody parentalPin) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.createAccountProfile(accessToken, clientId, deviceId, layout, name, avatarId, parentalPin);
    }

    /**
     * The avatar listing needs only the client id. The two numbers before it are fixed in the
     * call, so callers cannot change them.
     */
    @Override
    public Single<AvatarsResponse> getAvatars(String clientId) {
        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.getAvatars(1000, 1, clientId);
    }

    /**
     * Renames a profile. The parental pin travels as a request body next to the new name.
     */
    @Override
    public Completable renameProfile(String accessToken, String clientId, String deviceId, String layout, int id, RequestBody name, RequestBody parentalPin) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.renameAccountProfile(accessToken, clientId, deviceId, layout, id, name, parentalPin);
    }

    /**
     * The two updateProfileImage overloads differ only in the image argument: a multipart part for
     * an uploaded file, or a plain RequestBody. Both pass name and avatarId unchanged.
     */
    @Override
    public Completable updateProfileImage(String accessToken, String clientId, String deviceId, String layout, int id, RequestBody name, RequestBody avatarId, MultipartBody.Part avatarImage) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.changeProfileImage(accessToken, clientId, deviceId, layout, id, name, avatarId, avatarImage);
    }

    /**
     * The RequestBody overload sends the avatar as a plain part instead of a file part; the
     * endpoint argument order is the same as the other overload's.
     */
    @Override
    public Completable updateProfileImage(String accessToken, String clientId, String deviceId, String layout, int id, RequestBody name, RequestBody avatarId, RequestBody avatar) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.changeProfileImage(accessToken, clientId, deviceId, layout, id, name, avatarId, avatar);
    }

    /**
     * The settings calls from here on take an auth token and a session id instead of a device id.
     * The new language is sent as a one-field JSON body.
     */
    @Override
    public Completable updateUserLanguage(String authToken, String clientId, String layout, String sessionId, String language) {
        if (authToken != null && !authToken.isEmpty())
            authToken = "Bearer " + authToken;
        else
            authToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.updateUserLanguage(authToken, clientId, layout, sessionId,
                JsonUtils.convertFieldsToJson(new String[] {"language"}, language));
    }

    /**
     * The body keys are oldpassword and password, matched in order to oldPassword and newPassword.
     */
    @Override
    public Completable changePassword(String authToken, String clientId, String layout, String sessionId, String oldPassword, String newPassword) {
        if (authToken != null && !authToken.isEmpty())
            authToken = "Bearer " + authToken;
        else
            authToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.changePassword(authToken, clientId, layout, sessionId,
                JsonUtils.convertFieldsToJson(new String[]{"oldpassword", "password"}, oldPassword, newPassword));
    }

    /**
     * Same shape as changePassword, with the keys oldparentalpin and parentalpin.
     */
    @Override
    public Completable changePin(String authToken, String clientId, String layout, String sessionId, String oldPin, String newPin) {
        if (authToken != null && !authToken.isEmpty())
            authToken = "Bearer " + authToken;
        else
            authToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.changePin(authToken, clientId, layout, sessionId,
                JsonUtils.convertFieldsToJson(new String[]{"oldparentalpin", "parentalpin"}, oldPin, newPin));
    }

    /**
     * Returns the bookmarked assets as a list. Unlike getAccountInfo, it does not touch
     * BookmarksManager or local storage.
     */
    @Override
    public Single<AssetListResponse> getBookmarkList(String accessToken,
            String clientId,
            String deviceId,
            String layout,
            String orderBy,
            String numberOfServices,
            String includeScope,
            String sortFilters) {

        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getBookmarks(accessToken, clientId, deviceId,
                        layout, orderBy, numberOfServices, includeScope, sortFilters);
    }

    /**
     * Reads one bookmark by file version id; the include scope is passed through.
     */
    @Override
    public Single<BookmarkResponse> getBookmark(String accessToken, String clientId, String deviceId, int fileVersionId, String includeScope) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getBookmark(accessToken, clientId, deviceId, fileVersionId, includeScope);
    }

    /**
     * Saves a playback position. The long bookmark value goes into the JSON body under the key
     * bookmark, and videoId precedes layout in the endpoint call.
     */
    @Override
    public Completable bookmark(String accessToken, String clientId, String deviceId, String layout, long videoId, long bookmark) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.setBookmark(accessToken, clientId, deviceId, videoId, layout,
                JsonUtils.convertFieldsToJson(new String[]{"bookmark"}, bookmark));
    }

    /**
     * Checks a pin by sending it in a one-field body. The result is reported only through the
     * Completable's completion or error.
     */
    @Override
    public Completable checkParentalPin(String accessToken, String clientId, String deviceId, String layout, String pin) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        CrmEndpointInterface ei = RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class);

        return ei.checkParentalPin(accessToken, clientId, deviceId, layout,
                JsonUtils.convertFieldsToJson(new String[]{"parentalpin"}, pin));
    }

    /**
     * The enabled flag is an int and the pin a string. Both go straight to the endpoint as
     * arguments; no body is built.
     */
    @Override
    public Single<SuccessResponseWithData> changeParentalControl(String accessToken, String clientId, String deviceId, String layout, int enabled, String pin) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .changeParentalControl(accessToken, clientId, deviceId, layout, enabled, pin);
    }

    /**
     * All purchase details are strings passed through unchanged, in the order the endpoint takes
     * them.
     */
    @Override
    public Single<SuccessResponse> performPurchase(String accessToken, String clientId, String deviceId, String layout, String subscriptionId, String payType, String screen, String currency, String payPeriod, String amount) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .performPurchase(accessToken, clientId, deviceId, layout, subscriptionId, payType, screen, currency, payPeriod, amount);
    }

    /**
     * Fetches the account's Stripe customer id for the given layout.
     */
    @Override
    public Single<StripeCustomerIdResponse> getStripeCustomerId(String accessToken, String clientId, String deviceId, String layout) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getStripeCustomerId(accessToken, clientId, deviceId, layout);
    }

    /**
     * Lists the subscriptions on offer. Unlike the neighbouring calls, it takes no layout.
     */
    @Override
    public Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(String accessToken, String clientId, String deviceId) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getAvailableSubscriptions(accessToken, clientId, deviceId);
    }

    /**
     * The status filter is fixed to "active", so this call asks only for active subscriptions. The
     * endpoint order puts layout and that status before deviceId.
     */
    @Override
    public Single<UserSubscriptionsResponse> getUserSubscriptions(String accessToken, String clientId, String deviceId, String layout) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getUserSubscriptions(accessToken, clientId, layout, "active", deviceId);
    }

    /**
     * assetId goes ahead of layout in the endpoint call.
     */
    @Override
    public Single<AssetEntitlementResponse> checkAssetEntitlements(String accessToken, String clientId, String deviceId, String layout, String assetId) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer " + accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .checkAssetEntitlements(accessToken, clientId, deviceId, assetId, layout);
    }

    /**
     * The endpoint's argument order is clientId, assetId, includeScope, deviceId, layout, which
     * differs from this method's parameters. Keep that order when editing.
     */
    @Override
    public Single<VideoInfoResponse> fetchStream(String accessToken, String clientId, String deviceId, String layout, String assetId, String includeScope) {
        if (accessToken != null && !accessToken.isEmpty())
            accessToken = "Bearer "+accessToken;
        else accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getStream(accessToken, clientId, assetId, includeScope, deviceId, layout);
    }

    /**
     * Fetches the current profile's subscriptions without a scope filter.
     */
    @Override
    public Single<ProfileSubscriptionsResponse> fetchUserSubscriptions(String accessToken, String clientId, String deviceId, String layout) {
        if (accessToken != null  && !accessToken.isEmpty())
            accessToken = "Bearer "+accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getProfileSubscriptions(accessToken, clientId, deviceId, layout);
    }

    /**
     * Same as fetchUserSubscriptions plus a scope, which the endpoint takes before layout.
     */
    @Override
    public Single<ProfileSubscriptionsResponse> fetchUserSubscriptionsWithFilter(String accessToken, String clientId, String deviceId, String layout, String includeScope) {
        if (accessToken != null  && !accessToken.isEmpty())
            accessToken = "Bearer "+accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getProfileSubscriptionsWithFilter(accessToken, clientId, deviceId, includeScope, layout);
    }

    /**
     * action, subscriptionId and autoRenewal are strings passed through unchanged.
     */
    @Override
    public Completable fetchRenewSubscription(String accessToken, String clientId, String deviceId, String layout, String action, String subscriptionId, String autoRenewal) {
        if (accessToken != null  && !accessToken.isEmpty())
            accessToken = "Bearer "+accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .renewSubscription(accessToken, clientId, deviceId, layout, action, subscriptionId, autoRenewal);
    }

    /**
     * Deletes the subscription with the given string id.
     */
    @Override
    public Completable fetchDeleteSubscription(String accessToken, String clientId, String deviceId, String layout, String id) {
        if (accessToken != null  && !accessToken.isEmpty())
            accessToken = "Bearer "+accessToken;
        else
            accessToken = null;

        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .deleteSubscription(accessToken, clientId, deviceId, layout, id);
    }

    /**
     * The account id fills the position that other calls give to the client id.
     */
    @Override
    public Completable sendFirebaseToken(String accessToken, String accountId, String deviceId, String id) {
        if (accessToken != null  && !accessToken.isEmpty())
            accessToken = "Bearer "+accessToken;
        else
            accessToken = null;
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .sendFirebaseToken(accessToken, accountId, deviceId, id);

    }

    /**
     * Anonymous login sends no token and no body, only the client credentials and device id.
     */
    @Override
    public Single<LoginSuccessResponse> anonymousLogin(String clientId, String clientSecret, String deviceId) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .loginAnonymous(clientId, clientSecret, deviceId);
    }

    /**
     * Unlike the calls above, the token here gets the "Bearer " prefix with no null or empty
     * check, so callers must supply a real token.
     */
    @Override
    public Single<TransactionHistoryResponse> getTransactionsHistory(String accessToken, String clientId, String deviceId, String layout, String includeScope) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getTransactionsHistory("Bearer "+accessToken, clientId, deviceId, layout, includeScope);
    }

    /**
     * As in getTransactionsHistory, the token is prefixed with no null or empty check.
     */
    @Override
    public Single<AccountAssetInfoResponse> fetchAccountAssetInfo(String accessToken, String clientId, String deviceId, String layout, String includeScope) {
        return RetrofitUtils.getRetrofit(ApiUtils.getBaseUrl())
                .create(CrmEndpointInterface.class)
                .getAccountAssetInfo("Bearer "+accessToken, clientId, deviceId, layout, includeScope);
    }
}
