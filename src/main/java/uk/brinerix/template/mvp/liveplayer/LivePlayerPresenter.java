/*
 * Drives the live TV player screen: it fetches on-now and EPG schedules, further pages for grids
 * and playlists, asset details and video info through the CMS repository, and handles
 * entitlements, parental PIN checks, bookmarks and favourites through the CRM repository. Each
 * request runs on the io scheduler, registers its subscription with addDisposable in onSubscribe,
 * and reports back through the view's callbacks. All results are observed on the Android main
 * thread except bookmarks. State kept between calls includes the EPG response cached by
 * loadEpgContent for loadLiveTv, the last video info with its content, and an optional
 * player-fragment view used for the fragment's PIN check. Calling loadEpgContent(true) chains into
 * loadLiveTv so that the view receives the EPG and on-now schedules together.
 */
package uk.brinerix.template.mvp.liveplayer;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.livetv.LiveTvPlayerFragmentView;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class LivePlayerPresenter extends BasePresenter {

    /**
     * Receives every callback except those of the player-fragment PIN check.
     */
    private LivePlayerView view;

    private CmsRepository cmsRepository;
    private CrmRepository crmRepository;

    /**
     * EPG data kept by loadEpgContent(true) so that the next successful loadLiveTv can hand both
     * schedules to the view; loadEpgContent(false) sets it to null. It is not cleared after use,
     * so later loadLiveTv calls keep pairing their results with it.
     */
    private EpgResponse epgResponse;

    /**
     * Last video info and the content it was requested for, written together and only on a
     * successful getVideoInfo.
     */
    private VideoInfoResponse videoInfoResponse;
    private Contents content;

    private Disposable bookmarkAfterSeconds;
    /**
     * Non-null only through the second constructor.
     */
    private LiveTvPlayerFragmentView playerFragmentView;

    /**
     * With this constructor playerFragmentView stays null, so checkParentalPinPlayerFragment
     * reports a failure through view instead of calling the CRM repository.
     */
    public LivePlayerPresenter(LivePlayerView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    /**
     * The same object fills both view fields, which compiles only because LiveTvPlayerFragmentView
     * is assignable to LivePlayerView; general callbacks go through view, and the fragment PIN
     * check goes through playerFragmentView.
     */
    public LivePlayerPresenter(LiveTvPlayerFragmentView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
        this.playerFragmentView = view;
    }

    /**
     * Method to load the LiveTV content that is on now.
     */
    public void loadLiveTv() {
        view.displayLoading(true);


        // Truncates local time to the start of the current hour and converts it to Unix seconds:
        // at 14:37:52.123 the request asks for 14:00:00.000, that is, the epoch milliseconds
        // divided by 1000 with nothing left over.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long millis = calendar.getTimeInMillis() / 1000L;

        // Page "1" with limit "1000", in the same argument positions that loadMoreItems fills from
        // the page= and limit= values of a pagination url. doAfterTerminate hides the loader after
        // onSuccess or onError has run, including the early return on session expiry.
        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, millis, null, "1", "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.displayLoading(false))
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the base presenter before any result
                        // can arrive.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        // The response is usable only when data, the first block, that block's
                        // first content, its playlist and a non-empty contents list are all
                        // present. Short-circuiting || stops at the first missing level, so no
                        // later getter runs on a null. Any gap shows the no-content state.
                        if(epgResponse.getData() == null || epgResponse.getData().getBlocks() == null || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent() == null || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()){
                            view.displayNoContent();
                        }else {
                            // If loadEpgContent(true) left an EPG response behind, the view gets
                            // that EPG data first and the new on-now data second; otherwise it
                            // gets the on-now data alone.
                            if(LivePlayerPresenter.this.epgResponse != null){
                                view.displayContent(LivePlayerPresenter.this.epgResponse.getData(), epgResponse.getData());
                            }else{
                                view.displayContent(epgResponse.getData());
                            }

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A session-expiry error is not passed on to the view; other errors reach
                        // it as an Error built from the localized message.
                        if(isSessionExpired(e)) return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));

                    }
                });
    }

    /**
     * Method to load EPG content.
     * @param loadAfterEpgLiveContent whether the live content should be loaded after the epg content is loaded
     */
    public void loadEpgContent(boolean loadAfterEpgLiveContent){
        view.displayLoading(true);

        // Start of the current hour, moved back twelve hours, in Unix seconds. At 14:37 the
        // request starts at 02:00 the same day; at 09:10 it starts at 21:00 the previous day,
        // because Calendar.add carries into the date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR, -12);
        long millis = calendar.getTimeInMillis() / 1000L;

        // Page "1" and limit "10". There is no doAfterTerminate here, so each callback hides the
        // loader itself. onSuccess does so before the chained loadLiveTv shows it again.
        cmsRepository.fetchEpg(getAppLanguage(), "android", ApiUtils.deviceLayout, millis, null, "1", "10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        view.displayLoading(false);
                        if(epgResponse.getData() == null || epgResponse.getData().getBlocks() == null || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent() == null || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()){
                            view.displayNoContent();
                        }else {
                            // The field must be set before loadLiveTv starts, because loadLiveTv's
                            // success callback reads it to send both schedules to the view
                            // together.
                            if(loadAfterEpgLiveContent) {
                                LivePlayerPresenter.this.epgResponse = epgResponse;
                                loadLiveTv();
                            }else{
                                // Clearing the field stops a later loadLiveTv from pairing on-now
                                // data with this older EPG result.
                                LivePlayerPresenter.this.epgResponse = null;
                                view.displayContent(epgResponse.getData());

                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On session expiry the handler returns before the loader is hidden.
                        if(isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });

    }

    /**
     * Method to call api for getting an EPG page from the given url
     * @param callback to get response
     */
    public void fetchEpgPage(String url, final Function<EpgResponse, Void> callback) {
        // The url is passed to the repository unchanged, and the caller's callback receives the
        // response on the main thread.
        cmsRepository.fetchEpgPage(getAppLanguage(), url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse assetResponse) {
                        // Function.apply is declared to throw Exception, so a failure inside the
                        // callback goes to this observer's own onError. There it is reported like
                        // a network error, using getMessage rather than the localized message.
                        try {
                            callback.apply(assetResponse);
                        } catch (Exception ex) {
                            onError(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isSessionExpired(e)) return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getMessage()));
                    }
                });
    }

    /**
     * Method to load more items for given Live Tv grid
     * @param liveTvGridAdapter to be updated with the new data
     * @param url from where data to be loaded
     */
    public void loadMoreItems(LiveTvGridAdapter liveTvGridAdapter, String url){
        // Page, limit and start time are read through LiveTvUtils from the parts of the url after
        // page=, limit= and datetimestamp=. They are then fed back into the same on-now query that
        // loadLiveTv uses.
        String loadPage = LiveTvUtils.getStringFromUrl(url, "page=");
        String loadLimit = LiveTvUtils.getStringFromUrl(url, "limit=");
        long dateTimestamp = LiveTvUtils.getLongFromUrl(url, "datetimestamp=");

        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, dateTimestamp, null, loadPage, loadLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        // This uses the same usability chain as loadLiveTv. A response that fails
                        // it ends paging with no view call; a usable one goes to the view together
                        // with the adapter to extend.
                        if(epgResponse.getData() == null || epgResponse.getData().getBlocks() == null || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent() == null || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()){
                            // nothing more to show
                        }else {
                            view.displayLoadMoreItems(liveTvGridAdapter, epgResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isSessionExpired(e)) return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Fetches the next page for a playlist widget from its pagination url. It then tells the view
     * either to show that page or that the widget has no more assets.
     */
    public void loadMoreForPlaylist(BasicWidget playlistWidget ,String url) {
        String loadPage = LiveTvUtils.getStringFromUrl(url, "page=");
        String loadLimit = LiveTvUtils.getStringFromUrl(url, "limit=");
        long dateTimestamp = LiveTvUtils.getLongFromUrl(url, "datetimestamp=");

        cmsRepository.fetchOnNow(getAppLanguage(), "android", ApiUtils.deviceLayout, dateTimestamp, null, loadPage, loadLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse epgResponse) {
                        // A response that fails the usability chain is reported as no more assets
                        // for this widget.
                        if(epgResponse.getData() == null || epgResponse.getData().getBlocks() == null || epgResponse.getData().getBlocks().isEmpty()
                                || epgResponse.getData().getBlocks().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent() == null || epgResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0) == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() == null
                                || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() == null || epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()){
                            view.displayNoMoreAssetsForPlaylist(playlistWidget);
                        }else {
                            Playlist playlist = epgResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist();

                            // Defaults to an empty string and is replaced only when the
                            // pagination, its url and its next link are all present; the view gets
                            // the default on the last page.
                            String nextPagination = "";
                            if(playlist.getPagination()!= null && playlist.getPagination().getUrl()!=null && playlist.getPagination().getUrl().getNext()!= null){
                                nextPagination = playlist.getPagination().getUrl().getNext();
                            }

                            if (playlist.getContents().isEmpty()) {
                                view.displayNoMoreAssetsForPlaylist(playlistWidget);
                            } else {
                                view.displayPlaylistPage(playlistWidget, playlist, nextPagination);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isSessionExpired(e)) return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Method to call api for getting all asset details
     * @param callback to get response
     */
    public void getAssetDetails(String assetId, final Function<AssetResponse, Void> callback) {
        // Only language, platform, layout and asset id are supplied; the three trailing arguments
        // are null. subscribeWith returns the observer, which is not kept, so the subscription is
        // tracked only through addDisposable.
        cmsRepository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetResponse assetResponse) {
                        // As in fetchEpgPage, an exception thrown by the callback is reported
                        // through onError.
                        try {
                            callback.apply(assetResponse);
                        } catch (Exception ex) {
                            onError(ex);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isSessionExpired(e)) return;
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getMessage()));
                    }
                });
    }

    /**
     * Method to get video info using given contents
     * @param content to be requested video info for
     */
    public void getVideoInfo(final Contents content) {
        view.displayLoading(true);
        // The content id is sent as a string built by concatenation, together with the id of the
        // content's stream of type "live" and the content's playlist id, so the content is
        // expected to carry a live stream.
        cmsRepository.fetchVideo(getAuthToken(), getAppLanguage(), "android", ApiUtils.deviceLayout, "" + content.getId(), content.getStreamFromType("live").getId(), content.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> view.displayLoading(false))
                .subscribe(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {
                        // The fields are written only after success, so a failed request leaves
                        // the previous content and video info in place.
                        LivePlayerPresenter.this.content = content;
                        LivePlayerPresenter.this.videoInfoResponse = videoInfoResponse;
                        view.onVideoInfo(videoInfoResponse, content);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isSessionExpired(e)) return;
                        // Failure reaches the view as onVideoInfo with both arguments null rather
                        // than through onError, except on session expiry.
                        view.onVideoInfo(null, null);
                    }
                });
    }

    /**
     * Method to store the last video position.
     * @param assetId of current playing content
     * @param positionMs of current playing content
     */
    public void sendBookMark(int assetId, long positionMs) {
        // Converts to whole seconds, truncating: 90500 ms is sent as 90.
        long positionSec = TimeUnit.MILLISECONDS.toSeconds(positionMs);
        // Results are observed on the computation scheduler rather than the main thread, and
        // neither callback touches the view.
        crmRepository.bookmark(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId, positionSec)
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
     * Method to check entitlements for current asset
     * @param content to be checked for entitlements
     */
    public void checkEntitlements(Contents content) {
        // Free content is reported as entitled at once, with no request and no loader.
        if (content.isFreeToPlay()) {
            view.onEntitlements(true);
            return;
        }
        view.displayLoading(true);
        crmRepository.checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", "" + content.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {
                        // Hidden first, as the video info request that onEntitlements may start shows it again.
                        view.displayLoading(false);
                        // In this branch the data is null or empty, so the expression passed to
                        // the view is always false: a missing or empty entitlement list means no
                        // entitlement. The else branch passes true whenever the list has at least
                        // one entry.
                        if (assetEntitlementResponse == null|| assetEntitlementResponse.getData()==null || assetEntitlementResponse.getData().size() ==0) {
                            view.onEntitlements(assetEntitlementResponse != null &&
                                assetEntitlementResponse.getData() != null &&
                                assetEntitlementResponse.getData().size() != 0);
                        }else{
                            view.onEntitlements(assetEntitlementResponse.getData() != null &&
                                    assetEntitlementResponse.getData().size() > 0);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other handlers, this one hides the loader before the session
                        // check, so the loader is hidden on every error.
                        view.displayLoading(false);
                        if(isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Method to check pin for parental lock
     * @param pin to be checked
     */
    public void checkParentalPinPlayerFragment(String pin, int positionToPlay) {
        // Without a player-fragment view, the general view is told the check failed, with the
        // message that loadString returns for the error_occurred_key resource string.
        if(playerFragmentView == null){
            view.onPinCheck(false,loadString(App.getInstance().getApplicationContext().getString(R.string.error_occurred_key)));
            return;
        }
        playerFragmentView.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The AppUtils flag is set before the fragment is notified, and the
                        // position to play is handed back unchanged.
                        AppUtils.setHasInsertedParentalPin(true);
                        playerFragmentView.displayLoading(false);
                        playerFragmentView.onPinCheckFromPlayerFragment(true, null, positionToPlay);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        playerFragmentView.displayLoading(false);
                        // Failure is reported through onPinCheck, with the description of the
                        // Error that ApiUtils builds from the throwable.
                        playerFragmentView.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Method to check pin for parental lock
     * @param pin to be checked
     */
    public void checkParentalPin(String pin) {
        // Makes the same request as checkParentalPinPlayerFragment, but every callback goes to the
        // general view.
        view.displayLoading(true);
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheck(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.displayLoading(false);
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Method to get account info to retrieve all favourites
     */
    public void getFavourites() {
        crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountEntitlementsResponse) {
                        // Expects the account info to carry data; the favourites from it are
                        // passed to the view.
                        view.updateFavourites(accountEntitlementsResponse.getData().getFavourites());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                    }
                });
    }

    /**
     * Method to set a content to favourites
     * @param assetId to be set on favourites
     */
    public void setFavourite(int assetId) {
        crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData success) {
                        // The view is told the asset is a favourite exactly when the server
                        // reports success.
                        view.updateFavourite(assetId, success.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                    }
                });
    }

    /**
     * Method removing an asset from favourites
     * @param assetId to be removed from favourites
     */
    public void removeFavourite(int assetId) {
        crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData success) {
                        // The flag is inverted: a successful removal reports the asset as no
                        // longer a favourite (false), and an unsuccessful one reports it as still
                        // a favourite (true).
                        view.updateFavourite(assetId, !success.getSuccessResponse().isSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                    }
                });
    }

    /**
     * Method to detach in order to release resources
     */
    @Override
    public void detach() {
        super.detach();
        // The loader is hidden in case a request that showed it has not finished when the
        // presenter detaches.
        if(view != null) {
            view.displayLoading(false);
        }
        if (bookmarkAfterSeconds != null && !bookmarkAfterSeconds.isDisposed()) {
            bookmarkAfterSeconds.dispose();
        }
    }
}
