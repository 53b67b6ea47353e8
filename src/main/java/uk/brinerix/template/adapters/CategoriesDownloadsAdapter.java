/*
 * Shows one row per download category, and each row holds its own vertical list of downloads
 * through a nested DownloadsAdapter. The child adapter is rebuilt on each bind over that
 * category's download list and sends clicks to the listener given here.
 * notifyItemChangedOnChildAdapter lets callers redraw one download inside a shown category.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemCategoryDownloadBinding;
import uk.brinerix.template.models.custom.CategoryContentsDownloadTask;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * The categories of the downloads screen, each with its heading and its downloads.
 */
public class CategoriesDownloadsAdapter extends RecyclerView.Adapter<CategoriesDownloadsAdapter.ViewHolder> {

    private List<CategoryContentsDownloadTask> items = new ArrayList<>();
    private DownloadsAdapter.OnDownloadItemClickListener listener;

    public CategoriesDownloadsAdapter(DownloadsAdapter.OnDownloadItemClickListener listener) {
        this.listener = listener;
    }

    public List<CategoryContentsDownloadTask> getItems() {
        return items;
    }

    /**
     * Replaces the list without notifying, so the caller has to notify the adapter after setting
     * items.
     */
    public void setItems(List<CategoryContentsDownloadTask> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemCategoryDownloadBinding binding = ListItemCategoryDownloadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.categoryDownloadRv.setLayoutManager(new LinearLayoutManager(parent.getContext(), RecyclerView.VERTICAL, false));
        // Nested scrolling is off, so scrolling goes to the outer list.
        binding.categoryDownloadRv.setNestedScrollingEnabled(false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryContentsDownloadTask category = items.get(position);
        holder.binding.setCategoryContentsDownloadTask(category);
        // The text for an empty category is looked up through the presenter, using the key from
        // resources.
        holder.binding.setNoContentAvailable(BasePresenter.getInstance()
                .loadString(holder.itemView.getContext().getString(R.string.no_content_key)));
        holder.binding.executePendingBindings();
        // A fresh child adapter on each bind means a reused holder never shows another category's
        // downloads. Passing false picks the general row layout. The child adapter shares the
        // category's list, so deleting in it changes that list.
        holder.downloadsAdapter = new DownloadsAdapter(category.getContentsDownloadTaskList(), listener, false);
        holder.binding.categoryDownloadRv.setAdapter(holder.downloadsAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ListItemCategoryDownloadBinding binding;
        DownloadsAdapter downloadsAdapter;

        public ViewHolder(ListItemCategoryDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Redraws one download of this category, e.g. after its progress changed.
         */
        public void notifyItemChangedOnChildAdapter(int position) {
            // The child adapter is null until the holder has first been bound.
            if (downloadsAdapter != null) {
                downloadsAdapter.notifyItemChanged(position);
            }
        }
    }
}
