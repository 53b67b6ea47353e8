/*
 * Carries a VideoInfo.Vast through an Android Parcel as an identity key followed by its timeoffset
 * and url strings. The Ads wrapper calls write and read once per entry of its vast list, sharing
 * its IdentityCollection, so the same Vast object listed twice comes back as one instance.
 * writeToParcel and CREATOR parcel a single Vast with a fresh collection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Vast$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Vast> {

	private uk.brinerix.template.models.dto.VideoInfo.Vast vast$$0;

	public VideoInfo$Vast$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Vast vast$$2) {
		vast$$0 = vast$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(vast$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.Vast vast$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // Any value other than -1 means this Vast was written earlier in the pass.
        int identity$$0 = identitiesMap$$0.getKey(vast$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        identity$$0 = identitiesMap$$0.put(vast$$1);

        parcel$$1.writeInt(identity$$0);
        // timeoffset precedes url on the wire, the reverse of their declaration in Vast; read
        // follows the wire order.
        parcel$$1.writeString(vast$$1.timeoffset);
        parcel$$1.writeString(vast$$1.url);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.Vast getParcel() {
		return vast$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.Vast read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                // A reserved key means an unfinished Vast, which stops the read with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        final uk.brinerix.template.models.dto.VideoInfo.Vast vast$$3 = new uk.brinerix.template.models.dto.VideoInfo.Vast();

        // Registered under the reserved key first, then under the parcel's key once both strings
        // are set.
        identitiesMap$$1.put(reservation$$0, vast$$3);

        vast$$3.timeoffset = parcel$$2.readString();
        vast$$3.url = parcel$$2.readString();


        identitiesMap$$1.put(identity$$1, vast$$3);

        return vast$$3;
    }

	public static final Creator<VideoInfo$Vast$$Parcelable> CREATOR = new Creator<VideoInfo$Vast$$Parcelable>() {

		@Override
        public VideoInfo$Vast$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Vast$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$Vast$$Parcelable[] newArray(int size) {
            return new VideoInfo$Vast$$Parcelable[size];
        }

	};

}
