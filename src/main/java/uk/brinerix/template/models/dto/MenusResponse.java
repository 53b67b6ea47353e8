/*
 * Maps a JSON "data" array of menus, each with a numeric id, a name and an orientation string.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MenusResponse {
    @SerializedName("data")
    protected List<Menu> data;

    public List<Menu> getData() {
        return data;
    }

    public static class Menu {
        /**
         * Reads as 0 when the key is absent.
         */
        @SerializedName("id")
        protected int id;
        @SerializedName("name")
        protected String name;
        /**
         * Kept as the raw string from JSON; no values are checked here.
         */
        @SerializedName("orientation")
        protected String orientation;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOrientation() {
            return orientation;
        }

    }

}
