/*
 * Writes an AssetEntitlementResponse into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an object already written goes out only as its identity number and
 * comes back as the same instance. writeToParcel and CREATOR.createFromParcel each start a fresh
 * IdentityCollection and call the static write and read. Those hand each list element to
 * AssetEntitlementResponse$Data$$Parcelable, sharing that same collection. read must consume
 * values in exactly the order write produces them: identity, list size, then elements.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetEntitlementResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AssetEntitlementResponse>
{

  private AssetEntitlementResponse assetEntitlementResponse$$0;
  public final static Parcelable.Creator<AssetEntitlementResponse$$Parcelable> CREATOR = new Parcelable.Creator<AssetEntitlementResponse$$Parcelable>() {


    @Override
    public AssetEntitlementResponse$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetEntitlementResponse$$Parcelable(AssetEntitlementResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetEntitlementResponse$$Parcelable[] newArray(int size) {
      return new AssetEntitlementResponse$$Parcelable[size] ;
    }

  }
  ;

  public AssetEntitlementResponse$$Parcelable(AssetEntitlementResponse response) {
    this.assetEntitlementResponse$$0 = response;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(assetEntitlementResponse$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AssetEntitlementResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written. Any other value means the object was written
    // earlier in this parcel, so only that number goes out.
    int identity = identityMap .getKey(response);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      parcel .writeInt(identityMap .put(response));
      if (response .data == null) {
        // -1 marks a null list, kept distinct from an empty list, which writes size 0 and no
        // elements.
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(response .data .size());
        for (AssetEntitlementResponse.Data data : response .data) {
          AssetEntitlementResponse$Data$$Parcelable.write(data, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AssetEntitlementResponse getParcel() {
    return assetEntitlementResponse$$0;
  }

  public static AssetEntitlementResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    // A known identity returns the instance already built. A reserved identity means its object
    // has not been registered yet, which the library reports as an instance loop.
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AssetEntitlementResponse) identityMap .get(identity));
    }
    int reservation = identityMap .reserve();
    AssetEntitlementResponse response = new AssetEntitlementResponse();
    identityMap .put(reservation, response);
    int size = parcel .readInt();
    ArrayList<AssetEntitlementResponse.Data> dataList;
    // A negative size restores null. For example, size 2 reads exactly two Data entries in their
    // written order.
    if (size < 0) {
      dataList = null;
    } else {
      dataList = new ArrayList<>(size);
      for (int i = 0; (i < size); i ++) {
        dataList .add(AssetEntitlementResponse$Data$$Parcelable.read(parcel, identityMap));
      }
    }
    response .data = dataList;
    identityMap .put(identity, response);
    return response;
  }

}
