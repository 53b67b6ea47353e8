/*
 * Holds a Twitter token, secret and language so that a backend sign-in can be built, passed
 * between Android components in a Parcel, and run again later. login hands the three strings to
 * the repository, together with the fixed platform "android" and the device id. writeToParcel and
 * CREATOR must agree on the field order: token, then secret, then language.
 */
package uk.brinerix.template.utils.login;

import android.os.Parcel;
import android.os.Parcelable;

import io.reactivex.Single;
import uk.brinerix.template.models.dto.LoginSuccessResponse;
import uk.brinerix.template.repositories.CrmRepository;
import uk.brinerix.template.utils.AppUtils;

/**
 * Signs in at the backend with a Twitter token and its secret.
 */
public class TwitterLoginProviderImpl implements LoginProvider {

    private final String token;
    private final String secret;
    private final String language;

    private TwitterLoginProviderImpl(String token, String secret, String language) {
        this.token = token;
        this.secret = secret;
        this.language = language;
    }

    /**
     * No checks are made here; null values are stored and handed on to the repository unchanged.
     */
    public static TwitterLoginProviderImpl getInstance(String token, String secret, String language) {
        return new TwitterLoginProviderImpl(token, secret, language);
    }

    @Override
    public ProviderType getProviderType() {
        return ProviderType.TWITTER;
    }

    @Override
    public Single<LoginSuccessResponse> login(CrmRepository repository) {
        // The device id is read on every call instead of being stored, so it is never written to
        // the parcel.
        return repository.loginWithTwitter(language, "android", AppUtils.getDeviceId(), token, secret);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the three readString calls in createFromParcel, or the token and
        // secret would swap places after a round trip.
        dest.writeString(token);
        dest.writeString(secret);
        dest.writeString(language);
    }

    public static final Parcelable.Creator<TwitterLoginProviderImpl> CREATOR = new Parcelable.Creator<TwitterLoginProviderImpl>() {
        @Override
        public TwitterLoginProviderImpl createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads come back in the order they
            // were written.
            return new TwitterLoginProviderImpl(source.readString(), source.readString(), source.readString());
        }

        @Override
        public TwitterLoginProviderImpl[] newArray(int size) {
            return new TwitterLoginProviderImpl[size];
        }
    };
}
