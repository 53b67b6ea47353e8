/*
 * Binds a downloaded content item, a presenter and an extra title string to the views of one
 * details layout variant, using view references taken from the inflated hierarchy. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags and refreshes just the views whose input bits
 * are set. The included background layout binding is tracked as local field 0; invalidation,
 * pending checks, the lifecycle owner and each binding pass are also forwarded to it.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Concrete binding for the wide-screen variant of the layout; it owns the views that carry binding
 * expressions, while the shared views live in the parent class.
 */
public class ActivityDetailsOfflineFBindingSw600dpImpl extends ActivityDetailsOfflineFBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 18 slots, indices 0 to 17, and every cast in the private
        // constructor reads one of them.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The view in slot 1 holds the included background layout, whose binding object is placed
        // in slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"background_layout"},
            new int[] {12},
            new int[] {R.layout.background_layout});
        // Views that have ids but no expressions go into slots 13 to 17; three of these ids come
        // from a separate resource package.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(com.dustx.R.id.toolbar, 14);
        sViewsWithIds.put(com.dustx.R.id.image_toolbar, 15);
        sViewsWithIds.put(com.dustx.R.id.loading_container, 16);
        sViewsWithIds.put(R.id.details_data_layout, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RecyclerView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RecyclerView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RecyclerView mboundView9;

    /**
     * Maps the whole view tree under root into the 18-slot array once, then hands it to the
     * private constructor.
     */
    public ActivityDetailsOfflineFBindingSw600dpImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsOfflineFBindingSw600dpImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count of 1 covers the included background layout, and the slot order
        // here must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[12]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, leaving the tags free for
        // other use.
        this.detailsRl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 is part of every mask tested in
                // executeBindings, so every view is rebound anyway.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any local bit is set, and otherwise defers to the included
            // binding.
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and stores nothing.
        if (66 == variableId) {
            setDownloadTask((uk.brinerix.template.models.custom.ContentsDownloadTask) variable);
        }
        else if (149 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else if (141 == variableId) {
            setOtherContentTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadTask(@Nullable final ContentsDownloadTask DownloadTask) {
        // Bit 0x2 drives the poster, the content adapters and the text views under mask 0x12 in
        // executeBindings.
        this.mDownloadTask = DownloadTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable final BasePresenter Presenter) {
        // Bit 0x4 affects only the gradient background view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setOtherContentTitle(@Nullable final String OtherContentTitle) {
        // Bit 0x8 affects only the extra title text view.
        this.mOtherContentTitle = OtherContentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding needs the same owner so that its observed values follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the background layout, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(final uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, final int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole included binding changed; bit 0x1 is set, yet no mask
            // below tests it, so only the included binding's own pass at the end reacts.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.custom.ContentsDownloadTask downloadTask = mDownloadTask;
        uk.brinerix.template.mvp.base.BasePresenter presenter = mPresenter;
        java.lang.String otherContentTitle = mOtherContentTitle;
        android.graphics.Bitmap vPosterMDownloadTaskGetVideoPosterAndroidGraphicsBitmap = null;
        uk.brinerix.template.models.dto.Contents mDownloadTaskGetContent = null;

        // Example: after only setDownloadTask, the flags are 0x2, so 0x2 & 0x12 is nonzero and
        // this block runs, while 0x2 & 0x18 and 0x2 & 0x14 are zero and leave the title and
        // gradient unchanged.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null task leaves the poster and content null, and those nulls are passed on to
                // the adapters below.
                if (downloadTask != null) {
                    // read downloadTask.videoPoster
                    vPosterMDownloadTaskGetVideoPosterAndroidGraphicsBitmap = downloadTask.getVideoPoster();
                    // read downloadTask.content
                    mDownloadTaskGetContent = downloadTask.getContent();
                }
        }
        // Runs for a new title (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, otherContentTitle);
        }
        // Eight static adapters get either the content object or the poster bitmap read above, so
        // they must handle null when no task is set.
        if ((dirtyFlags & 0x12L) != 0) {

            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setOtherDownloadedContentAdapter(this.mboundView11, mDownloadTaskGetContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setFeaturedImage(this.mboundView2, vPosterMDownloadTaskGetVideoPosterAndroidGraphicsBitmap);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setSeasonEpisodeTitle(this.mboundView4, mDownloadTaskGetContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setNameText(this.mboundView5, mDownloadTaskGetContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setDescriptionText(this.mboundView6, mDownloadTaskGetContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setProgressBarButtonsAdapter(this.mboundView7, mDownloadTaskGetContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setExpirationDate(this.mboundView8, mDownloadTaskGetContent);
            uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity.setFullButtonsAdapter(this.mboundView9, mDownloadTaskGetContent);
        }
        // Runs for a new presenter (0x4) or a full invalidation.
        if ((dirtyFlags & 0x14L) != 0) {

            uk.brinerix.template.mvp.details.DetailsUtils.setGradientBG(this.mboundView3, presenter);
        }
        // The included binding is run on every pass, whatever the local flags hold.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): downloadTask
        flag 2 (0x4L): presenter
        flag 3 (0x8L): otherContentTitle
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
