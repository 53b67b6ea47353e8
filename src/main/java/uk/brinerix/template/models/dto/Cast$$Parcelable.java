/*
 * Serializes a Cast, made of six lists of Person, into an Android Parcel and restores it.
 * writeToParcel and CREATOR each start a new IdentityCollection, which the static write and read
 * pass to Person$$Parcelable for every entry. As a result, a Person listed more than once is
 * stored once and comes back as one shared instance. The lists go out and come back in a fixed
 * order: singers, actors, songWriters, directors, musicComposers, writers. Each is written as a
 * count, or -1 for null, followed by that many Person records.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cast$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Cast> {

  /**
   * The Cast this wrapper carries; getParcel returns it unchanged.
   */
  private uk.brinerix.template.models.dto.Cast cast$$0;

  public Cast$$Parcelable(uk.brinerix.template.models.dto.Cast cast$$0) {
    this.cast$$0 = cast$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(cast$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.dto.Cast object$$0, Parcel parcel$$0,
      int parcelableFlags$$0, IdentityCollection identityMap$$0) {
    // -1 means this Cast has not been written in the current pass. Otherwise only its earlier key
    // is written, and read will hand back the instance it already built.
    int identity$$0 = identityMap$$0.getKey(object$$0);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      // The fresh key goes out before the six lists, matching the order in which read consumes
      // them.
      parcel$$0.writeInt(identityMap$$0.put(object$$0));
      // Null and empty lists are kept apart: null writes -1, while an empty list writes 0 and no
      // records.
      if (object$$0.singers == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.singers.size());
        for (Person person$$1 : object$$0.singers) {
          Person$$Parcelable.write(person$$1, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      if (object$$0.actors == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.actors.size());
        for (Person person$$2 : object$$0.actors) {
          // A Person who already appeared in singers got a key there, so Person$$Parcelable writes
          // only that key int for them here.
          Person$$Parcelable.write(person$$2, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      if (object$$0.songWriters == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.songWriters.size());
        for (Person person$$3 : object$$0.songWriters) {
          Person$$Parcelable.write(person$$3, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      if (object$$0.directors == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.directors.size());
        for (Person person$$4 : object$$0.directors) {
          Person$$Parcelable.write(person$$4, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      if (object$$0.musicComposers == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.musicComposers.size());
        for (Person person$$5 : object$$0.musicComposers) {
          Person$$Parcelable.write(person$$5, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
      if (object$$0.writers == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(object$$0.writers.size());
        for (Person person$$6 : object$$0.writers) {
          Person$$Parcelable.write(person$$6, parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Cast getParcel() {
    return cast$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<Cast$$Parcelable> CREATOR = new Creator<Cast$$Parcelable>() {
    @Override
    public Cast$$Parcelable createFromParcel(Parcel parcel$$0) {
      return new Cast$$Parcelable(read(parcel$$0, new IdentityCollection()));
    }

    @Override
    public Cast$$Parcelable[] newArray(int size) {
      return new Cast$$Parcelable[size];
    }
  };

  public static uk.brinerix.template.models.dto.Cast read(Parcel parcel$$0,
      IdentityCollection identityMap$$0) {
    int identity$$0 = parcel$$0.readInt();
    // A known key returns the Cast already rebuilt in this pass, which is how shared references
    // survive. A reserved key means that Cast is still being built, so reading aborts rather than
    // return it incomplete.
    if (identityMap$$0.containsKey(identity$$0)) {
      if (identityMap$$0.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (uk.brinerix.template.models.dto.Cast) identityMap$$0.get(identity$$0);
    } else {
      // The empty Cast is filed under a reserved key before any Person is read, and is stored
      // under the key read from the parcel at the end.
      int key$$0 = identityMap$$0.reserve();

      uk.brinerix.template.models.dto.Cast cast$$1 = new uk.brinerix.template.models.dto.Cast();
      identityMap$$0.put(key$$0, cast$$1);

      // Trace: if singers is null and actors holds two people, write emitted -1, 2, person,
      // person. Here -1 yields a null singers list, and the next block reads 2 and builds a
      // two-entry actors list.
      int int$$1 = parcel$$0.readInt();
      java.util.List<uk.brinerix.template.models.dto.Person> list$$0;
      if (int$$1 < 0) {
        list$$0 = null;
      } else {
        // The count presizes the list, and each slot is filled by Person$$Parcelable.read using
        // the shared map.
        list$$0 = new ArrayList<>(int$$1);
        for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
          uk.brinerix.template.models.dto.Person person$$8 = Person$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$0.add(person$$8);
        }
      }
      cast$$1.singers = list$$0;

      int int$$3 = parcel$$0.readInt();
      java.util.List<uk.brinerix.template.models.dto.Person> list$$2;
      if (int$$3 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new ArrayList<>(int$$3);
        for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
          uk.brinerix.template.models.dto.Person person$$9 = Person$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$2.add(person$$9);
        }
      }
      cast$$1.actors = list$$2;

      int int$$5 = parcel$$0.readInt();
      java.util.List<uk.brinerix.template.models.dto.Person> list$$4;
      if (int$$5 < 0) {
        list$$4 = null;
      } else {
        list$$4 = new ArrayList<>(int$$5);
        for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
          uk.brinerix.template.models.dto.Person person$$0 = Person$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$4.add(person$$0);
        }
      }
      cast$$1.songWriters = list$$4;

      int int$$7 = parcel$$0.readInt();
      java.util.List<uk.brinerix.template.models.dto.Person> list$$6;
      if (int$$7 < 0) {
        list$$6 = null;
      } else {
        list$$6 = new ArrayList<>(int$$7);
        for (int int$$6 = 0; int$$6 < int$$7; int$$6++) {
          uk.brinerix.template.models.dto.Person person$$11 = Person$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$6.add(person$$11);
        }
      }
      cast$$1.directors = list$$6;

      int int$$9 = parcel$$0.readInt();
      java.util.List<uk.brinerix.template.models.dto.Person> list$$8;
      if (int$$9 < 0) {
        list$$8 = null;
      } else {
        list$$8 = new ArrayList<>(int$$9);
        for (int int$$8 = 0; int$$8 < int$$9; int$$8++) {
          uk.brinerix.template.models.dto.Person person$$12 = Person$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$8.add(person$$12);
        }
      }
      cast$$1.musicComposers = list$$8;

      int int$$11 = parcel$$0.readInt();
      java.util.List<uk.brinerix.template.models.dto.Person> list$$10;
      if (int$$11 < 0) {
        list$$10 = null;
      } else {
        list$$10 = new ArrayList<>(int$$11);
        for (int int$$10 = 0; int$$10 < int$$11; int$$10++) {
          uk.brinerix.template.models.dto.Person person$$13 = Person$$Parcelable.read(parcel$$0,
              identityMap$$0);
          list$$10.add(person$$13);
        }
      }
      // writers is read last because write emitted it last; any added list must take the same
      // position on both sides.
      cast$$1.writers = list$$10;
      identityMap$$0.put(identity$$0, cast$$1);
      return cast$$1;
    }
  }
}
