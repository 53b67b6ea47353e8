/*
 * Feeds a RecyclerView with player items, drawing each as a compact unselected row or an expanded
 * selected row, chosen by the item's own selected flag. Item sizes are worked out in the
 * constructor from the screen dimensions and the Layout. They are applied to the logo/play
 * container when a holder is created, and the width with the unclamped height seeds each
 * thumbnail's resize properties. Selection and loading state live on the PlayerContent objects,
 * and playing state lives in playingPosition; expand, clearAllSelection and the loading setters
 * change that state and then notify the affected rows so they rebind. Binding the last row asks
 * for more items, which come back through addItems.
 */
package uk.brinerix.template.adapters;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerASelectedBinding;
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBinding;
import uk.brinerix.template.listeners.InfiniteScrollListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.livetv.LiveTvUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class PlayerAAdapter extends RecyclerView.Adapter<PlayerAAdapter.ViewHolder> implements BasePlayerAdapter {
    private int itemWidth;
    private int itemHeight;
    /**
     * Adapter position of the item now playing, or -1 for none; each row compares its own position
     * with it at bind time.
     */
    private int playingPosition = -1;
    /**
     * Pixel gap used as the trailing margin of every row and the leading margin of the first; it
     * stays 0 when layout is null.
     */
    private int horizontalSpacing;
    private Layout layout;
    private ArrayList<PlayerContent> items;
    private PlayerItemsClickListener listener;
    private RecyclerView recyclerView;
    private boolean liveMode;
    private InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener;
    private BasePresenter presenter;
    private boolean showAssetDescription;
    private double assetDescriptionSize;
    private PlayerRelatedAccessibilityIDs accessibilityIDs;
    /**
     * Resize request built from the unclamped item size; it stays null when layout is null, and
     * every bind copies it into the item's thumbnail properties.
     */
    private ImageUtils.ImageResizeProperties defaultImageResizeProperties = null;

    public PlayerAAdapter(ArrayList<PlayerContent> items, Layout layout,
                          PlayerItemsClickListener listener,
                          boolean liveMode,
                          InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener,
                          BasePresenter presenter,
                          boolean showAssetDescription,
                          double assetDescriptionSize,
                          PlayerRelatedAccessibilityIDs accessibilityIDs) {
        // Delegates with null accessibility IDs, then sets the IDs and the two description
        // settings that the shorter constructor does not take.
        this(items, layout, listener, liveMode, onLoadMoreListener, presenter, null);
        this.showAssetDescription = showAssetDescription;
        this.assetDescriptionSize = assetDescriptionSize;
        this.accessibilityIDs = accessibilityIDs;
    }

    public PlayerAAdapter(ArrayList<PlayerContent> items,
                          Layout layout,
                          PlayerItemsClickListener listener,
                          boolean liveMode,
                          InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener,
                          BasePresenter presenter,
                          PlayerRelatedAccessibilityIDs accessibilityIDs) {
        this.layout = layout;
        this.listener = listener;
        this.items = items;
        this.liveMode = liveMode;
        this.onLoadMoreListener = onLoadMoreListener;
        this.presenter = presenter;
        this.accessibilityIDs = accessibilityIDs;

        // Sizes are assigned only inside this callback; until it runs, or when layout is null,
        // itemWidth and itemHeight stay 0 and holders get zero-sized containers.
        DimensionUtils.getScreenDimensions((screenWidth, screenHeight) -> {

            if (layout != null) {
                // With COMPLEX_UNIT_PX, applyDimension returns the value unchanged, so this is the
                // layout spacing truncated to whole pixels.
                horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, layout.getElementHorizontalSpacing(), App.getInstance().getResources().getDisplayMetrics());
                // Each column's share of the screen minus one gap, e.g. 1080 px over 3 columns
                // with 10 px spacing gives 350.
                itemWidth = Math.round(screenWidth / (layout.getColumns()) - horizontalSpacing);

                // Ratios above 1 are treated as width over height and divided out, others as
                // height over width and multiplied: with width 350, a ratio of 1.5 gives 233 and
                // 0.5 gives 175.
                if (layout.getAssetsFormatRatio() > 1) {
                    itemHeight = (int) (itemWidth / layout.getAssetsFormatRatio());
                } else {
                    itemHeight = (int) (itemWidth * layout.getAssetsFormatRatio());
                }

                // Item height is bounded by a share of the screen height (smaller share on tablets)
                int maxAllowedHeight = App.isTablet ? Math.round(screenHeight * .15F) : Math.round(screenHeight * .33333334F);

                // Built before the clamp below, so thumbnails are requested at the unclamped
                // height.
                defaultImageResizeProperties = new ImageUtils.ImageResizeProperties("", "fit", itemWidth, itemHeight);

                // Under 200 px the screen share acts as a floor, otherwise as a ceiling: a phone
                // 1920 px tall allows 640 and leaves 233 as is, while a tablet 1200 px tall gives
                // 180, and Math.max keeps 233.
                if (maxAllowedHeight < 200) {
                    itemHeight = Math.max(itemHeight, maxAllowedHeight);
                } else {
                    itemHeight = Math.min(itemHeight, maxAllowedHeight);
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Kept so that unselected rows can scroll themselves into view on click; it is null until
        // the adapter is attached.
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so the item's selected flag picks which layout is
        // inflated.
        return viewType == ViewType.SELECTED_VIEW.getValue() ?
                new SelectedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_a_selected, parent, false)) :
                new UnselectedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_a_unselected, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerAAdapter.ViewHolder holder, int position) {
        // Binding the last row asks for the next page, and does so again each time that row is
        // rebound; onLoadMoreListener must be non-null here.
        if (position == items.size() - 1) {
            onLoadMoreListener.loadMore();
        }

        holder.bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).isSelected() ? ViewType.SELECTED_VIEW.getValue() : ViewType.UNSELECTED_VIEW.getValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marks the item at position as loading and refreshes its row; position must lie within items.
     */
    public void setVideoLoading(int position) {
        items.get(position).setLoading(true);
        notifyItemChanged(position);
    }

    /**
     * Matches by asset id and marks only the first match; the argument's asset id must be
     * non-null, and when nothing matches, nothing changes.
     */
    public void setVideoLoading(PlayerContent playerContent) {
        for (int i = 0; i < items.size(); i++) {
            if (playerContent.getAssetId().equals(items.get(i).getAssetId())) {
                items.get(i).setLoading(true);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Clears only the first loading item found, so each call refreshes at most one row.
     */
    public void removeVideoLoading() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isLoading()) {
                items.get(i).setLoading(false);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Moves the selected flag: the first selected item is deselected and the target is selected,
     * and each is refreshed so it rebinds with the other view type. An out-of-range position only
     * clears the old selection. Passing the position that is already selected deselects it and
     * then selects it again.
     */
    public void expand(int position) {
        int oldSelectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                oldSelectedPosition = i;
                break;
            }
        }

        if (oldSelectedPosition > -1 && oldSelectedPosition < items.size()) {
            items.get(oldSelectedPosition).setSelected(false);
            notifyItemChanged(oldSelectedPosition);
        }

        if (position > -1 && position < items.size()) {
            items.get(position).setSelected(true);
            notifyItemChanged(position);
        }
    }

    /**
     * Deselects every selected item and also refreshes the playing row when it is not selected, so
     * its now-playing state is redrawn; a row that is both selected and playing is refreshed once.
     */
    public void clearAllSelection() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                items.get(i).setSelected(false);
                notifyItemChanged(i);
            } else if (i == playingPosition) {
                notifyItemChanged(playingPosition);
            }
        }
    }

    /**
     * Only stores the index; no row is refreshed, so the change shows at each row's next bind.
     */
    public void setPlayingPosition(int position) {
        this.playingPosition = position;
    }

    @Override
    public void addItems(List<PlayerContent> items) {
        // The count before appending is the start of the inserted range, e.g. 10 existing items
        // plus 5 new ones inserts positions 10 to 14.
        int itemsSize = getItemCount();
        // The parameter shadows the field, so this.items is the adapter list and items is the new
        // page.
        this.items.addAll(items);
        notifyItemRangeInserted(itemsSize, items.size());
    }

    /**
     * Integer codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    public enum ViewType {
        SELECTED_VIEW(0),
        UNSELECTED_VIEW(1);

        private int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public class UnselectedViewHolder extends ViewHolder<ListItemPlayerAUnselectedBinding> {
        public UnselectedViewHolder(ListItemPlayerAUnselectedBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(final PlayerContent item) {
            super.bind(item);

            binding.setPlayerContent(item);

            int currentPosition = getAdapterPosition();
            // The playing row hides its play button and marks its logo/play container as selected.
            boolean showCurrentPlayingItem = currentPosition == playingPosition;

            binding.setAccessibilityIDs(accessibilityIDs);
            binding.setShowCurrentPlayingItem(showCurrentPlayingItem);
            binding.play.setVisibility(showCurrentPlayingItem ? View.GONE : View.VISIBLE);

            binding.logoPlayButtonContainer.setSelected(showCurrentPlayingItem);

            binding.thumbnail.setOnClickListener(v -> {
                // Clicks are ignored while the holder has no adapter position.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;

                // recyclerView must already have been set by onAttachedToRecyclerView.
                recyclerView.scrollToPosition(getAdapterPosition());

                // Evaluates as (!liveMode && !showAssetDescription) || selected: plain rows with
                // no descriptions play at once, while live or description-enabled rows expand
                // first.
                if (!liveMode && !showAssetDescription || items.get(getAdapterPosition()).isSelected()) {
                    listener.play(getAdapterPosition(), item.getAssetId());
                } else {
                    listener.expand(getAdapterPosition());
                }
            });
        }

        @Override
        public RelativeLayout getLogoPlayButtonContainer() {
            return binding.logoPlayButtonContainer;
        }
    }

    public class SelectedViewHolder extends ViewHolder<ListItemPlayerASelectedBinding> {
        public SelectedViewHolder(ListItemPlayerASelectedBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(final PlayerContent item) {
            super.bind(item);

            binding.setPlayerContent(item);

            int currentPosition = getAdapterPosition();
            boolean showCurrentPlayingItem = currentPosition == playingPosition;

            binding.setAccessibilityIDs(accessibilityIDs);
            binding.setShowCurrentPlayingItem(showCurrentPlayingItem);
            binding.play.setVisibility(showCurrentPlayingItem ? View.GONE : View.VISIBLE);

            binding.logoPlayButtonContainer.setSelected(showCurrentPlayingItem);

            Scheduling scheduling = null;

            // Live rows show the first entry of the current-and-next schedule in place of the
            // item's own text; when no entry is found, scheduling stays null and the three text
            // views are not written.
            if (liveMode && item.getScheduling() != null) {
                List<Scheduling> currentAndNext = LiveTvUtils.getCurrentAndNextSchedule(item.getScheduling());
                if (currentAndNext.size() > 0) {
                    scheduling = currentAndNext.get(0);
                }

                binding.nowPlayingLabelTv.setVisibility(View.GONE);
                if (scheduling != null) {
                    binding.contentNameTv.setText(scheduling.getName());
                    binding.contentAdditionalInfoTv.setText(LiveTvUtils.getTimeInfo(scheduling));
                    binding.contentDescriptionTv.setText(scheduling.getShortDescription());
                }
            } else {
                // An empty Scheduling keeps the non-null checks below true for non-live rows, so
                // their info panes depend only on the description settings and on selection.
                scheduling = new Scheduling();
                binding.vodAssetDescription.setVisibility(View.VISIBLE);

                // In this branch the now-playing label appears only on the playing row; the live
                // branch always hides it.
                binding.nowPlayingLabelTv.setVisibility(showCurrentPlayingItem ? View.VISIBLE : View.GONE);
                binding.nowPlayingLabelTv.setText(presenter.loadString(itemView.getContext().getString(R.string.now_playing)));
                binding.contentNameTv.setText(item.getTitle());
                binding.contentAdditionalInfoTv.setText(item.getSubtitle());
                binding.contentDescriptionTv.setText(item.getDescription());
            }

            // A description size of 0 picks the overlay pane and a positive size picks the side
            // pane; with descriptions off, the side pane is used. E.g. descriptions off and a
            // selected non-live row give side true and overlay false, while a live row with no
            // schedule entry shows neither.
            boolean showOverlayAssetInfo = showAssetDescription && assetDescriptionSize == 0 && item.isSelected() && scheduling != null;
            boolean showSideAssetInfo = ((showAssetDescription && assetDescriptionSize > 0 && item.isSelected() && scheduling != null) || (!showAssetDescription && scheduling != null && item.isSelected()));
            binding.setShowOverlayAssetInfoPane(showOverlayAssetInfo);
            binding.setShowSideAssetInfoPane(showSideAssetInfo);

            // An expanded row plays whenever it is clicked.
            binding.thumbnail.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;

                listener.play(getAdapterPosition(), item.getAssetId());
            });
        }

        @Override
        public RelativeLayout getLogoPlayButtonContainer() {
            return binding.logoPlayButtonContainer;
        }
    }

    /**
     * Shared holder base: it sizes the logo/play container at creation and sets row margins and
     * thumbnail sizing at bind.
     */
    public abstract class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        protected T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());

            // Must be assigned before the calls below, because subclass overrides of
            // getLogoPlayButtonContainer read binding.
            this.binding = binding;

            // Uses the item size as it stands at the moment the holder is created.
            getLogoPlayButtonContainer().getLayoutParams().width = itemWidth;
            getLogoPlayButtonContainer().getLayoutParams().height = itemHeight;
        }

        public void bind(PlayerContent item) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Leading gap only for the item whose first occurrence in items is at index 0; every
            // item gets the trailing gap.
            params.setMargins(items.indexOf(item) == 0 ? horizontalSpacing : 0, 0, horizontalSpacing, 0);
            // Combines this item's thumbnail with the shared default size, which is null when
            // layout was null.
            item.setThumbnailResizeProperties(new ImageUtils.ImageResizeProperties(item.getThumbnail(), defaultImageResizeProperties));
            binding.getRoot().setLayoutParams(params);
        }

        public abstract RelativeLayout getLogoPlayButtonContainer();
    }

    /**
     * Row click callbacks; within these adapters only play and expand are called, and play
     * receives the adapter position and the item's asset id.
     */
    public interface PlayerItemsClickListener {

        void play(int position, String contentId);

        void expand(int position);

        void getFavourites();

        void addOrRemoveFavourite(PlayerContent item);

    }
}
