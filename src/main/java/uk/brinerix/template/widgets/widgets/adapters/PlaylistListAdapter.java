/*
 * Shows a vertical list of playlist widgets, each pairing a Playlist with its Layout
 * configuration. getItemViewType maps the layout type string to one of four view types.
 * onCreateViewHolder inflates either the pager layout or the list layout and wraps it in a
 * matching holder. onBindViewHolder then configures the holder's BasicWidget through one builder
 * chain. Grid holders share a single RecycledViewPool, while slider holders get none. Horizontal
 * scroll offsets saved in onViewRecycled are keyed by adapter position and restored on the next
 * bind.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.holders.GridCarouselViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.PagerViewHolder;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter;

public class PlaylistListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements WidgetObserverAdapter {
    public static final String TAG = PlaylistListAdapter.class.getSimpleName();

    /**
     * TYPE_RV and TYPE_PAGER are internal view types. The two slider values are public and also
     * passed into the holder as its layout type.
     */
    private static final int TYPE_RV = 0;
    private static final int TYPE_PAGER = 1;
    public static final int SLIDER_4_1 = 2;
    public static final int SLIDER_1_4 = 3;

    private ArrayList<Widgets> objects;
    private OnItemClickedListener listener;
    private OnViewAllClickedListener viewAllClickedListener;
    private OnTitleClickedListener onTitleClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int marginBetweenPlaylists;

    /**
     * Shared by every grid holder so their inner lists can reuse item views. Slider holders are
     * created without it.
     */
    private RecyclerView.RecycledViewPool viewPool;

    /**
     * Maps adapter position to the last horizontal scroll offset in pixels. Positions never
     * recycled read back as 0.
     */
    private SparseIntArray scrollPositions = new SparseIntArray();

    public PlaylistListAdapter(ArrayList<Widgets> list, OnItemClickedListener listener, OnViewAllClickedListener viewAllClickedListener, OnTitleClickedListener onTitleClickedListener, OnLoadMoreListener onLoadMoreListener, int marginBetweenPlaylists) {
        this.objects = list;
        this.listener = listener;
        this.viewAllClickedListener = viewAllClickedListener;
        this.onTitleClickedListener = onTitleClickedListener;
        this.onLoadMoreListener = onLoadMoreListener;
        this.marginBetweenPlaylists = marginBetweenPlaylists;

        viewPool = new RecyclerView.RecycledViewPool();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType, parent.getContext(), null);
    }

    /**
     * Used by the RecyclerView path and also callable with another parent and context. The
     * callback sees the view and holder before the margin below is applied.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType, Context context, CreateViewHolderCallback callback) {
        View view;
        view = LayoutInflater.from(context)
                .inflate(viewType == TYPE_PAGER ? R.layout.list_item_playlist_pager : R.layout.list_item_playlist_rv, parent, false);

        RecyclerView.ViewHolder holder;

        switch (viewType) {
            case TYPE_PAGER:
                holder = new PagerViewHolder(view);
                break;
            case TYPE_RV:
                holder = new GridCarouselViewHolder(view, viewPool);
                break;
            case SLIDER_4_1:
            case SLIDER_1_4:
                holder = new GridCarouselViewHolder(view, null, viewType);
                break;
            // Any unknown view type falls back to a grid holder with the shared pool.
            default:
                holder = new GridCarouselViewHolder(view, viewPool);
        }

        if(callback != null)
            callback.onResult(view, holder);

        // Set margin between playlists
        if(holder.itemView.getLayoutParams() == null || holder.itemView.getLayoutParams() instanceof LinearLayout.LayoutParams){
            return holder;
        }
        ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginBetweenPlaylists, context.getResources().getDisplayMetrics()));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Widgets widgets = objects.get(position);
        Playlist playlist = widgets.getPlaylist();
        Layout layout = widgets.getLayout();

        widgets.getPlaylist().getContents().size();
        final int numberOfElements = layout.getNumberMaxElements();

        // The total comes from pagination when present; otherwise it is the number of contents
        // already loaded.
        final int totalElements = playlist.getPagination() != null ? playlist.getPagination().getTotalSize() : playlist.getContents().size();

        int viewAllPosition = 0;

        // Codes passed to the widget: none or any other value gives -1, first 1, last 2, top 3.
        // "title" also gives -1 here, but it enables the title click listener below.
        switch (layout.getViewAllPosition()) {
            case "none":
            default:
                viewAllPosition = -1;
                break;
            case "first":
                viewAllPosition = 1;
                break;
            case "last":
                viewAllPosition = 2;
                break;
            case "top":
                viewAllPosition = 3;
                break;
        }


        // Set ViewAll button position
        viewAllPosition = numberOfElements < totalElements ? viewAllPosition : -1;

        BasicWidget widget;
        if (holder instanceof GridCarouselViewHolder) {
            // Initialize GridCarousel widget
            final GridCarouselViewHolder gridCarouselHolder = (GridCarouselViewHolder) holder;
            widget = gridCarouselHolder.gridCarousel;

            gridCarouselHolder.gridCarousel.setMultiItemLayoutType(gridCarouselHolder.multiItemLayoutType);
            gridCarouselHolder.gridCarousel.setOnViewAllClickedListener(viewAllClickedListener);
            // Only the "title" position makes the playlist title clickable. Otherwise the listener
            // is cleared, so a recycled holder does not keep an older one.
            if (layout.getViewAllPosition().equals("title")) {
                gridCarouselHolder.gridCarousel.setOnTitleClickedListener(onTitleClickedListener);
            } else {
                gridCarouselHolder.gridCarousel.setOnTitleClickedListener(null);
            }

            gridCarouselHolder.gridCarousel.setOnLoadMoreListener(onLoadMoreListener);
            gridCarouselHolder.gridCarousel.setTotalItems(totalElements);
            gridCarouselHolder.gridCarousel.setNextPageUrl(playlist.getPagination() != null ? playlist.getPagination().getUrl().getNext() : null);
            // Restores the offset saved when this position was last recycled, or 0 if it was never
            // saved.
            gridCarouselHolder.gridCarousel.setXScrollPosition(scrollPositions.get(holder.getAdapterPosition(), 0));
        } else if (holder instanceof PagerViewHolder) {
            // Initialize pager widget
            final PagerViewHolder pagerHolder = (PagerViewHolder) holder;
            widget = pagerHolder.pager;
            // The top margin is applied only when the playlist has a non-empty name.
            if (playlist.getName() != null && !playlist.getName().isEmpty()){
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) widget.getLayoutParams();
                lp.setMargins(0, layout.getElementVerticalSpacing(), 0, 0);
            }

            pagerHolder.pager.setIndicatorStrokeColorRes(R.color.pager_default_focus_color);
            pagerHolder.pager.setIndicatorSelectedColorRes(R.color.pager_default_focus_color);
            pagerHolder.pager.setIndicatorNotSelectedColorRes(R.color.pager_default_not_focus_color);
            // Only "loop_carousel" makes the pager wrap around; plain "carousel" does not.
            pagerHolder.pager.setInfinite(layout.getLayoutType().equals("loop_carousel"));
        } else {
            // Reached only if onCreateViewHolder produced a holder of another class.
            throw new RuntimeException("there is no type that matches the type " + holder.getClass() + ". Make sure you are using types correctly");
        }

        widget.setItems(widgets)
                .setScrollOrientation(widgets.getLayout().getOrientation().equals("horizontal") ? 1 : 2)
                .setHorizontalMargin(layout.getElementHorizontalSpacing())
                .setVerticalMargin(layout.getElementVerticalSpacing())
                .setViewAllPosition(viewAllPosition)
                .setColumns(layout.getColumns())
                .setRows(layout.getRows())
                .setId(String.valueOf(playlist.getId()))
                .setRatio(layout.getAssetsFormatRatio())
                .setTitle(playlist.getName())
                .setDisplayTitle(layout.getShowPlaylistTitle() != 0)
                .setOnItemClickedListener(listener)
                .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                .setImageScaleType(layout.getImageResizeType())
                .setMaxElementsOnScreen(numberOfElements)
                .build();
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Layout types outside the four known names keep type 0 and so become grid lists. For
        // example, "loop_carousel" gives TYPE_PAGER and an unlisted value gives TYPE_RV.
        String cfaceTitle = objects.get(position).getLayout().getLayoutType();
        int type = 0;
        switch (cfaceTitle) {
            case "grid":
                type = TYPE_RV;
                break;
            case "carousel":
            case "loop_carousel":
                type = TYPE_PAGER;
                break;
            case "slider_1_4":
                type = SLIDER_1_4;
                break;
            case "slider_4_1":
                type = SLIDER_4_1;
                break;
        }

        switch (type) {
            case TYPE_PAGER:
                return TYPE_PAGER;
            case SLIDER_4_1:
                return SLIDER_4_1;
            case SLIDER_1_4:
                return SLIDER_1_4;
            default:
                return TYPE_RV;
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Only grid holders have a horizontal list to remember. The offset is stored under the
        // holder's adapter position before the holder is reused.
        if (holder instanceof GridCarouselViewHolder) {
            RecyclerView rv = (((GridCarouselViewHolder) holder).gridCarousel.getRecyclerView());
            scrollPositions.append(holder.getAdapterPosition(), rv.computeHorizontalScrollOffset());
        }
        super.onViewRecycled(holder);
    }

    @Override
    public void updateSelectedPlaylist(List<Contents> contents) {
        for (Widgets w : objects) {
            if (w.getIsSelected()) {
                w.getPlaylist().setContents(contents);
            }
        }
    }

    /**
     * Lets a caller of the four-argument onCreateViewHolder inspect the new view and holder as
     * soon as they exist.
     */
    public interface CreateViewHolderCallback {
        void onResult(View view, RecyclerView.ViewHolder viewHolder);
    }
}
