/*
 * Carries a ProfilesResponse.Profile.Avatar through an Android Parcel as its id followed by its
 * url, and reads them back in that order. The Profile wrapper calls write and read with its own
 * IdentityCollection. An avatar shared by two profiles in one parcel is therefore written in full
 * once, and each later occurrence is written as its key alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProfilesResponse.Profile.Avatar, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class ProfilesResponse$Profile$Avatar$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar> {

  /**
   * Held for writeToParcel and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar object$$0;

  public static final Parcelable.Creator<ProfilesResponse$Profile$Avatar$$Parcelable> CREATOR = new Creator<ProfilesResponse$Profile$Avatar$$Parcelable>() {
    @Override
    public ProfilesResponse$Profile$Avatar$$Parcelable createFromParcel(Parcel parcel) {
      // A top-level read begins with an empty IdentityCollection.
      return new ProfilesResponse$Profile$Avatar$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProfilesResponse$Profile$Avatar$$Parcelable[] newArray(int size) {
      return new ProfilesResponse$Profile$Avatar$$Parcelable[size];
    }
  };

  public ProfilesResponse$Profile$Avatar$$Parcelable(uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar object, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(object);
    // getKey returns -1 for an unseen instance. Any other value means this avatar was already
    // written in this pass, so only its key goes out.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key still marked reserved means the instance is being built further up the call chain,
      // so read stops with an exception instead of returning a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar object = new uk.brinerix.template.models.dto.ProfilesResponse.Profile.Avatar();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.url = parcel.readString();
    // Stores the filled avatar under the parcel's key, so later references to that key return the
    // same object.
    identityMap.put(identity, object);
    return object;
  }
}
