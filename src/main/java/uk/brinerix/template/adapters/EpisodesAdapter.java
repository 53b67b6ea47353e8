/*
 * Shows a season's episodes as reusable rows and reflects each episode's download state, so it
 * registers itself with the shared DownloadManager when it is created. Each download callback is
 * posted to the RecyclerView, looks up the episode's current task, and redraws the one matching
 * row. Binding a row reads that task again and picks the icon, check mark or progress bar. Row
 * taps go to the listener, and binding the last item asks it for more. The two subclasses reuse
 * selectedPosition and accessibilityIDs: one to mark the chosen episode, the other to limit the
 * rows shown.
 */
package uk.brinerix.template.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Episodes of a season: a tap opens the episode, the play area plays it, and the download area
 * shows the episode's download progress and starts or manages its download.
 */
public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> implements DownloadContract.Results {
    /**
     * May start as null, as both subclasses pass null. It is filled in on attach, and download
     * events are dropped until then.
     */
    protected RecyclerView recyclerView;
    protected List<Contents> items;
    protected OnEpisodeItemClickListener listener;
    /**
     * Null counts as not registered, because bind tests it with Boolean.TRUE.equals.
     */
    protected Boolean registrationCompleted;
    protected String scaleType;
    protected float ratio;
    /**
     * The constructor never sets this, so rows bind null unless a subclass assigns it, as
     * EpisodesDetailsAdapterA does.
     */
    protected DetailsAccessibilityIDs accessibilityIDs;
    /**
     * -1 means no row is selected; bind compares each row's adapter position with it.
     */
    protected int selectedPosition = -1;
    private BasePresenter presenter = BasePresenter.getInstance();

    public EpisodesAdapter(RecyclerView recyclerView, List<Contents> items, OnEpisodeItemClickListener listener,
                           Boolean registrationCompleted, String scaleType, float ratio) {
        this.recyclerView = recyclerView;
        this.items = items;
        this.listener = listener;
        this.registrationCompleted = registrationCompleted;
        this.scaleType = scaleType;
        this.ratio = ratio;
        // Registering here routes the manager's download callbacks to this adapter;
        // resetDownloadsListener registers it again later.
        DownloadManager.getInstance().setDownloadListener(this);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only fills a missing view, so a RecyclerView given to the constructor is kept.
        if (this.recyclerView == null) this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemEpisodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Binding the last episode asks for the next page.
        if (position == items.size() - 1 && listener != null) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<Contents> newItems) {
        // Taken before addAll, so 10 old items plus 5 new ones announce inserts at 10 to 14.
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * Redraws the row of the task's episode. A null task changes nothing.
     */
    public void setDownloadTask(DownloadTask task) {
        if (task == null) return;
        // Only the first row with the task's id is redrawn; that redraw reads the task from the
        // manager again, so this task serves only for its id.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == task.getId()) {
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Registers this adapter again for download events (another screen may have taken them) and
     * redraws every row.
     */
    public void resetDownloadsListener() {
        DownloadManager.getInstance().setDownloadListener(this);
        // A full redraw makes every row re-read its task, catching events that went elsewhere
        // while this adapter was not registered.
        notifyDataSetChanged();
    }

    private void onDownloadEvent(long videoId) {
        // View.post runs the redraw on the view's UI thread, and the task is looked up only then,
        // so the row shows the latest state.
        if (recyclerView != null) recyclerView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(videoId)));
    }

    @Override
    public void onDownloadStarted(long videoId) {
        // Started, completed, estimated and percentage events all become the same row redraw; the
        // sizes and percentages passed in are not used, because bind reads them from the task.
        onDownloadEvent(videoId);
    }

    @Override
    public void onDownloadCompleted(long videoId) {
        onDownloadEvent(videoId);
    }

    @Override
    public void onDownloadEstimated(long videoId, long estimatedSize) {
        onDownloadEvent(videoId);
    }

    @Override
    public void onDownloadPercentage(long videoId, double percentage) {
        onDownloadEvent(videoId);
    }

    @Override
    public void onDownloadError(long videoId, VideoException exception) {
    }

    /**
     * Not static, so rows can read the adapter's items, listener, scaleType, ratio and presenter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemEpisodeBinding binding;

        public ViewHolder(ListItemEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents content) {
            binding.setContent(content);
            binding.setScaleType(scaleType);
            binding.setAccessibilityIDs(accessibilityIDs);
            // Every binding variable and view state is set on each bind, because holders are
            // reused for other episodes.
            binding.getRoot().setSelected(getAdapterPosition() == selectedPosition);
            binding.setRatio(ratio);
            binding.setShare(presenter.loadString(App.getInstance().getResources().getString(R.string.share)));
            // With no profile features, sharing counts as off.
            binding.setIsSharingActive(presenter.getUserConfigurationsProfileFeatures() != null
                    && presenter.getUserConfigurationsProfileFeatures().isSocialSharingActive());

            // Click handlers read the position when tapped, not when bound, so they stay right
            // after inserts. NO_POSITION rows, such as ones being removed, are ignored.
            binding.getRoot().setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onClickEpisodeDetails(items, getAdapterPosition());
            });
            binding.episodePlayContainerRl.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onPlayEpisodeItemClicked(items, getAdapterPosition());
            });
            binding.shareContainerRl.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onShareEpisodeItemClicked(items.get(getAdapterPosition()));
            });
            binding.progressContainerRl.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                    listener.onDownloadEpisodeItemClicked(items.get(getAdapterPosition()));
            });

            // Downloads need a completed registration and the app's download feature.
            boolean canDownload = Boolean.TRUE.equals(registrationCompleted) && App.isDownloadEnabled;
            // GONE also removes the download area's space from the row.
            binding.progressContainerRl.setVisibility(canDownload ? View.VISIBLE : View.GONE);

            DownloadTask task = DownloadManager.getInstance().getTaskForId(content.getId());
            // An episode with no task offers a download.
            if (task == null) {
                binding.downloadIconTv.setVisibility(View.VISIBLE);
                binding.downloadIconTv.setText(Html.fromHtml(binding.downloadIconTv.getContext().getString(R.string.fa_download)));
                binding.progressBar.setVisibility(View.GONE);
                binding.progressTv.setVisibility(View.GONE);
            } else if (task.getDownloadState() == 3) {
                // state 3: download finished
                binding.downloadIconTv.setVisibility(View.VISIBLE);
                binding.downloadIconTv.setText(Html.fromHtml(binding.downloadIconTv.getContext().getString(R.string.fa_check)));
                binding.progressBar.setVisibility(View.GONE);
                binding.progressTv.setVisibility(View.GONE);
            } else {
                // The stored percentage is text; null counts as 0, and a fraction is cut off, so
                // "42.7" shows a bar at 42 and "42%".
                int percent = (int) Float.parseFloat(task.getDownloadPercentage() != null ? task.getDownloadPercentage() : "0");
                binding.downloadIconTv.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressTv.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(percent);
                binding.progressTv.setText(percent + "%");
            }
        }
    }

    public interface OnEpisodeItemClickListener {
        void loadMoreEpisodes();

        void onClickEpisodeDetails(List<Contents> episodes, int position);

        /**
         * Carries the PIN check result and the episode itself as well as the list and position.
         */
        void onClickEpisodeDetails(boolean isPinVerified, List<Contents> episodes, int position, Contents episode);

        /**
         * Page G's episode selection. isAutoSelection is true when the page picks the episode
         * itself rather than the user.
         */
        default void onClickEpisodeDetailsG(boolean isAutoSelection, boolean isPinVerified, List<Contents> episodes, int position, Contents episode) {
            // The default drops isAutoSelection, so listeners that don't override it treat
            // automatic and user picks alike.
            onClickEpisodeDetails(isPinVerified, episodes, position, episode);
        }

        void onPlayEpisodeItemClicked(List<Contents> episodes, int position);

        void onShareEpisodeItemClicked(Contents episode);

        void onDownloadEpisodeItemClicked(Contents episode);
    }
}
