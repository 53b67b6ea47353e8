/*
 * Writes and reads an Images.Poster, whose sole field is a url string, through an Android Parcel.
 * The static write and read are used by the Images wrapper with its own IdentityCollection.
 * writeToParcel and CREATOR start fresh ones for a Poster sent alone. Write emits an int key and
 * then the url, or only the key when the same instance was already written in that pass.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Poster$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Poster> {

    /**
     * A new identity map per createFromParcel call keeps key lookups confined to the one parcel
     * being read.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$Poster$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$Poster$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$Poster$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$Poster$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$Poster$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$Poster$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images.Poster poster;

    public Images$Poster$$Parcelable(final uk.brinerix.template.models.dto.Images.Poster poster) {
        this.poster = poster;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(poster, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images.Poster getParcel() {
        return poster;
    }

    public static void write(final uk.brinerix.template.models.dto.Images.Poster poster, final Parcel parcel, final int flags,
                             final IdentityCollection identityMap) {
        // Any value other than -1 means this exact instance already went into the parcel in this
        // pass, so only that key is repeated.
        final int identity = identityMap.getKey(poster);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(poster));
        // A null url is allowed by writeString, and readString returns null for it.
        parcel.writeString(poster.url);
    }

    public static uk.brinerix.template.models.dto.Images.Poster read(
            final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        // A key seen before resolves to the object already built from this parcel. A key still
        // held only as a reservation instead triggers the loop error.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images.Poster) identityMap.get(identity);
        }
        // The blank Poster is placed in the map under a reserved key before the url is read, so it
        // is already registered while its contents are decoded.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images.Poster poster = new uk.brinerix.template.models.dto.Images.Poster();
        identityMap.put(key, poster);
        poster.url = parcel.readString();
        // Once the url is set, the object is also filed under the key from the parcel, so repeats
        // of that key return it.
        identityMap.put(identity, poster);
        return poster;
    }
}
