/*
 * Wraps Android logging and simple UI messages under the single tag LibraryConstants.LIBRARY_NAME,
 * and prefixes each message with the caller's class name. Debug, info and warning lines are
 * written only when DEVELOPMENT_MODE is true, which the constant sets to false, while errors are
 * always logged.
 */
package download.video.com.video_download.util;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Log util functions
 *
 */

public class LogUtil
{
    public static final boolean enableToast = true;

    public static void debug( String className, String msg )
    {
        if ( LibraryConstants.DEVELOPMENT_MODE )
        {
            Log.d( LibraryConstants.LIBRARY_NAME, className + " , " + msg );
        }
    }

    public static void info( String className, String msg )
    {
        if ( LibraryConstants.DEVELOPMENT_MODE )
        {
            Log.i( LibraryConstants.LIBRARY_NAME, className + " , " + msg );
        }
    }

    public static void warning( String className, String msg )
    {
        if ( LibraryConstants.DEVELOPMENT_MODE )
        {
            Log.w( LibraryConstants.LIBRARY_NAME, className + " , " + msg );
        }
    }

    public static void error( String className, String msg )
    {
        Log.e( LibraryConstants.LIBRARY_NAME, className + " , " + msg );
    }

    /**
     * Writes five separate error lines for one exception (its string, stack trace, cause, message
     * and toString), so log filters see them as distinct entries.
     */
    public static void error( String className, Exception e )
    {
        error( className, "Exception : " + e );
        error( className, "StackTrace : " + Log.getStackTraceString( e ) );
        error( className, "Cause : " + e.getCause() );
        error( className, "Message : " + e.getMessage() );
        error( className, "exception.toString : " + e.toString() );
    }

    /**
     * With enableToast fixed at true, only the toast branch is taken; Toast.makeText must be
     * called on a thread with a Looper, usually the main thread.
     */
    public static void showToast( Context context, String message )
    {
        if ( enableToast )
        {
            Toast.makeText( context, message, Toast.LENGTH_SHORT ).show();
        }
        else
        {
            error( "UnExpectedUIElement", message );
        }
    }

    public static void showSnackbar( View rootView, String errorMessage )
    {
        if ( enableToast )
        {
            Snackbar.make( rootView, errorMessage, Snackbar.LENGTH_LONG ).show();
        }
    }

}
