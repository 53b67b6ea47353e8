/*
 * Shows a horizontal row of player items, sizing each card from the screen width and the layout's
 * column count and spacing. Thumbnails are loaded with Picasso, and binding the last item asks the
 * load-more listener for the next page, which arrives through addItems. When asset descriptions
 * are on, the adapter tracks one selected item in selectedPosition and mirrors it in each item's
 * own selected flag. Only a selected live channel with a currently live schedule entry shows its
 * expanded description.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemPlayerCBinding;
import uk.brinerix.template.listeners.InfiniteScrollListener;
import uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs;
import uk.brinerix.template.models.custom.PlayerContent;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Scheduling;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class PlayerCAdapter extends RecyclerView.Adapter<PlayerCAdapter.ViewHolder> implements BasePlayerAdapter {

    private InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener;
    private PlayerAAdapter.PlayerItemsClickListener listener;
    private ArrayList<PlayerContent> items;
    private PlayerRelatedAccessibilityIDs accessibilityIDs;
    private Layout layout;
    private BasePresenter presenter;
    private int width;
    private int height;

    /**
     * Index of the expanded item, or -1 once clearAllSelection or select has cleared it. It is
     * kept in step with the items' selected flags.
     */
    private int selectedPosition = 0;
    private boolean showAssetDescription = false;
    private double assetDescriptionSize;

    public PlayerCAdapter(ArrayList<PlayerContent> items, PlayerAAdapter.PlayerItemsClickListener listener,
                          BasePresenter presenter, Layout layout, InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener, PlayerRelatedAccessibilityIDs rAccessibilityIDs){
        this.items = items;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.onLoadMoreListener = onLoadMoreListener;
        this.accessibilityIDs = rAccessibilityIDs;
    }

    public PlayerCAdapter(ArrayList<PlayerContent> items,
                          PlayerAAdapter.PlayerItemsClickListener listener,
                          BasePresenter presenter,
                          Layout layout,
                          InfiniteScrollListener.OnLoadMoreListener onLoadMoreListener,
                          boolean showAssetDescription,
                          double assetDescriptionSize,
                          PlayerRelatedAccessibilityIDs accessibilityIDs){
        this(items, listener, presenter, layout, onLoadMoreListener, accessibilityIDs);
        this.showAssetDescription = showAssetDescription;
        this.assetDescriptionSize = assetDescriptionSize;
    }

    @Override
    public void addItems(List<PlayerContent> assets) {
        // The old count is taken before appending, so the inserted range starts just past the
        // previous end. For example, with 5 items and 3 new ones, positions 5 to 7 are inserted
        // and position 4 is rebound.
        int size =  getItemCount();
        items.addAll(assets);
        notifyItemRangeInserted(size, assets.size());
        // The previous last item is rebound so onBindViewHolder removes its trailing right margin
        // now that it is no longer last.
        if (size > 0) {
            notifyItemChanged(size - 1);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Real metrics give the full display size in pixels, and they are also used to convert the
        // dp spacing to pixels.
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int marginParent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementHorizontalSpacing(), metrics);

        // Each card takes one column's share of the screen minus the spacing. For example, 1080 px
        // over 3 columns with 32 px spacing gives 328 px, and a format ratio of 1.5 then gives a
        // height of 218 px.
        this.width = Math.round((metrics.widthPixels / layout.getColumns()) - marginParent);
        this.height = (int) ((width / layout.getAssetsFormatRatio()));

        ListItemPlayerCBinding binding = ListItemPlayerCBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.image.getLayoutParams().width = width;
        binding.image.getLayoutParams().height = height;

        binding.metadataContainer.getLayoutParams().width = width;

        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).leftMargin = marginParent;
        // This works only because getItemViewType returns the position, so viewType equals the
        // index being created.
        if (viewType == items.size() - 1) {
            ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).rightMargin = marginParent;
        }

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // The margin is set again on every bind, so a holder that was last before addItems loses
        // its trailing margin afterwards.
        params.rightMargin = position == items.size() - 1 ? params.leftMargin : 0;
        holder.itemView.setLayoutParams(params);
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same index.
        // onCreateViewHolder relies on this to spot the last item.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemPlayerCBinding binding;

        public ViewHolder(ListItemPlayerCBinding b){
            super(b.getRoot());
            binding = b;
        }

        public void bind(PlayerContent content){
            // Binding the last item is the trigger for the next page, so it fires every time that
            // item is rebound.
            if (getAdapterPosition() == items.size() - 1 && onLoadMoreListener != null) {
                onLoadMoreListener.loadMore();
            }

            //If image is empty attach fix placeholder image
            String imageUrl = ImageUtils.getResizeImageUrl(content.getThumbnail(), width, height,
                    layout.getImageResizeType());
            // Picasso does not accept a null or empty path, so a non-empty value is used and the
            // placeholder stays visible.
            if (imageUrl == null || imageUrl.isEmpty())imageUrl = "not empty :P";
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_featured)
                .into(binding.image);

            binding.setPlayerContent(content);
            binding.setAccessibilityIDs(accessibilityIDs);

            binding.getRoot().setOnClickListener(v -> {
                // A click on an item that is not yet expanded moves the expansion before playback
                // is requested. A click on the expanded item only plays.
                if (showAssetDescription && selectedPosition != getAdapterPosition()) {
                    expandDescriptionContent(getAdapterPosition());
                }

                if (listener != null){
                    listener.play(getAdapterPosition(), content.getAssetId());
                }
            });

            //Update watch text
            binding.assetDescriptionHorizontalLayoutContainer.setOnNowText(presenter.loadString(
                    binding.getRoot().getContext().getString(R.string.epg_watch)));

            //Expand the item only if it's selected and it's a live channel
            Scheduling currentScheduling = null;
            // The live schedule is looked up only for a selected live channel while descriptions
            // are on. Otherwise currentScheduling stays null and the description stays hidden.
            if (content.isLiveChannel() && showAssetDescription && content.isSelected()) {
                for (Scheduling scheduling:content.getScheduling()) {
                    if (scheduling.isLive()) {
                        currentScheduling = scheduling;
                        break;
                    }
                }

                binding.setScheduling(currentScheduling);
                binding.setStartEndTime(currentScheduling != null ? currentScheduling.getStartEndTimeWithHifen() : null);
                binding.setOnNowText(presenter.loadString(itemView.getContext().getString(R.string.epg_watch)));

            }
            // The description is shown only when the feature is on and a live entry was found.
            // Finding one already required the item to be a selected live channel.
            binding.setShowAssetDescription(!showAssetDescription || currentScheduling == null ? false : true);
            binding.setAssetDirection(assetDescriptionSize);
            binding.contentContainerRl.setSelected(content.isSelected());
        }
    }

    private void expandDescriptionContent(int adapterPosition) {
        // The previous item is cleared only when its index is still valid, for example after
        // clearAllSelection has set it to -1. A new index past the end changes nothing.
        if (showAssetDescription && this.selectedPosition != adapterPosition) {
            if (selectedPosition >= 0 && items.size() > selectedPosition) {
                items.get(selectedPosition).setSelected(false);
                notifyItemChanged(this.selectedPosition);
            }

            if (items.size() > adapterPosition) {
                //Add the selection to the player content
                items.get(adapterPosition).setSelected(true);
                this.selectedPosition = adapterPosition;
                notifyItemChanged(adapterPosition);
            }
        }
    }

    public void clearAllSelection() {
        int position = 0;
        for (PlayerContent playerContent:items) {
            if (playerContent.isSelected()) {
                playerContent.setSelected(false);
                notifyItemChanged(position);
            }
            position++;
        }

        // The reset to -1 means the next click on any item, including the first, counts as a new
        // selection and expands it.
        selectedPosition = -1;
        notifyDataSetChanged();
    }

    public void select(int adapterPosition) {
        //Deselect the previous selected item
        int position = -1;
        // The previous item is found by its selected flag rather than by selectedPosition, so the
        // first selected item is cleared even if the two have drifted apart.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                position = i;
                break;
            }
        }

        if (position > -1 && position < items.size()) {
            items.get(position).setSelected(false);
            selectedPosition = -1;
            notifyItemChanged(position);
        }

        //Select the player content
        if (adapterPosition > -1 && adapterPosition < items.size()) {
            items.get(adapterPosition).setSelected(true);
            selectedPosition = adapterPosition;
            notifyItemChanged(adapterPosition);
        }
    }
}
