/*
 * Plays a downloaded video from local storage and runs its own overlay of playback controls.
 * onCreate looks up the download task by the id in the intent, builds a file URL and optional
 * license bytes from it, and starts playback at the task's saved bookmark. onPause writes the
 * current position back to the download manager and the task as the new bookmark. A handler task
 * refreshes the seek bar and time labels once a second, and stops while the user drags the seek
 * bar. Touches show or hide the top and bottom bars, and a second handler hides them after a
 * timeout that is longer when touch exploration is on.
 */
package uk.brinerix.template.mvp.player.offline;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.settings.PlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityOfflinePlayerBinding;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.TimeUtils;

public class OfflinePlayerActivity extends AppCompatActivity implements PlayerCallbacks, SeekBar.OnSeekBarChangeListener, View.OnClickListener, View.OnTouchListener {

    public static final String TAG = OfflinePlayerActivity.class.getSimpleName();

    public static final String ARG_TASK_ID = "ARG_TASK_ID";
    private static final long ONE_SECOND = 1000L;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Start position handed to playVideo, read from the task in onCreate.
     */
    private long bookmark = 0;
    private MultiPlayerView playerView;
    private String videoUrl;
    private long streamingTime;
    private long videoStartTimestamp;
    private byte[] videoLicense;
    /**
     * Set in onPause from isPlaying, so onResume resumes only if the video was playing. It starts
     * true so the first onResume resumes.
     */
    private boolean shouldResumePlayOnActivityResume = true;
    private ActivityOfflinePlayerBinding binding;
    private Handler uiHandler;
    private Handler controlsHandler = new Handler();
    /**
     * Passing true hides both bars. The visibility check makes a late timer do nothing if the user
     * already hid them.
     */
    private Runnable hideControlsRunnable = () -> {
        if (binding.topBar.getVisibility() == View.VISIBLE)
            showHideControllers(true);
    };
    /**
     * Recomputed in onCreate and onResume: 3 seconds normally, 60 seconds under touch exploration.
     */
    private long controlsTimeout = 3000L;
    private DownloadTask downloadTask;
    private Runnable updateUI = new Runnable() {
        @Override
        public void run() {
            // Progress is a percentage from 0 to 100, e.g. position 30000 of duration 120000 gives
            // 25. Math.max keeps the divisor at least 1 while the duration is still unknown.
            binding.seekBar.setProgress((int) (playerView.getPlaybackPosition() * 100 / Math.max(1L, playerView.getVideoDuration())));
            binding.seekBar.setSecondaryProgress(playerView.getBufferedPercentage());
            binding.currentTimeTv.setText(TimeUtils.convertMillisecondsToProgressFormatWith3(playerView.getPlaybackPosition(), !playerView.isAdRunning()));
            binding.totalTimeTv.setText(TimeUtils.convertMillisecondsToProgressFormatWith3(playerView.getVideoDuration(), !playerView.isAdRunning()));
            // Reposts itself each second. The loop stops only through onStartTrackingTouch or
            // onDestroy.
            uiHandler.postDelayed(updateUI, ONE_SECOND);
        }
    };

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, OfflinePlayerActivity.class);
        // With PiP on, the player starts in a new task and clears the existing one.
        if (App.isPipEnabled()) {
            //PiP is enabled. Set flags.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_player);
        binding.setBack(BasePresenter.getInstance().loadString(getString(R.string.back)));
        binding.setPlayPause(BasePresenter.getInstance().loadString(getString(R.string.play)));

        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.playPauseBt.setOnClickListener(this);
        binding.offlinePlayerView.setOnTouchListener(this);
        binding.bottomContainer.setOnTouchListener(this);
        binding.topBar.setOnTouchListener(this);
        binding.backBt.setOnClickListener(v -> onBackPressed());

        // A missing extra gives id 0.
        downloadTask = DownloadManager.getInstance().getTaskForId(getIntent().getLongExtra(ARG_TASK_ID, 0));

        // With no matching task the activity closes before uiHandler and playerView are set, which
        // is why onPause and onDestroy check them for null.
        if (downloadTask == null) {
            finish();
            return;
        }


        uiHandler = new Handler();
        uiHandler.post(updateUI);

        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Touch exploration gives 3 * 20 = 60 seconds, otherwise 3 seconds, converted to
        // milliseconds.
        controlsTimeout = (am != null && am.isTouchExplorationEnabled() ? 3 * 20 : 3) * 1000;
        binding.title.setText(downloadTask.getVideoTitle());
        // Builds the local file's URL from the download folder and the last segment of the remote
        // URL, e.g. "/dl" + "movie.mp4" gives "file:///dl/movie.mp4", which either engine plays.
        videoUrl = "file://" + downloadTask.getDownloadDir() + File.separator + Uri.parse(downloadTask.getVideoUrl()).getLastPathSegment();
        // Stays null when the task stores no license, and is passed to playVideo either way.
        videoLicense = downloadTask.getVideoLicense() != null ?
                Base64.decode(Base64.encodeToString(downloadTask.getVideoLicense(), Base64.DEFAULT), Base64.DEFAULT) :
                null;
        bookmark = downloadTask.getBookmark();

        playerView = binding.offlinePlayerView;
        // The player view must be created before playVideo is called on it.
        binding.offlinePlayerView.createPlayerView(this, this, null, new PlayerSettings[0]);
        binding.offlinePlayerView.playVideo(videoUrl, null, bookmark, videoLicense);
    }

    public void goFullScreen() {
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) {
            shouldResumePlayOnActivityResume = playerView.isPlaying();
            playerView.pause();
            if (downloadTask != null) {
                // The bookmark is saved both in the manager and on the in-memory task, so the next
                // onCreate resumes from this position.
                DownloadManager.getInstance().setTaskBookmark(downloadTask.getId(), playerView.getPlaybackPosition());
                downloadTask.setBookmark(playerView.getPlaybackPosition());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        goFullScreen();
        if (playerView != null && shouldResumePlayOnActivityResume) {
            playerView.resume();
        }
        AccessibilityManager am = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Without touch exploration the value set in onCreate is kept.
        controlsTimeout = (am != null && am.isTouchExplorationEnabled() ? 60 * 1000 : controlsTimeout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uiHandler != null)
            uiHandler.removeCallbacks(updateUI);
        if (playerView != null)
            playerView.destroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onPlayerReady(boolean isReady) {
        // The icon and the bound text both switch between pause and play. Becoming ready also
        // hides the bars.
        binding.playPauseBt.setText(getString(isReady ? R.string.fa_pause : R.string.fa_play));
        if(isReady)
            showHideControllers(true);
        binding.setPlayPause(BasePresenter.getInstance().loadString(getString(isReady ? R.string.pause : R.string.play)));
    }

    @Override
    public void onAdBreakStarted() {
    }

    @Override
    public void onAdBreakEnded() {
    }

    @Override
    public void onVideoEnded() {
        // Reaching the end of the video closes the player.
        onBackPressed();
    }

    @Override
    public void onBuffering() {
    }

    @Override
    public void onPlayerError() {
        // On an error the player closes only when there is no internet connection. Otherwise it
        // stays open.
        if (!AppUtils.hasInternet())
            onBackPressed();
    }

    @Override
    public void onPlayerInitialized() {
    }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerTimes, List<Integer> adMarkerTypes) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            // Only drags by the user update the label, showing the target time. For example,
            // progress 40 of a 90000 duration shows 36000.
            binding.currentTimeTv.setText(TimeUtils.convertMillisecondsToProgressFormatWith3(
                    (long) ((seekBar.getProgress() / 100f) * playerView.getVideoDuration()), !playerView.isAdRunning()));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the refresh loop so it can't move the thumb while the user drags it.
        uiHandler.removeCallbacks(updateUI);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Converts the percentage back to a position, e.g. 25 of 120000 gives 30000, then restarts
        // the refresh loop.
        playerView.seekTo((int) Math.round((seekBar.getProgress() * 0.01) * playerView.getVideoDuration()));
        uiHandler.post(updateUI);
    }

    @Override
    public void onClick(View view) {
        // Any click restarts the hide timer, so the bars stay up while the user interacts.
        restartControlsTimer();
        if (view.getId() == R.id.play_pause_bt) {
            if (playerView.isPaused()) {
                playerView.resume();
            } else {
                playerView.pause();
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Pressing down cancels the hide timer so the bars can't vanish under the finger.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            cancelControlsTimer();
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Returning true consumes the gesture, so performClick is called by hand to keep click
            // handling on the player view.
            binding.offlinePlayerView.performClick();
            restartControlsTimer();
            // Passes the current visibility, so visible bars are hidden and hidden bars are shown.
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        }
        // Every touch event on these views is consumed, so the views never get their own touch
        // handling.
        return true;
    }

    private void restartControlsTimer() {
        cancelControlsTimer();
        controlsHandler.postDelayed(hideControlsRunnable, controlsTimeout);
    }

    private void cancelControlsTimer() {
        controlsHandler.removeCallbacks(hideControlsRunnable);
    }

    private void showHideControllers(boolean isVisible) {
        // The flag means the bars are currently visible: true hides both bars and false shows
        // them.
        binding.topBar.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        binding.bottomContainer.setVisibility(!isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> videoOptions, ArrayList<VideoSettings> audioOptions, ArrayList<VideoSettings> subtitleOptions) {

    }
}
