/*
 * Carries a Background.VerticalImage through an Android Parcel with Parceler's IdentityCollection.
 * A fresh collection is opened by writeToParcel and by CREATOR.createFromParcel. The static write
 * and read accept one from outside, so a parent wrapper can reuse its own. The layout is an int
 * key and, for a first occurrence, the urlVertical string, and read has to mirror that order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Background.VerticalImage, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Background$VerticalImage$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Background.VerticalImage> {

  private uk.brinerix.template.models.dto.Background.VerticalImage object$$0;

  public static final Parcelable.Creator<Background$VerticalImage$$Parcelable> CREATOR = new Creator<Background$VerticalImage$$Parcelable>() {
    @Override
    public Background$VerticalImage$$Parcelable createFromParcel(Parcel parcel) {
      return new Background$VerticalImage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Background$VerticalImage$$Parcelable[] newArray(int size) {
      return new Background$VerticalImage$$Parcelable[size];
    }
  };

  public Background$VerticalImage$$Parcelable(uk.brinerix.template.models.dto.Background.VerticalImage object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Background.VerticalImage object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this collection has not met the instance yet; a repeat writes only its earlier key.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put both registers the instance and returns the key that is written ahead of the URL.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.urlVertical);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Background.VerticalImage getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Background.VerticalImage read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity seen earlier in this parcel returns that same object. A slot that is only
    // reserved aborts with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Background.VerticalImage) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Background.VerticalImage object = new uk.brinerix.template.models.dto.Background.VerticalImage();
    identityMap.put(key, object);
    // readString returns null where writeString stored null, so a missing URL stays null.
    object.urlVertical = parcel.readString();
    identityMap.put(identity, object);
    return object;
  }
}
