/*
 * Holds separate player layout settings for channels and movies, each only a "type" string. Both
 * the outer class and PlayerLayout can travel in a Parcel.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class PlayerLayouts {
    @SerializedName("channels")
    protected PlayerLayout channels;
    @SerializedName("movies")
    protected PlayerLayout movies;

    public PlayerLayout getChannels() {
        return channels;
    }

    public PlayerLayout getMovies() {
        return movies;
    }

    @Parcel
    public static class PlayerLayout {
        /**
         * Raw string from JSON; no values are checked here.
         */
        @SerializedName("type")
        protected String type;

        public String getType() {
            return type;
        }

    }

}
