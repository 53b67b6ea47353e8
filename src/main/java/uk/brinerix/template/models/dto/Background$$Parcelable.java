/*
 * Parcels a top-level Background: two strings, then its horizontal and vertical images through
 * Background$HorizontalImage$$Parcelable and Background$VerticalImage$$Parcelable. All of them
 * share one IdentityCollection, so one image object used for both orientations is written once and
 * then referenced by key. read consumes the values in the same order that write emits them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Background, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Background$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Background> {

  private uk.brinerix.template.models.dto.Background object$$0;

  public static final Parcelable.Creator<Background$$Parcelable> CREATOR = new Creator<Background$$Parcelable>() {
    @Override
    public Background$$Parcelable createFromParcel(Parcel parcel) {
      return new Background$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Background$$Parcelable[] newArray(int size) {
      return new Background$$Parcelable[size];
    }
  };

  public Background$$Parcelable(uk.brinerix.template.models.dto.Background object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Background object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 when this Background has not been written with this map; otherwise only
    // its key is emitted.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key leads the record, and it is followed by type, color, horizontal image and
      // vertical image, the order read relies on.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.backgroundType);
      parcel.writeString(object.backgroundColor);
      // The horizontal image is written before the vertical one. If both fields point to the same
      // object, the second write is only a key.
      Background$HorizontalImage$$Parcelable.write(object.horizontalImage, parcel, flags, identityMap);
      Background$VerticalImage$$Parcelable.write(object.verticalImage, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Background getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Background read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key with no finished Background behind it stops the read with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Background) identityMap.get(identity));
    }
    // The blank Background is mapped under a reserved key before its nested images are read.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Background object = new uk.brinerix.template.models.dto.Background();
    identityMap.put(key, object);
    object.backgroundType = parcel.readString();
    object.backgroundColor = parcel.readString();
    object.horizontalImage = Background$HorizontalImage$$Parcelable.read(parcel, identityMap);
    object.verticalImage = Background$VerticalImage$$Parcelable.read(parcel, identityMap);
    // Storing the object under the parcel's key lets later references to this Background return
    // it.
    identityMap.put(identity, object);
    return object;
  }
}
