/*
 * Moves a Blocks instance, together with its list of Widgets, across an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel each open a new IdentityCollection. The static write
 * and read then pass that same collection down to Widgets$$Parcelable for every list element, so
 * all nested records share one identity space. Field order in write and read has to match exactly:
 * id, type, blockType, position, list size, then the elements.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Blocks, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Blocks$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Blocks> {

  private uk.brinerix.template.models.dto.Blocks object$$0;

  public static final Parcelable.Creator<Blocks$$Parcelable> CREATOR = new Creator<Blocks$$Parcelable>() {
    @Override
    public Blocks$$Parcelable createFromParcel(Parcel parcel) {
      return new Blocks$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Blocks$$Parcelable[] newArray(int size) {
      return new Blocks$$Parcelable[size];
    }
  };

  public Blocks$$Parcelable(uk.brinerix.template.models.dto.Blocks object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Blocks object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this Blocks has not been written under this collection yet; otherwise only the
    // earlier key goes out.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.type);
      parcel.writeString(object.blockType);
      parcel.writeInt(object.position);
      // A null list is marked with size -1 so read can tell it apart from an empty list, which
      // writes 0 and no elements.
      if (object.content == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(object.content.size());
        // Each element is written through the shared collection; for example, a list of three
        // Widgets writes 3 followed by three Widgets records.
        for (Widgets item : object.content) {
          Widgets$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Blocks getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Blocks read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Blocks) identityMap.get(identity));
    }
    // The new object is placed under a reserved key before any field is read, so nested Widgets
    // reads run while this slot holds the object rather than a bare reservation.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Blocks object = new uk.brinerix.template.models.dto.Blocks();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.type = parcel.readString();
    object.blockType = parcel.readString();
    object.position = parcel.readInt();
    int contentSize = parcel.readInt();
    // A negative size leaves content null, matching the -1 written for a null list; 0 yields an
    // empty ArrayList.
    if (contentSize >= 0) {
      object.content = new java.util.ArrayList<>(contentSize);
      for (int i = 0; i < contentSize; i++) {
        // Elements are appended in parcel order, so list order survives the round trip.
        object.content.add(Widgets$$Parcelable.read(parcel, identityMap));
      }
    }
    identityMap.put(identity, object);
    return object;
  }
}
