/*
 * Loads playlists for a view-all screen through CmsRepository on an io thread, delivers results on
 * the Android main thread and passes them to a ViewAllView; it also handles paging, entitlement
 * and parental-pin checks. When a fetched playlist has a view-all filter other than NONE or
 * NOT_DEFINED, the parent response is held in a field and one request is fired per genre.
 * showViewAllFilter collects the genre responses in a map. Once every genre has answered or been
 * dropped on failure, it merges them with an All entry into one response. Each subscription is
 * registered with addDisposable.
 */
package uk.brinerix.template.mvp.viewall;

import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Genres;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.PlaylistResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

/**
 * Presenter that deals with the way data is loaded for a ViewAllView
 */
public class ViewAllPresenter extends BasePresenter {

    private static final String TAG = ViewAllPresenter.class.getSimpleName();

    private ViewAllView view;

    private CmsRepository repository;

    /**
     * Parent playlist kept while per-genre requests are outstanding; while it is non-null,
     * getPlaylist's error handler treats a failure as one genre dropping out rather than as a
     * screen error. It is reset to null whenever a response is displayed.
     */
    private PlaylistResponse originalPlaylistResponse;

    /**
     * Genre responses keyed by genre in arrival order; recreated for each new fan-out and compared
     * against the genre count to tell when all have arrived.
     */
    private Map<Genres, PlaylistResponse> genresPlaylistResponseMap;

    /**
     * create presenter instance and pass reference to view and repository
     *
     * @param view       a view that extends ViewAllView
     * @param repository a repository that extends CmsRepository
     */
    public ViewAllPresenter(ViewAllView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    @Override
    protected void detach() {
        super.detach();
        // Hides the loading indicator when the presenter detaches.
        view.displayLoading(false);
    }

    public void getSearchListAll(String origin, List<String> playlistId, List<String> genres) {

        // Both lists are sent to the repository as comma-separated strings.
        String s = ApiUtils.makeCsvFromList(playlistId, ',');
        String s1 = ApiUtils.makeCsvFromList(genres, ',');

        repository.searchListAll(getAppLanguage(), "android", ApiUtils.deviceLayout, origin, s, s1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<PlaylistResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(PlaylistResponse searchListResponse) {
                view.displayLoading(false);
                // Clears any held parent so that later failures in getPlaylist are no longer
                // treated as genre failures.
                originalPlaylistResponse = null;
                view.displayPlaylist(searchListResponse);
            }

            @Override
            public void onError(Throwable e) {
                if (isSessionExpired(e)) return;
                view.onError(ApiUtils.getErrorFromThrowable(e));
            }
        });
    }

    /**
     * service call for getting the playlist data to be displayed in the View All screen
     *
     * @param playlistId a String
     */
    public void getPlaylist(String playlistId) {
        // Starts with no genre slug; the response then decides whether a genre fan-out follows.
        getPlaylist(playlistId, null);
    }

    public void getPlaylist(String playlistId, Genres genres) {
        view.displayLoading(true);
        // A null genre sends a null slug; with a genre, its slug is sent to narrow the request.
        repository.fetchPlaylist(getAppLanguage(), "android", ApiUtils.deviceLayout, playlistId, genres != null ? genres.getSlug() : null, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PlaylistResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaylistResponse playlistResponse) {

                        // Reads the filter from the first widget of the first block, so the
                        // response needs at least one block with one widget. Genre responses pass
                        // through this check as well: a genre response whose filter is NONE or
                        // NOT_DEFINED is displayed directly instead of being merged.
                        Playlist.ViewAllFilter viewAllFilterEnum = playlistResponse.getScreen().getBlocks().get(0)
                                .getContent().get(0).getPlaylist().getViewAllFilterEnum();
                        if (viewAllFilterEnum == Playlist.ViewAllFilter.NONE || viewAllFilterEnum == Playlist.ViewAllFilter.NOT_DEFINED) {
                            view.displayLoading(false);
                            originalPlaylistResponse = null;
                            view.displayPlaylist(playlistResponse);
                        } else {
                            // A parent response arrives here with genres null and starts the
                            // fan-out; a genre response arrives with its genre and joins the map.
                            showViewAllFilter(playlistId, genres, playlistResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // While a fan-out is active, a failed request is reported with a null
                        // response so that its genre is removed and the merge can still complete.
                        if (originalPlaylistResponse != null) {
                            showViewAllFilter(playlistId, genres, null);
                        } else {
                            if (isSessionExpired(e)) {
                                return;
                            }
                            view.onError(ApiUtils.getErrorFromThrowable(e));
                        }
                    }
                });
    }

    /**
     * Reports problems by returning an Exception instead of throwing, and returns null otherwise;
     * callers in this class discard the value. The parameter originalPlaylistResponse shadows the
     * field: the parameter is the response just received, while this.originalPlaylistResponse is
     * the held parent.
     */
    public Exception showViewAllFilter(String playlistId, Genres genres, PlaylistResponse originalPlaylistResponse) {

        // First call for the parent: store it, reset the map and request each genre.
        if (genres == null && originalPlaylistResponse != null) {

            this.originalPlaylistResponse = originalPlaylistResponse;
            genresPlaylistResponseMap = new LinkedHashMap<>();

            List<Genres> genresList;
            try {
                genresList = this.originalPlaylistResponse.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getGenres();
            } catch (Exception e) {
                return e;
            }
            // With no genres to split by, the parent is shown as it is.
            if (genresList == null || genresList.isEmpty()) {
                displayParentPlaylist();
                return null;
            }
            for (Genres g : genresList) {
                // Each request comes back into this method through getPlaylist's callbacks with
                // its genre set.
                getPlaylist(playlistId, g);
            }
        } else {
            List<Genres> genresList;
            try {
                // Genres are always read from the held parent, never from the genre response.
                genresList = this.originalPlaylistResponse.getScreen().getBlocks().get(0).getContent().get(0).getPlaylist().getGenres();
            } catch (Exception e) {
                return e;
            }

            // A null response means this genre's request failed.
            if (originalPlaylistResponse == null) {
                // Removes the failed genre, matched by slug, from the list returned by getGenres
                // so the expected count shrinks by one.
                Iterator<Genres> iterator = genresList.iterator();
                while (iterator.hasNext()) {
                    Genres current = iterator.next();
                    if (genres != null && current.getSlug().equals(genres.getSlug())) {
                        iterator.remove();
                    }
                }

                // Other genres are still pending; the non-null return only ends this call.
                if (genresPlaylistResponseMap.size() != genresList.size()) {
                    return new Exception("playlistResponse null");
                }
                if (genresList.isEmpty()) {
                    displayParentPlaylist();
                    return null;
                }
                // When a failure completes the set, the first recorded genre response becomes the
                // container in place of the missing one.
                originalPlaylistResponse = genresPlaylistResponseMap.values().iterator().next();
            } else {
                genresPlaylistResponseMap.put(genres, originalPlaylistResponse);
            }

            // The filter comes from the held parent, so the merged result takes the parent's
            // layout choice.
            Playlist.ViewAllFilter viewAllFilterEnum = this.originalPlaylistResponse.getScreen().getBlocks().get(0)
                    .getContent().get(0).getPlaylist().getViewAllFilterEnum();

            // Example: the parent lists 3 genres. The first two successes leave the map at 1 and
            // then 2, and nothing is shown; the third makes 3 == 3 and the merge runs. If one had
            // failed instead, the list shrinks to 2 and the merge runs once the map holds 2.
            if (genresPlaylistResponseMap.size() == genresList.size()) {
                //set the block type according to the filter
                switch (viewAllFilterEnum) {
                    case TABS:
                        originalPlaylistResponse.getScreen().getBlocks().get(0).setBlockType("tab");
                        break;
                    case COMBO_BOX:
                        originalPlaylistResponse.getScreen().getBlocks().get(0).setBlockType("combobox");
                        break;
                    default:
                        // Any other filter clears the block type.
                        originalPlaylistResponse.getScreen().getBlocks().get(0).setBlockType(null);
                        break;
                }

                //add the All genre
                Map<Genres, PlaylistResponse> finalMap = new LinkedHashMap<>();

                // The All genre is a renamed copy of the first genre. It is keyed to the parent
                // response and inserted first, so it leads the merged list.
                Genres allPlaylists = new Genres(genresList.get(0));
                allPlaylists.setName("All");
                allPlaylists.setSlug("all");

                finalMap.put(allPlaylists, this.originalPlaylistResponse);

                finalMap.putAll(genresPlaylistResponseMap);
                // The response that completed the set (or a recorded one, if a failure completed
                // it) is reused as the container for the merged
                // widgets; its first block gets them once every entry has been read.
                List<Widgets> mergedWidgets = new ArrayList<>();

                Gson gson = new Gson();
                // Ids are assigned from 1 across all widgets of all entries, so each merged widget
                // gets a distinct id and playlist id.
                int idCounter = 1;

                for (Map.Entry<Genres, PlaylistResponse> es : finalMap.entrySet()) {
                    Widgets firstWidget = null;
                    for (Widgets widgets : es.getValue().getScreen().getBlocks().get(0).getContent()) {
                        // The JSON round trip deep-copies the widget, so renaming it does not
                        // touch the source response.
                        widgets = gson.fromJson(gson.toJson(widgets), Widgets.class);
                        widgets.setPlaylistNameTitle(true);
                        widgets.getPlaylist().setName(es.getKey().getName());
                        if (firstWidget == null) {
                            // The entry's first widget is copied again with its contents emptied.
                            // It becomes the single merged widget for this genre and collects the
                            // contents of every widget in the entry.
                            firstWidget = gson.fromJson(gson.toJson(widgets), Widgets.class);
                            firstWidget.setPlaylistNameTitle(widgets.usePlaylistNameAsTitle());
                            firstWidget.getPlaylist().getContents().clear();
                        }
                        // Overwritten for each widget, so the merged widget keeps the last counter
                        // value. Example: with All holding 2 widgets and one genre holding 1, All
                        // ends with id 2 and the genre with id 3.
                        firstWidget.getPlaylist().setId(idCounter);
                        firstWidget.setId(idCounter);
                        firstWidget.getPlaylist().getContents().addAll(widgets.getPlaylist().getContents());

                        idCounter++;
                    }
                    // An entry whose first block has no widgets adds nothing.
                    if (firstWidget != null) {
                        mergedWidgets.add(firstWidget);
                    }
                }
                // Writes into the container, which is the parameter and not the held parent.
                originalPlaylistResponse.getScreen().getBlocks().get(0).setContent(mergedWidgets);
                view.displayLoading(false);
                // Clears the parent before display, which marks the fan-out as finished.
                this.originalPlaylistResponse = null;
                view.displayPlaylist(originalPlaylistResponse);
            }
        }
        return null;
    }

    private void displayParentPlaylist() {
        // Captures the parent before the field is cleared, because displayPlaylist needs it after
        // the reset.
        PlaylistResponse parent = this.originalPlaylistResponse;
        view.displayLoading(false);
        this.originalPlaylistResponse = null;
        view.displayPlaylist(parent);
    }

    /**
     * perform service call for getting the following assets to be loaded after scrolling down
     *
     * @param basicView a BasicWidget that is currently displayed
     * @param nextUrl   the url from which to obtain the data
     */
    public void loadMoreForPlaylist(BasicWidget basicView, String nextUrl) {
        repository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.deviceLayout, nextUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<PlaylistAssetsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaylistAssetsResponse assetsResponse) {
                        List<Contents> contents = assetsResponse.getContents();
                        // The next page URL is parsed before the empty check but is only passed on
                        // when there are contents.
                        String nextNextUrl = ParsingUtils.parsePlaylistNextPageUrl(assetsResponse);
                        // An empty page tells the view that the playlist has no more assets.
                        if (contents.isEmpty()) {
                            view.displayNoMoreAssetsForPlaylist(basicView);
                        } else {
                            view.displayPlaylistPage(basicView, contents, nextNextUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        // Unlike the other error paths, the message comes straight from the
                        // throwable's localized message.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * perform service call for checking if asset is entitled, by providing assetId
     *
     * @param assetId        the id of the asset to be checked
     * @param contentToWatch the content to be watched if the asset is entitled
     */
    public void checkEntitlements(final String assetId, final Contents contentToWatch, final ArrayList<Contents> contentToWatchList) {
        view.displayLoading(true);
        // A new CrmRepositoryImpl is created for each call; the auth and account tokens come from
        // the base presenter.
        new CrmRepositoryImpl().checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse assetEntitlementResponse) {
                        // Any non-empty data list counts as entitled.
                        if (assetEntitlementResponse != null &&
                                assetEntitlementResponse.getData() != null &&
                                assetEntitlementResponse.getData().size() != 0) {
                            // A setting id of 0 counts as no parental setting, so playback
                            // proceeds without the age check.
                            if (hasParentalControlsActive() && getUserInfo().getParentalControls().getSetting().getId() != 0) {
                                // parental controls active and user has parental control setting
                                getAssetDetails(assetId, contentToWatch, contentToWatchList);
                            } else {
                                view.goToDealWithClick(contentToWatch, contentToWatchList);
                            }
                        } else {
                            view.onError(new uk.brinerix.template.models.dto.Error(loadString(App.getInstance().getResources().getString(R.string.not_entitled))));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) return;
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * perform service call for getting the asset details to check its age rating against the user's parental control setting
     *
     * @param assetId        the id of the asset to be obtained from the data
     * @param contentToWatch the content to be watched if no pin is required
     */
    private void getAssetDetails(final String assetId, final Contents contentToWatch, final ArrayList<Contents> contentToWatchList) {

        repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, null, "200", contentToWatch.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetResponse assetResponse) {

                        //parental controls
                        AccountInfoResponse.Setting setting = getUserInfo().getParentalControls().getSetting();
                        // restricted unless a rating for the user's country is within the user's level
                        boolean restricted = true;
                        // Only the first rating whose country code matches is compared. Example:
                        // with a setting level of 12, a matching rating of 15 stays restricted and
                        // 12 or below is allowed; an asset with no rating for that country stays
                        // restricted.
                        for (AgeRating ageRating : assetResponse.getData().getAsset().getAgeRating()) {
                            if (ageRating.getCountryCode().equals(setting.getCountryCode())) {
                                //country that's checked
                                if (ageRating.getLevel() <= setting.getLevel()) {
                                    restricted = false;
                                }
                                break;
                            }
                        }

                        // A pin that was already entered lets restricted content through without
                        // asking again.
                        if (restricted && !AppUtils.hasInsertedParentalPin()) {
                            //user has not already verified pin
                            view.displayPinPopup(contentToWatch, contentToWatchList);
                        } else {
                            view.goToDealWithClick(contentToWatch, contentToWatchList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e)) {
                            return;
                        }
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * perform service call for checking the user parental pin
     *
     * @param pin            the pin entered by the user
     * @param contentToWatch the content to be watched after pin is correct
     */
    public void checkParentalPin(String pin, final Contents contentToWatch, final ArrayList<Contents> contentToWatchList) {
        // Skips the server call when the pin has already been verified and reports success at
        // once.
        if (AppUtils.hasInsertedParentalPin()) {
            //pin already verified
            view.displayLoading(false);
            view.onPinCheck(true, null, contentToWatch, contentToWatchList);
        } else {
            view.displayLoading(true);
            new CrmRepositoryImpl().checkParentalPin(getAuthToken(), getAppLanguage(), getAccountToken(), "android", pin)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onComplete() {
                            //pin is correct
                            AppUtils.setHasInsertedParentalPin(true);
                            view.displayLoading(false);
                            view.onPinCheck(true, null, contentToWatch, contentToWatchList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isSessionExpired(e)) {
                                return;
                            }
                            view.displayLoading(false);
                            // A wrong pin or a failed call reports false, with the error
                            // description for the view to show.
                            view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), contentToWatch, contentToWatchList);
                        }
                    });
        }
    }
}
