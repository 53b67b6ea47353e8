/*
 * Moves a Background.HorizontalImage across an Android Parcel using Parceler's IdentityCollection.
 * writeToParcel and CREATOR.createFromParcel each start a fresh collection and delegate to the
 * static write and read. Those two take the collection as an argument, so an enclosing wrapper can
 * share one across an object graph. Read must consume exactly what write produced, in the same
 * order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Background.HorizontalImage, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Background$HorizontalImage$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Background.HorizontalImage> {

  private uk.brinerix.template.models.dto.Background.HorizontalImage object$$0;

  public static final Parcelable.Creator<Background$HorizontalImage$$Parcelable> CREATOR = new Creator<Background$HorizontalImage$$Parcelable>() {
    @Override
    public Background$HorizontalImage$$Parcelable createFromParcel(Parcel parcel) {
      return new Background$HorizontalImage$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Background$HorizontalImage$$Parcelable[] newArray(int size) {
      return new Background$HorizontalImage$$Parcelable[size];
    }
  };

  public Background$HorizontalImage$$Parcelable(uk.brinerix.template.models.dto.Background.HorizontalImage object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Background.HorizontalImage object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written under this collection. Any other value is
    // the key it got earlier, and only that int is written.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.urlHorizontal);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Background.HorizontalImage getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Background.HorizontalImage read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the stored instance rather than a copy. One that is reserved but
    // not yet filled cannot be resolved, so reading stops with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Background.HorizontalImage) identityMap.get(identity));
    }
    // The new object fills the reserved slot before its field is read, and is stored under the
    // parcel's identity once the URL is set.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Background.HorizontalImage object = new uk.brinerix.template.models.dto.Background.HorizontalImage();
    identityMap.put(key, object);
    object.urlHorizontal = parcel.readString();
    identityMap.put(identity, object);
    return object;
  }
}
