/*
 * Binds a list of Contents to a RecyclerView as either a static grid or carousel or a pager,
 * optionally adding one extra "view all" cell before or after the items. The constructor or update
 * works out a fixed cell width and height from the available width, the column count and the image
 * ratio. It computes them again once after the first layout pass and then refreshes every row.
 * onCreateViewHolder sizes each inflated cell from those values, and onBindViewHolder fills it:
 * images through Picasso, titles, subtitles, rating, badges, bookmark progress and, for downloaded
 * items, progress overlays driven by one shared DownloadManager listener. Several styling choices
 * read static values in Globals, which are checked before the adapter's own colors where both
 * exist.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import download.video.com.video_download.downloader.DownloadContract;
import download.video.com.video_download.exception.VideoException;
import download.video.com.video_download.main.DownloadManager;
import download.video.com.video_download.model.DownloadTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.managers.BookmarksManager;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ImageUtils;
import uk.brinerix.template.widgets.utils.MathUtils;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.utils.ResourcesUtils;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder;
import uk.brinerix.template.widgets.widgets.listeners.CustomScrollListener;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;

/**
 * Adapter positions map to data indices through itemOffset and, in an infinite pager, through a
 * modulo of the list size. When viewAll is 1 the view-all cell is at position 0. When viewAll is 2
 * it is at position objects.size(). A pager never gets a view-all cell.
 */
public class GridCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Position of the highlighted cell, or -2 before selectItem is first called. selectItem
     * refreshes the previous position only when it is zero or more, so this starting value causes
     * no extra refresh.
     */
    private int selectedPosition = -2;

    public static final String TAG = GridCarouselAdapter.class.getSimpleName();
    private Context context;
    /**
     * The caller's list is held by reference, so deleteItem removes entries from that same list.
     */
    private ArrayList<Contents> objects;
    private int layout;
    private int placeholder;
    /**
     * View-all mode after normalisation: 1 puts the view-all cell first, 2 puts it after the last
     * item, and -1 means no view-all cell. A value of 3 is stored as -1.
     */
    private int viewAll;
    private int viewAllTextColor;
    private int insideTitleTextColor;
    private int insideSubtitleTextColor;
    private float viewAllTextSize;
    private float insideTitleTextSize;
    private String viewAllText;
    private float bookMarkHeight;
    private int orientation;
    /**
     * Number of cells across the available width. A vertical layout uses it as given and a
     * horizontal one rounds it, so 2.5 gives 2.5 cells vertically but 3 horizontally.
     */
    private float columns;
    /**
     * Width divided by height for each image; itemHeight is derived as itemWidth / imageRatio.
     */
    private float imageRatio;
    private CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener;
    private CarouselViewAllViewHolder.OnCarouselViewAllClickedListener onViewAllClickedListener;
    /**
     * Pixel width applied to every image and view-all cell. It is set at construction or in
     * update, then computed again once after the next layout.
     */
    private int itemWidth;
    private int itemHeight;
    private int horizontalSpacing;
    /**
     * Real display metrics, used as the fallback width when no measured GridCarousel ancestor is
     * found.
     */
    private DisplayMetrics displaymetrics;
    private int insideTitleBackground;
    private int bellowTitleBackground;
    private int bookmarkColor;
    private boolean displayImageLoader;
    /**
     * Enclosing view set through setRootView. When its id is grid_carousel, menu items show the
     * logo, search icon and search gradient inside it, and other items hide them.
     */
    private View rootView;
    private int viewAllBackgroudColor;
    private boolean displayBookmarks;
    private boolean displayAssetTitle;
    private boolean displayAssetRating;
    private boolean displayMetadataBellow;
    private boolean addMarginsOnFirstLastItems;
    private String scaleType;
    /**
     * Read from BookmarksManager at setup and in each update call; getBookmark scans it linearly
     * for each bound item.
     */
    private List<Bookmark> bookmarks;
    private RecyclerView recyclerView;
    private CustomScrollListener.OnLoadMoreListener onLoadMoreListener;
    /**
     * Last task passed to setDownloadTask. Binding reads task state from DownloadManager by item
     * id rather than from this field.
     */
    private DownloadTask downloadTask = null;
    /**
     * When true, downloaded items show their delete button; items of any other type keep it
     * hidden.
     */
    private boolean showDelete = false;

    /**
     * This flag is used in order to determine if the adapter used for the static GridCarousel or
     * for the Pager
     */
    private boolean isPager;
    /**
     * Read only in pager mode, where it multiplies the item count by 1000 so that scrolling rarely
     * reaches an end.
     */
    private boolean isInfinite;
    private int itemBackgroundColor;

    /**
     * Instead of adding getters for every view AuthID, this class holds all IDs necessary for a full
     * mapping of this instance of the widget
     */
    private WidgetAccessibilityIDs widgetAccessibilityIDs;

    /**
     * Stores every setting, then sizes the cells through the pager path or the generic path. Both
     * paths attach a layout listener to recyclerView and query the window service from context, so
     * neither may be null.
     */
    public GridCarouselAdapter(Context context, ArrayList<Contents> objects, int layout, int placeholder,
            int viewAll, int viewAllTextColor, int insideTitleTextColor, int insideSubtitleTextColor,  float viewAllTextSize,
            float insideTitleTextSize, String viewAllText, float bookMarkHeight, int orientation, float columns, float imageRatio,
            CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener, CarouselViewAllViewHolder.OnCarouselViewAllClickedListener onViewAllClickedListener,
            int horizontalSpacing, int insideTitleBackground, int bellowTitleBackground, int bookmarkColor, boolean displayImageLoader,
            int viewAllBackgroudColor, boolean displayBookmarks, boolean displayAssetTitle, boolean displayAssetRating,
            boolean displayMetadataBellow, boolean addMarginsOnFirstLastItems, String scaleType, RecyclerView recyclerView,
            CustomScrollListener.OnLoadMoreListener onLoadMoreListener, boolean isPager, boolean isInfinite, int itemBackgroundColor,
            WidgetAccessibilityIDs widgetAccessibilityIDs) {
        this.context = context;
        this.objects = objects;
        this.layout = layout;
        this.placeholder = placeholder;
        // Both 3 and -1 become -1, which getItemCount and getItemViewType treat as having no
        // view-all cell.
        this.viewAll = (viewAll == 3 || viewAll == -1) ? -1 : viewAll;
        this.viewAllTextColor = viewAllTextColor;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.viewAllTextSize = viewAllTextSize;
        this.insideTitleTextSize = insideTitleTextSize;
        this.viewAllText = viewAllText;
        this.bookMarkHeight = bookMarkHeight;
        this.orientation = orientation;
        this.columns = columns;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.onViewAllClickedListener = onViewAllClickedListener;
        this.horizontalSpacing = horizontalSpacing;
        this.insideTitleBackground = insideTitleBackground;
        this.bellowTitleBackground = bellowTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.viewAllBackgroudColor = viewAllBackgroudColor;
        this.displayBookmarks = displayBookmarks;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.addMarginsOnFirstLastItems = addMarginsOnFirstLastItems;
        this.scaleType = scaleType;
        this.recyclerView = recyclerView;
        this.onLoadMoreListener = onLoadMoreListener;
        this.isPager = isPager;
        this.isInfinite = isInfinite;
        this.itemBackgroundColor = itemBackgroundColor;
        this.widgetAccessibilityIDs = widgetAccessibilityIDs;
        if (isPager) {
            initAdapterForRecyclerViewPager();
        } else {
            initAdapterForGenericGridCarousel();
        }
    }

    /**
     * Sizes cells immediately so that the first binds have a size, then again once layout has run
     * and the ancestors have measurements. The base width is that of a measured GridCarousel found
     * up to four levels up the tree, or else the real screen width.
     */
    private void initAdapterForGenericGridCarousel() {
        bookmarks = BookmarksManager.INSTANCE.getBookmarks();

        displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displaymetrics);

        ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
        // An unmeasured view reports 0. Requiring a positive measured height keeps an unmeasured
        // ancestor from yielding a zero width, which would leave cells at minus the spacing.
        int partentWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                farthestParentRecursive.getMeasuredWidth() :
                displaymetrics.widthPixels;

        // Horizontal example: width 1080 and columns 2.5 rounds to 3, so 1080 / 3 = 360, and minus
        // spacing 10 gives 350. With imageRatio 1.75 the height is 200. A vertical layout with the
        // same values gives 1080 / 2.5 - 10 = 422.
        itemWidth = (int) (partentWidth / (((orientation == RecyclerView.VERTICAL) ? columns : Math.round(columns))))
                - horizontalSpacing;
        itemHeight = (int) (itemWidth / imageRatio);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes it run once. Otherwise every later layout
                // would recompute and call notifyDataSetChanged, which itself causes another
                // layout.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
                int partentWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                        farthestParentRecursive.getMeasuredWidth() :
                        displaymetrics.widthPixels;
                float columnsTemp = (orientation == RecyclerView.VERTICAL) ? GridCarouselAdapter.this.columns : Math.round(GridCarouselAdapter.this.columns);
                GridCarouselAdapter.this.itemWidth = (int) (partentWidth / columnsTemp) - horizontalSpacing;
                GridCarouselAdapter.this.itemHeight = (int) (GridCarouselAdapter.this.itemWidth / GridCarouselAdapter.this.imageRatio);
                // Rebinding every row lets onBindViewHolder apply the newly measured size to
                // holders created with the earlier estimate.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * In pager mode the base is always the real screen width, so each page is that width over the
     * column count, minus spacing. For example, 1080 px with 1 column and 0 spacing gives 1080 px
     * pages.
     */
    private void initAdapterForRecyclerViewPager () {
        bookmarks = BookmarksManager.INSTANCE.getBookmarks();

        displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displaymetrics);

        int partentWidth;
        if (!isPager) {
            ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
            partentWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                    farthestParentRecursive.getMeasuredWidth() :
                    displaymetrics.widthPixels;
        } else {
            partentWidth = displaymetrics.widthPixels;
        }

        itemWidth = (int) (partentWidth / (((orientation == RecyclerView.VERTICAL) ? columns : Math.round(columns))))
                - horizontalSpacing;
        itemHeight = (int) (itemWidth / imageRatio);
        // Same one-shot recomputation as the generic path, again followed by a full refresh.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int partentWidth;
                if (!isPager) {
                    ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
                    partentWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                            farthestParentRecursive.getMeasuredWidth() :
                            displaymetrics.widthPixels;
                } else {
                    partentWidth = displaymetrics.widthPixels;
                }

                float columnsTemp = (orientation == RecyclerView.VERTICAL) ? GridCarouselAdapter.this.columns : Math.round(GridCarouselAdapter.this.columns);
                GridCarouselAdapter.this.itemWidth = (int) (partentWidth / columnsTemp) - horizontalSpacing;
                GridCarouselAdapter.this.itemHeight = (int) (GridCarouselAdapter.this.itemWidth / GridCarouselAdapter.this.imageRatio);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces the display settings of a live adapter and resizes the cells. It leaves
     * onLoadMoreListener, isPager, isInfinite and itemBackgroundColor as the constructor set them,
     * and it always uses the generic width rule, even for a pager. Each call adds another one-shot
     * layout listener.
     */
    public void update(Context context, ArrayList<Contents> objects, int layout, int placeholder,
            int viewAll, int viewAllTextColor, int insideTitleTextColor, int insideSubtitleTextColor, float viewAllTextSize,
            float insideTitleTextSize, String viewAllText, float bookMarkHeight, int orientation, float columns, float imageRatio,
            CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener, CarouselViewAllViewHolder.OnCarouselViewAllClickedListener onViewAllClickedListener,
            int horizontalSpacing, int insideTitleBackground, int bellowTitleBackground, int bookmarkColor, boolean displayImageLoader,
            int viewAllBackgroudColor, boolean displayBookmarks, boolean displayAssetTitle, boolean displayAssetRating,
            boolean displayMetadataBellow, boolean addMarginsOnFirstLastItems, String scaleType, RecyclerView recyclerView,
            WidgetAccessibilityIDs widgetAccessibilityIDs) {
        this.context = context;
        this.objects = objects;
        this.layout = layout;
        this.placeholder = placeholder;
        // Only 3 is mapped here; -1 already means no view-all cell.
        this.viewAll = (viewAll == 3) ? -1 : viewAll;
        this.viewAllTextColor = viewAllTextColor;
        this.insideTitleTextColor = insideTitleTextColor;
        this.insideSubtitleTextColor = insideSubtitleTextColor;
        this.viewAllTextSize = viewAllTextSize;
        this.insideTitleTextSize = insideTitleTextSize;
        this.viewAllText = viewAllText;
        this.bookMarkHeight = bookMarkHeight;
        this.orientation = orientation;
        this.columns = columns;
        this.imageRatio = imageRatio;
        this.onItemClickedListener = onItemClickedListener;
        this.onViewAllClickedListener = onViewAllClickedListener;
        this.horizontalSpacing = horizontalSpacing;
        this.insideTitleBackground = insideTitleBackground;
        this.bellowTitleBackground = bellowTitleBackground;
        this.bookmarkColor = bookmarkColor;
        this.displayImageLoader = displayImageLoader;
        this.viewAllBackgroudColor = viewAllBackgroudColor;
        this.displayBookmarks = displayBookmarks;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.addMarginsOnFirstLastItems = addMarginsOnFirstLastItems;
        this.scaleType = scaleType;
        this.recyclerView = recyclerView;
        this.widgetAccessibilityIDs = widgetAccessibilityIDs;

        // Bookmarks are reread so progress bars reflect the manager's current list after this
        // update.
        bookmarks = BookmarksManager.INSTANCE.getBookmarks();

        displaymetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displaymetrics);

        ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
        int partentWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                farthestParentRecursive.getMeasuredWidth() :
                displaymetrics.widthPixels;

        itemWidth = (int) (partentWidth / (((orientation == RecyclerView.VERTICAL) ? columns : Math.round(columns))))
                - horizontalSpacing;
        itemHeight = (int) (itemWidth / imageRatio);
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
                int partentWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                        farthestParentRecursive.getMeasuredWidth() :
                        displaymetrics.widthPixels;
                // Inside this listener, columns, orientation, imageRatio and horizontalSpacing are
                // the captured update parameters, not the fields. itemWidth and itemHeight have no
                // parameter of that name, so they are written to the fields.
                float columnsTemp = (orientation == RecyclerView.VERTICAL) ? columns : Math.round(columns);
                itemWidth = (int) (partentWidth / columnsTemp) - horizontalSpacing;
                itemHeight = (int) (itemWidth / imageRatio);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * The three item types inflate the configured layout and the view-all type inflates a fixed
     * layout. Any other value reaches the exception below, so new view types must be added to both
     * checks.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        boolean isItem = viewType == ViewType.TYPE_ITEM.getValue() || viewType == ViewType.TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.getValue() ||
                viewType == ViewType.TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.getValue();
        boolean addMarginsOnItem = (viewType == ViewType.TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.getValue() ||
            viewType == ViewType.TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.getValue());
        boolean isViewAll = viewType == ViewType.TYPE_VIEW_ALL.getValue();

        View v = LayoutInflater.from(parent.getContext()).inflate(
                isItem ?
                        layout :
                        R.layout.list_item_carousel_view_all,
                parent,
                false);

        RecyclerView.ViewHolder viewHolder;
        if (isItem) {
            // The item offset goes to the holder so that it can turn adapter positions back into
            // data positions.
            viewHolder = new CarouselItemViewHolder(v, onItemClickedListener, itemOffset());
        } else if (isViewAll) {
            viewHolder = new CarouselViewAllViewHolder(v, onViewAllClickedListener);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType +
                    ". Make sure you are using types correctly");
        }

        if (viewHolder instanceof CarouselItemViewHolder) {
            CarouselItemViewHolder viewHolderTemp = (CarouselItemViewHolder) viewHolder;
            // The image is sized at creation. Binding sets the size again so that recycled holders
            // follow any recomputation.
            viewHolderTemp.image.getLayoutParams().width = itemWidth;
            viewHolderTemp.image.getLayoutParams().height = itemHeight;
            // Only the first and last item types receive margins. The first gets a left margin and
            // the last a right margin.
            if (addMarginsOnItem) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
                // The metrics are refreshed here and replace the field, so later fallbacks use the
                // newest screen size.
                displaymetrics = new DisplayMetrics();
                ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displaymetrics);
                ViewGroup farthestParentRecursive = getFarthestParentRecursive(recyclerView);
                int screenWidth = farthestParentRecursive instanceof GridCarousel && farthestParentRecursive.getMeasuredHeight() > 0 ?
                        farthestParentRecursive.getMeasuredWidth() :
                        displaymetrics.widthPixels;
                // Example: width 1080, itemWidth 350 and spacing 10 give round(730 / 2) = 365,
                // minus 20 = 345 px.
                int margin = Math.round((screenWidth - itemWidth) / 2f) - horizontalSpacing * 2;
                layoutParams.setMargins(ViewType.TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.getValue() == viewType ? margin : 0, 0,
                        ViewType.TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.getValue() == viewType ? margin : 0, 0);
                viewHolder.itemView.setLayoutParams(layoutParams);
            }
        } else {
            // The view-all cell takes the same size as an image cell so that it lines up with the
            // items.
            CarouselViewAllViewHolder viewAllViewHolder = (CarouselViewAllViewHolder) viewHolder;
            viewAllViewHolder.itemView.getLayoutParams().width = itemWidth;
            viewAllViewHolder.itemView.getLayoutParams().height = itemHeight;
        }
        return viewHolder;
    }

    /**
     * Walks up the view hierarchy, at most four levels, and returns the farthest parent reached.
     *
     * @param view where we search from
     * @return the farthest parent found
     */
    private ViewGroup getFarthestParentRecursive(@NonNull ViewGroup view) {
        int COUNT = 0, MAX = 4;
        return getFarthestParentRecursive(view, COUNT, MAX);
    }

    /**
     * Recursion stops after max steps or at a view with no parent, returning the last view
     * reached; a view with no parent returns itself. For RecyclerView → A → B → C → D → E it
     * returns D after four steps. Each parent is cast to ViewGroup.
     */
    private ViewGroup getFarthestParentRecursive(@NonNull ViewGroup view, int count, int max) {
        if (view != null &&
                view.getParent() != null &&
                count < max) {
            return getFarthestParentRecursive((ViewGroup) view.getParent(), count + 1, max);
        }

        return view;
    }

    /**
     * A full refresh is needed because the delete button's visibility in every downloaded row
     * depends on this flag.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public boolean getShowDelete(){
        return showDelete;
    }

    /**
     * Flips the flag and refreshes all rows, just as setShowDelete does.
     */
    public void toggleShowDelete(){
        showDelete = !showDelete;
        notifyDataSetChanged();
    }

    /**
     * Called from the download listener's posted callbacks. A null task means nothing to refresh;
     * otherwise only the first item with a matching id is redrawn.
     */
    public void setDownloadTask(DownloadTask downloadTask){
        this.downloadTask = downloadTask;

        // if this means we just deleted this task
        if(downloadTask == null){
            return;
        }

        // use the id to update the correct object
        for (Contents contents: objects){
            if(contents.getId() == downloadTask.getId()){
                // Adding itemOffset turns a data index into an adapter position. For example,
                // index 2 with a leading view-all cell refreshes position 3.
                notifyItemChanged(objects.indexOf(contents) + itemOffset());
                break;
            }
        }
    }

    /**
     * Created on the first bind of a downloaded item and registered once with DownloadManager. It
     * then stays non-null, so later binds do not register it again.
     */
    private DownloadContract.Results downloadListener = null;

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {

        // Request more items once the last item is bound and visible
        if (onLoadMoreListener != null && position == objects.size() - 1 + itemOffset()) {
            // Binding can happen for off-screen prefetch. The load is requested only when some
            // part of the view is on screen.
            if (isViewHolderVisible(viewHolder)) {
                onLoadMoreListener.loadMore();
            }
        }
        if (viewHolder instanceof CarouselItemViewHolder) {
            final CarouselItemViewHolder holder = (CarouselItemViewHolder) viewHolder;

            // Background app color
            if(holder.itemView.findViewById(R.id.relative_layout) != null) {
                View v = holder.itemView.findViewById(R.id.relative_layout);

                int bgColor;
                // A value of -1 means "not set". The global app color wins, then the adapter's
                // item color, then the app_background resource.
                if (Globals.appBackgroundColor != -1) {
                    bgColor = Globals.appBackgroundColor;
                } else if (itemBackgroundColor != -1) {
                    bgColor = itemBackgroundColor;
                } else {
                    bgColor = context.getResources().getColor(R.color.app_background);
                }

                v.setBackgroundColor(bgColor);
            }

            // The modulo lets an infinite pager reuse the list. With 5 items, position 12 shows
            // item 2. With a leading view-all cell, position 1 shows item 0.
            Contents item =
                    (itemOffset() == 1) ?
                            objects.get((position - 1) % objects.size()) :
                            objects.get(position % objects.size());
            String image;

            // The type is compared with "downloads" ignoring case; this flag drives the delete
            // button and the progress overlay.
            boolean isDownloaded = item.getType().equalsIgnoreCase(
                "downloads"
            );

            // Setup show delete button
            holder.deleteButtonContainerLL.setVisibility(
                (showDelete && isDownloaded) ? View.VISIBLE : View.GONE
            );

            if(isDownloaded) {
                // setup download overlay
                DownloadTask task =
                    DownloadManager.getInstance().getTaskForId(item.getId());

                // create the listener if it doesnt exist yet.
                if (downloadListener == null) {
                    // Each callback posts to the main thread through the view of the holder bound
                    // when the listener was made. setDownloadTask then refreshes whichever row
                    // holds that id, not necessarily this holder.
                    downloadListener = new DownloadContract.Results() {
                        @Override
                        public void onDownloadCompleted(long id) {
                            holder.itemView.post(() -> setDownloadTask(
                                DownloadManager.getInstance().getTaskForId(
                                    id
                                ))
                            );
                        }

                        @Override
                        public void onDownloadEstimated(long id, long estimated) {
                            holder.itemView.post(() -> setDownloadTask(
                                DownloadManager.getInstance().getTaskForId(
                                    id
                                ))
                            );
                        }

                        // Errors cause no refresh, so the overlay keeps its last shown progress.
                        @Override
                        public void onDownloadError(
                            long id, VideoException videoException) {
                        }

                        @Override
                        public void onDownloadPercentage(
                            long id, double percentage) {
                            holder.itemView.post(() -> setDownloadTask(
                                DownloadManager.getInstance().getTaskForId(
                                    id
                                ))
                            );
                        }

                        @Override
                        public void onDownloadStarted(long id) {
                            holder.itemView.post(() -> setDownloadTask(
                                DownloadManager.getInstance().getTaskForId(
                                    id
                                ))
                            );
                        }
                    };

                    // set that listener to the downloadManager
                    DownloadManager.getInstance().setDownloadListener(
                        downloadListener
                    );
                }

                // no task exists for this item
                if (task == null) {{
                    // show no overlay
                    holder.downloadOverlay.setVisibility(View.GONE);
                    holder.progressContainerRL.setVisibility(View.GONE);
                }
                } else {
                    // task exists for this item, set the overlay + progress visible or not
                    holder.downloadOverlay.setVisibility(
                        task.getDownloadState() == 3 ? View.GONE : View.VISIBLE
                    );
                    // The overlay and the progress container follow the same rule: both are hidden
                    // only when the download state equals 3 and are shown for any other state.
                    holder.progressContainerRL.setVisibility(
                        task.getDownloadState() == 3 ? View.GONE : View.VISIBLE
                    );

                    // setup download progress info
                    String downloadProgress =
                        (task.getDownloadPercentage() != null) ?
                            task.getDownloadPercentage() : "0";

                    // The percentage string is parsed as a float and truncated, so "42.7" shows as
                    // 42 and "42%"; a missing value shows 0%. A non-numeric string would throw
                    // here.
                    downloadProgress = ((int)Float.parseFloat(downloadProgress))+"";

                    String progressText = downloadProgress + "%";

                    holder.downloadPB.setProgress(Integer.parseInt(
                        downloadProgress
                    ));
                    holder.downloadProgressTV.setText(progressText);
                }
            } else {
                // hide pb and overlay if this item does not display any downloads
                holder.downloadOverlay.setVisibility(View.GONE);
                holder.progressContainerRL.setVisibility(View.GONE);
            }

            // Menu items swap the normal item container for the menu container, and on tablets
            // they may also set up the logo and search area of the root view.
            if (item.getType().equalsIgnoreCase("menu")) {

                // The root view is dereferenced here without a null check, so it must have been
                // set before a menu item is bound on a tablet.
                if(Globals.isTablet &&
                    rootView.getId() == R.id.grid_carousel
                ){
                    ImageView logoImageView =
                            (ImageView) rootView.findViewById(R.id.logo_image);
                    RelativeLayout searchContainerRL =
                            (RelativeLayout) rootView.findViewById(R.id.search_icon_container);
                    logoImageView.setVisibility(View.VISIBLE);
                    searchContainerRL.setVisibility(View.VISIBLE);

                    // The logo is 2.97 times the item height; for example, a height of 200 gives a
                    // width of 594 px.
                    logoImageView.getLayoutParams().height =
                            (int) (itemHeight);
                    logoImageView.getLayoutParams().width =
                            (int) (itemHeight*2.97f);
                    logoImageView.setBackgroundColor(
                            context.getResources().getColor(
                                    R.color.topMenuLogoBGColor
                            )
                    );

                    // After layout, the logo height is set to the RecyclerView's measured height.
                    // The listener removes itself so that it runs once.
                    logoImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            logoImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            logoImageView.getLayoutParams().height =
                                    (int) (recyclerView.getMeasuredHeight());
                            logoImageView.getLayoutParams().width =
                                    (int) (itemHeight*2.97f);
                        }
                    });

                    // The search container starts square at itemHeight, set below; after layout
                    // this listener replaces its height with the RecyclerView's measured height.
                    searchContainerRL.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            searchContainerRL.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                            searchContainerRL.getLayoutParams().height =
                                    (int) (recyclerView.getMeasuredHeight());
                            searchContainerRL.getLayoutParams().width =
                                    (int) (itemHeight);
                        }
                    });

                    // Picasso's load throws on an empty string, so an empty logo URL is replaced
                    // by a non-empty value and the placeholder and error drawables cover the
                    // result.
                    Picasso.get()
                            .load(
                                Globals.logoUrl != null &&
                                !Globals.logoUrl.isEmpty() ?
                                Globals.logoUrl :
                                "not empty"
                            )
                            .placeholder(placeholder)
                            .error(placeholder)
                            .into(((ImageView) rootView.findViewById(R.id.logo_image)));

                    ImageView searchIcon =
                            (ImageView) rootView.findViewById(R.id.search_icon_iv);

                    searchContainerRL.getLayoutParams().height =
                            (int) (itemHeight);
                    searchContainerRL.getLayoutParams().width =
                            (int) (itemHeight);

                    searchContainerRL.setBackgroundColor(
                            context.getResources().getColor(
                                    R.color.topMenuColor
                            )
                    );

                    searchIcon.setImageResource(
                            Globals.searchDrawable
                    );

                    // Clicks on the search icon are reported through the item listener rather than
                    // handled here.
                    searchIcon.setOnClickListener(
                            v -> onItemClickedListener.onSearchItemClicked()
                    );

                    rootView.findViewById(R.id.search_gradient).setVisibility(View.VISIBLE);
                    // Once the RecyclerView has laid out, this reapplies the logo width and
                    // background and reloads the logo into the resized view, then removes itself.
                    // A new listener is added on every such menu bind.
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ImageView logoImageView =
                                    (ImageView) rootView.findViewById(R.id.logo_image);
                            logoImageView.getLayoutParams().width =
                                    (int) (itemHeight*2.97f);
                            logoImageView.setBackgroundColor(
                                    context.getResources().getColor(
                                            R.color.topMenuLogoBGColor
                                    )
                            );

                            logoImageView.requestLayout();
                            Picasso.get()
                                    .load(
                                            Globals.logoUrl != null &&
                                                    !Globals.logoUrl.isEmpty() ?
                                                    Globals.logoUrl :
                                                    "not empty"
                                    )
                                    .placeholder(placeholder)
                                    .error(placeholder)
                                    .into(logoImageView);
                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }

                // The menu container takes the same cell size as an image so that menu and normal
                // items align.
                holder.menuContainer.getLayoutParams().width = itemWidth;
                holder.menuContainer.getLayoutParams().height = itemHeight;

                holder.itemContainer.setVisibility(View.GONE);
                holder.menuContainer.setVisibility(View.VISIBLE);

                holder.menuName.setText(item.getName());

                holder.menuName.setTextColor(context.getResources().getColor(R.color.text_color_primary));

                // Each bind sets the RecyclerView background, so the most recently bound item
                // decides it: topMenuColor for a menu item, transparent otherwise.
                if(recyclerView != null)
                recyclerView.setBackgroundColor(
                        context.getResources().getColor(R.color.topMenuColor));

                Picasso.get().load(Uri.parse(item.getImage().getImageUrl()))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(holder.menuImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                holder.imageLoader.setVisibility(View.GONE);
                            }
                        });
            } else {
                holder.itemContainer.setVisibility(View.VISIBLE);
                holder.menuContainer.setVisibility(View.GONE);
                if(recyclerView != null)
                recyclerView.setBackgroundColor(
                        context.getResources().getColor(R.color.transparent));

                // The size is set again on bind because a recycled holder may have been created
                // before the post-layout recomputation.
                holder.image.getLayoutParams().width = itemWidth;
                holder.image.getLayoutParams().height = itemHeight;

                // Undoes the menu's logo and search setup when a normal item is bound inside the
                // grid_carousel root.
                if(rootView != null &&
                    rootView.getId() == R.id.grid_carousel) {
                    rootView.findViewById(R.id.logo_image).setVisibility(View.GONE);
                    rootView.findViewById(R.id.search_icon_container).setVisibility(View.GONE);
                    rootView.findViewById(R.id.search_gradient).setVisibility(View.GONE);
                }
            }

            // The item name becomes the content description of both the image and its container.
            holder.image.setContentDescription(item.getName());
            holder.itemContainerLL.setContentDescription(item.getName());

            // The badge spans are in seconds and become milliseconds here.
            long newDelta = Globals.spanNew*1000L;
            long LCDelta = Globals.spanLastChance*1000L;
            // The availability times are read as seconds and scaled to milliseconds; new
            // Date(x).getTime() returns x unchanged.
            long avS = new Date(ObjectUtils.getLong(item, "availabilityStart") * 1000L).getTime();
            long avE = new Date(ObjectUtils.getLong(item, "availabilityEnd") * 1000L).getTime();
            long now = new Date().getTime();

            holder.badge.setVisibility(View.GONE);

            // Both spans must be positive for any badge. "New" is checked first, so an item inside
            // both windows shows New. For example, with spanNew 86400, an item that started two
            // hours ago gets the New badge.
            if (newDelta > 0 && LCDelta > 0) {
                    if(now>=avS && (now-avS)<=newDelta) {
                        holder.badge.setImageResource(Globals.badgeNewId);
                        holder.badge.setVisibility(View.VISIBLE);
                    } else if(avE>=now && (avE-now)<=LCDelta) {
                        holder.badge.setImageResource(Globals.badgeLastChanceId);
                        holder.badge.setVisibility(View.VISIBLE);
                   }
           }


            // Only the row at selectedPosition is marked selected; selectItem refreshes the old
            // and new rows so the state moves.
            holder.itemContainerLL.setSelected(
                    position == selectedPosition);

            // The loader shows while Picasso works, and both callbacks hide it whether the load
            // succeeds or fails.
            holder.imageLoader.setVisibility(displayImageLoader ? View.VISIBLE : View.GONE);

            // here we have the image
            image = item.getImage().getImageUrl();

            // if this is a downloaded asset we want to use the image directly
            String type = item.getType();
            // Downloaded items load their image URI as stored, without the resizing rewrite used
            // for other items.
            if(type != null && type.equalsIgnoreCase("downloads")){
                Picasso.get()
                    .load(Uri.parse(image))
                    .placeholder(placeholder)
                    .error(placeholder)
                    .fit()
                    .into(holder.image, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.imageLoader.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.imageLoader.setVisibility(View.GONE);
                        }
                    });
            } else {
                // Otherwise load the image resized to the item size
                String transformedImgUrl = ImageUtils.getResizeImageUrl(
                        image,
                        itemWidth,
                        (int) (itemWidth / imageRatio),
                        scaleType
                );
                // Picasso rejects an empty path, so a null or empty result is replaced with a
                // non-empty string and the error placeholder appears instead of an exception.
                if (transformedImgUrl == null || transformedImgUrl.isEmpty()) {
                    transformedImgUrl = "not empty";
                }

                Picasso.get()
                        .load(transformedImgUrl)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fit()
                        .into(holder.image, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                holder.imageLoader.setVisibility(View.GONE);
                            }
                        });
            }
            // When a global drawable is set, the metadata's parent takes half the image height
            // with that drawable as its background; for example, 350 / 1.75 = 200 gives 100 px.
            // Otherwise the metadata container gets a solid color.
            if (Globals.itemBackgroundDrawable > 0) {
                ((View)holder.metadataContainer.getParent()).getLayoutParams().height = (int)(itemWidth/ imageRatio)/2;
                ((View)holder.metadataContainer.getParent())
                        .setBackground(
                                ContextCompat.getDrawable(
                                        holder.metadataContainer.getContext(),
                                        Globals.itemBackgroundDrawable
                                )
                        );
            } else {
                holder.metadataContainer.setBackgroundColor(insideTitleBackground);
            }
            // Inside
            holder.insideTitle.setContentDescription(widgetAccessibilityIDs.getAssetTitle());
            holder.insideTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
            holder.insideTitle.setTextColor(insideTitleTextColor);
            holder.insideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            holder.insideTitle.setText(item.getName());
            // The text appearance is applied after the color and size, so a style that defines
            // them overrides the values set just above. API levels below 23 need the overload that
            // takes a context.
            if(Globals.textViewStyle>0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    holder.insideTitle.setTextAppearance(holder.insideTitle.getContext(), Globals.textViewStyle);
                } else {
                    holder.insideTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            // Bellow
            holder.bellowTitle.setContentDescription(widgetAccessibilityIDs.getAssetTitle());
            holder.bellowTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
            holder.bellowTitle.setTextColor(insideTitleTextColor);
            holder.bellowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            holder.bellowTitle.setText(item.getName());
            if(Globals.textViewStyle>0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    holder.bellowTitle.setTextAppearance(holder.bellowTitle.getContext(), Globals.textViewStyle);
                } else {
                    holder.bellowTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            // A global color of -1 means "not set", and the adapter's below-title background is
            // used then.
            holder.bellowContainer.setBackgroundColor(
                    (Globals.bellowTitleBGColor == -1) ?
                            bellowTitleBackground : Globals.bellowTitleBGColor
            );

            // Inside
            String subtitle = item.getSubtitle();
            // A null subtitle becomes empty, and the global switch can blank it as well. An empty
            // subtitle, or a hidden title, hides both subtitle views.
            subtitle = (subtitle == null) ? "" : subtitle;
            subtitle = (Globals.showGridCarouselItemSubtitle) ? subtitle : "";
            holder.subTitle.setVisibility((subtitle.isEmpty() || !displayAssetTitle) ? View.GONE : View.VISIBLE);
            holder.subTitle.setTextColor(insideSubtitleTextColor);
            // Subtitles reuse the title text size; only their color differs.
            holder.subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            holder.subTitle.setText(subtitle);
            if(Globals.textViewStyle>0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    holder.subTitle.setTextAppearance(holder.subTitle.getContext(), Globals.textViewStyle);
                } else {
                    holder.subTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            // Bellow
            holder.bellowSubtitle.setVisibility((subtitle.isEmpty() || !displayAssetTitle) ? View.GONE : View.VISIBLE);
            holder.bellowSubtitle.setTextColor(insideSubtitleTextColor);
            holder.bellowSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            holder.bellowSubtitle.setText(subtitle);
            if(Globals.textViewStyle>0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    holder.bellowSubtitle.setTextAppearance(holder.bellowSubtitle.getContext(), Globals.textViewStyle);
                } else {
                    holder.bellowSubtitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            float rating = item.getRating();
            // A rating of exactly 0 is treated as "no rating" and hidden, as is any rating when
            // displayAssetRating is false.
            holder.rating.setVisibility((rating == 0 || !displayAssetRating) ? View.GONE : View.VISIBLE);
            holder.rating.setTextColor(insideTitleTextColor);
            holder.rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            // The shown text comes from MathUtils' scaling of the raw rating, not the raw value
            // itself.
            holder.rating.setText(MathUtils.getScaledRatingAsString(rating));
            if(Globals.textViewStyle>0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    holder.rating.setTextAppearance(holder.rating.getContext(), Globals.textViewStyle);
                } else {
                    holder.rating.setTextAppearance(Globals.textViewStyle);
                }
            }

            // The bookmark value is the stored progress for this item's id, or 0 when there is
            // none. The bar shows only when it is positive and bookmarks are enabled.
            int progress = getBookmark(item.getId());
            holder.bookmark.setProgress(progress);
            holder.bookmark.setMinimumHeight((int) bookMarkHeight);
            // The bar color is set on every bind because recycled holders may carry a color from
            // an earlier configuration.
            ResourcesUtils.changeProgressBarColor(
                    bookmarkColor,
                    holder.bookmark);
            holder.bookmark.setVisibility((displayBookmarks && progress > 0) ? View.VISIBLE : View.GONE);
            // Metadata sits either below the image or on top of it, never both, and both
            // placements are hidden when titles are off.
            if (displayAssetTitle) {
                if (displayMetadataBellow) {
                    holder.bellowContainer.setVisibility(View.VISIBLE);
                    holder.metadataContainer.setVisibility(View.GONE);
                } else {
                    holder.bellowContainer.setVisibility(View.GONE);
                    holder.metadataContainer.setVisibility(View.VISIBLE);
                }
            } else {
                holder.bellowContainer.setVisibility(View.GONE);
                holder.metadataContainer.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof CarouselViewAllViewHolder) {
            // View-all cells use their own text color, size, label and background, with the same
            // global text appearance override as the items.
            final CarouselViewAllViewHolder holder = (CarouselViewAllViewHolder) viewHolder;
            holder.title.setTextColor(viewAllTextColor);
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAllTextSize);
            holder.title.setText(viewAllText);
            if(Globals.textViewStyle>0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    holder.title.setTextAppearance(holder.title.getContext(), Globals.textViewStyle);
                } else {
                    holder.title.setTextAppearance(Globals.textViewStyle);
                }
            }
            holder.itemView.setBackgroundColor(viewAllBackgroudColor);
        }
    }

    /**
     * Returns the first bookmark whose asset id matches, truncated to int, or 0 when none matches.
     */
    private int getBookmark(int assetId) {
        for(Bookmark bookmark:bookmarks){
            if(bookmark.getAssetId() == assetId)
                return (int)bookmark.getBookmark();
        }
        return 0;
    }

    /**
     * Number of positions before the first item: 1 when the "view all" cell leads outside the pager.
     */
    private int itemOffset() {
        // Only a leading view-all cell shifts the items, so it is 1 for viewAll 1 outside a pager
        // and 0 otherwise.
        return (viewAll == 1 && !isPager) ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // An infinite pager reports 1000 times the list size, and binding wraps positions back
        // with a modulo.
        if (isPager) {
            // So that a user never reaches the end of the RecyclerView since it acts as a carousel
            return isInfinite ? objects.size() * 1000 : objects.size();
        } else {
            // Example: 5 items give 5 positions with viewAll -1 and 6 positions with any other
            // mode.
            return (viewAll == -1) ? objects.size() : objects.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order: view-all positions first, then the first item, then the last.
        // For example, with 5 items and viewAll 2, position 5 is the view-all cell; position 4 is
        // not count - 1, so it takes the plain item type.
        return (!isPager && viewAll == 1 && position == 0) ||
                (!isPager && viewAll == 2 && position == objects.size()) ?
                ViewType.TYPE_VIEW_ALL.getValue() :
                addMarginsOnFirstLastItems && position == 0 ?
                        ViewType.TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM.getValue() :
                        addMarginsOnFirstLastItems && getItemCount() - 1 == position ?
                                ViewType.TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM.getValue() :
                                ViewType.TYPE_ITEM.getValue();
    }

    /**
     * True when any part of the item view is on screen; the result rectangle goes into the shared
     * rect field, which every call reuses.
     */
    public boolean isViewHolderVisible(RecyclerView.ViewHolder recyclerViewHolder) {
        return recyclerViewHolder.itemView.getGlobalVisibleRect(rect);
    }

    //Setting up a rect that will help us determine if a user has reached the end of our grid carousel
    final Rect rect = new Rect();


    /**
     * Refreshes the previously selected row, if there is one, and the newly selected row, so only
     * those two rebind.
     */
    public void selectItem(int position) {
        int temp = selectedPosition;
        selectedPosition = position;

        if(temp >= 0) {
            notifyItemChanged(temp);
        }
        notifyItemChanged(selectedPosition);
    }

    /**
     * Returns the current height, which can change after the first layout pass.
     */
    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Returns the current width, which can change after the first layout pass.
     */
    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * The root view must be set before a menu item is bound on a tablet, since the menu branch
     * reads its id.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /**
     * The position is an index into objects, and no itemOffset is subtracted; a full refresh
     * follows so that every row, view-all included, is redrawn.
     */
    public void deleteItem(int position){
        objects.remove(position);
        notifyDataSetChanged();
    }

    /**
     * These values are what getItemViewType returns and what onCreateViewHolder receives as
     * viewType.
     */
    public enum ViewType {
        TYPE_ITEM(0),
        TYPE_VIEW_ALL(1),
        TYPE_ITEM_WITH_MARGINS_ON_FIRST_ITEM(2),
        TYPE_ITEM_WITH_MARGINS_ON_LAST_ITEM(3);

        private int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
