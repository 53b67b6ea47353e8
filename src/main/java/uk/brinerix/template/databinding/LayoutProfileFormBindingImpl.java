/*
 * Pushes the profile form's button labels, accessibility text and website line onto its views, and
 * drives the included fields layout as a child binding. Each setter stores its value, ORs in a bit
 * of mDirtyFlags, notifies observers with its property id and requests a rebind. executeBindings
 * takes and clears the flags under the lock, updates only the views whose mask matches, and then
 * always runs the child's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to the child, so the child follows the parent's state.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class LayoutProfileFormBindingImpl extends LayoutProfileFormBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 3, a LinearLayout, includes layout_fields, whose binding lands in slot 6 and becomes
    // fieldsContainer; the eight slots cover indices 0 to 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(3, 
            new String[] {"layout_fields"},
            new int[] {6},
            new int[] {R.layout.layout_fields});
    sViewsWithIds = new SparseIntArray();
    // The top buttons container is found by resource id into slot 7 and passed to the superclass;
    // its tag is not cleared.
    sViewsWithIds.put(R.id.top_buttons_container, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  // one bit per variable; 0x80 requests a full rebind
  private long mDirtyFlags = -1L;

  public LayoutProfileFormBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field, id 0, is the included fields binding, as onFieldChange shows by casting
    // field 0 to LayoutFieldsBinding.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.changePasswordBt.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.updateBt.setTag(null);
    this.updateDetailsBt.setTag(null);
    this.visitWebsiteLabelTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets to the full-rebind bit and invalidates the child too, so both refresh on the next
        // pass.
        mDirtyFlags = 0x80L;
    }
    fieldsContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here even when this binding's own
    // flags are clear.
    if (fieldsContainer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (234 == variableId) {
      setVisitText((String) variable);
    }
    else if (37 == variableId) {
      setChangePasswordButtonText((String) variable);
    }
    else if (2 == variableId) {
      setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
    }
    else if (222 == variableId) {
      setUpdateButtonText((String) variable);
    }
    else if (44 == variableId) {
      setClientWebsite((String) variable);
    }
    else if (223 == variableId) {
      setUpdateDetailsButtonText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisitText(@Nullable String VisitText) {
    this.mVisitText = VisitText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(234);
    super.requestRebind();
  }
  @Override
  public void setChangePasswordButtonText(@Nullable String ChangePasswordButtonText) {
    this.mChangePasswordButtonText = ChangePasswordButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  @Override
  public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setUpdateButtonText(@Nullable String UpdateButtonText) {
    this.mUpdateButtonText = UpdateButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(222);
    super.requestRebind();
  }
  @Override
  public void setClientWebsite(@Nullable String ClientWebsite) {
    this.mClientWebsite = ClientWebsite;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setUpdateDetailsButtonText(@Nullable String UpdateDetailsButtonText) {
    this.mUpdateDetailsButtonText = UpdateDetailsButtonText;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(223);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    fieldsContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
    // Only field id 0 is handled: it ORs in 0x1 and returns true, while any other id returns false
    // and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String visitText = mVisitText;
    java.lang.String changePasswordButtonText = mChangePasswordButtonText;
    uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    java.lang.String updateButtonText = mUpdateButtonText;
    java.lang.String clientWebsite = mClientWebsite;
    java.lang.String updateDetailsButtonText = mUpdateDetailsButtonText;
    // Starts null so that, when accessibilityIDs is null, the update button's content description
    // is set to null rather than left at an old value.
    java.lang.String accessibilityIDsUpdateButton = null;

    if ((dirtyFlags & 0x88L) != 0) {
        if (accessibilityIDs != null) {
            // read accessibilityIDs.updateButton
            accessibilityIDsUpdateButton = accessibilityIDs.getUpdateButton();
        }  
    }

    if ((dirtyFlags & 0x88L) != 0) {
        // Runs only when getBuildSdkInt() reports 4 or higher; on a lower level the description
        // stays as it was.
        if (getBuildSdkInt() >= 4) {
            updateBt.setContentDescription(accessibilityIDsUpdateButton);
        }
    }
    if ((dirtyFlags & 0x90L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBt, updateButtonText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDetailsBt, updateDetailsButtonText);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        // Mask 0xa2 is 0x80, 0x20 and 0x02, so either setVisitText or setClientWebsite rebuilds
        // the label. String concatenation turns null into the word "null", so visitText "Visit"
        // with no website yields "Visit null" before Html.fromHtml parses it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitWebsiteLabelTv, android.text.Html.fromHtml(visitText + " " +clientWebsite));
    }
    if ((dirtyFlags & 0x84L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordBt, changePasswordButtonText);
    }
    // Runs the child's bindings after this layout's own on every pass, whichever bits were set.
    executeBindingsOn(fieldsContainer);
  }
}
