/*
 * Lets a VideoInfo cross an Android Parcel by flattening it to ints and strings and rebuilding it
 * on the other side. The static write emits an identity key and then each field in a fixed order,
 * passing ads, provider and drm to their own wrappers' write with the same IdentityCollection;
 * read consumes the stream in that same order. Each top-level parcel gets a fresh
 * IdentityCollection, and an object met twice in one pass is written once and then referred to by
 * its key.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo> {

	private uk.brinerix.template.models.dto.VideoInfo videoInfo$$0;

	public VideoInfo$$Parcelable(uk.brinerix.template.models.dto.VideoInfo videoInfo$$2) {
		videoInfo$$0 = videoInfo$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(videoInfo$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo videoInfo$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // getKey gives -1 for an instance not yet written in this pass; any other value means it
        // was, so only the key goes out and the reader returns the instance it already built.
        int identity$$0 = identitiesMap$$0.getKey(videoInfo$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        // Registering before the fields go out lets a reference back to this object, reached while
        // its children are written, take the branch above instead of recursing without end.
        identity$$0 = identitiesMap$$0.put(videoInfo$$1);

        parcel$$1.writeInt(identity$$0);
        // This order is the wire format: read must take ads, provider, the seven strings, drm and
        // live in the same sequence, or every later value comes from the wrong position.
        VideoInfo$Ads$$Parcelable.write(videoInfo$$1.ads, parcel$$1, flags$$0, identitiesMap$$0);
        VideoInfo$VideoProviderDetails$$Parcelable.write(videoInfo$$1.provider, parcel$$1, flags$$0, identitiesMap$$0);
        parcel$$1.writeString(videoInfo$$1.name);
        parcel$$1.writeString(videoInfo$$1.format);
        parcel$$1.writeString(videoInfo$$1.mimetype);
        parcel$$1.writeString(videoInfo$$1.id);
        parcel$$1.writeString(videoInfo$$1.type);
        parcel$$1.writeString(videoInfo$$1.slug);
        parcel$$1.writeString(videoInfo$$1.url);
        VideoInfo$Drm$$Parcelable.write(videoInfo$$1.drm, parcel$$1, flags$$0, identitiesMap$$0);
        parcel$$1.writeInt(videoInfo$$1.live);
    }

	@Override
	public uk.brinerix.template.models.dto.VideoInfo getParcel() {
		return videoInfo$$0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        // A key still marked reserved names an object whose build has not finished, so the read
        // stops with an instance-loop error instead of returning it half-built.
        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        final uk.brinerix.template.models.dto.VideoInfo videoInfo$$3 = new uk.brinerix.template.models.dto.VideoInfo();

        identitiesMap$$1.put(reservation$$0, videoInfo$$3);

        videoInfo$$3.ads = VideoInfo$Ads$$Parcelable.read(parcel$$2, identitiesMap$$1);
        videoInfo$$3.provider = VideoInfo$VideoProviderDetails$$Parcelable.read(parcel$$2, identitiesMap$$1);
        videoInfo$$3.name = parcel$$2.readString();
        videoInfo$$3.format = parcel$$2.readString();
        videoInfo$$3.mimetype = parcel$$2.readString();
        videoInfo$$3.id = parcel$$2.readString();
        videoInfo$$3.type = parcel$$2.readString();
        videoInfo$$3.slug = parcel$$2.readString();
        videoInfo$$3.url = parcel$$2.readString();
        videoInfo$$3.drm = VideoInfo$Drm$$Parcelable.read(parcel$$2, identitiesMap$$1);
        videoInfo$$3.live = parcel$$2.readInt();


        identitiesMap$$1.put(identity$$1, videoInfo$$3);

        return videoInfo$$3;
    }

	public static final Creator<VideoInfo$$Parcelable> CREATOR = new Creator<VideoInfo$$Parcelable>() {

		@Override
        public VideoInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$$Parcelable[] newArray(int size) {
            return new VideoInfo$$Parcelable[size];
        }

	};

}
