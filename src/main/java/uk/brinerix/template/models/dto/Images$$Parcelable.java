/*
 * Sends an Images object through an Android Parcel by writing and reading its six image fields,
 * handing each field to its matching nested wrapper class. writeToParcel and CREATOR each start a
 * fresh IdentityCollection. The static write and read methods pass that same collection down to
 * every nested call, so an instance already written in one pass goes out again as its integer key
 * alone. The parcel carries no field names, so read must pull the fields in exactly the order
 * write emitted them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Images$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Images> {

    /**
     * Android uses this static CREATOR to rebuild the wrapper. Each call creates its own identity
     * map, so keys from one parcel never resolve against another.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Images$$Parcelable> CREATOR =
            new Creator<uk.brinerix.template.models.dto.Images$$Parcelable>() {
                @Override
                public uk.brinerix.template.models.dto.Images$$Parcelable createFromParcel(final Parcel parcel) {
                    return new uk.brinerix.template.models.dto.Images$$Parcelable(read(parcel, new IdentityCollection()));
                }

                @Override
                public uk.brinerix.template.models.dto.Images$$Parcelable[] newArray(final int size) {
                    return new uk.brinerix.template.models.dto.Images$$Parcelable[size];
                }
            };
    private uk.brinerix.template.models.dto.Images images;

    public Images$$Parcelable(final uk.brinerix.template.models.dto.Images images) {
        this.images = images;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        write(images, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the flattened form holds no special objects such as file
        // descriptors.
        return 0;
    }

    @Override
    public uk.brinerix.template.models.dto.Images getParcel() {
        return images;
    }

    public static void write(final uk.brinerix.template.models.dto.Images images, final Parcel parcel, final int flags,
                             final IdentityCollection identityMap) {
        // getKey gives -1 when this instance has not yet been written in the current pass.
        // Otherwise only its existing key is emitted, so an instance that is reached twice is
        // written once.
        final int identity = identityMap.getKey(images);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key is written before any field, so read can register the object before it
        // decodes the children.
        parcel.writeInt(identityMap.put(images));
        // The order square, thumbnail, backdrop, wideBanner, banner, poster is the wire format.
        // The nested reads below must follow it exactly, or each field would decode another
        // field's bytes. The one identityMap is threaded through so that shared nested instances
        // are referenced by key.
        uk.brinerix.template.models.dto.Images$Square$$Parcelable.write(images.square, parcel, flags, identityMap);
        uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable.write(images.thumbnail, parcel, flags, identityMap);
        uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable.write(images.backdrop, parcel, flags, identityMap);
        uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable.write(images.wideBanner, parcel, flags, identityMap);
        uk.brinerix.template.models.dto.Images$Banner$$Parcelable.write(images.banner, parcel, flags, identityMap);
        uk.brinerix.template.models.dto.Images$Poster$$Parcelable.write(images.poster, parcel, flags, identityMap);
    }

    public static uk.brinerix.template.models.dto.Images read(final Parcel parcel, final IdentityCollection identityMap) {
        // The leading int is either a key already seen in this parcel or a fresh key for a new
        // object.
        final int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved belongs to an object whose construction has not
            // finished higher up the call chain. Rather than return that half-built instance, the
            // code throws.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                        "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Images) identityMap.get(identity);
        }
        // The empty Images is reserved and stored before its fields are read, so nested reads that
        // refer back to it can find it by key.
        final int key = identityMap.reserve();
        final uk.brinerix.template.models.dto.Images images = new uk.brinerix.template.models.dto.Images();
        identityMap.put(key, images);
        images.square = uk.brinerix.template.models.dto.Images$Square$$Parcelable.read(parcel, identityMap);
        images.thumbnail = uk.brinerix.template.models.dto.Images$Thumbnail$$Parcelable.read(parcel, identityMap);
        images.backdrop = uk.brinerix.template.models.dto.Images$Backdrop$$Parcelable.read(parcel, identityMap);
        images.wideBanner = uk.brinerix.template.models.dto.Images$WideBanner$$Parcelable.read(parcel, identityMap);
        images.banner = uk.brinerix.template.models.dto.Images$Banner$$Parcelable.read(parcel, identityMap);
        images.poster = uk.brinerix.template.models.dto.Images$Poster$$Parcelable.read(parcel, identityMap);
        // Stores the finished object under the key read from the parcel, so any later occurrence
        // of that key in this pass returns this same instance.
        identityMap.put(identity, images);
        return images;
    }
}
