/*
 * loadLayout fetches the category layout. fillPlaylists then either fills every playlist from the
 * device's download tasks or queues one first-page request for each playlist that has a next link.
 * It runs those requests one after another and prunes empty playlists and blocks before the view
 * gets the layout. Later pages come through loadAssetTypeContent. Both loads keep their
 * subscriptions in requests, which cancelRequest disposes and then replaces with a new container,
 * so a later load can still be tracked.
 */
package uk.brinerix.template.mvp.mystuff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Image;
import uk.brinerix.template.models.dto.MyStuffLayoutResponse;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.listing.ListingPresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.DownloadUtils;

/**
 * Loads a My Stuff category (favourites, rented, continue watching ...) for the signed-in
 * profile: the category layout gives one playlist per asset type with the link of its first page,
 * each playlist is then filled from the account, and empty ones are left out. The access gate and
 * paging of the listing presenter apply as they are.
 */
public class MyStuffCategoryPresenter extends ListingPresenter {
    private final CmsRepository cmsRepository;
    private final MyStuffView view;
    /**
     * Requests of the current load only, so cancelRequest leaves the gate's requests alone.
     */
    private CompositeDisposable requests = new CompositeDisposable();

    public MyStuffCategoryPresenter(CmsRepository cmsRepository, CrmRepository crmRepository, MyStuffView view) {
        super(view, cmsRepository, crmRepository);
        this.cmsRepository = cmsRepository;
        this.view = view;
    }

    public void loadLayout(String category) {
        // Without a session nothing is fetched and the view is asked to log in.
        if (!isUserLoggedIn()) {
            view.onLoginRequired();
            return;
        }
        view.displayLoading(true);
        // The view's asset types become one query value, built by makeCsvFromList with a comma
        // separator.
        String assetTypes = ApiUtils.makeCsvFromList(view.getMyStuffAssetTypes(), ',');
        // Only the downloads category is filled from the device; every other category is filled
        // from backend pages.
        cmsRepository.fetchMyStuffCategoryLayout(getAppLanguage(), "android", ApiUtils.deviceLayout, assetTypes, category)
                .flatMap(layout -> fillPlaylists(layout, MyStuffActivity.MY_STUFF_TYPE_DOWNLOADS.equals(category)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<MyStuffLayoutResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(MyStuffLayoutResponse layout) {
                        view.displayLoading(false, true);
                        // A missing screen, or one whose blocks were all pruned, counts as having
                        // no assets.
                        if (layout.getScreen() == null || layout.getScreen().getBlocks().isEmpty()) {
                            view.displayNoAssets();
                        } else {
                            view.onLayout(layout);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        // When isSessionExpired returns true, no error is shown here.
                        if (isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Fills every playlist with its first page, or with the device's downloads of its asset types,
     * and drops playlists, then blocks, left empty.
     */
    private Single<MyStuffLayoutResponse> fillPlaylists(MyStuffLayoutResponse layout, boolean downloads) {
        List<Single<Widgets>> pages = new ArrayList<>();
        if (layout.getScreen() != null) {
            for (Blocks block : layout.getScreen().getBlocks()) {
                for (Widgets widget : block.getContent()) {
                    // Downloads need no request, so these widgets are filled synchronously and
                    // never join pages.
                    if (downloads) {
                        fillWithDownloads(widget);
                        continue;
                    }
                    // The layout's next link points to the playlist's first page. A playlist with
                    // no pagination or no url gets no request and is pruned later if it has no
                    // contents.
                    String firstPage = widget.getPlaylist().getPagination() != null && widget.getPlaylist().getPagination().getUrl() != null
                            ? widget.getPlaylist().getPagination().getUrl().getNext() : null;
                    if (firstPage == null) continue;
                    // The map fills the widget in place, replacing its contents and its pagination
                    // with those of the fetched page.
                    pages.add(cmsRepository.fetchMyStuffCategoryAssets(getAuthToken(), getAppLanguage(), firstPage).map(page -> {
                        widget.getPlaylist().setContents(page.getContents());
                        widget.getPlaylist().setPagination(page.getPagination());
                        return widget;
                    }));
                }
            }
        }
        // concat subscribes to the page requests one at a time, in order. If any one of them
        // fails, the whole load goes to onError. With no requests, the chain goes straight to
        // pruning.
        Single<List<Widgets>> filled = pages.isEmpty() ? Single.just(new ArrayList<>()) : Single.concat(pages).toList();
        // The collected list is not used, because each widget was already filled in place.
        return filled.map(ignored -> {
            if (layout.getScreen() != null) {
                // An explicit iterator is used so blocks can be removed while the list is being
                // walked.
                Iterator<Blocks> blocks = layout.getScreen().getBlocks().iterator();
                while (blocks.hasNext()) {
                    Blocks block = blocks.next();
                    // Playlists whose contents are null or empty are dropped first. A block left
                    // with no playlists is then removed.
                    block.getContent().removeIf(w -> w.getPlaylist().getContents() == null || w.getPlaylist().getContents().isEmpty());
                    if (block.getContent().isEmpty()) blocks.remove();
                }
            }
            return layout;
        });
    }

    /**
     * Downloads are kept on the device, not by the backend: each one shows as a "downloads" item
     * under its task id (the asset's id), with the poster the download stored.
     */
    private void fillWithDownloads(Widgets widget) {
        List<Contents> items = new ArrayList<>();
        for (ContentsDownloadTask task : DownloadUtils.getAllContentsDownloadTasks()) {
            Contents asset = task.getContent();
            // Tasks with no content are skipped. So are tasks whose asset type does not appear in
            // the playlist's asset type.
            if (asset == null || !widget.getPlaylist().getAssetType().contains(asset.getType())) continue;
            asset.setType(MyStuffActivity.MY_STUFF_TYPE_DOWNLOADS);
            if (task.getVideoPosterUri() != null) asset.setImage(new Image(task.getVideoPosterUri()));
            items.add(asset);
        }
        widget.getPlaylist().setContents(items);
        // The total is set to the number of matching downloads and the next link is cleared, so no
        // later page is requested. For example, three matches give a total of 3 and no next link.
        // Without pagination, only the contents are set.
        if (widget.getPlaylist().getPagination() != null && widget.getPlaylist().getPagination().getUrl() != null) {
            widget.getPlaylist().getPagination().setTotalSize(items.size());
            widget.getPlaylist().getPagination().getUrl().setNext(null);
        }
    }

    /**
     * Loads the page at pageUrl of a category playlist and hands it to onLoaded.
     */
    public void loadAssetTypeContent(String pageUrl, boolean isLoadMore, OnAssetsLoaded onLoaded) {
        // A null or empty URL does nothing: no loader is shown and onLoaded is not called.
        if (pageUrl == null || pageUrl.isEmpty()) return;
        // A load-more request leaves the full-screen loader untouched, both when it starts and
        // when it ends.
        if (!isLoadMore) view.displayLoading(true);
        cmsRepository.fetchMyStuffCategoryAssets(getAuthToken(), getAppLanguage(), pageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlaylistAssetsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requests.add(d);
                    }

                    @Override
                    public void onSuccess(PlaylistAssetsResponse response) {
                        if (!isLoadMore) view.displayLoading(false, true);
                        // The single page is wrapped in a one-element list to fit the callback.
                        List<PlaylistAssetsResponse> responses = new ArrayList<>();
                        responses.add(response);
                        onLoaded.onLoaded(responses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isLoadMore) view.displayLoading(false);
                        // An expired session shows no error here, just as in loadLayout.
                        if (isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Drops the responses still on their way.
     */
    public void cancelRequest() {
        // A disposed CompositeDisposable disposes anything added to it afterwards straight away,
        // so a fresh container is needed for the next load.
        requests.dispose();
        requests = new CompositeDisposable();
    }

    /**
     * Receives the loaded page or pages on the main thread.
     */
    public interface OnAssetsLoaded {
        void onLoaded(List<PlaylistAssetsResponse> responses);
    }
}
