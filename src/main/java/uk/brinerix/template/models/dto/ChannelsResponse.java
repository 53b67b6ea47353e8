/*
 * Gson shape of a channel list reply: a page of Contents under data, with pagination beside it at
 * the top level.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ChannelsResponse {
    @SerializedName("data")
    protected List<Contents> data;
    @SerializedName("pagination")
    protected Pagination pagination;

    public List<Contents> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

}
