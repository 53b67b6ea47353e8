/*
 * Parcels a single Images.Square, whose one field is a url string. The Images wrapper drives the
 * static write and read with its shared IdentityCollection. writeToParcel and CREATOR start a new
 * collection for a Square parcelled independently. On the wire each object is an int key followed
 * by the url, or just the key when that instance was already written.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Square$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Square> {

    /**
     * Reading always begins with an empty identity map, as writing does, so keys from separate
     * parcels never mix.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$Square$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$Square$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$Square$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$Square$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$Square$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$Square$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images.Square square;

    public Images$Square$$Parcelable(final uk.brinerix.template.models.dto.Images.Square square) {
        this.square = square;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(square, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images.Square getParcel() {
        return square;
    }

    public static void write(final uk.brinerix.template.models.dto.Images.Square square, final Parcel parcel, final int flags,
                             final IdentityCollection identityMap) {
        // -1 signals an instance not yet seen in this pass. For a repeated instance only the
        // existing key is written, which also keeps the output small.
        final int identity = identityMap.getKey(square);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key must come before the url because read consumes it first to decide whether the
        // object is new.
        parcel.writeInt(identityMap.put(square));
        parcel.writeString(square.url);
    }

    public static uk.brinerix.template.models.dto.Images.Square read(
            final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        // A recognised key returns the earlier Square from this parcel. A key still only reserved
        // belongs to an object under construction, so the code throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images.Square) identityMap.get(identity);
        }
        // The empty Square is registered under a reserved key before the url is read, so any
        // lookup made during decoding already finds it.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images.Square square = new uk.brinerix.template.models.dto.Images.Square();
        identityMap.put(key, square);
        square.url = parcel.readString();
        // Recording the complete Square under the parcel's key lets later references to that key
        // reuse this instance.
        identityMap.put(identity, square);
        return square;
    }
}
