/*
 * Parcels a Video, whose content is two VideoInfo objects, trailer then streams, each handed to
 * the VideoInfo wrapper with the same IdentityCollection. The outer identity int is written first,
 * so a Video already in the map is sent as its key alone. read rebuilds the object in the same
 * order, returning a cached instance for a known key.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<Video>
{

  private Video video$$0;
  public static final android.os.Parcelable.Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>() {


    public Video$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new Video$$Parcelable(Video$$Parcelable.read(parcel$$3, new IdentityCollection()));
    }

    public Video$$Parcelable[] newArray(int size) {
      return new Video$$Parcelable[size] ;
    }
  }
  ;

  public Video$$Parcelable(Video video$$2) {
    video$$0 = video$$2;
  }

  public void writeToParcel(Parcel parcel$$0, int flags) {
    Video$$Parcelable.write(video$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Video video$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(video$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      parcel$$1 .writeInt(identityMap$$0 .put(video$$1));
      // The identity map is passed on rather than a new one, so the nested writes belong to the
      // same identity scope as this Video.
      VideoInfo$$Parcelable.write(video$$1 .trailer, parcel$$1, flags, identityMap$$0);
      VideoInfo$$Parcelable.write(video$$1 .streams, parcel$$1, flags, identityMap$$0);
    }
  }

  public int describeContents() {
    return 0;
  }

  public Video getParcel() {
    return video$$0;
  }

  public static Video read(Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 .readInt();
    if (identityMap$$2 .containsKey(identity$$2)) {
      // A reserved identity means this Video is still being built, which is reported as a loop.
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Video) identityMap$$2 .get(identity$$2)) ;
    }
    int key$$0 = identityMap$$2 .reserve();
    Video video$$3 =  new Video();
    identityMap$$2 .put(key$$0, video$$3);
    // trailer must be read before streams, matching the write order.
    video$$3 .trailer = VideoInfo$$Parcelable.read(parcel$$5, identityMap$$2);
    video$$3 .streams = VideoInfo$$Parcelable.read(parcel$$5, identityMap$$2);
    identityMap$$2 .put(identity$$2, video$$3);
    return video$$3;
  }
}
