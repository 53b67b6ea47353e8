/*
 * Converts a String-to-String HashMap to and from JSON with Gson; the TypeToken subclass carries
 * the generic type so that parsing yields that map type.
 */
package download.video.com.video_download.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class MyTypeConverters
{
    public static HashMap< String, String > fromString( String value )
    {
        Type listType = new TypeToken< HashMap< String, String > >()
        {}.getType();

        return new Gson().fromJson( value, listType );
    }

    public static String fromStringMap( HashMap< String, String > map )
    {
        return new Gson().toJson( map );
    }
}
