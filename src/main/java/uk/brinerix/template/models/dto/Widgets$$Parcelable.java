/*
 * Converts a Widgets object to and from an Android Parcel through Parceler's IdentityCollection.
 * The static write sends an integer key and, the first time an instance is seen, its id, type,
 * layout and playlist. The static read follows the same order to rebuild the object, and passes
 * the same collection to the Layout and Playlist wrappers so instances shared across the graph
 * stay shared. isSelected, playlistNameTitle and accessibilityIDs are not written, so a rebuilt
 * Widgets has false, false and null for them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Widgets, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Widgets$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Widgets> {

  private uk.brinerix.template.models.dto.Widgets object$$0;

  public static final Parcelable.Creator<Widgets$$Parcelable> CREATOR = new Creator<Widgets$$Parcelable>() {
    @Override
    public Widgets$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with an empty collection, matching the empty one writeToParcel
      // starts with.
      return new Widgets$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Widgets$$Parcelable[] newArray(int size) {
      return new Widgets$$Parcelable[size];
    }
  };

  public Widgets$$Parcelable(uk.brinerix.template.models.dto.Widgets object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Widgets object, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(object);
    // -1 from getKey means the instance is new to this parcel; otherwise only its key is written,
    // so a Widgets written a second time costs a single int.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes ahead of the fields so that read can tell a first appearance from a repeat
      // before it reads anything else.
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.type);
      // Layout, then Playlist, is the order read expects; changing only one side would shift every
      // value that follows.
      Layout$$Parcelable.write(object.layout, parcel, flags, identityMap);
      Playlist$$Parcelable.write(object.playlist, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Widgets getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Widgets read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns the object already built for it, because no fields follow a
    // repeated key.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Widgets) identityMap.get(identity));
    }
    // The reserved key and the early put let a nested Layout or Playlist refer back to this
    // Widgets while it is still being filled in.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Widgets object = new uk.brinerix.template.models.dto.Widgets();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.type = parcel.readString();
    object.layout = Layout$$Parcelable.read(parcel, identityMap);
    object.playlist = Playlist$$Parcelable.read(parcel, identityMap);
    // Stores the completed object under the key read from the parcel, for any later reference that
    // carries it.
    identityMap.put(identity, object);
    return object;
  }
}
