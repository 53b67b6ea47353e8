/*
 * Loads the user's favourite channels page by page into one local list and adds or removes a
 * single channel from favourites. Both requests run on the io scheduler, deliver results on the
 * Android main thread, and register their Disposable with the inherited compositeDisposable. The
 * list is shared: getFavouriteChannels fills it, and toggleFavouriteOnAsset checks it to choose
 * between remove and set. The toggle therefore reflects only the channels that have been loaded or
 * toggled so far.
 */
package uk.brinerix.template.mvp.liveplayer.buttons;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.AssetListResponse;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Pagination;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.liveplayer.buttons.settings.sections.ViewFavouriteChannelsContentView;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ListUtils;

public class LivePlayerChannelsPresenter extends BasePresenter {

    private final CrmRepository crmRepository;
    private final ViewFavouriteChannelsContentView view;

    /**
     * Grows across calls, because each page is appended and never replaced, so the view gets
     * everything loaded so far.
     */
    private final List<Contents> favouriteChannels = new ArrayList<>();
    /**
     * Pagination from the last successful response; null means no page has loaded yet.
     */
    private Pagination nextFavouritesPage = null;


    public LivePlayerChannelsPresenter(CrmRepository crmRepository, ViewFavouriteChannelsContentView view) {
        super(true);
        this.crmRepository = crmRepository;
        this.view = view;
    }

    public void getFavouriteChannels(Layout section){

        // The first call asks for page "1" with limit "200". After a response reporting page 1 and
        // limit 200, the next call asks for page "2" with limit "200".
        String favouritesPageNext = (nextFavouritesPage == null ? "1" : String.valueOf(nextFavouritesPage.getPage() + 1));
        String favouritesLimit = (nextFavouritesPage == null ? "200" : String.valueOf(nextFavouritesPage.getLimit()));
        crmRepository.getFavourites(getAuthToken(), getAppLanguage(), getAccountToken(), "channels", "", section.getId(), favouritesPageNext, favouritesLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<AssetListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(AssetListResponse response) {
                        favouriteChannels.addAll(response.getData());
                        nextFavouritesPage = response.getPagination();
                        view.onFavouritesReceived(favouriteChannels);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the list and the pagination stay as they were, so a later
                        // call asks for the same page again.
                        view.onError(new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }

    public void toggleFavouriteOnAsset( final Contents channel ){

        Single<SuccessResponseWithData> request;
        // The lookup runs before the request is sent, and the found element is captured so that
        // onSuccess applies the matching local change.
        Contents favourite = ListUtils.findFirstOrNull( favouriteChannels, asset -> asset.getId() == channel.getId());
        if(favourite != null) {
            request = crmRepository.removeFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", channel.getId());
        }else{
            request = crmRepository.setFavourite(getAuthToken(), getAppLanguage(), getAccountToken(), "android", channel.getId());
        }

        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(SuccessResponseWithData response) {
                        // The local favourites list is updated so the next toggle reverses this one.
                        if (favourite != null) {
                            favouriteChannels.remove(favourite);
                        } else {
                            favouriteChannels.add(channel);
                        }
                        view.onFavouriteStatusChanged(channel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onError( new uk.brinerix.template.models.dto.Error(e.getLocalizedMessage()));
                    }
                });
    }
}
