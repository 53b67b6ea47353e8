/*
 * Fills the offline player binding and pushes its two strings into view content descriptions. The
 * constructor maps ten ids to slots 4 to 13, uses slots 0 to 3 for the root and three tagged
 * views, then invalidates. Each setter stores its string, sets its own dirty bit and requests a
 * rebind. executeBindings takes and clears the flags under the lock and updates only the views
 * whose bit, or the full-rebind bit, is set.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;

public class ActivityOfflinePlayerBindingImpl extends ActivityOfflinePlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offline_player_view, 4);
        sViewsWithIds.put(R.id.top_bar, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.settings_bt, 7);
        sViewsWithIds.put(R.id.bottom_container, 8);
        sViewsWithIds.put(R.id.seek_bar, 9);
        sViewsWithIds.put(R.id.buttons_container, 10);
        sViewsWithIds.put(R.id.current_time_tv, 11);
        sViewsWithIds.put(R.id.play_pause_container, 12);
        sViewsWithIds.put(R.id.total_time_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOfflinePlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at 0, the tagged views at 1 to 3 and the mapped ids at 4 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityOfflinePlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        this.backBt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.playPauseBt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it, so the
                // first pass writes both descriptions.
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
        boolean variableSet = true;
        // Ids 147 and 21 route to setPlayPause and setBack; any other id returns false, telling
        // the caller nothing was stored.
        if (147 == variableId) {
            setPlayPause((String) variable);
        }
        else if (21 == variableId) {
            setBack((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlayPause(@Nullable String PlayPause) {
        this.mPlayPause = PlayPause;
        synchronized(this) {
            // Bit 0x1 marks playPause dirty; the OR keeps bits already set by the other setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    public void setBack(@Nullable String Back) {
        this.mBack = Back;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // its bit again and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String playPause = mPlayPause;
        java.lang.String back = mBack;
        // 0x5 matches playPause (0x1) or full rebind (0x4), and 0x6 matches back (0x2) or full
        // rebind. After only setBack, flags are 0x2: 0x2 & 0x6 = 2 updates backBt, while 0x2 & 0x5
        // = 0 leaves playPauseBt alone.
        long dirtyFlagsAndBuildInt = dirtyFlags & 0x5L;
        long dirtyFlagsOrBuildInt = dirtyFlags & 0x6L;
        if (dirtyFlagsOrBuildInt != 0) {
            // The description is set only when getBuildSdkInt() reports at least 4; below that the
            // stored string is not applied.
            if(getBuildSdkInt() >= 4) {
                backBt.setContentDescription(back);
            }
        }
        if (dirtyFlagsAndBuildInt != 0) {
            if(getBuildSdkInt() >= 4) {
                playPauseBt.setContentDescription(playPause);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playPause
        flag 1 (0x2L): back
    flag mapping end*/
}
