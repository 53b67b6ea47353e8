/*
 * Gson model of a screen's data as a list of blocks. The guide reads the first widget of the first
 * block.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Screen {

    @SerializedName("blocks")
    private List<Block> blocks;

    public List<Block> getBlocks() {
        return blocks;
    }
}
