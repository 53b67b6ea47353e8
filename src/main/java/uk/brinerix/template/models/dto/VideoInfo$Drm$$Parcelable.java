/*
 * Carries VideoInfo.Drm through an Android Parcel: an identity key, the nested Data record written
 * by Data's own wrapper, then type and url. It is reached from the VideoInfo wrapper with a shared
 * IdentityCollection; writeToParcel and CREATOR start a fresh one when a Drm is parcelled alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Drm$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Drm> {

	private uk.brinerix.template.models.dto.VideoInfo.Drm drm$$0;

	public VideoInfo$Drm$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Drm drm$$2) {
		drm$$0 = drm$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(drm$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.Drm drm$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // A Drm already written in this pass goes out as its key only.
        int identity$$0 = identitiesMap$$0.getKey(drm$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        identity$$0 = identitiesMap$$0.put(drm$$1);

        parcel$$1.writeInt(identity$$0);
        // data goes first, so the whole Data record lies between this key and the type string;
        // read has to take it at the same point.
        VideoInfo$Data$$Parcelable.write(drm$$1.data, parcel$$1, flags$$0, identitiesMap$$0);
        parcel$$1.writeString(drm$$1.type);
        parcel$$1.writeString(drm$$1.url);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.Drm getParcel() {
		return drm$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.Drm read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        final uk.brinerix.template.models.dto.VideoInfo.Drm drm$$3 = new uk.brinerix.template.models.dto.VideoInfo.Drm();

        // The Drm is stored under its reserved key before Data is read, so nested reading that
        // refers back to it gets this instance.
        identitiesMap$$1.put(reservation$$0, drm$$3);

        drm$$3.data = VideoInfo$Data$$Parcelable.read(parcel$$2, identitiesMap$$1);
        drm$$3.type = parcel$$2.readString();
        drm$$3.url = parcel$$2.readString();


        identitiesMap$$1.put(identity$$1, drm$$3);

        return drm$$3;
    }

	public static final Creator<VideoInfo$Drm$$Parcelable> CREATOR = new Creator<VideoInfo$Drm$$Parcelable>() {

		@Override
        public VideoInfo$Drm$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Drm$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$Drm$$Parcelable[] newArray(int size) {
            return new VideoInfo$Drm$$Parcelable[size];
        }

	};

}
