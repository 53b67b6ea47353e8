/*
 * Sends profile requests to CrmRepository on the io scheduler and reports back to ProfileView on
 * the main thread, showing the loading state during each request. Creating a profile and changing
 * an avatar both go through save. save chains a fresh fetch of the profile list after the change
 * and picks the affected profile out of it. It also refreshes the stored selected profile when
 * that is the one changed. Every subscription is handed to addDisposable, and failures go through
 * onRequestError.
 */
package uk.brinerix.template.mvp.profiles;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.repositories.CrmRepository;

/**
 * Creates, changes the avatar of and deletes the account's profiles, and lists the avatars to
 * choose from. After a change the profiles are fetched again, so the view gets the stored profile.
 */
public class ProfilePresenter extends BasePresenter {

    private ProfileView view;
    private CrmRepository repository;

    public ProfilePresenter(ProfileView view, CrmRepository repository) {
        super(true);
        this.view = view;
        this.repository = repository;
    }

    public void loadAvatars() {
        view.displayLoading(true);
        // The avatar list is requested with the "android" string, the same value every request
        // here sends.
        repository.getAvatars("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new SingleObserver<AvatarsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(AvatarsResponse avatarsResponse) {
                        view.displayLoading(false);
                        view.displayAvatars(avatarsResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        onRequestError(e);
                    }
                });
    }

    /**
     * An empty name is refused before any request.
     */
    public void createProfile(String name, ProfilesResponse.Profile.Avatar avatar) {
        // A null or whitespace-only name gets the localised required field message, and no request
        // is sent.
        if (name == null || name.trim().isEmpty()) {
            view.onError(new Error(loadString(App.getInstance().getApplicationContext().getString(R.string.required_field_key))));
            return;
        }
        // The name is sent trimmed, and without an avatar its part is null. -1 makes save pick the
        // profile with the highest id.
        save(repository.createProfileWithAvatar(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android",
                text(name.trim()), null, avatar != null ? text(String.valueOf(avatar.getId())) : null), -1);
    }

    public void updateProfileAvatar(ProfilesResponse.Profile profile, ProfilesResponse.Profile.Avatar avatar) {
        // The name is sent unchanged along with the new avatar id; save then looks the profile up
        // by its own id.
        save(repository.updateProfileImage(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android",
                profile.getId(), text(profile.getName()), null, text(String.valueOf(avatar.getId()))), profile.getId());
    }

    public void deleteProfile(ProfilesResponse.Profile profile) {
        view.displayLoading(true);
        addDisposable(repository.deleteProfile(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android", profile.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    view.displayLoading(false);
                    // null tells the view that the profile is gone.
                    view.onProfileSaved(null);
                }, this::onRequestError));
    }

    /**
     * Runs the request, then hands the view the profile with the given id, or the newest profile
     * for -1.
     */
    private void save(Completable request, int profileId) {
        view.displayLoading(true);
        // andThen fetches the profiles only once the change completes. If the change fails, the
        // fetch never runs and the error reaches onRequestError.
        addDisposable(request.andThen(repository.getProfiles(getAuthToken(), getAppLanguage(), getMasterAccountToken(), "android"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profilesResponse -> {
                    view.displayLoading(false);
                    ProfilesResponse.Profile saved = null;
                    for (ProfilesResponse.Profile profile : profilesResponse.getProfiles()) {
                        // For -1 the highest id wins, so ids 3, 7, 5 give 7. Otherwise the
                        // matching id wins, and with no match saved stays null.
                        if (profileId == -1 ? saved == null || profile.getId() > saved.getId() : profile.getId() == profileId) {
                            saved = profile;
                        }
                    }
                    // Keeps the stored selected profile in step when it is the one just changed.
                    if (saved != null && getSelectedProfile() != null && getSelectedProfile().getId() == saved.getId()) {
                        setSelectedProfile(saved);
                    }
                    view.onProfileSaved(saved);
                }, this::onRequestError));
    }

    private void onRequestError(Throwable e) {
        // When isSessionExpired reports true, the view is neither updated nor told of the error.
        if (isSessionExpired(e)) {
            return;
        }
        view.displayLoading(false);
        view.onError(ApiUtils.getErrorFromThrowable(e));
    }

    /**
     * Wraps a string as a text/plain request body for the create and update calls.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    @Override
    public void detach() {
        super.detach();
        // Loading is hidden after detaching, whatever request was still running.
        view.displayLoading(false);
    }
}
