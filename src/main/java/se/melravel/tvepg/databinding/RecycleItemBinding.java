/*
 * Gives typed access to the recycle_item layout. Final fields hold the views found in it, among
 * them text views, dividers, nested layouts and a SwipeLayout. Five bindable variables hold a
 * ScheduleItemViewModel, a ScheduleCallBack listener and three label strings. Their setters are
 * abstract: a subclass stores each value and refreshes the views, and the getters here read the
 * stored fields back. The static inflate and bind methods create the binding from
 * R.layout.recycle_item, either by inflating the layout or from an existing view.
 */
package se.melravel.tvepg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import se.melravel.tvepg.R;
import se.melravel.tvepg.interfaces.ScheduleCallBack;
import se.melravel.tvepg.viewmodel.ScheduleItemViewModel;

public abstract class RecycleItemBinding extends ViewDataBinding {
    /**
     * Every view field is final and is set once in the constructor, so it refers to the same view
     * for the binding's lifetime.
     */
    @NonNull
    public final TextView categoryText;

    @NonNull
    public final View devider;

    @NonNull
    public final View devider1;

    @NonNull
    public final TextView discriptionText;

    @NonNull
    public final TextView infoImg;

    @NonNull
    public final RelativeLayout infoLayout;

    @NonNull
    public final RelativeLayout item;

    @NonNull
    public final RelativeLayout itemList;

    @NonNull
    public final LinearLayout leavebehind;

    @NonNull
    public final LinearLayout leftImage;

    @NonNull
    public final SwipeLayout mainCommentLayout;

    @NonNull
    public final TextView reminderImg;

    @NonNull
    public final LinearLayout reminderLayout;

    @NonNull
    public final TextView reminderText;

    @NonNull
    public final FrameLayout swipeable;

    @NonNull
    public final TextView timeText;

    /**
     * The five bindable fields are protected so the subclass setters can write them. All of them
     * start null, and each getter below returns its field unchanged.
     */
    @Bindable
    protected ScheduleItemViewModel mChannelDataListViewModel;

    @Bindable
    protected ScheduleCallBack mListener;

    @Bindable
    protected String mRemindButtonLabel;

    @Bindable
    protected String mInfoButtonLabel;

    @Bindable
    protected String mOnNowLabel;

    /**
     * _localFieldCount goes to the base class to size its table of observed fields. The views are
     * stored exactly as the caller passes them.
     */
    protected RecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView categoryText, View devider, View devider1, TextView discriptionText,
        TextView infoImg, RelativeLayout infoLayout, RelativeLayout item,
        RelativeLayout itemList, LinearLayout leavebehind, LinearLayout leftImage,
        SwipeLayout mainCommentLayout, TextView reminderImg, LinearLayout reminderLayout,
        TextView reminderText, FrameLayout swipeable, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryText = categoryText;
        this.devider = devider;
        this.devider1 = devider1;
        this.discriptionText = discriptionText;
        this.infoImg = infoImg;
        this.infoLayout = infoLayout;
        this.item = item;
        this.itemList = itemList;
        this.leavebehind = leavebehind;
        this.leftImage = leftImage;
        this.mainCommentLayout = mainCommentLayout;
        this.reminderImg = reminderImg;
        this.reminderLayout = reminderLayout;
        this.reminderText = reminderText;
        this.swipeable = swipeable;
        this.timeText = timeText;
    }

    /**
     * The subclass writes mChannelDataListViewModel and handles the redraw. The other four setters
     * follow the same pattern with their own fields.
     */
    public abstract void setChannelDataListViewModel(@Nullable ScheduleItemViewModel channelDataListViewModel);

    @Nullable
    public ScheduleItemViewModel getChannelDataListViewModel() {
        return mChannelDataListViewModel;
    }

    public abstract void setListener(@Nullable ScheduleCallBack listener);

    @Nullable
    public ScheduleCallBack getListener() {
        return mListener;
    }

    public abstract void setRemindButtonLabel(@Nullable String remindButtonLabel);

    @Nullable
    public String getRemindButtonLabel() {
        return mRemindButtonLabel;
    }

    public abstract void setInfoButtonLabel(@Nullable String infoButtonLabel);

    @Nullable
    public String getInfoButtonLabel() {
        return mInfoButtonLabel;
    }

    public abstract void setOnNowLabel(@Nullable String onNowLabel);

    @Nullable
    public String getOnNowLabel() {
        return mOnNowLabel;
    }

    /**
     * Uses the default binding component from DataBindingUtil. root supplies layout params and
     * becomes the parent only when attachToRoot is true.
     */
    @NonNull
    public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.recycle_item and returns the binding tied to the new
        // root view.
        return ViewDataBinding.<RecycleItemBinding>inflateInternal(inflater, R.layout.recycle_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * into a hierarchy itself.
     */
    @NonNull
    public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<RecycleItemBinding>inflateInternal(inflater, R.layout.recycle_item, null, false, bindingComponent);
    }

    /**
     * Attaches to a view that already holds recycle_item rather than inflating a new one.
     */
    @NonNull
    public static RecycleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecycleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base lookup is keyed by R.layout.recycle_item, and the result is cast to this type.
        return (RecycleItemBinding)bind(bindingComponent, view, R.layout.recycle_item);
    }
}
