/*
 * Writes a Scheduling field by field into an Android Parcel and rebuilds it, wrapping one instance
 * as a Parcelable. writeToParcel and CREATOR each open a fresh IdentityCollection. The static
 * write and read share it with the Image and AgeRating wrappers, so a repeated object is stored
 * once and then referenced by key. read must consume values in the order write emits them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Scheduling$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Scheduling> {

  private uk.brinerix.template.models.dto.Scheduling scheduling$$0;

  public Scheduling$$Parcelable(uk.brinerix.template.models.dto.Scheduling scheduling$$2) {
    scheduling$$0 = scheduling$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(scheduling$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Emits an identity key first. An object already written in this call tree is reduced to that
   * key; otherwise a new key from put is followed by every field.
   */
  public static void write(uk.brinerix.template.models.dto.Scheduling scheduling$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(scheduling$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(scheduling$$1));
      uk.brinerix.template.models.dto.Image$$Parcelable.write(scheduling$$1.image, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeInt(scheduling$$1.rating);
      parcel$$1.writeString(scheduling$$1.description);
      // -1 stands for a null ageRating list and 0 for an empty one; read turns any negative count
      // back into null.
      if (scheduling$$1.ageRating == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(scheduling$$1.ageRating.size());
        for (uk.brinerix.template.models.dto.AgeRating ageRating$$0 : scheduling$$1.ageRating) {
          uk.brinerix.template.models.dto.AgeRating$$Parcelable.write(ageRating$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeString(scheduling$$1.shortDescription);
      parcel$$1.writeString(scheduling$$1.type);
      parcel$$1.writeInt(scheduling$$1.emptySlot);
      parcel$$1.writeString(scheduling$$1.name);
      // startTime, id and endTime are longs written with writeLong. read pairs each with readLong
      // in the same position, or every later value is misread.
      parcel$$1.writeLong(scheduling$$1.startTime);
      parcel$$1.writeLong(scheduling$$1.id);
      parcel$$1.writeLong(scheduling$$1.endTime);
      parcel$$1.writeString(scheduling$$1.slug);
      parcel$$1.writeInt(scheduling$$1.channelId);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Scheduling getParcel() {
    return scheduling$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * A key already complete in the map returns the shared instance. A key still reserved throws
   * ParcelerRuntimeException. An unseen key starts a new Scheduling.
   */
  public static uk.brinerix.template.models.dto.Scheduling read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (uk.brinerix.template.models.dto.Scheduling) identityMap$$1.get(identity$$1);
    } else {
      // The empty instance is put under a reserved key before the image and age ratings are read,
      // so it is already in the map during those nested reads.
      int key$$0 = identityMap$$1.reserve();
      uk.brinerix.template.models.dto.Scheduling scheduling$$3 = new uk.brinerix.template.models.dto.Scheduling();
      identityMap$$1.put(key$$0,scheduling$$3);
      uk.brinerix.template.models.dto.Image image$$0 = uk.brinerix.template.models.dto.Image$$Parcelable.read(parcel$$2, identityMap$$1);
      scheduling$$3.image = image$$0;
      scheduling$$3.rating = parcel$$2.readInt();
      scheduling$$3.description = parcel$$2.readString();
      int int$$0 = parcel$$2.readInt();
      java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating>(int$$0);
        // Pre-sized to the count, then filled by exactly that many nested reads; e.g. a count of 2
        // reads two AgeRating entries.
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          uk.brinerix.template.models.dto.AgeRating ageRating$$1 = uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(parcel$$2, identityMap$$1);
          list$$0.add(ageRating$$1);
        }
      }
      scheduling$$3.ageRating = list$$0;
      scheduling$$3.shortDescription = parcel$$2.readString();
      scheduling$$3.type = parcel$$2.readString();
      scheduling$$3.emptySlot = parcel$$2.readInt();
      scheduling$$3.name = parcel$$2.readString();
      scheduling$$3.startTime = parcel$$2.readLong();
      scheduling$$3.id = parcel$$2.readLong();
      scheduling$$3.endTime = parcel$$2.readLong();
      scheduling$$3.slug = parcel$$2.readString();
      scheduling$$3.channelId = parcel$$2.readInt();
      // Registers the finished object under the parcel's key so later references to it resolve to
      // this instance.
      identityMap$$1.put(identity$$1, scheduling$$3);
      return scheduling$$3;
    }
  }

  public static final Parcelable.Creator<Scheduling$$Parcelable> CREATOR = new Parcelable.Creator<Scheduling$$Parcelable>() {
    @Override
    public Scheduling$$Parcelable createFromParcel(Parcel parcel$$3) {
      // Each unparcel starts a new identity map, matching the fresh one used by writeToParcel.
      return new Scheduling$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Scheduling$$Parcelable[] newArray(int size) {
      return new Scheduling$$Parcelable[size];
    }
  };
}
