/*
 * Writes one AssetEntitlementResponse.Data into a Parcel as three strings and reads it back, using
 * the same identity scheme as the response wrapper. The first int is an identity number, and a
 * Data object already seen is written or read as that number alone.
 * AssetEntitlementResponse$$Parcelable calls the static write and read once per list element with
 * the shared IdentityCollection, or they run on their own through writeToParcel and CREATOR.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetEntitlementResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<AssetEntitlementResponse.Data>
{

  private AssetEntitlementResponse.Data data$$0;
  public final static Parcelable.Creator<AssetEntitlementResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<AssetEntitlementResponse$Data$$Parcelable>() {


    @Override
    public AssetEntitlementResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetEntitlementResponse$Data$$Parcelable(AssetEntitlementResponse$Data$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetEntitlementResponse$Data$$Parcelable[] newArray(int size) {
      return new AssetEntitlementResponse$Data$$Parcelable[size] ;
    }

  }
  ;

  public AssetEntitlementResponse$Data$$Parcelable(AssetEntitlementResponse.Data data) {
    this.data$$0 = data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(data$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetEntitlementResponse.Data data, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap .getKey(data);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(data));
      // The three strings go out in this order: purchase date, entitlement type, expiration date.
      // read pulls them back in the same order, so reordering one side without the other swaps the
      // values.
      parcel .writeString(data .purchaseDate);
      parcel .writeString(data .entitlementType);
      parcel .writeString(data .expirationDate);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AssetEntitlementResponse.Data getParcel() {
    return data$$0;
  }

  public static AssetEntitlementResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AssetEntitlementResponse.Data) identityMap .get(identity));
    }
    // The new Data is registered under a reservation before its fields are read, then under the
    // written identity. Later references carrying that identity therefore resolve to this same
    // object.
    int reservation = identityMap .reserve();
    AssetEntitlementResponse.Data data = new AssetEntitlementResponse.Data();
    identityMap .put(reservation, data);
    data .purchaseDate = parcel .readString();
    data .entitlementType = parcel .readString();
    data .expirationDate = parcel .readString();
    identityMap .put(identity, data);
    return data;
  }

}
