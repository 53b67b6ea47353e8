/*
 * Carries AssetResponse through a Parcel and passes its single nested field to
 * AssetResponse$Data$$Parcelable with the same IdentityCollection, so objects shared inside the
 * data tree keep their identity across the round trip.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries an AssetResponse through a Parcel. read() must consume values in exactly the order write()
 * produces them.
 */
public class AssetResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AssetResponse>
{

  private AssetResponse object$$0;
  public final static Parcelable.Creator<AssetResponse$$Parcelable> CREATOR = new Parcelable.Creator<AssetResponse$$Parcelable>() {


    @Override
    public AssetResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetResponse$$Parcelable(AssetResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetResponse$$Parcelable[] newArray(int size) {
      return new AssetResponse$$Parcelable[size] ;
    }

  }
  ;

  public AssetResponse$$Parcelable(AssetResponse object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetResponse object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A -1 from getKey means this response has not been written with this map yet.
    int identity = identityMap .getKey(object);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(object));
      // A null data field writes -1 and nothing more; a non-null one writes 1 as a presence flag
      // and then the nested Data record.
      if (object .data == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        AssetResponse$Data$$Parcelable.write(object .data, parcel, flags, identityMap);
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AssetResponse getParcel() {
    return object$$0;
  }

  public static AssetResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // When the key is only reserved, no finished response exists for it, so read throws.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AssetResponse) identityMap .get(identity));
    }
    // The empty response is mapped under a reservation before data is read, keeping the key order
    // in step with write.
    int reservation = identityMap .reserve();
    AssetResponse object = new AssetResponse();
    identityMap .put(reservation, object);
    // Any flag other than -1 means a Data record follows; on -1 the data field is left null.
    if (parcel .readInt() != -1) {
      object .data = AssetResponse$Data$$Parcelable.read(parcel, identityMap);
    }
    // Also filed under the key from the parcel, so later references to this response return this
    // object.
    identityMap .put(identity, object);
    return object;
  }

}
