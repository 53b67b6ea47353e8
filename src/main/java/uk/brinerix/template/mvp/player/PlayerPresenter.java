/*
 * Drives the video player screen: each request runs on the io scheduler, its result is delivered
 * on the Android main thread, and the outcome becomes a call on the PlayerView. Playback starts at
 * getVideo, which loads asset details and then branches. A full video goes through an entitlement
 * decision whose result the view handles. A trailer goes to getVideoInfo, which fetches the stream
 * and then loads the bookmark before handing the stream to the view. Most subscriptions are added
 * to the presenter's composite disposable, so cancelVideoRequest drops pending work, and most
 * error handlers return early on an expired session before touching the view.
 */
package uk.brinerix.template.mvp.player;

import android.util.Log;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.BookmarkResponse;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ParsingUtils;

public class PlayerPresenter extends BasePresenter {

    private static final String TAG = PlayerPresenter.class.getSimpleName();

    /**
     * Chooses which typed stream getVideo looks for in the asset: "stream" for full and "trailer"
     * for trailer.
     */
    public enum VideoType {
        full,
        trailer
    }

    private PlayerView view;
    private CmsRepository repository;
    private CrmRepository crmRepository;

    public PlayerPresenter(PlayerView view, CmsRepository repository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    /*
     * DATA CALLS
     */
    public void getVideo(PlayerContent playerContent, VideoType videoType) {

        // The view enters its loading state before the request, and every non-session error path
        // below calls displayVideoLoaded to leave it again.
        view.displayLoadingVideo(playerContent);
        repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, playerContent.getAssetId(), null, null, (playerContent.getPlaylistId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<AssetResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(AssetResponse response) {
                if (videoType == VideoType.full) {
                    // Full playback needs a non-empty stream list containing a "stream"-typed
                    // entry with a non-empty id; anything less falls to onError(null) and the
                    // generic no-video message.
                    if (response.getData().getAsset().getStreams() != null && response.getData().getAsset().getStreams().size() > 0 && response.getData().getAsset().getStreamFromType("stream") != null && response.getData().getAsset().getStreamFromType("stream").getId() != null && !response.getData().getAsset().getStreamFromType("stream").getId().isEmpty()) {
                        // A free-to-play asset skips the network check, and the view gets a
                        // locally built entitlement response holding two blank entries. A guest
                        // gets a response with an empty list. Only a logged-in user on a paid
                        // asset triggers checkEntitlements.
                        if (response.getData().getAsset().isFreeToPlay()) {
                            AssetEntitlementResponse response1 = new AssetEntitlementResponse();
                            List<AssetEntitlementResponse.Data> list = new ArrayList<>();
                            list.add(new AssetEntitlementResponse.Data());
                            list.add(new AssetEntitlementResponse.Data());
                            response1.setData(list);
                            view.onCheckEntitlements(response1, response, playerContent);
                        } else if (isUserLoggedIn()) {
                            checkEntitlements(response.getData().getAsset().getId()+"", response, playerContent);
                        } else {
                            AssetEntitlementResponse response1 = new AssetEntitlementResponse();
                            response1.setData(new ArrayList<>());
                            view.onCheckEntitlements(response1, response, playerContent);
                        }
                    } else {
                        // Passing null, rather than a throwable, makes onError pick the localized
                        // no-video message at the throwable == null branch.
                        onError(null);
                    }
                } else if (videoType == VideoType.trailer) {
                    // This is the inverse of the full-video check, applied to the "trailer"-typed
                    // stream; only a present trailer id reaches getVideoInfo.
                    if (response.getData().getAsset().getStreams() == null || response.getData().getAsset().getStreams().size() <= 0 || response.getData().getAsset().getStreamFromType("trailer") == null || response.getData().getAsset().getStreamFromType("trailer").getId() == null || response.getData().getAsset().getStreamFromType("trailer").getId().isEmpty()) {
                        onError(null);
                    } else {
                        // we have a trailer, get playback url
                        getVideoInfo(playerContent, response.getData().getAsset().getStreamFromType("trailer").getId());
                    }
                } else {
                    onError(null);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // On an expired session the handler returns before displayVideoLoaded, so the view
                // is left in its loading state.
                if (isSessionExpired(throwable)) {
                    return;
                }
                view.displayVideoLoaded();
                if (throwable == null) {
                    view.displayVideoError(new uk.brinerix.template.models.dto.Error(loadString(App.getInstance().getString(R.string.player_no_video_key))));
                } else {
                    view.displayVideoError(ApiUtils.getErrorFromThrowable(throwable));
                }
            }
        });
    }

    /**
     * Fetches playback info for one stream id of the asset, using the auth token. Both the trailer
     * path of getVideo and outside callers use it.
     */
    public void getVideoInfo(PlayerContent playerContent, String streamId) {
        repository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, playerContent.getAssetId(), streamId, playerContent.getPlaylistId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<VideoInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(VideoInfoResponse response) {
                view.displayVideoLoaded();
                // The view receives the stream only inside getBookmark's completion, so the
                // bookmark saved by updateBookmark is readable when getBookmarkByAssetId runs. The
                // asset id must be numeric, or Integer.valueOf throws.
                getBookmark(playerContent.getAssetId(), () -> view.onVideo(response.getData().getStream(), playerContent.getAssetId(), getBookmarkByAssetId(Integer.valueOf(playerContent.getAssetId()))));
                String mRelatedURL = null;
                // The related-content next-page URL sits under the first block's first content
                // item's playlist pagination. Any missing link in that chain throws, is caught,
                // and leaves null, and null is still passed on to onRelatedUrl.
                try {
                    mRelatedURL = response.getData().getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getPagination().getUrl().getNext();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.onRelatedUrl(mRelatedURL);
            }

            @Override
            public void onError(Throwable throwable) {
                if (isSessionExpired(throwable)) {
                    return;
                }
                view.displayVideoLoaded();
                view.displayVideoError(ApiUtils.getErrorFromThrowable(throwable));
            }
        });
    }

    public void getSchedule() {
        // Truncates the current local time to the start of the hour and converts it to epoch
        // seconds; for example, 14:37:22.500 becomes 14:00:00.000, and its millisecond value is
        // then divided by 1000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long time = (calendar.getTimeInMillis()) / 1000;
        repository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, time, null, null, "10000").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<EpgResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(EpgResponse response) {

                // The schedule is taken only from the first block's first content item's playlist.
                // A null or empty value anywhere along that path reports onScheduleError instead
                // of throwing a NullPointerException.
                if (response.getData() == null || response.getData().getBlocks() == null || response.getData().getBlocks().isEmpty() || response.getData().getBlocks().get(0) == null || response.getData().getBlocks().get(0).getContent() == null || response.getData().getBlocks().get(0).getContent().isEmpty() || response.getData().getBlocks().get(0).getContent().get(0) == null || response.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null || response.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null || response.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {
                    view.onScheduleError();
                    return;
                }

                view.onSchedule(response.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents());

            }

            @Override
            public void onError(Throwable throwable) {
                if (isSessionExpired(throwable)) {
                    return;
                }
                view.onScheduleError();
            }
        });
    }

    /*
     * User activity calls
     */
    public void bookmark(String assetId, int position) {
        // Guests never save progress. The asset id must parse as an integer, and the position is
        // logged as seconds.
        if (!isUserLoggedIn()) {
            return;
        }
        crmRepository.bookmark(getAuthToken(), getAppLanguage(), getAccountToken(), "android", Integer.valueOf(assetId), position).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            // The disposable is not added to the composite here, so cancelVideoRequest does not
            // cancel a bookmark save in flight.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                Log.i(TAG, "onComplete: " + assetId + ", " + position + " seconds");
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) {
                    return;
                }
                Log.i(TAG, "onError: " + assetId);
            }
        });
    }

    /**
     * Stores the fetched bookmark through updateBookmark and then runs the optional completion.
     * The completion also runs after an ordinary error, so playback can start without a bookmark,
     * but it never runs when the session has expired.
     */
    public void getBookmark(String id, Runnable completion) {
        crmRepository.getBookmark(getAuthToken(), getAppLanguage(), getAccountToken(), Integer.valueOf(id), "android").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BookmarkResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(BookmarkResponse bookmarkResponse) {
                updateBookmark(new Bookmark(bookmarkResponse.getData().getBookmark(), "1", String.valueOf(bookmarkResponse.getData().getAssetId())));
                if (completion != null) {
                    completion.run();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) {
                    return;
                }
                Log.i(TAG, "onError: " + e);

                if (completion != null) {
                    completion.run();
                }
            }
        });
    }

    /**
     * CompositeDisposable.clear disposes every tracked subscription but keeps the container
     * usable, so requests made afterwards are still tracked.
     */
    public void cancelVideoRequest() {
        compositeDisposable.clear();
    }

    /**
     * The original asset response and player content travel with the entitlement result, so the
     * view can continue playback without refetching. On failure, only the error's description
     * reaches the view.
     */
    public void checkEntitlements(String id, AssetResponse response, PlayerContent playerContent) {
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(AssetEntitlementResponse entitlementResponse) {
                view.onCheckEntitlements(entitlementResponse, response, playerContent);
            }

            @Override
            public void onError(Throwable throwable) {
                if (isSessionExpired(throwable)) {
                    return;
                }
                view.displayVideoLoaded();
                view.onError(ApiUtils.getErrorFromThrowable(throwable).getDescription());
            }
        });
    }

    /**
     * Once any pin has passed, the AppUtils flag short-circuits later checks without a request and
     * without looking at the given pin.
     */
    public void checkParentalPin(String pin, AssetResponse response, PlayerContent playerContent) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.onPinCheck(true, null, response, playerContent);
            return;
        }
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onComplete() {
                // The flag is set before notifying the view, so a second check made from within
                // onPinCheck already takes the short-circuit path.
                AppUtils.setHasInsertedParentalPin(true);
                view.onPinCheck(true, null, response, playerContent);
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) {
                    return;
                }
                view.displayVideoLoaded();
                view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), response, playerContent);
            }
        });
    }

    /*
     * RELATED CONTENT
     */
    public void loadContentRelated(String url) {
        // The episode loading indicator is shown here and hidden at the start of both callbacks,
        // whatever the outcome.
        view.displayEpisodeLoading();
        repository.fetchContentRelated(getAppLanguage(), url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<PlaylistAssetsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(PlaylistAssetsResponse response) {
                view.displayEpisodeLoaded();
                // The next-page URL is parsed before the empty check, but it is only passed on
                // when there is content; an empty page means that related content has run out.
                String mNextUrl = ParsingUtils.parsePlaylistNextPageUrl(response);

                if (response.getContents().isEmpty()) {
                    view.displayNoMoreRelated();
                } else {
                    view.displayRelated(response, mNextUrl);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The loader is hidden before the session check, so unlike the other handlers this
                // one clears the view's loading state even on an expired session.
                view.displayEpisodeLoaded();
                if (isSessionExpired(throwable)) {
                    return;
                }
            }
        });
    }

    /*
     * FAVOURITE CALLS
     */
    public void getFavourites() {
        crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<AccountInfoResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(AccountInfoResponse infoResponse) {
                // Only the favourites list from the account info is used; failures leave the view
                // unchanged.
                view.updateFavourites(infoResponse.getData().getFavourites());
            }

            @Override
            public void onError(Throwable throwable) {
                if (isSessionExpired(throwable)) {
                    return;
                }
            }
        });
    }

    public void setFavourite(int favouriteId) {
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", favouriteId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<SuccessResponseWithData>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SuccessResponseWithData response) {
                // The server's success flag is passed on as the new favourite state, so a failed
                // add reports the item as not favourited.
                view.updateFavourite(favouriteId, response.getSuccessResponse().isSuccess());
            }

            @Override
            public void onError(Throwable throwable) {
                if (isSessionExpired(throwable)) {
                    return;
                }
            }
        });
    }

    public void removeFavourite(int favouriteId) {
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", favouriteId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new SingleObserver<SuccessResponseWithData>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SuccessResponseWithData response) {
                // The flag is negated, so a successful removal reports false (not favourited) and
                // a failed one reports true.
                view.updateFavourite(favouriteId, !response.getSuccessResponse().isSuccess());
            }

            @Override
            public void onError(Throwable throwable) {
                if (isSessionExpired(throwable)) {
                    return;
                }
            }
        });
    }

    /*
     *
     * LIFECYCLE
     *
     */
    @Override
    public void detach() {
        super.detach();
    }

}
