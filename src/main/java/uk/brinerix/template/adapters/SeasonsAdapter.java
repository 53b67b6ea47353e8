/*
 * Lists the seasons on a details screen in one of two card layouts, chosen by the selection type
 * string. A compact layout is used for the number and title types, and a full image layout with a
 * description area is used for the rest. selectedSeasonIndex starts at the value passed in and
 * moves when a season is tapped. The listener receives the tapped season together with a smooth
 * scroller that snaps to the start, and playlist-type cards also send download and share taps to
 * it.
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
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemSeasonBinding;
import uk.brinerix.template.databinding.ListItemSeasonCompactBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class SeasonsAdapter extends RecyclerView.Adapter<SeasonsAdapter.ViewHolder> {

    private String selectionType;
    private BasePresenter presenter;
    private OnSeasonItemClickListener listener;
    private List<Contents> items;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;
    private Layout layout;
    /**
     * Built once and handed to the listener on each season click, so it can scroll the chosen item
     * to the start of the list.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    private int selectedSeasonIndex = 0;
    private int width;
    private int height;
    private boolean underlined = false;
    /**
     * A nonzero value allows the selected season to be shown expanded, as checked in bind.
     */
    private int isExpandable = 0;

    public SeasonsAdapter(List<Contents> items, DetailsAccessibilityIDs dAccessibilityIDs,
                          OnSeasonItemClickListener listener, BasePresenter presenter,
                          Layout layout, String selectionType, int isExpandable, int selectedSeasonIndex) {
        this.items = items;
        this.detailsAccessibilityIDs = dAccessibilityIDs;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.selectionType = selectionType;
        this.isExpandable = isExpandable;
        this.selectedSeasonIndex = selectedSeasonIndex;
        // Snapping to the start makes a scrolled-to season line up with the list's leading edge
        // instead of just coming into view.
        smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
    }

    /**
     * Builds the same adapter as the other constructor and also sets the underlined flag, which
     * bind passes to every card. Without it the flag stays false.
     */
    public SeasonsAdapter(List<Contents> items, DetailsAccessibilityIDs dAccessibilityIDs,
                          OnSeasonItemClickListener listener, BasePresenter presenter,
                          Layout layout, String selectionType, int isExpandable, int selectedSeasonIndex, boolean underlined) {
        this.items = items;
        this.detailsAccessibilityIDs = dAccessibilityIDs;
        this.listener = listener;
        this.presenter = presenter;
        this.layout = layout;
        this.selectionType = selectionType;
        this.isExpandable = isExpandable;
        this.selectedSeasonIndex = selectedSeasonIndex;
        smoothScroller = new LinearSmoothScroller(App.getInstance().getApplicationContext()) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        this.underlined = underlined;
    }

    @Override
    public SeasonsAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int marginParent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                layout.getElementHorizontalSpacing(), metrics);
        // A parent that has not been measured yet reports 0, so the screen width is used instead.
        int parentWidth = parent.getMeasuredWidth() > 0 ? parent.getMeasuredWidth() : metrics.widthPixels;
        this.width = (int) (parentWidth / layout.getColumns()) - marginParent;
        this.height = (int) ((width / layout.getAssetsFormatRatio()));

        // Both compact selection types share one layout. It only gets a width and a third of the
        // spacing on each side, and skips the image sizing below.
        if (selectionType.equalsIgnoreCase(parent.getResources().getString(R.string.season_selection_type_number)) ||
                selectionType.equalsIgnoreCase(parent.getResources().getString(R.string.season_selection_type_title))) {
            ListItemSeasonCompactBinding bindingC = ListItemSeasonCompactBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewHolder holder = new ViewHolder(bindingC);
            bindingC.getRoot().getLayoutParams().width = width;
            ((ViewGroup.MarginLayoutParams) bindingC.getRoot().getLayoutParams()).setMarginStart(marginParent / 3);
            ((ViewGroup.MarginLayoutParams) bindingC.getRoot().getLayoutParams()).setMarginEnd(marginParent / 3);
            return holder;
        }

        ListItemSeasonBinding binding = ListItemSeasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        ViewHolder holder = new ViewHolder(binding);

        // Tablets enlarge full cards by half in each direction. For example, a height of 200 px
        // becomes 300 px.
        if (App.isTablet) {
            height += Math.round(height / 2);
            width += Math.round(width / 2);
        }

        binding.seasonImage.getLayoutParams().height = height;
        binding.seasonImage.setAspectRatio(layout.getAssetsFormatRatio());
        ((ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams()).setMarginEnd(marginParent / 2);

        // The description area is a fraction of the card width. For example, 400 px with a
        // description size of 0.6 gives 240 px.
        binding.seasonInfoContainerLl.getLayoutParams().width = Math.round(width * layout.getAssetDescriptionSize());

        return holder;
    }

    @Override
    public void onBindViewHolder(SeasonsAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held as the generic binding type because the holder may wrap either season layout. Both
         * are filled through the same variable ids.
         */
        private ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final Contents contents) {
            // Data binding variable ids shared by the season layouts
            binding.setVariable(48, contents);

            binding.setVariable(149, presenter);
            // The expanded flag needs both a nonzero isExpandable and this card being the selected
            // season.
            binding.setVariable(99, isExpandable != 0 && getAdapterPosition() == selectedSeasonIndex);
            binding.setVariable(106, getAdapterPosition() == selectedSeasonIndex);
            binding.setVariable(181, selectionType);
            binding.setVariable(126, layout.getMetadataPosition() != null &&
                    layout.getMetadataPosition().equalsIgnoreCase("inside"));
            binding.setVariable(108, underlined);
            binding.setVariable(2, detailsAccessibilityIDs);
            binding.getRoot().setSelected(getAdapterPosition() == selectedSeasonIndex);
            String imageUrl  = ImageUtils.getResizeImageUrl(contents.getImage().getImageUrl(), width, height,
                    layout.getImageResizeType());
            // Picasso does not accept a null or empty path, so a non-empty value is used when no
            // resized URL is produced.
            if (imageUrl == null || imageUrl.isEmpty())imageUrl = "not empty :P";
            // The image is loaded only when the inflated layout contains the season image view.
            if (binding.getRoot().findViewById(R.id.season_image) != null) {
                Picasso.get().load(imageUrl)
                .into((ImageView)binding.getRoot().findViewById(R.id.season_image));
            }

            if (listener != null) {
                binding.getRoot().setOnClickListener(view -> {
                    // Tapping the season that is already selected does nothing, so the listener is
                    // not called again for the current season.
                    if (selectedSeasonIndex == getAdapterPosition())return;

                    int prevSelectedIndex = selectedSeasonIndex;
                    selectedSeasonIndex = getAdapterPosition();
                    listener.onLoadSeasonItemClicked(items.get(getAdapterPosition()), getAdapterPosition(), smoothScroller);
                });

                // Download and share icons are looked up and wired only for the playlist selection
                // type. Download is hidden when downloads are disabled app-wide.
                if (selectionType.equalsIgnoreCase(binding.getRoot()
                    .getResources().getString(R.string.season_selection_type_playlist))) {
                    binding.getRoot().findViewById(R.id.download_icon_tv).setVisibility(
                        !App.isDownloadEnabled ? View.GONE : View.VISIBLE);
                    binding.getRoot().findViewById(R.id.download_icon_tv).setOnClickListener(
                            view -> listener.onDownloadSeasonItemClicked(items.get(getAdapterPosition())));

                    binding.getRoot().findViewById(R.id.share_icon_tv).setOnClickListener(
                            view -> listener.onShareSeasonItemClicked(items.get(getAdapterPosition())));
                }
            }
        }
    }

    /**
     * Receives season taps and, for playlist cards, download and share taps. The click handlers in
     * bind call all but onLoadSeasonAItemClicked.
     */
    public interface OnSeasonItemClickListener {
        void onLoadSeasonItemClicked(Contents item, int adapterPosition, RecyclerView.SmoothScroller smoothScroller);
        void onDownloadSeasonItemClicked(Contents item);
        void onShareSeasonItemClicked(Contents item);
        void onLoadSeasonAItemClicked(Contents item, int adapterPosition, RecyclerView.SmoothScroller smoothScroller);
    }

    public Contents getSelectedSeason() {
        // Returns the season at the index given to the constructor or at the last one tapped. It
        // needs a non-empty list with that index in range.
        return items.get(selectedSeasonIndex);
    }
}
