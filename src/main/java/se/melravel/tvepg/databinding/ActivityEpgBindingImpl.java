/*
 * Fills the activity_epg binding by mapping the layout's views into a 30-slot array, and keeps
 * only the favourite icon and label in step with the favourites string. The setters and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and writes views only for the bits it tests. Bit 0x1 marks the view model, 0x2
 * the favourites string and 0x4 a full rebind, and only 0x2 and 0x4 lead to any view write.
 */
package se.melravel.tvepg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.melravel.tvepg.BR;
import se.melravel.tvepg.R;

/**
 * Binds the activity_epg layout.
 */
public class ActivityEpgBindingImpl extends ActivityEpgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get slots 3 to 29. Slot 0 is the root, and slots 1 and 2 are the
        // favourite icon and label, which mapBindings finds by tag because they carry an
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_favorite, 3);
        sViewsWithIds.put(R.id.btn_reminder, 4);
        sViewsWithIds.put(R.id.btn_reminder_label, 5);
        sViewsWithIds.put(R.id.btn_watch_now, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.cast_layout, 8);
        sViewsWithIds.put(R.id.cast_root_layout, 9);
        sViewsWithIds.put(R.id.channel_view, 10);
        sViewsWithIds.put(R.id.coordinator_content, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.desc, 13);
        sViewsWithIds.put(R.id.epg, 14);
        sViewsWithIds.put(R.id.epg_player_view, 15);
        sViewsWithIds.put(R.id.expand_player_tv, 16);
        sViewsWithIds.put(R.id.genres, 17);
        sViewsWithIds.put(R.id.genres_list, 18);
        sViewsWithIds.put(R.id.image, 19);
        sViewsWithIds.put(R.id.image_space_reserver_iv, 20);
        sViewsWithIds.put(R.id.player_loading_pb, 21);
        sViewsWithIds.put(R.id.tabs, 22);
        sViewsWithIds.put(R.id.tabs_with_bg, 23);
        sViewsWithIds.put(R.id.text_container_ll, 24);
        sViewsWithIds.put(R.id.time, 25);
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(R.id.settings_bt, 27);
        sViewsWithIds.put(R.id.cast_state, 28);
        sViewsWithIds.put(R.id.cast_image, 29);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEpgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityEpgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since this layout watches no observable fields. Slot numbers do not
        // follow parameter order: castImage comes from slot 29 and settingsBt from slot 27.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (se.melravel.tvepg.epg.EPG) bindings[14]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[22]
            , (se.melravel.tvepg.epgUtils.widget.DaysTabLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located these three views by their tags; the tags are reset to null once the
        // views are held in fields.
        this.mboundView0.setTag(null);
        this.btnFavoriteIcon.setTag(null);
        this.btnFavoriteLabel.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass writes
        // the favourite text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so a full rebind rewrites the
                // favourite icon and label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a view-model change on its own reports pending even though
            // its pass writes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.epgViewModel == variableId) {
            setEpgViewModel((se.melravel.tvepg.viewmodel.EPGViewModel) variable);
        }
        else if (BR.favouritesStr == variableId) {
            setFavouritesStr((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEpgViewModel(@Nullable se.melravel.tvepg.viewmodel.EPGViewModel EpgViewModel) {
        this.mEpgViewModel = EpgViewModel;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so a new view model on its own changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change listeners; requestRebind then schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(BR.epgViewModel);
        super.requestRebind();
    }
    @Override
    public void setFavouritesStr(@Nullable String FavouritesStr) {
        this.mFavouritesStr = FavouritesStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.favouritesStr);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during the pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 means favouritesStr changed or a full rebind was requested. A null string gives a
        // null array, and getFromArray then returns null for both index 0 and index 1. "Add" alone
        // gives the icon "Add" and a null label.
        if ((dirtyFlags & 0x6L) != 0) {
            // "+ Add" splits on whitespace into icon "+" and label "Add".
            java.lang.String[] favouritesStrParts = mFavouritesStr != null ? mFavouritesStr.split("\\s+") : null;
            // Index 0 goes to the icon unchanged; a leading space makes it empty, because " Add"
            // splits into an empty word and "Add".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteIcon, getFromArray(favouritesStrParts, 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFavoriteLabel, getFromArray(favouritesStrParts, 1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
