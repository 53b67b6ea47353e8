/*
 * Base for view models that get their Services and SharedPref from the EPGManager component at
 * construction, then are bound to an activity, intent and data binding by init. Most resource and
 * navigation helpers read through the stored activity. Rx subscriptions gathered in the shared
 * composite are released together by cleanUp.
 */
package se.melravel.tvepg.viewmodel;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

import se.melravel.tvepg.app.EPGManager;
import se.melravel.tvepg.epgUtils.SharedPref;
import se.melravel.tvepg.service.Services;

/**
 * It's a common viewModel, all common function will implement in here
 */
public class BaseViewModel {

    protected ViewDataBinding mBinding;
    protected Intent mIntent;
    protected FragmentActivity mParentActivity;
    protected Resources mResources;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    protected MaterialDialog mProgressDialog;
    @Inject
    protected Services userService;

    @Inject
    protected SharedPref sharedPref;

    public BaseViewModel() {
        EPGManager.getComponent().injects(this);
    }

    /**
     * Must run before getColor, getStrings, getDimensions, getResources, start or finish, which
     * use mParentActivity without a null check; only getString falls back to an empty string.
     */
    public void init(FragmentActivity activity, Intent intent, ViewDataBinding dataBinding) {
        mBinding = dataBinding;
        mIntent = intent;
        mParentActivity = activity;
        mResources = mParentActivity.getResources();
    }

    public String getString(int resId) {
        if (mParentActivity != null) {
            Resources res = mParentActivity.getResources();
            return res.getString(resId);
        }
        return "";
    }

    public void cleanUp() {
        // A disposed CompositeDisposable disposes anything added later at once, so subscriptions
        // added after cleanUp are cancelled immediately.
        mCompositeDisposable.dispose();
    }

    public int getColor(int colorId) {
        return mParentActivity.getResources().getColor(colorId);
    }

    public ViewDataBinding getDataBinding() {
        return mBinding;
    }

    public String[] getStrings(int resId) {
        return mParentActivity.getResources().getStringArray(resId);
    }

    public void disableView(View view) {
        enableDisable(view, false);
    }

    private void enableDisable(View view, boolean enabled) {
        // Spinner is tested before ViewGroup because a Spinner is itself a ViewGroup, so the
        // spinner is toggled as a whole instead of recursing into its item views. Other containers
        // are not toggled themselves; only their descendant leaves are.
        if (view instanceof Spinner) {
            view.setEnabled(enabled);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int idx = 0; idx < group.getChildCount(); idx++) {
                enableDisable(group.getChildAt(idx), enabled);
            }
        } else {
            view.setEnabled(enabled);
        }
    }

    public void enableView(View view) {
        enableDisable(view, true);
    }


    protected void setDefaultValue(Spinner spinner, String placeHolder, String[] values) {
        // Selects the first entry that matches placeHolder ignoring case. With no match the
        // spinner's selection is left unchanged, and a null entry would throw.
        int index = 0;
        for (String str : values) {
            if (str.equalsIgnoreCase(placeHolder)) {
                spinner.setSelection(index);
                break;
            }
            index++;
        }
    }

    protected void setDefaultValue(Spinner spinner, String placeHolder, ArrayList<String> values) {
        int index = 0;
        for (String str : values) {
            if (str.equalsIgnoreCase(placeHolder)) {
                spinner.setSelection(index);
                break;
            }
            index++;
        }
    }

    public int getDimensions(int dimenid) {
        return mParentActivity.getResources().getDimensionPixelSize(dimenid);
    }

    public Resources getResources() {
        return mParentActivity.getResources();
    }

    protected void start(Intent intent) {
        mParentActivity.startActivity(intent);
    }

    protected void finish() {
        mParentActivity.finish();
    }
}
