/*
 * Implements the category-download binding. Its two setters store their values, set dirty bits and
 * request a rebind. executeBindings turns the values into a capitalized heading, a choice of
 * whether the RecyclerView or an empty-state layout is visible, and the empty-state message. Bit
 * 0x1 marks the message, 0x2 the task, and 0x4 (set by invalidateAll) a full refresh. Mask 0x6
 * refreshes the heading and the visibilities; mask 0x5 refreshes the message. Bits 0x8 to 0x40 are
 * set only on a local copy during a pass. Every access to mDirtyFlags is under synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.models.custom.CategoryContentsDownloadTask;
import uk.brinerix.template.models.custom.ContentsDownloadTask;

public class ListItemCategoryDownloadBindingImpl extends ListItemCategoryDownloadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final LinearLayout mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Starts fully set. The constructor's invalidateAll replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ListItemCategoryDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests 5 slots: the root at 0, the heading TextView at 1, the RecyclerView at 2, the
    // empty-state LinearLayout at 3 and its message TextView at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListItemCategoryDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (RecyclerView) bindings[2]
      );
    // Clears the tags mapBindings used to find each view, starting with the RecyclerView held by
    // the parent.
    this.categoryDownloadRv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Forces a first pass so the heading and visibilities are set even if no setter is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the message id or the task id; any other id returns false and changes
    // nothing.
    boolean variableSet = true;
    if (134 == variableId) {
      setNoContentAvailable((String) variable);
    }
    else if (33 == variableId) {
      setCategoryContentsDownloadTask((CategoryContentsDownloadTask) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoContentAvailable(@Nullable String NoContentAvailable) {
    this.mNoContentAvailable = NoContentAvailable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(134);
    // The message field is stored before the request, so the pending pass reads it.
    super.requestRebind();
  }
  @Override
  public void setCategoryContentsDownloadTask(
      @Nullable CategoryContentsDownloadTask CategoryContentsDownloadTask) {
    this.mCategoryContentsDownloadTask = CategoryContentsDownloadTask;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    // Bit 0x2 alone leaves the message untouched in the next pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps bits set by concurrent setters for the following
      // pass.
      mDirtyFlags = 0;
    }
    String mNoContentAvailable = this.mNoContentAvailable;
    int contentsDownloadTaskListIsEmptyViewGONEViewVISIBLE1 = 0;
    String mCategoryContentsDownloadTaskTypeSubstring0Toupper = null;
    List<ContentsDownloadTask> mCategoryContentsDownloadTaskContentsDownloadTaskList = null;
    String typeSubstring0Toupper = null;
    CategoryContentsDownloadTask mCategoryContentsDownloadTask = this.mCategoryContentsDownloadTask;
    String mCategoryContentsDownloadTaskType = null;
    int contentsDownloadTaskListIsEmptyViewVISIBLEViewGONE = 0;
    int mCategoryContentsDownloadTaskContentsDownloadTaskListSize = 0;
    String mCategoryContentsDownloadTaskTypeSubstring1Tolower = null;
    boolean contentsDownloadTaskListIsEmpty = false;

    if ((dirtyFlags & 0x6L) != 0) {

        // A null task leaves both the type and the list null; the list then counts as empty.
        if (mCategoryContentsDownloadTask != null) {
            // read mCategoryContentsDownloadTask.type
            mCategoryContentsDownloadTaskType = mCategoryContentsDownloadTask.getType();
            // read mCategoryContentsDownloadTask.contentsDownloadTaskList
            mCategoryContentsDownloadTaskContentsDownloadTaskList = mCategoryContentsDownloadTask.getContentsDownloadTaskList();
        }


        // Splits the type into its first character and the rest, so each part can be cased
        // separately.
        if (mCategoryContentsDownloadTaskType != null) {
            // read mCategoryContentsDownloadTaskType.substring(0, 1)
            mCategoryContentsDownloadTaskTypeSubstring0Toupper = mCategoryContentsDownloadTaskType.substring(0, 1);
            // read mCategoryContentsDownloadTaskType.substring(1)
            mCategoryContentsDownloadTaskTypeSubstring1Tolower = mCategoryContentsDownloadTaskType.substring(1);
        }


        // A null list keeps the size at 0.
        if (mCategoryContentsDownloadTaskContentsDownloadTaskList != null) {
            // read mCategoryContentsDownloadTaskContentsDownloadTaskList.size()
            mCategoryContentsDownloadTaskContentsDownloadTaskListSize = mCategoryContentsDownloadTaskContentsDownloadTaskList.size();
        }
        // Example: the type "mUSIC" gives "M" and "usic", joined as "Music". The case conversion
        // uses the default locale.
        if (mCategoryContentsDownloadTaskTypeSubstring0Toupper != null) {
            // read mCategoryContentsDownloadTaskType.substring(0, 1).toUpperCase()
            mCategoryContentsDownloadTaskTypeSubstring0Toupper = mCategoryContentsDownloadTaskTypeSubstring0Toupper.toUpperCase();
        }
        if (mCategoryContentsDownloadTaskTypeSubstring1Tolower != null) {
            // read mCategoryContentsDownloadTaskType.substring(1).toLowerCase()
            mCategoryContentsDownloadTaskTypeSubstring1Tolower = mCategoryContentsDownloadTaskTypeSubstring1Tolower.toLowerCase();
        }
             // A null list and an empty list both count as empty.
             if (mCategoryContentsDownloadTaskContentsDownloadTaskListSize == 0) { contentsDownloadTaskListIsEmpty = true; } 
                // These bits go only into the local copy and are never stored back into
                // mDirtyFlags.
                if ((dirtyFlags & 0x6L) != 0) {
                            if (contentsDownloadTaskListIsEmpty) {
                                    dirtyFlags |= 0x10L;
                                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                                    dirtyFlags |= 0x20L;
                            }
                }

        // read mCategoryContentsDownloadTaskTypeSubstring0Toupper + mCategoryContentsDownloadTaskTypeSubstring1Tolower
        typeSubstring0Toupper = mCategoryContentsDownloadTaskTypeSubstring0Toupper + mCategoryContentsDownloadTaskTypeSubstring1Tolower;
            // When the list is empty the RecyclerView is GONE and the empty-state layout VISIBLE;
            // otherwise the reverse. Exactly one of the two is shown.
            if (contentsDownloadTaskListIsEmpty) {
                contentsDownloadTaskListIsEmptyViewGONEViewVISIBLE1 = View.GONE;
            } else {
                contentsDownloadTaskListIsEmptyViewGONEViewVISIBLE1 = View.VISIBLE;
            }
            if (contentsDownloadTaskListIsEmpty) {
                contentsDownloadTaskListIsEmptyViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                contentsDownloadTaskListIsEmptyViewVISIBLEViewGONE = View.GONE;
            }
    }
    // The heading and both visibilities are refreshed when the task or the full-refresh bit
    // changes.
    if ((dirtyFlags & 0x6L) != 0) {
        this.categoryDownloadRv.setVisibility(contentsDownloadTaskListIsEmptyViewGONEViewVISIBLE1);
        TextViewBindingAdapter.setText(this.mboundView1, typeSubstring0Toupper);
        this.mboundView3.setVisibility(contentsDownloadTaskListIsEmptyViewVISIBLEViewGONE);
    }
    // The message is refreshed on its own bit or the full-refresh bit, whatever the task holds.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, mNoContentAvailable);
    }
  }
}
