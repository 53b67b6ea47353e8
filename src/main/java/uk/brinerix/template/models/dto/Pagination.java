/*
 * Holds the paging state from a JSON response: total size, page, limit and a Url with next and
 * previous links. Url also keeps a history of earlier next links, which can rewind to the first
 * page.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Pagination {
    @SerializedName("total_size")
    protected int totalSize;
    @SerializedName("page")
    protected int page;
    @SerializedName("limit")
    protected int limit;
    @SerializedName("url")
    protected Url url;

    public Pagination() {
    }

    /**
     * Shares the same Url object with the source, so changes to its links or history are seen
     * through both.
     */
    public Pagination(Pagination pagination) {
        this.url = pagination.url;
        this.page = pagination.page;
        this.limit = pagination.limit;
        this.totalSize = pagination.totalSize;
    }

    public Url getUrl() {
        return url;
    }

    public int getPage() {
        return page;
    }

    public int getLimit() {
        return limit;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    @Parcel
    public static class Url {

        @SerializedName("next")
        protected String next;
        @SerializedName("previous")
        protected String previous;
        /**
         * No SerializedName, so Gson matches it as "urlList". Starts as an empty list.
         */
        protected volatile List<String> urlList = new ArrayList<>();

        public Url() {
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }

        /**
         * Saves the current next, which may be null, then replaces it. With next A, adding B
         * leaves [A] and next B; adding C leaves [A, B] and next C.
         */
        public void addPaginationAndSetNext(String next) {
            urlList.add(this.next);

            setNext(next);
        }

        /**
         * Restores the first saved link and clears the history; from [A, B] it returns A. With no
         * history, next is left as it is.
         */
        public String resetPaginationAndGetNext() {
            if (urlList.size() > 0) {
                String next = urlList.get(0);
                urlList.clear();
                setNext(next);
            }

            return getNext();
        }
    }
}
