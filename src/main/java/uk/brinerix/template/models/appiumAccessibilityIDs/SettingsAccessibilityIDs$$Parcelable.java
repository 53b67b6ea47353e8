/*
 * Carries a SettingsAccessibilityIDs through an Android Parcel as nine strings, from pageTitle to
 * about, read back in the same order. The static write and read take a shared IdentityCollection,
 * so an instance repeated within one parcel is sent in full once and later only as its key.
 */
package uk.brinerix.template.models.appiumAccessibilityIDs;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for SettingsAccessibilityIDs, in the shape Parceler generates: an identity key, then the
 * fields the first time the instance appears in a parcel.
 */
public class SettingsAccessibilityIDs$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs> {

  private uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object$$0;

  /**
   * The framework reads this static CREATOR field to rebuild wrappers from a Parcel.
   */
  public static final Parcelable.Creator<SettingsAccessibilityIDs$$Parcelable> CREATOR = new Creator<SettingsAccessibilityIDs$$Parcelable>() {
    @Override
    public SettingsAccessibilityIDs$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts an empty collection, so keys from another parcel never match.
      return new SettingsAccessibilityIDs$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SettingsAccessibilityIDs$$Parcelable[] newArray(int size) {
      return new SettingsAccessibilityIDs$$Parcelable[size];
    }
  };

  public SettingsAccessibilityIDs$$Parcelable(uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object) {
    this.object$$0 = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(object$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this object has not been written yet in the current collection.
    int identity = identityMap.getKey(object);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key goes first, because read takes the identity int before any field.
      parcel.writeInt(identityMap.put(object));
      // These nine writes and the nine reads below must stay in the same order; all are strings,
      // so a mismatch swaps values without any error.
      parcel.writeString(object.getPageTitle());
      parcel.writeString(object.getMyAccount());
      parcel.writeString(object.getLogin());
      parcel.writeString(object.getRegister());
      parcel.writeString(object.getChangeLanguage());
      parcel.writeString(object.getTermsConditions());
      parcel.writeString(object.getPrivacy());
      parcel.writeString(object.getHelp());
      parcel.writeString(object.getAbout());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs getParcel() {
    return object$$0;
  }

  public static uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key marks an object still being built, so there is no finished instance to
      // return and reading aborts with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) identityMap.get(identity));
    }
    // Reserving a key before reading fields is what the reserved check above detects.
    int key = identityMap.reserve();
    String pageTitle = parcel.readString();
    String myAccount = parcel.readString();
    String login = parcel.readString();
    String register = parcel.readString();
    String changeLanguage = parcel.readString();
    String termsConditions = parcel.readString();
    String privacy = parcel.readString();
    String help = parcel.readString();
    String about = parcel.readString();
    // Arguments follow the constructor's order, which matches the read order above.
    uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs object = new uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs(pageTitle, myAccount, login, register, changeLanguage, termsConditions, privacy, help, about);
    identityMap.put(key, object);
    identityMap.put(identity, object);
    return object;
  }
}
