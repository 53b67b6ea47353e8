/*
 * Moves an AccountAssetInfoResponse across an Android Parcel. It writes an identity key and a null
 * flag, then hands the nested data to the Data wrapper, which does the same for the recent
 * episode. One IdentityCollection is passed down the whole chain. An instance that appears more
 * than once is written only once and comes back as one shared object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Carries an AccountAssetInfoResponse through a Parcel. read() must consume values in exactly the order write()
 * produces them.
 */
public class AccountAssetInfoResponse$$Parcelable
    implements Parcelable, ParcelWrapper<AccountAssetInfoResponse>
{

  private AccountAssetInfoResponse object$$0;
  public final static Parcelable.Creator<AccountAssetInfoResponse$$Parcelable> CREATOR = new Parcelable.Creator<AccountAssetInfoResponse$$Parcelable>() {


    @Override
    public AccountAssetInfoResponse$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts an empty identity map, so the keys it resolves belong to
      // this parcel alone.
      return new AccountAssetInfoResponse$$Parcelable(AccountAssetInfoResponse$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AccountAssetInfoResponse$$Parcelable[] newArray(int size) {
      return new AccountAssetInfoResponse$$Parcelable[size] ;
    }

  }
  ;

  public AccountAssetInfoResponse$$Parcelable(AccountAssetInfoResponse object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts an empty identity map, so numbering begins afresh for this
    // parcel, matching the fresh map the creator uses when reading.
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(AccountAssetInfoResponse object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written into this parcel. An object already written is
    // sent again as its key alone.
    int identity = identityMap .getKey(object);
    if (identity != -1) {
      parcel .writeInt(identity);
    } else {
      // put registers the object and returns its new key, which goes first so read can look it up.
      // The flag that follows is -1 for null data and 1 otherwise.
      parcel .writeInt(identityMap .put(object));
      if (object .data == null) {
        parcel .writeInt(-1);
      } else {
        parcel .writeInt(1);
        AccountAssetInfoResponse$Data$$Parcelable.write(object .data, parcel, flags, identityMap);
      }
    }
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public AccountAssetInfoResponse getParcel() {
    return object$$0;
  }

  /**
   * The first int is the identity key. A key already seen returns the earlier instance. A key that
   * is only reserved means that object is still being built, which is a reference loop, so reading
   * stops with an exception.
   */
  public static AccountAssetInfoResponse read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel .readInt();
    if (identityMap .containsKey(identity)) {
      if (identityMap .isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((AccountAssetInfoResponse) identityMap .get(identity));
    }
    // The new object is registered under a reserved key before its nested data is read. A nested
    // reference back to it therefore hits the reserved check instead of recursing.
    int reservation = identityMap .reserve();
    AccountAssetInfoResponse object = new AccountAssetInfoResponse();
    identityMap .put(reservation, object);
    // Mirrors the write flag: 1 reads the nested Data, while -1 leaves data null.
    if (parcel .readInt() != -1) {
      object .data = AccountAssetInfoResponse$Data$$Parcelable.read(parcel, identityMap);
    }
    // Registers the finished object under the key taken from the parcel. Later occurrences of that
    // key then return this same instance.
    identityMap .put(identity, object);
    return object;
  }

}
