/*
 * Drives the live TV screen. It fetches programme-guide and on-now listings from the CMS
 * repository, pages in more listing results, resolves video playback info, and runs account calls
 * (entitlements, parental PIN, favourites, bookmarks) through the CRM repository. Every request
 * subscribes on the io scheduler and, except for bookmarks, reports back on the Android main
 * thread through the LiveTvView in the view field. The guide and on-now requests share state
 * through epgResponse: loadEpgContent(true) stores the guide, then calls loadLiveTvContent, which
 * shows both together.
 */
package uk.brinerix.template.mvp.livetv;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LiveTvGridAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class LiveTvPresenter extends BasePresenter {

    /**
     * Every callback reads this field when it fires, so a view set through setView also receives
     * results of requests that are already in flight.
     */
    private LiveTvView view;
    private CmsRepository repository;
    private CrmRepository crmRepository;
    /**
     * Set together with videoInfoResponse only when a video-info request succeeds, so the pair
     * always describes the same item.
     */
    private Contents content;
    /**
     * Guide result kept between loadEpgContent(true) and the loadLiveTvContent call it triggers;
     * loadEpgContent(false) resets it to null.
     */
    private EpgResponse epgResponse;
    private VideoInfoResponse videoInfoResponse;
    /**
     * Disposed in detach when it is set and still active.
     */
    private Disposable bookmarkAfterSeconds;

    /**
     * Uses a new CrmRepositoryImpl for the account calls. The three-argument form lets a caller
     * supply a different CrmRepository.
     */
    public LiveTvPresenter (LiveTvView view, CmsRepository repository) {
        this(view, repository, new CrmRepositoryImpl());
    }

    public LiveTvPresenter(LiveTvView view, CmsRepository repository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    /**
     * Loads the programmes airing now. Which display call it makes depends on epgResponse: when a
     * guide is stored, the view gets both guide and on-now data. Otherwise it gets only the on-now
     * data.
     */
    public void loadLiveTvContent() {

        view.displayLoading(true);
        // Truncates the current time to the start of the hour, e.g. 14:37:12.500 becomes
        // 14:00:00.000, and the division below turns it into Unix seconds.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // "1" and "1000" sit in the positions that loadMoreItems fills with the page and limit
        // values from a URL, so the first request asks for page 1 with up to 1000 items.
        repository.fetchOnNow(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                (calendar.getTimeInMillis()/1000L),
                null,
                "1",
                "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so it can be disposed
                        // together with the others.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse assetResponse) {

                        // The indicator is hidden before the checks, so it clears even when the
                        // result turns out to be empty.
                        view.displayLoading(false);

                        // Only the first block and its first content item are inspected. The
                        // result counts as content only if that item has a playlist with at least
                        // one entry. A null or empty level anywhere along the chain leads to
                        // displayNoContent.
                        if (assetResponse.getData() != null
                                && assetResponse.getData().getBlocks() != null
                                && !assetResponse.getData().getBlocks().isEmpty()
                                && assetResponse.getData().getBlocks().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {

                            // This is non-null only when loadEpgContent(true) stored a guide
                            // first, or when a guide from an earlier call is still held.
                            if (epgResponse != null) {
                                view.displayContent(epgResponse.getData(), assetResponse.getData());
                            } else {
                                view.displayContent(assetResponse.getData());
                            }

                        } else {
                            view.displayNoContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired reports true, the callback returns early. The
                        // loading indicator then stays as it is and no error is shown.
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.displayLoading(false);
                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Loads the programme guide. With getNow true it keeps the guide and chains into
     * loadLiveTvContent, so the view receives guide and on-now data in a single displayContent
     * call. With getNow false it shows the guide alone.
     */
    public void loadEpgContent(boolean getNow) {

        view.displayLoading(true);
        // start of the current hour, 12 hours back
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Steps back 12 hours from the truncated hour, e.g. 14:00 becomes 02:00 the same day.
        // 09:00 becomes 21:00 the previous day.
        calendar.add(Calendar.HOUR, -12);
        repository.fetchEpg(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                (calendar.getTimeInMillis()/1000L),
                null,
                "1",
                "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse assetResponse) {

                        view.displayLoading(false);

                        if (assetResponse.getData() != null
                                && assetResponse.getData().getBlocks() != null
                                && !assetResponse.getData().getBlocks().isEmpty()
                                && assetResponse.getData().getBlocks().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {

                            // On this path loadLiveTvContent turns the loading indicator back on,
                            // so it stays visible until the on-now request finishes.
                            if (getNow) {
                                epgResponse = assetResponse;
                                loadLiveTvContent();
                            } else {
                                // no 'now' items to load
                                epgResponse = null;
                                view.displayContent(assetResponse.getData());
                            }
                        } else {
                            view.displayNoContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.displayLoading(false);
                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Fetches the next page of on-now items for a grid. Page, limit and time are taken from the
     * given pagination URL. No loading indicator is used, and an empty or incomplete result leaves
     * the view unchanged.
     */
    public void loadMoreItems(LiveTvGridAdapter adapter, String urlString) {

        // These parameters are parsed from the URL rather than taken from the original request, so
        // the server's next link decides which page and time window are requested.
        String page = LiveTvUtils.getStringFromUrl(urlString, "page=");
        String limit = LiveTvUtils.getStringFromUrl(urlString, "limit=");
        long datetimestamp = LiveTvUtils.getLongFromUrl(urlString, "datetimestamp=");

        repository.fetchOnNow(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                datetimestamp,
                null,
                page,
                limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse assetResponse) {

                        // Uses the same first-block, first-content check as loadLiveTvContent. The
                        // adapter receives the whole response, not only the extracted playlist.
                        if (assetResponse.getData() != null
                                && assetResponse.getData().getBlocks() != null
                                && !assetResponse.getData().getBlocks().isEmpty()
                                && assetResponse.getData().getBlocks().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {

                            view.displayLoadMoreItems(adapter, assetResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        // Failures that are not session expiry reach the view as an error built
                        // from the exception's localized message.
                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Fetches another page of on-now items for a single playlist widget. Like loadMoreItems, it
     * reads page, limit and time from the pagination URL. The widget receives either the new page
     * with the next link, or a signal that nothing more is available.
     */
    public void loadMoreForPlaylist(BasicWidget widget, String urlString) {
        String page = LiveTvUtils.getStringFromUrl(urlString, "page=");
        String limit = LiveTvUtils.getStringFromUrl(urlString, "limit=");
        long datetimestamp = LiveTvUtils.getLongFromUrl(urlString, "datetimestamp=");

        repository.fetchOnNow(getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                datetimestamp,
                null,
                page,
                limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<EpgResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(EpgResponse assetResponse) {

                        if (assetResponse.getData() != null
                                && assetResponse.getData().getBlocks() != null
                                && !assetResponse.getData().getBlocks().isEmpty()
                                && assetResponse.getData().getBlocks().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().isEmpty()
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0) != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist() != null
                                && assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents() != null
                                && !assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist().getContents().isEmpty()) {


                            // The same playlist that the check above verified as present and
                            // non-empty.
                            Playlist playlist = assetResponse.getData().getBlocks().get(0).getContent().get(0).getPlaylist();

                            // pagination
                            String next = "";
                            // Without a pagination next link, next stays the empty string. The
                            // view gets "" rather than null when there is no further page.
                            if (playlist.getPagination() != null
                                    && playlist.getPagination().getUrl() != null
                                    && playlist.getPagination().getUrl().getNext() != null) {
                                next = playlist.getPagination().getUrl().getNext();
                            }

                            if (playlist.getContents().isEmpty()) {
                                // no more items
                                view.displayNoMoreAssetsForPlaylist(widget);

                            } else {

                                // set up playlist
                                view.displayPlaylistPage(widget, playlist, next);
                            }
                        } else {
                            // A missing or empty result is treated as the end of the playlist, not
                            // as an error.
                            view.displayNoMoreAssetsForPlaylist(widget);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Requests playback info for the live stream of the given item. The item id is sent as a
     * string and the stream id comes from its "live" stream entry, so getStreamFromType("live")
     * must return a non-null stream or the call throws before any request is made.
     */
    public void getVideoInfo(Contents contents) {
        repository.fetchVideo(
                getAuthToken(),
                getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                contents.getId() + "",
                contents.getStreamFromType("live").getId(),
                contents.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {

                        // Item and response are stored only on success, so a failed request keeps
                        // the previous pair.
                        content = contents;
                        LiveTvPresenter.this.videoInfoResponse = videoInfoResponse;
                        view.onVideoInfo(videoInfoResponse, contents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        // Null for both arguments is how the view learns that the lookup failed.
                        // No error message is passed along.
                        view.onVideoInfo(null, null);
                    }
                });
    }

    /**
     * Sends the same request and runs the same success and failure callbacks as getVideoInfo.
     */
    public void getVideoInfoAndResumeFromLastPlayedPosition(Contents contents) {
        repository.fetchVideo(
                getAuthToken(),
                getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                contents.getId() + "",
                contents.getStreamFromType("live").getId(),
                contents.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse videoInfoResponse) {
                        content = contents;
                        LiveTvPresenter.this.videoInfoResponse = videoInfoResponse;
                        view.onVideoInfo(videoInfoResponse, contents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.onVideoInfo(null, null);
                    }
                });
    }

    /**
     * Sends a bookmark for the asset, with the position converted from milliseconds to whole
     * seconds: 95,400 ms becomes 95 s, because toSeconds truncates. Results arrive on the
     * computation scheduler, not the main thread, and neither completion nor error calls the view.
     */
    public void sendBookMark(int assetId, long currentDuration) {
        crmRepository.bookmark(
                getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                assetId,
                TimeUnit.MILLISECONDS.toSeconds(currentDuration))
                .delay(0, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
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
     * Free-to-play items are approved at once, without a loading indicator or a network call. For
     * other items, the view gets onEntitlements(true) when the server returns a non-empty
     * entitlement list. It gets an error with the localized "not entitled" text when the list is
     * null or empty.
     */
    public void checkEntitlements(Contents contents) {

        if (contents.isFreeToPlay()) {
            view.onEntitlements(true);
            return;
        }

        view.displayLoading(true);
        crmRepository.checkAssetEntitlements(
                getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                contents.getId() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse entitlementResponse) {
                        view.displayLoading(false);

                        // A null response, null data or an empty list all fall through to the
                        // not-entitled error. In this branch the argument passed to onEntitlements
                        // is always true.
                        if (entitlementResponse != null && entitlementResponse.getData() != null && entitlementResponse.getData().size() != 0) {
                            view.onEntitlements(entitlementResponse.getData() != null && entitlementResponse.getData().size() > 0);
                        } else {
                            view.onError(new Error(loadString(App.getInstance().getResources().getString(R.string.not_entitled))));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.displayLoading(false);
                        // Unlike the listing loaders, this turns the throwable into an Error
                        // through ApiUtils, so server error details can reach the view.
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Verifies the parental PIN with the CRM service. Success and failure are both reported
     * through onPinCheck. A failure also carries the server's error description, for the view to
     * show.
     */
    public void checkParentalPin(String parentalPin) {

        view.displayLoading(true);
        crmRepository.checkParentalPin(
                getAuthToken(),
                getAppLanguage(),
                getAccountToken(),
                "android",
                parentalPin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The app-wide "PIN entered" flag is set before the view is told, so
                        // anything the view triggers from onPinCheck already sees it as true.
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheck(true, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.displayLoading(false);
                        // getErrorFromThrowable must return an Error here, since getDescription is
                        // called on it directly.
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription());
                    }
                });
    }

    /**
     * Loads the favourites list with the given index for the "channels" type. "1" and "1000" are
     * in the same page and limit positions as the listing requests. No loading indicator is shown,
     * and every error goes to view.onError.
     */
    public void loadFavourites(int listIndex) {

        crmRepository
                .getFavourites(
                        getAuthToken(),
                        getAppLanguage(),
                        getAccountToken(),
                        "channels",
                        "",
                        listIndex,
                        "1",
                        "1000")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AssetListResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Adds the subscription straight to the base presenter's
                        // compositeDisposable; the other requests go through addDisposable.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(AssetListResponse assetListResponse) {
                        view.onFavouritesReceived(assetListResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError(new Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Runs the base detach first, then hides the indicator, so a request cut off mid-flight does
     * not leave the spinner showing. view is used after super.detach, so it must still be non-null
     * at this point.
     */
    @Override
    public void detach() {
        super.detach();

        view.displayLoading(false);

        if (bookmarkAfterSeconds != null && !bookmarkAfterSeconds.isDisposed()) {
            bookmarkAfterSeconds.dispose();
        }

    }


    public LiveTvView getView() {
        return view;
    }

    /**
     * Replaces the view that all later callbacks use, including callbacks of requests already
     * running.
     */
    public void setView(LiveTvView view) {
        this.view = view;
    }
}
