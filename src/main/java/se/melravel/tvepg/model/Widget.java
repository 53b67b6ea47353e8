/*
 * Gson model of a widget: its channel playlist and its layout. EPGMainViewModel replaces a missing
 * layout with a default Layout.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

public class Widget {

    @SerializedName("playlist")
    private Playlist playlist;

    @SerializedName("layout")
    private Layout layout;

    public Playlist getPlaylist() {
        return playlist;
    }

    public Layout getLayout() {
        return layout;
    }
}
