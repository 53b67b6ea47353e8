package download.video.com.video_download.main;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.model.DownloadTask;
import download.video.com.video_download.model.assetContainer.AssetContainer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * All available APIs for video downloading
 *
 */
public interface DownloadManagerInterface
{
    /**
     * Initialize all necessary components
     *
     * @param context Application context
     */
    void init( Context context );

    /**
     * Put the video task into the download queue and begin downloading.
     * It's possible to initialize a download with custom URI request headers
     * using the unique ID that you will assign to the DownloadContent
     *
     * @param contentId
     * @param savedDownloadFolder
     * @param videoType
     * @param videoUrl
     * @param licenseServerUrl
     * @param optionalKeyRequestParameters A set of optional HTTP headers that shall we added to later net requests.
     * @param width                        if -1 then quality will be auto selected
     * @param height                       if -1 then quality will be auto selected
     * @param videoTitle
     * @param videoDuration                seconds
     * @param videoDescription
     * @param videoPoster
     * @param videoWideBanner
     * @param videoPosterSeries            nullable
     * @param videoWideBannerSeries        nullable
     * @param videoAssetContainer
     */
    boolean initializeDownload( final long contentId, final File savedDownloadFolder, final int videoType,
                                final String videoUrl, final String licenseServerUrl, final HashMap< String, String > optionalKeyRequestParameters,
                                final int width, final int height,
                                final String videoTitle, final String videoDuration, final String videoDescription,
                                final Bitmap videoPoster, final Bitmap videoWideBanner,
                                final Bitmap videoPosterSeries, final Bitmap videoWideBannerSeries, AssetContainer videoAssetContainer );

    /**
     * Put the video task into the download queue and begin downloading.
     * A unique ID will automatically be assigned to the DownloadContent.
     *
     * @param savedDownloadFolder
     * @param videoType
     * @param videoUrl
     * @param licenseServerUrl
     * @param videoPid
     * @param videoWidth          if -1 then quality will be auto selected
     * @param videoHeight         if -1 then quality will be auto selected
     * @param videoTitle
     * @param videoDuration       seconds
     * @param videoDescription
     * @param videoPoster
     * @param videoWideBanner
     * @param videoPosterSeries
     * @param videoWideBannerSeries
     * @param videoAssetContainer
     */
    long initializeDownload( File savedDownloadFolder, int videoType,
                             String videoUrl, String licenseServerUrl, String videoPid,
                             int videoWidth, int videoHeight, String videoTitle, String videoDuration, String videoDescription,
                             Bitmap videoPoster, Bitmap videoWideBanner,
                             Bitmap videoPosterSeries, Bitmap videoWideBannerSeries, AssetContainer videoAssetContainer );

    /**
     * Put the video task into the download queue and begin downloading
     * using the unique ID that you will assign to the DownloadTask
     *
     * @param contentId
     * @param savedDownloadFolder
     * @param videoType
     * @param videoUrl
     * @param licenseServerUrl
     * @param videoPid
     * @param videoWidth          if -1 then quality will be auto selected
     * @param videoHeight         if -1 then quality will be auto selected
     * @param videoTitle
     * @param videoDuration       seconds
     * @param videoDescription
     * @param videoPoster
     * @param videoWideBanner
     * @param videoPosterSeries
     * @param videoWideBannerSeries
     * @param videoAssetContainer
     */
    boolean initializeDownload( final long contentId, final File savedDownloadFolder, final int videoType,
                                final String videoUrl, final String licenseServerUrl, final String videoPid,
                                final int videoWidth, final int videoHeight,
                                final String videoTitle, final String videoDuration, final String videoDescription,
                                final Bitmap videoPoster, final Bitmap videoWideBanner,
                                final Bitmap videoPosterSeries, final Bitmap videoWideBannerSeries, AssetContainer videoAssetContainer );

    /**
     * Setter for a new DownloaderListener for all the callbacks
     *
     * @param downloadListener
     */
    void setDownloadListener( DownloadContract.Results downloadListener );

    /**
     * Add a new listener for broadcast callback
     *
     * @param context
     * @param receiverClass
     */
    void addDownloadListener( Context context, DownloadContract.Results receiverClass );

    /**
     * Resume all downloader request
     */
    void resumeAllDownloads();

    /**
     * Pause all downloader request
     */
    void pauseAllDownloads();

    /**
     * If Download is in progress
     */
    boolean isDownloading();

    /**
     * Pause a specific downloadContent
     *
     * @param contentId
     */
    void pauseDownload( long contentId );

    /**
     * Resume a specific downloadContent
     *
     * @param contentId
     */
    void resumeDownload( long contentId );

    /**
     * Cancel a specific downloadContent
     *
     * @param contentId
     * @param deleteData If true the partial or completed downloaded data will be deleted as well
     */
    void cancelDownload( long contentId, boolean deleteData );

    /**
     * Cancel all downloads
     *
     * @param deleteData If true the partial or completed downloaded data will be deleted as well
     */
    void cancelAllDownloads( boolean deleteData );

    /**
     * @param contentId
     * @return DownloadContent
     */
    DownloadTask getTaskForId( long contentId );

    /**
     * @param contentId
     * @return if hasDownloadForId associated with contentId
     */
    boolean hasDownloadForId( long contentId );

    /**
     * @param contentId
     * @return video playback url
     */
    String getVideoPlaybackUrl( long contentId );

    /**
     * @param contentId
     * @return download percentage
     */
    double getDownloadPercentage( long contentId );

    /**
     * @param contentId
     * @param state
     */
    void setDownloadTaskStateListener( LifecycleOwner lifecycleOwner, long contentId, DownloadContract.DownloadTaskStateListener state );

    /**
     * @param contentId
     * @return the download state for the specific {contentId}
     */
    int getDownloadTaskState( long contentId );

    /**
     * @param contentId
     * @return the download start timestamp associated with ID {contentId} in string format
     */
    String getTaskDownloadStartTimestamp( long contentId );

    /**
     * @param contentId
     * @return the download complete timestamp associated with ID {contentId} in string format
     */
    String getTaskDownloadCompleteTimestamp( long contentId );

    /**
     * @param contentId
     * @return the estimated time for download {contentId} in milliseconds.
     */
    long getEstimatedTimeForDownload( long contentId );

    /**
     * Set the downloaded content timestamp bookmark
     *
     * @param contentId
     * @param bookmark
     */
    void setTaskBookmark( long contentId, long bookmark );

    /**
     * Set the downloaded content expire date timestamp
     *
     * @param contentId
     * @param timestampInMilliseconds
     */
    void setTaskExpireDateTimestamp( long contentId, long timestampInMilliseconds );

    /**
     * @param contentId
     * @return the downloaded content license bytes
     */
    byte[] getLicence( long contentId );

    /**
     * Set download content result by ID
     *
     * @param licence as a byte array
     */
    void setLicence( long contentId, byte[] licence );

    /**
     * @return WIFI only download state
     */
    boolean getWifiOnlyDownloadState();

    /**
     * @param enable = flag that enabled or disables WIFI only download functionality
     */
    void enableWifiOnlyDownload( boolean enable );

    /**
     * @param numberOfDownloadRetries
     */
    void setNumberOfDownloadRetries( int numberOfDownloadRetries );

    /**
     * @return current number of download retries pre-set by library user
     */
    int getNumberOfDownloadRetries();

    /**
     * Renew all downloaded content licences
     */
    void renewLicences();

    /**
     * Retrieve all download tasks
     */
    List< DownloadTask > getAllDownloadTasks();
}
