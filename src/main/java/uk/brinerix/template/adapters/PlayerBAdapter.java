/*
 * Feeds a RecyclerView with player items through a single row layout. Each time a holder is
 * created, its image is sized from the display height and from the Layout's row count and aspect
 * ratio. Binding loads the thumbnail through Picasso and asks for more data at the last row; for
 * live channels it picks the schedule entry that is live now to fill an optional description pane.
 * A click expands that pane by moving the selected flag between items, tracked in
 * selectedPosition, and then reports play to the listener. Scroll requests are stored by
 * setScrollPosition and carried out later by scrollToPositionPos.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerBBinding;
import uk.brinerix.template.listeners.InfiniteScrollListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class PlayerBAdapter extends RecyclerView.Adapter<PlayerBAdapter.ViewHolder> implements BasePlayerAdapter {

    private ArrayList<PlayerContent> items;
    private BasePresenter presenter;
    private PlayerAAdapter.PlayerItemsClickListener listener;
    private Layout layout;
    /**
     * Image size in pixels; it is recomputed in every onCreateViewHolder and read by every bind to
     * build the thumbnail URL.
     */
    private int width;
    private int height;
    private RecyclerView mRecyclerView;
    private InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener;
    /**
     * Index of the expanded row, or -1 for none; it starts at 0, so a click on row 0 before any
     * select or clearAllSelection call does not expand it.
     */
    private int selectedPosition = 0;
    private boolean showAssetDescription = false;
    /**
     * Target stored by setScrollPosition and read by scrollToPositionPos.
     */
    private int scrollToPosition = 0;
    private double assetDescriptionSize;

    private PlayerRelatedAccessibilityIDs accessibilityIDs;

    public PlayerBAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener, BasePresenter basePresenterImpl,
                          Layout layout, InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener, boolean showAssetDescription,
                          double assetDescriptionSize, PlayerRelatedAccessibilityIDs accessibilityIDs) {
        // Chains to the shorter constructor and then sets the description settings; without this
        // constructor, showAssetDescription stays false and assetDescriptionSize stays 0.
        this(items, listener, basePresenterImpl, layout, onLoadMoreListener, accessibilityIDs);
        this.showAssetDescription = showAssetDescription;
        this.assetDescriptionSize = assetDescriptionSize;
    }

    public PlayerBAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener, BasePresenter basePresenterImpl,
                          Layout layout, InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener,
                          PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.presenter = basePresenterImpl;
        this.layout = layout;
        this.onLoadMoreListener = onLoadMoreListener;
        this.accessibilityIDs = accessibilityIDs;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        mRecyclerView = recyclerView;
    }

    @Override
    public void addItems(List<PlayerContent> items) {
        // The count before appending is the first inserted position; the parameter shadows the
        // field.
        int itemsSize = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(itemsSize, items.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Real metrics include the system bars, so row height is a share of the full display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);

        // Vertical spacing is given in dp, e.g. 8 dp at density 2 gives 16 px.
        int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementVerticalSpacing(), displayMetrics);
        // A 1920 px display with 4 rows and 16 px spacing gives height 464, and a ratio of 1.5
        // then gives width 696.
        height = (int) (displayMetrics.heightPixels / layout.getRows()) - spacing;
        width = (int) (height * layout.getAssetsFormatRatio());

        ListItemPlayerBBinding binding = ListItemPlayerBBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        if (showAssetDescription) {
            View view;
            // Size 0 picks the vertical pane at the image width; a positive size picks the
            // horizontal pane scaled by that size, e.g. 0.5 of 696 gives 348.
            if (assetDescriptionSize == 0.0) {
                view = binding.assetDescriptionVerticalLayoutContainer.verticalLayout;
            } else {
                view = binding.assetDescriptionHorizontalLayoutContainer.horizontalLayout;
            }

            view.getLayoutParams().width = (int) Math.round(width * (assetDescriptionSize == 0F ? 1F : assetDescriptionSize));
            view.getLayoutParams().height = height;

            binding.image.getLayoutParams().width = width;
            binding.image.getLayoutParams().height = height;
        } else {
            binding.image.getLayoutParams().width = width;
            binding.image.getLayoutParams().height = height;
        }


        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
        // The same spacing that was subtracted from the height is used as the top and bottom
        // margins.
        layoutParams.topMargin = spacing;
        layoutParams.bottomMargin = spacing;

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemPlayerBBinding binding;

        public ViewHolder(ListItemPlayerBBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(PlayerContent item) {

            // Asks for the next page when the last row binds; this is skipped when no load
            // listener was given.
            if (getAdapterPosition() == items.size() -1 && onLoadMoreListener != null) {
                onLoadMoreListener.loadMore();
            }

            String thumbnail = ImageUtils.getResizeImageUrl(item.getThumbnail(), width, height, layout.getImageResizeType());
            // Picasso rejects empty paths, so a dummy one is used to fall back to the placeholder
            thumbnail = thumbnail == null || thumbnail.isEmpty() ? "not empty :P" : thumbnail;
            Picasso.get()
                    .load(thumbnail)
                    .placeholder(R.drawable.placeholder_featured)
                    .into(binding.image);

            binding.setPlayerContent(item);
            binding.setAccessibilityIDs(accessibilityIDs);

            binding.getRoot().setOnClickListener(v -> {
                // Moves the expansion to this row first and still reports play afterwards.
                if (showAssetDescription && selectedPosition != getAdapterPosition())
                    expandDescriptionContent(getAdapterPosition());

                if (listener != null) {
                    listener.play(getAdapterPosition(), item.getAssetId());
                }
            });

            binding.assetDescriptionHorizontalLayoutContainer.setOnNowText(presenter.loadString(binding.getRoot().getContext().getString(R.string.epg_watch)));
            Scheduling scheduling = null;

            // For live channels with descriptions on, the first schedule entry flagged live fills
            // the pane; getScheduling() must be non-null here.
            if(item.isLiveChannel() && showAssetDescription) {
                for (Scheduling s: item.getScheduling()) {
                    if (s.isLive()) {
                        scheduling = s;
                        break;
                    }
                }

                binding.setScheduling(scheduling);
                if (scheduling != null) {
                    binding.setStartEndTime(scheduling.getStartEndTimeWithHifen());
                }
                binding.setOnNowText(presenter.loadString(itemView.getContext().getString(R.string.epg_watch)));
            }

            // The pane shows only when a live entry was found, so non-live items never show it.
            binding.setShowAssetDescription(showAssetDescription && scheduling != null);
            binding.setAssetDirection(assetDescriptionSize);

            // The highlight follows the item's selected flag, set by select or
            // expandDescriptionContent.
            binding.contentContainerRl.setSelected(item.isSelected());
        }
    }

    /**
     * Repeats the click-time check, deselects the previous row if it is in range, then selects the
     * target and records it; position must not be negative.
     */
    private void expandDescriptionContent(int position) {
        if (showAssetDescription && selectedPosition != position) {
            if (selectedPosition > -1 && items.size() > selectedPosition) {
                items.get(selectedPosition).setSelected(false);
                notifyItemChanged(selectedPosition);
            }

            if (items.size() > position) {
                items.get(position).setSelected(true);
                selectedPosition = position;
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Finds the selected row by scanning items rather than reading the field, then moves the flag
     * to position; an out-of-range position leaves selectedPosition at -1. The local variable
     * shadows the field.
     */
    public void select(int position) {
        int selectedPosition = -1;

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selectedPosition = i;
                break;
            }
        }

        if (selectedPosition > -1 && selectedPosition < items.size()) {
            items.get(selectedPosition).setSelected(false);
            this.selectedPosition = -1;
            notifyItemChanged(selectedPosition);
        }

        if (position > -1 && position < items.size()) {
            items.get(position).setSelected(true);
            this.selectedPosition = position;
            notifyItemChanged(position);
        }
    }

    public void clearAllSelection() {
        int index = 0;
        // Resetting to -1 means the next click on any row, row 0 included, expands it.
        selectedPosition = -1;

        for (PlayerContent playerContent : items) {
            if (playerContent.isSelected()) {
                playerContent.setSelected(false);
                notifyItemChanged(index);
            }

            index++;
        }
    }

    public void setScrollPosition(int position) {
        scrollToPosition = position;
    }

    /**
     * Posting puts the scroll after any pending layout pass; the adapter must already be attached,
     * since mRecyclerView is set only then.
     */
    public void scrollToPositionPos() {
        mRecyclerView.post(() -> mRecyclerView.scrollToPosition(scrollToPosition));
    }
}
