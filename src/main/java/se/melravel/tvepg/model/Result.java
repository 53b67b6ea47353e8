/*
 * Gson root of a guide response: a data object that holds the screen.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("data")
    private Screen data;

    public Screen getData() {
        return data;
    }
}
