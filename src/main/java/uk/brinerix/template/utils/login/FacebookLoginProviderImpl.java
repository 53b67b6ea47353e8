/*
 * Carries a Facebook access token and a language and turns them into a backend sign-in call. Being
 * Parcelable, it can be passed between screens and rebuilt with the same two values.
 */
package uk.brinerix.template.utils.login;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Single;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;

/**
 * Signs in at the backend with a Facebook access token.
 */
public class FacebookLoginProviderImpl implements LoginProvider {

    private final String token;
    private final String language;

    private FacebookLoginProviderImpl(String token, String language) {
        this.token = token;
        this.language = language;
    }

    /**
     * Builds a new provider on each call; nothing is cached.
     */
    public static FacebookLoginProviderImpl getInstance(String token, String language) {
        return new FacebookLoginProviderImpl(token, language);
    }

    @Override
    public ProviderType getProviderType() {
        return ProviderType.FACEBOOK;
    }

    @Override
    public Single<LoginSuccessResponse> login(CrmRepository repository) {
        // Sends the language, a fixed "android" platform string, this device's id and the token.
        return repository.loginWithFacebook(language, "android", AppUtils.getDeviceId(), token);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds only two strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
        dest.writeString(language);
    }

    public static final Parcelable.Creator<FacebookLoginProviderImpl> CREATOR = new Parcelable.Creator<FacebookLoginProviderImpl>() {
        @Override
        public FacebookLoginProviderImpl createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first read gets the token and the
            // second the language, matching the write order in writeToParcel.
            return new FacebookLoginProviderImpl(source.readString(), source.readString());
        }

        @Override
        public FacebookLoginProviderImpl[] newArray(int size) {
            return new FacebookLoginProviderImpl[size];
        }
    };
}
