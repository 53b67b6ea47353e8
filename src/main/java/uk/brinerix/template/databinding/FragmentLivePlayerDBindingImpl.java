/*
 * Looks up the live player layout's views once, then copies three strings from the accessibility
 * IDs into the content descriptions of three text views found by binding tag. Setting the IDs
 * raises a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * a lock and touches the views only when a relevant bit is set. invalidateAll raises the catch-all
 * bit, so the first pass writes every view.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs;

public class FragmentLivePlayerDBindingImpl extends FragmentLivePlayerDBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 3 are kept for the root and
    // the tagged views, so ids start at slot 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_player_layout, 4);
    sViewsWithIds.put(R.id.live_player_layout, 5);
    sViewsWithIds.put(R.id.top_bar, 6);
    sViewsWithIds.put(R.id.back_bt, 7);
    sViewsWithIds.put(R.id.info_container_rl, 8);
    sViewsWithIds.put(R.id.channels_rv, 9);
    sViewsWithIds.put(R.id.programs_rv, 10);
    sViewsWithIds.put(R.id.related_button_container, 11);
    sViewsWithIds.put(R.id.related_label, 12);
    sViewsWithIds.put(com.dustx.R.id.loading_container, 13);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public FragmentLivePlayerDBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: the root, three tagged text views and ten views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clearing the tag after lookup stops the binding tag from being matched again on these views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces one initial pass, so the content descriptions are written even if setAccessibilityIDs
    // is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for all bindings. It replaces the all-ones start value, so afterwards
        // only the 0x3 mask tests in executeBindings decide what runs.
        mDirtyFlags = 0x2L;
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
    // Only variable id 2 belongs to this layout. Any other id returns false, so the caller knows
    // the value was not applied.
    if (2 == variableId) {
      setAccessibilityIDs((PlayerLiveAccessibilityIDs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccessibilityIDs(@Nullable PlayerLiveAccessibilityIDs AccessibilityIDs) {
    this.mAccessibilityIDs = AccessibilityIDs;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 2 before scheduling the rebind that updates the views.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one lock, so a setter running during the pass raises fresh bits for
      // the next pass instead of losing them.
      mDirtyFlags = 0;
    }
    java.lang.String accessibilityIDsChannelsIcon = null;
    java.lang.String accessibilityIDsChannelDown = null;
    uk.brinerix.template.models.appiumAccessibilityIDs.PlayerLiveAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
    java.lang.String accessibilityIDsChannelUp = null;

    // For example, after setAccessibilityIDs the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
    // getters run. A null IDs object leaves all three strings null, which clears the descriptions.
    if ((dirtyFlags & 0x3L) != 0) {



        if (accessibilityIDs != null) {
            // read accessibilityIDs.channelsIcon
            accessibilityIDsChannelsIcon = accessibilityIDs.getChannelsIcon();
            // read accessibilityIDs.channelUp
            accessibilityIDsChannelUp = accessibilityIDs.getChannelUp();
            // read accessibilityIDs.channelDown
            accessibilityIDsChannelDown = accessibilityIDs.getChannelDown();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // setContentDescription needs API level 4, hence the check.
        if (getBuildSdkInt() >= 4) {
            this.mboundView1.setContentDescription(accessibilityIDsChannelUp);
            this.mboundView2.setContentDescription(accessibilityIDsChannelsIcon);
            this.mboundView3.setContentDescription(accessibilityIDsChannelDown);
        }
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): accessibilityIDs
      flag 1 (0x2L): null
    flag mapping end*/
}
