/*
 * Moves an AssetLayout.Background, which has four string fields, through a Parcel and back.
 * CREATOR and writeToParcel call it with a fresh IdentityCollection, while AssetLayout$$Parcelable
 * calls it with its shared one. write emits a key followed by type, size, imageTemplate and color,
 * and read takes them back in that same order.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetLayout.Background, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class AssetLayout$Background$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.Background> {

  private uk.brinerix.template.models.dto.AssetLayout.Background object$$0;

  public static final Parcelable.Creator<AssetLayout$Background$$Parcelable> CREATOR = new Creator<AssetLayout$Background$$Parcelable>() {
    @Override
    public AssetLayout$Background$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetLayout$Background$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetLayout$Background$$Parcelable[] newArray(int size) {
      return new AssetLayout$Background$$Parcelable[size];
    }
  };

  public AssetLayout$Background$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.Background object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AssetLayout.Background object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // The -1 result marks an instance this map has not recorded. For example, a Background written
    // twice with one map emits its key and four strings the first time, and only the key the
    // second time.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put comes first so that read can tell a new record from a back-reference
      // before it reads any string.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.type);
      parcel.writeString(object.size);
      parcel.writeString(object.imageTemplate);
      parcel.writeString(object.color);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.AssetLayout.Background getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.AssetLayout.Background read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved has no completed object behind it, so the read fails
      // with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AssetLayout.Background) identityMap.get(identity));
    }
    // The empty object is mapped before its strings are read, so it is registered while it is
    // still being filled.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.AssetLayout.Background object = new uk.brinerix.template.models.dto.AssetLayout.Background();
    identityMap.put(key, object);
    object.type = parcel.readString();
    object.size = parcel.readString();
    object.imageTemplate = parcel.readString();
    object.color = parcel.readString();
    // Storing the object under the parcel's own key lets later occurrences of that key return this
    // instance.
    identityMap.put(identity, object);
    return object;
  }
}
