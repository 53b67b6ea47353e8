/*
 * Shows downloaded and downloading content grouped by category, and keeps the list in step with
 * the download manager. The fragment registers itself as the DownloadManager listener while its
 * view exists and receives progress through onDownloadPercentage. It rebuilds the list from
 * DownloadUtils in onDownloadsCleaned, which is reached after cleanDownloads in onResume and after
 * each popup pause, resume or update. Item clicks open either the offline details screen or the
 * download popup, whose callbacks come back to this fragment.
 */
package uk.brinerix.template.mvp.downloads;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.MainActivity;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.CategoriesDownloadsAdapter;
import uk.brinerix.template.adapters.DownloadsAdapter;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentDownloadsBinding;
import uk.brinerix.template.models.custom.CategoryContentsDownloadTask;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.detailsOffline.DetailsOfflineActivity;
import uk.brinerix.template.utils.DownloadUtils;
import uk.brinerix.template.utils.PopupUtils;

public class DownloadsFragment extends Fragment implements DownloadsAdapter.OnDownloadItemClickListener, DownloadContract.Results,
        DownloadUtils.CleanDownloadsCallback, PopupUtils.DownloadPopupCallbacks {

    private FragmentDownloadsBinding binding;
    public static final String TAG = DownloadsFragment.class.getSimpleName();
    private CategoriesDownloadsAdapter categoriesDownloadsAdapter;
    private BasePresenter presenter;
    private ActivityCallbacks activityCallbacks;

    public static DownloadsFragment newInstance() {
        return new DownloadsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_downloads, container, false);
        presenter = BasePresenter.getInstance();
        categoriesDownloadsAdapter = new CategoriesDownloadsAdapter(this);
        binding.downloadsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Attaches the adapter, then turns off change animations so frequent progress refreshes
        // rebind rows in place instead of cross-fading them.
        binding.downloadsRv.setAdapter(categoriesDownloadsAdapter);
        ((SimpleItemAnimator) binding.downloadsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Registering here pairs with clearing the listener in onDestroyView, so callbacks stop
        // once the binding is gone. The manager is also asked to resume all downloads each time
        // the view is created.
        DownloadManager.getInstance().setDownloadListener(this);
        DownloadManager.getInstance().resumeAllDownloads();
        // Toolbar callbacks are taken only from MainActivity; under any other host activity
        // activityCallbacks stays null and onResume skips setting the title.
        if(getActivity() instanceof MainActivity) {
            activityCallbacks = (ActivityCallbacks) getActivity();
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(activityCallbacks!=null){
            activityCallbacks.setToolbarTitle(presenter.loadString(getString(R.string.my_stuff_key)),
                    presenter.getAppSettings().getLogoImage().getUrl(), presenter.showLogoNavigation(),
                    App.showTitleOnScreen, null);
        }
        // Passes this fragment as the callback, so onDownloadsCleaned reloads the adapter from the
        // stored tasks on every resume.
        DownloadUtils.cleanDownloads(this);
    }

    @Override
    public void onDownloadItemClicked(DownloadTask downloadTask) {
        ContentsDownloadTask contentDownload = DownloadUtils.getContentsDownloadTask(downloadTask.getId());
        // With the group-episodes rule on, a click on an episode is redirected to a completed
        // episode of the same series. Failing that it goes to one still downloading, or else it
        // stays on the clicked one.
        if (presenter.getAppSettings().getDownloadRules().isGroupEpisodes() && contentDownload != null && contentDownload.getContent() != null) {
            ContentsDownloadTask contentsDownloadTask = DownloadUtils.getCompletedDownloadedEpisodeOfThisSeries(contentDownload.getContent());
            if (contentsDownloadTask == null) {
                contentsDownloadTask = DownloadUtils.getDownloadingEpisodeOfThisSeries(contentDownload.getContent());
                if (contentsDownloadTask != null) {
                    contentDownload = contentsDownloadTask;
                }
            } else {
                contentDownload = contentsDownloadTask;
            }
        }
        // 3 is the finished download state; anything else opens the download popup
        if (contentDownload == null) {
            return;
        }
        if (contentDownload.getDownloadState() != 3) {
            PopupUtils.showPopupDownload(getActivity(), this, presenter, contentDownload.getContent());
        }else {
            DetailsOfflineActivity.startActivity(getActivity(), downloadTask);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is destroyed so progress callbacks stop reaching the binding and
        // the adapter.
        DownloadManager.getInstance().setDownloadListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDownloadItemLongClicked(DownloadTask downloadTask) {
        DownloadManager.getInstance().getTaskForId(downloadTask.getId());
    }

    @Override
    public void onDownloadPercentage(long taskId, double percentage) {
        // Scans every category and its task list for taskId. The stored percentage is a string
        // parsed down to its integer part, so "42.7" gives 42, and a missing or empty value counts
        // as 0. A refresh happens only when the new integer part is higher: 42.9 after 42.7 is
        // skipped, while 43.0 is stored as "43.0" and refreshed.
        for (int categoryPos = 0; categoryPos < categoriesDownloadsAdapter.getItems().size(); categoryPos++) {
            CategoryContentsDownloadTask categoryContentsDownloadTask = (CategoryContentsDownloadTask) categoriesDownloadsAdapter.getItems().get(categoryPos);
            List<ContentsDownloadTask> contentsDownloadTaskList = categoryContentsDownloadTask.getContentsDownloadTaskList();
            for (int position = 0; position < contentsDownloadTaskList.size(); position++) {
                ContentsDownloadTask contentsDownloadTask = contentsDownloadTaskList.get(position);
                if (contentsDownloadTask.getId() == taskId) {
                    int lastPercentage = contentsDownloadTask.getDownloadPercentage() != null && !contentsDownloadTask.getDownloadPercentage().isEmpty() ? (int) Float.parseFloat(contentsDownloadTask.getDownloadPercentage()) : 0;
                    if ((int) percentage > lastPercentage) {
                        contentsDownloadTask.setDownloadPercentage("" + percentage);
                        final int finalCategoryPos = categoryPos;
                        final int finalPosition = position;
                        // post runs the refresh on the UI thread. Where the category's row is laid
                        // out, only the matching child row inside its nested adapter is notified; a
                        // row scrolled away has no view holder, and is marked to be bound again, with
                        // the stored percentage, when it comes back.
                        binding.downloadsRv.post(() -> {
                            RecyclerView.ViewHolder holder = binding.downloadsRv.findViewHolderForAdapterPosition(finalCategoryPos);
                            if (holder != null) {
                                ((CategoriesDownloadsAdapter.ViewHolder) holder).notifyItemChangedOnChildAdapter(finalPosition);
                            } else {
                                categoriesDownloadsAdapter.notifyItemChanged(finalCategoryPos);
                            }
                        });
                    } else {
                        // A match with no increase ends the whole method. A match that updates
                        // breaks only the inner loop, so the remaining categories are still
                        // scanned.
                        return;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onDownloadError(long taskId, VideoException ex) {
        // Errors are only logged; the list is not changed.
        Log.d(TAG, "download error for task " + taskId + "\n\n" + ex.getMessage());
    }

    @Override
    public void onDownloadsCleaned() {
        // Replaces all items and redraws the whole list; the popup, pause and resume handlers
        // reuse this as their refresh.
        categoriesDownloadsAdapter.setItems(DownloadUtils.getAllCategoriesContentsDownloadTask());
        categoriesDownloadsAdapter.notifyDataSetChanged();
    }

    /**
     * Start and completion need no handling here; the list follows percentage updates and the
     * rebuild on resume.
     */
    @Override
    public void onDownloadStarted(long taskId) {
    }

    @Override
    public void onDownloadTaskUpdatedFromPopup(DownloadTask downloadTask) {
        onDownloadsCleaned();
    }

    @Override
    public void onDownloadCompleted(long taskId) {
    }

    @Override
    public void onStartDownload(Contents contents) {
        // Starting from the popup is handled as a resume of an existing task.
        onResumeDownload(contents);
    }

    @Override
    public void onPauseDownload(Contents contents) {
        // The manager is called only when it holds a task with this id; the list is rebuilt either
        // way.
        if(DownloadManager.getInstance().getTaskForId(contents.getId())!=null) {
            DownloadManager.getInstance().pauseDownload(contents.getId());
        }
        onDownloadsCleaned();
    }

    @Override
    public void onResumeDownload(Contents contents) {
        if(DownloadManager.getInstance().getTaskForId(contents.getId())!=null) {
            DownloadManager.getInstance().resumeDownload(contents.getId());
        }
        onDownloadsCleaned();
    }

    @Override
    public void onDownloadEstimated(long l, long l1) {

    }

    @Override
    public void onPopupDismiss() {
        // Looks for an episodes list inside this fragment's layout and, when it uses
        // EpisodesAdapter, resets that adapter's downloads listener after the popup closes.
        RecyclerView view = binding.getRoot().findViewById(com.dustx.R.id.episodes_rv);
        RecyclerView.Adapter adapter = null;
        if (view != null) {
            adapter = view.getAdapter();
        }

        if (adapter != null && adapter instanceof EpisodesAdapter) {
            ((EpisodesAdapter) adapter).resetDownloadsListener();
        }
    }

    @Override
    public void onDownloadDeleted() {

    }
}
