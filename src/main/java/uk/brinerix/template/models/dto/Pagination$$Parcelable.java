/*
 * Wraps one Pagination so it can travel through an Android Parcel. The static write and read pair
 * use a shared IdentityCollection and delegate the url to Pagination$Url$$Parcelable with that
 * same map. A repeated instance is written only as its key and resolves to a single object on
 * read.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pagination$$Parcelable
    implements Parcelable, ParcelWrapper<Pagination>
{

    private Pagination pagination$$0;
    public static final android.os.Parcelable.Creator<Pagination$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Pagination$$Parcelable>() {


        public Pagination$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Pagination$$Parcelable(Pagination$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Pagination$$Parcelable[] newArray(int size) {
            return new Pagination$$Parcelable[size] ;
        }

    }
    ;

    public Pagination$$Parcelable(Pagination pagination$$2) {
        pagination$$0 = pagination$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(pagination$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An instance already seen writes only its key; a new one writes a fresh key, then totalSize,
     * limit, page and url.
     */
    public static void write(Pagination pagination$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(pagination$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(pagination$$1));
            // This order differs from the field declarations in Pagination; read follows this
            // order, and any change must be made in both methods.
            parcel$$1 .writeInt(pagination$$1 .totalSize);
            parcel$$1 .writeInt(pagination$$1 .limit);
            parcel$$1 .writeInt(pagination$$1 .page);
            Pagination$Url$$Parcelable.write(pagination$$1 .url, parcel$$1, flags$$0, identityMap$$0);
        }
    }

    public int describeContents() {
        return  0;
    }

    public Pagination getParcel() {
        return pagination$$0;
    }

    /**
     * A known key returns the instance already built, and a key whose slot is still reserved
     * throws. Otherwise a new Pagination is reserved and registered before its url is read, then
     * stored under the parcel's key.
     */
    public static Pagination read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Pagination) identityMap$$1 .get(identity$$1));
        } else {
            Pagination pagination$$0;
            int reservation$$0 = identityMap$$1 .reserve();
            pagination$$0 = new Pagination();
            identityMap$$1 .put(reservation$$0, pagination$$0);
            pagination$$0 .totalSize = parcel$$2 .readInt();
            pagination$$0 .limit = parcel$$2 .readInt();
            pagination$$0 .page = parcel$$2 .readInt();
            pagination$$0 .url = Pagination$Url$$Parcelable.read(parcel$$2, identityMap$$1);
            identityMap$$1 .put(identity$$1, pagination$$0);
            return pagination$$0;
        }
    }

}
