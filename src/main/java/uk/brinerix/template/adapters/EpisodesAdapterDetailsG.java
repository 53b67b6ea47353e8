/*
 * Lays out episodes as a grid of image tiles sized from the real screen width, and highlights the
 * selected tile. Tile sizes are worked out when a holder is created and stored in adapter fields;
 * binding then uses them to request a resized image through Picasso. Selection is an index into
 * items. selectItem reports it to the shared episode listener, and binding the last tile asks that
 * listener for more episodes.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import download.video.com.video_download.model.DownloadTask;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.widgets.utils.ImageUtils;

public class EpisodesAdapterDetailsG extends RecyclerView.Adapter<EpisodesAdapterDetailsG.ViewHolder> {
    /**
     * the activities items
     **/
    private List<Contents> items;
    /**
     * the click listener
     **/
    private EpisodesAdapter.OnEpisodeItemClickListener listener;
    private Boolean isEntitled;
    private String scaleType;
    private float ratio;
    private BasePresenter presenter = BasePresenter.getInstance();
    private int selectedItem = -1;
    private float numberOfColumns;
    private DownloadTask downloadTask = null;
    private boolean isInsideTitle;
    private int horizontalSpacing;
    private int verticalSpacing;
    /**
     * Last computed tile size in pixels, shared by every holder and read in bind for the image
     * request.
     */
    private int itemWidth;
    private int itemHeight;
    private boolean showTitle;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;

    public EpisodesAdapterDetailsG(List<Contents> items, EpisodesAdapter.OnEpisodeItemClickListener listener,
                                   Boolean isEntitled, String scaleType, float ratio,
                                   float numberOfColumns, int horizontalSpacing, int verticalSpacing, boolean isInsideTitle, boolean showTitle, DetailsAccessibilityIDs detailsAccessibilityIDs) {
        this.items = items;
        this.listener = listener;
        this.isEntitled = isEntitled;
        this.scaleType = scaleType;
        this.ratio = ratio;
        this.numberOfColumns = Math.max(numberOfColumns, 1);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.isInsideTitle = isInsideTitle;
        this.showTitle = showTitle;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ListItemEpisodeDetailsGBinding binding = ListItemEpisodeDetailsGBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()), viewGroup, false);

        Context context = viewGroup.getContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics measures the whole display, including system bars, not the RecyclerView's
        // own width.
        display.getRealMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;


        if (App.isPhone) {
            // Phone tile: a column's share of the width minus one horizontal spacing, with height
            // = width / ratio. For example, 1080 px, 3 columns, spacing 10 and ratio 1.5 give 360
            // - 10 = 350 wide and 233 high.
            itemWidth = (int) (screenWidth / numberOfColumns);
            itemWidth = itemWidth - horizontalSpacing;
            itemHeight = (int) (itemWidth / ratio);

            ((RecyclerView.LayoutParams) binding.root.getLayoutParams()).setMargins(0, 0, horizontalSpacing * 3, verticalSpacing * 2);
        } else {
            // Other devices: a column's share plus three spacings, then height from ratio minus
            // six vertical spacings. For example, 1080 px, 3 columns, spacings of 10 and ratio 1.5
            // give 390 wide and 260 - 60 = 200 high.
            itemWidth = (int) (screenWidth / numberOfColumns);
            itemWidth = itemWidth + horizontalSpacing * 3;
            itemHeight = (int) (itemWidth / ratio);

            itemHeight = itemHeight - verticalSpacing * 6;
            ((RecyclerView.LayoutParams) binding.root.getLayoutParams()).setMargins(0, 0, horizontalSpacing * 3, verticalSpacing * 3 + verticalSpacing / 2);
        }

        // The image and its border container are both fixed to the computed size.
        binding.image.getLayoutParams().width = itemWidth;
        binding.image.getLayoutParams().height = itemHeight;

        binding.borderBgContainer.getLayoutParams().width = itemWidth;
        binding.borderBgContainer.getLayoutParams().height = itemHeight;


        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
        // Only the row whose position equals selectedItem gets the selected drawable, and it
        // changes only when rows are rebound.
        viewHolder.binding.borderBgContainer.setBackground(selectedItem == i ? viewHolder.itemView.getContext().getDrawable(R.drawable.episode_g_selected) : viewHolder.itemView.getContext().getDrawable(R.drawable.episode_g_unselected));
        // Binding the last tile requests more episodes; addItems then appends them and redraws the
        // whole grid.
        if (i == items.size() - 1) {
            listener.loadMoreEpisodes();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<Contents> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void addItemsToVisible(List<Contents> newItems) {

    }

    public List<Contents> getAllItems() {
        return items;
    }

    /**
     * Refills in place without notifying the RecyclerView.
     */
    public void setAllItems(List<Contents> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    /**
     * Stores the highlighted index only; the listener is not told.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Selects the matching episode's position, which also reports it. An unknown id selects 0,
     * which reports nothing when the list is empty.
     */
    public void selectItemById(int episodeId) {
        int index = 0;
        for (Contents content : items) {
            if (content.getId() == episodeId) {
                selectItem(index);
                return;
            }
            index++;
        }

        selectItem(0);
    }

    /**
     * Reports the episode with true as the first argument, where a tile tap passes false. A
     * negative index changes nothing; an index past the end is stored without a report.
     */
    public void selectItem(int index) {
        if (index >= 0 && index < items.size()){
            listener.onClickEpisodeDetailsG(true, false, items, index, items.get(index));
        }
        if (index >= 0) {
            this.selectedItem =  index;
        }
    }

    public void setDownloadTask(DownloadTask task) {
        downloadTask = task;
        if (downloadTask == null) return;
        for (Contents item: items) {
            if (item.getId() == task.getId()) {
                notifyItemChanged(items.indexOf(item));
                break;
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemEpisodeDetailsGBinding binding;

        public ViewHolder(ListItemEpisodeDetailsGBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Contents content) {
            binding.setContents(content);
            binding.setIsInsideTitle(isInsideTitle);
            binding.setAccessibilityIDs(detailsAccessibilityIDs);

            // A null or empty URL is replaced by a fixed non-empty string before the resize URL is
            // built; the placeholder drawable shows until an image loads.
            String url = content.getImage().getImageUrl();

            if (url == null || url.isEmpty())
                url = "not empty";
            Picasso.get()
                    .load(ImageUtils.getResizeImageUrl(url, itemWidth, itemHeight, scaleType))
                    .placeholder(R.drawable.placeholder_featured)
                    .into(binding.image);
            // Taps read the holder's current position and are ignored while it has none. They
            // report the episode without changing selectedItem or the highlight.
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                listener.onClickEpisodeDetailsG(false, false, items, position, items.get(position));
            });
        }
    }
}
