/*
 * Wraps one Pagination.Url for an Android Parcel. write emits an identity key, then next and
 * previous, then urlList as a count followed by its strings. read consumes the same sequence and
 * uses the shared IdentityCollection, so a Url referenced twice in one parcel is rebuilt as a
 * single object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Pagination$Url$$Parcelable
    implements Parcelable, ParcelWrapper<Pagination.Url>
{

    private Pagination.Url url$$0;
    public static final android.os.Parcelable.Creator<Pagination$Url$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Pagination$Url$$Parcelable>() {


        public Pagination$Url$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Pagination$Url$$Parcelable(Pagination$Url$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Pagination$Url$$Parcelable[] newArray(int size) {
            return new Pagination$Url$$Parcelable[size] ;
        }

    }
    ;

    public Pagination$Url$$Parcelable(Pagination.Url url$$2) {
        url$$0 = url$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(url$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A Url already in the map is written as its key alone. A new one gets a fresh key before its
     * fields.
     */
    public static void write(Pagination.Url url$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(url$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(url$$1));
            parcel$$1 .writeString(url$$1 .next);
            parcel$$1 .writeString(url$$1 .previous);
            // A count of -1 marks a null list, so null and empty (count 0) survive the round trip
            // as different values. A list ["a", "b"] is written as 2, "a", "b".
            if (url$$1 .urlList == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(url$$1 .urlList.size());
                for (java.lang.String string$$0 : url$$1 .urlList) {
                    parcel$$1 .writeString(string$$0);
                }
            }
        }
    }

    public int describeContents() {
        return  0;
    }

    public Pagination.Url getParcel() {
        return url$$0;
    }

    /**
     * A known key returns the stored instance, and a reserved slot throws. A new Url is registered
     * before its fields are read.
     */
    public static Pagination.Url read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Pagination.Url) identityMap$$1 .get(identity$$1));
        } else {
            Pagination.Url url$$0;
            int reservation$$0 = identityMap$$1 .reserve();
            url$$0 = new Pagination.Url();
            identityMap$$1 .put(reservation$$0, url$$0);
            url$$0 .next = parcel$$2 .readString();
            url$$0 .previous = parcel$$2 .readString();
            java.util.ArrayList<java.lang.String> list$$0;
            int count$$0 = parcel$$2 .readInt();
            // Any negative count rebuilds the list as null, matching the -1 that write emits.
            if (count$$0 < 0) {
                list$$0 = null;
            } else {
                // Sized from the count so the list does not grow while the strings are read back
                // in order.
                list$$0 = new java.util.ArrayList<java.lang.String>(count$$0);
                for (int i$$0 = 0; i$$0 < count$$0; i$$0 ++) {
                    java.lang.String value$$0;
                    value$$0 = parcel$$2 .readString();
                    list$$0 .add(value$$0);
                }
            }
            url$$0 .urlList = list$$0;
            identityMap$$1 .put(identity$$1, url$$0);
            return url$$0;
        }
    }

}
