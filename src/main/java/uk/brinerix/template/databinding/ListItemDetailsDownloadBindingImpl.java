/*
 * Binding implementation for the download list item. The only value it binds is the download task,
 * which it passes with the inner RelativeLayout to a static sizing method on DownloadsAdapter. All
 * other views are located by id for direct use through the base class fields. Setting the task
 * marks a dirty bit and requests a rebind; executeBindings then clears the bits and makes the one
 * call.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dustx.R;

public class ListItemDetailsDownloadBindingImpl extends ListItemDetailsDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding-array slots for views without binding tags, so mapBindings can
        // still place them. Slots 2 to 11 are listed here; slots 0 and 1 come from tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(uk.brinerix.template.R.id.overlay, 3);
        sViewsWithIds.put(uk.brinerix.template.R.id.delete_bt_container_ll, 4);
        sViewsWithIds.put(uk.brinerix.template.R.id.play_container_ll, 5);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_container_rl, 6);
        sViewsWithIds.put(uk.brinerix.template.R.id.progressBar, 7);
        sViewsWithIds.put(uk.brinerix.template.R.id.progress_tv, 8);
        sViewsWithIds.put(uk.brinerix.template.R.id.state_icon_tv, 9);
        sViewsWithIds.put(uk.brinerix.template.R.id.description_ll, 10);
        sViewsWithIds.put(uk.brinerix.template.R.id.download_name_tv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ListItemDetailsDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, one for each view mapped by tag or by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListItemDetailsDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the base constructor's parameters, not in slot
        // order. For example, slot 4 (the delete container) comes first and slot 2 (the image)
        // comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 0 and 1 are the tagged root and inner RelativeLayouts; only mboundView1 receives a
        // binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit; it replaces the all-ones starting value so the first
                // pass still reaches the single binding.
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
        // 51 is the id this class's setter notifies; any other id returns false.
        if (51 == variableId) {
            setContentsDownloadTask((uk.brinerix.template.models.custom.ContentsDownloadTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentsDownloadTask(@Nullable uk.brinerix.template.models.custom.ContentsDownloadTask ContentsDownloadTask) {
        this.mContentsDownloadTask = ContentsDownloadTask;
        synchronized(this) {
            // Bit 0x1 records that the task changed, even if the new value is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so field changes never cause a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves any setter call made during the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.ContentsDownloadTask contentsDownloadTask = mContentsDownloadTask;

        // 0x3 covers a task change (0x1) or a full invalidation (0x2). Example: after
        // setContentsDownloadTask(null), bit 0x1 is set and the sizing call still runs, with a
        // null task.
        if ((dirtyFlags & 0x3L) != 0) {
            // The static adapter method receives the view and the current task, which may be null.
            uk.brinerix.template.adapters.DownloadsAdapter.setDownloadsListItemSize(this.mboundView1, contentsDownloadTask);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentsDownloadTask
        flag 1 (0x2L): null
    flag mapping end*/
}
