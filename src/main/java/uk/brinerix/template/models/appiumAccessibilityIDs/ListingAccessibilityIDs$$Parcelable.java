/*
 * Carries a ListingAccessibilityIDs through an Android Parcel with titlePage as its one field. The
 * static write and read thread a single IdentityCollection through a whole parcel, while CREATOR
 * and writeToParcel each start a fresh one for a top-level object.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ListingAccessibilityIDs, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class ListingAccessibilityIDs$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs> {

  private uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs object$$0;

  /**
   * Android finds this static field by name when unparcelling a
   * ListingAccessibilityIDs$$Parcelable.
   */
  public static final Parcelable.Creator<ListingAccessibilityIDs$$Parcelable> CREATOR = new Creator<ListingAccessibilityIDs$$Parcelable>() {
    @Override
    public ListingAccessibilityIDs$$Parcelable createFromParcel(Parcel parcel) {
      return new ListingAccessibilityIDs$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ListingAccessibilityIDs$$Parcelable[] newArray(int size) {
      return new ListingAccessibilityIDs$$Parcelable[size];
    }
  };

  public ListingAccessibilityIDs$$Parcelable(uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this object is not yet in the collection.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put records the object and returns the key that read expects before the field.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.getTitlePage());
    }
  }

  @Override
  public int describeContents() {
    // Zero, as the parcel holds only an int and a string and no file descriptors.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance still under construction, so it cannot be returned
      // and reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs) identityMap.get(identity));
    }
    // Reserving first marks this build as in progress for that check.
    int key = identityMap.reserve();
    String titlePage = parcel.readString();
    uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs object = new uk.brinerix.template.models.appiumAccessibilityIDs.ListingAccessibilityIDs(titlePage);
    identityMap.put(key, object);
    // Mapping the parcel's own identity lets later references to it resolve to this object.
    identityMap.put(identity, object);
    return object;
  }
}
