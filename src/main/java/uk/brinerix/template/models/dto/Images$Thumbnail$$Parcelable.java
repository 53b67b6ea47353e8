/*
 * Serialises one Images.Thumbnail, made up only of a url string, into and out of an Android
 * Parcel. The Images wrapper calls the static write and read, passing the IdentityCollection it
 * shares across all six image fields. writeToParcel and CREATOR instead begin with a fresh
 * collection. Each object is written as a key plus url, or as the key alone if the instance
 * already appeared in that pass.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Thumbnail$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Thumbnail> {

    /**
     * createFromParcel builds its own empty identity map, so a standalone Thumbnail never resolves
     * keys from an outer Images pass.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images.Thumbnail thumbnail;

    public Images$Thumbnail$$Parcelable(final uk.brinerix.template.models.dto.Images.Thumbnail thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(thumbnail, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images.Thumbnail getParcel() {
        return thumbnail;
    }

    public static void write(final uk.brinerix.template.models.dto.Images.Thumbnail thumbnail, final Parcel parcel,
                             final int flags, final IdentityCollection identityMap) {
        // When getKey finds this instance already written (any value but -1), the method writes
        // that key and returns without writing the url again.
        final int identity = identityMap.getKey(thumbnail);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // Writing the key first lets read decide, before touching the url, whether it is looking
        // at a new object or a back-reference.
        parcel.writeInt(identityMap.put(thumbnail));
        parcel.writeString(thumbnail.url);
    }

    public static uk.brinerix.template.models.dto.Images.Thumbnail read(
            final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        // A key already held points at a Thumbnail decoded earlier in this parcel. If the key is
        // still only a reservation, the code stops with the loop exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images.Thumbnail) identityMap.get(identity);
        }
        // The Thumbnail is stored as soon as it is created, under a freshly reserved key, before
        // its url is read, so lookups during decoding can reach it.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images.Thumbnail thumbnail = new uk.brinerix.template.models.dto.Images.Thumbnail();
        identityMap.put(key, thumbnail);
        thumbnail.url = parcel.readString();
        // The finished Thumbnail is then filed under the key read from the parcel, so a repeated
        // key yields this same object.
        identityMap.put(identity, thumbnail);
        return thumbnail;
    }
}
