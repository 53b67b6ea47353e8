/*
 * Shows one finished download, found by the task id in the intent, and closes at once when no
 * stored task matches it. onCreate binds the task and the shared presenter to the layout. The
 * static setters take a view and the task's contents and fill in the artwork, texts and three
 * lists; each list gets this activity as its click listener when the view's context is this
 * activity. The play row opens the offline player with the same task id, and delete cancels the
 * download and closes. Tapping another episode replaces this screen with one for that episode.
 * getOtherDownloads feeds both the heading in onCreate and the horizontal list, so the two agree
 * on whether the series has other downloads.
 */
package uk.brinerix.template.mvp.details.detailsOffline;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.DownloadsAdapter;
import uk.brinerix.template.adapters.FabButtonsAdapter;
import uk.brinerix.template.adapters.FullButtonsAdapter;
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBinding;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity;
import uk.brinerix.template.utils.DownloadUtils;
import uk.brinerix.template.utils.TimeUtils;

/**
 * Details of a completed download, shown without a connection: its artwork, name, description and
 * expiry, a play row that opens the offline player, a delete button that removes the download, and
 * the other downloaded episodes of its series.
 */
public class DetailsOfflineActivity extends BaseActivity implements FabButtonsAdapter.OnFabButtonItemClickListener,
        FullButtonsAdapter.OnFullButtonItemClickListener, DownloadsAdapter.OnDownloadItemClickListener {

    public static final String TAG = DetailsOfflineActivity.class.getSimpleName();
    /**
     * Intent extra holding the download task's id. startActivity writes it, onCreate reads it back
     * as a long with 0 as the fallback, and the play action passes the same id on to the offline
     * player.
     */
    public static final String ARG_TASK_ID = "ARG_TASK_ID";
    /**
     * Action values given to the two buttons built below. The click callbacks compare a tapped
     * button's action with them to tell play from delete.
     */
    private static final String ACTION_PLAY = "play";
    private static final String ACTION_DELETE = "delete";

    private ActivityDetailsOfflineFBinding binding;
    /**
     * Set once in onCreate. Past the null check it is never null, and every click handler reads
     * its id.
     */
    private ContentsDownloadTask downloadTask;

    /**
     * Also used by onDownloadItemClicked to open another episode's download in a fresh screen.
     */
    public static void startActivity(Context context, DownloadTask downloadTask) {
        Intent intent = new Intent(context, DetailsOfflineActivity.class);
        intent.putExtra(ARG_TASK_ID, downloadTask.getId());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_details_offline_f);
        // The lookup gives null when no stored task matches the id, and the screen then closes
        // before anything is bound.
        downloadTask = DownloadUtils.getContentsDownloadTask(getIntent().getLongExtra(ARG_TASK_ID, 0));
        if (downloadTask == null) {
            finish();
            // Returning here keeps the steps below from touching a null task.
            return;
        }
        BasePresenter presenter = BasePresenter.getInstance();
        setupActionBar(binding.toolbar);
        setTitle(downloadTask.getVideoTitle());
        // Everything shown comes from the task that was just looked up, so the loading overlay is
        // hidden straight away.
        binding.loadingContainer.setVisibility(View.GONE);
        binding.setPresenter(presenter);
        // The heading of the other episodes shows only when the series has other downloads.
        binding.setOtherContentTitle(getOtherDownloads(downloadTask.getContent()).isEmpty() ? null
                : presenter.loadString(getString(R.string.episodes_key)));
        binding.setDownloadTask(downloadTask);
    }

    /**
     * The downloads of the content's series other than the content itself.
     */
    private static List<ContentsDownloadTask> getOtherDownloads(Contents contents) {
        // Drops the content's own download by comparing each task id with the content id, so the
        // two ids must share one numbering. For example, with downloads 10, 11 and 12 in the
        // series and content id 11, the result is tasks 10 and 12. A series with no other
        // downloads gives an empty list.
        List<ContentsDownloadTask> others = new ArrayList<>();
        for (ContentsDownloadTask task : DownloadUtils.getAllEpisodesOfThisSeries(contents)) {
            if (task.getId() != contents.getId()) {
                others.add(task);
            }
        }
        return others;
    }

    public static void setFeaturedImage(ImageView imageView, Bitmap poster) {
        imageView.setImageBitmap(poster);
    }

    public static void setNameText(TextView textView, Contents contents) {
        // Null contents clears the text rather than leaving an old value.
        textView.setText(contents != null ? contents.getName() : null);
    }

    public static void setDescriptionText(TextView textView, Contents contents) {
        textView.setText(contents != null ? contents.getDetailsDescription() : null);
    }

    /**
     * Season and episode numbers of an episode; hidden for other contents.
     */
    public static void setSeasonEpisodeTitle(TextView textView, Contents contents) {
        // An episode number of 0 or less marks content that is not an episode. Visibility is set
        // both ways because the same view may be bound again with different contents.
        if (contents == null || contents.getEpisodeNumber() <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        DetailsUtils.setEpisodesListItemSeasonEpisodeLabel(textView, contents, BasePresenter.getInstance());
    }

    /**
     * The date the download expires on; hidden when it never expires.
     */
    public static void setExpirationDate(TextView textView, Contents contents) {
        // An expiry of 0 or less means the download never expires. Any other value is read as
        // milliseconds when it is turned into the Date below.
        if (contents == null || contents.getDownloadExpiration() <= 0L) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // The translated label, a space, then the expiry date in the app's display format.
        textView.setText(BasePresenter.getInstance().loadString(textView.getContext().getString(R.string.download_expires_key))
                + " " + TimeUtils.convertDateToDisplayFormat(new Date(contents.getDownloadExpiration())));
    }

    public static void setProgressBarButtonsAdapter(RecyclerView recyclerView, Contents contents) {
        Context context = recyclerView.getContext();
        // A single play button whose action is ACTION_PLAY. Taps on it are handled in
        // onFabButtonItemClicked.
        List<AssetLayout.IconButton> buttons = Collections.singletonList(new AssetLayout.IconButton(
                BasePresenter.getInstance().loadString(context.getString(R.string.play)),
                context.getString(R.string.fa_play), context.getString(R.string.fa_play), ACTION_PLAY));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // When the view's context is not this activity, the adapter gets a null listener and taps
        // on the button do nothing.
        recyclerView.setAdapter(new ProgressBarButtonsAdapter(buttons, context instanceof DetailsOfflineActivity
                ? (DetailsOfflineActivity) context : null, true, contents, BasePresenter.getInstance()));
    }

    public static void setFullButtonsAdapter(RecyclerView recyclerView, Contents contents) {
        Context context = recyclerView.getContext();
        // A single delete button whose action is ACTION_DELETE. Taps on it are handled in
        // onFullButtonItemClicked.
        List<AssetLayout.FullButton> buttons = Collections.singletonList(new AssetLayout.FullButton(
                BasePresenter.getInstance().loadString(context.getString(R.string.delete_key)),
                context.getString(R.string.fa_times), context.getString(R.string.fa_times), ACTION_DELETE));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new FullButtonsAdapter(FullButtonsAdapter.ViewType.DEFAULT, buttons, null,
                context instanceof DetailsOfflineActivity ? (DetailsOfflineActivity) context : null, true));
    }

    public static void setOtherDownloadedContentAdapter(RecyclerView recyclerView, Contents contents) {
        Context context = recyclerView.getContext();
        // Null contents gives an empty list, and an empty list hides the row on the next line.
        List<ContentsDownloadTask> others = contents != null ? getOtherDownloads(contents) : new ArrayList<>();
        recyclerView.setVisibility(others.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new DownloadsAdapter(others, context instanceof DetailsOfflineActivity
                ? (DetailsOfflineActivity) context : null, true));
    }

    @Override
    public void onFabButtonItemClicked(AssetLayout.IconButton button) {
        // Any action other than play is ignored. The player receives the same task id under its
        // own extra key.
        if (ACTION_PLAY.equals(button.getAction())) {
            Intent intent = OfflinePlayerActivity.createIntent(this);
            intent.putExtra(OfflinePlayerActivity.ARG_TASK_ID, downloadTask.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onFullButtonItemClicked(AssetLayout.FullButton button) {
        if (ACTION_DELETE.equals(button.getAction())) {
            // The screen closes because the download it shows is being removed.
            DownloadManager.getInstance().cancelDownload(downloadTask.getId(), true);
            finish();
        }
    }

    @Override
    public void onDownloadItemClicked(DownloadTask downloadTask) {
        // Opens a new screen for the tapped episode and finishes this one, so going back does not
        // pass through every episode visited.
        startActivity(this, downloadTask);
        finish();
    }

    /**
     * Long presses on other episodes have no effect here.
     */
    @Override
    public void onDownloadItemLongClicked(DownloadTask downloadTask) {
    }
}
