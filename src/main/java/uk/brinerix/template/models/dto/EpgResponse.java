/*
 * Gson shape of a programme guide reply: under data, a list of Blocks and the pagination for it.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class EpgResponse {
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("blocks")
        protected List<Blocks> blocks;
        /**
         * Pagination sits inside data here, unlike ChannelsResponse, where it is a sibling of
         * data.
         */
        @SerializedName("pagination")
        protected Pagination pagination;

        public List<Blocks> getBlocks() {
            return blocks;
        }

        public Pagination getPagination() {
            return pagination;
        }

    }

}
