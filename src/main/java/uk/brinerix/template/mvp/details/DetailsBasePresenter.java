package uk.brinerix.template.mvp.details;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Presenter base of the details screens. Favourite changes are tracked apart from the other
 * requests, so leaving the screen need not cancel a change that is still being saved.
 */
public class DetailsBasePresenter extends BasePresenter {
    private CompositeDisposable favouriteDisposable = new CompositeDisposable();

    protected DetailsBasePresenter(boolean initCompositeDisposable) {
        super(initCompositeDisposable);
    }

    void addFavoriteDisposable(Disposable disposable) {
        favouriteDisposable.add(disposable);
    }

    void detachFavouriteDisposable() {
        favouriteDisposable.dispose();
        favouriteDisposable = new CompositeDisposable();
    }
}
