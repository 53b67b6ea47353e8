/*
 * Flattens an AssetScreen into an Android Parcel and rebuilds it from one. writeToParcel and
 * CREATOR each start a fresh IdentityCollection and pass it to the static write and read. Those
 * methods hand the same collection down to AssetLayout$$Parcelable and Blocks$$Parcelable for
 * every nested object, so an instance reached twice in one pass is stored only once. read must
 * consume values in exactly the order write produces them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetScreen$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetScreen> {

  /**
   * The wrapped screen; getParcel returns this same reference, whether it came through the
   * constructor or was rebuilt by createFromParcel.
   */
  private uk.brinerix.template.models.dto.AssetScreen assetScreen$$0;

  public AssetScreen$$Parcelable(uk.brinerix.template.models.dto.AssetScreen assetScreen$$0) {
    this.assetScreen$$0 = assetScreen$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(assetScreen$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AssetScreen object$$0, Parcel parcel$$0,
      int parcelableFlags$$0, IdentityCollection identityMap$$0) {
    // getKey yields -1 for an object not yet seen in this pass; any other value means it was
    // already written, so only that key goes out and the reader resolves it to the instance it
    // built earlier.
    int identity$$0 = identityMap$$0.getKey(object$$0);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // put assigns a new key, which is written before any field so that read can register the
      // instance before it reads nested objects.
      parcel$$0.writeInt(identityMap$$0.put(object$$0));
      AssetLayout$$Parcelable.write(object$$0.layout, parcel$$0, parcelableFlags$$0, identityMap$$0);
      // A null list writes -1 and an empty one writes 0, so read can restore null and empty as
      // different values; a list of two blocks writes 2 followed by two Blocks records.
      if (object$$0.blocks == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.blocks.size());
        for (Blocks blocks$$1 : object$$0.blocks) {
          Blocks$$Parcelable.write(blocks$$1, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      // The scalars follow in a fixed order that read mirrors; reordering either side shifts every
      // later value.
      parcel$$0.writeString(object$$0.design);
      parcel$$0.writeString(object$$0.name);
      parcel$$0.writeInt(object$$0.id);
      parcel$$0.writeString(object$$0.type);
      parcel$$0.writeString(object$$0.slug);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.AssetScreen getParcel() {
    return assetScreen$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<AssetScreen$$Parcelable> CREATOR = new Creator<AssetScreen$$Parcelable>() {
    @Override
    public AssetScreen$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new AssetScreen$$Parcelable(
          read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public AssetScreen$$Parcelable[] newArray(int size) {
      return new AssetScreen$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.AssetScreen read(Parcel parcel$$0,
      IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    // A key already in the map points to an instance built earlier in this pass. A reserved key
    // means that instance is still being built, so reading stops with an exception rather than
    // return a half-filled object.
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (uk.brinerix.template.models.dto.AssetScreen) identityMap$$0.get(identity$$0);
    } else {
      // The empty screen is filed under a reserved key before layout and blocks are read, and is
      // stored under the key taken from the parcel only once every field is set.
      int key$$0 = identityMap$$0.reserve();

      uk.brinerix.template.models.dto.AssetScreen assetScreen$$1 = new uk.brinerix.template.models.dto.AssetScreen();
      identityMap$$0.put(key$$0, assetScreen$$1);
      assetScreen$$1.layout = AssetLayout$$Parcelable.read(parcel$$0, identityMap$$0);

      int int$$1 = parcel$$0.readInt();
      java.util.ArrayList<uk.brinerix.template.models.dto.Blocks> list$$0;
      // Any negative count restores null, and zero gives an empty list.
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new ArrayList<>(int$$1);
        for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
          uk.brinerix.template.models.dto.Blocks blocks$$2 = Blocks$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$0.add(blocks$$2);
        }
      }

      assetScreen$$1.blocks = list$$0;
      assetScreen$$1.design = parcel$$0.readString();
      assetScreen$$1.name = parcel$$0.readString();
      assetScreen$$1.id = parcel$$0.readInt();
      assetScreen$$1.type = parcel$$0.readString();
      assetScreen$$1.slug = parcel$$0.readString();
      identityMap$$0.put(identity$$0, assetScreen$$1);
      return assetScreen$$1;
    }
  }
}
