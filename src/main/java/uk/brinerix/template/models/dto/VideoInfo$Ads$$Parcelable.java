/*
 * Carries VideoInfo.Ads through an Android Parcel as an identity key, vmap, the
 * targeting-parameter list, the vast list, type and the parameters list, in that order. Each list
 * goes out as a count, with -1 for null, followed by one record per element through that element
 * type's own static write. All of them share one IdentityCollection, so an element repeated within
 * or across lists is written once and later referred to by key. read mirrors the sequence and
 * always rebuilds lists as ArrayList, whatever List type the source object held.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoInfo$Ads$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoInfo.Ads> {

	private uk.brinerix.template.models.dto.VideoInfo.Ads ads$$0;

	public VideoInfo$Ads$$Parcelable(uk.brinerix.template.models.dto.VideoInfo.Ads ads$$2) {
		ads$$0 = ads$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		write(ads$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(final uk.brinerix.template.models.dto.VideoInfo.Ads ads$$1, final android.os.Parcel parcel$$1, final int flags$$0, final IdentityCollection identitiesMap$$0) {
        // -1 means this instance has not been written in the current pass; otherwise the key alone
        // is enough for the reader.
        int identity$$0 = identitiesMap$$0.getKey(ads$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
            return;
        }

        identity$$0 = identitiesMap$$0.put(ads$$1);

        parcel$$1.writeInt(identity$$0);
        parcel$$1.writeString(ads$$1.vmap);
        // -1 keeps null apart from empty: a null list writes -1 and reads back as null, while an
        // empty one writes 0 and reads back as an empty ArrayList.
        if (ads$$1.adTargetingParameters == null) {
            parcel$$1.writeInt(-1);
        } else {
            // The count comes first because read uses it as its loop bound; a list of three
            // entries is stored as 3 followed by three element records.
            parcel$$1.writeInt(ads$$1.adTargetingParameters.size());
            for (uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter clazz$$2 : ads$$1.adTargetingParameters) {
                VideoInfo$AdTargetingParameter$$Parcelable.write(clazz$$2, parcel$$1, flags$$0, identitiesMap$$0);
            }
        }
        if (ads$$1.vast == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(ads$$1.vast.size());
            for (uk.brinerix.template.models.dto.VideoInfo.Vast clazz$$3 : ads$$1.vast) {
                VideoInfo$Vast$$Parcelable.write(clazz$$3, parcel$$1, flags$$0, identitiesMap$$0);
            }
        }
        // type sits between the vast and parameters lists, so moving it on one side only would
        // shift every value read after it.
        parcel$$1.writeString(ads$$1.type);
        if (ads$$1.parameters == null) {
            parcel$$1.writeInt(-1);
        } else {
            parcel$$1.writeInt(ads$$1.parameters.size());
            for (uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem clazz$$4 : ads$$1.parameters) {
                VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable.write(clazz$$4, parcel$$1, flags$$0, identitiesMap$$0);
            }
        }
    }

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public uk.brinerix.template.models.dto.VideoInfo.Ads getParcel() {
		return ads$$0;
	}

	public static uk.brinerix.template.models.dto.VideoInfo.Ads read(android.os.Parcel parcel$$2, final IdentityCollection identitiesMap$$1) {
        int identity$$1 = parcel$$2.readInt();

        if (identitiesMap$$1.containsKey(identity$$1)) {
            if (identitiesMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identitiesMap$$1.get(identity$$1);
        }

        int reservation$$0 = identitiesMap$$1.reserve();

        final uk.brinerix.template.models.dto.VideoInfo.Ads ads$$3 = new uk.brinerix.template.models.dto.VideoInfo.Ads();

        identitiesMap$$1.put(reservation$$0, ads$$3);

        ads$$3.vmap = parcel$$2.readString();
        int int$$0 = parcel$$2.readInt();
        java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter> list$$1;
        // Any negative count, not only -1, yields a null list.
        if (int$$0 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<uk.brinerix.template.models.dto.VideoInfo.AdTargetingParameter>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                // Elements are resolved through the shared map, so one written as a key-only
                // back-reference comes back as the same instance as its first occurrence.
                list$$1.add(VideoInfo$AdTargetingParameter$$Parcelable.read(parcel$$2, identitiesMap$$1));
            }
        }
        ads$$3.adTargetingParameters = list$$1;
        int int$$2 = parcel$$2.readInt();
        java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Vast> list$$3;
        if (int$$2 < 0) {
            list$$3 = null;
        } else {
            list$$3 = new ArrayList<uk.brinerix.template.models.dto.VideoInfo.Vast>(int$$2);
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                list$$3.add(VideoInfo$Vast$$Parcelable.read(parcel$$2, identitiesMap$$1));
            }
        }
        ads$$3.vast = list$$3;
        ads$$3.type = parcel$$2.readString();
        int int$$4 = parcel$$2.readInt();
        java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem> list$$5;
        if (int$$4 < 0) {
            list$$5 = null;
        } else {
            list$$5 = new ArrayList<uk.brinerix.template.models.dto.VideoInfo.Ads.AdDynamicPropertiesItem>(int$$4);
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                list$$5.add(VideoInfo$Ads$AdDynamicPropertiesItem$$Parcelable.read(parcel$$2, identitiesMap$$1));
            }
        }
        ads$$3.parameters = list$$5;

        // Registered under the key from the parcel once all three lists are filled, so later
        // references in the stream resolve here.
        identitiesMap$$1.put(identity$$1, ads$$3);

        return ads$$3;
    }

	public static final Creator<VideoInfo$Ads$$Parcelable> CREATOR = new Creator<VideoInfo$Ads$$Parcelable>() {

		@Override
        public VideoInfo$Ads$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
            return new VideoInfo$Ads$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

		@Override
        public VideoInfo$Ads$$Parcelable[] newArray(int size) {
            return new VideoInfo$Ads$$Parcelable[size];
        }

	};

}
