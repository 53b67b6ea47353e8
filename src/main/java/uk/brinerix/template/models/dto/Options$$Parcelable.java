/*
 * Wraps one Options instance so it can travel through an Android Parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection, then call the static write or read pair. That pair walks
 * the fields in one fixed order and hands nested Image, Screen, Background and Seo values to their
 * own wrappers, passing along the same identity map. An object reached twice is written once and
 * is referred to by its integer key after that. read must consume exactly the sequence that write
 * produced.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Options$$Parcelable
    implements Parcelable, ParcelWrapper<Options>
{

    /**
     * The wrapped instance, set by the constructor and returned unchanged by getParcel.
     */
    private Options options$$0;
    /**
     * Android uses this to rebuild the wrapper. Each createFromParcel starts a new identity map,
     * so keys only match within a single parcel.
     */
    public static final android.os.Parcelable.Creator<Options$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Options$$Parcelable>() {


        public Options$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Options$$Parcelable(Options$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        public Options$$Parcelable[] newArray(int size) {
            return new Options$$Parcelable[size] ;
        }

    }
    ;

    public Options$$Parcelable(Options options$$2) {
        options$$0 = options$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(options$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first int is always an identity key. An instance already in the map gets only its key,
     * so shared references are not written twice. A new instance gets a fresh key from put,
     * followed by its fields.
     */
    public static void write(Options options$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(options$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            parcel$$1 .writeInt(identityMap$$0 .put(options$$1));
            // The field order here must match read exactly. Swapping any two writes would shift
            // every later read onto the wrong field.
            Image$$Parcelable.write(options$$1 .image, parcel$$1, flags$$0, identityMap$$0);
            Image$$Parcelable.write(options$$1 .imageFocused, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(options$$1 .customValue);
            parcel$$1 .writeInt(options$$1 .mdefault);
            parcel$$1 .writeString(options$$1 .icon);
            Screen$$Parcelable.write(options$$1 .screen, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(options$$1 .type);
            parcel$$1 .writeString(options$$1 .originalName);
            parcel$$1 .writeString(options$$1 .optionType);
            Background$$Parcelable.write(options$$1 .background, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(options$$1 .name);
            parcel$$1 .writeInt(options$$1 .id);
            parcel$$1 .writeInt(options$$1 .position);
            Image$$Parcelable.write(options$$1 .imageHover, parcel$$1, flags$$0, identityMap$$0);
            Seo$$Parcelable.write(options$$1 .seo, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1 .writeString(options$$1 .slug);
        }
    }

    public int describeContents() {
        return  0;
    }

    public Options getParcel() {
        return options$$0;
    }

    /**
     * Reads the key first. A known key returns the instance already built, so two references to
     * one Options come back as the same object. A key whose slot is still reserved throws instead
     * of returning a half-built object.
     */
    public static Options read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Options) identityMap$$1 .get(identity$$1));
        } else {
            Options options$$0;
            // The empty Options is registered under a reserved slot before its fields are read, so
            // nested reads in the same parcel can find it.
            int reservation$$0 = identityMap$$1 .reserve();
            options$$0 = new Options();
            identityMap$$1 .put(reservation$$0, options$$0);
            options$$0 .image = Image$$Parcelable.read(parcel$$2, identityMap$$1);
            options$$0 .imageFocused = Image$$Parcelable.read(parcel$$2, identityMap$$1);
            options$$0 .customValue = parcel$$2 .readString();
            options$$0 .mdefault = parcel$$2 .readInt();
            options$$0 .icon = parcel$$2 .readString();
            options$$0 .screen = Screen$$Parcelable.read(parcel$$2, identityMap$$1);
            options$$0 .type = parcel$$2 .readString();
            options$$0 .originalName = parcel$$2 .readString();
            options$$0 .optionType = parcel$$2 .readString();
            options$$0 .background = Background$$Parcelable.read(parcel$$2, identityMap$$1);
            options$$0 .name = parcel$$2 .readString();
            options$$0 .id = parcel$$2 .readInt();
            options$$0 .position = parcel$$2 .readInt();
            options$$0 .imageHover = Image$$Parcelable.read(parcel$$2, identityMap$$1);
            options$$0 .seo = Seo$$Parcelable.read(parcel$$2, identityMap$$1);
            options$$0 .slug = parcel$$2 .readString();
            // Also stored under the key read from the parcel, so later occurrences of that key
            // resolve to this instance.
            identityMap$$1 .put(identity$$1, options$$0);
            return options$$0;
        }
    }

}
