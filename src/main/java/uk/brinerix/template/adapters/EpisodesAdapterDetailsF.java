/*
 * Shows a window of episode rows taken from a full list, starting just after the selected episode,
 * and marks each row's download progress. allItems holds every loaded episode. items holds the
 * window and sets the row count, but each row's content is read from allItems at selectedItem +
 * position + 1. setSelectedItem rebuilds the window, and selectItem and row taps report episodes
 * to the shared episode listener. When built with a RecyclerView, the adapter registers with
 * DownloadManager and, on each progress callback, redraws the matching window row by posting to
 * that view.
 */
package uk.brinerix.template.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public class EpisodesAdapterDetailsF extends RecyclerView.Adapter<EpisodesAdapterDetailsF.ViewHolder> implements DownloadContract.Results {
    /**
     * the activities items
     **/
    private List<Contents> items;
    /**
     * Separate copy of the constructor list holding every loaded episode, so clearing items for a
     * new window loses nothing.
     */
    private List<Contents> allItems;
    /**
     * the click listener
     **/
    private EpisodesAdapter.OnEpisodeItemClickListener listener;
    private Boolean isEntitled;
    private String scaleType;
    private float ratio;

    private BasePresenter presenter = BasePresenter.getInstance();
    /**
     * Index in allItems of the selected episode, and rows show the ones after it; -1 means none
     * yet, so row 0 shows entry 0.
     */
    private int selectedItem = -1;
    private int numberOfRows;
    /**
     * Shared by all rows: every bind overwrites it with that row's task, which may be null.
     */
    private DownloadTask downloadTask = null;
    /**
     * In download mode, row taps are ignored and the download control is shown.
     */
    private Boolean isDownload;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;
    /**
     * Set only by the second constructor; while it is null, download callbacks do nothing.
     */
    private RecyclerView recyclerView;

    private boolean isFromViewAll;

    /**
     * Browse mode: no DownloadManager registration and no RecyclerView. items is kept by
     * reference, so window rebuilds clear and refill the caller's list.
     */
    public EpisodesAdapterDetailsF(List<Contents> items, DetailsAccessibilityIDs detailsAccessibilityIDs, EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   Boolean isEntitled, String scaleType, float ratio, int numberOfRows) {
        this.items = items;
        this.listener = listener;
        this.isEntitled = isEntitled;
        this.scaleType = scaleType;
        this.ratio = ratio;
        this.allItems = new ArrayList<>(items);
        this.numberOfRows = Math.max(numberOfRows, 1);
        isDownload=false;
        this.detailsAccessibilityIDs= detailsAccessibilityIDs;
    }

    /**
     * Download mode: also keeps the RecyclerView that callbacks post to, and registers this
     * adapter as the DownloadManager listener.
     */
    public EpisodesAdapterDetailsF(List<Contents> downloadItems,
                                   DetailsAccessibilityIDs detailsAccessibilityIDs,
                                   EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   Boolean isEntitled,
                                   String scaleType,
                                   float ratio,
                                   int numberOfRows,
                                   Boolean isDownload, RecyclerView recyclerView) {

        this.items = downloadItems;
        this.listener = listener;
        this.isEntitled = isEntitled;
        this.scaleType = scaleType;
        this.ratio = ratio;
        this.allItems = new ArrayList<>(downloadItems);
        this.numberOfRows = Math.max(numberOfRows, 1);
        this.isDownload = isDownload;
        this.recyclerView = recyclerView;
        isFromViewAll = true;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        DownloadManager.getInstance().setDownloadListener(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemEpisodeDetailsFBinding binding = ListItemEpisodeDetailsFBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Row i shows the episode i + 1 places after selectedItem, clamped to the last entry. For
        // example, with 5 episodes and selectedItem 3, i = 1 gives min(5, 4) = 4.
        int selectedItemSum = Math.min(selectedItem + i + 1, allItems.size() - 1);
        viewHolder.bind(allItems.get(selectedItemSum));
        // More episodes are requested when the bound index is numberOfRows from the end: with 10
        // episodes and 3 rows, binding index 7 triggers it.
        if (selectedItemSum == allItems.size() - numberOfRows) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Grows only the full list. The row count stays the same until the window is rebuilt, and the
     * RecyclerView is not notified.
     */
    public void addItems(List<Contents> newItems) {
        allItems.addAll(newItems);
    }

    /**
     * Compares the first loaded episode's season with newItem's, ignoring case. An empty list, a
     * null stored season id or a null newItem gives false through the caught exceptions.
     */
    public boolean isSameSeason(Contents newItem) {
        try {
            return getAllItems().get(0).getSeasonId().equalsIgnoreCase(newItem.getSeasonId());
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            return false;
        }
    }

    public List<Contents> getAllItems() {
        return allItems;
    }

    public List<Contents> getAllItemsWithSerieData() {
        return allItems;
    }

    /**
     * Refills in place, so the list object handed out by getAllItems stays the same; the window is
     * not rebuilt.
     */
    public void setAllItems(List<Contents> items) {
        allItems.clear();
        allItems.addAll(items);
    }

    public void addItemsToVisible(List<Contents> newItems) {
        items.addAll(newItems);
        allItems.addAll(newItems);
    }

    /**
     * Rebuilds the window from allItems without notifying the RecyclerView. When there are more
     * episodes than rows and the window would pass the end, the start is pulled back to size -
     * rows - 1. For example, with 10 episodes, 3 rows and selectedItem 8, the start becomes 6, the
     * window takes entries 6 to 8, and the rows show 7 to 9.
     */
    public void setSelectedItem(int selectedItem) {
        this.items.clear();
        if (numberOfRows < allItems.size()) {
            if (numberOfRows + selectedItem >= allItems.size()) {
                selectedItem = (allItems.size() - numberOfRows) - 1;
            }
            for (int i = 0; i < numberOfRows; i++) {
                int number = selectedItem + i;
                if (number >= allItems.size() - 1)
                    break;
                else
                    items.add(allItems.get(number));
            }
        } else {
            items.addAll(allItems);
        }
        this.selectedItem = selectedItem;
    }

    /**
     * Searches only the current window, then selects that episode's index in the full list, found
     * through indexOf. An id that is not in the window selects 0.
     */
    public void selectItemById(int episodeId) {
        for (Contents item : items) {
            if (item.getId() == episodeId) {
                setSelectedItem(allItems.indexOf(item));
                return;
            }
        }
        setSelectedItem(0);
    }

    /**
     * Reports an in-range episode to the listener, then stores the selection with the same
     * pull-back as setSelectedItem, but without rebuilding the window. A negative index changes
     * nothing; an index past the end is not reported but still updates the selection.
     */
    public void selectItem(int index) {
        if (index >= 0 && index < allItems.size()) {
            listener.onClickEpisodeDetails(false, allItems, index, allItems.get(index));
        }
        if (index >= 0) {
            this.selectedItem = numberOfRows < allItems.size() && numberOfRows + index >= allItems.size() ? (allItems.size() - numberOfRows) - 1 : index;
        }
    }

    /**
     * Redraws the first window row whose episode id matches the task, at its position in items. A
     * null task is stored but redraws nothing.
     */
    public void setDownloadTask(DownloadTask task) {
        downloadTask = task;
        if (downloadTask == null) return;
        for (Contents item : items) {
            if (item.getId() == task.getId()) {
                notifyItemChanged(items.indexOf(item));
                break;
            }
        }
    }

    public void resetDownloadsListener() {
        DownloadManager.getInstance().setDownloadListener(this);
        setDownloadTask(downloadTask);
    }

    /**
     * Each progress callback posts to the RecyclerView, so the task lookup and row redraw run
     * later on that view's UI thread.
     */
    @Override
    public void onDownloadStarted(long videoId) {
        if (recyclerView != null) {
            recyclerView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(videoId)));
        }
    }

    @Override
    public void onDownloadCompleted(long videoId) {
        if (recyclerView != null) {
            recyclerView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(videoId)));
        }
    }

    @Override
    public void onDownloadEstimated(long videoId, long estimatedSize) {
        if (recyclerView != null) {
            recyclerView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(videoId)));
        }
    }

    @Override
    public void onDownloadPercentage(long videoId, double percentage) {
        if (recyclerView != null) {
            recyclerView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(videoId)));
        }
    }

    @Override
    public void onDownloadError(long videoId, VideoException exception) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemEpisodeDetailsFBinding binding;

        public ViewHolder(ListItemEpisodeDetailsFBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents content) {
            downloadTask = DownloadManager.getInstance().getTaskForId(content.getId());
            // Looks up the episode at tap time with the same offset as binding, so it follows the
            // current selection.
            binding.progressContainerRl.setOnClickListener(v -> {
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onDownloadEpisodeItemClicked(allItems.get(getAdapterPosition() + selectedItem +1));
                }
            });
            binding.setContent(content);
            binding.setScaleType(scaleType);
            binding.setRatio(ratio);
            binding.setPresenter(presenter);
            binding.setShare(presenter.loadString(App.getInstance().getResources().getString(R.string.share)));
            binding.setIsFromViewAll(isFromViewAll);
            binding.setAccessibilityIDs(detailsAccessibilityIDs);
            // Opens the episode shown, using the binding offset. Taps are ignored in download
            // mode, while the holder has no position, or when the offset passes the end of the
            // list.
            binding.getRoot().setOnClickListener(v -> {
                if (isDownload || getAdapterPosition() == RecyclerView.NO_POSITION){
                    return;
                }
                int position = getAdapterPosition() + selectedItem +1;
                if(position >= allItems.size()){
                    return;
                }

                listener.onClickEpisodeDetails(false, allItems, position, allItems.get(position));
            });

            if (downloadTask != null) {
                binding.iconTv.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressTv.setVisibility(View.VISIBLE);
                // The percentage arrives as text; it is parsed as a float and truncated, so 42.7
                // shows as 42%, and null counts as 0.
                int percent = (int) Float.parseFloat(downloadTask!= null &&
                        downloadTask.getDownloadPercentage() != null ?
                        downloadTask.getDownloadPercentage() : "0");
                String progress = percent + "%";
                // state 3: download finished
                if (downloadTask.getDownloadState() == 3) {
                    binding.iconTv.setText(Html.fromHtml(binding
                            .iconTv.getContext().getResources().getString(R.string.fa_check)));
                    binding.iconTv.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.progressTv.setVisibility(View.GONE);
                } else {
                    // Any unfinished state shows the same truncated percentage on both the bar and
                    // the label.
                    binding.progressBar.setProgress(percent);
                    binding.progressTv.setText(progress);
                }
            } else {
                binding.iconTv.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                binding.progressTv.setVisibility(View.GONE);
                binding.iconTv.setText(Html.fromHtml(binding.iconTv.getContext()
                        .getResources().getString(R.string.fa_download)));
            }

            // The download control is shown only in download mode, whatever the task state.
            binding.progressContainerRl.setVisibility(isDownload?View.VISIBLE:View.GONE);

        }
    }
}
