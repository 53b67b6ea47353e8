/*
 * Signs the user out from the fingerprint screen: it calls the server logout, then the base
 * presenter's logout, and finally tells FingerprintView to hide loading and show logout success.
 */
package uk.brinerix.template.mvp.fingerprint;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

public class FingerprintPresenter extends BasePresenter {

    private CrmRepository repository;
    private FingerprintView view;

    public FingerprintPresenter(CrmRepository repository, FingerprintView view) {
        super(true);

        this.repository = repository;
        this.view = view;
    }

    @Override
    public void logout(Runnable onSuccess) {
        view.displayLoading(true);

        Runnable superCall = () -> {
            view.displayLoading(false);
            view.displayLogoutSuccess();
        };

        repository.logout(userRepository.getAuthToken(), userRepository.getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The qualified super reaches BasePresenter.logout. A plain super here
                        // would refer to the anonymous observer's own superclass, and calling
                        // logout unqualified would re-enter this override.
                        FingerprintPresenter.super.logout(superCall);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isSessionExpired(e)) {
                            FingerprintPresenter.super.logout(superCall);
                        }
                    }
                });
    }

    @Override
    protected void detach() {
        super.detach();

        view.displayLoading(false);
    }
}
