/*
 * Concrete binding for activity_details_offline_f that turns three variables into view state.
 * mapBindings fills an eighteen-slot array from the include table and the id table. The
 * constructor splits that array into the base class fields and eleven private views reached only
 * here. Each setter stores its value, sets one dirty bit, notifies listeners of the property and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the view groups whose bits are set, mostly through static methods on DetailsOfflineActivity
 * and DetailsUtils. Bit 4, set by invalidateAll, is part of every mask, so a full invalidation
 * refreshes every group.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.mvp.base.BasePresenter;

public class ActivityDetailsOfflineFBindingImpl extends ActivityDetailsOfflineFBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 1, the detailsRl layout, and its binding lands in slot 12,
        // after the root, detailsRl and the views in slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {12},
            new int[] {uk.brinerix.template.R.layout.background_layout});
        // Views found by id fill slots 13 to 17; three of the ids come from another package's R
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 14);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 15);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 16);
        sViewsWithIds.put(uk.brinerix.template.R.id.details_data_layout, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 0 and 2 to 11 are not in sViewsWithIds, so mapBindings finds them by their binding
     * tags, and they are kept in these private fields.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    public ActivityDetailsOfflineFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsOfflineFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 here is a separate root RelativeLayout, and detailsRl is slot 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        this.detailsRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each setTag(null) clears the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings includes it, so the next pass
                // refreshes all groups.
                mDirtyFlags = 0x10L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding or its included binding has uncleared flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (66 == variableId) {
            setDownloadTask((ContentsDownloadTask) variable);
        }
        else if (149 == variableId) {
            setPresenter((BasePresenter) variable);
        }
        else if (141 == variableId) {
            setOtherContentTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadTask(@Nullable ContentsDownloadTask DownloadTask) {
        // Stores the value before flagging it, so the pass triggered below reads the new task.
        this.mDownloadTask = DownloadTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs property observers of this binding, and requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable BasePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setOtherContentTitle(@Nullable String OtherContentTitle) {
        this.mOtherContentTitle = OtherContentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe with the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding ViewBackgroundLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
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
        // Copying and zeroing the flags in one locked step means a setter called during this pass
        // sets a bit for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that all views in this pass see the same values.
        uk.brinerix.template.models.custom.ContentsDownloadTask downloadTask = mDownloadTask;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String otherContentTitle = mOtherContentTitle;
        uk.brinerix.template.models.dto.Contents downloadTaskContent = null;
        android.graphics.Bitmap downloadTaskVideoPoster = null;

        // 0x12 is the download task bit or the full bit. For example, after only setDownloadTask,
        // dirtyFlags is 0x2. This group then runs, while 0x2 & 0x18 and 0x2 & 0x14 are both 0,
        // which leaves the title and mboundView3 untouched.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null task leaves content and poster null, and the methods below are still
                // called with those nulls.
                if (downloadTask != null) {
                    // read downloadTask.content
                    downloadTaskContent = downloadTask.getContent();
                    // read downloadTask.videoPoster
                    downloadTaskVideoPoster = downloadTask.getVideoPoster();
                }
        }
        // 0x18 is the title bit or the full bit.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, otherContentTitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Every view in this group is fed from the one task snapshot taken above, so a single
            // pass never mixes content from two tasks.
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setOtherDownloadedContentAdapter(this.mboundView11, downloadTaskContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setFeaturedImage(this.mboundView2, downloadTaskVideoPoster);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setSeasonEpisodeTitle(this.mboundView4, downloadTaskContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setNameText(this.mboundView5, downloadTaskContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setDescriptionText(this.mboundView6, downloadTaskContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setProgressBarButtonsAdapter(this.mboundView7, downloadTaskContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setExpirationDate(this.mboundView8, downloadTaskContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setFullButtonsAdapter(this.mboundView9, downloadTaskContent);
        }
        // 0x14 is the presenter bit or the full bit; only mboundView3 depends on the presenter.
        if ((dirtyFlags & 0x14L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        // The included binding runs on every pass, whatever bits were set. Bit 0, which
        // onChangeBackgroundLayout sets, is in none of the masks above and only keeps
        // hasPendingBindings true until this pass.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): downloadTask
        flag 2 (0x4L): presenter
        flag 3 (0x8L): otherContentTitle
        flag 4 (0x10L): null
    flag mapping end*/
}
