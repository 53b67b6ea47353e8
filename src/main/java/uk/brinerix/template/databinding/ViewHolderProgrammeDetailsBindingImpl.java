/*
 * Pushes two strings into the programme-details views: itemDate into the date text, and itemTitle
 * into the title text and the thumbnail's content description. Each setter stores its value,
 * raises a dirty bit under the lock and requests a rebind. executeBindings then clears the flags
 * and updates only the views whose bit, or the invalidate-all bit 0x4, is set. No observable
 * fields are tracked, so only setter calls and invalidation trigger updates.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHolderProgrammeDetailsBindingImpl extends ViewHolderProgrammeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewHolderProgrammeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots, as cast below: 0 root, 1 thumbnail, 2 title, 3 date.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ViewHolderProgrammeDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order is date, thumbnail, title, so slots 3, 1 and 2 are passed in that order.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags on the bound views are cleared once they are mapped, and setRootTag then links this
    // binding to the root.
    this.dateTextView.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.thumbnailImageView.setTag(null);
    this.titleTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit and is included in both masks 0x6 and 0x5, so a full rebind
      // sets all three views.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 110 and 111 go to the date and title setters, a non-String value fails the cast, and any
    // other id returns false.
    if (110 == variableId) {
      setItemDate((String) variable);
    }
    else if (111 == variableId) {
      setItemTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItemDate(@Nullable String ItemDate) {
    this.mItemDate = ItemDate;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x5, so a new date leaves the title views alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(110);
    super.requestRebind();
  }

  @Override
  public void setItemTitle(@Nullable String ItemTitle) {
    this.mItemTitle = ItemTitle;
    synchronized(this) {
      // Bit 0x2 matches mask 0x6, which updates both the title text and the thumbnail description.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together under the lock means a setter racing this pass raises a new bit
    // for the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDate = mItemDate;
    java.lang.String itemTitle = mItemTitle;

    // Example: after setItemTitle the flags are 0x2, so 0x2 & 0x6 = 0x2 and the title branches
    // run, while 0x2 & 0x5 = 0 skips the date.
    if ((dirtyFlags & 0x6L) != 0) {
      // The content description is set only when the build SDK check passes; a null title is
      // passed through as is.
      if(getBuildSdkInt() >= 4) {
        thumbnailImageView.setContentDescription(itemTitle);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, itemDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemDate
      flag 1 (0x2L): itemTitle
    flag mapping end*/
}
