/*
 * Binds the full-screen live TV layout, where ten variables can be set and six of them drive the
 * views through content descriptions, text and a presenter-based label. Each of those six setters
 * stores its value, raises its own dirty bit, notifies listeners and asks for a rebind.
 * executeBindings then takes and clears the bits under a lock. It updates only the views whose
 * mask matches; every mask also includes the catch-all bit 0x400. The other four setters only
 * store their value.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class FragmentLiveTvFullScreenBindingImpl extends FragmentLiveTvFullScreenBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids start at slot 11 because slots 0 to 10 hold the root and the views found by binding tag.
    sViewsWithIds.put(R.id.ad_player_layout, 11);
    sViewsWithIds.put(R.id.root_rl, 12);
    sViewsWithIds.put(R.id.top_bar, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.container_rl, 15);
    sViewsWithIds.put(R.id.menu_icon_iv, 16);
    sViewsWithIds.put(R.id.channels_container, 17);
    sViewsWithIds.put(R.id.channels_rv, 18);
    sViewsWithIds.put(R.id.bottom_container, 19);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public FragmentLiveTvFullScreenBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentLiveTvFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[18]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        );
    // backBt (slot 1) and optionsLayout (slot 2) are tagged views handed to the parent, so their
    // tags are cleared here along with the locally held ones.
    this.backBt.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.optionsLayout.setTag(null);
    setRootTag(root);
    // The first pass runs with every mask matched, so all bound text and labels are written before
    // any setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is the catch-all bit that every mask in executeBindings includes.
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
    // Variable ids are checked one by one. An id not in this chain returns false and sets nothing.
    if (175 == variableId) {
      setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
    }
    else if (48 == variableId) {
      setContent((uk.brinerix.template.models.dto.Contents) variable);
    }
    else if (87 == variableId) {
      setFullscreen((java.lang.String) variable);
    }
    else if (174 == variableId) {
      setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
    }
    else if (153 == variableId) {
      // The Object is unboxed to int, so a null value here throws NullPointerException.
      setProgress((int) variable);
    }
    else if (217 == variableId) {
      setTimeInfoNow((java.lang.String) variable);
    }
    else if (183 == variableId) {
      setSettings((java.lang.String) variable);
    }
    else if (149 == variableId) {
      setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
    }
    else if (21 == variableId) {
      setBack((java.lang.String) variable);
    }
    else if (216 == variableId) {
      setTimeInfoNext((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
    this.mScheduleNow = ScheduleNow;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Bit 0x1 matches the 0x401 mask, which refreshes the name and description of the current
    // schedule entry.
    notifyPropertyChanged(175);
    super.requestRebind();
  }
  @Override
  public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
    // Like the fullscreen, progress and settings setters, this only stores the value. No bit is
    // raised and no rebind is requested, and executeBindings reads none of these four.
    this.mContent = Content;
  }
  @Override
  public void setFullscreen(@Nullable java.lang.String Fullscreen) {
    this.mFullscreen = Fullscreen;
  }
  @Override
  public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
    this.mScheduleNext = ScheduleNext;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Bit 0x8 matches the 0x408 mask for the next entry's name and description.
    notifyPropertyChanged(174);
    super.requestRebind();
  }
  @Override
  public void setProgress(int Progress) {
    this.mProgress = Progress;
  }
  @Override
  public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
    this.mTimeInfoNow = TimeInfoNow;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(217);
    super.requestRebind();
  }
  @Override
  public void setSettings(@Nullable java.lang.String Settings) {
    this.mSettings = Settings;
  }
  @Override
  public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 0x80 matches the 0x480 mask, which redraws both on-now labels through the presenter.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }
  @Override
  public void setBack(@Nullable java.lang.String Back) {
    this.mBack = Back;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // For example, setBack alone leaves the flags at 0x100. Since 0x100 & 0x500 is nonzero, only
    // the back button's content description is updated, and every other mask test fails.
    notifyPropertyChanged(21);
    super.requestRebind();
  }
  @Override
  public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
    this.mTimeInfoNext = TimeInfoNext;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one lock, so a setter called during the pass raises fresh bits for
      // the next one.
      mDirtyFlags = 0;
    }
    uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
    uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
    java.lang.String timeInfoNow = mTimeInfoNow;
    uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
    java.lang.String back = mBack;
    java.lang.String timeInfoNext = mTimeInfoNext;
    java.lang.String scheduleNowDescription = null;
    java.lang.String scheduleNextDescription = null;
    java.lang.String scheduleNowName = null;
    java.lang.String scheduleNextName = null;

    // A null scheduleNow leaves its name and description null, and those nulls are then passed to
    // the text views.
    if ((dirtyFlags & 0x401L) != 0) {



        if (scheduleNow != null) {
            // read scheduleNow.description
            scheduleNowDescription = scheduleNow.getDescription();
            // read scheduleNow.name
            scheduleNowName = scheduleNow.getName();
        }
    }
    if ((dirtyFlags & 0x408L) != 0) {



        if (scheduleNext != null) {
            // read scheduleNext.description
            scheduleNextDescription = scheduleNext.getDescription();
            // read scheduleNext.name
            scheduleNextName = scheduleNext.getName();
        }
    }
    if ((dirtyFlags & 0x500L) != 0) {

        // setContentDescription is available from API level 4.
        if (getBuildSdkInt() >= 4) {
            this.backBt.setContentDescription(back);
        }
    }
    if ((dirtyFlags & 0x408L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, scheduleNextDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleNextName);
    }
    if ((dirtyFlags & 0x480L) != 0) {


        // The same presenter feeds two labels, one called with true and one with false;
        // LiveTvUtils decides what each flag shows.
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView3, true, presenter);
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.mboundView7, false, presenter);
    }
    if ((dirtyFlags & 0x401L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleNowName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNowDescription);
    }
    // timeInfoNow is passed to mboundView5 as is, with no null check here.
    if ((dirtyFlags & 0x420L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, timeInfoNow);
    }
    if ((dirtyFlags & 0x600L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timeInfoNext);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never schedules a rebind.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scheduleNow
      flag 1 (0x2L): content
      flag 2 (0x4L): fullscreen
      flag 3 (0x8L): scheduleNext
      flag 4 (0x10L): progress
      flag 5 (0x20L): timeInfoNow
      flag 6 (0x40L): settings
      flag 7 (0x80L): presenter
      flag 8 (0x100L): back
      flag 9 (0x200L): timeInfoNext
      flag 10 (0x400L): null
    flag mapping end*/
}
