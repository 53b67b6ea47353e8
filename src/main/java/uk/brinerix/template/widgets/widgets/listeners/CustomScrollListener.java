package uk.brinerix.template.widgets.widgets.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for more items when the list is scrolled to its last item, once per load: the owner clears
 * the loading flag when the page arrives, and turns loading off when there are no more pages.
 */
public class CustomScrollListener extends RecyclerView.OnScrollListener {
    private final OnLoadMoreListener onLoadMoreListener;
    private boolean isLoadingMore;
    private boolean canLoadMore = true;

    public CustomScrollListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!canLoadMore || isLoadingMore || onLoadMoreListener == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // The last item must show on screen, not only within the list: a list laid out whole
            // inside another scrolling list holds all its items, shown or not.
            View last = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
            if (last != null && last.getGlobalVisibleRect(new Rect())) {
                isLoadingMore = true;
                onLoadMoreListener.loadMore();
            }
        }
    }

    public void setIsLoadingMore(boolean isLoadingMore) {
        this.isLoadingMore = isLoadingMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public interface OnLoadMoreListener {
        void loadMore();
    }
}
