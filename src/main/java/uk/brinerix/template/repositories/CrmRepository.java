/*
 * Declares the account, profile, subscription, purchase, favourite, bookmark, rating and login
 * calls as RxJava types. Calls that produce data return a Single with a typed response DTO, and
 * calls that only report success or failure return a Completable. Most methods take an auth token
 * and a language code as plain strings, and several take a base or account URL. Callers must
 * therefore carry that session state themselves. Profile create and update calls take OkHttp
 * RequestBody parts, and the image variants add a MultipartBody.Part for a multipart upload.
 */
package uk.brinerix.template.repositories;

import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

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

public interface CrmRepository {
    /**
     * This four-argument login is one of two overloads; the other adds a title, a token and a
     * login method string, and both yield LoginSuccessResponse.
     */
    Single<LoginSuccessResponse> login(String username, String password, String deviceIdValue, String languageCode);

    Single<StripeCustomerIdResponse> getStripeCustomerId(String languageCode, String customerId, String token, String emailAddress);

    /**
     * Same as fetchUserSubscriptions plus a filter string, and both yield
     * ProfileSubscriptionsResponse, a different type from the UserSubscriptionsResponse of
     * getUserSubscriptions.
     */
    Single<ProfileSubscriptionsResponse> fetchUserSubscriptionsWithFilter(String cmsToken, String languageCode, String accountId, String profileId, String filter);

    Single<ProfileSubscriptionsResponse> fetchUserSubscriptions(String cmsToken, String languageCode, String accountId, String profileId);

    /**
     * Renew and delete are Completable, so a caller learns only completion or an error, never the
     * updated subscription.
     */
    Completable fetchRenewSubscription(String cmsToken, String languageCode, String subscriptionId, String paymentGatewayToken, String accountId, String inAppPurchaseVendor, String purchaseToken);

    Completable fetchDeleteSubscription(String cmsToken, String languageCode, String subscriptionId, String accountId, String inAppPurchaseVendor);

    Single<AccountAssetInfoResponse> fetchAccountAssetInfo(String token, String assetId, String assetType, String accountId, String languageCode);

    /**
     * setFavourite, removeFavourite and setUserRating all resolve to SuccessResponseWithData, so
     * callers must read that wrapper the same way for each.
     */
    Single<SuccessResponseWithData> setFavourite(String token, String assetId, String assetType, String profileId, long time);

    Single<SuccessResponseWithData> removeFavourite(String token, String assetId, String assetType, String profileId, long time);

    Single<SuccessResponseWithData> setUserRating(String token, String assetId, String assetType, String profileId, int position, int duration);

    /**
     * profileId is an int here and a long in bookmark, while most other methods take it as a
     * String, so callers convert per method.
     */
    Single<BookmarkResponse> getBookmark(String token, String assetId, String assetType, int profileId, String languageCode);

    Completable bookmark(String token, String assetId, String assetType, String itemId, long bookmarkTime, long profileId);

    Single<GetIsFavouriteResponse> getIsFavourite(String token, String assetId, String assetType, String profileId, int position);

    Single<GetUserRatingResponse> getUserRating(String token, String assetId, String assetType, String profileId, int position);

    Completable logout(String token, String profileId, String customerId);

    /**
     * getAccountInfo and setAccountInfo both resolve to AccountInfoResponse, so an update hands
     * back the same shape as a read.
     */
    Single<AccountInfoResponse> getAccountInfo(String video, String token, String languageCode);

    Single<AccountSessionsResponse> getDevices(String token, String customerId, String deviceId, String video);

    Completable sendFirebaseToken(String firebaseToken, String customerId, String deviceId, String registrationId);

    /**
     * changePassword and changePin have identical parameter lists, so arguments are told apart
     * only by position.
     */
    Completable changePassword(String token, String video, String accountId, String regModel, String oldPassword, String newPassword);

    Completable changePin(String token, String video, String accountId, String regModel, String oldPassword, String newPassword);

    Single<RegistrationResponse> registerWithName(String registration, String deviceIdValue, String languageCode, String userName, String userSurname, String password);

    /**
     * firstName is fixed and the rest of the fields come as varargs; their order is not fixed by
     * this signature, so callers must pass them in the order the implementing class reads.
     */
    Single<AccountInfoResponse> setAccountInfo(String token, String languageCode, String regModel, String accountId, String firstName, String... fields);

    Single<LoginSuccessResponse> socialLogin(String registration, String deviceIdValue, String socialToken);

    /**
     * Paging inputs differ between the two list calls: favourites take a long timestamp and an end
     * date, bookmarks take a sort direction and a date, and both take itemCount as a String.
     */
    Single<AssetListResponse> getFavourites(String accountId, String assetId, String token, String endDate, String languageCode, long timestamp, String orderBy, String itemCount);

    Single<AssetListResponse> getBookmarkList(String accountId, String languageCode, String token, String orderBy, String ascOrDesc, String assetId, String date, String itemCount);

    /**
     * recoverPassword is overloaded: this form only completes, while the other posts a Gson
     * JsonObject to a caller-given URL and returns the response inside a DataEnvelope.
     */
    Completable recoverPassword(String email);

    Single<DataEnvelope<SuccessResponse>> recoverPassword(String passwordRecoveryUrl, JsonObject jsonBody);

    Single<VideoInfoResponse> fetchStream(String accountId, String token, String assetId, String assetType, String streamProfileId, String languageCode);

    Single<AvatarsResponse> getAvatars(String avatarsUrl);

    Single<AvailableSubscriptionsResponse> getAvailableSubscriptions(String assetId, String assetType, String token);

    /**
     * All ten arguments are strings, amount and currency included, so any number formatting
     * happens before the call.
     */
    Single<SuccessResponse> performPurchase(String paymentGatewayToken, String languageCode, String accountUrl, String token, String accountId, String offerId, String purchaseOptionId, String currency, String amount, String purchaseToken);

    Single<AssetEntitlementResponse> checkAssetEntitlements(String token, String assetId, String assetType, String accountId, String languageCode);

    Single<ProfilesResponse> getProfiles(String profileLimit, String token, String accountId, String languageCode);

    /**
     * Profile calls take the base URL per call, and profileId here is an int while the name and
     * avatar id are already encoded as RequestBody parts.
     */
    Completable renameProfile(String languageCode, String baseUrl, String token, String accountId, int profileId, RequestBody name, RequestBody avatarId);

    /**
     * updateProfileImage is overloaded and the two forms differ only in their last parameter: a
     * RequestBody here, a MultipartBody.Part with image bytes in the other.
     */
    Completable updateProfileImage(String languageCode, String baseUrl, String token, String accountId, int profileId, RequestBody name, RequestBody avi, RequestBody vid);

    /**
     * Takes only a base URL, an account id and a refresh token, with no access token or language
     * code.
     */
    Single<RefreshTokenResponse> refreshToken(String baseUrl, String accountId, String refreshToken);

    Completable checkParentalPin(String token, String title, String accountId, String profileId, String pin);

    Completable recoverParentalPin(String token, String title, String accountId, String profileId);

    /**
     * Unlike checkParentalPin and recoverParentalPin, this one takes profileId as an int and
     * returns a response body instead of completing.
     */
    Single<SuccessResponseWithData> changeParentalControl(String token, String title, String accountId, String pin, int profileId, String parentalControl);

    Completable createProfileWithAvatar(String languageCode, String baseUrl, String token, String accountId, RequestBody name, RequestBody avi, RequestBody vid);

    Completable updateProfileImage(String languageCode, String baseUrl, String token, String accountId, int profileId, RequestBody name, RequestBody avi, MultipartBody.Part imageBuffer);

    /**
     * Mirrors the update pair: createProfileWithAvatar sends only RequestBody parts, this form
     * adds an image part.
     */
    Completable createProfileWithUploadedImage(String languageCode, String baseUrl, String token, String accountId, RequestBody name, RequestBody avi, RequestBody vid, MultipartBody.Part imageBuffer);

    Completable deleteProfile(String languageCode, String baseUrl, String token, String accountId, int profileId);

    Completable updateUserLanguage(String languageCode, String token, String accountId, String baseUrl, String newLanguageCode);

    Single<UserSubscriptionsResponse> getUserSubscriptions(String token, String profileId, String accountId, String languageCode);

    Single<TransactionHistoryResponse> getTransactionsHistory(String token, String profileId, String accountId, String languageCode, String type);

    /**
     * Registration fields arrive as varargs, while registerWithName takes first name, surname and
     * password as named parameters.
     */
    Single<RegistrationResponse> register(String registration, String deviceIdValue, String languageCode, String... fields);

    Single<LoginSuccessResponse> login(String email, String password, String title, String token, String deviceIdValue, String languageCode, String loginMethod);

    /**
     * Anonymous login yields the same LoginSuccessResponse as a credential login, so one success
     * path can handle both.
     */
    Single<LoginSuccessResponse> anonymousLogin(String video, String deviceIdValue, String token);

    Single<LoginSuccessResponse> loginWithFacebook(String registration, String deviceIdValue, String languageCode, String facebookToken);

    Single<LoginSuccessResponse> loginWithTwitter(String registration, String deviceIdValue, String languageCode, String twitterToken, String twitterSecret);
}
