/*
 * Writes and reads a Screensaver through an Android Parcel with Parceler's identity scheme: an
 * identity int comes first, then, only for an object new to the current IdentityCollection, its
 * five fields. read mirrors write and returns a previously built instance when it meets a known
 * identity. Each top-level writeToParcel or createFromParcel uses its own fresh
 * IdentityCollection.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Screensaver$$Parcelable
    implements Parcelable, ParcelWrapper<Screensaver>
{

  private Screensaver screensaver$$0;
  public static final android.os.Parcelable.Creator<Screensaver$$Parcelable> CREATOR = new Creator<Screensaver$$Parcelable>() {


    public Screensaver$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Screensaver$$Parcelable(Screensaver$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    public Screensaver$$Parcelable[] newArray(int size) {
      return new Screensaver$$Parcelable[size] ;
    }
  }
  ;

  public Screensaver$$Parcelable(Screensaver screensaver$$2) {
    screensaver$$0 = screensaver$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    Screensaver$$Parcelable.write(screensaver$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Screensaver screensaver$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(screensaver$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(screensaver$$1));
      // autoScrollTimeout and inactivityTime go as longs and enabled as an int; read must call
      // readLong, readString and readInt in this same sequence, or every later value shifts.
      parcel$$1 .writeLong(screensaver$$1 .autoScrollTimeout);
      parcel$$1 .writeString(screensaver$$1 .screensaverType);
      parcel$$1 .writeString(screensaver$$1 .playlistSlug);
      parcel$$1 .writeLong(screensaver$$1 .inactivityTime);
      parcel$$1 .writeInt(screensaver$$1 .enabled);
    }
  }

  public int describeContents() {
    return 0;
  }

  public Screensaver getParcel() {
    return screensaver$$0;
  }

  public static Screensaver read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 .readInt();
    // A known identity returns the cached Screensaver; one still reserved means that object is
    // mid-construction, so an exception ends deserialization.
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Screensaver) identityMap$$2 .get(identity$$2)) ;
    }
    // Storing the empty object under a reserved key before its fields are read, then again under
    // the identity read from the parcel, lets later matching identities in this parcel resolve to
    // this instance.
    int key$$0 = identityMap$$2 .reserve();
    Screensaver screensaver$$3 =  new Screensaver();
    identityMap$$2 .put(key$$0, screensaver$$3);
    screensaver$$3 .autoScrollTimeout = parcel$$5 .readLong();
    screensaver$$3 .screensaverType = parcel$$5 .readString();
    screensaver$$3 .playlistSlug = parcel$$5 .readString();
    screensaver$$3 .inactivityTime = parcel$$5 .readLong();
    screensaver$$3 .enabled = parcel$$5 .readInt();
    identityMap$$2 .put(identity$$2, screensaver$$3);
    return screensaver$$3;
  }
}
