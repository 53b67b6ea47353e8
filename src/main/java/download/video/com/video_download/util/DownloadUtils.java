package download.video.com.video_download.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.StatFs;

import download.video.com.video_download.exception.VideoException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

/**
 * Download-related utility methods.
 */

public class DownloadUtils
{
    private static final String className = DownloadUtils.class.getSimpleName();

    /**
     * Sends a HEAD request and returns the Content-Length header. getContentLength gives -1 when
     * the length is missing or beyond int range, and both cases become 0.
     */
    private static long getContentLength( URL url, boolean getRawSize ) throws VideoException
    {
        HttpURLConnection conn;
        try
        {
            conn = ( HttpURLConnection ) url.openConnection();
        }
        catch ( IOException e )
        {
            throw new VideoException( 1, e );
        }
        try
        {
            conn.setRequestMethod( "HEAD" );
        }
        catch ( ProtocolException e )
        {
            throw new VideoException( 3, e );
        }

        if ( getRawSize )
        {
            // Asking for identity encoding makes the reported length the uncompressed byte count,
            // not a compressed one.
            conn.setRequestProperty( "Accept-Encoding", "identity" ); // disable gzip
        }

        // content length, 0 if unknown
        long contentLength = conn.getContentLength();
        conn.disconnect();
        // Reading the length is what opens the connection. A truly empty body also returns 0, so 0
        // cannot be told apart from unknown.
        return ( contentLength < 0 ) ? 0 : contentLength;
    }

    public static long getTransferSize( URL url ) throws VideoException
    {
        return getContentLength( url, false);
    }

    public static long getRawSize( URL url ) throws VideoException
    {
        return getContentLength( url, true);
    }

    public static long getRawSize( android.net.Uri url ) throws VideoException
    {
        try
        {
            // The Uri goes through java.net.URL, so a scheme that URL does not support raises
            // MalformedURLException.
            return getRawSize( new URL( url.toString() ) );
        }
        catch ( MalformedURLException e )
        {
            throw new VideoException( 7, e );
        }
    }

    /**
     * Gets the path portion of an url without the last path segment or filename.
     *
     * @param fullUrl an url
     * @return the path portion of the url without the last path segment
     */
    public static String getBasePath( String fullUrl )
    {
        return fullUrl.substring( 0, fullUrl.lastIndexOf( "/" ) + 1 );
    }

    /**
     * Gets the last path segment or filename of an url
     *
     * @param fullUrl an url
     * @return the last path segment or filename
     */
    public static String getLastPathSegment( String fullUrl )
    {
        Uri uri = Uri.parse( fullUrl );
        return uri.getLastPathSegment();
    }

    /**
     * Checks whether the device currently has a Wifi connection but does not check for Internet connectivity.
     *
     * @param context the current context
     * @return true if there is a Wifi connection, false otherwise
     */
    public static boolean isWifiConnected( Context context )
    {
        boolean status = false;
        ConnectivityManager connMan = ( ConnectivityManager ) context.getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo networkInfo = connMan.getActiveNetworkInfo();
        if ( networkInfo != null )
        {
            // A Wifi link that is still connecting counts as connected. Mobile or other network
            // types return false, and so does having no active network.
            if ( networkInfo.getType() == ConnectivityManager.TYPE_WIFI && networkInfo.isConnectedOrConnecting() )
            {
                status = true;
            }
        }
        return status;
    }

    /**
     * Provides the amount of available storage (in bytes) in the specified path
     *
     * @param filePath
     * @return available storage in bytes
     */
    public static long getAvailableStorageInBytes( String filePath )
    {
        LogUtil.debug( className, "filePath: " + filePath );

        StatFs stat = new StatFs( filePath );
        // Example: 4096-byte blocks with 1000 of them available give 4,096,000 bytes. An invalid
        // path makes StatFs throw IllegalArgumentException.
        long bytesAvailable = ( long ) stat.getBlockSizeLong() * ( long ) stat.getAvailableBlocksLong();

        LogUtil.debug( className, "Available bytes in the device: " + bytesAvailable );

        return ( bytesAvailable );
    }

    /**
     * Delete folder recursively
     *
     * @param fileOrDirectory
     */
    public static void deleteRecursive( File fileOrDirectory )
    {
        // Children are removed first because File.delete fails on a non-empty directory. Failed
        // deletes are ignored, so some entries may remain.
        if ( fileOrDirectory.isDirectory() )
        {
            File[] children = fileOrDirectory.listFiles();
            // listFiles() returns null on an I/O error
            if ( children != null )
            {
                for ( File child : children )
                {
                    deleteRecursive( child );
                }
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * On an IOException the error is logged and the buffer already allocated is returned. A
     * missing file has length 0, so it yields an empty array.
     */
    public static byte[] readFileContent( File f )
    {
        byte[] b = null;
        try
        {
            int size = ( int ) f.length();
            b = new byte[size];
            FileInputStream in = new FileInputStream( f );
            try
            {
                in.read( b, 0, size );
            }
            finally
            {
                in.close();
            }
        }
        catch ( IOException e )
        {
            LogUtil.error( className, e );
        }
        return b;
    }

    /**
     * Pick the variant with a resolution closest to the parameters to this function
     *
     * @param availableVariants the list of variants available
     * @param width             the width to match
     * @param height            the height to match
     * @param extractor         the extractor to use to pull resolution out of the variant
     * @param <T>               The type of the variant
     * @return the variant with resolution closest
     */
    public static <T> T pickVariantWithNearestResolution( final List< T > availableVariants,
                                                         int width, int height,
                                                         ResolutionExtractor< T > extractor )
    {
        // Distance is Euclidean over width and height, and on a tie the earlier variant is kept.
        // For 1280x720, 854x480 (about 489) beats 1920x1080 (about 734). An empty list gives null.
        if ( availableVariants.isEmpty() )
        {
            return null;
        }
        double distance = Double.MAX_VALUE;
        T closestVariant = availableVariants.get( 0 );
        for ( T variant : availableVariants )
        {
            int vWidth = extractor.getWidth( variant );
            int vHeight = extractor.getHeight( variant );
            double newDistance = Math.sqrt( Math.pow( vWidth - width, 2 ) + Math.pow( vHeight - height, 2 ) );
            if ( newDistance < distance )
            {
                distance = newDistance;
                closestVariant = variant;
            }
        }
        return closestVariant;
    }

    /**
     * This lets the picker read a resolution from any variant type without knowing its class.
     */
    public interface ResolutionExtractor< T >
    {
        int getWidth( T variant );

        int getHeight( T variant );
    }
}
