/*
 * Parcels a StoreProductIds, including its list of payment gateways, with Parceler's identity
 * scheme. write emits an identity int and, for an object new to the shared IdentityCollection, its
 * scalar fields, a counted gateway list whose elements go through the PaymentGateways wrapper, and
 * further strings; read consumes the same sequence and rebuilds the object. The one
 * IdentityCollection is passed down to every nested gateway call, so all of them share the
 * identity scope of this object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class StoreProductIds$$Parcelable
    implements Parcelable, ParcelWrapper<StoreProductIds>
{

  private StoreProductIds storeProductIds$$0;
  /**
   * Each unparcel starts a new IdentityCollection, so identities from separate parcels never mix.
   */
  public static final android.os.Parcelable.Creator<StoreProductIds$$Parcelable> CREATOR = new Creator<StoreProductIds$$Parcelable>() {


    public StoreProductIds$$Parcelable createFromParcel(Parcel parcel$$6) {
      return new StoreProductIds$$Parcelable(StoreProductIds$$Parcelable.read(parcel$$6, new IdentityCollection()));
    }

    public StoreProductIds$$Parcelable[] newArray(int size) {
      return new StoreProductIds$$Parcelable[size] ;
    }
  }
  ;

  public StoreProductIds$$Parcelable(StoreProductIds storeProductIds$$2) {
    storeProductIds$$0 = storeProductIds$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    StoreProductIds$$Parcelable.write(storeProductIds$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(StoreProductIds storeProductIds$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(storeProductIds$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(storeProductIds$$1));
      parcel$$1 .writeString(storeProductIds$$1 .originalName);
      parcel$$1 .writeLong(storeProductIds$$1 .expiryDate);
      parcel$$1 .writeString(storeProductIds$$1 .productId);
      parcel$$1 .writeLong(storeProductIds$$1 .trialTime);
      // price travels as a float and expiryDate and trialTime as longs; read uses readFloat and
      // readLong at the same positions.
      parcel$$1 .writeFloat(storeProductIds$$1 .price);
      // A count of -1 marks a null list, so null and empty stay distinct: null writes -1 only, an
      // empty list writes 0 and no elements, and three gateways write 3 followed by three nested
      // records.
      if (storeProductIds$$1 .paymentGateways == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(storeProductIds$$1 .paymentGateways.size());
        for (AvailableSubscriptionsResponse.PaymentGateways paymentGateways$$1 : storeProductIds$$1 .paymentGateways) {
          AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write(paymentGateways$$1, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1 .writeString(storeProductIds$$1 .currency);
      parcel$$1 .writeString(storeProductIds$$1 .id);
      parcel$$1 .writeString(storeProductIds$$1 .productInterval);
      parcel$$1 .writeString(storeProductIds$$1 .headline);
      parcel$$1 .writeString(storeProductIds$$1 .productType);
      parcel$$1 .writeString(storeProductIds$$1 .productName);
    }
  }

  public int describeContents() {
    return 0;
  }

  public StoreProductIds getParcel() {
    return storeProductIds$$0;
  }

  public static StoreProductIds read(Parcel parcel$$7, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$7 .readInt();
    // A known identity returns the instance already built from this parcel; a reserved one signals
    // a loop and throws.
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((StoreProductIds) identityMap$$2 .get(identity$$2)) ;
    }
    // The blank object is registered before its fields, including the nested gateway reads, are
    // filled in.
    int key$$0 = identityMap$$2 .reserve();
    StoreProductIds storeProductIds$$3 =  new StoreProductIds();
    identityMap$$2 .put(key$$0, storeProductIds$$3);
    storeProductIds$$3 .originalName = parcel$$7 .readString();
    storeProductIds$$3 .expiryDate = parcel$$7 .readLong();
    storeProductIds$$3 .productId = parcel$$7 .readString();
    storeProductIds$$3 .trialTime = parcel$$7 .readLong();
    storeProductIds$$3 .price = parcel$$7 .readFloat();
    int int$$0 = parcel$$7 .readInt();
    java.util.ArrayList<AvailableSubscriptionsResponse.PaymentGateways> list$$0;
    // Any negative count yields a null list; otherwise an ArrayList presized to the count is
    // filled by reading that many gateways through the same identity map, so the list always comes
    // back as an ArrayList whatever list type was written.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
       list$$0 = new java.util.ArrayList<AvailableSubscriptionsResponse.PaymentGateways>(int$$0) ;
      for (int int$$1 = 0;int$$1 < int$$0; int$$1++) {
        list$$0 .add(AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read(parcel$$7, identityMap$$2));
      }
    }
    storeProductIds$$3 .paymentGateways = list$$0;
    storeProductIds$$3 .currency = parcel$$7 .readString();
    storeProductIds$$3 .id = parcel$$7 .readString();
    storeProductIds$$3 .productInterval = parcel$$7 .readString();
    storeProductIds$$3 .headline = parcel$$7 .readString();
    storeProductIds$$3 .productType = parcel$$7 .readString();
    storeProductIds$$3 .productName = parcel$$7 .readString();
    identityMap$$2 .put(identity$$2, storeProductIds$$3);
    return storeProductIds$$3;
  }
}
