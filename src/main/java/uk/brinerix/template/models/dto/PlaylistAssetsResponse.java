/*
 * Reads one page of playlist items: the "data" array becomes Contents entries and "pagination"
 * describes the page.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class PlaylistAssetsResponse {
    @SerializedName("data")
    protected List<Contents> contents;
    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getContents() {
        return contents;
    }

    public Pagination getPagination() {
        return pagination;
    }

}
