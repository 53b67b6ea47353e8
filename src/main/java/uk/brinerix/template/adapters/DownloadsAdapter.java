/*
 * Binds download tasks to one of two layouts. detailsItems chooses the layout when the holder is
 * created, and the binding type tells them apart when it is bound. Both paths end in bind, which
 * sets the image, title, progress, state icon and click handlers. Clicks and long clicks go to the
 * optional listener, and play starts the offline player with the task id. Delete works on the list
 * passed in, so the caller's list loses the item too.
 */
package uk.brinerix.template.adapters;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemDetailsDownloadBinding;
import uk.brinerix.template.databinding.ListItemGeneralDownloadBinding;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity;
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity;

/**
 * Downloads as rows of the downloads screen, or as cards on the offline details screen. Each shows
 * its progress until it completes (download state 3), then plays offline; delete cancels the
 * download and removes its files.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {

    private List<ContentsDownloadTask> items;
    private OnDownloadItemClickListener listener;
    private boolean detailsItems;

    public DownloadsAdapter(List<ContentsDownloadTask> items, OnDownloadItemClickListener listener, boolean detailsItems) {
        this.items = items;
        this.listener = listener;
        this.detailsItems = detailsItems;
    }

    /**
     * Binding adapter of the card on the details screen: a 16:9 card, about two and a half per
     * screen width on phones and four and a half on tablets.
     */
    public static void setDownloadsListItemSize(RelativeLayout view, ContentsDownloadTask contentsDownloadTask) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Example: a phone 1080 px wide gives a width of 1080 / 2.5 = 432 px and a height of 432 *
        // 9 / 16 = 243 px. A tablet 1800 px wide gives 400 by 225.
        params.width = (int) (metrics.widthPixels / (App.isTablet ? 4.5f : 2.5f));
        params.height = params.width * 9 / 16;
        view.setLayoutParams(params);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(detailsItems
                ? ListItemDetailsDownloadBinding.inflate(inflater, parent, false)
                : ListItemGeneralDownloadBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentsDownloadTask task = items.get(position);
        // Holders carry a generic binding, so its concrete type decides which views are passed to
        // bind.
        if (holder.binding instanceof ListItemDetailsDownloadBinding) {
            ListItemDetailsDownloadBinding binding = (ListItemDetailsDownloadBinding) holder.binding;
            binding.setContentsDownloadTask(task);
            binding.executePendingBindings();
            bind(holder, task, binding.image, binding.overlay, binding.downloadNameTv, binding.progressContainerRl,
                    binding.progressBar, binding.progressTv, binding.stateIconTv, binding.playContainerLl, binding.deleteBtContainerLl);
        } else {
            ListItemGeneralDownloadBinding binding = (ListItemGeneralDownloadBinding) holder.binding;
            // Only general rows show an expiration time, which is set from the task's content.
            DetailsOfflineActivity.setExpirationDate(binding.expirationTimeTv, task.getContent());
            bind(holder, task, binding.image, binding.overlay, binding.downloadNameTv, binding.progressContainerRl,
                    binding.progressBar, binding.progressTv, binding.stateIconTv, binding.playContainerLl, binding.deleteBtContainerLl);
        }
    }

    private void bind(ViewHolder holder, ContentsDownloadTask task, ImageView image, View overlay, TextView nameTv,
                      View progressContainer, ProgressBar progressBar, TextView progressTv, TextView stateIconTv,
                      View playContainer, View deleteContainer) {
        boolean completed = task.getDownloadState() == 3;
        // The percentage is stored as text. For example, "45.7" becomes 45 because the cast drops
        // the fraction, and null or empty shows 0. Text that is not a number makes parseFloat
        // throw.
        int percentage = task.getDownloadPercentage() != null && !task.getDownloadPercentage().isEmpty()
                ? (int) Float.parseFloat(task.getDownloadPercentage()) : 0;

        image.setImageBitmap(task.getVideoWideBanner());
        nameTv.setText(task.getVideoTitle());
        // Completed downloads hide the overlay and the progress and show the play button instead.
        overlay.setVisibility(completed ? View.GONE : View.VISIBLE);
        progressContainer.setVisibility(completed ? View.GONE : View.VISIBLE);
        progressBar.setMax(100);
        progressBar.setProgress(percentage);
        progressTv.setText(percentage + "%");
        // 2 is paused, 3 completed; queued and downloading tasks show pause
        stateIconTv.setText(stateIconTv.getContext().getString(completed ? R.string.fa_play
                : task.getDownloadState() == 2 ? R.string.fa_download : R.string.fa_pause));
        playContainer.setVisibility(completed ? View.VISIBLE : View.GONE);

        playContainer.setOnClickListener(v -> {
            Intent intent = OfflinePlayerActivity.createIntent(v.getContext());
            intent.putExtra(OfflinePlayerActivity.ARG_TASK_ID, task.getId());
            v.getContext().startActivity(intent);
        });
        deleteContainer.setOnClickListener(v -> {
            // The position is read at click time because earlier deletions shift the rows.
            // NO_POSITION means the row is being removed or is not laid out, so the tap is
            // ignored.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            DownloadManager.getInstance().cancelDownload(items.get(position).getId(), true);
            // This removes the item from the list given to the constructor, which is the owner's
            // own list, for example a category's list in CategoriesDownloadsAdapter.
            items.remove(position);
            notifyItemRemoved(position);
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onDownloadItemClicked(task);
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onDownloadItemLongClicked(task);
            // The long click counts as handled only when there is a listener.
            return listener != null;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnDownloadItemClickListener {
        /**
         * A ContentsDownloadTask is passed here, so it is a DownloadTask.
         */
        void onDownloadItemClicked(DownloadTask downloadTask);

        void onDownloadItemLongClicked(DownloadTask downloadTask);
    }
}
