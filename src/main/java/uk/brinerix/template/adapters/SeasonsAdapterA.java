/*
 * Shows a horizontal list of season cards and marks one of them as selected. Each card is sized
 * from the parent or screen width, the Layout's column count and its aspect ratio.
 * onCreateViewHolder writes the card size into the adapter's width and height fields, and bind
 * reuses them to request a resized image URL that Picasso loads. A tap on an unselected card
 * updates selectedSeasonIndex and passes the item, its position and the shared start-snapping
 * smooth scroller to the listener; the click handler itself makes no notify call. scrollToPosition
 * relies on onAttachedToRecyclerView having stored the RecyclerView first.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSeasonABinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class SeasonsAdapterA extends RecyclerView.Adapter<SeasonsAdapterA.ViewHolder> {

    private List<Contents> items;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;
    private SeasonsAdapter.OnSeasonItemClickListener listener;
    private BasePresenter presenter;
    /**
     * Overwritten on every onCreateViewHolder and read by every holder's bind, so all cards share
     * the size from the most recent view creation.
     */
    private int width;
    private int height;

    private Layout layout;
    private String selectionType;
    /**
     * Treated as a flag: any nonzero value enables the expanded state, but only for the selected
     * card.
     */
    private int isExpandable;
    /**
     * Position of the highlighted card; clicks write it, and bind and getSelectedSeason read it,
     * so it must stay within items.
     */
    private int selectedSeasonIndex;
    /**
     * Null until the adapter is attached to a RecyclerView.
     */
    private RecyclerView recyclerView;
    private RecyclerView.SmoothScroller smoothScroller;
    private boolean underlined;

    public SeasonsAdapterA(
            List<Contents> items,
            DetailsAccessibilityIDs detailsAccessibilityIDs,
            SeasonsAdapter.OnSeasonItemClickListener listener,
            BasePresenter presenter,
            Layout layout,
            String selectionType,
            int isExpandable,
            int selectedSeasonIndex,
            boolean underlined) {
        this.items = items;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.selectionType = selectionType;
        this.isExpandable = isExpandable;
        this.selectedSeasonIndex = selectedSeasonIndex;

        // Built once and handed to the listener on each click; SNAP_TO_START aligns the target
        // item with the start edge of the horizontal list.
        smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        this.underlined = underlined;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        // Converts the dp spacing to pixels with the real display metrics, e.g. 16 dp at density
        // 2.0 gives 32 px.
        int elementHorizontalSpacing = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, layout.getElementHorizontalSpacing(),
                displayMetrics));

        // Before the first layout pass the parent measures 0, so the full screen width in pixels
        // is used instead.
        int parentWidth = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : displayMetrics.widthPixels;

        // Example: parentWidth 1080, 3 columns and 32 px spacing give 1080 / 3 - 32 = 328; a ratio
        // of 1.5 then gives a height of 328 / 1.5 = 218 after the cast.
        width = (int) (parentWidth / layout.getColumns()) - elementHorizontalSpacing;
        height = (int) (width / layout.getAssetsFormatRatio());

        ListItemSeasonABinding listItemSeasonABinding = ListItemSeasonABinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        ViewHolder viewHolder = new ViewHolder(listItemSeasonABinding);

        // Tablets enlarge both sides by half using integer math (328 becomes 492, 218 becomes
        // 327), and the image URL in bind uses these enlarged values.
        if (App.isTablet) {
            height = height + (height / 2);
            width = width + (width / 2);
        }
        listItemSeasonABinding.seasonImage.getLayoutParams().height = height;
        listItemSeasonABinding.seasonImage.setAspectRatio(layout.getAssetsFormatRatio());
        listItemSeasonABinding.seasonsBorderBgContainer.getLayoutParams().width = width;
        listItemSeasonABinding.seasonsBorderBgContainer.getLayoutParams().height = height;
        // The cast works because inflating against the RecyclerView parent yields
        // RecyclerView.LayoutParams, which extend MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) listItemSeasonABinding.getRoot().getLayoutParams();
        params.setMarginEnd(elementHorizontalSpacing / 2);
        // Example: 328 px at a description size of 0.8 gives round(262.4) = 262 px.
        listItemSeasonABinding.seasonInfoContainerLl.getLayoutParams().width = Math.round(width * layout.getAssetDescriptionSize());
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
        // Runs on every bind, so a recycled view never keeps the previous item's highlight.
        holder.binding.getRoot().findViewById(R.id.seasons_border_bg_container).setBackground(
                selectedSeasonIndex == position
                        ? holder.itemView.getContext().getDrawable(R.drawable.episode_g_selected)
                        : holder.itemView.getContext().getDrawable(R.drawable.episode_g_unselected)
        );
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Requires the adapter to be attached and the list to use a LinearLayoutManager or a subclass
     * of it.
     */
    public void scrollToPosition(int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            // Scrolls only as far as needed to bring index into view, so the existing horizontal
            // scroll is kept when it is already visible.
            layoutManager.scrollToPosition(index);
        }
    }

    public Contents getSelectedSeason() {
        return items.get(selectedSeasonIndex);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
        }

        public void bind(Contents season) {
            // data binding variable ids from the generated BR class
            binding.setVariable(48, season);
            binding.setVariable(149, presenter);
            // True only when expansion is enabled and this holder is at the selected position.
            binding.setVariable(99, isExpandable != 0 && getAdapterPosition() == selectedSeasonIndex);
            binding.setVariable(106, getAdapterPosition() == selectedSeasonIndex);
            binding.setVariable(181, selectionType);
            // A null metadata position counts as not "inside".
            binding.setVariable(126, layout.getMetadataPosition() != null && layout.getMetadataPosition().equalsIgnoreCase("inside"));
            binding.setVariable(108, underlined);
            binding.setVariable(2, detailsAccessibilityIDs);
            // The selected state lets selector drawables and colours on the card reflect the
            // highlight.
            binding.getRoot().setSelected(getAdapterPosition() == selectedSeasonIndex);

            String metadata;
            metadata = ImageUtils.getResizeImageUrl(season.getImage().getImageUrl(), width, height, layout.getImageResizeType());
            // Picasso's load(String) throws on an empty string, so a null or empty URL is replaced
            // with a non-empty string before loading.
            if (metadata == null || metadata.isEmpty()) {
                metadata = "not empty :P";
            }

            if (binding.getRoot().findViewById(R.id.season_image) != null) {
                Picasso.get()
                        .load(metadata)
                        .into((ImageView) binding.getRoot().findViewById(R.id.season_image));
            }

            if (listener != null) {
                binding.getRoot().setOnClickListener(v -> {
                    // Ignores taps on the already-selected card and taps while the holder has no
                    // adapter position, such as during a removal animation.
                    if (selectedSeasonIndex == getAdapterPosition() || getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // The index is updated before the callback, so getSelectedSeason called inside
                    // the listener returns the tapped item.
                    selectedSeasonIndex = getAdapterPosition();
                    listener.onLoadSeasonAItemClicked(items.get(getAdapterPosition()), getAdapterPosition(), smoothScroller);
                });

                // selectionType must be non-null here; the download and share handlers are
                // attached only when it matches the playlist resource string, ignoring case.
                if (selectionType.equalsIgnoreCase(binding.getRoot().getResources().getString(R.string.season_selection_type_playlist))) {
                    // Visibility follows the global download flag as it stands at bind time.
                    binding.getRoot().findViewById(R.id.download_icon_tv).setVisibility(App.isDownloadEnabled ? View.VISIBLE : View.GONE);

                    binding.getRoot().findViewById(R.id.download_icon_tv).setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onDownloadSeasonItemClicked(items.get(getAdapterPosition())); });
                    binding.getRoot().findViewById(R.id.share_icon_tv).setOnClickListener(v -> { if (getAdapterPosition() != RecyclerView.NO_POSITION) listener.onShareSeasonItemClicked(items.get(getAdapterPosition())); });
                }
            }
        }
    }
}
