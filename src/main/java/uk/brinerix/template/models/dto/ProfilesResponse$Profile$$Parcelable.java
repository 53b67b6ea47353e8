/*
 * Writes and reads a ProfilesResponse.Profile through an Android Parcel in one fixed field order:
 * id, name, token, email, master, image, avatar, nameContentDescription. The image and avatar go
 * through their own wrappers with the same IdentityCollection. An Image or Avatar shared between
 * profiles in one pass is therefore written once and rebuilt as one object. The read side must
 * mirror the write side exactly, since a field added to only one of them shifts every later value.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfilesResponse.Profile, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class ProfilesResponse$Profile$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.ProfilesResponse.Profile> {

  /**
   * Held for writeToParcel and handed back by getParcel.
   */
  private uk.brinerix.template.models.dto.ProfilesResponse.Profile object$$0;

  public static final Parcelable.Creator<ProfilesResponse$Profile$$Parcelable> CREATOR = new Creator<ProfilesResponse$Profile$$Parcelable>() {
    @Override
    public ProfilesResponse$Profile$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection per parcel means keys only resolve within this one read.
      return new ProfilesResponse$Profile$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProfilesResponse$Profile$$Parcelable[] newArray(int size) {
      return new ProfilesResponse$Profile$$Parcelable[size];
    }
  };

  public ProfilesResponse$Profile$$Parcelable(uk.brinerix.template.models.dto.ProfilesResponse.Profile object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.ProfilesResponse.Profile object, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.name);
      parcel.writeString(object.token);
      parcel.writeString(object.email);
      // master is copied as its raw int, so any value survives the round trip and isMaster still
      // treats only 1 as true.
      parcel.writeInt(object.master);
      Image$$Parcelable.write(object.image, parcel, flags, identityMap);
      ProfilesResponse$Profile$Avatar$$Parcelable.write(object.avatar, parcel, flags, identityMap);
      // Written here as well, so a label set through the constructor or setter survives the trip
      // even though it has no JSON key annotation.
      parcel.writeString(object.nameContentDescription);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.ProfilesResponse.Profile getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.ProfilesResponse.Profile read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.ProfilesResponse.Profile) identityMap.get(identity));
    }
    // The profile is registered before its nested image and avatar are read, so a back-reference
    // to it resolves from the map.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.ProfilesResponse.Profile object = new uk.brinerix.template.models.dto.ProfilesResponse.Profile();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.name = parcel.readString();
    object.token = parcel.readString();
    object.email = parcel.readString();
    object.master = parcel.readInt();
    object.image = Image$$Parcelable.read(parcel, identityMap);
    object.avatar = ProfilesResponse$Profile$Avatar$$Parcelable.read(parcel, identityMap);
    object.nameContentDescription = parcel.readString();
    // Stores the finished profile under the key read from the parcel, so later references to that
    // key return this object.
    identityMap.put(identity, object);
    return object;
  }
}
