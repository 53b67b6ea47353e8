/*
 * Holds one video download's metadata and progress as a mutable bean: identity, source and license
 * URLs, file paths of artwork, state, progress, timestamps, retry count and license bytes. Every
 * field is a plain value set and read through public accessors, with no checks and no locking.
 * Artwork is kept as file paths and decoded to a Bitmap only when a getter asks for it.
 * newInstance copies a task field by field, and toString dumps the whole object as JSON through
 * Gson.
 */
package download.video.com.video_download.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.Gson;

import download.video.com.video_download.model.assetContainer.AssetContainer;

import java.util.HashMap;

/**
 * Class for storing download content data (download state, id, ...)
 */

public class DownloadTask
{
    // video id
    protected long id;
    /**
     * Duration is kept as text (seconds, per the download API), so any arithmetic on it needs the
     * caller to parse it first.
     */
    protected String videoTitle, videoDuration, videoDescription;
    protected String videoUrl;
    protected String videoUri;
    /**
     * These four artwork fields hold file paths, not images; the matching Bitmap getters decode
     * these paths with BitmapFactory.decodeFile.
     */
    protected String videoPosterUri;
    protected String videoWideBannerUri;
    protected String videoPosterSeriesUri;
    protected String videoWideBannerSeriesUri;
    /**
     * setDownloadState stores any int without checking it; a new task starts at 0.
     */
    protected int downloadState;
    // Download Content saved absolute path
    protected String downloadDir;

    /**
     * Progress is stored as a String, not a number, so it starts as null and must be parsed before
     * any numeric comparison.
     */
    protected String downloadPercentage;
    protected int videoType;
    protected String videoLicenseUrl;
    protected String videoPid;

    /**
     * Both start at 0 on a fresh task; setVideoResolution writes the pair together.
     */
    protected int videoWidth;
    protected int videoHeight;
    // key request
    protected byte[] videoLicense;

    /**
     * Optional HTTP headers passed in with a download; the setter stores the caller's map
     * reference as given.
     */
    protected HashMap< String, String > optionalKeyRequestParameters;

    /**
     * Both timestamps are held as preformatted strings rather than epoch numbers.
     */
    protected String downloadStartTimestamp;
    protected String downloadCompleteTimestamp;

    /**
     * Retries already used by this task; starts at 0 and changes only through its setter.
     */
    protected int numberOfConsumedRetries;

    /**
     * Estimated download time, in milliseconds according to the download API's
     * getEstimatedTimeForDownload.
     */
    protected long estimatedTimeForDownload;

    /**
     * Playback bookmark set through the API's setTaskBookmark; stays 0 until set.
     */
    protected long bookmark;

    /**
     * Expiry time in milliseconds, as passed to the API's setTaskExpireDateTimestamp; stays 0
     * until set.
     */
    protected long expireDateTimestamp;

    /**
     * Class name and asset string carried with the task; AssetContainerConverter turns it to and
     * from JSON.
     */
    protected AssetContainer assetContainer;

    /**
     * Builds a new task by copying the listed fields of the given one. Primitives and strings come
     * out independent, but videoLicense, optionalKeyRequestParameters and assetContainer are
     * copied by reference, so editing the license array, the header map or the container through
     * either task changes both. A field is carried over only if it is assigned here, and a null
     * argument throws NullPointerException on the first read.
     */
    public static DownloadTask newInstance( DownloadTask downloadTaskDeepCopy )
    {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.id = downloadTaskDeepCopy.id;
        downloadTask.videoTitle = downloadTaskDeepCopy.videoTitle;
        downloadTask.videoDuration = downloadTaskDeepCopy.videoDuration;
        downloadTask.videoDescription = downloadTaskDeepCopy.videoDescription;
        downloadTask.videoPosterUri = downloadTaskDeepCopy.videoPosterUri;
        downloadTask.videoWideBannerUri = downloadTaskDeepCopy.videoWideBannerUri;
        downloadTask.videoPosterSeriesUri = downloadTaskDeepCopy.videoPosterSeriesUri;
        downloadTask.videoWideBannerSeriesUri = downloadTaskDeepCopy.videoWideBannerSeriesUri;
        downloadTask.downloadState = downloadTaskDeepCopy.downloadState;
        downloadTask.downloadPercentage = downloadTaskDeepCopy.downloadPercentage;
        downloadTask.downloadDir = downloadTaskDeepCopy.downloadDir;
        downloadTask.videoType = downloadTaskDeepCopy.videoType;

        downloadTask.videoUrl = downloadTaskDeepCopy.videoUrl;
        downloadTask.videoUri = downloadTaskDeepCopy.videoUri;

        downloadTask.videoLicenseUrl = downloadTaskDeepCopy.videoLicenseUrl;

        downloadTask.videoPid = downloadTaskDeepCopy.videoPid;
        downloadTask.videoWidth = downloadTaskDeepCopy.videoWidth;
        downloadTask.videoHeight = downloadTaskDeepCopy.videoHeight;
        downloadTask.videoLicense = downloadTaskDeepCopy.videoLicense;

        downloadTask.numberOfConsumedRetries = downloadTaskDeepCopy.numberOfConsumedRetries;

        downloadTask.downloadStartTimestamp = downloadTaskDeepCopy.downloadStartTimestamp;
        downloadTask.downloadCompleteTimestamp = downloadTaskDeepCopy.downloadCompleteTimestamp;
        downloadTask.estimatedTimeForDownload = downloadTaskDeepCopy.estimatedTimeForDownload;
        downloadTask.bookmark = downloadTaskDeepCopy.bookmark;
        downloadTask.optionalKeyRequestParameters = downloadTaskDeepCopy.optionalKeyRequestParameters;
        downloadTask.assetContainer = downloadTaskDeepCopy.assetContainer;
        return downloadTask;
    }

    /**
     * Serializes every non-transient field, including the license bytes as a numeric array and the
     * nested map and container, building a new Gson on each call.
     */
    @Override
    public String toString()
    {
        return new Gson().toJson( this );
    }

    /**
     * Leaves every field at its Java default (null references, 0 numbers); newInstance starts from
     * this state.
     */
    public DownloadTask()
    {
    }

    public long getId()
    {
        return id;
    }

    public void setId( long id )
    {
        this.id = id;
    }

    public String getVideoUrl()
    {
        return videoUrl;
    }

    public void setVideoUrl( String videoUrl )
    {
        this.videoUrl = videoUrl;
    }

    public String getVideoPosterUri()
    {
        return videoPosterUri;
    }

    public void setVideoPosterUri( String videoPosterUri )
    {
        this.videoPosterUri = videoPosterUri;
    }

    public String getVideoWideBannerUri()
    {
        return videoWideBannerUri;
    }

    public void setVideoWideBannerUri( String videoWideBannerUri )
    {
        this.videoWideBannerUri = videoWideBannerUri;
    }

    /**
     * Decodes the file at videoPosterUri on every call with no caching, so each call allocates a
     * new Bitmap; decodeFile returns null when the file cannot be decoded.
     */
    public Bitmap getVideoPoster()
    {
        return BitmapFactory.decodeFile( videoPosterUri );
    }

    public Bitmap getVideoWideBanner()
    {
        return BitmapFactory.decodeFile( videoWideBannerUri );
    }

    public String getVideoPosterSeriesUri()
    {
        return videoPosterSeriesUri;
    }

    public void setVideoPosterSeriesUri( String videoPosterSeriesUri )
    {
        this.videoPosterSeriesUri = videoPosterSeriesUri;
    }

    public String getVideoWideBannerSeriesUri()
    {
        return videoWideBannerSeriesUri;
    }

    public void setVideoWideBannerSeriesUri( String videoWideBannerSeriesUri )
    {
        this.videoWideBannerSeriesUri = videoWideBannerSeriesUri;
    }

    /**
     * The series poster and series banner are decoded on demand in the same way; the download API
     * marks both as nullable.
     */
    public Bitmap getVideoPosterSeries()
    {
        return BitmapFactory.decodeFile( videoPosterSeriesUri );
    }

    public Bitmap getVideoWideBannerSeries()
    {
        return BitmapFactory.decodeFile( videoWideBannerSeriesUri );
    }

    public String getVideoTitle()
    {
        return videoTitle;
    }

    public void setVideoTitle( String videoTitle )
    {
        this.videoTitle = videoTitle;
    }

    public String getVideoDescription()
    {
        return videoDescription;
    }

    public void setVideoDescription( String videoDescription )
    {
        this.videoDescription = videoDescription;
    }

    public String getVideoDuration()
    {
        return videoDuration;
    }

    public void setVideoDuration( String videoDuration )
    {
        this.videoDuration = videoDuration;
    }

    public int getDownloadState()
    {
        return downloadState;
    }

    public void setDownloadState( int downloadState )
    {
        this.downloadState = downloadState;
    }

    public String getDownloadStartTimestamp()
    {
        return downloadStartTimestamp;
    }

    public void setDownloadStartTimestamp( String downloadStartTimestamp )
    {
        this.downloadStartTimestamp = downloadStartTimestamp;
    }

    public String getDownloadCompleteTimestamp()
    {
        return downloadCompleteTimestamp;
    }

    public void setDownloadCompleteTimestamp( String downloadCompleteTimestamp )
    {
        this.downloadCompleteTimestamp = downloadCompleteTimestamp;
    }

    public String getDownloadPercentage()
    {
        return downloadPercentage;
    }

    public void setDownloadPercentage( String downloadPercentage )
    {
        this.downloadPercentage = downloadPercentage;
    }

    public String getDownloadDir()
    {
        return downloadDir;
    }

    public void setDownloadDir( String downloadDir )
    {
        this.downloadDir = downloadDir;
    }

    public int getVideoType()
    {
        return videoType;
    }

    public void setVideoType( int videoType )
    {
        this.videoType = videoType;
    }

    public String getVideoLicenseUrl()
    {
        return videoLicenseUrl;
    }

    public void setVideoLicenseUrl( String videoLicenseUrl )
    {
        this.videoLicenseUrl = videoLicenseUrl;
    }

    public String getVideoPid()
    {
        return videoPid;
    }

    public void setVideoPid( String videoPid )
    {
        this.videoPid = videoPid;
    }

    public String getVideoUri()
    {
        return videoUri;
    }

    public void setVideoUri( String videoUri )
    {
        this.videoUri = videoUri;
    }

    public int getVideoWidth()
    {
        return videoWidth;
    }

    public int getVideoHeight()
    {
        return videoHeight;
    }

    /**
     * Writes width and then height through their setters, checking neither value.
     */
    public void setVideoResolution( int videoWidth, int videoHeight )
    {
        setVideoWidth( videoWidth );
        setVideoHeight( videoHeight );
    }

    public void setVideoWidth( int videoWidth )
    {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight( int videoHeight )
    {
        this.videoHeight = videoHeight;
    }

    /**
     * Returns the stored array itself, so changing its bytes changes this task's license;
     * setVideoLicense likewise keeps the caller's array.
     */
    public byte[] getVideoLicense()
    {
        return videoLicense;
    }

    public void setVideoLicense( byte[] videoLicense )
    {
        this.videoLicense = videoLicense;
    }

    public int getNumberOfConsumedRetries()
    {
        return numberOfConsumedRetries;
    }

    public void setNumberOfConsumedRetries( int numberOfConsumedRetries )
    {
        this.numberOfConsumedRetries = numberOfConsumedRetries;
    }

    public long getEstimatedTimeForDownload()
    {
        return estimatedTimeForDownload;
    }

    public void setEstimatedTimeForDownload( long estimatedTimeForDownload )
    {
        this.estimatedTimeForDownload = estimatedTimeForDownload;
    }

    public long getBookmark()
    {
        return bookmark;
    }

    public void setBookmark( long bookmark )
    {
        this.bookmark = bookmark;
    }

    public long getExpireDateTimestamp()
    {
        return expireDateTimestamp;
    }

    public void setExpireDateTimestamp( long expireDateTimestamp )
    {
        this.expireDateTimestamp = expireDateTimestamp;
    }

    public HashMap< String, String > getOptionalKeyRequestParameters()
    {
        return optionalKeyRequestParameters;
    }

    public void setOptionalKeyRequestParameters( HashMap< String, String > optionalKeyRequestParameters )
    {
        this.optionalKeyRequestParameters = optionalKeyRequestParameters;
    }

    public AssetContainer getAssetContainer()
    {
        return assetContainer;
    }

    public void setAssetContainer( AssetContainer assetContainer )
    {
        this.assetContainer = assetContainer;
    }
}
