/*
 * Presenter for an asset details screen that loads asset details, episodes, entitlements,
 * favourites, ratings, bookmarks, streams and parental pin checks through a content repository and
 * an account repository. Every request runs on the io scheduler, is delivered on the Android main
 * thread, registers its Disposable with the base presenter, and pushes its result to the
 * DetailsView. A typical load chains getUserRating into loadAssetDetails, then optionally
 * loadEpisodes, then an entitlement check, and ends with displayAssetDetails. The last asset,
 * entitlement, episodes and account asset info responses are cached in fields. Each setter
 * recomputes the asset's conditional buttons from whatever is cached at that moment. Favourite
 * requests use a separate disposable that detach leaves running while one is in flight.
 */
package uk.brinerix.template.mvp.details;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountAssetInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.GetUserRatingResponse;
import uk.brinerix.template.models.dto.Pagination;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class DetailsPresenter extends DetailsBasePresenter {

    /**
     * Package-private so the anonymous observers and lambdas below can reach it; every result of
     * this presenter is delivered through it.
     */
    DetailsView view;
    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;

    /**
     * Last loaded details, stored by setAssetResponse; checkEntitlements displays this cached
     * value rather than a response it receives.
     */
    private AssetResponse assetResponse;
    /**
     * Holds either a server entitlement response or the synthesized one built for free-to-play
     * content in loadAssetDetails.
     */
    private AssetEntitlementResponse assetEntitlementResponse;
    private EpisodesResponse episodesResponse;
    /**
     * Filled only by a successful getAccountAssetInfo; setAssetResponse reads this field, not the
     * argument passed to loadAssetDetails.
     */
    private AccountAssetInfoResponse accountAssetInfoResponse;

    /**
     * True from the start of a set or remove favourite request until its success or error
     * callback; detach reads it to decide whether to cancel the favourite disposable.
     */
    private boolean isFavouriteProcessing;

    public DetailsPresenter(DetailsView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    /**
     * Reads the favourite flag for the asset; any non-zero value counts as favourite, so 2 gives
     * true and 0 gives false. An error leaves the view unchanged.
     */
    public void getIsFavourite(int assetId) {
        crmRepository.getIsFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<GetIsFavouriteResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Registered with the base presenter so that detach can cancel the request.
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull GetIsFavouriteResponse responseWithData) {
                    view.updateFavourite(assetId, responseWithData.getData().getFavourite() != 0);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {

                    }
                }
            });
    }

    /**
     * Optimistic update: the view shows the asset as favourite before the server answers. On a
     * failure that is not a session expiry, the view is rolled back to false and the toggle is
     * enabled again.
     */
    public void setFavourite(int assetId) {
        view.updateFavourite(assetId, true);
        isFavouriteProcessing = true;
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Kept apart from the ordinary disposables so detach can leave a favourite
                    // change running while isFavouriteProcessing is true.
                    addFavoriteDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull SuccessResponseWithData successResponseWithData) {
                    // Cleared before the view is told, so a later detach cancels favourite
                    // disposables again.
                    isFavouriteProcessing = false;
                    view.onFavouriteAdd();
                    view.showToastMessage(successResponseWithData.getSuccessResponse().getDescription());
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // The flag is cleared on error as well as on success; otherwise detach would
                    // never cancel favourite disposables again.
                    isFavouriteProcessing = false;
                    view.onFavouriteFailed();
                    if (isSessionExpired(e)) {
                    } else {
                        // Re-enables the toggle and undoes the optimistic state set at the start
                        // of setFavourite.
                        view.setCanUpdateFavourite(true);
                        view.updateFavourite(assetId, false);
                    }
                }
            });
    }

    /**
     * Mirror of setFavourite: the view shows false straight away, and a failure that is not a
     * session expiry rolls it back to true.
     */
    public void removeFavourite(int assetId) {
        view.updateFavourite(assetId, false);
        isFavouriteProcessing = true;
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addFavoriteDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull SuccessResponseWithData successResponseWithData) {
                    isFavouriteProcessing = false;
                    view.onFavouriteRemoved();
                    view.showToastMessage(successResponseWithData.getSuccessResponse().getDescription());
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    isFavouriteProcessing = false;
                    view.onFavouriteFailed();
                    if (isSessionExpired(e)) {
                    } else {
                        view.setCanUpdateFavourite(true);
                        view.updateFavourite(assetId, true);
                    }
                }
            });
    }

    /**
     * First step of the details load: once the rating arrives, or fails without a session expiry,
     * loadAssetDetails runs with the same arguments. The int id becomes a string by concatenation,
     * so 42 gives "42".
     */
    public void getUserRating(int assetId, String seasonId, AccountAssetInfoResponse accountAssetInfoResponse, String playlistId) {
        crmRepository.getUserRating(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<GetUserRatingResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull GetUserRatingResponse getUserRatingResponse) {
                    // The rating is pushed only when data is present, but the details load still
                    // follows.
                    if (getUserRatingResponse.getData() != null)
                        view.updateUserRating(assetId, getUserRatingResponse.getData().getRating());
                    loadAssetDetails(assetId + "", seasonId, accountAssetInfoResponse, playlistId);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        loadAssetDetails(assetId + "", seasonId, accountAssetInfoResponse, playlistId);
                    }
                }
            });
    }

    /**
     * Convenience form: hides the loading indicator on success and hands the result to
     * view.updateAccountAssetInfo.
     */
    public void getAccountAssetInfo(int assetId) {
        getAccountAssetInfo(assetId, true, null);
    }

    /**
     * Shows loading, fetches account info for the id, caches it, and then passes it to the
     * callback if one is given, or else to the view. loadEpisodes passes false so the indicator
     * stays up for the episode fetch that follows.
     */
    public void getAccountAssetInfo(int assetId, boolean hideLoadingOnSuccess, final ListUtils.Predicate<AccountAssetInfoResponse> callback) {
        view.displayLoading(true);
        crmRepository.fetchAccountAssetInfo(getAuthToken(), getAppLanguage(), getAccountToken(), String.valueOf(assetId), "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<AccountAssetInfoResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull AccountAssetInfoResponse accountAssetInfoResponse) {
                    if (hideLoadingOnSuccess) {
                        view.displayLoading(false);
                    }
                    // Cached before the callback runs, so code started from the callback, such as
                    // setAssetResponse, already sees the new value.
                    DetailsPresenter.this.accountAssetInfoResponse = accountAssetInfoResponse;
                    if (callback != null) {
                        // The predicate's boolean result is ignored; it is used only as a
                        // continuation.
                        callback.apply(accountAssetInfoResponse);
                    } else {
                        view.updateAccountAssetInfo(accountAssetInfoResponse);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        view.displayLoading(false);
                        // The message shown comes from the error parsed out of the throwable by
                        // ApiUtils.
                        view.showToastMessage(ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                }
            });
    }

    /**
     * The view's rating changes only after the server confirms it, and it uses the value passed
     * in, not a value read from the response.
     */
    public void setUserRating(int assetId, int rating) {
        view.displayLoading(true);

        crmRepository.setUserRating(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId, rating)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull SuccessResponseWithData successResponseWithData) {
                    view.displayLoading(false);
                    view.updateUserRating(assetId, rating);
                    view.showToastMessage(successResponseWithData.getSuccessResponse().getDescription());
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        view.displayLoading(false);
                        view.showToastMessage(ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                }
            });
    }

    /**
     * Shows loading and fetches details from one of two endpoints. The regular endpoint reads the
     * recent episode season id from accountAssetInfoResponse and passes it as a string, so that
     * argument must be non-null on this path.
     */
    public void loadAssetDetails(final String assetId, final String seasonId, final AccountAssetInfoResponse accountAssetInfoResponse, final String playlistId) {
        view.displayLoading(true);
        // A live event comes through its own call, the live event details of the asset.
        (view.isLiveEvent() ? cmsRepository.fetchLiveEventsDetails(getAppLanguage(), assetId, null, playlistId)
                : cmsRepository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, String.valueOf(accountAssetInfoResponse.getRecentEpisodeSeasonId()), null, playlistId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<AssetResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull final AssetResponse assetResponse) {
                    // Continuation run after episodes are fetched, or straight away when there is
                    // nothing to fetch. It picks the episode, stores the asset, and then takes one
                    // of three display paths: free, logged in, or guest.
                    Function1<EpisodesResponse, Void> onResponse = episodesResponse -> {
                        Contents episode;
                        // Fallback when no episodes came back or the asset has no episode
                        // playlist: the episode is picked from the asset's own playlist, using the
                        // recent episode id or else the first entry.
                        if (episodesResponse == null || episodesResponse.getData() == null || episodesResponse.getData().size() <= 0 || assetResponse.getEpisodePlaylist() == null) {
                            episode = assetResponse.getEpisodeByIdOrFirst(accountAssetInfoResponse.getRecentEpisodeEpisodeId());
                        } else {
                            // The asset's playlist is replaced in place by the fetched episodes,
                            // so the episode lookup and setAssetResponse both work on the fetched
                            // list.
                            assetResponse.getEpisodePlaylist().clear();
                            assetResponse.getEpisodePlaylist().addAll(episodesResponse.getData());
                            Contents selectedEpisode = assetResponse.getEpisodeByIdOrFirst(accountAssetInfoResponse.getRecentEpisodeEpisodeId());
                            setEpisodesResponse(episodesResponse, selectedEpisode);
                            episode = selectedEpisode;
                        }
                        // setAssetResponse may pick a different current episode than this one; see
                        // its rules below.
                        setAssetResponse(assetResponse, episode);

                        // && binds tighter than ?:, so the episode's flag decides only for a
                        // series with a selected episode. A series whose episode is null, and any
                        // non-series asset, both use the asset's own flag.
                        boolean isFreeToPlay = assetResponse.getDataAsset().isSeries() && episode != null ? episode.isFreeToPlay() : assetResponse.getDataAsset().isFreeToPlay();
                        if (isFreeToPlay) {
                            // Free content skips the server check. The entitlement response is
                            // synthesized with two empty entries because a non-empty data list is
                            // what checkEpisodeEntitlements treats as entitled.
                            AssetEntitlementResponse dummEntitlement = new AssetEntitlementResponse();
                            List<AssetEntitlementResponse.Data> entitlements = new ArrayList<>();
                            entitlements.add(new AssetEntitlementResponse.Data());
                            entitlements.add(new AssetEntitlementResponse.Data());
                            dummEntitlement.setData(entitlements);
                            setAssetEntitlementResponse(dummEntitlement);
                            view.displayLoading(false);
                            view.onCheckEntitlements(dummEntitlement);
                            view.displayAssetDetails(assetResponse);
                        } else if (isUserLoggedIn()) {
                            // Paid content for a logged-in user is checked against the recent
                            // episode when its id is above zero, and otherwise against the asset
                            // id. For example, a recent id of 0 sends assetId itself.
                            boolean checkEntitlementForEpisode = accountAssetInfoResponse != null && accountAssetInfoResponse.getRecentEpisodeEpisodeId() > 0;
                            checkEntitlements(checkEntitlementForEpisode ? String.valueOf(accountAssetInfoResponse.getRecentEpisodeEpisodeId()) : assetId);
                        } else {
                            // Guests see the details without any entitlement response being set.
                            view.displayLoading(false);
                            view.displayAssetDetails(assetResponse);
                        }

                        // Function1 with a Void result must return null.
                        return null;
                    };
                    // The series and season ids are stored on the asset first, because
                    // loadEpisodes(AssetResponse, ...) reads them back from it. That overload
                    // fetches nothing, and calls onResponse with null, when the asset has no
                    // episode playlist widget.
                    if (seasonId != null) {
                        assetResponse.getDataAsset().setSeriesId(assetId);
                        assetResponse.getDataAsset().setSeasonId(seasonId);
                        loadEpisodes(assetResponse, onResponse);
                    } else {
                        onResponse.invoke(null);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                }
            });
    }

    /**
     * Fetches the next playlist page by URL without showing a loading indicator. An empty page
     * tells the view there is nothing more; otherwise the contents and the parsed next page URL
     * are shown.
     */
    public void loadMoreForPlaylist(final BasicWidget widget, String nextPageUrl) {
        cmsRepository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.deviceLayout, nextPageUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<PlaylistAssetsResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull PlaylistAssetsResponse playlistAssetsResponse) {
                    List<Contents> data = playlistAssetsResponse.getContents();
                    String nextPage = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse);
                    if (data.isEmpty()) {
                        view.displayNoMoreAssetsForPlaylist(widget);
                    } else {
                        view.displayPlaylistPage(widget, data, nextPage);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                }
            });
    }

    /**
     * Appends the next episode page from a full URL; the loading indicator is hidden on success
     * and on non-session errors.
     */
    public void loadMoreEpisodes(String episodesUrl) {
        view.displayLoading(true);
        cmsRepository.fetchNextEpisodes(getAppLanguage(), episodesUrl)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<EpisodesResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull EpisodesResponse episodesResponse) {
                    view.displayLoading(false);
                    if (episodesResponse != null && episodesResponse.getData() != null) {
                        String nextPage = null;
                        // The next URL is passed on only when pagination and its url object exist;
                        // otherwise the view receives null.
                        if (episodesResponse.getPagination() != null && episodesResponse.getPagination().getUrl() != null)
                            nextPage = episodesResponse.getPagination().getUrl().getNext();
                        view.onMoreEpisodes(episodesResponse.getData(), nextPage);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        view.displayLoading(false);
                        view.onMoreEpisodesError();
                    }
                }
            });
    }

    /**
     * Derives the series, season, paging and layout from the asset's episode playlist widget. The
     * season id must be a numeric string, because Integer.parseInt throws NumberFormatException
     * otherwise. Without a widget or season id, nothing is fetched and onResponse, if given,
     * receives null.
     */
    public void loadEpisodes(@NonNull AssetResponse assetResponse, @Nullable Function1<EpisodesResponse, Void> onResponse) {
        Contents asset = assetResponse.getDataAsset();
        Widgets playlistWidget = assetResponse.getEpisodePlaylistWidget();

        Pagination pagination = new Pagination();
        if (playlistWidget != null) {
            pagination = playlistWidget.getPlaylist().getPagination();
        }

        if (playlistWidget != null && asset.getSeasonId() != null) {
            loadEpisodes(asset.getSeriesId(), Integer.parseInt(asset.getSeasonId()), pagination.getPage(), pagination.getLimit(), playlistWidget.getLayout().getId(), false, onResponse);
        } else if (onResponse != null) {
            onResponse.invoke(null);
        }
    }

    /**
     * Form without a callback: episodes go through selection, the entitlement check and
     * displayEpisodes in the full overload.
     */
    public void loadEpisodes(String seriesId, int seasonId, int page, int limit, int layoutId, boolean loadLimitedEpisodes) {
        loadEpisodes(seriesId, seasonId, page, limit, layoutId, loadLimitedEpisodes, null);
    }

    /**
     * Keeps loading shown, fetches account info for the season id without hiding loading, and then
     * fetches the episode page. With a callback, the response or a null on error goes to it, and
     * the callback owns all display. Without one, the recent episode or the first is selected and
     * stored, then checked for entitlement when the user is logged in and episodes exist.
     */
    public void loadEpisodes(String seriesId, int seasonId, int page, int limit, int layoutId, boolean loadLimitedEpisodes, @Nullable final Function1<EpisodesResponse, Void> onResponse) {
        view.displayLoading(true);
        // The season id is what is looked up here, not the series id; the recent episode in the
        // result drives the selection below.
        getAccountAssetInfo(seasonId, false, accountAssetInfo -> {
            cmsRepository.fetchEpisodes(getAppLanguage(), seriesId, seasonId, "android", ApiUtils.deviceLayout, page, limit, layoutId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpisodesResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull EpisodesResponse episodesResponse) {
                        if (onResponse != null) {
                            onResponse.invoke(episodesResponse);
                        } else {
                            Contents selectedEpisode = episodesResponse.getEpisodeByIdOrFirst(accountAssetInfo.getRecentEpisodeEpisodeId());

                            setEpisodesResponse(episodesResponse, selectedEpisode);
                            // Guests, and empty pages, skip the entitlement check and show the
                            // episodes as not entitled.
                            if (isUserLoggedIn() && episodesResponse.getData().size() > 0) {
                                checkEpisodeEntitlements(selectedEpisode, episodesResponse, loadLimitedEpisodes);
                            } else {
                                view.displayLoading(false);
                                view.displayEpisodes(episodesResponse, false, loadLimitedEpisodes);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // With a callback, errors deliver null, so loadAssetDetails falls back to
                        // the asset's own playlist instead of waiting.
                        if (onResponse != null) {
                            onResponse.invoke(null);
                        } else {
                            if (isSessionExpired(e)) {
                            } else {
                                view.displayLoading(false);
                                view.onError(new Error(e.getLocalizedMessage()));
                            }
                        }
                    }
                });
            // getAccountAssetInfo does not read this return value.
            return false;
        });
    }

    /**
     * Checks entitlement for one episode and shows the list as unlocked when the episode is free
     * or the response has any entry. For example, a paid episode with an empty list gives false.
     * The last argument is passed through unchanged as displayEpisodes' third parameter.
     */
    final void checkEpisodeEntitlements(@Nullable Contents currentEpisode, EpisodesResponse episodesResponse, boolean loadFromNewSeason) {
        view.displayLoading(true);
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", String.valueOf(currentEpisode.getId()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull AssetEntitlementResponse assetEntitlementResponse) {
                    // The setter also recomputes the conditional buttons with the new entitlement.
                    setAssetEntitlementResponse(assetEntitlementResponse);
                    view.displayLoading(false);
                    view.onCheckEntitlements(assetEntitlementResponse);
                    boolean isFree = currentEpisode != null && currentEpisode.isFreeToPlay();
                    view.displayEpisodes(episodesResponse, isFree || assetEntitlementResponse.getData().size() > 0, loadFromNewSeason);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Unlike most handlers here, loading is hidden even when the session has
                    // expired.
                    view.displayLoading(false);
                    if (isSessionExpired(e)) {
                    } else {
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                }
            });
    }

    @Override
    void detachFavouriteDisposable() {
        super.detachFavouriteDisposable();
    }

    /**
     * While a favourite request is in flight, its disposable is not cancelled, so the change can
     * still reach the server after the screen detaches. The base detach then runs, and loading is
     * hidden.
     */
    @Override
    protected void detach() {
        if (!isFavouriteProcessing) {
            detachFavouriteDisposable();
        }
        super.detach();
        view.displayLoading(false);
    }

    /**
     * Needs contents that hold a stream of type "stream"; otherwise the view receives nulls at
     * once and nothing is fetched. The request sends the contents id, that stream's id and the
     * playlist id.
     */
    public void getVideoInfo(final Contents contents) {
        if (contents == null || contents.getStreamFromType("stream") == null) {
            this.view.onVideoInfo(null, null);
            return;
        }
        cmsRepository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, contents.getId() + "", contents.getStreamFromType("stream").getId(), contents.getPlaylistId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<VideoInfoResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull VideoInfoResponse videoInfoResponse) {
                    // The contents are handed back with the response so the view knows which item
                    // the info belongs to.
                    view.onVideoInfo(videoInfoResponse, contents);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (isSessionExpired(e)) {
                    } else {
                        view.onVideoInfo(null, null);
                    }
                }
            });
    }

    /**
     * Stores the entitlement response, tells the view, and then displays the asset cached by
     * setAssetResponse, which loadAssetDetails has already stored before calling this.
     */
    private void checkEntitlements(String assetId) {
        view.displayLoading(true);
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull AssetEntitlementResponse assetEntitlementResponse) {
                    setAssetEntitlementResponse(assetEntitlementResponse);
                    view.displayLoading(false);
                    view.onCheckEntitlements(assetEntitlementResponse);
                    view.displayAssetDetails(getAssetResponse());
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    view.displayLoading(false);
                    if (isSessionExpired(e)) {
                    } else {
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                }
            });
    }

    /**
     * Once a pin has been accepted, the flag stored through AppUtils makes later calls report
     * success at once without a request, and the given pin is ignored.
     */
    public void checkParentalPin(String pin) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.displayLoading(false);
            view.onPinCheck(true, null);
        } else {
            view.displayLoading(true);
            crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The flag is set before the view is told, so any further pin check made
                        // from the view's callback is skipped.
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheck(true, null);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isSessionExpired(e)) {
                        } else {
                            view.displayLoading(false);
                            view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                        }
                    }
                });
        }
    }

    /**
     * When the pin was already accepted, the result goes to onPinCheckForEpisodes at once, with
     * the episode arguments passed on.
     */
    public void checkParentalPinForEpisodes(String pin, List<Contents> episodes, int positionToShow, Contents episode) {
        // Same pin flow as checkParentalPin; only the view callback differs, and it carries the
        // episode arguments through unchanged.
        if (AppUtils.hasInsertedParentalPin()) {
            view.displayLoading(false);
            view.onPinCheckForEpisodes(true, null, episodes, positionToShow, episode);
        } else {
            view.displayLoading(true);
            crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheckForEpisodes(true, null, episodes, positionToShow, episode);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isSessionExpired(e)) {
                        } else {
                            view.displayLoading(false);
                            view.onPinCheckForEpisodes(false, ApiUtils.getErrorFromThrowable(e).getDescription(), episodes, positionToShow, episode);
                        }
                    }
                });
        }
    }

    /**
     * Stream request made outside a pin flow, so isPinSuccessful is false.
     */
    public void getStream(String assetId, String streamId) {
        getStream(assetId, streamId, false);
    }

    /**
     * Fetches the stream, then the bookmark, and only then displays the stream with the bookmark
     * cached for this asset. assetId must parse as an integer, because Integer.valueOf throws
     * NumberFormatException otherwise.
     */
    public void getStream(final String assetId, String streamId, final boolean isPinSuccessful) {
        view.displayLoading(true);
        crmRepository.fetchStream(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, streamId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull VideoInfoResponse videoInfoResponse) {
                    // getBookmark runs this on success and on errors other than session expiry, so
                    // the stream is shown even when no bookmark could be read.
                    getBookmark(assetId, () -> {
                        view.displayLoading(false);
                        view.displayStream(videoInfoResponse.getData(), getBookmarkByAssetId(Integer.valueOf(assetId)), isPinSuccessful);
                    });
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    // Only a 403 response reaches the view, as a not-entitled error; any other
                    // failure just hides loading and prints the stack trace.
                    view.displayLoading(false);
                    if (e instanceof HttpException) {
                        HttpException exception = (HttpException) e;
                        if (exception.code() == 403) {
                            //user has not entitled to this content
                            view.onError(new Error(String.valueOf(exception.code()), loadString(App.getInstance().getApplicationContext().getResources().getString(R.string.not_entitled)), exception.message()));
                        }
                    }
                    e.printStackTrace();
                }
            });
    }

    /**
     * Fetches the bookmark for an asset, caches it through updateBookmark, and then runs
     * onComplete, which may be null.
     */
    public void getBookmark(final String assetId, final Runnable onComplete) {
        crmRepository.getBookmark(getAuthToken(), getAppLanguage(), getAccountToken(), Integer.valueOf(assetId), "android")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<BookmarkResponse>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    // Added straight to the base presenter's compositeDisposable rather than
                    // through addDisposable.
                    compositeDisposable.add(d);
                }

                @Override
                public void onSuccess(BookmarkResponse bookmarkResponse) {
                    // The bookmark is cached before onComplete runs, so getBookmarkByAssetId
                    // inside getStream's callback finds it.
                    updateBookmark(new Bookmark(bookmarkResponse.getData().getBookmark(), "1", String.valueOf(bookmarkResponse.getData().getAssetId())));
                    if (onComplete != null) {
                        onComplete.run();
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    view.displayLoading(false);
                    if (isSessionExpired(e)) {
                    } else {
                        if (onComplete != null) {
                            onComplete.run();
                        }
                    }
                }
            });
    }

    /**
     * Returns whatever setAssetResponse last stored, or null before the first details load.
     */
    public AssetResponse getAssetResponse() {
        return assetResponse;
    }

    /**
     * Stores the asset and settles the current episode in order. The argument is replaced by the
     * first playlist episode whenever the playlist is non-empty. If the cached account info has a
     * recent episode, the match by id in the episodes block then wins, and that match may be null.
     * For example, with playlist [A, B], argument B and no account info, A is the result.
     */
    public void setAssetResponse(AssetResponse assetResponse, Contents selectedEpisode) {
        this.assetResponse = assetResponse;

        if (this.assetResponse != null && this.assetResponse.getEpisodePlaylist() != null && this.assetResponse.getEpisodePlaylist().size() > 0) {
            selectedEpisode = this.assetResponse.getEpisodePlaylist().get(0);
        }

        if (this.accountAssetInfoResponse != null && this.accountAssetInfoResponse.getData() != null && this.accountAssetInfoResponse.getData().getRecentEpisode() != null) {
            selectedEpisode = ListUtils.findFirstOrNull(this.assetResponse.getData().getScreen().getEpisodesBlock().getContent().get(0).getPlaylist().getContents(),
                item -> accountAssetInfoResponse.getData().getRecentEpisode().getEpisodeId() == item.getId());
        }
        // The view is told about the current episode only when there is a non-empty playlist.
        if (this.assetResponse.getEpisodePlaylist() != null && this.assetResponse.getEpisodePlaylist().size() > 0) {
            view.setCurrentEpisode(this.assetResponse.getEpisodePlaylist(), selectedEpisode);
        }
        setupFilteredConditionalButtons();
    }

    public AssetEntitlementResponse getAssetEntitlementResponse() {
        return assetEntitlementResponse;
    }

    /**
     * Storing the entitlement recomputes the conditional buttons, since they depend on it.
     */
    public void setAssetEntitlementResponse(AssetEntitlementResponse assetEntitlementResponse) {
        this.assetEntitlementResponse = assetEntitlementResponse;
        setupFilteredConditionalButtons();
    }

    public EpisodesResponse getEpisodesResponse() {
        return episodesResponse;
    }

    /**
     * The response is always stored, but the selected id is persisted to shared preferences and
     * sent to the view only when an episode is given.
     */
    public void setEpisodesResponse(EpisodesResponse episodesResponse, @Nullable Contents selectedEpisode) {
        this.episodesResponse = episodesResponse;
        if (selectedEpisode != null) {
            SharedPreferencesUtils.setPlayerEpisodeSelectedId(selectedEpisode.getId());
            view.setCurrentEpisode(episodesResponse.getData(), selectedEpisode);
            setupFilteredConditionalButtons();
        }
    }

    /**
     * Does nothing before an asset is loaded; otherwise the buttons are filtered by the current
     * entitlement and the view's current episode. Each setter calls this, so whichever value
     * arrives last brings the buttons up to date.
     */
    public void setupFilteredConditionalButtons() {
        if (this.assetResponse != null) {
            this.assetResponse.setupFilteredConditionalButtons(this.assetEntitlementResponse, view.getCurrentEpisode());
        }
    }
}
