/*
 * Carries VideoInfo.VideoProviderDetails through an Android Parcel as an identity key followed by
 * four strings. The VideoInfo wrapper calls write and read with its shared IdentityCollection, so
 * one provider object referenced more than once in a pass is written once. writeToParcel and
 * CREATOR handle a provider parcelled alone with a fresh collection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$VideoProviderDetails$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails> {

	private uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$0;

	public VideoInfo$VideoProviderDetails$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$2) {
		videoProviderDetails$$0 = videoProviderDetails$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(videoProviderDetails$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // -1 means not yet written in this pass; otherwise only the key goes out.
        int identity$$0 = identitiesMap$$0.getKey(videoProviderDetails$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        identity$$0 = identitiesMap$$0.put(videoProviderDetails$$1);

        parcel$$1.writeInt(identity$$0);
        // Wire order is accountId, policyKey, clientId, name, which matches neither the field
        // declarations nor the four-argument constructor; read follows this order, so both sides
        // must change together.
        parcel$$1.writeString(videoProviderDetails$$1.accountId);
        parcel$$1.writeString(videoProviderDetails$$1.policyKey);
        parcel$$1.writeString(videoProviderDetails$$1.clientId);
        parcel$$1.writeString(videoProviderDetails$$1.name);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails getParcel() {
		return videoProviderDetails$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                // A reserved key signals an instance loop and ends the read with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        // The no-argument constructor is used here; the four-argument one plays no part in
        // unparcelling.
        final uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails videoProviderDetails$$3 = new uk.brinerix.template.models.dto.VideoInfo.VideoProviderDetails();

        identitiesMap$$1.put(reservation$$0, videoProviderDetails$$3);

        videoProviderDetails$$3.accountId = parcel$$2.readString();
        videoProviderDetails$$3.policyKey = parcel$$2.readString();
        videoProviderDetails$$3.clientId = parcel$$2.readString();
        videoProviderDetails$$3.name = parcel$$2.readString();


        // Registered under the parcel's key so later back-references in the stream resolve to this
        // object.
        identitiesMap$$1.put(identity$$1, videoProviderDetails$$3);

        return videoProviderDetails$$3;
    }

	public static final Creator<VideoInfo$VideoProviderDetails$$Parcelable> CREATOR = new Creator<VideoInfo$VideoProviderDetails$$Parcelable>() {

		@Override
        public VideoInfo$VideoProviderDetails$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$VideoProviderDetails$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$VideoProviderDetails$$Parcelable[] newArray(int size) {
            return new VideoInfo$VideoProviderDetails$$Parcelable[size];
        }

	};

}
