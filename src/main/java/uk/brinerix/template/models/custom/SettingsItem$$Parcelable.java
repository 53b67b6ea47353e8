/*
 * Moves a SettingsItem through an Android Parcel with Parceler's identity-key scheme. The first
 * occurrence writes a new key and eight string fields; any later occurrence in the same parcel
 * writes only its key. read mirrors write field for field, so the two field lists must change
 * together.
 */
package uk.brinerix.template.models.custom;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SettingsItem, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class SettingsItem$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.custom.SettingsItem> {

  private uk.brinerix.template.models.custom.SettingsItem object$$0;

  public static final Parcelable.Creator<SettingsItem$$Parcelable> CREATOR = new Creator<SettingsItem$$Parcelable>() {
    @Override
    public SettingsItem$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read uses a fresh IdentityCollection, matching writeToParcel.
      return new SettingsItem$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SettingsItem$$Parcelable[] newArray(int size) {
      return new SettingsItem$$Parcelable[size];
    }
  };

  public SettingsItem$$Parcelable(uk.brinerix.template.models.custom.SettingsItem object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.custom.SettingsItem object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance has not yet been written to the parcel.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      // Strings go out in a fixed order that read repeats exactly. writeString accepts null, and
      // readString gives null back.
      parcel.writeString(object.friendlyUrl);
      parcel.writeString(object.title);
      parcel.writeString(object.description);
      parcel.writeString(object.type);
      parcel.writeString(object.buttonText);
      parcel.writeString(object.pageTitle);
      parcel.writeString(object.accessibilityID);
      parcel.writeString(object.icon);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.custom.SettingsItem getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.custom.SettingsItem read(Parcel parcel, IdentityCollection identityMap) {
    // A known key is a back-reference; a new key is followed by the eight strings.
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the instance is still being built, which signals a reference loop.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.custom.SettingsItem) identityMap.get(identity));
    }
    // The empty object is reserved and registered before its fields are read, so references back
    // to it resolve to this instance.
    int key = identityMap.reserve();
    uk.brinerix.template.models.custom.SettingsItem object = new uk.brinerix.template.models.custom.SettingsItem();
    identityMap.put(key, object);
    object.friendlyUrl = parcel.readString();
    object.title = parcel.readString();
    object.description = parcel.readString();
    object.type = parcel.readString();
    object.buttonText = parcel.readString();
    object.pageTitle = parcel.readString();
    object.accessibilityID = parcel.readString();
    object.icon = parcel.readString();
    // It is registered again under the key from the parcel, so later back-references with that key
    // find it.
    identityMap.put(identity, object);
    return object;
  }
}
