/*
 * Carries a MyStuffAccessibilityIDs through an Android Parcel as three strings: titlePage,
 * favourites and recentlyWatched. The static write and read share one IdentityCollection across a
 * parcel, and CREATOR and writeToParcel each begin with an empty one for a top-level object.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MyStuffAccessibilityIDs, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class MyStuffAccessibilityIDs$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs> {

  private uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs object$$0;

  /**
   * The framework reads this static CREATOR field by name to rebuild the wrapper.
   */
  public static final Parcelable.Creator<MyStuffAccessibilityIDs$$Parcelable> CREATOR = new Creator<MyStuffAccessibilityIDs$$Parcelable>() {
    @Override
    public MyStuffAccessibilityIDs$$Parcelable createFromParcel(Parcel parcel) {
      return new MyStuffAccessibilityIDs$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MyStuffAccessibilityIDs$$Parcelable[] newArray(int size) {
      return new MyStuffAccessibilityIDs$$Parcelable[size];
    }
  };

  public MyStuffAccessibilityIDs$$Parcelable(uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this object has not yet been written with this collection.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The fresh key comes first because read consumes the identity int before any field.
      parcel.writeInt(identityMap.put(object));
      // These three writes and the three reads below must keep the same order; all are strings, so
      // a mismatch would swap values with no error.
      parcel.writeString(object.getTitlePage());
      parcel.writeString(object.getFavourites());
      parcel.writeString(object.getRecentlyWatched());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity seen earlier in this parcel returns the instance already built, reading no
    // fields.
    if (identityMap.containsKey(identity)) {
      // A reserved key marks an object still being constructed, so there is nothing finished to
      // return and reading aborts with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs) identityMap.get(identity));
    }
    int key = identityMap.reserve();
    String titlePage = parcel.readString();
    String favourites = parcel.readString();
    String recentlyWatched = parcel.readString();
    uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs object = new uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs(titlePage, favourites, recentlyWatched);
    identityMap.put(key, object);
    // Registering the parcel's identity lets later references to it resolve to this same object.
    identityMap.put(identity, object);
    return object;
  }
}
