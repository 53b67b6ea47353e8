/*
 * Moves a Person through an Android Parcel by writing its id, name and image in a fixed order and
 * reading them back in that same order. An IdentityCollection maps each instance to an integer key
 * for one write or read pass. An instance met again is therefore written as its key alone and read
 * back as the same object. Image$$Parcelable is handed that same collection, so images shared
 * within one pass keep their identity too.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Person, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Person$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Person> {

  /**
   * Written by writeToParcel and returned by getParcel.
   */
  private uk.brinerix.template.models.dto.Person object$$0;

  public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Creator<Person$$Parcelable>() {
    @Override
    public Person$$Parcelable createFromParcel(Parcel parcel) {
      // Starts a fresh IdentityCollection, so keys never carry over between separate parcels.
      return new Person$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Person$$Parcelable[] newArray(int size) {
      return new Person$$Parcelable[size];
    }
  };

  public Person$$Parcelable(uk.brinerix.template.models.dto.Person object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Person object, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the instance. The fields must follow in exactly the
      // order read expects, so adding a field means changing both methods at the same spot.
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.name);
      Image$$Parcelable.write(object.image, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Person getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Person read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Person) identityMap.get(identity));
    }
    // The instance is stored before its fields are read, so a nested reference back to it is
    // served from the map.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Person object = new uk.brinerix.template.models.dto.Person();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.name = parcel.readString();
    object.image = Image$$Parcelable.read(parcel, identityMap);
    identityMap.put(identity, object);
    return object;
  }
}
