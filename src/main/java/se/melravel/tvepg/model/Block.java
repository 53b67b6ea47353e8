/*
 * Gson model of a screen block whose JSON content array is read as its widgets.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Block {

    @SerializedName("content")
    private List<Widget> widgets;

    public List<Widget> getWidgets() {
        return widgets;
    }
}
