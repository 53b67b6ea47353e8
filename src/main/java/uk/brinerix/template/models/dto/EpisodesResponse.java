/*
 * Gson shape of an episode page: Contents plus pagination.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import uk.brinerix.template.utils.ListUtils;

public class EpisodesResponse {
    @SerializedName("data")
    protected List<Contents> data;
    @SerializedName("pagination")
    protected Pagination pagination;

    public Contents getEpisodeByIdOrFirst(int episodeId) {
        Contents episode = ListUtils.findFirstOrNull(data, item -> item.getId() == episodeId);
        // With no match, a non-empty list yields its first element and an empty or null list
        // yields null. For example, ids 5, 7, 9 asked for 3 give 5, and asked for 7 give 7.
        return episode != null || data == null || data.isEmpty() ? episode : data.get(0);
    }
    
    public List<Contents> getData() {
        return data;
    }

    public Pagination getPagination() {
        return pagination;
    }

}
