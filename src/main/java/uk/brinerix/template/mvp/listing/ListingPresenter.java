/*
 * Runs the listing screen's network work: each public method starts one RxJava request through the
 * CMS or CRM repository on an io thread, observes it on the Android main thread, registers the
 * subscription with addDisposable, and reports the outcome through ListingView. Opening an asset
 * is a chain: checkEntitlements confirms access, then, when parental controls apply,
 * getAssetDetails compares age ratings and either asks the view for a PIN or proceeds;
 * checkParentalPin verifies a PIN and sets a flag in AppUtils that later checks read to skip the
 * prompt. Other methods page playlists, read or toggle favourites, and fetch trailer video info.
 */
package uk.brinerix.template.mvp.listing;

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
import uk.brinerix.template.models.dto.GetIsFavouriteResponse;
import uk.brinerix.template.models.dto.MenuOptionResponse;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.PlaylistAssetsResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class ListingPresenter extends BasePresenter {

    // region Vars

    private ListingView view;
    /**
     * CMS source for menu options, playlist references and pages, asset details and trailer video.
     */
    private CmsRepository repository;
    /**
     * Used only by the three favourite methods; the entitlement and PIN checks create their own
     * CrmRepositoryImpl instead.
     */
    private CrmRepository crmRepository;

    // endregion

    public ListingPresenter(ListingView view, CmsRepository repository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.repository = repository;
        this.crmRepository = crmRepository;
    }

    /**
     * Requests one page of menu-option content, offset and limit passed straight to the
     * repository; the view gets displayContent only when the screen has at least one block.
     */
    public void loadListingContent(int offset, int limit) {
        view.displayLoading(true);
        repository
                .fetchMenuOption(
                        getAuthToken(),
                        getAppLanguage(),
                        "android",
                        ApiUtils.deviceLayout,
                        offset,
                        limit
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<MenuOptionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the base presenter's addDisposable is
                        // the same first step in every observer below.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MenuOptionResponse response) {
                        // A response with data but a null or empty block list falls to the else
                        // branch, the same as one with no data at all.
                        if (response.getData() != null
                                && response.getData().getScreen().getBlocks() != null
                                && !response.getData().getScreen().getBlocks().isEmpty()) {
                            view.displayContent(response.getData());
                        } else {
                            // The else branch also covers null data, so insertLocalOptions is only
                            // reached when there is a menu option source to read.
                            if (response.getData() != null)
                                insertLocalOptions(response.getData().getMenuOption());
                            view.displayNoContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When isSessionExpired reports true the handler returns before touching
                        // the view, so neither the loading state nor the error is shown here.
                        if (isSessionExpired(e))
                            return;

                        view.displayLoading(false);
                        // Fully qualified because the unqualified name Error would resolve to
                        // java.lang.Error.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));

                    }
                });
    }

    /**
     * Resolves a playlist reference into menu options; unlike loadListingContent it clears loading
     * on success and passes the menu option to insertLocalOptions in both branches before choosing
     * displayPlaylistRefContent or displayNoContent.
     */
    public void loadPlaylistRef(String playlistRef) {
        view.displayLoading(true);
        repository.fetchPlaylistRef(
                getAuthToken(),
                getAppLanguage(),
                playlistRef
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<MenuOptionResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MenuOptionResponse response) {
                        view.displayLoading(false);
                        if (response.getData() != null
                                && response.getData().getScreen().getBlocks() != null
                                && !response.getData().getScreen().getBlocks().isEmpty()) {
                            Options groupInfo = response.getData().getMenuOption();

                            insertLocalOptions(groupInfo);

                            view.displayPlaylistRefContent(groupInfo);
                        } else {
                            if (response.getData() != null)
                                insertLocalOptions(response.getData().getMenuOption());
                            view.displayNoContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.displayLoading(false);
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    /**
     * Fetches a further playlist page from a ready-made URL, sending no auth token; receivedWidget
     * is handed back unchanged so the view knows which widget the items belong to.
     */
    public void loadMoreForPlaylist(BasicWidget receivedWidget, String url) {
        repository.fetchPlaylistPage(
                getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                url
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<PlaylistAssetsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(PlaylistAssetsResponse response) {
                        List<Contents> playlistItems = response.getContents();
                        // The next-page URL comes from the response and travels with the items so
                        // the view can request the page after this one.
                        String nextPage = ParsingUtils.parsePlaylistNextPageUrl(response);

                        // An empty page is treated as the end of the playlist rather than as an
                        // error.
                        if (playlistItems.isEmpty()) {
                            view.displayNoMoreAssetsForPlaylist(receivedWidget);
                        } else {
                            view.displayPlaylistPage(receivedWidget, playlistItems, nextPage);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoading(false);
                        if (isSessionExpired(e))
                            return;
                    }
                });
    }

    /**
     * Confirms the user may open the asset at locator before the view acts on the click; content
     * and videoList are only carried through to whichever view callback ends the chain.
     */
    public void checkEntitlements(String locator, Contents content, ArrayList<Contents> videoList) {
        view.displayLoading(true);
        new CrmRepositoryImpl()
                .checkAssetEntitlements(
                        getAuthToken(),
                        getAppLanguage(),
                        getAccountToken(),
                        "android",
                        locator
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after success or error, which is why neither handler below clears the
                    // loading indicator itself.
                    view.displayLoading(false);
                })
                .subscribeWith(new SingleObserver<AssetEntitlementResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetEntitlementResponse response) {
                        // A null response, null data or an empty entitlement list all count as not
                        // entitled.
                        if (response == null
                                || response.getData() == null
                                || response.getData().size() == 0) {
                            view.onError(
                                    new uk.brinerix.template.models.dto.Error(
                                            loadString(App.getInstance().getResources().getString(R.string.not_entitled))
                                    )
                            );
                        } else {
                            // The age-rating lookup happens only when parental controls are active
                            // and the setting id is non-zero; otherwise the click proceeds at once
                            // with playNextAutomatically false.
                            if (hasParentalControlsActive() && getUserInfo().getParentalControls().getSetting().getId() != 0) {
                                getAssetDetails(locator, content, videoList);
                            } else {
                                view.goToDealWithClick(content, videoList, false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Loads the asset to read its age ratings and decide whether a PIN is needed; locator, the
     * null argument, "200" and the playlist id go to fetchAssetDetails as given.
     */
    private void getAssetDetails(String locator, Contents content, ArrayList<Contents> videoList) {
        repository.fetchAssetDetails(
                getAppLanguage(),
                "android",
                ApiUtils.deviceLayout,
                locator,
                null,
                "200",
                content.getPlaylistId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AssetResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AssetResponse response) {
                        AccountInfoResponse.Setting setting = getUserInfo().getParentalControls().getSetting();
                        // No rating for the user's country also requires the PIN
                        boolean showPopup = true;
                        // Only the first rating matching the user's country is examined. Example:
                        // setting level 12, matching rating level 15 gives 15 <= 12 false, so
                        // showPopup stays true; a rating of 12 or lower clears it.
                        for (AgeRating ageRatings : response.getData().getAsset().getAgeRating()) {
                            if (ageRatings.getCountryCode().equals(setting.getCountryCode())) {
                                if (ageRatings.getLevel() <= setting.getLevel())
                                    showPopup = false;
                                break;
                            }
                        }

                        // Once a PIN has been accepted the AppUtils flag is set, so later
                        // restricted assets go straight to goToDealWithClick.
                        if (showPopup && !AppUtils.hasInsertedParentalPin()) {
                            view.displayPinPopup(content, videoList);
                        } else {
                            view.goToDealWithClick(content, videoList, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    /**
     * Verifies a PIN entered in the popup; if one was already accepted it reports access at once
     * without a request.
     */
    public void checkParentalPin(String parentalPin, Contents contents, ArrayList<Contents> videoList) {
        if (AppUtils.hasInsertedParentalPin()) {
            view.displayLoading(false);
            view.onPinCheck(true, null, contents, videoList);
            return;
        }

        view.displayLoading(true);
        new CrmRepositoryImpl()
                .checkParentalPin(
                        getAuthToken(),
                        getAppLanguage(),
                        getAccountToken(),
                        "android",
                        parentalPin
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The flag is set before the view is told, so any check the view starts
                        // from onPinCheck already sees it.
                        AppUtils.setHasInsertedParentalPin(true);
                        view.displayLoading(false);
                        view.onPinCheck(true, null, contents, videoList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.displayLoading(false);
                        // A rejected or failed check reports access false with the error's
                        // description for the view to show.
                        view.onPinCheck(false, ApiUtils.getErrorFromThrowable(e).getDescription(), contents, videoList);
                    }
                });
    }

    /**
     * Asks whether assetId is a favourite; a non-zero favourite value, for example 1, becomes true
     * in updateFavourite.
     */
    public void getIsFavourite(int assetId) {
        crmRepository
                .getIsFavourite(
                        getAuthToken(),
                        getAppLanguage(),
                        getAccountToken(),
                        "android",
                        assetId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<GetIsFavouriteResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(GetIsFavouriteResponse data) {
                        view.updateFavourite(assetId, data.getData().getFavourite() != 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors other than session expiry produce no view update.
                        if (isSessionExpired(e))
                            return;
                    }
                });
    }

    /**
     * Adds assetId to favourites; the response's success flag becomes the new favourite state, and
     * its description is shown as a toast.
     */
    public void setFavourite(int assetId) {
        crmRepository
                .setFavourite(
                        getAuthToken(),
                        getAppLanguage(),
                        getAccountToken(),
                        "android",
                        assetId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData data) {
                        view.updateFavourite(assetId, data.getSuccessResponse().isSuccess());
                        view.showToastMessage(data.getSuccessResponse().getDescription());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        // On failure the view is told it may attempt a favourite change again.
                        view.setCanUpdateFavourite(true);
                    }
                });
    }

    /**
     * Mirrors setFavourite: a successful removal reports isFavourite false, a failed one true.
     */
    public void removeFavourite(int assetId) {
        crmRepository
                .removeFavourite(
                        getAuthToken(),
                        getAppLanguage(),
                        getAccountToken(),
                        "android",
                        assetId
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData data) {
                        view.updateFavourite(assetId, !data.getSuccessResponse().isSuccess());
                        view.showToastMessage(data.getSuccessResponse().getDescription());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.setCanUpdateFavourite(true);
                    }
                });
    }

    @Override
    public void detach() {
        super.detach();
        view.displayLoading(false);
    }

    /**
     * Looks up the trailer for an item; every path that finds nothing to play reports
     * onVideoInfo(null, null).
     */
    public void getTrailer(Contents receivedContents) {
        if (receivedContents == null || receivedContents.getStreams() == null || receivedContents.getStreams().size() == 0) {
            view.onVideoInfo(null, null);
            return;
        }

        String trailerId = null;
        // The first stream whose type equals "trailer", ignoring case, supplies the id; any later
        // trailer streams are ignored.
        for (VideoInfo videoInfo : receivedContents.getStreams()) {
            if (videoInfo.getType().equalsIgnoreCase("trailer")) {
                trailerId = videoInfo.getId();
                break;
            }
        }

        if (trailerId == null) {
            view.onVideoInfo(null, null);
            return;
        }

        repository
                .fetchVideo(
                        getAuthToken(),
                        getAppLanguage(),
                        "android",
                        ApiUtils.deviceLayout,
                        receivedContents.getId() + "",
                        trailerId,
                        receivedContents.getPlaylistId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<VideoInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(VideoInfoResponse o) {
                        // The original item is returned alongside the video info so the view can
                        // tie the trailer to it.
                        view.onVideoInfo(o, receivedContents);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isSessionExpired(e))
                            return;

                        view.onVideoInfo(null, null);
                    }
                });
    }
}
