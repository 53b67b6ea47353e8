/*
 * Reads the download manager's tasks, wraps each one as a ContentsDownloadTask whose content comes
 * from the asset container factory, and builds views over them: all tasks, the tasks of one
 * series, the first series task in a given state, and category buckets. cleanDownloads scans the
 * wrapped tasks and cancels expired ones before calling back. Every query re-reads the manager's
 * full task list, so results reflect its state at call time and nothing is kept between calls.
 */
package uk.brinerix.template.utils;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import uk.brinerix.template.downloads.ContentsAssetContainerFactory;
import uk.brinerix.template.models.custom.CategoryContentsDownloadTask;
import uk.brinerix.template.models.custom.ContentsDownloadTask;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;

public class DownloadUtils {

    /**
     * Cancels every task whose own expiry timestamp or whose content's download expiration has
     * passed, then calls the callback once, synchronously, even when nothing was cancelled. Both
     * values are compared as epoch milliseconds against the current UTC time.
     */
    public static void cleanDownloads(final CleanDownloadsCallback callback) {

        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        final Calendar currentUTCCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Ids are gathered during the scan and cancelled only after it has finished.
        final List<Long> idsList = new ArrayList<>();

        for (ContentsDownloadTask contentsDownloadTask : getAllContentsDownloadTasks()) {

            calendar.setTimeInMillis(contentsDownloadTask.getExpireDateTimestamp());

            // A value of zero or below means no expiry, so it never matches. Example: with now at
            // 1000, a task expiring at 900 is cancelled, while one at 0 is kept unless its content
            // expiration lies between 1 and 1000.
            if ((calendar.getTimeInMillis() > 0L
                    && calendar.getTimeInMillis() <= currentUTCCalendar.getTimeInMillis())
                    ||
                    (contentsDownloadTask.getContent().getDownloadExpiration() > 0L
                            && contentsDownloadTask.getContent().getDownloadExpiration() <= currentUTCCalendar.getTimeInMillis())) {
                idsList.add(contentsDownloadTask.getId());
            }
        }

        for (final long id : idsList) {
            // The second argument is passed as true for every cancelled task.
            DownloadManager.getInstance().cancelDownload(id, true);
        }
        callback.onDownloadsCleaned();
    }

    /**
     * Called after cleanDownloads has issued all of its cancellations.
     */
    public interface CleanDownloadsCallback {
        void onDownloadsCleaned();
    }

    /**
     * Any exception while fetching or wrapping the task, such as for an id the manager cannot
     * resolve, is swallowed and yields null, so callers must null-check.
     */
    public static ContentsDownloadTask getContentsDownloadTask(final long id) {
        try {
            DownloadTask downloadTask = DownloadManager.getInstance().getTaskForId(id);

            ContentsDownloadTask contentsDownloadTask = ContentsDownloadTask.newInstance(downloadTask);
            contentsDownloadTask.setContent(ContentsAssetContainerFactory.getContentsContainerFactoryInstance()
                    .getAssetFromDownloadTask(downloadTask));
            return contentsDownloadTask;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Wraps tasks in the manager's order with no filtering, setting as content whatever the
     * factory returns for each task.
     */
    public static List<ContentsDownloadTask> getAllContentsDownloadTasks() {
        final List<DownloadTask> downloadTaskList = DownloadManager.getInstance().getAllDownloadTasks();
        final List<ContentsDownloadTask> contentsDownloadTasks = new ArrayList<>();

        for (DownloadTask downloadTask : downloadTaskList) {
            final ContentsDownloadTask contentsDownloadTask = ContentsDownloadTask.newInstance(downloadTask);
            contentsDownloadTask.setContent(ContentsAssetContainerFactory.getContentsContainerFactoryInstance()
                    .getAssetFromDownloadTask(downloadTask));
            contentsDownloadTasks.add(contentsDownloadTask);
        }

        return contentsDownloadTasks;
    }

    public static List<ContentsDownloadTask> getAllEpisodesOfThisSeries(final Contents contents) {
        List<ContentsDownloadTask> contentsDownloadTaskList = new ArrayList<>();
        // Without contents or a series id the result is an empty list; matching compares series
        // ids ignoring case and skips tasks lacking content or a series id.
        if (contents != null && contents.getSeriesId() != null) {
            contentsDownloadTaskList.addAll(ListUtils.filter(getAllContentsDownloadTasks(),
                    (ListUtils.Predicate<ContentsDownloadTask>) contentsDownloadTask ->
                            contentsDownloadTask != null &&
                            contentsDownloadTask.getContent() != null &&
                            contentsDownloadTask.getContent().getSeriesId() != null &&
                            contentsDownloadTask.getContent().getSeriesId().equalsIgnoreCase(contents.getSeriesId())
            ));
        }
        return contentsDownloadTaskList;
    }

    /**
     * Returns the first task in list order whose state equals downloadState, or null when none
     * matches or the list is null.
     */
    public static ContentsDownloadTask getEpisodeOfThisSeriesByDownloadState(final List<ContentsDownloadTask> contentsDownloadTasks, int downloadState) {
        return ListUtils.findFirstOrNull(contentsDownloadTasks, (ListUtils.Predicate<ContentsDownloadTask>) contentsDownloadTask -> contentsDownloadTask.getDownloadState() == downloadState);
    }

    public static ContentsDownloadTask getCompletedDownloadedEpisodeOfThisSeries(final Contents contents) {
        // Passes state 3 to the shared lookup over this series' tasks.
        return getEpisodeOfThisSeriesByDownloadState(getAllEpisodesOfThisSeries(contents), 3);
    }

    public static ContentsDownloadTask getDownloadingEpisodeOfThisSeries(final Contents contents) {
        // Passes state 1 to the same lookup.
        return getEpisodeOfThisSeriesByDownloadState(getAllEpisodesOfThisSeries(contents), 1);
    }

    /**
     * Buckets tasks by content type under keys fixed by the group-episodes rule: with grouping on
     * the keys are series and movies, otherwise movies and episodes. A task whose type is not a
     * key gets no direct entry.
     */
    public static List<CategoryContentsDownloadTask> getAllCategoriesContentsDownloadTask() {
        final Map<String, List<ContentsDownloadTask>> downloadTaskMap = new HashMap<>();


        BasePresenter basePresenter = BasePresenter.getInstance();

        if (basePresenter
                .getAppSettings().getDownloadRules().isGroupEpisodes()) {
            downloadTaskMap.put("series", new ArrayList<>());
        }

        downloadTaskMap.put("movies", new ArrayList<>());

        if (!basePresenter.getAppSettings().getDownloadRules().isGroupEpisodes()) {
            downloadTaskMap.put("episodes", new ArrayList<>());
        }

        // We set a map of list of ContentsDownloadTask by content's type
        for (ContentsDownloadTask downloadTask : getAllContentsDownloadTasks()) {
            String contentsDownloadTaskType = downloadTask.getContent().getType();

            if (downloadTaskMap.containsKey(contentsDownloadTaskType)) {
                downloadTaskMap.get(contentsDownloadTaskType).add(downloadTask);
            }

            // We also get the Series connected with the downloading Content and map it as well
            if (downloadTask.getContent().getSeries() != null) {
                Contents parentSeries = downloadTask.getContent().getSeries();
                if (downloadTaskMap.containsKey(parentSeries.getType())) {
                    // Scans the bucket for a task whose content's series has the same id, so at
                    // most one task per parent series is added through this path, and it is the
                    // child's own task that goes in. Example: with grouping on, episodes A1 and A2
                    // of series A give one entry, A1's task, under A's type and none under
                    // episodes, since that key is absent.
                    boolean alreadyContainsParentSeries = false;
                    for (ContentsDownloadTask subDownloadTask : downloadTaskMap.get(parentSeries.getType())) {
                        if (subDownloadTask.getContent().getSeries().getId() == parentSeries.getId()) {
                            alreadyContainsParentSeries = true;
                            break;
                        }
                    }

                    // We add the series to the list of downloads of its category if it
                    // doesn't contain it yet
                    if (!alreadyContainsParentSeries) {
                        downloadTaskMap.get(parentSeries.getType()).add(downloadTask);
                    }
                }
            }
        }

        // The HashMap itself keeps no key order.
        return CategoryContentsDownloadTask.createCategoriesContentsDownloadTask(downloadTaskMap);
    }

    /**
     * Rebuilds every category on each call and returns the first whose type equals the argument,
     * or null when none does, such as asking for episodes while grouping is on.
     */
    public static CategoryContentsDownloadTask getCategoryContentsDownloadTask(final String type) {
        List<CategoryContentsDownloadTask> categoryContentsDownloadTasks =
                getAllCategoriesContentsDownloadTask();

        for (CategoryContentsDownloadTask categoryContentsDownloadTask : categoryContentsDownloadTasks) {

            if (categoryContentsDownloadTask.getType().equals(type)) {
                return categoryContentsDownloadTask;
            }
        }
        return null;
    }
}
