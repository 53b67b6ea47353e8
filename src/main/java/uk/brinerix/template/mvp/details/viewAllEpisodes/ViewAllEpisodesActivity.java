/*
 * Shows every episode of a season in a single-column list, pages in more episodes on request, and
 * lets the user download an episode or play one that is already downloaded. The episode list comes
 * from the list shared through DetailsUtils rather than from the intent; the intent carries the
 * next-page URL, scale type, download flag, names and accessibility IDs. Picking an episode writes
 * the list back to DetailsUtils and returns its index and the current next URL as the activity
 * result. A download moves from a permission check to a popup, then presenter.getVideoInfo, then
 * onVideoInfo, which fetches artwork before creating the DownloadManager task and passing it to
 * the adapter.
 */
package uk.brinerix.template.mvp.details.viewAllEpisodes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.EpisodesAdapter;
import uk.brinerix.template.adapters.EpisodesAdapterDetailsF;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBinding;
import uk.brinerix.template.downloads.ContentsAssetContainerFactory;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.custom.ImageSpecsDownloader;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.EpisodesResponse;
import uk.brinerix.template.models.dto.VideoInfo;
import uk.brinerix.template.models.dto.VideoInfoResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.details.DetailsUtils;
import uk.brinerix.template.mvp.player.offline.OfflinePlayerActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;

public class ViewAllEpisodesActivity extends BaseActivity implements ViewAllEpisodesView,
        EpisodesAdapter.OnEpisodeItemClickListener, PopupUtils.DownloadPopupCallbacks{

    private ActivityViewAllEpisodesBinding binding;
    private ViewAllEpisodesPresenter presenter;
    /**
     * A null value means there is no further page, and loadMoreEpisodes then does nothing.
     */
    private String nextUrl = null;
    public static final String ARG_IS_DOWNLOAD = "ARG_IS_DOWNLOAD";
    public static final String ARG_NEXT_URL = "ARG_NEXT_URL";
    public static final String ARG_SCALE_TYPE = "ARG_SCALE_TYPE";
    public static final String ARG_SHOW_NAME = "ARG_SHOW_NAME";
    public static final String ARG_SEASON_NAME = "ARG_SEASON_NAME";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";
    public static final String ARG_SELECTED_EPISODE_INDEX = "ARG_SELECTED_EPISODE_INDEX";

    private String showName;
    private String seasonName;
    private String seasonNumber;
    private DetailsAccessibilityIDs accessibilityIDs;
    /**
     * Starts as an empty PopupWindow so isShowing can be called before any download popup has been
     * created.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Remembered on a download click, because the popup that uses it may open only later, in
     * onRequestPermissionsResult.
     */
    private Contents assetToDownload = null;
    private Bitmap bitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Without extras there is nothing to configure, so the activity closes, and return skips
        // the rest of setup.
        if (getIntent() == null || getIntent().getExtras() == null) {
            finish();
            return;
        }
        Bundle bundle = getIntent().getExtras();
        nextUrl = bundle.getString(ARG_NEXT_URL, null);
        String scaleType = bundle.getString(ARG_SCALE_TYPE, "");
        boolean isDownload = bundle.getBoolean(ARG_IS_DOWNLOAD, false);
        // May be null when the extra is absent; the toolbar description below is then skipped.
        accessibilityIDs = (DetailsAccessibilityIDs) Parcels.unwrap(bundle.getParcelable(ARG_ACCESSIBILITY_IDS));
        showName = bundle.getString(ARG_SHOW_NAME, "");
        seasonName = bundle.getString(ARG_SEASON_NAME, "");
        // The shared episode list must hold at least one entry here; its first episode's season
        // number, turned into a string, later fills {{SEASON_NUMBER}} in the title.
        seasonNumber = DetailsUtils.getEpisodesList().get(0).getSeasonNumber() + "";

        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all_episodes);
        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.getInstance().useXAsBack())
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        if (accessibilityIDs != null)
            setToolbarContentDescription(binding.toolbar, accessibilityIDs.getTitlePage(), false);
        // An adapter is built only when the list has none. It is the same shared list object from
        // DetailsUtils, in one column, and change animations are turned off afterwards so that
        // updating a row does not cross-fade it.
        if (binding.episodesRv.getAdapter() == null) {
            binding.episodesRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

            int episodeColumnsCount = 1;

            binding.episodesRv.setAdapter(new EpisodesAdapterDetailsF(DetailsUtils.getEpisodesList(), accessibilityIDs,
                    this, false, scaleType, 1.763F, episodeColumnsCount, isDownload, binding.episodesRv));

            ((SimpleItemAnimator) binding.episodesRv.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        presenter = new ViewAllEpisodesPresenter(this, new CmsRepositoryImpl());

        // Tablets use the vertical background image and phones the horizontal one; without an
        // image, the root gets the configured colour, and Color.parseColor throws
        // IllegalArgumentException if that string cannot be parsed.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet)
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            else
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
        }
        else {
            binding.getRoot().setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Built on each resume from the loaded template, and every occurrence of each placeholder
        // is replaced; for example, "{{TVSHOW_TITLE}} - S{{SEASON_NUMBER}}" with show "Lost" and
        // season 2 gives "Lost - S2".
        String title = presenter.loadString(getString(R.string.all_episodes_title));
        title = title.replace("{{TVSHOW_TITLE}}", showName);
        title = title.replace("{{SEASON_TITLE}}", seasonName);
        title = title.replace("{{SEASON_NUMBER}}", seasonNumber);
        setTitle(title);
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * When the device is offline, the no-internet message replaces the server description; either
     * way, the toast is shown and the activity closes.
     */
    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String errorMsg = error.getDescription();

        if (!AppUtils.hasInternet()) {
            errorMsg = presenter.loadString(getString(R.string.no_internet));
        }

        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Reads the next-page URL step by step so that a missing pagination or URL block counts as no
     * next page.
     */
    @Override
    public void onLoadMore(EpisodesResponse response) {
        String nextUrl = null;
        if (response != null && response.getPagination() != null && response.getPagination().getUrl() != null) {
            nextUrl = response.getPagination().getUrl().getNext();
        }

        // If the next URL repeats the current one, it is treated as the last page; for example, a
        // current "p2" with a returned next of "p2" sets nextUrl to null, so later scroll requests
        // stop.
        if (nextUrl == null || nextUrl.equals(this.nextUrl)) {
            this.nextUrl = null;
        } else {
            this.nextUrl = nextUrl;
        }

        EpisodesAdapterDetailsF adapter = (EpisodesAdapterDetailsF) binding.episodesRv.getAdapter();

        // The offset is the row count before the append, so only the new rows are announced: with
        // 10 rows and 5 new ones, positions 10 to 14 are inserted.
        int offset = adapter.getItemCount();
        adapter.addItemsToVisible(response.getData());
        binding.episodesRv.getAdapter().notifyItemRangeInserted(offset, response.getData().size());
    }

    /**
     * Hands the selection back to the caller instead of opening details here; indexOf gives -1 if
     * the episode is not in the list.
     */
    @Override
    public void onClickEpisodeDetails(boolean isUserLoggedIn, List<Contents> episodes, int adapterPosition, Contents episode) {
        DetailsUtils.setEpisodesList(episodes);

        Intent data = new Intent();
        data.putExtra(ARG_SELECTED_EPISODE_INDEX, episodes.indexOf(episode));
        data.putExtra(ARG_NEXT_URL, nextUrl);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * These item callbacks are deliberately empty on this screen.
     */
    @Override
    public void onClickEpisodeDetails(List<Contents> episodes, int adapterPosition) {
    }

    @Override
    public void onPlayEpisodeItemClicked(List<Contents> assets, int assetPosition) {

    }

    @Override
    public void onShareEpisodeItemClicked(Contents asset) {

    }

    /**
     * The task is looked up by the episode id to decide between playing the stored file and
     * starting a new download.
     */
    @Override
    public void onDownloadEpisodeItemClicked(Contents asset) {
        DownloadTask task = DownloadManager.getInstance().getTaskForId(asset.getId());

        // A stored task whose state equals 3 is opened in the offline player by task id instead of
        // being downloaded again.
        if(task != null && task.getDownloadState() == 3){
            Intent videoActivity = OfflinePlayerActivity.createIntent(this);
            videoActivity.putExtra("ARG_TASK_ID",task.getId());
            startActivity(videoActivity);
        } else {
            // Otherwise, a thumbnail load starts, the asset is remembered for the popup, and the
            // permission check decides when the popup opens.
            getBitmapFromUrl(asset);
            assetToDownload = asset;
            requestPermissions();
        }
    }
    /**
     * Clears the previous bitmap first, then loads a resized image asynchronously through Picasso;
     * bitmap is set when the load succeeds and stays null if it fails.
     */
    private void getBitmapFromUrl(Contents asset){

        bitmap = null;
        String imageUrl = asset.getImage().getImageUrl();
        // A null or empty URL is replaced with non-empty text before it is resized and loaded.
        if( imageUrl == null || imageUrl.isEmpty())
            imageUrl = "not empty";

        Picasso.get().load(uk.brinerix.template.widgets.utils.ImageUtils.getResizeImageUrl(imageUrl,0, 450,"crop")).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap loadedImage, Picasso.LoadedFrom from) {
                bitmap = loadedImage;
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                bitmap = null;
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        });

    }

    /**
     * Only requests a page while a next URL exists, which is what ends paging after onLoadMore
     * clears it.
     */
    @Override
    public void loadMoreEpisodes() {
        if (nextUrl != null) {
            presenter.loadMoreEpisodes(nextUrl);
        }
    }

    @Override
    public void onVideoInfo(VideoInfoResponse response, Contents asset) {
        // Without a stream, there is nothing to download, so only an error toast is shown.
        if (response == null || response.getData() == null || response.getData().getStream() == null) {
            Toast.makeText(App.getInstance().getApplicationContext(), presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
            return;
        }

        // An existing task for this id is resumed rather than duplicated, and the rest of the
        // setup is skipped.
        DownloadTask savedTask = DownloadManager.getInstance().getTaskForId(asset.getId());
        if (savedTask != null) {
            DownloadManager.getInstance().resumeDownload(asset.getId());
            return;
        }
        VideoInfo videoInfo = response.getData().getStream();

        String videoPath = videoInfo.getUrl();

        // The content type is inferred from the URL path alone, because Uri.getPath leaves out the
        // query string.
        int videoContentType = DetailsUtils.inferContentType(Uri.parse(videoPath).getPath());

        int videoWidth = getResources().getInteger(R.integer.downloads_width);
        int videoHeight = getResources().getInteger(R.integer.downloads_height);

        // getExternalFilesDir returns null when external storage is unavailable, and the app's
        // internal files directory is used instead; each asset then gets its own subfolder named
        // by its id.
        File assetDirectory = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (assetDirectory == null)
            assetDirectory = getFilesDir();

        assetDirectory = new File(assetDirectory.getAbsolutePath() + "/" + asset.getId() + "/");

        if (!assetDirectory.exists())
            assetDirectory.mkdirs();

        String assetTitle = null;
        // Movies keep their own name, and any other type gets the episode template; for example,
        // "{{TVSHOW_TITLE}} S{{SEASON_NUMBER}}E{{EPISODE_NUMBER}}" for show "Lost", season 2,
        // episode 5 gives "Lost S2E5".
        if (asset.getType().equalsIgnoreCase("movies")) {
            assetTitle = asset.getName();
        } else {
            assetTitle = presenter.loadString(getString(R.string.downloaded_episode_title));
            assetTitle = assetTitle.replace("{{TVSHOW_TITLE}}", showName);
            assetTitle = assetTitle.replace("{{SEASON_NUMBER}}", asset.getSeasonNumber() + "");
            assetTitle = assetTitle.replace("{{EPISODE_NUMBER}}", asset.getEpisodeNumber() + "");
        }

        String serialNumberAndTitle = "";


        HashMap<String, String> licenseHeaders = null;
        // Any exception while reading the DRM chain, such as a stream without DRM data, leaves the
        // headers null for initializeDownload.
        try {
            licenseHeaders = new HashMap<>();
            String customData = videoInfo.getDrm().getData().getContentKey();
            licenseHeaders.put("customdata", customData);
        } catch (Exception e) {
            licenseHeaders = null;
        }

        String drmLicenseUrl = null;

        // The license server URL is read the same way and is null whenever any link of the DRM
        // chain is missing.
        try {
           drmLicenseUrl =  videoInfo.getDrm().getData().getDrmserverurl();
        } catch (Exception ex){
            drmLicenseUrl = null;
        }

        // The image specs are keyed by Contents, one entry for the episode and one for its series,
        // and both are looked up again inside the callback below.
        LinkedHashMap<Contents, List<ImageSpecsDownloader>> imageSpecs =
                ImageSpecsDownloader.buildImageSpecsDownloader(
                        this, asset, asset.getSeries());

        ImageSpecsDownloader firstSpec = ImageSpecsDownloader.getFirstImageSpecsDownloader(imageSpecs);
        DownloadTask savedAsset = DownloadManager.getInstance().getTaskForId(asset.getId());
         setDownloadTaskOnEpisodesAdapter(savedAsset);
        // Without any image spec, the download is never initialised.
        if(firstSpec == null)
            return;

        // the lambda below needs effectively final values
        final File downloadDirectory = assetDirectory;
        final String downloadTitle = assetTitle;
        final HashMap<String, String> downloadLicenseHeaders = licenseHeaders;
        final String downloadDrmLicenseUrl = drmLicenseUrl;

        // The download starts only in this callback, after the artwork bitmaps are fetched; any
        // spec missing for the asset or the series is passed on as a null bitmap.
        firstSpec.downloadTargetBitmaps(imageSpecs, () -> {

            List<ImageSpecsDownloader> specs = imageSpecs.get(asset);
            ImageSpecsDownloader.PosterImageSpecsDownloader assetPosterVerticalSpec =
                    ImageSpecsDownloader.getFirstPosterImageSpecsDownloader(specs);
            ImageSpecsDownloader.WideBannerImageSpecsDownloader assetWideBannerSpec =
                    ImageSpecsDownloader.getFirstWideBannerImageSpecsDownloader(specs);

            specs = imageSpecs.get(asset.getSeries());
            ImageSpecsDownloader.PosterImageSpecsDownloader seriesPosterVerticalSpec =
                    ImageSpecsDownloader.getFirstPosterImageSpecsDownloader(specs);
            ImageSpecsDownloader.WideBannerImageSpecsDownloader seriesWideBannerSpec =
                    ImageSpecsDownloader.getFirstWideBannerImageSpecsDownloader(specs);

            DownloadManager.getInstance().initializeDownload(asset.getId(), downloadDirectory, videoContentType,
                    videoPath, downloadDrmLicenseUrl, downloadLicenseHeaders, videoWidth, videoHeight,
                    downloadTitle, serialNumberAndTitle, asset.getDetailsDescription(),
                    assetPosterVerticalSpec != null ? assetPosterVerticalSpec.getTargetBitmap() : null,
                    assetWideBannerSpec != null ? assetWideBannerSpec.getTargetBitmap() : null,
                    seriesPosterVerticalSpec != null ? seriesPosterVerticalSpec.getTargetBitmap() : null,
                    seriesWideBannerSpec != null ? seriesWideBannerSpec.getTargetBitmap() : null,
                    ContentsAssetContainerFactory
                            .getContentsContainerFactoryInstance()
                            .createAssetContainerFromAsset(asset));

            // The newly created task is pushed into the adapter so the row reflects it.
            setDownloadTaskOnEpisodesAdapter(DownloadManager.getInstance().getTaskForId(asset.getId()));
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers empty arrays, which are ignored here.
        if (permissions.length == 0) return;
        switch (requestCode) {
            // Code 11 matches the request made in requestPermissions; only index 0 is checked
            // because only one permission is requested, and a denial leaves everything unchanged.
            case 11: {
                if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (!popupWindow.isShowing())
                        popupWindow = PopupUtils.showPopupDownload(this, this, presenter, assetToDownload);
                }
                break;
            }
        }
    }


    /**
     * When the permission is missing, the request is asynchronous and the popup opens from
     * onRequestPermissionsResult; when it is already granted, the popup opens at once, but only if
     * one is not already showing.
     */
    private void requestPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        } else {
            if (!popupWindow.isShowing())
                popupWindow = PopupUtils.showPopupDownload(this, this, presenter, assetToDownload);
        }
    }

    @Override
    public void onStartDownload(Contents asset) {
        // Asks the presenter for the stream info; onVideoInfo is the view callback that takes that
        // response and sets up the download.
        presenter.getVideoInfo(asset);
    }

    @Override
    public void onPauseDownload(Contents asset) {
        // Pausing is skipped when no task exists for this id.
        DownloadTask task = DownloadManager.getInstance().getTaskForId(asset.getId());
        if (task != null) {
            DownloadManager.getInstance().pauseDownload(asset.getId());
        }
    }

    @Override
    public void onResumeDownload(Contents asset) {
        // Resuming is likewise skipped when no task exists.
        DownloadTask task = DownloadManager.getInstance().getTaskForId(asset.getId());
        if (task != null) {
            DownloadManager.getInstance().resumeDownload(asset.getId());
        }
    }

    @Override
    public void onPopupDismiss() {
        // When the popup closes, the episode adapter's download listener is reset, provided the
        // list and its adapter are found.
        RecyclerView episodeRecyclerView = (RecyclerView) binding.getRoot().findViewById(com.dustx.R.id.episodes_rv);
        RecyclerView.Adapter<?> adapter = null;
        if (episodeRecyclerView != null)
            adapter = episodeRecyclerView.getAdapter();

        if (adapter != null && adapter instanceof EpisodesAdapterDetailsF)
            ((EpisodesAdapterDetailsF) adapter).resetDownloadsListener();
    }

    @Override
    public void onDownloadTaskUpdatedFromPopup(DownloadTask task) {
        setDownloadTaskOnEpisodesAdapter(task);
    }

    /**
     * Finds the episode list by id and passes the task, which may be null, to its adapter only if
     * that adapter is an EpisodesAdapterDetailsF.
     */
    private void setDownloadTaskOnEpisodesAdapter(DownloadTask task) {
        RecyclerView episodeRecyclerView = (RecyclerView) binding.getRoot().findViewById(com.dustx.R.id.episodes_rv);
        RecyclerView.Adapter<?> adapter = null;
        if (episodeRecyclerView != null)
            adapter = episodeRecyclerView.getAdapter();

        if (adapter != null && adapter instanceof EpisodesAdapterDetailsF)
            ((EpisodesAdapterDetailsF) adapter).setDownloadTask(task);
    }
}
