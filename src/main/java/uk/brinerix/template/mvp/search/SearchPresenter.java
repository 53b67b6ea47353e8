/*
 * Drives the search screen: it runs plain and advanced searches, pages extra items into a playlist
 * widget, and checks entitlement and parental controls for a tapped item before telling the view
 * to open it. Every request runs on the io scheduler, delivers its result on the Android main
 * thread, and registers its subscription through addDisposable. The click path runs in order:
 * checkEntitlements calls getAssetDetails only when parental controls are active, which either
 * opens the item or asks the view for the PIN, and checkParentalPin then reports back through
 * onPinCheck. A successful PIN check sets a flag in AppUtils that lets later checks in both
 * methods skip the PIN.
 */
package uk.brinerix.template.mvp.search;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AssetEntitlementResponse;
import uk.brinerix.template.models.dto.AssetResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SearchResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class SearchPresenter extends BasePresenter {

    private SearchView view;
    private CmsRepository repository;

    /**
     * Query of the most recent plain search; it stays null until search runs, which makes
     * searchAgain do nothing.
     */
    private String lastSearch = null;
    /**
     * Sent as the asset-type filter of every plain search; this class never reassigns it.
     */
    private String allowedAssetTypes = "";

    public SearchPresenter(SearchView view, CmsRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * Searches by query, restricted to the given asset types and playlists, each list sent as a
     * comma-separated string built by ApiUtils.makeCsvFromList. Unlike search, the result is not
     * filtered: any non-empty block list counts as results.
     */
    public void advancedSearch(String query, List<String> assetTypes, List<String> playlistIds) {
        this.view.displayLoading(true);
        String assetTypesCSV = ApiUtils.makeCsvFromList(assetTypes, ',');
        String playlistIdsCSV = ApiUtils.makeCsvFromList(playlistIds, ',');
        this.repository.advancedSearch(getAppLanguage(), "android", ApiUtils.deviceLayout, query, playlistIdsCSV, assetTypesCSV)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        SearchPresenter.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SearchResponse searchResponse) {
                        SearchPresenter.this.view.displayLoading(false);
                        if (searchResponse.getScreen().getBlocks().isEmpty()) {
                            SearchPresenter.this.view.displayNoResults();
                        } else {
                            SearchPresenter.this.view.displaySearchResults(searchResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A session-expired error returns here before the loading flag is cleared
                        // or an error is shown; the same check guards the other error handlers.
                        if (SearchPresenter.this.isSessionExpired(t)) return;
                        SearchPresenter.this.view.displayLoading(false);
                        SearchPresenter.this.view.onError(ApiUtils.getErrorFromThrowable(t));
                    }
                });

    }

    /**
     * Stores the query for searchAgain, then keeps only those widgets of the first block whose
     * playlist has at least one item, and writes that filtered list back into the response before
     * showing it.
     */
    public void search(String query) {
        view.displayLoading(true);
        this.lastSearch = query;
        repository.search(getAppLanguage(), "android", ApiUtils.deviceLayout, allowedAssetTypes, query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter so it is tracked with the
                        // presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SearchResponse searchResponse) {
                        view.displayLoading(false);

                        List<Widgets> blockContent;
                        try {
                            // A missing screen, an empty block list or a null along the chain all
                            // fall back to an empty list, which ends in displayNoResults.
                            blockContent = searchResponse.getScreen().getBlocks().get(0).getContent();
                        } catch (NullPointerException | IndexOutOfBoundsException ignored) {
                            blockContent = new ArrayList<>();
                        }

                        // Example: widgets whose playlists hold 2 items, 0 items and a null
                        // contents list give a filtered list of one widget; the null case is
                        // caught and counted as empty.
                        List<Widgets> filteredContent = ListUtils.filter(blockContent, widgets -> {
                            try {
                                return widgets.getPlaylist().getContents().size() > 0;
                            } catch (NullPointerException e) {
                                return false;
                            }
                        });

                        // Written back so the view renders only the non-empty playlists; when
                        // there is no first block the write is skipped, and filtering the empty
                        // fallback list leaves nothing to show anyway.
                        try {
                            searchResponse.getScreen().getBlocks().get(0).setContent(filteredContent);
                        } catch (NullPointerException | IndexOutOfBoundsException ignore) {
                        }

                        // The decision rests on the filtered count, so a response whose playlists
                        // are all empty shows the no-results state.
                        if (filteredContent.size() > 0) {
                            view.displaySearchResults(searchResponse);
                        } else {
                            view.displayNoResults();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (isSessionExpired(error)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(error));
                    }
                });
    }

    /**
     * Repeats the last plain search with the current allowedAssetTypes; advanced searches are not
     * recorded in lastSearch.
     */
    public void searchAgain() {
        if (lastSearch == null) return;
        search(lastSearch);
    }

    /**
     * Turns the loading indicator off after the base detach runs, so it is not left on once the
     * presenter is detached.
     */
    @Override
    protected void detach() {
        super.detach();
        view.displayLoading(false);
    }

    /**
     * Fetches the page at nextPageUrl for one playlist widget. The next page's URL is parsed from
     * the response and goes back to the view with the items so it can request the following page,
     * while an empty page tells the view the widget has no more items.
     */
    public void loadMoreForPlaylist(BasicWidget basicWidget, String nextPageUrl) {
        this.repository.fetchPlaylistPage(getAppLanguage(), "android", ApiUtils.deviceLayout, nextPageUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<PlaylistAssetsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaylistAssetsResponse playlistAssetsResponse) {
                        view.displayLoading(false);
                        String newNextPageUrl = ParsingUtils.parsePlaylistNextPageUrl(playlistAssetsResponse);
                        if (playlistAssetsResponse.getContents().isEmpty()) {
                            view.displayNoMoreAssetsForPlaylist(basicWidget);
                        } else {
                            view.displayPlaylistPage(basicWidget, playlistAssetsResponse.getContents(), newNextPageUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // This handler clears loading before the session check and builds the
                        // error from the throwable's localized message instead of
                        // ApiUtils.getErrorFromThrowable.
                        view.displayLoading(false);
                        if (isSessionExpired(error)) return;
                        view.onError(new uk.brinerix.template.models.dto.Error(error.getLocalizedMessage()));
                    }
                });
    }

    /* Access Management features */

    /**
     * Checks via the API whether the user can access the asset details
     *
     * @param clickedItem object that has been clicked
     */
    public void checkEntitlements(String assetId, Contents clickedItem, ArrayList<Contents> contents) {
        // The entitlement lookup goes through a new CrmRepositoryImpl with the auth and account
        // tokens, not through the injected CMS repository.
        view.displayLoading(true);
        new CrmRepositoryImpl().checkAssetEntitlements(getAuthToken(), getAppLanguage(), getAccountToken(), "android", assetId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse response) {
                        // Access is refused only when the response carries no entitlement data and
                        // the item is not free to play; a free item with empty data still goes on
                        // to the parental check.
                        if ((response == null || response.getData() == null || response.getData().size() == 0) && !clickedItem.isFreeToPlay()) {
                            view.displayLoading(false);
                            view.onError(new uk.brinerix.template.models.dto.Error(loadString(
                                    App.getInstance().getResources().getString(R.string.not_entitled)
                            )));
                        } else {
                            // With parental controls off, or a setting whose id is 0, the item
                            // opens at once; otherwise the asset's age ratings must be fetched
                            // first.
                            if (!hasParentalControlsActive() || getUserInfo().getParentalControls().getSetting().getId() == 0) {
                                view.goToDealWithClick(clickedItem, contents);
                            } else {
                                getAssetDetails(assetId, clickedItem, contents);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (isSessionExpired(error)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(error));
                    }
                });
    }

    /**
     * Loads the asset's details in the context of the item's playlist and compares its age ratings
     * with the user's parental-control setting, to choose between the PIN popup and opening the
     * item.
     */
    private void getAssetDetails(String assetId, Contents clickedItem, ArrayList<Contents> contents) {
        repository.fetchAssetDetails(getAppLanguage(), "android", ApiUtils.deviceLayout, assetId, null, "200", clickedItem.getPlaylistId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetResponse assetResponse) {
                        AccountInfoResponse.Setting setting = getUserInfo().getParentalControls().getSetting();
                        // The PIN is required unless a rating for the user's country is within the allowed level
                        boolean showConfirmationPopup = true;
                        // Only the first rating that matches the setting's country counts.
                        // Example: a setting for GB at level 12 with ratings US 18 and GB 12 gives
                        // 12 <= 12, so no popup; GB 15 would keep the popup, and so would an asset
                        // with no GB rating at all.
                        for (AgeRating ageRating : assetResponse.getData().getAsset().getAgeRating()) {
                            if (ageRating.getCountryCode().equals(setting.getCountryCode())) {
                                if (ageRating.getLevel() <= setting.getLevel()) {
                                    showConfirmationPopup = false;
                                }
                                break;
                            }
                        }

                        // A PIN already accepted in an earlier check suppresses the popup even for
                        // a restricted asset.
                        if (showConfirmationPopup && !AppUtils.hasInsertedParentalPin()) {
                            view.displayPinPopup(clickedItem, contents);
                        } else {
                            view.goToDealWithClick(clickedItem, contents);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (isSessionExpired(error)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(error));
                    }
                });
    }

    /**
     * Reports success at once, without a request, when a PIN was already accepted; otherwise it
     * verifies the PIN with the CRM service.
     */
    public void checkParentalPin(String pin, Contents clickedItem, ArrayList<Contents> contents) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.displayLoading(false);
            view.onPinCheck(true, null, clickedItem, contents);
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
                            // Setting this flag makes later calls here and in getAssetDetails skip
                            // the PIN.
                            AppUtils.setHasInsertedParentalPin(true);
                            view.displayLoading(false);
                            view.onPinCheck(true, null, clickedItem, contents);
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (isSessionExpired(error)) return;
                            view.displayLoading(false);
                            // On failure the error's description reaches the view as the message;
                            // on success the message is null.
                            view.onPinCheck(false, ApiUtils.getErrorFromThrowable(error).getDescription(), clickedItem, contents);
                        }
                    });
        }
    }

}
