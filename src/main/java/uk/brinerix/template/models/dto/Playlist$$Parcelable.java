/*
 * Writes a Playlist field by field into an Android Parcel and rebuilds it, and wraps one Playlist
 * so it can travel as a Parcelable. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read. Those pass it on to the write and
 * read of every nested type, so an object met twice in one parcel is stored once and afterwards
 * only by its integer key. The parcel carries no field names, so read must take values in exactly
 * the order write puts them.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Playlist$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Playlist> {

  private uk.brinerix.template.models.dto.Playlist playlist$$0;

  public Playlist$$Parcelable(uk.brinerix.template.models.dto.Playlist playlist$$2) {
    playlist$$0 = playlist$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new identity map per call means shared instances are only detected within this single
    // parcel write, not across separate writes.
    write(playlist$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * The first int written is always an identity key. An object already in the map is written as
   * that key alone, while a new one gets a fresh key from put followed by all its fields. For
   * example, a Playlist reachable twice from one root is written in full the first time and as a
   * single int the second.
   */
  public static void write(uk.brinerix.template.models.dto.Playlist playlist$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(playlist$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(playlist$$1));
      // Nested objects go through their own write with the same flags and identity map, so sharing
      // is tracked across types as well.
      uk.brinerix.template.models.dto.Image$$Parcelable.write(playlist$$1.image, parcel$$1, flags, identityMap$$0);
      uk.brinerix.template.models.dto.Pagination$$Parcelable.write(playlist$$1.pagination, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(playlist$$1.description);
      parcel$$1.writeString(playlist$$1.type);
      // A list length of -1 marks null, keeping it distinct from an empty list, which writes 0 and
      // no elements.
      if (playlist$$1.assetType == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(playlist$$1.assetType.size());
        for (java.lang.String string$$0 : playlist$$1.assetType) {
          parcel$$1.writeString(string$$0);
        }
      }
      if (playlist$$1.contents == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(playlist$$1.contents.size());
        for (uk.brinerix.template.models.dto.Contents contents$$0 : playlist$$1.contents) {
          uk.brinerix.template.models.dto.Contents$$Parcelable.write(contents$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      if (playlist$$1.genres == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(playlist$$1.genres.size());
        for (uk.brinerix.template.models.dto.Genres genres$$0 : playlist$$1.genres) {
          uk.brinerix.template.models.dto.Genres$$Parcelable.write(genres$$0, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeString(playlist$$1.name);
      parcel$$1.writeString(playlist$$1.viewAllFilter);
      parcel$$1.writeInt(playlist$$1.id);
      parcel$$1.writeString(playlist$$1.shortName);
      uk.brinerix.template.models.dto.Seo$$Parcelable.write(playlist$$1.seo, parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(playlist$$1.slug);
      parcel$$1.writeString(playlist$$1.playlistRef);
    }
  }

  @Override
  public uk.brinerix.template.models.dto.Playlist getParcel() {
    return playlist$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors write. The leading key either names an instance already rebuilt from this parcel,
   * which is returned as is so shared references stay shared, or starts a new one whose fields
   * follow. A key that is still reserved makes reading stop with ParcelerRuntimeException.
   */
  public static uk.brinerix.template.models.dto.Playlist read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (uk.brinerix.template.models.dto.Playlist) identityMap$$1.get(identity$$1);
    } else {
      // The empty Playlist is registered under a reserved key before any nested read, so it is
      // already in the map while its image, pagination, lists and seo are rebuilt.
      int key$$0 = identityMap$$1.reserve();
      uk.brinerix.template.models.dto.Playlist playlist$$3 = new uk.brinerix.template.models.dto.Playlist();
      identityMap$$1.put(key$$0,playlist$$3);
      uk.brinerix.template.models.dto.Image image$$0 = uk.brinerix.template.models.dto.Image$$Parcelable.read(parcel$$2, identityMap$$1);
      playlist$$3.image = image$$0;
      uk.brinerix.template.models.dto.Pagination pagination$$0 = uk.brinerix.template.models.dto.Pagination$$Parcelable.read(parcel$$2, identityMap$$1);
      playlist$$3.pagination = pagination$$0;
      playlist$$3.description = parcel$$2.readString();
      playlist$$3.type = parcel$$2.readString();
      // Any negative count restores null. Otherwise a list sized to the count is filled by that
      // many reads, e.g. a count of 3 gives three readString calls.
      int int$$0 = parcel$$2.readInt();
      java.util.ArrayList<java.lang.String> list$$0;
      if (int$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<java.lang.String>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
          java.lang.String string$$1 = parcel$$2.readString();
          list$$0.add(string$$1);
        }
      }
      playlist$$3.assetType = list$$0;
      int int$$2 = parcel$$2.readInt();
      java.util.ArrayList<uk.brinerix.template.models.dto.Contents> list$$1;
      if (int$$2 < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<uk.brinerix.template.models.dto.Contents>(int$$2);
        for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
          uk.brinerix.template.models.dto.Contents contents$$1 = uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel$$2, identityMap$$1);
          list$$1.add(contents$$1);
        }
      }
      playlist$$3.contents = list$$1;
      int int$$4 = parcel$$2.readInt();
      java.util.ArrayList<uk.brinerix.template.models.dto.Genres> list$$2;
      if (int$$4 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<uk.brinerix.template.models.dto.Genres>(int$$4);
        for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
          uk.brinerix.template.models.dto.Genres genres$$1 = uk.brinerix.template.models.dto.Genres$$Parcelable.read(parcel$$2, identityMap$$1);
          list$$2.add(genres$$1);
        }
      }
      playlist$$3.genres = list$$2;
      // These reads follow the same sequence as write: name, viewAllFilter, id, shortName, seo,
      // slug, playlistRef. Reordering either side shifts every later value.
      playlist$$3.name = parcel$$2.readString();
      playlist$$3.viewAllFilter = parcel$$2.readString();
      playlist$$3.id = parcel$$2.readInt();
      playlist$$3.shortName = parcel$$2.readString();
      uk.brinerix.template.models.dto.Seo seo$$0 = uk.brinerix.template.models.dto.Seo$$Parcelable.read(parcel$$2, identityMap$$1);
      playlist$$3.seo = seo$$0;
      playlist$$3.slug = parcel$$2.readString();
      playlist$$3.playlistRef = parcel$$2.readString();
      // Stores the finished Playlist under the key read from the parcel, so a later reference to
      // that key returns this instance.
      identityMap$$1.put(identity$$1, playlist$$3);
      return playlist$$3;
    }
  }

  /**
   * Android calls createFromParcel to unparcel a wrapper, and each call starts its own identity
   * map, matching writeToParcel. newArray only allocates an array of nulls.
   */
  public static final Parcelable.Creator<Playlist$$Parcelable> CREATOR = new Parcelable.Creator<Playlist$$Parcelable>() {
    @Override
    public Playlist$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Playlist$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Playlist$$Parcelable[] newArray(int size) {
      return new Playlist$$Parcelable[size];
    }
  };
}
