/*
 * Binds the recycle list row layout: the constructor maps 17 slots, passes the typed views to the
 * superclass and schedules a first bind. Five variables each own a dirty bit: view model 0x1,
 * listener 0x2, reminder label 0x4, info label 0x8 and on-now label 0x10, with 0x20 meaning full
 * invalidation. executeBindings writes only the reminder text, and only when its label bit or the
 * invalidation bit is set.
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
 * Binds the recycle_item layout. Setting a variable marks its dirty bit; executeBindings writes it to its view.
 */
public class RecycleItemBindingImpl extends RecycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id views fill slots 2 to 16. Slot 0 (root) and slot 1 (reminder text) have no id entry,
        // and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.category_text, 2);
        sViewsWithIds.put(R.id.devider, 3);
        sViewsWithIds.put(R.id.devider1, 4);
        sViewsWithIds.put(R.id.discription_text, 5);
        sViewsWithIds.put(R.id.info_img, 6);
        sViewsWithIds.put(R.id.info_layout, 7);
        sViewsWithIds.put(R.id.item, 8);
        sViewsWithIds.put(R.id.item_list, 9);
        sViewsWithIds.put(R.id.leavebehind, 10);
        sViewsWithIds.put(R.id.left_image, 11);
        sViewsWithIds.put(R.id.main_comment_layout, 12);
        sViewsWithIds.put(R.id.reminder_img, 13);
        sViewsWithIds.put(R.id.reminder_layout, 14);
        sViewsWithIds.put(R.id.swipeable, 15);
        sViewsWithIds.put(R.id.time_text, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecycleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the reminder text and 15 id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecycleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: reminderText comes from slot 1 but sits
        // between the arguments for slots 14 and 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.daimajia.swipe.SwipeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderText.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass writes the reminder text, which
        // stays empty until a label is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes the 0x24 test in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
        boolean variableSet = true;
        if (BR.channelDataListViewModel == variableId) {
            setChannelDataListViewModel((se.melravel.tvepg.viewmodel.ScheduleItemViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((se.melravel.tvepg.interfaces.ScheduleCallBack) variable);
        }
        else if (BR.remindButtonLabel == variableId) {
            setRemindButtonLabel((String) variable);
        }
        else if (BR.infoButtonLabel == variableId) {
            setInfoButtonLabel((String) variable);
        }
        else if (BR.onNowLabel == variableId) {
            setOnNowLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChannelDataListViewModel(@Nullable se.melravel.tvepg.viewmodel.ScheduleItemViewModel ChannelDataListViewModel) {
        this.mChannelDataListViewModel = ChannelDataListViewModel;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to clear it, so a change that
            // arrives mid-bind marks the flags again and is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelDataListViewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable se.melravel.tvepg.interfaces.ScheduleCallBack Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setRemindButtonLabel(@Nullable String RemindButtonLabel) {
        this.mRemindButtonLabel = RemindButtonLabel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remindButtonLabel);
        super.requestRebind();
    }
    @Override
    public void setInfoButtonLabel(@Nullable String InfoButtonLabel) {
        this.mInfoButtonLabel = InfoButtonLabel;
        synchronized(this) {
            // Setting only the info label leaves flags at 0x8, and 0x8 & 0x24 is 0, so the pass it
            // requests writes nothing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.infoButtonLabel);
        super.requestRebind();
    }
    @Override
    public void setOnNowLabel(@Nullable String OnNowLabel) {
        this.mOnNowLabel = OnNowLabel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onNowLabel);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so setters called after this point schedule
            // another pass.
            mDirtyFlags = 0;
        }
        // 0x24 is the reminder label (0x4) or a full invalidation (0x20). The view model,
        // listener, info label and on-now label bits never reach a view here.
        if ((dirtyFlags & 0x24L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated rebinds don't reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderText, mRemindButtonLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
