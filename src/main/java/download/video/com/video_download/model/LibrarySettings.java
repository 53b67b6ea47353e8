/*
 * A plain holder of the three settings values, each with a getter and setter; it does no checks,
 * so any retry count, zero or negative included, is kept as given.
 */
package download.video.com.video_download.model;

/**
 * The library's settings, stored as the single row with id 1 of library_settings.
 */

public class LibrarySettings
{
    protected int id;
    protected boolean wifiOnlyDownload;
    protected int numberOfDownloadRetries;

    public int getId()
    {
        return id;
    }

    public void setId( int id )
    {
        this.id = id;
    }

    public boolean isWifiOnlyDownload()
    {
        return wifiOnlyDownload;
    }

    public void setWifiOnlyDownload( boolean wifiOnlyDownload )
    {
        this.wifiOnlyDownload = wifiOnlyDownload;
    }

    public int getNumberOfDownloadRetries()
    {
        return numberOfDownloadRetries;
    }

    public void setNumberOfDownloadRetries( int numberOfDownloadRetries )
    {
        this.numberOfDownloadRetries = numberOfDownloadRetries;
    }
}
