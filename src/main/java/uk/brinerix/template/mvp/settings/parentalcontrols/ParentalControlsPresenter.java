/*
 * Loads age ratings and account data for the parental-controls screen and sends PIN check, PIN
 * reset and setting-change requests, reporting each result to ParentalControlsView on the main
 * thread. loadParentalControls fetches ratings first. It then either reads account info for the
 * account, when no profile is given, or fetches a profile's account info together with the profile
 * list. Both paths end in displayGotAgeRatings. Each subscription is registered with
 * addDisposable, and each error path first checks isSessionExpired, returning without touching the
 * view when it holds.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols;

import android.util.Pair;

import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.SuccessResponseWithData;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CmsRepository;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class ParentalControlsPresenter extends BasePresenter {
    private CrmRepository crmRepository;
    private CmsRepository cmsRepository;
    private ParentalControlsView view;

    public ParentalControlsPresenter(ParentalControlsView view, CmsRepository cmsRepository, CrmRepository crmRepository) {
        super(true);
        this.view = view;
        this.cmsRepository = cmsRepository;
        this.crmRepository = crmRepository;
    }

    @Override
    protected void detach() {
        super.detach();
        // Hides any loading dialog still shown for requests cut short by detaching.
        view.displayLoading(false);
    }

    /**
     * Load parental controls codes.<br>
     * If profile is null, start by loading account info, to know selected profile.<br>
     *
     * @param profile profile whose parental controls are loaded, or null
     */
    public void loadParentalControls(ProfilesResponse.Profile profile) {
        // Shown here and hidden by whichever later step ends the chain.
        view.displayLoading(true);
        cmsRepository
                .fetchAgeRatings(getAppLanguage(), "android", getUserCountry())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AgeRatingsResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull AgeRatingsResponse ageRatingsResponse) {
                        // A null profile means the account-level info is read; otherwise the
                        // profile's info and the profile list are fetched.
                        if (profile == null) {
                            getUserProfile(ageRatingsResponse);
                        } else {
                            loadAccountAndProfiles(ageRatingsResponse, profile);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // An expired session returns without hiding the loading dialog or
                        // reporting an error.
                        if (isSessionExpired(t)) return;

                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(t));
                    }
                });
    }

    public void setParentalControlsActive(boolean isEnabled) {
        // Only the local preference is written; the server is not contacted.
        SharedPreferencesUtils.setParentalControls(isEnabled);
    }

    /**
     * Resets PIN code.
     */
    public void resetPin(String profileToken) {
        view.displayLoading(true);
        crmRepository.recoverParentalPin(userRepository.getAuthToken(), getAppLanguage(), profileToken, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPinReset();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isSessionExpired(t)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(t));
                    }
                });
    }

    /**
     * Sends check Pin request.
     */
    public void checkParentalPin(String pin, String profileToken) {
        view.displayLoading(true);
        // On success the view reloads through onPinSetSuccessfully; on failure the error
        // description goes to onPinSetError, which reopens the popup.
        crmRepository.checkParentalPin(getAuthToken(), getAppLanguage(), profileToken, "android", pin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onComplete() {
                        view.displayLoading(false);
                        view.onPinSetSuccessfully();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isSessionExpired(t)) return;

                        view.displayLoading(false);
                        view.onPinSetError(ApiUtils.getErrorFromThrowable(t).getDescription());
                    }
                });
    }

// --------------------------------------------------------------
// Private methods
// --------------------------------------------------------------

    /**
     * Update Account Info, to retrieve account info & user profile.
     */
    private void getUserProfile(AgeRatingsResponse ageRatingsResponse) {
        // Queries with the account token rather than a profile token.
        crmRepository.getAccountInfo(getAuthToken(), getAccountToken(), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AccountInfoResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull AccountInfoResponse accountInfoResponse) {
                        saveUserAccountInfoIntoDb(accountInfoResponse.getData(), ageRatingsResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isSessionExpired(t)) return;

                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(t));
                        // Ratings are still delivered with null account data so the list appears;
                        // the view then keeps its baseline unset.
                        view.displayGotAgeRatings(null, ageRatingsResponse, null);
                    }
                });
    }

    /**
     * Update Account Info & Profiles to ensure that the logged in profile is refreshed
     */
    private void loadAccountAndProfiles(AgeRatingsResponse ageRatingsResponse, ProfilesResponse.Profile loggedInProfile) {
        // zip emits only when both calls succeed; if either fails, onError runs and no partial
        // result reaches the view.
        Single.zip(crmRepository.getAccountInfo(getAuthToken(), loggedInProfile.getToken(), "android")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                crmRepository.getProfiles(getAuthToken(), getAppLanguage(), getAccountToken(), "android")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()),
                Pair::new)
                .subscribe(new SingleObserver<Pair<AccountInfoResponse, ProfilesResponse>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull Pair<AccountInfoResponse, ProfilesResponse> accountInfoAndProfiles) {
                        AccountInfoResponse accountInfoResponse = accountInfoAndProfiles.first;
                        ProfilesResponse profilesResponse = accountInfoAndProfiles.second;
                        final int loggedInProfileId = loggedInProfile.getId();
                        ProfilesResponse.Profile newLoggedInProfile = null;
                        // Looks up the refreshed copy of the profile by id. Only when it is also
                        // the selected profile are the account data saved and the selected profile
                        // replaced. That save already calls displayGotAgeRatings with a null
                        // profile, so the view then gets a second call carrying the refreshed
                        // profile.
                        for(ProfilesResponse.Profile possibleMatch: profilesResponse.getProfiles()) {
                            if(possibleMatch.getId() == loggedInProfileId) {
                                newLoggedInProfile = possibleMatch;
                                if(getSelectedProfile().getId() == loggedInProfileId) {
                                    saveUserAccountInfoIntoDb(accountInfoResponse.getData(), ageRatingsResponse);
                                    setSelectedProfile(newLoggedInProfile);
                                }
                                break;
                            }
                        }

                        view.displayLoading(false);
                        // newLoggedInProfile stays null when no id matched, so the view keeps its
                        // current profile.
                        view.displayGotAgeRatings(accountInfoResponse.getData(), ageRatingsResponse, newLoggedInProfile);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        if (isSessionExpired(t)) return;

                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(t));
                    }
                });
    }

    /**
     * Stores the account data and its bookmarks, then reports the ratings with a null profile.
     */
    private void saveUserAccountInfoIntoDb(AccountInfoResponse.AccountData accountData, AgeRatingsResponse ageRatingsResponse) {
        userRepository.setUserInfo(accountData);
        userRepository.insertBookmarks(accountData.getBookmarks());

        view.displayLoading(false);
        view.displayGotAgeRatings(accountData, ageRatingsResponse, null);
    }

    /**
     * callback may be null, as the activity passes, and receives true or false with the outcome.
     */
    public void changeParentalControl(int parentalControlSettingId, String pin, ProfilesResponse.Profile profile, ListUtils.Applier<Boolean> callback) {
        view.displayLoading(true);
        crmRepository.changeParentalControl(
                getAuthToken(),
                getAppLanguage(),
                profile.getToken(),
                "android",
                parentalControlSettingId,
                pin
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<SuccessResponseWithData>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(@NonNull SuccessResponseWithData statusResponse) {
                        // The callback runs first, then loading is hidden and a full reload
                        // starts, which shows loading again, and the server's success description
                        // is toasted.
                        if(callback != null) callback.apply(true);
                        view.displayLoading(false);
                        loadParentalControls(profile);
                        view.displayToastMessage(statusResponse.getSuccessResponse().getDescription());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The callback hears of the failure even when the session has expired and
                        // nothing else is reported.
                        if(callback != null) callback.apply(false);
                        if (isSessionExpired(t)) return;
                        view.displayLoading(false);
                        view.onError(ApiUtils.getErrorFromThrowable(t));
                    }
                });
    }
}
