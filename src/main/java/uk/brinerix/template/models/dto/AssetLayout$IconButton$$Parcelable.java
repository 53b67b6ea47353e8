/*
 * Wraps an AssetLayout.IconButton so it can travel in an Android Parcel through the Parceler
 * runtime. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. Those two must keep one field order: offImage, action, useOnImage, title,
 * onImage. Each button is preceded by an identity integer, so a button met again within the same
 * collection is written as that key alone.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$IconButton$$Parcelable implements Parcelable, ParcelWrapper<AssetLayout.IconButton>
{
    public static final Parcelable.Creator<AssetLayout$IconButton$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$IconButton$$Parcelable>()
    {
        @Override
        public AssetLayout$IconButton$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AssetLayout$IconButton$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public AssetLayout$IconButton$$Parcelable[] newArray(int size)
        {
            return new AssetLayout$IconButton$$Parcelable[size];
        }
    };

    /**
     * The wrapped button, handed back unchanged by getParcel and serialised by writeToParcel.
     */
    private AssetLayout.IconButton iconButton$$0;

    public AssetLayout$IconButton$$Parcelable(AssetLayout.IconButton parcel$$3)
    {
        iconButton$$0 = parcel$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(iconButton$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AssetLayout.IconButton parcel$$1, Parcel parcel$$2, int parcelableFlags, IdentityCollection identityMap$$0)
    {
        // A result of -1 means this collection has not seen the button; otherwise it was already
        // written and only its key is needed.
        int identity$$0 = identityMap$$0.getKey(parcel$$1);
        if (identity$$0 != -1)
        {
            parcel$$2.writeInt(identity$$0);
        }
        else
        {
            // The key from put is written before the fields so read can decide between building a
            // new button and reusing one.
            parcel$$2.writeInt(identityMap$$0.put(parcel$$1));
            parcel$$2.writeString(parcel$$1.offImage);
            parcel$$2.writeString(parcel$$1.action);
            // Stored as 1 or 0; on reading, only 1 becomes true.
            parcel$$2.writeInt(parcel$$1.useOnImage ? 1 : 0);
            parcel$$2.writeString(parcel$$1.title);
            parcel$$2.writeString(parcel$$1.onImage);
        }
    }

    @Override
    public AssetLayout.IconButton getParcel()
    {
        return iconButton$$0;
    }

    public static AssetLayout.IconButton read(Parcel parcel$$4, IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$4.readInt();
        // An identity already in the collection returns the earlier instance, unless that key is
        // still reserved, which means the button was being built when it was referenced again, and
        // read throws.
        if (identityMap$$1.containsKey(identity$$1))
        {
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else
            {
                return (AssetLayout.IconButton) identityMap$$1.get(identity$$1);
            }
        }
        else
        {
            // The reserved key is filled before the fields are read, then the finished button is
            // also stored under the parcel's identity so repeats map to this object.
            int key$$6 = identityMap$$1.reserve();
            AssetLayout.IconButton iconButton$$1 = new AssetLayout.IconButton();
            identityMap$$1.put(key$$6, iconButton$$1);
            iconButton$$1.offImage = parcel$$4.readString();
            iconButton$$1.action = parcel$$4.readString();
            iconButton$$1.useOnImage = (parcel$$4.readInt()) == 1;
            iconButton$$1.title = parcel$$4.readString();
            iconButton$$1.onImage = parcel$$4.readString();
            identityMap$$1.put(identity$$1, iconButton$$1);
            return iconButton$$1;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
