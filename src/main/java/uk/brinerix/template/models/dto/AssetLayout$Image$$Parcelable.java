/*
 * Parcels an AssetLayout.Image: a float aspect ratio and a string template. It is used alone
 * through CREATOR and writeToParcel, or nested inside AssetLayout$$Parcelable with that class's
 * shared IdentityCollection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetLayout.Image, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class AssetLayout$Image$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.Image> {

  private uk.brinerix.template.models.dto.AssetLayout.Image object$$0;

  public static final Parcelable.Creator<AssetLayout$Image$$Parcelable> CREATOR = new Creator<AssetLayout$Image$$Parcelable>() {
    @Override
    public AssetLayout$Image$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetLayout$Image$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetLayout$Image$$Parcelable[] newArray(int size) {
      return new AssetLayout$Image$$Parcelable[size];
    }
  };

  public AssetLayout$Image$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.Image object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AssetLayout.Image object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result of -1 means this map has no key for the image yet, so its full record is written;
    // any other result is written alone as a reference.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key precedes the two values so that read can decide between a new record and a
      // reference.
      parcel.writeInt(identityMap.put(object));
      // Written with writeFloat, so read has to use readFloat at the same position; reading it as
      // an int or a double would shift or corrupt every value after it.
      parcel.writeFloat(object.aspectRatio);
      parcel.writeString(object.imageTemplate);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.AssetLayout.Image getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.AssetLayout.Image read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // Throws when the key is still only reserved, because no complete image exists for it yet.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AssetLayout.Image) identityMap.get(identity));
    }
    // A reservation is taken and the blank image is stored under it before any field is read.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.AssetLayout.Image object = new uk.brinerix.template.models.dto.AssetLayout.Image();
    identityMap.put(key, object);
    object.aspectRatio = parcel.readFloat();
    object.imageTemplate = parcel.readString();
    // The second put files the image under the parcel's key so repeated references resolve to it.
    identityMap.put(identity, object);
    return object;
  }
}
