/*
 * Carries a SearchAccessibilityIDs through an Android Parcel, with inputBox as its only field. The
 * static write and read pass one IdentityCollection along a whole parcel, while CREATOR and
 * writeToParcel each open a new one for the top-level object.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SearchAccessibilityIDs, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class SearchAccessibilityIDs$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs> {

  private uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs object$$0;

  public static final Parcelable.Creator<SearchAccessibilityIDs$$Parcelable> CREATOR = new Creator<SearchAccessibilityIDs$$Parcelable>() {
    @Override
    public SearchAccessibilityIDs$$Parcelable createFromParcel(Parcel parcel) {
      // Starting from an empty collection keeps keys from any other parcel out of this read.
      return new SearchAccessibilityIDs$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SearchAccessibilityIDs$$Parcelable[] newArray(int size) {
      return new SearchAccessibilityIDs$$Parcelable[size];
    }
  };

  public SearchAccessibilityIDs$$Parcelable(uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey answers -1 for an object this collection has not seen.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the object and yields the key that read takes before inputBox.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.getInputBox());
    }
  }

  @Override
  public int describeContents() {
    // Zero, since only an int and a string go into the parcel, and no file descriptors.
    return 0;
  }

  @Override
  public uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity hands back the instance built earlier instead of reading a field.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // A reserved key means that instance is still mid-construction, so there is none to return
        // and reading stops with an exception.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs) identityMap.get(identity));
    }
    // Reserving before the field read is what lets the reserved check detect an unfinished
    // instance.
    int key = identityMap.reserve();
    String inputBox = parcel.readString();
    uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs object = new uk.brinerix.template.models.appiumAccessibilityIDs.SearchAccessibilityIDs(inputBox);
    identityMap.put(key, object);
    // Storing under the parcel's identity lets repeated references resolve to this object.
    identityMap.put(identity, object);
    return object;
  }
}
