/*
 * Converts a Contents object to and from an Android Parcel field by field, using Parceler's
 * IdentityCollection so that each instance is written out in full only once per parcel. write
 * emits an identity key and then, the first time an object is seen, every persisted field in a
 * fixed order. Nested objects and list elements go to their own write methods with the same
 * identity collection. read consumes the same sequence in the same order and rebuilds the object
 * graph. CREATOR and writeToParcel are the Parcelable entry points, and each starts a fresh
 * IdentityCollection; getParcel hands back the wrapped object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Contents$$Parcelable
        implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Contents> {

    /**
     * Set once by the constructor and returned unchanged by getParcel.
     */
    private uk.brinerix.template.models.dto.Contents contents;

    /**
     * Android recreates the wrapper through this field; the Parcelable contract requires a public
     * static field named CREATOR.
     */
    public static final Parcelable.Creator<uk.brinerix.template.models.dto.Contents$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.dto.Contents$$Parcelable>() {
        public uk.brinerix.template.models.dto.Contents$$Parcelable createFromParcel(
                android.os.Parcel parcel) {
            // Each top-level read gets a new identity collection, just as writeToParcel does, so
            // keys handed out while writing and keys reserved while reading advance in step.
            return new uk.brinerix.template.models.dto.Contents$$Parcelable(
                    uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel, new IdentityCollection()));
        }

        // Only sizes the array; its slots stay null until the caller fills them.
        public uk.brinerix.template.models.dto.Contents$$Parcelable[] newArray(int size) {
            return new uk.brinerix.template.models.dto.Contents$$Parcelable[size];
        }
    };

    public Contents$$Parcelable(uk.brinerix.template.models.dto.Contents contents) {
        this.contents = contents;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // Because the identity collection is new on each call, shared references are only
        // recognised among objects reached within this one write.
        uk.brinerix.template.models.dto.Contents$$Parcelable.write(contents, parcel, flags, new IdentityCollection());
    }

    /**
     * Each object is laid out as an int key followed, only on its first occurrence, by the fields
     * below in this exact order. That order is the wire format. read must consume the same types
     * in the same sequence, so adding, removing or reordering a field here needs the identical
     * change in read, or every later value is taken from the wrong position.
     */
    public static void write(uk.brinerix.template.models.dto.Contents contents, android.os.Parcel parcel,
                             int flags, org.parceler.IdentityCollection identity
    ) {
        // A key other than -1 means this instance was already written earlier in the same parcel,
        // for example a Contents reached a second time through series. In that case only the key
        // is emitted, and read resolves it to the instance it already built.
        int key = identity.getKey(contents);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key before any field is written. A
            // nested reference back to it, including one through series, is therefore emitted as
            // that key alone instead of recursing without end.
            parcel.writeInt(identity.put(contents));
            parcel.writeString(contents.longDescription);
            parcel.writeString(contents.productionCountry);
            parcel.writeString(contents.channelNumber);
            parcel.writeString(contents.seriesOriginalName);
            parcel.writeInt(contents.rating);
            parcel.writeInt(contents.productionYear);
            parcel.writeString(contents.type);
            parcel.writeInt(contents.episodeNumber);
            parcel.writeString(contents.seriesId);
            // Each list is written as its length followed by that many elements. -1 marks a null
            // list so that read can tell it apart from an empty one, which is written as 0. For
            // example, two product ids write 2 followed by two StoreProductIds records.
            if (contents.storeProductIds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contents.storeProductIds.size());
                java.util.Iterator<uk.brinerix.template.models.dto.StoreProductIds> storeProductIdsIterator = contents.storeProductIds.iterator();
                while (storeProductIdsIterator.hasNext()) {
                    uk.brinerix.template.models.dto.StoreProductIds$$Parcelable.write(storeProductIdsIterator.next(), parcel, flags, identity);
                }
            }
            parcel.writeString(contents.originalName);
            // Single nested objects are written inline through their own writer with the shared
            // identity collection, so repeated references inside them are also written only once.
            uk.brinerix.template.models.dto.Cast$$Parcelable.write(contents.cast, parcel, flags, identity);
            parcel.writeString(contents.seasonId);
            if (contents.genres == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contents.genres.size());
                java.util.Iterator<uk.brinerix.template.models.dto.Genres> genresIterator = contents.genres.iterator();
                while (genresIterator.hasNext()) {
                    uk.brinerix.template.models.dto.Genres$$Parcelable.write(genresIterator.next(), parcel, flags, identity);
                }
            }
            parcel.writeString(contents.countryCode);
            if (contents.scheduling == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contents.scheduling.size());
                java.util.Iterator<uk.brinerix.template.models.dto.Scheduling> schedulingIterator = contents.scheduling.iterator();
                while (schedulingIterator.hasNext()) {
                    uk.brinerix.template.models.dto.Scheduling$$Parcelable.write(schedulingIterator.next(), parcel, flags, identity);
                }
            }
            // Booleans are written as 1 or 0; read turns only 1 back into true.
            parcel.writeInt(contents.isSelected ? 1 : 0);
            parcel.writeInt(contents.id);
            uk.brinerix.template.models.dto.Seo$$Parcelable.write(contents.seo, parcel, flags, identity);
            parcel.writeString(contents.socialUrl);
            parcel.writeString(contents.slug);
            parcel.writeString(contents.playlistId);
            uk.brinerix.template.models.dto.Image$$Parcelable.write(contents.image, parcel, flags, identity);
            uk.brinerix.template.models.dto.Images$$Parcelable.write(contents.images, parcel, flags, identity);
            if (contents.seasons == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contents.seasons.size());
                java.util.Iterator<uk.brinerix.template.models.dto.Season> seasonsIterator = contents.seasons.iterator();
                while (seasonsIterator.hasNext()) {
                    uk.brinerix.template.models.dto.Season$$Parcelable.write(seasonsIterator.next(), parcel, flags, identity);
                }
            }
            if (contents.streams == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contents.streams.size());
                java.util.Iterator<uk.brinerix.template.models.dto.VideoInfo> streamsIterator = contents.streams.iterator();
                while (streamsIterator.hasNext()) {
                    uk.brinerix.template.models.dto.VideoInfo$$Parcelable.write(streamsIterator.next(), parcel, flags, identity);
                }
            }
            parcel.writeInt(contents.length);
            // eventStart is the only long in the layout and must be read back with readLong at the
            // matching position.
            parcel.writeLong(contents.eventStart);
            parcel.writeString(contents.shortDescription);
            if (contents.ageRating == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(contents.ageRating.size());
                java.util.Iterator<uk.brinerix.template.models.dto.AgeRating> ageRatingIterator = contents.ageRating.iterator();
                while (ageRatingIterator.hasNext()) {
                    uk.brinerix.template.models.dto.AgeRating$$Parcelable.write(ageRatingIterator.next(), parcel, flags, identity);
                }
            }
            parcel.writeInt(contents.seasonNumber);
            parcel.writeString(contents.seasonOriginalName);
            // Recursive call for the linked series, which is itself a Contents; the identity check
            // at the top of this method is what stops cycles.
            uk.brinerix.template.models.dto.Contents$$Parcelable.write(contents.series, parcel, flags, identity);
            parcel.writeString(contents.subtitle);
            uk.brinerix.template.models.dto.VideoProvider$$Parcelable.write(contents.videoProvider, parcel, flags, identity);
            parcel.writeString(contents.name);
            // This is the last field written. downloadExpiration and favourite are not part of
            // this layout, so an object rebuilt by read has them at 0 and false.
            parcel.writeInt(contents.position);
        }
    }

    public uk.brinerix.template.models.dto.Contents getParcel() {
        return contents;
    }

    public static uk.brinerix.template.models.dto.Contents read(android.os.Parcel parcel,
                                                           org.parceler.IdentityCollection identity
    ) {
        ArrayList<uk.brinerix.template.models.dto.Season> seasonsList;
        ArrayList<uk.brinerix.template.models.dto.VideoInfo> streamsList;
        ArrayList<uk.brinerix.template.models.dto.AgeRating> ageRatingList;
        ArrayList<uk.brinerix.template.models.dto.Scheduling> schedulingList;
        ArrayList<uk.brinerix.template.models.dto.Genres> genresList;
        ArrayList<uk.brinerix.template.models.dto.StoreProductIds> storeProductIdsList;
        // The leading key decides the path: a key already in the collection means this object was
        // built, or started, earlier in the same read.
        int parcelKey = parcel.readInt();
        if (identity.containsKey(parcelKey)) {
            // A key that is still only reserved has no usable instance to return, so the read
            // stops with ParcelerRuntimeException.
            if (identity.isReserved(parcelKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (uk.brinerix.template.models.dto.Contents) identity.get(parcelKey);
        }
        // The empty instance is registered under the reserved key before any field is read. A
        // nested reference back to it, for example through series, then resolves to this same
        // object instead of starting another read.
        int key = identity.reserve();
        uk.brinerix.template.models.dto.Contents contents = new uk.brinerix.template.models.dto.Contents();
        identity.put(key, contents);
        contents.longDescription = parcel.readString();
        contents.productionCountry = parcel.readString();
        contents.channelNumber = parcel.readString();
        contents.seriesOriginalName = parcel.readString();
        contents.rating = parcel.readInt();
        contents.productionYear = parcel.readInt();
        contents.type = parcel.readString();
        contents.episodeNumber = parcel.readInt();
        contents.seriesId = parcel.readString();
        // A negative size restores a null list; zero or more rebuilds an ArrayList with exactly
        // that many elements, read in order.
        int storeProductIdsSize = parcel.readInt();
        if (storeProductIdsSize < 0) {
            storeProductIdsList = null;
        } else {
            storeProductIdsList = new ArrayList(storeProductIdsSize);
            for (int i = 0; i < storeProductIdsSize; i++) {
                storeProductIdsList.add(uk.brinerix.template.models.dto.StoreProductIds$$Parcelable.read(parcel, identity));
            }
        }
        contents.storeProductIds = storeProductIdsList;
        contents.originalName = parcel.readString();
        contents.cast = uk.brinerix.template.models.dto.Cast$$Parcelable.read(parcel, identity);
        contents.seasonId = parcel.readString();
        int genresSize = parcel.readInt();
        if (genresSize < 0) {
            genresList = null;
        } else {
            genresList = new ArrayList(genresSize);
            for (int j = 0; j < genresSize; j++) {
                genresList.add(uk.brinerix.template.models.dto.Genres$$Parcelable.read(parcel, identity));
            }
        }
        contents.genres = genresList;
        contents.countryCode = parcel.readString();
        int schedulingSize = parcel.readInt();
        if (schedulingSize < 0) {
            schedulingList = null;
        } else {
            schedulingList = new ArrayList(schedulingSize);
            for (int k = 0; k < schedulingSize; k++) {
                schedulingList.add(uk.brinerix.template.models.dto.Scheduling$$Parcelable.read(parcel, identity));
            }
        }
        contents.scheduling = schedulingList;
        // Any value other than 1 reads as false.
        contents.isSelected = parcel.readInt() == 1;
        contents.id = parcel.readInt();
        contents.seo = uk.brinerix.template.models.dto.Seo$$Parcelable.read(parcel, identity);
        contents.socialUrl = parcel.readString();
        contents.slug = parcel.readString();
        contents.playlistId = parcel.readString();
        contents.image = uk.brinerix.template.models.dto.Image$$Parcelable.read(parcel, identity);
        contents.images = uk.brinerix.template.models.dto.Images$$Parcelable.read(parcel, identity);
        int seasonsSize = parcel.readInt();
        if (seasonsSize < 0) {
            seasonsList = null;
        } else {
            seasonsList = new ArrayList(seasonsSize);
            for (int i = 0; i < seasonsSize; i++) {
                seasonsList.add(uk.brinerix.template.models.dto.Season$$Parcelable.read(parcel, identity));
            }
        }
        contents.seasons = seasonsList;
        int streamsSize = parcel.readInt();
        if (streamsSize < 0) {
            streamsList = null;
        } else {
            streamsList = new ArrayList(streamsSize);
            for (int i = 0; i < streamsSize; i++) {
                streamsList.add(uk.brinerix.template.models.dto.VideoInfo$$Parcelable.read(parcel, identity));
            }
        }
        contents.streams = streamsList;
        contents.length = parcel.readInt();
        contents.eventStart = parcel.readLong();
        contents.shortDescription = parcel.readString();
        int ageRatingSize = parcel.readInt();
        if (ageRatingSize < 0) {
            ageRatingList = null;
        } else {
            ageRatingList = new ArrayList(ageRatingSize);
            for (int i = 0; i < ageRatingSize; i++) {
                ageRatingList.add(uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(parcel, identity));
            }
        }
        contents.ageRating = ageRatingList;
        contents.seasonNumber = parcel.readInt();
        contents.seasonOriginalName = parcel.readString();
        // Reads the linked series through this same method. A back-reference arrives as just a key
        // and returns the instance already registered above.
        contents.series = uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel, identity);
        contents.subtitle = parcel.readString();
        contents.videoProvider = uk.brinerix.template.models.dto.VideoProvider$$Parcelable.read(parcel, identity);
        contents.name = parcel.readString();
        contents.position = parcel.readInt();
        // Also stores the finished object under the key read from the parcel, so later references
        // in this parcel that carry that key return this object.
        identity.put(parcelKey, contents);
        return contents;
    }

    /**
     * 0 tells Android that the flattened data holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }
}
