/*
 * Concrete horizontal live-TV preview binding. It locates the layout's views once, records in a
 * bitmask which bound inputs changed, and on the next rebind pass writes schedule names and
 * descriptions, time-info text, progress and the on-now labels into the views. Each observed
 * setter stores its value, ORs a bit into mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then snapshots and clears the mask and updates only the views whose bits are
 * set. Bit 0x200 stands for a full refresh and appears in every mask it tests, and the nested cast
 * layout binding is invalidated and executed together with this one.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

public class FragmentLiveTvPreviewHorizontalBindingImpl extends FragmentLiveTvPreviewHorizontalBinding {

  /**
   * sIncludes and sViewsWithIds describe the 18-slot bindings array. Slot 11 is the cast_layout
   * include placed inside slot 2, slots 12 to 17 are views found by id, and slots 0 to 10 are
   * views found by their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(2, 
        new String[] {"cast_layout"},
        new int[] {11},
        new int[] {R.layout.cast_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_space_reserver_iv, 12);
    sViewsWithIds.put(R.id.player_view, 13);
    sViewsWithIds.put(R.id.player_loading_pb, 14);
    sViewsWithIds.put(R.id.settings_bt, 15);
    sViewsWithIds.put(R.id.expand_player_tv, 16);
    sViewsWithIds.put(R.id.channels_grid_carousel_widget, 17);
  }
  /**
   * Root scroll view and the progress bar fed by mProgress. The base class has no public field for
   * either, so they are held here.
   */
  @NonNull
  private final ScrollView mboundView0;
  @NonNull
  private final ProgressBar mboundView1;

  public FragmentLiveTvPreviewHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array by slot number; the private
    // constructor then casts the slots by position.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentLiveTvPreviewHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 declares one observed local field, the cast layout binding, which onFieldChange
    // receives as localFieldId 0. The arguments follow the base constructor's parameter order, not
    // slot order, so slot 11 comes first.
    super(bindingComponent, root, 1
      , (uk.brinerix.template.databinding.CastLayoutBinding) bindings[11]
      , (android.widget.FrameLayout) bindings[2]
      , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[17]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[16]
      , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[12]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ProgressBar) bindings[14]
      , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      );
    // Clears the tag that mapBindings used to find each tagged view once the view has been
    // assigned.
    this.castRootLayout.setTag(null);
    this.descriptionLabel.setTag(null);
    this.descriptionLabel2.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.nameLabel.setTag(null);
    this.nameLabel2.setTag(null);
    this.onNowLabel.setTag(null);
    this.timeInfoLabel.setTag(null);
    this.timeInfoLabel2.setTag(null);
    this.whatsNextLabel.setTag(null);
    setRootTag(root);
    // Marks a full refresh so the first rebind pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs. 0x200 alone matches every mask tested in executeBindings, so
        // any individual bits set earlier would add nothing.
        mDirtyFlags = 0x200L;
    }
    // The included binding is invalidated as well, so its views are refreshed in the same pass.
    castLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Work is pending if any bit is set here or if the included cast binding reports pending
        // bindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (castLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps each variable id to its setter. An unlisted id returns false, telling the caller this
    // layout has no such variable. Id 153 unboxes to int, so passing null for it throws.
    if (175 == variableId) {
      setScheduleNow((Scheduling) variable);
    }
    else if (48 == variableId) {
      setContent((Contents) variable);
    }
    else if (87 == variableId) {
      setFullscreen((String) variable);
    }
    else if (174 == variableId) {
      setScheduleNext((Scheduling) variable);
    }
    else if (153 == variableId) {
      setProgress((int) variable);
    }
    else if (217 == variableId) {
      setTimeInfoNow((String) variable);
    }
    else if (149 == variableId) {
      setPresenter((BasePresenter) variable);
    }
    else if (216 == variableId) {
      setTimeInfoNext((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setScheduleNow(@Nullable Scheduling ScheduleNow) {
    // Example: a new schedule sets bit 0x2. In the next pass dirtyFlags & 0x202 is non-zero, so
    // only nameLabel and descriptionLabel are rewritten.
    this.mScheduleNow = ScheduleNow;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }
  @Override
  public void setContent(@Nullable Contents Content) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads mContent, so no view changes.
    this.mContent = Content;
  }
  @Override
  public void setFullscreen(@Nullable String Fullscreen) {
    // Like setContent, this only stores the value. mFullscreen is not read during binding.
    this.mFullscreen = Fullscreen;
  }
  @Override
  public void setScheduleNext(@Nullable Scheduling ScheduleNext) {
    this.mScheduleNext = ScheduleNext;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }
  @Override
  public void setProgress(int Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(153);
    super.requestRebind();
  }
  @Override
  public void setTimeInfoNow(@Nullable String TimeInfoNow) {
    this.mTimeInfoNow = TimeInfoNow;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(217);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable BasePresenter Presenter) {
    // Bit 0x80 reruns setOnNowLabel for both onNowLabel and whatsNextLabel with the new presenter.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(149);
    super.requestRebind();
  }
  @Override
  public void setTimeInfoNext(@Nullable String TimeInfoNext) {
    this.mTimeInfoNext = TimeInfoNext;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(216);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passes the owner on to the included binding so both bindings follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    castLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the cast layout binding, is observed; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeCastLayout((uk.brinerix.template.databinding.CastLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCastLayout(uk.brinerix.template.databinding.CastLayoutBinding CastLayout, int fieldId) {
    // Only fieldId 0 sets bit 0x1. No mask in executeBindings tests 0x1, and the included binding
    // is executed on every pass regardless.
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
    // Copies and clears the mask under the lock. A setter that runs during the pass then sets bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read into a local once, so every view in this pass sees the same value.
    uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
    uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
    int progress = mProgress;
    java.lang.String stringValueOfTimeInfoNow = mTimeInfoNow;
    uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
    java.lang.String stringValueOfTimeInfoNext = mTimeInfoNext;
    java.lang.String scheduleNowDescription = null;
    java.lang.String scheduleNextDescription = null;
    java.lang.String scheduleNowName = null;
    java.lang.String scheduleNextName = null;

    if ((dirtyFlags & 0x202L) != 0) {



        // If the schedule is null, name and description stay null and both labels are given null
        // text.
        if (scheduleNow != null) {
            // read scheduleNow.description
            scheduleNowDescription = scheduleNow.getDescription();
            // read scheduleNow.name
            scheduleNowName = scheduleNow.getName();
        }
    }
    if ((dirtyFlags & 0x210L) != 0) {



        if (scheduleNext != null) {
            // read scheduleNext.description
            scheduleNextDescription = scheduleNext.getDescription();
            // read scheduleNext.name
            scheduleNextName = scheduleNext.getName();
        }
    }
    if ((dirtyFlags & 0x202L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel, scheduleNowDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, scheduleNowName);
    }
    if ((dirtyFlags & 0x210L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionLabel2, scheduleNextDescription);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel2, scheduleNextName);
    }
    if ((dirtyFlags & 0x220L) != 0) {

        // Progress goes to the progress bar in slot 1, not to playerLoadingPb.
        this.mboundView1.setProgress(progress);
    }
    if ((dirtyFlags & 0x280L) != 0) {

        // Both calls get the same presenter, with true for onNowLabel and false for
        // whatsNextLabel.
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.onNowLabel, true, presenter);
        uk.brinerix.template.mvp.livetv.LiveTvUtils.setOnNowLabel(this.whatsNextLabel, false, presenter);
    }
    if ((dirtyFlags & 0x240L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoLabel, stringValueOfTimeInfoNow);
    }
    if ((dirtyFlags & 0x300L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInfoLabel2, stringValueOfTimeInfoNext);
    }
    // Runs the included cast binding's pending work on every pass, whatever the mask holds.
    executeBindingsOn(castLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
