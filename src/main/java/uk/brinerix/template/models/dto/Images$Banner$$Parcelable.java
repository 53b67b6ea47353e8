/*
 * Moves one Images.Banner, which holds just a url string, through an Android Parcel. The Images
 * wrapper calls the static write and read with its shared IdentityCollection. writeToParcel and
 * CREATOR create a new collection when a Banner is parcelled on its own. Every object is written
 * as an int key followed by its url, unless the key alone suffices because the instance was
 * already sent.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Banner$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Banner> {

    /**
     * Each createFromParcel call starts an empty identity map, matching the fresh map used by
     * writeToParcel.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$Banner$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$Banner$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$Banner$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$Banner$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$Banner$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$Banner$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images.Banner banner;

    public Images$Banner$$Parcelable(final uk.brinerix.template.models.dto.Images.Banner banner) {
        this.banner = banner;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(banner, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images.Banner getParcel() {
        return banner;
    }

    public static void write(final uk.brinerix.template.models.dto.Images.Banner banner, final Parcel parcel, final int flags,
                             final IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this pass. Any other value is
        // written by itself, and the method stops.
        final int identity = identityMap.getKey(banner);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key is written ahead of the url so read can register the object first. The flags
        // argument is passed in but not consulted here.
        parcel.writeInt(identityMap.put(banner));
        parcel.writeString(banner.url);
    }

    public static uk.brinerix.template.models.dto.Images.Banner read(
            final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        // A known key returns the instance already rebuilt in this parcel. If the key is only
        // reserved, that instance is unfinished, and the code throws instead.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images.Banner) identityMap.get(identity);
        }
        // Reserving a key and storing the bare Banner before reading the url means a lookup made
        // during decoding already sees the object.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images.Banner banner = new uk.brinerix.template.models.dto.Images.Banner();
        identityMap.put(key, banner);
        banner.url = parcel.readString();
        // Mapping the parcel's key to the finished Banner makes repeats of that key resolve to
        // this instance.
        identityMap.put(identity, banner);
        return banner;
    }
}
