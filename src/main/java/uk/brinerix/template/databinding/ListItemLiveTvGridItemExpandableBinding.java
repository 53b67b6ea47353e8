/*
 * Declares the views and bindable values of an expandable live TV grid item, and gives static ways
 * to get an instance. The two ImageView fields and the LinearLayout field are fixed at
 * construction from views that a concrete subclass finds in the inflated tree. The eight protected
 * values are written only through abstract setters that a subclass implements, and each getter
 * returns whatever was last stored. The inflate and bind methods pass the layout resource to
 * ViewDataBinding, which picks the concrete class for that layout.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Views and variables of the list_item_live_tv_grid_item_expandable layout, filled by the default variant.
 */
public abstract class ListItemLiveTvGridItemExpandableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLarge;

    @NonNull
    public final LinearLayout infoIconContainer;

    @NonNull
    public final ImageView logoIv;

    @Bindable
    protected Scheduling mScheduleNow;

    @Bindable
    protected Contents mContent;

    @Bindable
    protected Scheduling mScheduleNext;

    /**
     * A primitive int, so it starts at 0 and can never be null, unlike the other bindable values.
     */
    @Bindable
    protected int mProgress;

    @Bindable
    protected String mTimeInfoNow;

    @Bindable
    protected BasePresenter mPresenter;

    @Bindable
    protected String mTimeInfoNext;

    /**
     * A boxed Boolean, so the expanded state has three cases: true, false, or null when it has
     * never been set.
     */
    @Bindable
    protected Boolean mIsExpanded;

    protected ListItemLiveTvGridItemExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLarge
        , LinearLayout infoIconContainer
        , ImageView logoIv
    ) {
        // The local field count passed up tells the base class how many observable fields this
        // binding may watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLarge = imageLarge;
        this.infoIconContainer = infoIconContainer;
        this.logoIv = logoIv;
    }

    public abstract void setScheduleNow(@Nullable Scheduling scheduleNow);

    @Nullable
    public Scheduling getScheduleNow() {
        return mScheduleNow;
    }

    public abstract void setContent(@Nullable Contents content);

    @Nullable
    public Contents getContent() {
        return mContent;
    }

    public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

    @Nullable
    public Scheduling getScheduleNext() {
        return mScheduleNext;
    }

    public abstract void setProgress(int progress);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

    @Nullable
    public String getTimeInfoNow() {
        return mTimeInfoNow;
    }

    public abstract void setPresenter(@Nullable BasePresenter presenter);

    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

    @Nullable
    public String getTimeInfoNext() {
        return mTimeInfoNext;
    }

    public abstract void setIsExpanded(@Nullable Boolean isExpanded);

    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }

    @NonNull
    public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one has been installed with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ListItemLiveTvGridItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_expandable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemExpandableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the item is inflated detached, so the root's layout_ attributes from the
        // XML are not resolved against any parent.
        return ViewDataBinding.<ListItemLiveTvGridItemExpandableBinding>inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_expandable, null, false, bindingComponent);
    }
    public static ListItemLiveTvGridItemExpandableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveTvGridItemExpandableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for a view that is already
        // inflated, and the result is cast to this type.
        return (ListItemLiveTvGridItemExpandableBinding)bind(bindingComponent, view, R.layout.list_item_live_tv_grid_item_expandable);
    }
}
