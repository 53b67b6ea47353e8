/*
 * Gson model of one page of a playlist: its channels, plus pagination whose url.next links to the
 * following page when there is one. setPagination lets a caller replace that pagination.
 */
package se.melravel.tvepg.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Playlist {

    @SerializedName("contents")
    private List<Content> contents = new ArrayList<>();

    @SerializedName("pagination")
    private Pagination pagination;

    public List<Content> getContents() {
        return contents;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

    public static class Pagination {

        @SerializedName("url")
        private Url url;

        public Url getUrl() {
            return url;
        }
    }

    /**
     * next is null when the response gives no following page.
     */
    public static class Url {

        @SerializedName("next")
        private String next;

        public String getNext() {
            return next;
        }
    }
}
