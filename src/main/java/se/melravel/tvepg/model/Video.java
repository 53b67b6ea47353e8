/*
 * Gson model of a channel's video, holding a streams object with a string id.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

public class Video {

    @SerializedName("streams")
    private Streams streams;

    public Streams getStreams() {
        return streams;
    }

    public static class Streams {

        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
