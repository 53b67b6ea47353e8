/*
 * Gson-mapped switches, tagged @Parcel, saying for which kinds of content favourites are turned
 * on: movies, series, seasons, episodes, channels and events.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class EnabledFavorites {
    /**
     * Each flag is a JSON boolean under the plain kind name. A missing key leaves the primitive
     * false, so favourites for that kind count as off.
     */
    @SerializedName("movies")
    protected boolean moviesFavoritesActive;
    @SerializedName("series")
    protected boolean seriesFavoritesActive;
    @SerializedName("seasons")
    protected boolean seasonsFavoritesActive;
    @SerializedName("episodes")
    protected boolean episodesFavoritesActive;
    @SerializedName("channels")
    protected boolean channelFavoritesActive;
    @SerializedName("events")
    protected boolean eventFavoritesActive;

    public boolean isMoviesFavoritesActive() {
        return moviesFavoritesActive;
    }

    public boolean isSeriesFavoritesActive() {
        return seriesFavoritesActive;
    }

    public boolean isSeasonsFavoritesActive() {
        return seasonsFavoritesActive;
    }

    public boolean isEpisodesFavoritesActive() {
        return episodesFavoritesActive;
    }

    public boolean isChannelFavoritesActive() {
        return channelFavoritesActive;
    }

    public boolean isEventFavoritesActive() {
        return eventFavoritesActive;
    }

}
