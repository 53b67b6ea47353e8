/*
 * Moves a ScreenLayout through an Android Parcel using Parceler's identity scheme. Each object is
 * written as an identity int and, only when the object is new to the current IdentityCollection,
 * its eleven fields. read follows the same sequence, and returns an instance it has already built
 * when it meets a known identity. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, so identities are shared only within one top-level write or read.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ScreenLayout$$Parcelable
    implements Parcelable, ParcelWrapper<ScreenLayout>
{

  private ScreenLayout screenLayout$$0;
  /**
   * Android finds this static field by name to unparcel the wrapper, and each call reads with an
   * empty identity map.
   */
  public static final android.os.Parcelable.Creator<ScreenLayout$$Parcelable> CREATOR = new Creator<ScreenLayout$$Parcelable>() {


    public ScreenLayout$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new ScreenLayout$$Parcelable(ScreenLayout$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    public ScreenLayout$$Parcelable[] newArray(int size) {
      return new ScreenLayout$$Parcelable[size] ;
    }
  }
  ;

  public ScreenLayout$$Parcelable(ScreenLayout screenLayout$$2) {
    screenLayout$$0 = screenLayout$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    ScreenLayout$$Parcelable.write(screenLayout$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * A getKey result of -1 means the object is new to this map: put assigns it a key, which is
   * written first, then the fields. An object met again writes only its key.
   */
  public static void write(ScreenLayout screenLayout$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(screenLayout$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(screenLayout$$1));
      // A Parcel carries no field names, so this order must match read exactly; reordering one
      // side without the other shifts every later value.
      parcel$$1 .writeInt(screenLayout$$1 .offsetX);
      parcel$$1 .writeInt(screenLayout$$1 .verticalBlockSpacing);
      parcel$$1 .writeInt(screenLayout$$1 .offsetY);
      parcel$$1 .writeInt(screenLayout$$1 .showBreadcrumbs);
      parcel$$1 .writeInt(screenLayout$$1 .verticalPlaylistSpacing);
      parcel$$1 .writeString(screenLayout$$1 .name);
      parcel$$1 .writeInt(screenLayout$$1 .showScreenTitle);
      parcel$$1 .writeInt(screenLayout$$1 .id);
      parcel$$1 .writeString(screenLayout$$1 .tabAlignment);
      parcel$$1 .writeString(screenLayout$$1 .type);
      parcel$$1 .writeString(screenLayout$$1 .slug);
    }
  }

  public int describeContents() {
    return 0;
  }

  public ScreenLayout getParcel() {
    return screenLayout$$0;
  }

  public static ScreenLayout read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    // A known identity returns the stored instance; a reserved one means that object is still
    // being built, which is reported as a loop with an exception.
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((ScreenLayout) identityMap$$2 .get(identity$$2)) ;
    }
    // The blank instance is stored under a newly reserved key before any field is read, and again
    // under the parcel's identity once it is complete.
    int key$$0 = identityMap$$2 .reserve();
    ScreenLayout screenLayout$$3 =  new ScreenLayout();
    identityMap$$2 .put(key$$0, screenLayout$$3);
    screenLayout$$3 .offsetX = parcel$$5 .readInt();
    screenLayout$$3 .verticalBlockSpacing = parcel$$5 .readInt();
    screenLayout$$3 .offsetY = parcel$$5 .readInt();
    screenLayout$$3 .showBreadcrumbs = parcel$$5 .readInt();
    screenLayout$$3 .verticalPlaylistSpacing = parcel$$5 .readInt();
    screenLayout$$3 .name = parcel$$5 .readString();
    screenLayout$$3 .showScreenTitle = parcel$$5 .readInt();
    screenLayout$$3 .id = parcel$$5 .readInt();
    screenLayout$$3 .tabAlignment = parcel$$5 .readString();
    screenLayout$$3 .type = parcel$$5 .readString();
    screenLayout$$3 .slug = parcel$$5 .readString();
    identityMap$$2 .put(identity$$2, screenLayout$$3);
    return screenLayout$$3;
  }
}
