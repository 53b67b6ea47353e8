/*
 * Drives the profile-selection screen: it loads the profile list, loads account info for a chosen
 * profile, and signs the user out, reporting each result to SelectProfileView. Both repository
 * calls run as RxJava Singles on the io scheduler and deliver results on the Android main thread.
 * Each subscription is passed to addDisposable from BasePresenter, and the loading dialog is
 * toggled around every request.
 */
package uk.brinerix.template.mvp.profiles.selectprofile;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ListUtils;

public class SelectProfilePresenter extends BasePresenter {

    private SelectProfileView view;
    private CrmRepository repository;

    public SelectProfilePresenter(SelectProfileView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void loadProfiles() {
        view.displayLoading(true);
        // "android" is sent as a fixed platform argument alongside the auth, language and master
        // account values.
        repository.getProfiles(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ProfilesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfilesResponse result) {
                        view.displayLoading(false);
                        // Every profile gets the same accessibility label before the list reaches
                        // the view.
                        ListUtils.forEach(result.getProfiles(), profile -> profile.setNameContentDescription(App.getInstance().getString(R.string.appium_select_profile_profile_name)));
                        view.displayProfiles(result.getProfiles());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An expired session returns early, without hiding the loading dialog or
                        // showing an error toast from this screen.
                        if (isSessionExpired(e)) {
                            return;
                        }

                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(e));
                    }
                });
    }

    public void logout() {
        view.displayLoading(true);
        // The callback hides the dialog and lets the view restart the app.
        super.logout(() -> {
            view.displayLoading(false);
            view.onLogout();
        });
    }

    @Override
    protected void detach() {
        super.detach();
        // Hides the loading dialog after BasePresenter's own detach work, so no dialog stays
        // visible once the presenter is detached.
        view.displayLoading(false);
    }

    public int getMaxProfiles() {
        // The view compares the profile count with this limit to decide whether to show the add
        // tile.
        return getAppSettings().getProfilesLimit();
    }

    public void updateSelectedProfile(ProfilesResponse.Profile profile) {
        // The profile is stored, then its account info (parental controls among it) is fetched
        // under its token; the repository caches it before success is reported.
        setSelectedProfile(profile);
        // If the request fails, the profile stays stored from the previous line; the view only
        // shows a toast and stays open.
        view.displayLoadingAccountInfo(true);
        repository.getAccountInfo(getAuthToken(), getAccountToken(), "android").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse result) {
                        view.displayLoadingAccountInfo(false);
                        view.onAccountInfoSuccessful(profile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.displayLoadingAccountInfo(false);
                        view.onAccountInfoError();
                    }
                });
    }
}
