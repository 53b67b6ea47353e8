/*
 * Moves a DetailsAccessibilityIDs through an Android Parcel and back by wrapping it in a
 * Parcelable. write puts an identity key and then fourteen strings, each read by field name
 * through Parceler's InjectionUtil. read takes the key and either reuses an instance already seen
 * in the same IdentityCollection or builds a new one and sets the same fields in the same order.
 * The instance method and CREATOR each start a new collection. The static write and read take the
 * collection from the caller, so a shared one can carry repeated references as a bare key.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Lets the value travel as a Parcelable, and lets ParcelWrapper callers get the inner value back
 * through getParcel.
 */
class `DetailsAccessibilityIDs$$Parcelable` : Parcelable, ParcelWrapper<DetailsAccessibilityIDs> {

    /**
     * Set once, either by the constructor at 149 or through createFromParcel.
     */
    private val accessibilityIDs: DetailsAccessibilityIDs

    override fun getParcel(): DetailsAccessibilityIDs {
        return accessibilityIDs
    }

    constructor(accessibilityIDs: DetailsAccessibilityIDs) : super() {
        this.accessibilityIDs = accessibilityIDs
    }

    /**
     * Returns 0 because the parcel carries only an int and strings, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A new IdentityCollection per call means getKey at 180 returns -1, so the full record is
     * always written here.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        `DetailsAccessibilityIDs$$Parcelable`.write(
            accessibilityIDs,
            dest,
            flags,
            IdentityCollection()
        )
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<`DetailsAccessibilityIDs$$Parcelable`> = object : Parcelable.Creator<`DetailsAccessibilityIDs$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `DetailsAccessibilityIDs$$Parcelable` {
                return `DetailsAccessibilityIDs$$Parcelable`(read(parcel, IdentityCollection()))
            }

            // Returns an all-null array for the platform to fill.
            override fun newArray(size: Int): Array<`DetailsAccessibilityIDs$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(accessibilityIDs: DetailsAccessibilityIDs, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // For example, an instance met first gets -1 and a new key such as 0. The same
            // instance met again in that collection writes only 0.
            val identity = collection.getKey(accessibilityIDs)
            // -1 means the instance has not been written yet
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                // put stores the instance and returns its new key. That key is written before the
                // fields because read always takes the int first.
                parcel.writeInt(collection.put(accessibilityIDs))
                // The fourteen writes from here to 199 must match the reads at 218–231 one for
                // one. Adding or moving a field in only one place shifts every later string into
                // the wrong field.
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "episodeTitle"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "ratingStars"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "viewAllButton"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "selectedEpisodeNumber"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "metadataInfo"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "episodeNumber"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "dropdownArrow"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "seasonTitle"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "seasonsListContainer"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "selectedEpisodeTitle"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "titlePage"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "assetTitle"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "poster"))
                parcel.writeString(InjectionUtil.getField<String>(String::class.java, DetailsAccessibilityIDs::class.java, accessibilityIDs, "relatedTitle"))
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): DetailsAccessibilityIDs {
            // This int is the key from write, whether a full record or only the key follows it.
            val identity = parcel.readInt()

            val accessibilityIDs: DetailsAccessibilityIDs
            // A known key means the writer sent only the key, so this branch reads no strings and
            // returns the earlier instance.
            if (collection.containsKey(identity)) {
                // A reserved key belongs to an instance whose fields are still being read.
                // Reaching it means the data refers back to itself, so reading stops with an
                // exception.
                if (collection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }

                accessibilityIDs = collection.get(identity) as DetailsAccessibilityIDs
            } else {
                // Reserves a key before any field is read, so a reference back to this unfinished
                // instance hits the check at 209.
                val tempKey = collection.reserve()
                // Starts from the all-empty defaults, and each field is then overwritten from the
                // parcel.
                accessibilityIDs = DetailsAccessibilityIDs()
                // Records the unfinished instance under the reserved key while its fields are
                // read.
                collection.put(tempKey, accessibilityIDs)
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "episodeTitle", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "ratingStars", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "viewAllButton", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "selectedEpisodeNumber", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "metadataInfo", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "episodeNumber", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "dropdownArrow", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "seasonTitle", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "seasonsListContainer", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "selectedEpisodeTitle", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "titlePage", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "assetTitle", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "poster", parcel.readString())
                InjectionUtil.setField(DetailsAccessibilityIDs::class.java, accessibilityIDs, "relatedTitle", parcel.readString())
                // Registers the finished instance under the key read from the parcel, so a later
                // bare reference to that key resolves at 213.
                collection.put(identity, accessibilityIDs)
            }

            // Either a reused instance or a newly filled one, never null.
            return accessibilityIDs
        }
    }
}
