/*
 * Plays a single video URL, taken from the launching intent, full screen in a MultiPlayerView, and
 * closes itself when the URL is missing, playback ends or the player reports an error. The player
 * callbacks only toggle a loading overlay, and the pause, resume and destroy lifecycle events are
 * forwarded to the player.
 */
package uk.brinerix.template.mvp.player;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.multiplayerview.MultiPlayerView;
import uk.brinerix.multiplayerview.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivitySimplePlayerBinding;

public class SimplePlayerActivity extends AppCompatActivity implements PlayerCallbacks {

    public static final String ARG_VIDEO_URL = "ARG_VIDEO_URL";

    public static String TAG = SimplePlayerActivity.class.getSimpleName();

    /*
    UI
     */
    private ActivitySimplePlayerBinding binding;

    /*
    VALUES
     */
    private MultiPlayerView playerView;
    private String videoUrl;


    /*
     * LIFECYCLE METHODS
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ensure extras were passed
        Bundle extras = getIntent().getExtras();
        // Without extras or with an empty URL the activity backs out before inflating its layout,
        // so binding and playerView stay null; the null checks in onPause, onResume and onDestroy
        // depend on this.
        videoUrl = extras != null ? extras.getString(ARG_VIDEO_URL, null) : null;
        if (videoUrl == null || videoUrl.isEmpty()) {
            onBackPressed();
            return;
        }

        // Inflate views
        binding = DataBindingUtil.setContentView(this, R.layout.activity_simple_player);

        // Initialize player
        binding.simplePlayer.createPlayerView(this, this, null);
        playerView = binding.simplePlayer;

        // Play video
        playerView.playVideo(videoUrl, null, 0);
    }

    public void goFullScreen() {
        // Hides the status and navigation bars; with sticky immersive mode a swipe shows them only
        // temporarily. It is applied on every resume, so returning to the activity restores full
        // screen.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }


    /*
     * PLAYER ACTIONS
     */

    @Override
    public void onPlayerReady(boolean isVideo) {
        // The loading overlay is hidden when the player is ready and shown again each time
        // playback buffers.
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerInitialized() { }

    @Override
    public void onAdMarkerListLoaded(List<Long> adMarkerList, List<Integer> adTypeList) {}

    @Override
    public void onBuffering() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateOptions(ArrayList<VideoSettings> audioList, ArrayList<VideoSettings> qualityList, ArrayList<VideoSettings> subtitleList) {}

    @Override
    public void onVideoEnded() {
        // Reaching the end of the video closes the activity, which leads to onDestroy releasing
        // the player.
        onBackPressed();
    }

    @Override
    public void onAdBreakStarted() {}

    @Override
    public void onAdBreakEnded() {}

    @Override
    public void onPlayerError() {
        onBackPressed();
    }


    /*
     * LIFECYCLE METHODS
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released only if onCreate got far enough to create it.
        if (playerView != null) {
            playerView.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        goFullScreen();
        if (playerView != null) {
            playerView.resume();
        }
    }
}
