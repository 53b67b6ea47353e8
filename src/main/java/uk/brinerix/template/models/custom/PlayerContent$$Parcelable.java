/*
 * Writes a PlayerContent into an Android Parcel and reads it back. Parceler's IdentityCollection
 * makes an instance that appears twice in one parcel get written once, then referred to by its
 * key. write and read must walk the fields in exactly the same order. Nested Contents, VideoInfo
 * and Scheduling values go to their own wrappers with the shared identity map. Android rebuilds
 * the wrapper through CREATOR, and getParcel hands back the wrapped object.
 */
package uk.brinerix.template.models.custom;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for PlayerContent, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class PlayerContent$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.custom.PlayerContent> {

  private uk.brinerix.template.models.custom.PlayerContent object$$0;

  public static final Parcelable.Creator<PlayerContent$$Parcelable> CREATOR = new Creator<PlayerContent$$Parcelable>() {
    @Override
    public PlayerContent$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with a fresh identity map, matching the fresh map that
      // writeToParcel uses.
      return new PlayerContent$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public PlayerContent$$Parcelable[] newArray(int size) {
      return new PlayerContent$$Parcelable[size];
    }
  };

  public PlayerContent$$Parcelable(uk.brinerix.template.models.custom.PlayerContent object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.custom.PlayerContent object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this parcel. Otherwise only its earlier
    // key is written, so shared references are stored once.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns a new key, which is written ahead of the fields so read can register the
      // instance under it.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.assetId);
      parcel.writeString(object.thumbnail);
      parcel.writeString(object.title);
      parcel.writeString(object.subtitle);
      parcel.writeString(object.playlistId);
      parcel.writeString(object.description);
      // Booleans travel as the int 1 or 0.
      parcel.writeInt(object.isLiveChannel ? 1 : 0);
      uk.brinerix.template.models.dto.Contents$$Parcelable.write(object.content, parcel, flags, identityMap);
      uk.brinerix.template.models.dto.VideoInfo$$Parcelable.write(object.video, parcel, flags, identityMap);
      // -1 marks a null list, so read can tell it apart from an empty one of size 0. For example,
      // two schedulings write 2 followed by both items.
      if (object.scheduling == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(object.scheduling.size());
        for (uk.brinerix.template.models.dto.Scheduling item : object.scheduling) {
          uk.brinerix.template.models.dto.Scheduling$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(object.isSelected ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.custom.PlayerContent getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.custom.PlayerContent read(Parcel parcel, IdentityCollection identityMap) {
    // The first int is either a key already in the map, meaning a back-reference, or a new key
    // followed by the fields.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key has no finished object yet, so meeting it again means a reference loop that
      // cannot be resolved.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.custom.PlayerContent) identityMap.get(identity));
    }
    // The object is registered under a reserved key before its fields are read, so nested values
    // that point back to it resolve to this same instance.
    int key = identityMap.reserve();
    uk.brinerix.template.models.custom.PlayerContent object = new uk.brinerix.template.models.custom.PlayerContent();
    identityMap.put(key, object);
    object.assetId = parcel.readString();
    object.thumbnail = parcel.readString();
    object.title = parcel.readString();
    object.subtitle = parcel.readString();
    object.playlistId = parcel.readString();
    object.description = parcel.readString();
    // Any int other than 1 reads as false.
    object.isLiveChannel = parcel.readInt() == 1;
    object.content = uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel, identityMap);
    object.video = uk.brinerix.template.models.dto.VideoInfo$$Parcelable.read(parcel, identityMap);
    int schedulingSize = parcel.readInt();
    // A negative size leaves scheduling null, mirroring the -1 written for a null list.
    if (schedulingSize >= 0) {
      object.scheduling = new java.util.ArrayList<>(schedulingSize);
      for (int i = 0; i < schedulingSize; i++) {
        object.scheduling.add(uk.brinerix.template.models.dto.Scheduling$$Parcelable.read(parcel, identityMap));
      }
    }
    // isLoading and thumbnailResizeProperties are not in the parcel, so after a round trip they
    // hold false and null.
    object.isSelected = parcel.readInt() == 1;
    // The object is also stored under the key read from the parcel, so later back-references with
    // that key find it.
    identityMap.put(identity, object);
    return object;
  }
}
