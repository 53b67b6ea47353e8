/*
 * Declares the binding for the logo-only live-TV grid item: a single ImageView, six bindable
 * values with getters, and abstract setters that a concrete binding supplies. The static inflate
 * and bind overloads create or attach a binding for R.layout.list_item_live_tv_grid_item_logo. The
 * overloads without a component argument fill in DataBindingUtil's default component. The getters
 * return whatever was last stored, whether or not the views have been rebound yet.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public abstract class ListItemLiveTvGridItemLogoBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    @NonNull
    public final android.widget.ImageView logoIv;
    /**
     * These protected fields are written by the subclass setters and read back by the getters
     * below.
     */
    @Bindable
    protected uk.brinerix.template.mvp.base.BasePresenter mPresenter;
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mContent;
    @Bindable
    protected uk.brinerix.template.models.dto.Scheduling mSchedule;
    @Bindable
    protected java.lang.String mDuration;
    @Bindable
    protected int mProgress;
    @Bindable
    protected java.lang.String mTimeInfo;
    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its field tracking from it.
     */
    protected ListItemLiveTvGridItemLogoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView logoIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoIv = logoIv;
    }
    public abstract void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content);
    @Nullable
    public uk.brinerix.template.mvp.base.BasePresenter getPresenter() {
        return mPresenter;
    }
    @Nullable
    public uk.brinerix.template.models.dto.Contents getContent() {
        return mContent;
    }
    @Nullable
    public uk.brinerix.template.models.dto.Scheduling getSchedule() {
        return mSchedule;
    }
    @Nullable
    public java.lang.String getDuration() {
        return mDuration;
    }
    /**
     * Returns 0 until setProgress is called, because the field is a primitive int.
     */
    public int getProgress() {
        return mProgress;
    }
    @Nullable
    public java.lang.String getTimeInfo() {
        return mTimeInfo;
    }
    public abstract void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter);
    public abstract void setSchedule(@Nullable uk.brinerix.template.models.dto.Scheduling Schedule);
    public abstract void setDuration(@Nullable java.lang.String Duration);
    public abstract void setProgress(int Progress);
    public abstract void setTimeInfo(@Nullable java.lang.String TimeInfo);
    @NonNull
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListItemLiveTvGridItemLogoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_logo, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLiveTvGridItemLogoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view later.
        return (ListItemLiveTvGridItemLogoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_live_tv_grid_item_logo, null, false, component);
    }
    /**
     * Attaches a binding to an existing view of this layout, using the default component, and
     * casts the result to this type.
     */
    public static ListItemLiveTvGridItemLogoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLiveTvGridItemLogoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ListItemLiveTvGridItemLogoBinding)bind(component, view, R.layout.list_item_live_tv_grid_item_logo);
    }
}
