/*
 * Moves an AgeRating across an Android Parcel. It writes an identity key, then id, name,
 * countryCode and level. The nested image is then written through the Image wrapper with the same
 * IdentityCollection. read rebuilds the fields in that same order, so the two field lists must
 * change together.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AgeRating, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class AgeRating$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AgeRating> {

  private uk.brinerix.template.models.dto.AgeRating object$$0;

  public static final Parcelable.Creator<AgeRating$$Parcelable> CREATOR = new Creator<AgeRating$$Parcelable>() {
    @Override
    public AgeRating$$Parcelable createFromParcel(Parcel parcel) {
      // Starts an empty identity map for each top-level unparcel, so keys resolve only within this
      // parcel.
      return new AgeRating$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AgeRating$$Parcelable[] newArray(int size) {
      return new AgeRating$$Parcelable[size];
    }
  };

  public AgeRating$$Parcelable(uk.brinerix.template.models.dto.AgeRating object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AgeRating object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 marks an object not yet written. A repeat is written as its key alone, and read maps that
    // key back to the same instance.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is followed by id, name, countryCode and level in this order. read expects exactly
      // this sequence.
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.name);
      parcel.writeString(object.countryCode);
      parcel.writeInt(object.level);
      // The image is written with no null flag of its own. Its handling, including the identity
      // key, is left to the Image wrapper, which read calls in the matching position.
      Image$$Parcelable.write(object.image, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.AgeRating getParcel() {
    return object$$0;
  }

  /**
   * Reading a known key returns the stored instance. A key that is only reserved means an object
   * referring back to itself while being built, so an exception is thrown.
   */
  public static uk.brinerix.template.models.dto.AgeRating read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AgeRating) identityMap.get(identity));
    }
    // Registering the new object under a reserved key before reading the nested image lets a loop
    // back to it be detected rather than recursing.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.AgeRating object = new uk.brinerix.template.models.dto.AgeRating();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.name = parcel.readString();
    object.countryCode = parcel.readString();
    object.level = parcel.readInt();
    // Read last, because write puts the image after level.
    object.image = Image$$Parcelable.read(parcel, identityMap);
    // Maps the key read from the parcel to the finished object, so later references to that key
    // return this instance.
    identityMap.put(identity, object);
    return object;
  }
}
