/*
 * Switches an activity between the live player's full-screen look and its normal chrome, and back
 * again. The constructor takes a snapshot of the window's system UI flags and the app bar's
 * elevation. goFullScreen and hideToolbar then change those flags, the colours, the action bar and
 * the toolbar click listener. recoverPreviousActivityState writes the snapshot back and resets the
 * colours and the normal orientation. The manager must therefore be built while the activity still
 * shows its normal UI, before either hiding call, or the restore puts the hidden state back.
 */
package uk.brinerix.template.mvp.liveplayer;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.mvp.base.BasePresenter;

public class PreviousUiStateManager {


    private FragmentActivity currentActivity;
    /**
     * Non-null only when the activity implements ActivityCallbacks, which is checked once in the
     * constructor; without it hideToolbar skips the title reset.
     */
    private ActivityCallbacks activityCallbacks = null;

    /**
     * Set once in the constructor and written back only by recoverPreviousActivityState; no other
     * method updates it.
     */
    private int uiVisibility;
    /**
     * Stays 0 when the layout has no app_bar_layout, but the restore is guarded by the same
     * lookup, so that 0 is never applied.
     */
    private float appbarElevation;

    public PreviousUiStateManager(FragmentActivity activity){
        this.currentActivity = activity;
        if (currentActivity instanceof ActivityCallbacks) {
            activityCallbacks = (ActivityCallbacks) currentActivity;
        }

        uiVisibility = currentActivity.getWindow().getDecorView().getSystemUiVisibility();

        if (currentActivity.findViewById(R.id.app_bar_layout) != null) {
            appbarElevation = currentActivity.findViewById(R.id.app_bar_layout).getElevation();
        }

    }

    public void requestOrientationLandscape(){
        setRequestOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }
    public void requestOrientationNormal(){
        // Tablets stay in landscape even in the normal state, and phones return to portrait. Both
        // are sensor variants, so the device may still turn between the two landscape or the two
        // portrait directions.
        setRequestOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
    protected void setRequestOrientation(final int orientationConstant) {
        currentActivity.setRequestedOrientation(orientationConstant);
    }

    /**
     * Undoes hideToolbar and goFullScreen. The toolbar and app bar get the main colour back, the
     * toolbar listener that hideToolbar set is cleared, and the saved flags and elevation are
     * restored. The presenter is read only for its menu orientation and must not be null when a
     * support action bar exists.
     */
    public void recoverPreviousActivityState(BasePresenter presenter){

        requestOrientationNormal();
        final int mainColor = currentActivity.getResources().getColor(R.color.mainColor);

        // Show elements hidden
        if (currentActivity.findViewById(com.dustx.R.id.toolbar) != null) {
            currentActivity.findViewById(com.dustx.R.id.toolbar).setBackgroundColor(mainColor);
            currentActivity.findViewById(com.dustx.R.id.toolbar).setOnClickListener(null);
        }

        // Recreate app action bar
        if (currentActivity.findViewById(R.id.app_bar_layout) != null) {
            currentActivity.findViewById(R.id.app_bar_layout).setBackgroundColor(mainColor);
        }
        if (currentActivity instanceof AppCompatActivity && ((AppCompatActivity) currentActivity).getSupportActionBar() != null) {
            final AppCompatActivity activity = (AppCompatActivity) currentActivity;

            activity.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(mainColor));
            // When the menu orientation equals "home_c" ignoring case, home and up are turned off
            // and the bar is not shown again here. Any other value shows the bar that hideToolbar
            // hid.
            if (presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                activity.getSupportActionBar().setDisplayShowHomeEnabled(false);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                activity.getSupportActionBar().show();
            }
        }

        currentActivity.getWindow().getDecorView().setSystemUiVisibility(uiVisibility);
        if (currentActivity.findViewById(R.id.app_bar_layout) != null) {
            currentActivity.findViewById(R.id.app_bar_layout).setElevation(appbarElevation);
        }

    }

    /**
     * IMMERSIVE_STICKY lets a swipe reveal the bars briefly before they hide again. The LAYOUT_
     * flags lay content out as if the bars were absent, so it does not resize as they come and go.
     * The flags last until recoverPreviousActivityState writes the saved ones back.
     */
    public void goFullScreen(){
        // Set fullscreen
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LOW_PROFILE;
        currentActivity.getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    /**
     * The given listener receives taps on the now transparent toolbar until
     * recoverPreviousActivityState replaces it with null.
     */
    public void hideToolbar(final View.OnClickListener onClickToolbarListener){
        // Hide elements that maybe are going to show
        if (currentActivity instanceof AppCompatActivity && ((AppCompatActivity) currentActivity).getSupportActionBar() != null) {
            final ActionBar actionBar = ((AppCompatActivity) currentActivity).getSupportActionBar();
            actionBar.hide();
            actionBar.setBackgroundDrawable(new ColorDrawable(currentActivity.getResources().getColor(R.color.transparent)));
        }
        if (currentActivity.findViewById(R.id.app_bar_layout) != null) {
            currentActivity.findViewById(R.id.app_bar_layout).setElevation(0.1f);
            currentActivity.findViewById(R.id.app_bar_layout).setBackgroundColor(currentActivity.getResources().getColor(R.color.transparent));
        }
        if (currentActivity.findViewById(com.dustx.R.id.toolbar) != null) {
            currentActivity.findViewById(com.dustx.R.id.toolbar).setBackgroundColor(currentActivity.getResources().getColor(R.color.transparent));
            currentActivity.findViewById(com.dustx.R.id.toolbar).setOnClickListener(onClickToolbarListener);

        }
        if (activityCallbacks != null) {
            activityCallbacks.setToolbarTitle(null, null, false, false, null);
        }
    }
}
