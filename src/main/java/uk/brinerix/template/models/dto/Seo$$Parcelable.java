/*
 * Moves Seo metadata through an Android Parcel as three strings, title, description and keywords,
 * read back in that order. Seo has no nested objects. The IdentityCollection therefore only serves
 * to write a repeated instance once as its key and to return the same object on read.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Seo, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Seo$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Seo> {

  /**
   * Instance written by writeToParcel and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Seo object$$0;

  public static final Parcelable.Creator<Seo$$Parcelable> CREATOR = new Creator<Seo$$Parcelable>() {
    @Override
    public Seo$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection, so keys from another parcel never apply.
      return new Seo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Seo$$Parcelable[] newArray(int size) {
      return new Seo$$Parcelable[size];
    }
  };

  public Seo$$Parcelable(uk.brinerix.template.models.dto.Seo object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Seo object, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(object);
    // -1 from getKey means unseen; any other key was already written with its fields earlier in
    // this pass.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // No numeric id precedes the strings; the key from put is the only identity marker.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.title);
      parcel.writeString(object.description);
      parcel.writeString(object.keywords);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Seo getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Seo read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still being built, so read throws rather than return
      // it half-filled.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Seo) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Seo object = new uk.brinerix.template.models.dto.Seo();
    identityMap.put(key, object);
    object.title = parcel.readString();
    object.description = parcel.readString();
    object.keywords = parcel.readString();
    // Stores the filled instance so later keys in this parcel resolve to it.
    identityMap.put(identity, object);
    return object;
  }
}
