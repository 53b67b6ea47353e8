/*
 * Fills the form-fields views from ten bindable values, each owning one bit of mDirtyFlags from
 * 0x1 up to 0x200. A setter stores its value, sets its bit under the object's lock, notifies
 * property listeners with the same number that setVariable compares against, and requests a
 * rebind. executeBindings snapshots and clears the flags. It then derives the profile name,
 * account email and two accessibility strings only when their bit or the full-rebind bit is set,
 * and updates each view whose mask matches. The spinners and the birth-date input layout are
 * located but not written in this class.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Binds the layout_fields layout: the hints and labels, the edited profile's name and the
 * account's email.
 */
public class LayoutFieldsBindingImpl extends LayoutFieldsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These three ids get slots 7 to 9 of the bindings array; slots 1 to 6 are tagged views and
    // slot 0 is the root, giving the size 10 used below.
    sViewsWithIds.put(R.id.birth_date_input_layout, 7);
    sViewsWithIds.put(R.id.gender_spinner, 8);
    sViewsWithIds.put(R.id.country_spinner, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // one bit per variable; 0x400 requests a full rebind
  private long mDirtyFlags = -1L;

  public LayoutFieldsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutFieldsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow field order: countrySpinner takes slot 9 and genderSpinner slot 8,
    // matching the id table above, and usernameTextInput is slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (android.widget.Spinner) bindings[9]
        , (android.widget.Spinner) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
    // Only the six views that take values and the root have their binding tags cleared; the three
    // id-only views are left alone.
    this.addressTiet.setTag(null);
    this.birthDate.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTiet.setTag(null);
    this.usernameError.setTag(null);
    this.usernameTextInput.setTag(null);
    this.usernameTiet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the all-ones start value is replaced by just 0x400, which
        // every mask in executeBindings includes.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are compared as raw numbers; each one maps to exactly one setter, and any other id
    // returns false without touching state.
    if (229 == variableId) {
      setUsernameText((String) variable);
    }
    else if (132 == variableId) {
      setNameText((String) variable);
    }
    else if (10 == variableId) {
      setAddressText((String) variable);
    }
    else if (228 == variableId) {
      setUsernameErrorText((String) variable);
    }
    else if (121 == variableId) {
      setMaleText((String) variable);
    }
    else if (84 == variableId) {
      setFemaleText((String) variable);
    }
    else if (23 == variableId) {
      setBirthDateText((String) variable);
    }
    else if (151 == variableId) {
      setProfile((uk.brinerix.template.models.dto.ProfilesResponse.Profile) variable);
    }
    else if (3 == variableId) {
      setAccount((uk.brinerix.template.models.dto.AccountInfoResponse.AccountData) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUsernameText(@Nullable String UsernameText) {
    this.mUsernameText = UsernameText;
    synchronized(this) {
      // The bit is set before notifyPropertyChanged and requestRebind so the scheduled pass sees
      // the change; repeating the same value still forces a rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(229);
    super.requestRebind();
  }
  @Override
  public void setNameText(@Nullable String NameText) {
    this.mNameText = NameText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }
  @Override
  public void setAddressText(@Nullable String AddressText) {
    this.mAddressText = AddressText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setUsernameErrorText(@Nullable String UsernameErrorText) {
    this.mUsernameErrorText = UsernameErrorText;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(228);
    super.requestRebind();
  }
  @Override
  public void setMaleText(@Nullable String MaleText) {
    this.mMaleText = MaleText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(121);
    super.requestRebind();
  }
  @Override
  public void setFemaleText(@Nullable String FemaleText) {
    this.mFemaleText = FemaleText;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }
  @Override
  public void setBirthDateText(@Nullable String BirthDateText) {
    this.mBirthDateText = BirthDateText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setProfile(@Nullable uk.brinerix.template.models.dto.ProfilesResponse.Profile Profile) {
    this.mProfile = Profile;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }
  @Override
  public void setAccount(@Nullable uk.brinerix.template.models.dto.AccountInfoResponse.AccountData Account) {
    this.mAccount = Account;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen in one locked step, so bits set by setters during this pass
      // wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are copied to locals once so that every view update in this pass uses the same
    // values.
    java.lang.String usernameText = mUsernameText;
    java.lang.String nameText = mNameText;
    java.lang.String addressText = mAddressText;
    java.lang.String usernameErrorText = mUsernameErrorText;
    java.lang.String birthDateText = mBirthDateText;
    uk.brinerix.template.models.dto.ProfilesResponse.Profile profile = mProfile;
    uk.brinerix.template.models.dto.AccountInfoResponse.AccountData account = mAccount;
    uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    // Derived values start as null, so a null profile, account or ids object leaves the related
    // views set to null.
    java.lang.String profileName = null;
    java.lang.String accountEmail = null;
    java.lang.String accessibilityIDsNameField = null;
    java.lang.String accessibilityIDsEmailField = null;

    // 0x480 is the profile bit 0x80 plus the full-rebind bit 0x400. For example, flags of 0x1 from
    // setUsernameText alone skip this lookup and the name text update below.
    if ((dirtyFlags & 0x480L) != 0) {
        if (profile != null) {
            profileName = profile.getName();
        }
    }
    if ((dirtyFlags & 0x500L) != 0) {
        if (account != null) {
            accountEmail = account.getEmail();
        }
    }
    // Both accessibility strings are read together because they share bit 0x200.
    if ((dirtyFlags & 0x600L) != 0) {
        if (accessibilityIDs != null) {
            accessibilityIDsNameField = accessibilityIDs.getNameField();
            accessibilityIDsEmailField = accessibilityIDs.getEmailField();
        }
    }

    // Each update reruns only for its own bit or a full rebind. For example, setNameText (0x2)
    // matches only the name hint at 0x402, not the name text at 0x480.
    if ((dirtyFlags & 0x401L) != 0) {
        usernameTextInput.setHint(usernameText);
    }
    if ((dirtyFlags & 0x500L) != 0) {
        // The username field shows the account's email; the username text only sets the
        // surrounding input layout's hint.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTiet, accountEmail);
    }
    if ((dirtyFlags & 0x600L) != 0) {
        this.usernameTiet.setContentDescription(accessibilityIDsEmailField);
        // Both descriptions come from one ids object, so a null object sets both to null.
        this.nameTiet.setContentDescription(accessibilityIDsNameField);
    }
    if ((dirtyFlags & 0x408L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameError, usernameErrorText);
    }
    if ((dirtyFlags & 0x402L) != 0) {
        this.nameTiet.setHint(nameText);
    }
    if ((dirtyFlags & 0x480L) != 0) {
        // The name hint and name text use different masks, so setProfile changes the shown name
        // and leaves the hint from setNameText in place.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTiet, profileName);
    }
    if ((dirtyFlags & 0x404L) != 0) {
        this.addressTiet.setHint(addressText);
    }
    // The birth date text is written only when setBirthDateText (0x40) or a full rebind is
    // pending.
    if ((dirtyFlags & 0x440L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDate, birthDateText);
    }
  }
}
