/*
 * Moves one AvailableSubscriptionsResponse.SubscriptionData through an Android Parcel in both
 * directions. writeToParcel and CREATOR.createFromParcel each open a new IdentityCollection. The
 * static write and read share that collection with Pagination$$Parcelable and
 * AvailableSubscriptionsResponse$PaymentGateways$$Parcelable for every nested object. Each record
 * starts with an identity key and then holds twelve fields in one fixed order; the gateway list is
 * stored as a count followed by that many gateway records.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AvailableSubscriptionsResponse$SubscriptionData$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData> {

  private uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData subscriptionData$$0;

  public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData subscriptionData$$0) {
    this.subscriptionData$$0 = subscriptionData$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection per call means objects are shared by identity only within this one parcel
    // write.
    write(subscriptionData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData object$$0, Parcel parcel$$0, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
    // If the same SubscriptionData is written twice in one pass, the second call finds its key and
    // writes only that int. read then returns the instance it already built, so both references
    // point to one object after the round trip.
    int identity$$0 = identityMap$$0.getKey(object$$0);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // A new object gets its key from put, and the key goes out before any field so the reader
      // can file the instance ahead of its nested reads.
      parcel$$0.writeInt(identityMap$$0.put(object$$0));
      parcel$$0.writeString(object$$0.expiryDate);
      Pagination$$Parcelable.write(object$$0.pagination, parcel$$0, parcelableFlags$$0, identityMap$$0);
      parcel$$0.writeString(object$$0.trialEndDate);
      parcel$$0.writeInt(object$$0.trialTime);
      // price travels as a float and trialTime as an int, the same types as the fields, so the
      // values come back unchanged.
      parcel$$0.writeFloat(object$$0.price);
      parcel$$0.writeString(object$$0.planInterval);
      // -1 stands for a null list and stays distinct from 0 for an empty one; three gateways write
      // 3 and then three gateway records.
      if (object$$0.paymentGateways == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.paymentGateways.size());
        for (uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways paymentGateways$$1 : object$$0.paymentGateways) {
          AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.write(paymentGateways$$1, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      parcel$$0.writeString(object$$0.planName);
      parcel$$0.writeString(object$$0.currency);
      parcel$$0.writeString(object$$0.planId);
      parcel$$0.writeString(object$$0.id);
      parcel$$0.writeString(object$$0.headline);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData getParcel() {
    return subscriptionData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * CREATOR is the static field the Parcelable contract uses to rebuild the wrapper; newArray only
   * sizes an array of wrappers.
   */
  public static final Parcelable.Creator<AvailableSubscriptionsResponse$SubscriptionData$$Parcelable> CREATOR = new Creator<AvailableSubscriptionsResponse$SubscriptionData$$Parcelable>() {
    @Override
    public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new AvailableSubscriptionsResponse$SubscriptionData$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public AvailableSubscriptionsResponse$SubscriptionData$$Parcelable[] newArray(int size) {
      return new AvailableSubscriptionsResponse$SubscriptionData$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData read(Parcel parcel$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    if (identityMap$$0.containsKey(identity$$0)) {
      // A reserved key belongs to an object whose read has begun but not finished. Meeting it
      // again means the data refers back into itself mid-build, so reading stops with
      // ParcelerRuntimeException.
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData) identityMap$$0.get(identity$$0);
    } else {
      // The empty instance is filed under a reserved key before the nested reads, and placed under
      // the key from the parcel once every field is set.
      int key$$0 = identityMap$$0.reserve();

      uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData subscriptionData$$1 = new uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.SubscriptionData();
      identityMap$$0.put(key$$0, subscriptionData$$1);
      // Fields are read in the order write emitted them: expiry date, pagination, trial end, trial
      // time, price, interval, gateways, then five strings.
      subscriptionData$$1.expiryDate = parcel$$0.readString();
      subscriptionData$$1.pagination = Pagination$$Parcelable.read(parcel$$0, identityMap$$0);
      subscriptionData$$1.trialEndDate = parcel$$0.readString();
      subscriptionData$$1.trialTime = parcel$$0.readInt();
      subscriptionData$$1.price = parcel$$0.readFloat();
      subscriptionData$$1.planInterval = parcel$$0.readString();
      int int$$1 = parcel$$0.readInt();
      java.util.ArrayList<uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways> list$$0;
      // A negative count rebuilds null, and 0 gives an empty ArrayList.
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<>(int$$1);
        for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
          uk.brinerix.template.models.dto.AvailableSubscriptionsResponse.PaymentGateways paymentGateways$$2 = AvailableSubscriptionsResponse$PaymentGateways$$Parcelable.read(parcel$$0, identityMap$$0);
          list$$0.add(paymentGateways$$2);
        }
      }
      subscriptionData$$1.paymentGateways = list$$0;
      subscriptionData$$1.planName = parcel$$0.readString();
      subscriptionData$$1.currency = parcel$$0.readString();
      subscriptionData$$1.planId = parcel$$0.readString();
      subscriptionData$$1.id = parcel$$0.readString();
      subscriptionData$$1.headline = parcel$$0.readString();
      identityMap$$0.put(identity$$0, subscriptionData$$1);
      return subscriptionData$$1;
    }
  }
}
