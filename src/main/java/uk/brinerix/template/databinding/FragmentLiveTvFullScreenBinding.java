/*
 * Declares the public handles for the fragment_live_tv_full_screen layout: eleven views and ten
 * bindable variables. The variables are two Scheduling values, a Contents, a BasePresenter, an int
 * progress and five Strings. Each variable has an abstract setter that a subclass implements and a
 * getter that returns the protected field unchanged. The views are assigned once in the
 * constructor and never change. Every static factory resolves to
 * R.layout.fragment_live_tv_full_screen through inflateInternal or bind, using the default
 * component unless one is supplied.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Views and variables of the fragment_live_tv_full_screen layout, filled by the default variant.
 */
public abstract class FragmentLiveTvFullScreenBinding extends ViewDataBinding {
    /**
     * Typed only as View, so callers must cast before using anything beyond View methods.
     */
    @NonNull
    public final View adPlayerLayout;

    @NonNull
    public final ImageView backBt;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout channelsContainer;

    /**
     * A RecyclerView. The fields here do not supply its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView channelsRv;

    @NonNull
    public final RelativeLayout containerRl;

    @NonNull
    public final ImageView menuIconIv;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * Held as an ordinary view field like the others.
     */
    @NonNull
    public final RelativeLayout rootRl;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    /**
     * Read back unchanged by getScheduleNow. It is null until setScheduleNow stores a value.
     */
    @Bindable
    protected Scheduling mScheduleNow;

    @Bindable
    protected Contents mContent;

    /**
     * One of five String variables (with mTimeInfoNow, mSettings, mBack and mTimeInfoNext). Each
     * reads null until its setter runs.
     */
    @Bindable
    protected String mFullscreen;

    @Bindable
    protected Scheduling mScheduleNext;

    /**
     * A primitive int, so getProgress returns 0 before setProgress is called.
     */
    @Bindable
    protected int mProgress;

    @Bindable
    protected String mTimeInfoNow;

    @Bindable
    protected String mSettings;

    @Bindable
    protected BasePresenter mPresenter;

    @Bindable
    protected String mBack;

    @Bindable
    protected String mTimeInfoNext;

    /**
     * The eleven views arrive in alphabetical field order from the subclass's slot array.
     */
    protected FragmentLiveTvFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View adPlayerLayout
        , ImageView backBt
        , LinearLayout bottomContainer
        , LinearLayout channelsContainer
        , RecyclerView channelsRv
        , RelativeLayout containerRl
        , ImageView menuIconIv
        , LinearLayout optionsLayout
        , RelativeLayout rootRl
        , TextView title
        , ConstraintLayout topBar
    ) {
        // There is no setContainedBinding call, because none of these fields is an include
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlayerLayout = adPlayerLayout;
        this.backBt = backBt;
        this.bottomContainer = bottomContainer;
        this.channelsContainer = channelsContainer;
        this.channelsRv = channelsRv;
        this.containerRl = containerRl;
        this.menuIconIv = menuIconIv;
        this.optionsLayout = optionsLayout;
        this.rootRl = rootRl;
        this.title = title;
        this.topBar = topBar;
    }

    /**
     * Implemented by the subclass. The getter below only returns mScheduleNow.
     */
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

    public abstract void setFullscreen(@Nullable String fullscreen);

    @Nullable
    public String getFullscreen() {
        return mFullscreen;
    }

    /**
     * Implemented by the subclass. The getter below only returns mScheduleNext, which is null
     * before any call.
     */
    public abstract void setScheduleNext(@Nullable Scheduling scheduleNext);

    @Nullable
    public Scheduling getScheduleNext() {
        return mScheduleNext;
    }

    /**
     * Implemented by the subclass. getProgress returns mProgress and gives 0 before any call.
     */
    public abstract void setProgress(int progress);

    public int getProgress() {
        return mProgress;
    }

    /**
     * Implemented by the subclass. getTimeInfoNow returns mTimeInfoNow and gives null before any
     * call.
     */
    public abstract void setTimeInfoNow(@Nullable String timeInfoNow);

    @Nullable
    public String getTimeInfoNow() {
        return mTimeInfoNow;
    }

    public abstract void setSettings(@Nullable String settings);

    @Nullable
    public String getSettings() {
        return mSettings;
    }

    /**
     * Takes any BasePresenter subtype. getPresenter returns it unchanged.
     */
    public abstract void setPresenter(@Nullable BasePresenter presenter);

    @Nullable
    public BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented by the subclass. getBack returns mBack and gives null before any call.
     */
    public abstract void setBack(@Nullable String back);

    @Nullable
    public String getBack() {
        return mBack;
    }

    /**
     * Implemented by the subclass. getTimeInfoNext returns mTimeInfoNext and gives null before any
     * call.
     */
    public abstract void setTimeInfoNext(@Nullable String timeInfoNext);

    @Nullable
    public String getTimeInfoNext() {
        return mTimeInfoNext;
    }

    @NonNull
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // detached.
        return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLiveTvFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view receives no parent layout parameters.
        return ViewDataBinding.<FragmentLiveTvFullScreenBinding>inflateInternal(inflater, R.layout.fragment_live_tv_full_screen, null, false, bindingComponent);
    }
    public static FragmentLiveTvFullScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLiveTvFullScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.fragment_live_tv_full_screen.
        return (FragmentLiveTvFullScreenBinding)bind(bindingComponent, view, R.layout.fragment_live_tv_full_screen);
    }
}
