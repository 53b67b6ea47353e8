/*
 * Maps the JSON list of the account's sessions. Each entry carries an auth token, a name, a
 * last-used time and an optional image object holding a URL. The time is kept as the raw long from
 * the JSON, without conversion.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccountSessionsResponse {
    @SerializedName("data")
    protected List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("auth_token")
        protected String authToken;
        @SerializedName("name")
        protected String name;
        /**
         * Read into a long, so values beyond the int range parse without overflow. No conversion
         * is applied to the value.
         */
        @SerializedName("last_time_used")
        protected long lastTimeUsedMillisecs;
        @SerializedName("image")
        protected Image image;

        public String getAuthToken() {
            return authToken;
        }

        public String getName() {
            return name;
        }

        public long getLastTimeUsedMillisecs() {
            return lastTimeUsedMillisecs;
        }

        public Image getImage() {
            return image;
        }

        public static class Image {
            @SerializedName("url")
            protected String url;

            public String getUrl() {
                return url;
            }

        }

    }

}
