/*
 * Writes an AssetLayout into an Android Parcel and rebuilds it. One IdentityCollection is shared
 * with the nested Background, Image and ButtonsPositioning wrappers, so an instance that appears
 * twice is written once and read back as a single object. writeToParcel and CREATOR each start a
 * fresh collection, while parent wrappers call the static write and read with their own
 * collection. read has to consume values in the same order that write emits them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetLayout, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class AssetLayout$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout> {

  private uk.brinerix.template.models.dto.AssetLayout object$$0;

  public static final Parcelable.Creator<AssetLayout$$Parcelable> CREATOR = new Creator<AssetLayout$$Parcelable>() {
    @Override
    public AssetLayout$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetLayout$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetLayout$$Parcelable[] newArray(int size) {
      return new AssetLayout$$Parcelable[size];
    }
  };

  public AssetLayout$$Parcelable(uk.brinerix.template.models.dto.AssetLayout object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AssetLayout object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance that this map has not yet seen; any other value means the
    // object was already written, so only its key goes out.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new key, and that key is written first; the eleven values that follow must
      // stay in the exact order read expects, or every later value shifts.
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.name);
      parcel.writeString(object.slug);
      parcel.writeString(object.type);
      parcel.writeString(object.screenType);
      // Nested objects go through their own wrappers with the same identityMap, so a nested
      // instance already written elsewhere in this parcel becomes just a key.
      AssetLayout$Background$$Parcelable.write(object.background, parcel, flags, identityMap);
      AssetLayout$Image$$Parcelable.write(object.image, parcel, flags, identityMap);
      parcel.writeInt(object.expandEpisodeCell);
      parcel.writeString(object.seasonSelectionType);
      AssetLayout$ButtonsPositioning$$Parcelable.write(object.buttonsPositioning, parcel, flags, identityMap);
      parcel.writeInt(object.hideSeasonsIfOne);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.AssetLayout getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.AssetLayout read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // When the key is only reserved, the map holds no finished instance for it yet, so read
      // throws instead of returning one.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AssetLayout) identityMap.get(identity));
    }
    // Registering the new object under a reserved key before its fields are read lets a nested
    // read that meets its key return this instance instead of a copy.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.AssetLayout object = new uk.brinerix.template.models.dto.AssetLayout();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.name = parcel.readString();
    object.slug = parcel.readString();
    object.type = parcel.readString();
    object.screenType = parcel.readString();
    object.background = AssetLayout$Background$$Parcelable.read(parcel, identityMap);
    object.image = AssetLayout$Image$$Parcelable.read(parcel, identityMap);
    object.expandEpisodeCell = parcel.readInt();
    object.seasonSelectionType = parcel.readString();
    object.buttonsPositioning = AssetLayout$ButtonsPositioning$$Parcelable.read(parcel, identityMap);
    object.hideSeasonsIfOne = parcel.readInt();
    // Also filed under the key taken from the parcel, so later references written as that key
    // resolve to this object.
    identityMap.put(identity, object);
    return object;
  }
}
