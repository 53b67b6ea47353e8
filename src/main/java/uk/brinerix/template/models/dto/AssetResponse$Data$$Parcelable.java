/*
 * Parcels AssetResponse.Data, which has two optional members: the asset, through
 * Contents$$Parcelable, and the screen, through AssetScreen$$Parcelable. Each is preceded by a
 * presence flag, and both use the caller's IdentityCollection. For example, an asset with a null
 * screen is written as key, 1, the asset record, then -1.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries an AssetResponse.Data through a Parcel. read() must consume values in exactly the order write()
 * produces them.
 */
public class AssetResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<AssetResponse.Data>
{

  private AssetResponse.Data object$$0;
  public final static Parcelable.Creator<AssetResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<AssetResponse$Data$$Parcelable>() {


    @Override
    public AssetResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetResponse$Data$$Parcelable(AssetResponse$Data$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetResponse$Data$$Parcelable[] newArray(int size) {
      return new AssetResponse$Data$$Parcelable[size] ;
    }

  }
  ;

  public AssetResponse$Data$$Parcelable(AssetResponse.Data object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetResponse.Data object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for a Data not yet recorded in this map, and then the full record follows.
    int identity = identityMap .getKey(object);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(object));
      // The flag -1 marks a missing asset and 1 marks a present one, so read knows whether a
      // Contents record comes next.
      if (object .asset == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        Contents$$Parcelable.write(object .asset, parcel, flags, identityMap);
      }
      // The screen flag comes after the whole asset record, so it is read only after the asset has
      // been fully consumed.
      if (object .screen == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        AssetScreen$$Parcelable.write(object .screen, parcel, flags, identityMap);
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AssetResponse.Data getParcel() {
    return object$$0;
  }

  public static AssetResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      // When the key is reserved but unfinished, read throws instead of returning a partial Data.
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AssetResponse.Data) identityMap .get(identity));
    }
    // The blank Data is mapped under a reserved key before its members are read.
    int reservation = identityMap .reserve();
    AssetResponse.Data object = new AssetResponse.Data();
    identityMap .put(reservation, object);
    // Only -1 means absent; any other flag makes read expect a Contents record.
    if (parcel .readInt() != -1) {
      object .asset = Contents$$Parcelable.read(parcel, identityMap);
    }
    // On -1 the screen stays null; otherwise an AssetScreen record is read.
    if (parcel .readInt() != -1) {
      object .screen = AssetScreen$$Parcelable.read(parcel, identityMap);
    }
    // Registering the Data under the parcel's key lets later references resolve to this instance.
    identityMap .put(identity, object);
    return object;
  }

}
