/*
 * Carries a VideoInfo.AdTargetingParameter through an Android Parcel as an identity key followed
 * by its name and value strings. The Ads wrapper calls write and read once per list element with
 * its own IdentityCollection; writeToParcel and CREATOR cover a parameter parcelled alone, each
 * with a fresh collection. Only name and value travel, so the cached targeting data is absent on a
 * rebuilt parameter until it is fetched again.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$AdTargetingParameter$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter> {

	private uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$0;

	public VideoInfo$AdTargetingParameter$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$2) {
		adTargetingParameter$$0 = adTargetingParameter$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(adTargetingParameter$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // A second sighting of the same instance in one pass is written as its key alone; for a
        // list holding one parameter twice, the reader returns the same rebuilt object for both
        // slots.
        int identity$$0 = identitiesMap$$0.getKey(adTargetingParameter$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        identity$$0 = identitiesMap$$0.put(adTargetingParameter$$1);

        parcel$$1.writeInt(identity$$0);
        // name then value, matching read; Parcel.writeString accepts null and readString gives it
        // back as null.
        parcel$$1.writeString(adTargetingParameter$$1.name);
        parcel$$1.writeString(adTargetingParameter$$1.value);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter getParcel() {
		return adTargetingParameter$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        // Fields are assigned after construction, so this path depends on the public no-argument
        // constructor.
        final uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter adTargetingParameter$$3 = new uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter();

        identitiesMap$$1.put(reservation$$0, adTargetingParameter$$3);

        adTargetingParameter$$3.name = parcel$$2.readString();
        adTargetingParameter$$3.value = parcel$$2.readString();


        // Registered again under the key read from the parcel so later back-references in this
        // stream resolve to this object.
        identitiesMap$$1.put(identity$$1, adTargetingParameter$$3);

        return adTargetingParameter$$3;
    }

	public static final Creator<VideoInfo$AdTargetingParameter$$Parcelable> CREATOR = new Creator<VideoInfo$AdTargetingParameter$$Parcelable>() {

		@Override
        public VideoInfo$AdTargetingParameter$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$AdTargetingParameter$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$AdTargetingParameter$$Parcelable[] newArray(int size) {
            return new VideoInfo$AdTargetingParameter$$Parcelable[size];
        }

	};

}
