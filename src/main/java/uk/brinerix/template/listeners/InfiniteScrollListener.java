package uk.brinerix.template.listeners;

/**
 * Paging of scrolling lists.
 */
public class InfiniteScrollListener {

    /**
     * Asked for the next page when a list reaches its end.
     */
    public interface OnLoadMoreListener {
        void loadMore();
    }
}
