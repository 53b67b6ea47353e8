/*
 * Runs a full-screen live TV player that lists channels from EPG data and plays the selected one
 * in playerView. onCreateView asks the presenter for EPG content, and displayContent then builds
 * the channel list and routes the current or starting channel through onChannelItemClicked. That
 * method checks login and asks the presenter for entitlements; onPinCheck, on success, fetches
 * video info for the channel id kept in nextChannelId. onVideoInfo starts the stream and creates a
 * BookMarkRunnable, which onPlayerReady first posts to bookMarkApiHandler, and the pause, resume
 * and destroy callbacks stop or restart that loop.
 */
package uk.brinerix.template.mvp.liveplayer.players;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.R;
import uk.brinerix.template.adapters.LivePlayerFChannelsAdapter;
import uk.brinerix.template.analytics.FirebaseAnalyticsDataFactory;
import uk.brinerix.template.analytics.player.PlayerFirebaseAnalyticsData;
import uk.brinerix.template.databinding.FragmentLivePlayerFBinding;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpgResponse;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.TimeUtils;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;

public class LivePlayerFFragment extends BaseLivePlayerFragment {

    /**
     * Set in onCreateView; every method that touches the views assumes the layout has already been
     * inflated.
     */
    private FragmentLivePlayerFBinding binding;
    /**
     * Built with the no-argument Handler constructor, so it runs the bookmark loop on the looper
     * of the thread that called onCreateView.
     */
    private Handler bookMarkApiHandler;
    /**
     * Replaced on each onVideoInfo call, after the previous instance's pending callbacks are
     * removed.
     */
    private LivePlayerFFragment.BookMarkRunnable bookMarkRunnable;
    /**
     * Created lazily by getPlayerFirebaseAnalyticsData and then reused.
     */
    private PlayerFirebaseAnalyticsData playerFirebaseAnalyticsData;
    /**
     * Last asset passed to onVideoInfo, even when that call did not start playback; the cast image
     * and the analytics supplier read it.
     */
    private Contents currentContent;
    /**
     * Set only when onVideoInfo actually starts a stream for a different asset, so it tracks what
     * is playing.
     */
    private Contents currentChannel;

    public static LivePlayerFFragment newInstance(int channelId) {

        LivePlayerFFragment fragment = new LivePlayerFFragment();

        Bundle args = new Bundle();
        // Stores the channel id under ARG_CHANNEL in the arguments bundle.
        args.putInt("ARG_CHANNEL", channelId);
        fragment.setArguments(args);

        return fragment;
    }

    public static LivePlayerFFragment newInstance(Options options) {
        LivePlayerFFragment fragment = new LivePlayerFFragment();

        Bundle args = new Bundle();
        // Parceler wraps the Options so they can go into the Bundle as a Parcelable.
        args.putParcelable("ARG_OPTION", Parcels.wrap(options));
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parentViewGroup, Bundle savedInstanceState) {

        binding = FragmentLivePlayerFBinding.inflate(inflater);

        binding.timeTv.setText(TimeUtils.formatDateAndTimeNow());
        binding.backButton.setOnClickListener(view -> getActivity().onBackPressed());
        bookMarkApiHandler = new Handler();
        // The EPG result comes back through displayContent, which is what starts the first
        // channel.
        presenter.loadEpgContent(true);
        playerView = binding.getRoot().findViewById(R.id.player_view);

        // Used to handle clicks and to show or hide controllers
        playerView.setOnTouchListener((v, event) -> {
            // Cancelling on press stops the controls from hiding while a finger is still down.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cancelControlsTimer();
            }
            // On release, the click is forwarded, the hide timer restarts, and the controls toggle
            // based on whether the top bar is visible now.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                playerView.performClick();
                restartControlsTimer();
                showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
            }
            // Returning true consumes every touch, so playerView handles no gestures of its own.
            return true;
        });

        // Removing before adding keeps the same listener from being registered twice when the view
        // is created again.
        binding.channelsRv.removeOnScrollListener(recyclerOnScrollListener);
        binding.channelsRv.addOnScrollListener(recyclerOnScrollListener);

        initPlayer();

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_button) {
            getActivity().onBackPressed();
        } else if (id == com.dustx.R.id.toolbar) {
            restartControlsTimer();
            showHideControllers(binding.topBar.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public void displayContent(EpgResponse.Data epgData, EpgResponse.Data onNowEpgData) {
        this.epgData = epgData;
        this.onNowData = onNowEpgData;

        // A new layout manager and adapter are built on every EPG delivery.
        binding.channelsRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        LivePlayerFChannelsAdapter livePlayerFAdapter = new LivePlayerFChannelsAdapter(getChannelList(), this::onChannelItemClicked);
        binding.channelsRv.setAdapter(livePlayerFAdapter);
        binding.channelsRv.setHasFixedSize(true);

        // Selects the playing channel if there is one, otherwise channelId; the resulting position
        // is used both to highlight and to index the channel list.
        int channelListPosition = livePlayerFAdapter.getPositionById(getCurrentChannel() == null ? channelId : getCurrentChannel().getId());
        livePlayerFAdapter.setSelectedChannelPosition(channelListPosition);
        // If that channel is already playing, onChannelItemClicked returns early, so a repeat EPG
        // delivery does not restart the stream.
        onChannelItemClicked(getChannelList().get(channelListPosition), channelListPosition);
    }

    @Override
    public void onVideoInfo(VideoInfoResponse videoInfoResponse, Contents assetDetails) {
        this.currentContent = assetDetails;
        // Clears the name of the first playlist in the on-now data and copies the first layout
        // from the video info screen; getPlayerLayout later reads that layout.
        if (onNowData != null && videoInfoResponse != null) {
            // Clear the playlist name and apply the layout from the video info response
            onNowData.getBlocks().get(0).getContent().get(0).getPlaylist().setName("");
            onNowData.getBlocks().get(0).getContent().get(0).setLayout(videoInfoResponse.getData().getScreen().getBlocks().get(0).getContent().get(0).getLayout());
        }

        // Playback starts only when nothing is playing or the ids differ; for example, if channel
        // 7 is playing and asset 7 arrives, the stream is left alone, but the bookmark runnable is
        // still rebuilt below.
        if (assetDetails != null && videoInfoResponse != null && playerView != null
                && (getCurrentChannel() == null || getCurrentChannel().getId() != assetDetails.getId())) {
            currentChannel = assetDetails;
            playerView.playVideo(videoInfoResponse.getData().getStream().getUrl(), null, 0L);
            playerView.resume();
            showInfo(getCurrentContentPosition());
        }

        // Removing the old runnable stops bookmarks for the previous asset from continuing.
        if (bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
        // A missing asset gets id -1, which makes run() do nothing; the new runnable's prevId is
        // -1, so onPlayerReady will post it once.
        bookMarkRunnable = new BookMarkRunnable(assetDetails != null ? assetDetails.getId() : -1);
    }

    @Override
    public void onPinCheck(boolean success, String message) {
        displayLoading(false);
        if (success) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // The channel is looked up by the id saved in onChannelItemClicked before the
            // entitlement check.
            Contents contents = ListUtils.findFirstOrNull(getChannelList(), channel -> channel.getId() == nextChannelId);
            presenter.getVideoInfo(contents);

        } else {
            onError(new uk.brinerix.template.models.dto.Error(message));
        }
        // Cleared on both success and failure, so each id is only acted on once.
        nextChannelId = -1;
    }

    @Override
    public void onChannelItemClicked(Contents channel, int position) {

        // Return if the selected Item is the current item
        if (getCurrentChannel() != null && (channel == null ||
                getCurrentChannel() == null || getCurrentChannel().getId() == channel.getId())) {
            nextChannelId = -1;
            return;
        }

        // Do not proceed if login is required and the user is not logged in
        if (LocalConfigUtils.getInstance().requiresAuthToPlayFullVideo() && !presenter.isUserLoggedIn()) {
            showToastMessage(loadStringFromId(R.string.login_required_playback_key));
            nextChannelId = -1;
            return;
        }

        // Saved so that onPinCheck can find this channel after the entitlement check replies.
        nextChannelId = channel.getId();
        presenter.checkEntitlements(channel);
    }

    @Override
    protected Contents getCurrentChannel() {
        if (currentChannel != null) {
            return currentChannel;
        }
        return null;

    }

    @Override
    protected List<Contents> getChannelList() {
        // This assumes the data is in the right order in the EPG Response.
        if (epgData != null) {
            // Takes the first block's first content's playlist; before any EPG data arrives, the
            // list is empty.
            return epgData.getBlocks().get(0).getContent().get(0).getPlaylist().getContents();
        }
        return new ArrayList<>();
    }

    @Override
    protected Runnable getHideControlsRunnable() {
        return () -> {
            // Does nothing if the top bar is already hidden, so a late timer firing has no effect.
            if (binding.topBar.getVisibility() == View.VISIBLE) {
                showHideControllers(true);
            }
        };
    }

    @Override
    protected Disposable getUpdateUiDisposable() {
        return TimeUtils.onEachMinuteChanged(i -> {
            // Refreshes the clock text each time the minute changes.
            binding.timeTv.setText(TimeUtils.formatDateAndTimeNow());
        });


    }

    @Override
    protected void onRecyclerScrolled() {
        // Scrolling the channel list counts as activity and keeps the controls up.
        restartControlsTimer();
    }

    @Override
    protected Layout getPlayerLayout() {
        // Reads the layout written in onVideoInfo, so onNowData must already be set.
        return onNowData.getBlocks().get(0).getContent().get(0).getLayout();
    }

    @Override
    protected void toggleUiVisibility(boolean hideControls) {

        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // The fragment may no longer be attached to an activity.
        if (appCompatActivity == null) {
            return;
        }

        ActionBar actionBar = appCompatActivity.getSupportActionBar();
        if (hideControls) {
            binding.topBar.setVisibility(View.GONE);
            // The action bar home button is only changed when the menu orientation is "home_c".
            if (actionBar != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            if (getCurrentChannel() != null) {
                // When hiding, the list is scrolled back to the playing channel so it opens there
                // next time.
                int currentChannelPosition = ListUtils.indexOf(getChannelList(), asset -> asset.getId() == getCurrentChannel().getId());
                binding.channelsRv.scrollToPosition(currentChannelPosition);
            }
        } else {
            binding.topBar.setVisibility(View.VISIBLE);
            if (actionBar != null && presenter.getAppSettings().getMenuOrientation().equalsIgnoreCase("home_c")) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                // When the config enables it, a close icon replaces the usual up arrow.
                if (LocalConfigUtils.getInstance().useXAsBack()) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
                }
            }
        }

    }

    /**
     * Listens to player state changes
     */
    @Override
    public void onPlayerReady(boolean isReady) {
        super.onPlayerReady(isReady);
        if (bookMarkRunnable != null) {
            // Posts only on the first ready event for this asset; setting prevId to assetId marks
            // the loop as started, so later ready events, such as after buffering, do not start a
            // second loop.
            if (isReady && bookMarkRunnable.prevId != bookMarkRunnable.assetId) {
                bookMarkApiHandler.post(bookMarkRunnable);
                bookMarkRunnable.prevId = bookMarkRunnable.assetId;
            }
        }
    }

    private void showInfo(int position) {

        // Selects and scrolls only when the channel list has entries.
        if (getChannelList() != null && getChannelList().size() >= 1) {
            ((LivePlayerFChannelsAdapter) binding.channelsRv.getAdapter()).setSelectedChannelPosition(position);
            binding.channelsRv.scrollToPosition(position);
        }
    }

    @Override
    public void onCastSessionStarted() {
        // The background image covers the player while a cast session is active.
        binding.getRoot().findViewById(com.dustx.R.id.background_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTapToCast() {

    }

    @Override
    public void onCastStreamLoading() {
        onBuffering();
    }

    @Override
    public void onCastSessionEnded() {
        binding.getRoot().findViewById(com.dustx.R.id.background_image).setVisibility(View.GONE);
    }

    @Override
    public void onCastStreamLoaded() {
        onPlayerReady(true);
        ImageView bgImage = binding.getRoot().findViewById(com.dustx.R.id.background_image);
        // Needs currentContent to be set, since its image fills the background.
        ImageUtils.setImage(bgImage, currentContent.getImage().getImageUrl());
        showExpandedController();
        // After the cast stream loads, the expanded controller is shown and this activity is
        // closed.
        getActivity().finish();
    }

    @Override
    public void onItemClicked(BasicWidget widget, String title, int position, Contents contents) {

    }

    @Override
    public void onPause() {
        super.onPause();

        // From Android N onward, playback keeps going while the activity is in picture-in-picture
        // mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !getActivity().isInPictureInPictureMode()) {
            if (playerView != null) {
                playerView.pause();
            }
        }

        if (bookMarkApiHandler != null) {
            // This stops the bookmark loop. onResume posts it again for the same asset.
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-posts only if the loop had already started for the current asset; removing first
        // avoids running two copies.
        if (bookMarkApiHandler != null && bookMarkRunnable != null && bookMarkRunnable.prevId == bookMarkRunnable.assetId) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
            bookMarkApiHandler.post(bookMarkRunnable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stops any pending bookmark posts before the fragment goes away.
        if (bookMarkApiHandler != null && bookMarkRunnable != null) {
            bookMarkApiHandler.removeCallbacks(bookMarkRunnable);
        }
    }

    @Override
    public PlayerFirebaseAnalyticsData getPlayerFirebaseAnalyticsData() {
        if (playerFirebaseAnalyticsData == null) {
            // The supplier reads currentContent on each call, so analytics follows later content
            // changes.
            playerFirebaseAnalyticsData = FirebaseAnalyticsDataFactory.INSTANCE.createPlayerFirebaseAnalyticsData(FirebaseAnalyticsDataFactory.PlayerType.LIVE, () -> currentContent, playerView);
        }

        return playerFirebaseAnalyticsData;
    }

    @Override
    public void onCastError() {
        onPlayerError();
    }

    /**
     * Repeating task that saves the playback position for one asset through the presenter.
     */
    class BookMarkRunnable implements Runnable {


        /**
         * Holds the assetId whose loop has been started, or -1 if none has started yet.
         */
        int prevId = -1;
        int assetId = -1;

        private BookMarkRunnable(int id) {
            assetId = id;
        }

        @Override
        public void run() {

            // When the player is gone or the id is -1, the task does not post itself again, which
            // ends the loop.
            if (playerView != null && assetId != -1) {
                // Once playback has advanced, it sends a bookmark and repeats every 5000 ms; at
                // position 0 it checks again after 1000 ms until playback moves.
                if (playerView.getPlaybackPosition() > 0) {
                    presenter.sendBookMark(assetId, playerView.getPlaybackPosition());

                    bookMarkApiHandler.postDelayed(this, 5000);

                } else {
                    bookMarkApiHandler.postDelayed(this, 1000);
                }
            }
        }
    }
}
