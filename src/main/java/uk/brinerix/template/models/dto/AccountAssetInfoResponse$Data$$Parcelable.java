/*
 * Moves an AccountAssetInfoResponse.Data across an Android Parcel, in the same identity-key scheme
 * as its parent. It writes a key, a presence flag for recentEpisode, and then the episode through
 * the RecentEpisode wrapper. The parent wrapper calls write and read with its own
 * IdentityCollection. The creator and writeToParcel start a new one only when Data is parcelled on
 * its own.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries an AccountAssetInfoResponse.Data through a Parcel. read() must consume values in exactly the order write()
 * produces them.
 */
public class AccountAssetInfoResponse$Data$$Parcelable
    implements Parcelable, ParcelWrapper<AccountAssetInfoResponse.Data>
{

  private AccountAssetInfoResponse.Data object$$0;
  public final static Parcelable.Creator<AccountAssetInfoResponse$Data$$Parcelable> CREATOR = new Parcelable.Creator<AccountAssetInfoResponse$Data$$Parcelable>() {


    @Override
    public AccountAssetInfoResponse$Data$$Parcelable createFromParcel(Parcel parcel) {
      // The empty identity map limits key lookups to this parcel when Data is unparcelled directly
      // rather than through its parent.
      return new AccountAssetInfoResponse$Data$$Parcelable(AccountAssetInfoResponse$Data$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAssetInfoResponse$Data$$Parcelable[] newArray(int size) {
      return new AccountAssetInfoResponse$Data$$Parcelable[size] ;
    }

  }
  ;

  public AccountAssetInfoResponse$Data$$Parcelable(AccountAssetInfoResponse.Data object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountAssetInfoResponse.Data object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means the object is new to this parcel. Otherwise only its key is written, and read
    // returns the instance it already built for that key.
    int identity = identityMap .getKey(object);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // The new key is written before the fields. The flag that follows tells read whether a
      // recent episode comes next: -1 for null, 1 for present.
      parcel .writeInt(identityMap .put(object));
      if (object .recentEpisode == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable.write(object .recentEpisode, parcel, flags, identityMap);
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AccountAssetInfoResponse.Data getParcel() {
    return object$$0;
  }

  /**
   * Reads in the order write wrote: key, flag, then the episode if present. A reserved key means
   * the object refers back to itself while being built, so an exception is thrown.
   */
  public static AccountAssetInfoResponse.Data read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AccountAssetInfoResponse.Data) identityMap .get(identity));
    }
    // The reservation is put in the map before nested reading. A loop back to this object is then
    // caught by isReserved instead of recursing without end.
    int reservation = identityMap .reserve();
    AccountAssetInfoResponse.Data object = new AccountAssetInfoResponse.Data();
    identityMap .put(reservation, object);
    // Any flag other than -1 reads the episode. With -1, recentEpisode keeps its default null.
    if (parcel .readInt() != -1) {
      object .recentEpisode = AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable.read(parcel, identityMap);
    }
    identityMap .put(identity, object);
    return object;
  }

}
