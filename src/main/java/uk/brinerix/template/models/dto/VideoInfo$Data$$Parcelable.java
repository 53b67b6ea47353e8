/*
 * Carries VideoInfo.Data through an Android Parcel as an identity key followed by thirteen strings
 * and one int. The Drm wrapper reaches it by calling write and read with its own
 * IdentityCollection, so a Data shared by several Drm objects in one pass is written once.
 * writeToParcel and CREATOR handle a Data parcelled alone with a fresh collection, and read fills
 * the fields in write's exact order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Data$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Data> {

	private uk.brinerix.template.models.dto.VideoInfo.Data data$$0;

	public VideoInfo$Data$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Data data$$2) {
		data$$0 = data$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(data$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.Data data$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // Not -1 means this Data was already written in this pass, so only its key is needed.
        int identity$$0 = identitiesMap$$0.getKey(data$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        identity$$0 = identitiesMap$$0.put(data$$1);

        parcel$$1.writeInt(identity$$0);
        // Wire order differs from the declaration order in VideoInfo.Data, so adding or moving a
        // field means changing read at the same position.
        parcel$$1.writeString(data$$1.licenseUrl);
        parcel$$1.writeString(data$$1.contentKey);
        parcel$$1.writeString(data$$1.streamid);
        parcel$$1.writeString(data$$1.vcas);
        parcel$$1.writeString(data$$1.certificate);
        parcel$$1.writeString(data$$1.customData);
        parcel$$1.writeString(data$$1.drmserverurl);
        parcel$$1.writeString(data$$1.userdata);
        parcel$$1.writeString(data$$1.drmackserverurl);
        parcel$$1.writeString(data$$1.cpname);
        // heartbeatperiod is the only int, eleventh in the stream; read must call readInt at
        // exactly that step, since a readString there would misread it and every string after it.
        parcel$$1.writeInt(data$$1.heartbeatperiod);
        parcel$$1.writeString(data$$1.heartbeaturl);
        parcel$$1.writeString(data$$1.portalid);
        parcel$$1.writeString(data$$1.asset);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.Data getParcel() {
		return data$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.Data read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                // A reserved key marks a Data still being built; read stops with an instance-loop
                // error.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        final uk.brinerix.template.models.dto.VideoInfo.Data data$$3 = new uk.brinerix.template.models.dto.VideoInfo.Data();

        // Stored under the reserved key before any field is read, and under the parcel's key once
        // all fourteen are set.
        identitiesMap$$1.put(reservation$$0, data$$3);

        data$$3.licenseUrl = parcel$$2.readString();
        data$$3.contentKey = parcel$$2.readString();
        data$$3.streamid = parcel$$2.readString();
        data$$3.vcas = parcel$$2.readString();
        data$$3.certificate = parcel$$2.readString();
        data$$3.customData = parcel$$2.readString();
        data$$3.drmserverurl = parcel$$2.readString();
        data$$3.userdata = parcel$$2.readString();
        data$$3.drmackserverurl = parcel$$2.readString();
        data$$3.cpname = parcel$$2.readString();
        data$$3.heartbeatperiod = parcel$$2.readInt();
        data$$3.heartbeaturl = parcel$$2.readString();
        data$$3.portalid = parcel$$2.readString();
        data$$3.asset = parcel$$2.readString();


        identitiesMap$$1.put(identity$$1, data$$3);

        return data$$3;
    }

	public static final Creator<VideoInfo$Data$$Parcelable> CREATOR = new Creator<VideoInfo$Data$$Parcelable>() {

		@Override
        public VideoInfo$Data$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Data$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$Data$$Parcelable[] newArray(int size) {
            return new VideoInfo$Data$$Parcelable[size];
        }

	};

}
