/*
 * Turns a VideoProvider into a Parcelable and back through Parceler's IdentityCollection, which
 * maps each instance to an integer key. writeToParcel and CREATOR each begin with a fresh
 * collection and call the static write or read. Those statics take the collection as a parameter,
 * so a caller parceling a larger object graph can share one, and an instance reached twice is
 * written once and read back as the same object. Read takes the fields in exactly the order write
 * puts them: the key, then name, then the logo image.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for VideoProvider, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class VideoProvider$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.VideoProvider> {

  private uk.brinerix.template.models.dto.VideoProvider object$$0;

  public static final Parcelable.Creator<VideoProvider$$Parcelable> CREATOR = new Creator<VideoProvider$$Parcelable>() {
    @Override
    public VideoProvider$$Parcelable createFromParcel(Parcel parcel) {
      // A new collection for each top-level read, so keys from another parcel never resolve here.
      return new VideoProvider$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public VideoProvider$$Parcelable[] newArray(int size) {
      return new VideoProvider$$Parcelable[size];
    }
  };

  public VideoProvider$$Parcelable(uk.brinerix.template.models.dto.VideoProvider object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.VideoProvider object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet in this collection; any other value means it was
    // already written, so only its key goes out.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the instance; the key goes first so read can look it
      // up before any fields.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.name);
      // The logo goes through the Image wrapper with the same collection, so an Image already
      // written elsewhere in this parcel is sent as just its key.
      uk.brinerix.template.models.dto.Image$$Parcelable.write(object.imageLogo, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.VideoProvider getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.VideoProvider read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key already in the map means this provider was read earlier in the parcel; returning that
    // object keeps shared references shared.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.VideoProvider) identityMap.get(identity));
    }
    // reserve takes the next key; storing the empty object under it before its fields are read
    // lets a nested reference back to this provider resolve to it.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.VideoProvider object = new uk.brinerix.template.models.dto.VideoProvider();
    identityMap.put(key, object);
    object.name = parcel.readString();
    object.imageLogo = uk.brinerix.template.models.dto.Image$$Parcelable.read(parcel, identityMap);
    // Records the finished object under the key that came from the parcel, so later references
    // that carry that key return it.
    identityMap.put(identity, object);
    return object;
  }
}
