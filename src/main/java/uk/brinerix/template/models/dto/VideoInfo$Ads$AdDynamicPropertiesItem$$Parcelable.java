/*
 * Carries a VideoInfo.Ads.AdDynamicPropertiesItem through an Android Parcel as an identity key
 * followed by its name and value strings. The Ads wrapper calls write and read for each entry of
 * its parameters list, passing its own IdentityCollection, so repeats inside that list collapse to
 * a single instance. writeToParcel and CREATOR parcel one item alone with a fresh collection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem> {

	private uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$0;

	public VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$2) {
		adDynamicPropertiesItem$$0 = adDynamicPropertiesItem$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(adDynamicPropertiesItem$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // A -1 from getKey means this item is new to the pass; anything else is written as a bare
        // key and the method returns.
        int identity$$0 = identitiesMap$$0.getKey(adDynamicPropertiesItem$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        // put assigns the next key and records the item, so a later sighting of it in this pass
        // takes the branch above.
        identity$$0 = identitiesMap$$0.put(adDynamicPropertiesItem$$1);

        parcel$$1.writeInt(identity$$0);
        // name then value, matching read; a null string is written and read back as null by
        // Parcel.
        parcel$$1.writeString(adDynamicPropertiesItem$$1.name);
        parcel$$1.writeString(adDynamicPropertiesItem$$1.value);
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem getParcel() {
		return adDynamicPropertiesItem$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an item still under construction, which read treats as a
            // fatal instance loop.
            if (identitiesMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        final uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem adDynamicPropertiesItem$$3 = new uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem();

        // The empty item is stored under the reserved key before its strings are read, then under
        // the parcel's key below.
        identitiesMap$$1.put(reservation$$0, adDynamicPropertiesItem$$3);

        adDynamicPropertiesItem$$3.name = parcel$$2.readString();
        adDynamicPropertiesItem$$3.value = parcel$$2.readString();


        identitiesMap$$1.put(identity$$1, adDynamicPropertiesItem$$3);

        return adDynamicPropertiesItem$$3;
    }

	public static final Creator<VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable> CREATOR = new Creator<VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable>() {

		@Override
        public VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable[] newArray(int size) {
            return new VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable[size];
        }

	};

}
