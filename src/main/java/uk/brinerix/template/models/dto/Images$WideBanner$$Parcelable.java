/*
 * Passes an Images.WideBanner, whose only field is a url string, through an Android Parcel. Its
 * static write and read run inside the Images wrapper's pass with a shared IdentityCollection, or
 * on their own when writeToParcel or CREATOR start a new one. On the wire each object is an int
 * key followed by the url, or the key by itself when that instance was already written.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$WideBanner$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.WideBanner> {

    /**
     * Each createFromParcel call starts from an empty identity map, as writeToParcel does, so keys
     * only ever refer within one parcel.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images.WideBanner wideBanner;

    public Images$WideBanner$$Parcelable(final uk.brinerix.template.models.dto.Images.WideBanner wideBanner) {
        this.wideBanner = wideBanner;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(wideBanner, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images.WideBanner getParcel() {
        return wideBanner;
    }

    public static void write(final uk.brinerix.template.models.dto.Images.WideBanner wideBanner, final Parcel parcel,
                             final int flags, final IdentityCollection identityMap) {
        // -1 means this WideBanner has not been written yet in the current pass. Otherwise its
        // earlier key is written alone, and read will hand back the same instance.
        final int identity = identityMap.getKey(wideBanner);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key precedes the url, matching read, which takes the int first and reads a url only
        // for a new object.
        parcel.writeInt(identityMap.put(wideBanner));
        parcel.writeString(wideBanner.url);
    }

    public static uk.brinerix.template.models.dto.Images.WideBanner read(
            final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        // A known key returns the previously rebuilt WideBanner. A key that is reserved but not
        // yet filled is taken as an instance loop, and decoding is aborted with an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images.WideBanner) identityMap.get(identity);
        }
        // The new WideBanner is placed in the map under a reserved key before its url is read, so
        // any reference back to it during decoding can be resolved.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images.WideBanner wideBanner = new uk.brinerix.template.models.dto.Images.WideBanner();
        identityMap.put(key, wideBanner);
        wideBanner.url = parcel.readString();
        // After the url is set, the object is also stored under the key read from the parcel, so
        // later occurrences of that key in this pass map to it.
        identityMap.put(identity, wideBanner);
        return wideBanner;
    }
}
