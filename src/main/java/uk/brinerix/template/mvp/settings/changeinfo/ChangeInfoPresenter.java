/*
 * Drives the change-info screen through ChangeInfoView. updateProfileMaster sends the account
 * fields as one JSON body and stores the returned user info. updateProfile sends request bodies
 * and picks the rename call or the avatar upload call depending on whether an avatar is given.
 * Both then call loadUpdatedProfile, which fetches all profiles, refreshes the selected profile if
 * it is the one that changed, and passes it to displayProfileUpdated. Loading is shown when a
 * request starts and hidden when the chain ends, except when onRequestError finds an expired
 * session, and each subscription is registered through addDisposable.
 */
package uk.brinerix.template.mvp.settings.changeinfo;

import java.io.IOException;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.api.utils.JsonUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;

/**
 * Sends the edited account details (master profile) or profile name and email (other profiles),
 * then reloads the profiles and hands the updated one to the view. Empty required fields are
 * refused before any request.
 */
public class ChangeInfoPresenter extends BasePresenter {

    private ChangeInfoView view;
    private CrmRepositoryImpl repository;

    public ChangeInfoPresenter(ChangeInfoView view, CrmRepositoryImpl repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    /**
     * The username is sent under the "email" key. Only username and name are required and trimmed;
     * address, country, gender and birth date are sent as given.
     */
    public void updateProfileMaster(String username, String name, String address, String country, String gender, String birthDate) {
        if (username.trim().isEmpty() || name.trim().isEmpty()) {
            view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.required_field_key))));
            return;
        }

        view.displayLoading(true);
        repository.setProfile(getAccountToken(), getAuthToken(), getAppLanguage(), null,
                JsonUtils.convertFieldsToJson(new String[]{"email", "first_name", "address", "country", "gender", "birth_date"},
                        username.trim(), name.trim(), address, country, gender, birthDate))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AccountInfoResponse accountInfoResponse) {
                        // The stored user info is updated before the profile list is fetched, and
                        // loading stays on until that fetch ends.
                        userRepository.setUserInfo(accountInfoResponse.getData());
                        // -1 makes loadUpdatedProfile pick the master profile.
                        loadUpdatedProfile(-1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError(e);
                    }
                });
    }

    /**
     * A null avatar only renames the profile; otherwise the avatar is sent with the name.
     */
    public void updateProfile(int profileId, RequestBody name, RequestBody email, RequestBody avatar) {
        // Empty means null, a length of 0, or an unknown length (-1), so a name body of "" is
        // rejected with the required-field error.
        if (isEmpty(name)) {
            view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.required_field_key))));
            return;
        }

        view.displayLoading(true);
        Completable request = avatar == null ?
                repository.renameProfile(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android", profileId, name, email) :
                repository.updateProfileImage(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android", profileId, name, email, avatar);
        // Loading stays on after completion; loadUpdatedProfile hides it.
        addDisposable(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> loadUpdatedProfile(profileId), this::onRequestError));
    }

    /**
     * Finds the profile with the given id, or the master profile for -1, in a fresh profile list.
     */
    private void loadUpdatedProfile(int profileId) {
        // Uses the master account token, not the account token that updateProfileMaster sends.
        repository.getProfiles(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<ProfilesResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ProfilesResponse profilesResponse) {
                        view.displayLoading(false);
                        for (ProfilesResponse.Profile profile : profilesResponse.getProfiles()) {
                            // The first match wins: with -1, the first master profile in the list;
                            // otherwise the profile with that id.
                            if (profileId == -1 ? profile.isMaster() : profile.getId() == profileId) {
                                // The stored selected profile is replaced only when it is the one
                                // just updated, so the session keeps its current data.
                                if (getSelectedProfile() != null && getSelectedProfile().getId() == profile.getId()) {
                                    setSelectedProfile(profile);
                                }
                                view.displayProfileUpdated(profile);
                                return;
                            }
                        }
                        // Reached when no profile matches, for example when the id is not in the
                        // fresh list.
                        view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.error_occurred_key))));
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError(e);
                    }
                });
    }

    private void onRequestError(Throwable e) {
        // For an expired session it returns at once, without hiding loading or showing an error.
        if (isSessionExpired(e)) {
            return;
        }
        view.displayLoading(false);
        view.onError(ApiUtils.getErrorFromThrowable(e));
    }

    private static boolean isEmpty(RequestBody body) {
        try {
            // A body whose length cannot be read counts as empty.
            return body == null || body.contentLength() <= 0;
        } catch (IOException e) {
            return true;
        }
    }

    @Override
    protected void detach() {
        // Loading is also hidden, so a screen left in the middle of a request does not keep its
        // loading indicator.
        super.detach();
        view.displayLoading(false);
    }
}
