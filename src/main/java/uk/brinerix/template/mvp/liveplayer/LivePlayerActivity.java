/*
 * Hosts a full-screen live stream player. The static starters pack the options, layout, channel,
 * last position and EPG flag into Intent extras, and onCreate reads them back and hands them to a
 * LivePlayerFragment placed under CURRENT_FRAGMENT. A local FINISH_LIVE_ACTION broadcast carrying
 * FINISH_FLAG closes the screen. Turning back to portrait after being in landscape only sends an
 * ORIENTATION_CHANGE_ACTION broadcast. Back press either brings another task forward, once
 * picture-in-picture has been used, or saves the channel id and duration to shared preferences and
 * finishes. Leaving without pressing back enters picture-in-picture when the platform and the app
 * setting allow it.
 */
package uk.brinerix.template.mvp.liveplayer;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.LoadingCallback;
import uk.brinerix.template.databinding.ActivityLivePlayerBinding;
import uk.brinerix.template.managers.DeviceOrientationManager;
import uk.brinerix.template.models.custom.PlayingStreamData;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class LivePlayerActivity extends AppCompatActivity
        implements LoadingCallback {

    /**
     * Extra set to true on the broadcast that handleBackPress() sends with
     * ORIENTATION_CHANGE_ACTION.
     */
    public final static String PLAYER_EXIT = "PLAYER_EXIT";
    public  static final String ORIENTATION_CHANGE_ACTION = "ORIENTATION_CHANGE_ACTION";
    /**
     * The receiver closes the activity only when a FINISH_LIVE_ACTION broadcast also carries this
     * extra set to true; a missing extra counts as false.
     */
    public  static final String FINISH_FLAG = "FINISH_FLAG";
    public static final  String FINISH_LIVE_ACTION = "FINISH_LIVE_ACTION";



    /**
     * Tag used both to add the hosted fragment and to look it up again in onWindowFocusChanged.
     */
    public final static String CURRENT_FRAGMENT = "CURRENT_FRAGMENT";

    private BroadcastReceiver broadcastReceiver;
    private ActivityLivePlayerBinding binding;
    private boolean isFromEpg;
    /**
     * Kept as text but parsed back to int on back press, so it must hold a decimal integer. For
     * example, launching with channel 42 stores "42"; when extras are present but hold no channel
     * it stores "-1".
     */
    private String currentlyPlayingChannelId;
    /**
     * Stays 0 until handleBackPress(String, long) supplies a value.
     */
    private long currentPlayingDuration;
    /**
     * One-way latch set on first entry into picture-in-picture and never cleared here, so every
     * later back press takes the task-switch path.
     */
    private boolean wasInPictureInPicture = false;
    /**
     * Set by onBackPressed and cleared on each resume, so onUserLeaveHint does not start
     * picture-in-picture while the screen is closing because of back.
     */
    private boolean wasOnBackPressedCalled;
    /**
     * Static, so it is shared by every instance and can be read without one. It is true between
     * onStart and onStop, and is also cleared when the finish broadcast arrives.
     */
    public static boolean isLivePlayerRunning;

    private DeviceOrientationManager deviceOrientationManager;


    /**
     * The extra keys are the fragment's ARG_ constants, so onCreate reads them back under the same
     * names. When picture-in-picture is enabled, NEW_TASK|CLEAR_TASK clears the target task before
     * the player starts in it. Options travel wrapped by Parceler.
     */
    public static Intent getIntentFromData(Context context, Options options, String playerLayout, int channelId, long lastPlayedPos, boolean isFromEpg) {
        Intent intent = new Intent(context, LivePlayerActivity.class);
        if (App.isPipEnabled()) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        intent.putExtra(LivePlayerFragment.ARG_OPTION, Parcels.wrap(options));
        intent.putExtra(LivePlayerFragment.ARG_PLAYER_LAYOUT, playerLayout);
        intent.putExtra(LivePlayerFragment.ARG_CHANNEL, channelId);
        intent.putExtra(LivePlayerFragment.ARG_LAST_PLAYED_POS, lastPlayedPos);
        intent.putExtra(LivePlayerFragment.ARG_IS_FROM_EPG, isFromEpg);
        return intent;
    }

    /**
     * Passing -1 as the last position means no resume point. The null options and layout later
     * fall back to the app's channel layout inside the fragment.
     */
    public static void startActivity(FragmentActivity activity, int channelId) {
        startActivity(activity, channelId, -1);
    }

    public static void startActivity(FragmentActivity activity, int channelId, long lastPlayedPos) {
        startActivity(activity, null, null, channelId, lastPlayedPos);
    }

    public static void startActivity(FragmentActivity activity, Options options, String playerLayout) {
        startActivity(activity, options, playerLayout, -1, -1);
    }

    /**
     * The -1 request code makes the full overload use a plain startActivity.
     */
    public static void startActivity(FragmentActivity activity, Options options, String playerLayout, int channelId, long lastPlayedPos) {
        startActivity(activity, options, playerLayout, channelId, lastPlayedPos, -1, false);
    }

    // Start activity from EPG
    public static void startActivity(FragmentActivity activity, Options options, String playerLayout, int channelId, long lastPlayedPos, boolean isFromEpg) {
        startActivity(activity, options, playerLayout, channelId, lastPlayedPos, -1, isFromEpg);
    }

    public static void startActivity(FragmentActivity activity, Options options, String playerLayout, int channelId, long lastPlayedPos, int requestCode, boolean isFromEpg) {
        // A null activity makes the launch a silent no-op.
        if (activity == null)
            return;

        Intent intent = getIntentFromData(activity, options, playerLayout, channelId, lastPlayedPos, isFromEpg);
        // Stores null as the saved stream data before launching; onBackPressed later writes a
        // fresh PlayingStreamData.
        SharedPreferencesUtils.savePlayingStreamData(null);
        // Only positive codes ask for a result; 0 and -1 both start the activity normally.
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_player);
        binding.appBarLayout.setVisibility(View.GONE);
        // These defaults match the ones the fragment uses for missing arguments, so a launch
        // without extras still builds a player.
        int channelId = -1;
        String playerLayout = null;
        Options menuOption = null;
        long lastPlayedPos = -1;
        isFromEpg = false;
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle args = getIntent().getExtras();
            channelId = args.getInt(LivePlayerFragment.ARG_CHANNEL, -1);
            playerLayout = args.getString(LivePlayerFragment.ARG_PLAYER_LAYOUT, null);
            menuOption = Parcels.unwrap(args.getParcelable(LivePlayerFragment.ARG_OPTION));
            lastPlayedPos = args.getLong(LivePlayerFragment.ARG_LAST_PLAYED_POS, -1);
            isFromEpg = args.getBoolean(LivePlayerFragment.ARG_IS_FROM_EPG);
            currentlyPlayingChannelId = Integer.toString(channelId);

        }
        // The fragment is tagged CURRENT_FRAGMENT so onWindowFocusChanged can find it again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, LivePlayerFragment.newInstance(menuOption, playerLayout, channelId, lastPlayedPos, isFromEpg), CURRENT_FRAGMENT)
                .commit();

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean finishFlagValue = intent.getBooleanExtra(FINISH_FLAG, false);
                if (finishFlagValue) {
                    finish();    // Finish the activity here
                    // The running flag is cleared at once instead of waiting for onStop.
                    isLivePlayerRunning = false;
                }
            }
        };

        // The listener only gets readings between onResume, which enables the manager, and
        // onPause, which disables it.
        deviceOrientationManager = new DeviceOrientationManager(this);
        deviceOrientationManager.addOrientationListener(
                orientation->{
                    this.onScreenOrientationChanged(orientation);
                }
        );

        //register broadcast finish receiver
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter(
                FINISH_LIVE_ACTION));

    }

    /**
     * Stays true until landscape has been seen at least once, so a portrait reading right after
     * launch does not trigger an exit.
     */
    private boolean isFirstLaunch = true;
    /**
     * Example: portrait, then landscape, then portrait. The first reading is ignored, landscape
     * clears isFirstLaunch, and the second portrait sends the exit broadcast. Any other
     * orientation value does nothing.
     */
    private void onScreenOrientationChanged(int screenOrientation) {

        if ( screenOrientation == Configuration.ORIENTATION_PORTRAIT ) {
            if( !isFirstLaunch ){
                handleBackPress();
            }
        } else if ( screenOrientation == Configuration.ORIENTATION_LANDSCAPE ){
            isFirstLaunch = false;
        }
    }




    @Override
    protected void onStart() {
        super.onStart();
        isLivePlayerRunning = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground re-arms picture-in-picture for a later leave hint.
        wasOnBackPressedCalled = false;
        if( deviceOrientationManager != null ){
            deviceOrientationManager.enable();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if( deviceOrientationManager != null ){
            deviceOrientationManager.disable();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isLivePlayerRunning = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        // Resets the parental-PIN-entered flag only when the player was not opened from the EPG;
        // EPG launches leave it as it is.
        if( ! isFromEpg ){
            AppUtils.setHasInsertedParentalPin(false);
        }
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // Shows or hides the loading overlay in the activity layout.
        binding.loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadingError(uk.brinerix.template.models.dto.Error error) {

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes reach the player in two hops: here to the container fragment, then from it
        // to its child player.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CURRENT_FRAGMENT);
        if (fragment instanceof LivePlayerFragment) {
            ((LivePlayerFragment)fragment).onWindowFocusChanged(hasFocus);
        }
    }

    /**
     * When user leaves activity for other reasons, PiP will be shown
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Back has already been pressed, so the screen is closing and picture-in-picture is
        // skipped.
        if (wasOnBackPressedCalled) {
            return;
        }
        // All three conditions must hold: API 24 or later, the system picture-in-picture feature,
        // and the app-level setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
                && App.isPipEnabled()) {
            enterPictureInPictureMode();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Only records the first entry into picture-in-picture; leaving it does not reset the
        // latch.
        if (!wasInPictureInPicture && isInPictureInPictureMode) {
            wasInPictureInPicture = true;
        }
    }

    /**
     * Lets the player report its channel and position before running the same back handling as the
     * system back key.
     */
    public void handleBackPress(String channelId,long duration){
        updateCurrentlyPlayingContent(channelId,duration);
        onBackPressed();
    }

    private void updateCurrentlyPlayingContent( String currentlyPlayingChannelId,long currentPlayingDuration ){
        this.currentlyPlayingChannelId = currentlyPlayingChannelId;
        this.currentPlayingDuration = currentPlayingDuration;
    }

    private String getCurrentPlayingContentChannelId(){
        // Returns "-1" when no id was ever set, so parseInt in onBackPressed yields -1.
        return (currentlyPlayingChannelId == null) ? "-1" : "" + currentlyPlayingChannelId;
    }

    private long getCurrentPlayingDuration(){
        return currentPlayingDuration;
    }

    /**
     * Does not close the activity itself. It only broadcasts PLAYER_EXIT under
     * ORIENTATION_CHANGE_ACTION, leaving the reaction to receivers of that action.
     */
    private void handleBackPress(){
        Intent intent = new Intent(ORIENTATION_CHANGE_ACTION);
        intent.putExtra(PLAYER_EXIT, true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        wasOnBackPressedCalled = true;
        // Once picture-in-picture has been used, another task is brought forward and no stream
        // data is saved.
        if (wasInPictureInPicture) {
            navigateToPreviousScreen(getApplicationContext());
        } else {

            // The id must be a decimal integer string here, or parseInt throws
            // NumberFormatException.
            int channelId = Integer.parseInt(getCurrentPlayingContentChannelId());
            long duration = getCurrentPlayingDuration();
            // Saves the channel and duration together with a back-press flag in shared
            // preferences, where another screen can read them.
            SharedPreferencesUtils.savePlayingStreamData(new PlayingStreamData(channelId,duration));
            SharedPreferencesUtils.setOnLivePlayerActivityBackPress(true);

            finish();
        }
    }

    /**
     * Walks the app's tasks and moves the first one whose root activity is not this one to the
     * front, then always finishes. Below API 23 the check never passes, so it only finishes. An
     * IllegalStateException from a task is swallowed and the loop moves on to the next task.
     */
    private void navigateToPreviousScreen(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = new ArrayList<>();
        if (manager != null) {
            tasks.addAll(manager.getAppTasks());
        }
        for (ActivityManager.AppTask task : tasks) {
            try {
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        taskInfo.baseActivity != null && !taskInfo.baseActivity.equals(getComponentName())) {
                    task.moveToFront();
                    break;
                }
            } catch (IllegalStateException e) {
                // Ignore
            }
        }
        finish();
    }

}
