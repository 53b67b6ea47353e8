/*
 * Converts an AssetContainer to and from a JSON string with Gson, and maps null to null in both
 * directions.
 */
package download.video.com.video_download.model.assetContainer;

import com.google.gson.Gson;

public class AssetContainerConverter
{
    public static AssetContainer fromString( String value )
    {
        if ( value == null )
        {
            return null;
        }
        return new Gson().fromJson( value, AssetContainer.class );
    }

    public static String toString( AssetContainer value )
    {
        return value == null ? null : new Gson().toJson( value );
    }
}
