/*
 * Wraps an AssetLayout.FullButton so it can travel in an Android Parcel through the Parceler
 * runtime. writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the
 * static write and read. Those two must handle the same fields in the same order: offImage,
 * action, useOnImage, title, onImage. The identity integer written first lets a button already
 * seen in the same collection be written again as just its key.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AssetLayout$FullButton$$Parcelable implements Parcelable, ParcelWrapper<AssetLayout.FullButton>
{
    public static final Parcelable.Creator<AssetLayout$FullButton$$Parcelable> CREATOR = new Parcelable.Creator<AssetLayout$FullButton$$Parcelable>()
    {
        @Override
        public AssetLayout$FullButton$$Parcelable createFromParcel(Parcel parcel)
        {
            return new AssetLayout$FullButton$$Parcelable(read(parcel, new IdentityCollection()));
        }
        @Override
        public AssetLayout$FullButton$$Parcelable[] newArray(int size)
        {
            return new AssetLayout$FullButton$$Parcelable[size];
        }
    };

    /**
     * The wrapped button, handed back unchanged by getParcel and serialised by writeToParcel.
     */
    private AssetLayout.FullButton fullButton$$0;

    public AssetLayout$FullButton$$Parcelable(AssetLayout.FullButton parcel$$3)
    {
        fullButton$$0 = parcel$$3;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags)
    {
        write(fullButton$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(AssetLayout.FullButton parcel$$1, Parcel parcel$$2, int parcelableFlags, IdentityCollection identityMap$$0)
    {
        // getKey gives -1 for a button not yet in this collection; any other value means it was
        // written earlier with the same collection, so only that key goes out.
        int identity$$0 = identityMap$$0.getKey(parcel$$1);
        if (identity$$0 != -1)
        {
            parcel$$2.writeInt(identity$$0);
        }
        else
        {
            // put assigns the new key, and it is written ahead of the fields so read can tell a
            // new button from a repeat.
            parcel$$2.writeInt(identityMap$$0.put(parcel$$1));
            parcel$$2.writeString(parcel$$1.offImage);
            parcel$$2.writeString(parcel$$1.action);
            // The boolean goes in as 1 or 0, and read treats only 1 as true.
            parcel$$2.writeInt(parcel$$1.useOnImage ? 1 : 0);
            parcel$$2.writeString(parcel$$1.title);
            parcel$$2.writeString(parcel$$1.onImage);
        }
    }

    @Override
    public AssetLayout.FullButton getParcel()
    {
        return fullButton$$0;
    }

    public static AssetLayout.FullButton read(Parcel parcel$$4, IdentityCollection identityMap$$1)
    {
        int identity$$1 = parcel$$4.readInt();
        // A known identity means the button was already rebuilt with this collection, and that
        // instance is returned; one still marked reserved means its construction had not finished,
        // so read stops with an exception.
        if (identityMap$$1.containsKey(identity$$1))
        {
            if (identityMap$$1.isReserved(identity$$1))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            else
            {
                return (AssetLayout.FullButton) identityMap$$1.get(identity$$1);
            }
        }
        else
        {
            // The new instance is stored before its fields are read, and again after under the
            // identity from the parcel, so later references to that identity resolve to this same
            // object.
            int key$$6 = identityMap$$1.reserve();
            AssetLayout.FullButton fullButton$$1 = new AssetLayout.FullButton();
            identityMap$$1.put(key$$6, fullButton$$1);
            fullButton$$1.offImage = parcel$$4.readString();
            fullButton$$1.action = parcel$$4.readString();
            fullButton$$1.useOnImage = (parcel$$4.readInt()) == 1;
            fullButton$$1.title = parcel$$4.readString();
            fullButton$$1.onImage = parcel$$4.readString();
            identityMap$$1.put(identity$$1, fullButton$$1);
            return fullButton$$1;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
}
