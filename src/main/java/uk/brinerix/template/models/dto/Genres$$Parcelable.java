/*
 * Moves a Genres instance across an Android Parcel as three values, id, name and slug, in that
 * order. A fresh IdentityCollection is opened by writeToParcel and by CREATOR.createFromParcel.
 * The static write and read accept one from an enclosing wrapper, so a genre shared by several
 * parents is sent once per parcel. Changing the field list means changing write and read together.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Genres, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class Genres$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Genres> {

  private uk.brinerix.template.models.dto.Genres object$$0;

  public static final Parcelable.Creator<Genres$$Parcelable> CREATOR = new Creator<Genres$$Parcelable>() {
    @Override
    public Genres$$Parcelable createFromParcel(Parcel parcel) {
      return new Genres$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Genres$$Parcelable[] newArray(int size) {
      return new Genres$$Parcelable[size];
    }
  };

  public Genres$$Parcelable(uk.brinerix.template.models.dto.Genres object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Genres object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 from getKey marks a genre not yet seen under this collection; otherwise only its earlier
    // key is written.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      parcel.writeInt(object.id);
      parcel.writeString(object.name);
      parcel.writeString(object.slug);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.Genres getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.Genres read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already present returns the same object, so shared genres stay shared after
    // reading. A reserved but unfilled slot aborts.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.Genres) identityMap.get(identity));
    }
    // The object is stored under a reserved key before its fields are read, then under the parcel
    // identity once id, name and slug are set.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.Genres object = new uk.brinerix.template.models.dto.Genres();
    identityMap.put(key, object);
    object.id = parcel.readInt();
    object.name = parcel.readString();
    object.slug = parcel.readString();
    identityMap.put(identity, object);
    return object;
  }
}
