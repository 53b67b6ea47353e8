/*
 * Gson model that holds an image's url. The url can be null or empty, and the view models check
 * for both before loading it.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

public class Image {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
