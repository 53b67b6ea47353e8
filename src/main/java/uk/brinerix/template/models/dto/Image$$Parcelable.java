/*
 * Moves an Image across an Android Parcel as a single URL string after its key. writeToParcel and
 * CREATOR.createFromParcel each begin with a new IdentityCollection. The static write and read let
 * an enclosing wrapper pass its own, so the same Image held in several places is restored as one
 * object. Read must consume exactly what write produced.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Image, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Image$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Image> {

  private uk.brinerix.template.models.dto.Image object$$0;

  public static final Parcelable.Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {
    @Override
    public Image$$Parcelable createFromParcel(Parcel parcel) {
      return new Image$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Image$$Parcelable[] newArray(int size) {
      return new Image$$Parcelable[size];
    }
  };

  public Image$$Parcelable(uk.brinerix.template.models.dto.Image object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Image object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // Any value other than -1 is the key this collection gave the Image earlier, and only that int
    // is written.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.imageUrl);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Image getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Image read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // Seen identities return the stored Image. One that is reserved but holds no object yet stops
    // reading with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Image) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Image object = new uk.brinerix.template.models.dto.Image();
    identityMap.put(key, object);
    // A null URL written by writeString reads back as null.
    object.imageUrl = parcel.readString();
    identityMap.put(identity, object);
    return object;
  }
}
