/*
 * Sends a Screen through an Android Parcel as id, slug, name and type, then a length-prefixed list
 * of Blocks, then its ScreenLayout, and reads them back in that order. Blocks and the layout go
 * through their own wrappers with the same IdentityCollection, so a block shared within one pass
 * keeps one identity. Reader and writer must stay in step, because changing one without the other
 * misreads every later value.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Screen, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Screen$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Screen> {

  /**
   * Instance written by writeToParcel and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Screen object$$0;

  public static final Parcelable.Creator<Screen$$Parcelable> CREATOR = new Creator<Screen$$Parcelable>() {
    @Override
    public Screen$$Parcelable createFromParcel(Parcel parcel) {
      return new Screen$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Screen$$Parcelable[] newArray(int size) {
      return new Screen$$Parcelable[size];
    }
  };

  public Screen$$Parcelable(uk.brinerix.template.models.dto.Screen object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Screen object, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.slug);
      parcel.writeString(object.name);
      parcel.writeString(object.type);
      // -1 marks a null list, which keeps it distinct from an empty list, written as 0.
      if (object.blocks == null) {
        parcel.writeInt(-1);
      } else {
        // The count comes first so read knows how many Blocks to pull; for 3 blocks it writes 3,
        // then three Blocks entries.
        parcel.writeInt(object.blocks.size());
        for (Blocks item : object.blocks) {
          Blocks$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      ScreenLayout$$Parcelable.write(object.layout, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Screen getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Screen read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Screen) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Screen object = new uk.brinerix.template.models.dto.Screen();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.slug = parcel.readString();
    object.name = parcel.readString();
    object.type = parcel.readString();
    // A negative count restores a null list, 0 gives an empty ArrayList, and 3 reads three Blocks
    // in their written order.
    int blocksSize = parcel.readInt();
    if (blocksSize >= 0) {
      object.blocks = new java.util.ArrayList<>(blocksSize);
      for (int i = 0; i < blocksSize; i++) {
        object.blocks.add(Blocks$$Parcelable.read(parcel, identityMap));
      }
    }
    // Read after the blocks to match the order write uses.
    object.layout = ScreenLayout$$Parcelable.read(parcel, identityMap);
    // Re-stores the completed screen under its parcel key for later references.
    identityMap.put(identity, object);
    return object;
  }
}
