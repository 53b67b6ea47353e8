/*
 * Moves an AccountAssetInfoResponse.Data.RecentEpisode across an Android Parcel as an identity key
 * followed by two ints. The ints are episodeId then seasonId, with no null flags because both are
 * primitives. It is normally reached from the Data wrapper, which passes in the shared
 * IdentityCollection. The creator and writeToParcel start a new collection only when an episode is
 * parcelled on its own.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries a recent episode through a Parcel. read() must consume values in exactly the order write()
 * produces them.
 */
public class AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable
    implements Parcelable, ParcelWrapper<AccountAssetInfoResponse.Data.RecentEpisode>
{

  private AccountAssetInfoResponse.Data.RecentEpisode object$$0;
  public final static Parcelable.Creator<AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable> CREATOR = new Parcelable.Creator<AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable>() {


    @Override
    public AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable createFromParcel(Parcel parcel) {
      // Starts an empty identity map because this path reads an episode that was parcelled on its
      // own.
      return new AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable(AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable[] newArray(int size) {
      return new AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable[size] ;
    }

  }
  ;

  public AccountAssetInfoResponse$Data$RecentEpisode$$Parcelable(AccountAssetInfoResponse.Data.RecentEpisode object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountAssetInfoResponse.Data.RecentEpisode object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A known object yields its existing key, which is all that gets written. -1 means it is new
    // and its fields follow.
    int identity = identityMap .getKey(object);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // The key comes first, then episodeId, then seasonId. read takes them in exactly this order,
      // so swapping these two lines would swap the ids on the way back.
      parcel .writeInt(identityMap .put(object));
      parcel .writeInt(object .episodeId);
      parcel .writeInt(object .seasonId);
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AccountAssetInfoResponse.Data.RecentEpisode getParcel() {
    return object$$0;
  }

  /**
   * A key already in the map returns the stored instance. If that key is still only reserved, the
   * object is mid-construction and an exception is raised.
   */
  public static AccountAssetInfoResponse.Data.RecentEpisode read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AccountAssetInfoResponse.Data.RecentEpisode) identityMap .get(identity));
    }
    // The object is reserved and registered before its fields are read. This keeps the key
    // bookkeeping the same as in the wrappers that have nested objects.
    int reservation = identityMap .reserve();
    AccountAssetInfoResponse.Data.RecentEpisode object = new AccountAssetInfoResponse.Data.RecentEpisode();
    identityMap .put(reservation, object);
    // Reads episodeId then seasonId, matching write. For example, an episode written as 42 then 3
    // reads back as episodeId 42 and seasonId 3.
    object .episodeId = parcel .readInt();
    object .seasonId = parcel .readInt();
    identityMap .put(identity, object);
    return object;
  }

}
