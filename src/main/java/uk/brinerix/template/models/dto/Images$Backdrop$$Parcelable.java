/*
 * Carries a single Images.Backdrop across an Android Parcel; its only field is its url string. The
 * static write and read are also called by the Images wrapper, which passes in its own
 * IdentityCollection. writeToParcel and CREATOR instead start a fresh collection for a standalone
 * Backdrop. Each object is preceded by an int key, so an instance repeated within one pass is sent
 * by key alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$Backdrop$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images.Backdrop> {

    /**
     * createFromParcel reads with a new identity map, as writeToParcel writes with one, so keys
     * are resolved only within a single parcel.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images.Backdrop backdrop;

    public Images$Backdrop$$Parcelable(final uk.brinerix.template.models.dto.Images.Backdrop backdrop) {
        this.backdrop = backdrop;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(backdrop, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images.Backdrop getParcel() {
        return backdrop;
    }

    public static void write(final uk.brinerix.template.models.dto.Images.Backdrop backdrop, final Parcel parcel,
                             final int flags, final IdentityCollection identityMap) {
        // A result other than -1 means this instance was already written in this pass, so only its
        // key goes out and the url is not repeated.
        final int identity = identityMap.getKey(backdrop);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(backdrop));
        // Parcel.writeString accepts a null url, and readString then returns null.
        parcel.writeString(backdrop.url);
    }

    public static uk.brinerix.template.models.dto.Images.Backdrop read(
            final Parcel parcel, final IdentityCollection identityMap) {
        final int identity = parcel.readInt();
        // A key already in the map points at an object decoded earlier in this parcel. If that key
        // is still only reserved, the code treats it as an instance loop and throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images.Backdrop) identityMap.get(identity);
        }
        // The empty Backdrop is stored under a reserved key before its url is read, in the same
        // pattern as the Images read, so lookups made during decoding can find it.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images.Backdrop backdrop = new uk.brinerix.template.models.dto.Images.Backdrop();
        identityMap.put(key, backdrop);
        backdrop.url = parcel.readString();
        // Storing it as well under the key taken from the parcel lets a later occurrence of that
        // key return this same instance.
        identityMap.put(identity, backdrop);
        return backdrop;
    }
}
