/*
 * Drives the EPG screen's network actions: fetching live video info for a chosen item, bookmarking
 * the playback position, checking a parental PIN, and loading, adding and removing favourites.
 * Each request goes through a repository on the io scheduler and registers its Disposable with the
 * base presenter through addDisposable or compositeDisposable. Calls whose results go to the view
 * switch to the Android main thread before calling EpgView. Loading-state calls bracket the video
 * and PIN requests, and detach hides the indicator. Every favourite change ends in a fresh
 * loadFavourites call, whether the change succeeded or failed.
 */
package uk.brinerix.template.mvp.epg;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import se.melravel.tvepg.model.Content;
import se.melravel.tvepg.model.ScheduleData;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

public class EpgPresenter extends BasePresenter {

    private CmsRepository repository;
    /**
     * Created here, unlike the CMS repository, which the caller passes into the constructor.
     */
    private CrmRepository crmRepository = new CrmRepositoryImpl();

    /**
     * Set together with content in getVideoInfo's success callback, so both describe the last item
     * whose video info loaded.
     */
    private VideoInfoResponse videoInfoResponse;
    private Contents content;
    private EpgView view;

    public EpgPresenter(EpgView view, CmsRepository repository) {
        super(true);

        this.view = view;
        this.repository = repository;
    }

    /**
     * Requests playback info for the item's live stream. The numeric id becomes a string by
     * concatenation with "", and the stream id is read from the stream returned for type "live",
     * so the item is expected to carry one. Loading is shown before the request and hidden again
     * in both callbacks, except on a session-expired error.
     */
    public void getVideoInfo(final Contents content) {
        view.displayLoading(true);

        repository.fetchVideo(getAuthToken(),
                getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                content.getId() + "",
                content.getStreamFromType("live").getId(),
                content.getPlaylistId())

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse response) {
                        view.displayLoading(false);

                        // The callback captures the content parameter; qualifying with
                        // EpgPresenter.this is needed because the field and the parameter share
                        // the name content.
                        EpgPresenter.this.content = content;
                        videoInfoResponse = response;

                        view.onVideoInfo(response, content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired reports true, this callback does nothing more; any
                        // other error hides loading and reaches the view as an Error built from
                        // the exception's message.
                        if (!isSessionExpired(e)) {
                            view.displayLoading(false);
                            view.onError(new Error(e.getLocalizedMessage()));
                        }
                    }
                });
    }

    /**
     * Sends the position together with the current time in whole seconds; toSeconds truncates, so
     * 5,999 ms becomes 5. The result is observed on the computation scheduler and both callbacks
     * are empty, so neither success nor failure reaches the view.
     */
    public void sendBookmark(long currentPosition) {
        long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        crmRepository.bookmark(getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                currentPosition,
                timestamp)

                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Answers without any request: it always reports entitled as true and passes the content,
     * schedule and openPlayer flag straight back to the view.
     */
    public void checkEntitlements(Content content, ScheduleData scheduleData, boolean openPlayer) {
        view.displayLoading(false);
        view.onEntitlementsResponse(true, content, scheduleData, openPlayer);
    }

    /**
     * Verifies the PIN on the server. On completion it records through AppUtils that a PIN was
     * entered, then reports success with a null message. On failure, unless the session expired,
     * it reports false with the description ApiUtils extracts from the throwable. Channel,
     * schedule and goToPlayer pass through to the view unchanged.
     */
    public void checkParentalPin(String parentalPin, Content channel, ScheduleData scheduleData, boolean goToPlayer) {
        view.displayLoading(true);

        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", parentalPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        AppUtils.setHasInsertedParentalPin(true);

                        view.displayLoading(false);
                        view.onPinCheck(true, null, channel, scheduleData, goToPlayer);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isSessionExpired(e)) {
                            view.displayLoading(false);
                            view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), channel, scheduleData, goToPlayer);
                        }
                    }
                });
    }

    /**
     * Fetches the favourites and hands the response data to the view. Unlike getVideoInfo, errors
     * go to the view without a session-expiry check, and no loading indicator is shown.
     */
    public void loadFavourites() {
        crmRepository.getFavourites(getAuthToken(), getAppLanguage(), getAccountToken(), "channels,programs", "", 1L, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AssetListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(AssetListResponse listResponse) {
                        view.onFavouritesReceived(listResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Adds the item to favourites and reports the server's success flag as isAdded. The list is
     * reloaded either way; on failure only the reload happens and updateFavourite is not called.
     */
    public void setFavourite(long contentId) {
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        loadFavourites();
                        view.updateFavourite(contentId, successResponseWithData.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadFavourites();
                    }
                });
    }

    public void removeFavourite(long contentId) {
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", contentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData successResponseWithData) {
                        loadFavourites();
                        // Negated because updateFavourite takes isAdded: a successful removal
                        // reports false and a rejected one reports true.
                        view.updateFavourite(contentId, !successResponseWithData.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadFavourites();
                    }
                });
    }

    /**
     * Runs the base detach first, then hides any loading indicator left on screen by a request
     * that had not finished.
     */
    @Override
    protected void detach() {
        super.detach();

        view.displayLoading(false);
    }
}
