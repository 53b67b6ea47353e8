/*
 * Parcels an AvailableSubscriptionsResponse.PaymentGateways entry, with three strings and two ints
 * in a fixed order, and resolves repeated instances through the caller's IdentityCollection.
 * CREATOR and writeToParcel supply a fresh collection; parent wrappers supply a shared one. read
 * mirrors the write order, which runs name, gateway, active, id, productId.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AvailableSubscriptionsResponse.PaymentGateways, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class AvailableSubscriptionsResponse$PaymentGateways$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways> {

  private uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways object$$0;

  public static final Parcelable.Creator<AvailableSubscriptionsResponse$PaymentGateways$$Parcelable> CREATOR = new Creator<AvailableSubscriptionsResponse$PaymentGateways$$Parcelable>() {
    @Override
    public AvailableSubscriptionsResponse$PaymentGateways$$Parcelable createFromParcel(Parcel parcel) {
      return new AvailableSubscriptionsResponse$PaymentGateways$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AvailableSubscriptionsResponse$PaymentGateways$$Parcelable[] newArray(int size) {
      return new AvailableSubscriptionsResponse$PaymentGateways$$Parcelable[size];
    }
  };

  public AvailableSubscriptionsResponse$PaymentGateways$$Parcelable(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A -1 key means the gateway is new to this map; any other value is written alone as a
    // reference.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key comes first so read can branch. Because active and id are both ints, swapping
      // their order on one side would silently exchange their values without raising any error.
      parcel.writeInt(identityMap.put(object));
      parcel.writeString(object.name);
      parcel.writeString(object.gateway);
      parcel.writeInt(object.active);
      parcel.writeInt(object.id);
      parcel.writeString(object.productId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        // When the key is only reserved, no completed gateway exists for it yet, so read throws.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways) identityMap.get(identity));
    }
    // The blank gateway is mapped under a reservation before any of its five values is read.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways object = new uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways();
    identityMap.put(key, object);
    object.name = parcel.readString();
    object.gateway = parcel.readString();
    object.active = parcel.readInt();
    object.id = parcel.readInt();
    object.productId = parcel.readString();
    // Filing the gateway under the parcel's key makes later references to it return this instance.
    identityMap.put(identity, object);
    return object;
  }
}
