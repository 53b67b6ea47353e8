/*
 * Parcels an AssetLayout.ButtonsPositioning, whose content is two lists: icon buttons and full
 * buttons. Each list is written as a count followed by its items, and each item goes through
 * AssetLayout$IconButton$$Parcelable or AssetLayout$FullButton$$Parcelable with the same
 * IdentityCollection. A button shared between lists therefore becomes a key on its second
 * appearance. read walks the counts and items in the same order as write.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AssetLayout.ButtonsPositioning, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class AssetLayout$ButtonsPositioning$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning> {

  private uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object$$0;

  public static final Parcelable.Creator<AssetLayout$ButtonsPositioning$$Parcelable> CREATOR = new Creator<AssetLayout$ButtonsPositioning$$Parcelable>() {
    @Override
    public AssetLayout$ButtonsPositioning$$Parcelable createFromParcel(Parcel parcel) {
      return new AssetLayout$ButtonsPositioning$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AssetLayout$ButtonsPositioning$$Parcelable[] newArray(int size) {
      return new AssetLayout$ButtonsPositioning$$Parcelable[size];
    }
  };

  public AssetLayout$ButtonsPositioning$$Parcelable(uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 only for an object not yet in this map; a known object is written as its
    // key alone.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(object));
      // A null list is written as the count -1. For example, two icon buttons write 2 and then two
      // item records, an empty list writes 0 with nothing after it, and a null list writes -1.
      if (object.iconButton == null) {
        parcel.writeInt(-1);
      } else {
        // The size goes out before the items so that read knows how many item records to consume.
        parcel.writeInt(object.iconButton.size());
        for (AssetLayout.IconButton item : object.iconButton) {
          AssetLayout$IconButton$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      if (object.fullButton == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(object.fullButton.size());
        for (AssetLayout.FullButton item : object.fullButton) {
          AssetLayout$FullButton$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // The loop guard: a reserved key has no finished object, so read throws rather than hand one
      // back.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning) identityMap.get(identity));
    }
    // The object is registered under a reserved key before its lists are filled, so item reads
    // that point back to it can find it.
    int key = identityMap.reserve();
    uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning object = new uk.brinerix.template.models.dto.AssetLayout.ButtonsPositioning();
    identityMap.put(key, object);
    int iconButtonSize = parcel.readInt();
    // Any negative count leaves iconButton as the new object holds it. A non-negative count builds
    // an ArrayList and reads exactly that many items, so a count of 0 gives an empty list rather
    // than null.
    if (iconButtonSize >= 0) {
      object.iconButton = new java.util.ArrayList<>(iconButtonSize);
      for (int i = 0; i < iconButtonSize; i++) {
        object.iconButton.add(AssetLayout$IconButton$$Parcelable.read(parcel, identityMap));
      }
    }
    // The full-button count follows the last icon-button record, so a mismatch in the icon list
    // would misread this value.
    int fullButtonSize = parcel.readInt();
    if (fullButtonSize >= 0) {
      object.fullButton = new java.util.ArrayList<>(fullButtonSize);
      for (int i = 0; i < fullButtonSize; i++) {
        object.fullButton.add(AssetLayout$FullButton$$Parcelable.read(parcel, identityMap));
      }
    }
    // Filing the object under the key read at the start lets later back-references return it.
    identityMap.put(identity, object);
    return object;
  }
}
