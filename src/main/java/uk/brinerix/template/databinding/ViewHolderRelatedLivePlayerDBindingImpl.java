/*
 * Binds the related-live-player item, where only isSelected reaches a view: executeBindings sets
 * the root RelativeLayout's selected state from it. setIsSelected raises dirty bit 0x1 under the
 * lock and requests a rebind, while setContent stores the reference only. The image view is found
 * by id and exposed through the base class, with nothing bound to it here.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dustx.R;

public class ViewHolderRelatedLivePlayerDBindingImpl extends ViewHolderRelatedLivePlayerDBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // R.id.image goes to slot 1, the only slot besides the root at 0, so mapBindings is asked for
    // 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewHolderRelatedLivePlayerDBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ViewHolderRelatedLivePlayerDBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields, so onFieldChange returns false for every call.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the invalidate-all bit, and mask 0x5 in executeBindings includes it, so a full
      // rebind reapplies the selected state.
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
    // Id 106 goes to setIsSelected, which unboxes the value so a null throws; id 48 goes to
    // setContent; any other id returns false.
    if (106 == variableId) {
      setIsSelected((boolean) variable);
    }
    else if (48 == variableId) {
      setContent((uk.brinerix.template.models.custom.PlayerContent) variable);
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
  public void setIsSelected(boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setContent(@Nullable uk.brinerix.template.models.custom.PlayerContent Content) {
    // Only the field is written; no flag or rebind follows, and executeBindings reads no content.
    this.mContent = Content;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared together under the lock, so a setter that runs mid-pass gets
      // its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isSelected = mIsSelected;

    // Mask 0x5 is isSelected (0x1) or invalidate-all (0x4). Example: setIsSelected(true) leaves
    // flags at 0x1, and 0x1 & 0x5 = 0x1, so the root is marked selected.
    if ((dirtyFlags & 0x5L) != 0) {

      this.mboundView0.setSelected(isSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isSelected
      flag 1 (0x2L): content
    flag mapping end*/
}
