/*
 * Feeds a RecyclerView with content cards laid out in repeating groups of five tiles, plus an
 * optional view-all cell at the start or the end of the list. The constructor or update stores the
 * styling options, reads the saved bookmarks and estimates itemWidth and itemHeight. After the
 * RecyclerView's next layout, a one-shot listener recomputes those sizes and rebinds every row.
 * onCreateViewHolder records the measured row width that onBindViewHolder uses to size each tile,
 * and then populate fills the card with download progress, the menu header, badges, titles,
 * rating, bookmark progress and a Picasso image. The first download card bound creates a single
 * download listener, registered with the DownloadManager singleton, which sends progress back
 * through setDownloadTask to refresh the matching card.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.WidgetAccessibilityIDs;
import uk.brinerix.template.models.dto.Bookmark;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.repositories.local.UserRepositoryImpl;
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
 * Holds two view types, TYPE_ITEM and TYPE_VIEW_ALL. When viewAll is 1, adapter positions are one
 * higher than indexes into objects, and every position conversion below applies that same offset.
 */
public class MultiItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;

    private DisplayMetrics displaymetrics;

    /**
     * Held by reference rather than copied, so deleteItem removes from the same list the caller
     * passed in, and setDownloadTask searches it by content id.
     */
    private ArrayList<Contents> objects;

    private int layout;
    private int placeholder;

    /**
     * Placement of the extra cell: 1 puts it at position 0, 2 puts it after the last content item,
     * and -1 (stored whenever 3 is passed) leaves it out. getItemCount adds a cell for every value
     * other than -1.
     */
    private int viewAll;
    private float viewAllTextSize;
    private int viewAllTextColor;
    private String viewAllText;

    /**
     * Read from App when the adapter is built; onCreateViewHolder halves the row width on tablets.
     */
    private boolean isTablet = App.isTablet;

    private float insideTitleTextSize;
    private int insideTitleTextColor;
    private int insideTitleBackground;

    private int insideSubtitleTextColor;

    private float bookMarkHeight;
    private int bookmarkColor;

    /**
     * Decides whether columns is used as a fraction (vertical) or rounded to a whole count before
     * the width is divided by it.
     */
    private int orientation;
    private float columns;
    private float imageRatio;

    /**
     * Derived in the constructor, in update and in their layout listeners. The menu container, the
     * logo, the search container and the metadata background read these values rather than the
     * per-position sizes computed in onBindViewHolder.
     */
    private int itemWidth;
    private int itemHeight;

    /**
     * Adapter position painted with colorPrimary. The value -2 means nothing is selected, and it
     * keeps selectItem from refreshing a previous row on its first call.
     */
    private int selectedPosition = -2;

    private CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener;
    private CarouselViewAllViewHolder.OnCarouselViewAllClickedListener onViewAllClickedListener;

    private int horizontalSpacing;

    private boolean displayImageLoader;
    private String scaleType;
    private int viewAllBackgroudColor;

    private boolean displayBookmarks;
    private boolean displayAssetTitle;
    private boolean displayAssetRating;
    private boolean displayMetadataBellow;
    private List<Bookmark> bookmarks;
    /**
     * Last task passed to setDownloadTask, or null if that method received null.
     */
    private DownloadTask downloadTask = null;
    private boolean showDelete = false;
    /**
     * Created lazily on the first download card bound and reused afterwards, so it is handed to
     * DownloadManager only once per adapter.
     */
    private DownloadContract.Results downloadListener = null;

    /**
     * A value of 2 makes every fifth tile (positions 4, 9, 14, ...) the wide one. Any other value
     * makes positions 0, 5, 10, ... wide; see onBindViewHolder.
     */
    private int multiItemLayoutType;
    /**
     * Set in each onCreateViewHolder from the parent's measured width, halved on tablets; it is
     * the base for every per-position tile size.
     */
    private int recyclerViewWidth;
    private RecyclerView recyclerView;

    private CustomScrollListener.OnLoadMoreListener onLoadMoreListener;

    /**
     * Screen-level container supplied through setRootView; populate shows or hides its logo,
     * search icon and gradient.
     */
    private View rootView;

    /**
     * Returned by getItemViewType; onCreateViewHolder throws on any other value.
     */
    private final static int TYPE_ITEM = 0;
    private final static int TYPE_VIEW_ALL = 1;

    /**
     * APPIUM
     */
    private WidgetAccessibilityIDs widgetAccessibilityIDs;

    /**
     * Stores every option and estimates the tile size before layout. The width comes from the
     * GridCarousel four parents above the RecyclerView when that ancestor has a measured height,
     * and otherwise from the real screen width. For example, a width of 1080 px, columns of 2.5
     * and spacing of 16 give 1080 / 3 - 16 = 344 for a horizontal list (2.5 rounds to 3) but 1080
     * / 2.5 - 16 = 416 for a vertical one. An imageRatio of 1.6 then gives heights of 215 and 260.
     * The RecyclerView must already sit at least four levels deep, or the parent chain fails.
     */
    public MultiItemAdapter(Context context, ArrayList<Contents> objects, int layout, int placeholder, int viewAll, int viewAllTextColor, int insideTitleTextColor,
                            int insideSubtitleTextColor, float viewAllTextSize, float insideTitleTextSize, String viewAllText, float bookMarkHeight,
                            int orientation, float columns, float imageRatio, CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener,
                            CarouselViewAllViewHolder.OnCarouselViewAllClickedListener onViewAllClickedListener, int horizontalSpacing, int insideTitleBackground,
                            int bookmarkColor, boolean displayImageLoader, int viewAllBackgroudColor, boolean displayBookmarks, boolean displayAssetTitle,
                            boolean displayAssetRating, boolean displayMetadataBellow, String scaleType, RecyclerView recyclerView,
                            int multiItemLayoutType, CustomScrollListener.OnLoadMoreListener onLoadMoreListener, WidgetAccessibilityIDs widgetAccessibilityIDs) {
        this.context = context;
        this.objects = objects;
        this.layout = layout;
        this.placeholder = placeholder;
        // A viewAll of 3 is normalised to -1, so the later checks only need to test -1, 1 and 2.
        this.viewAll = viewAll == 3 ? -1 : viewAll;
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
        this.bookmarkColor = bookmarkColor;

        this.displayImageLoader = displayImageLoader;
        this.viewAllBackgroudColor = viewAllBackgroudColor;

        this.displayBookmarks = displayBookmarks;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;

        this.recyclerView = recyclerView;

        this.multiItemLayoutType = multiItemLayoutType;
        this.onLoadMoreListener = onLoadMoreListener;
        this.widgetAccessibilityIDs = widgetAccessibilityIDs;

        UserRepositoryImpl uri = new UserRepositoryImpl();
        // Bookmarks are read once here; progress saved later is not seen by getBookmark until
        // update runs again.
        this.bookmarks = uri.getAllBookmarks();

        displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getRealMetrics reports the full display size without subtracting system bars, so the
        // fallback width is the whole physical width.
        wm.getDefaultDisplay().getRealMetrics(displaymetrics);
        ViewGroup parent = ((ViewGroup) recyclerView.getParent().getParent().getParent().getParent());
        // The ancestor counts as measured only when its measured height is positive. Before the
        // first layout pass both of its dimensions are 0, so the screen width is used instead.
        itemWidth = (int) (((parent instanceof GridCarousel && parent.getMeasuredHeight() > 0) ? parent.getMeasuredWidth() : (displaymetrics.widthPixels)) / (orientation == LinearLayout.VERTICAL ? columns : Math.round(columns))) - horizontalSpacing;
        itemHeight = (int) (itemWidth / this.imageRatio);

        // The first estimate may use the screen width because nothing has been measured yet. This
        // listener runs after the next layout, removes itself so it fires only once, recomputes
        // the sizes from the measured GridCarousel and rebinds all rows so the new sizes reach the
        // cards.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = ((ViewGroup) recyclerView.getParent().getParent().getParent().getParent());
                int width = (parent instanceof GridCarousel && parent.getMeasuredHeight() > 0) ? parent.getMeasuredWidth() : (displaymetrics.widthPixels);
                float carouselColumn = orientation == LinearLayout.VERTICAL ? columns : Math.round(columns);
                itemWidth = (int) (width / carouselColumn) - horizontalSpacing;
                itemHeight = (int) (itemWidth / imageRatio);
                notifyDataSetChanged();

            }
        });

    }

    /**
     * Reconfigures an existing adapter with the same steps as the constructor, except that the
     * load-more listener keeps its earlier value. It reloads the bookmarks and registers a fresh
     * one-shot layout listener, and the full rebind happens when that listener fires on the next
     * layout pass.
     */
    public void update(Context context, ArrayList<Contents> objects, int layout, int placeholder, int viewAll, int viewAllTextColor, int insideTitleTextColor,
                       int insideSubtitleTextColor, float viewAllTextSize, float insideTitleTextSize, String viewAllText, float bookMarkHeight,
                       int orientation, float columns, float imageRatio, CarouselItemViewHolder.OnCarouselItemItemClickedListener onItemClickedListener,
                       CarouselViewAllViewHolder.OnCarouselViewAllClickedListener onViewAllClickedListener, int horizontalSpacing, int insideTitleBackground,
                       int bookmarkColor, boolean displayImageLoader, int viewAllBackgroudColor, boolean displayBookmarks, boolean displayAssetTitle,
                       boolean displayAssetRating, boolean displayMetadataBellow, String scaleType, RecyclerView recyclerView,
                       int multiItemLayoutType, WidgetAccessibilityIDs widgetAccessibilityIDs) {
        this.context = context;
        this.objects = objects;
        this.layout = layout;
        this.placeholder = placeholder;
        this.viewAll = viewAll == 3 ? -1 : viewAll;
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
        this.bookmarkColor = bookmarkColor;

        this.displayImageLoader = displayImageLoader;
        this.viewAllBackgroudColor = viewAllBackgroudColor;

        this.displayBookmarks = displayBookmarks;
        this.displayAssetTitle = displayAssetTitle;
        this.displayAssetRating = displayAssetRating;
        this.displayMetadataBellow = displayMetadataBellow;
        this.scaleType = scaleType;

        this.recyclerView = recyclerView;
        this.multiItemLayoutType = multiItemLayoutType;
        this.widgetAccessibilityIDs = widgetAccessibilityIDs;


        UserRepositoryImpl uri = new UserRepositoryImpl();
        this.bookmarks = uri.getAllBookmarks();

        displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(displaymetrics);
        ViewGroup parent = ((ViewGroup) recyclerView.getParent().getParent().getParent().getParent());
        itemWidth = (int) (((parent instanceof GridCarousel && parent.getMeasuredHeight() > 0) ? parent.getMeasuredWidth() : (displaymetrics.widthPixels)) / (orientation == LinearLayout.VERTICAL ? columns : Math.round(columns))) - horizontalSpacing;
        itemHeight = (int) (itemWidth / this.imageRatio);

        // As in the constructor, the listener removes itself before recomputing, so each update
        // call leaves exactly one pending recalculation.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = ((ViewGroup) recyclerView.getParent().getParent().getParent().getParent());
                int width = (parent instanceof GridCarousel && parent.getMeasuredHeight() > 0) ? parent.getMeasuredWidth() : (displaymetrics.widthPixels);
                float carouselColumn = orientation == LinearLayout.VERTICAL ? columns : Math.round(columns);
                itemWidth = (int) (width / carouselColumn) - horizontalSpacing;
                itemHeight = (int) (itemWidth / imageRatio);
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Captures the RecyclerView's width as measured when this holder is created. On a tablet
        // only half of it is used, so tiles are sized as if the row were half as wide.
        recyclerViewWidth = parent.getMeasuredWidth() / (isTablet ? 2 : 1);

        // Item cells use the configured layout, and the view-all cell uses a fixed layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_ITEM ? layout : R.layout.list_item_carousel_view_all, parent, false);
        RecyclerView.ViewHolder vh;

        if (viewType == TYPE_ITEM) {
            vh = new CarouselItemViewHolder(v, onItemClickedListener, viewAll);
        } else if (viewType == TYPE_VIEW_ALL) {
            vh = new CarouselViewAllViewHolder(v, onViewAllClickedListener);
        } else {
            // getItemViewType returns only TYPE_ITEM or TYPE_VIEW_ALL, so this branch is reached
            // only if that method starts returning other values.
            throw new RuntimeException("there is no type that matches the type " + viewType + ". Make sure you are using types correctly");
        }

        return vh;
    }

    /**
     * Sizes the tile for its position and then fills it through populate. The sizes must be in the
     * layout params before populate runs, because populate builds the resized image URL from them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Fires loadMore when the last content item is bound. With 10 items that is position 10
        // for viewAll 1 and position 9 for viewAll 2 or -1. It fires on every bind of that
        // position, including rebinds after notifyDataSetChanged.
        if (position == (objects.size() - 1 + (viewAll == 1 ? 1 : 0))) {
            onLoadMoreListener.loadMore();
        }

        int width = 0;
        int height = 0;

        if (multiItemLayoutType == 2) {

            // In this layout the wide tile is the fifth of each group (positions 4, 9, 14, ...).
            // Here c is the number of tiles across, and h is the number of spacing gaps subtracted
            // from the row width.
            int c = (position + 1) % 5 == 0 ? 1 : 2;
            int h = (position + 1) % 5 == 0 ? 2 : 4;

            width = (recyclerViewWidth - (horizontalSpacing * h)) / c;
            height = (int) (width / imageRatio);

            if ((position + 1) % 5 == 0) {
                c = position % 5 == 0 ? 1 : 2;
                h = position % 5 == 0 ? 2 : 4;
                // The wide tile is made as tall as two stacked half tiles plus the spacing between
                // them; inside this branch position % 5 is always 4, so c and h are always 2 and
                // 4. Example with width 1080, spacing 10 and ratio 1.5: a half tile is (1080 - 40)
                // / 2 = 520 wide and 346 tall, and the wide tile is 1060 wide and 346 * 2 + 20 =
                // 712 tall.
                height = ((int) (((recyclerViewWidth - (horizontalSpacing * h)) / c) / imageRatio)) * 2 + (horizontalSpacing * 2);
            }

        } else {

            // Here the wide tile leads each group (positions 0, 5, 10, ...) and keeps imageRatio,
            // while the four other tiles are half width.
            int c = position % 5 == 0 ? 1 : 2;
            int h = position % 5 == 0 ? 2 : 4;

            width = (recyclerViewWidth - (horizontalSpacing * h)) / c;
            height = (int) (width / imageRatio);

            if (position % 5 != 0) {
                // The half tiles' height is derived from the wide tile, so that two of them plus
                // the spacing fill its height. With width 1080, spacing 10 and ratio 1.5, the wide
                // tile is 1060 by 706 and each half tile is 520 by (706 - 20) / 2 = 343; then 343
                // * 2 + 20 = 706. The half tiles therefore do not keep imageRatio themselves.
                height = ((int) ((recyclerViewWidth - (horizontalSpacing * 2)) / 1 / imageRatio - (horizontalSpacing * 2))) / 2;
            }

        }


        (holder.itemView).getLayoutParams().width = width;
        (holder.itemView).getLayoutParams().height = height;

        // Only content cards have an image view to size; the view-all cell takes just the outer
        // dimensions.
        if (holder instanceof CarouselItemViewHolder) {
            ((CarouselItemViewHolder) holder).image.getLayoutParams().width = width;
            ((CarouselItemViewHolder) holder).image.getLayoutParams().height = height;
        }

        populate(holder, position);
    }

    /**
     * Fills a bound holder from its content item or, for the view-all cell, from the view-all
     * styling. Holders are recycled, so most visibilities are set on every bind to clear the state
     * left by the item shown before.
     */
    private void populate(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof CarouselItemViewHolder) {
            CarouselItemViewHolder holder = (CarouselItemViewHolder) viewHolder;

            /**
             * SET THE BACKGROUND OF THE GRID CAROUSEL CONTAINER
             */
            if (holder.itemView.findViewById(R.id.relative_layout) != null) {
                // A Globals.appBackgroundColor of -1 means no override, and the colour resource is
                // used instead.
                holder.itemView.findViewById(R.id.relative_layout).setBackgroundColor(Globals.appBackgroundColor != -1 ? Globals.appBackgroundColor : context.getResources().getColor(R.color.app_background));
            }

            // Converts the adapter position to a list index: with the view-all cell at position 0,
            // position 3 shows objects.get(2).
            Contents asset = objects.get(viewAll == 1 ? position - 1 : position);
            // Matching is case-insensitive. Cards of type downloads get the progress UI and the
            // delete button, and they load their image URL without resizing.
            boolean isDownload = asset.getType().equalsIgnoreCase("downloads");

            (holder).deleteButtonContainerLL.setVisibility(showDelete && isDownload ? View.VISIBLE : View.GONE);

            if (isDownload) {
                // Looks up the live task by content id; a null result hides the overlay and the
                // progress container below.
                DownloadTask task = DownloadManager.getInstance().getTaskForId(asset.getId());

                if (downloadListener == null) {
                    // Each callback moves to the UI thread by posting to the view of the holder
                    // that created the listener. It then refreshes the card for that task through
                    // setDownloadTask. Errors are not forwarded, so a failed task keeps its last
                    // drawn progress until its card is rebound.
                    downloadListener = new DownloadContract.Results() {
                        @Override
                        public void onDownloadStarted(long taskId) {
                            viewHolder.itemView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(taskId)));
                        }

                        @Override
                        public void onDownloadCompleted(long taskId) {
                            viewHolder.itemView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(taskId)));
                        }

                        @Override
                        public void onDownloadEstimated(long taskId, long size) {
                            viewHolder.itemView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(taskId)));
                        }

                        @Override
                        public void onDownloadPercentage(long taskId, double percentage) {
                            viewHolder.itemView.post(() -> setDownloadTask(DownloadManager.getInstance().getTaskForId(taskId)));
                        }

                        @Override
                        public void onDownloadError(long taskId, VideoException videoException) {
                        }
                    };
                    // Reached only on the first download card this adapter binds, since the field
                    // is non-null afterwards.
                    DownloadManager.getInstance().setDownloadListener(downloadListener);
                }

                if (task != null) {
                    // A download state of 3 hides the overlay and the progress container; any
                    // other state shows them.
                    holder.downloadOverlay.setVisibility(task.getDownloadState() == 3 ? View.GONE : View.VISIBLE);
                    holder.progressContainerRL.setVisibility(task.getDownloadState() == 3 ? View.GONE : View.VISIBLE);

                    // The percentage arrives as a string. Null counts as 0 and the value is
                    // truncated, so "42.7" shows as 42%. A non-numeric string makes
                    // Float.parseFloat throw NumberFormatException.
                    float download = Float.parseFloat(task.getDownloadPercentage() != null ? task.getDownloadPercentage() : "0");

                    int progressPercent = (int) download;
                    String progressText = progressPercent + "%";


                    holder.downloadPB.setProgress((int) progressPercent);
                    holder.downloadProgressTV.setText(progressText);
                } else {
                    holder.downloadOverlay.setVisibility(View.GONE);
                    holder.progressContainerRL.setVisibility(View.GONE);
                }
            } else {
                holder.downloadOverlay.setVisibility(View.GONE);
                holder.progressContainerRL.setVisibility(View.GONE);
            }


            // Menu entries show the compact menu container, sized itemWidth by itemHeight, in
            // place of the regular card, and they tint the whole RecyclerView with the menu
            // colour.
            if (asset.getType().equalsIgnoreCase("menu")) {

                // On tablets inside the grid carousel screen, menu items also set up the shared
                // logo and search icon next to the list. The logo starts itemHeight tall and 2.97
                // times as wide, and the one-shot listeners then stretch both views to the
                // RecyclerView's measured height. This block runs on every menu bind and adds new
                // listeners each time.
                if (Globals.isTablet && this.rootView.getId() == R.id.grid_carousel) {

                    ViewGroup rootLayout = ((ViewGroup) this.rootView);
                    ImageView logoImage = rootLayout.findViewById(R.id.logo_image);
                    RelativeLayout searchIconContainer = rootLayout.findViewById(R.id.search_icon_container);

                    logoImage.setVisibility(View.VISIBLE);
                    searchIconContainer.setVisibility(View.VISIBLE);

                    logoImage.getLayoutParams().height = itemHeight;
                    logoImage.getLayoutParams().width = (int) (itemHeight * 2.97f);


                    logoImage.setBackgroundColor(context.getResources().getColor(R.color.topMenuLogoBGColor));
                    logoImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            logoImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            logoImage.getLayoutParams().height = recyclerView.getMeasuredHeight();
                            logoImage.getLayoutParams().width = (int) (itemHeight * 2.97f);
                        }
                    });

                    searchIconContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            searchIconContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            searchIconContainer.getLayoutParams().height = recyclerView.getMeasuredHeight();
                            searchIconContainer.getLayoutParams().width = itemHeight;
                        }
                    });

                    // Picasso throws on an empty path, so when no logo address is configured a
                    // non-empty literal is passed instead. The placeholder is set for both loading
                    // and error.
                    String logo = Globals.logoUrl != null && !Globals.logoUrl.isEmpty() ? Globals.logoUrl : "not empty";
                    Picasso.get()
                            .load(logo)
                            .placeholder(placeholder)
                            .error(placeholder)
                            .into((ImageView) rootLayout.findViewById(R.id.logo_image));

                    ImageView searchIcon = rootLayout.findViewById(R.id.search_icon_iv);
                    // These fixed sizes apply at once. The layout listener above replaces the
                    // height with the measured RecyclerView height after layout completes.
                    searchIconContainer.getLayoutParams().height = itemHeight;
                    searchIconContainer.getLayoutParams().width = itemHeight;
                    searchIconContainer.setBackgroundColor(context.getResources().getColor(R.color.topMenuColor));
                    searchIcon.setImageResource(Globals.searchDrawable);

                    searchIcon.setOnClickListener(onClickListener -> {
                        onItemClickedListener.onSearchItemClicked();
                    });

                    rootLayout.findViewById(R.id.search_gradient).setVisibility(View.VISIBLE);


                    // After the list's next layout, this listener reapplies the logo width, colour
                    // and image using the current itemHeight, which the adapter's own layout
                    // listener may have recomputed by then, and then removes itself.
                    recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ImageView logoImage = rootView.findViewById(R.id.logo_image);
                            logoImage.getLayoutParams().width = (int) (itemHeight * 2.97f);
                            logoImage.setBackgroundColor(context.getResources().getColor(R.color.topMenuLogoBGColor));
                            logoImage.requestLayout();

                            String logo = Globals.logoUrl != null && !Globals.logoUrl.isEmpty() ? Globals.logoUrl : "not empty";
                            Picasso.get()
                                    .load(logo)
                                    .placeholder(placeholder)
                                    .error(placeholder)
                                    .into(logoImage);

                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }


                holder.menuContainer.getLayoutParams().width = itemWidth;
                holder.menuContainer.getLayoutParams().height = itemHeight;

                holder.itemContainer.setVisibility(View.GONE);
                holder.menuContainer.setVisibility(View.VISIBLE);

                (holder).menuName.setText(asset.getName());
                (holder).menuName.setTextColor(context.getResources().getColor(R.color.text_color_primary));

                // recyclerView is the list passed to the constructor or to update. Menu items
                // paint it and regular items reset it to transparent, so the last card bound
                // decides its colour.
                if (this.recyclerView != null) {
                    this.recyclerView.setBackgroundColor(context.getResources().getColor(R.color.topMenuColor));
                }

                Picasso.get()
                        .load(Uri.parse(asset.getImage().getImageUrl()))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .into(holder.menuImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                (holder).imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                (holder).imageLoader.setVisibility(View.GONE);
                            }
                        });
            } else {

                (holder).itemContainer.setVisibility(View.VISIBLE);
                (holder).menuContainer.setVisibility(View.GONE);

                if (this.recyclerView != null) {
                    this.recyclerView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }


                // Regular items hide the logo, the search container and the gradient again, so
                // those are shown only while menu items are bound.
                if (this.rootView.getId() == R.id.grid_carousel) {

                    View rootLayout = this.rootView;
                    rootLayout.findViewById(R.id.logo_image).setVisibility(View.GONE);
                    rootLayout.findViewById(R.id.search_icon_container).setVisibility(View.GONE);
                    rootLayout.findViewById(R.id.search_gradient).setVisibility(View.GONE);
                }

            }

            //SETTING THE ACCESSIBILITY ID
            holder.image.setContentDescription(asset.getName());
            // The asset name serves as the content description for both the image and its
            // container.
            holder.itemContainerLL.setContentDescription(asset.getName());

            //BADGE
            long newSpan = Globals.spanNew * 1000L;
            // Badge spans are configured in seconds and converted to milliseconds here; both must
            // be positive for any badge to show.
            long lastChanceSpan = Globals.spanLastChance * 1000L;

            // Availability fields are read in seconds through ObjectUtils and scaled to
            // milliseconds; the Date round trip leaves the value unchanged.
            long availabilityStart = (new Date(ObjectUtils.getLong(asset, "availabilityStart") * 1000L)).getTime();
            long availabilityEnd = (new Date(ObjectUtils.getLong(asset, "availabilityEnd") * 1000L)).getTime();
            long now = (new Date()).getTime();

            // Hidden first, so a recycled holder does not keep the badge of its previous item.
            holder.badge.setVisibility(View.GONE);
            if (newSpan > 0 && lastChanceSpan > 0) {
                // The new badge takes priority: an item that started 2 days ago with a 7-day new
                // span shows it even if it also ends soon. Otherwise the last-chance badge applies
                // when the end lies no further ahead than lastChanceSpan, for example 12 hours
                // ahead with a 1-day span.
                if (now >= availabilityStart && (now - availabilityStart) <= newSpan) {

                    (holder).badge.setImageResource(Globals.badgeNewId);
                    holder.badge.setVisibility(View.VISIBLE);

                } else if (availabilityEnd >= now && (availabilityEnd - now) <= lastChanceSpan) {
                    (holder).badge.setImageResource(Globals.badgeLastChanceId);
                    holder.badge.setVisibility(View.VISIBLE);

                }
            }

            //SETtING THE SELECTED ITEM
            (holder).itemContainerLL.setBackgroundColor(context.getResources().getColor(position == selectedPosition ? R.color.colorPrimary : R.color.transparent));

            //SETTING THE IMAGE LOADER
            (holder).imageLoader.setVisibility(displayImageLoader ? View.VISIBLE : View.GONE);

            // Downloaded items load this stored address as it is. Other items ask ImageUtils for a
            // URL sized to the layout params from onBindViewHolder and to scaleType. In both cases
            // the loader spinner is hidden whether loading succeeds or fails.
            String url = asset.getImage().getImageUrl();

            if (asset.getType() != null && asset.getType().equalsIgnoreCase("downloads")) {
                Picasso.get()
                        .load(Uri.parse(url))
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fit()
                        .into((holder.image), new Callback() {
                            @Override
                            public void onSuccess() {
                                (holder).imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                (holder).imageLoader.setVisibility(View.GONE);
                            }
                        });
            } else {
                String urlResize = ImageUtils.getResizeImageUrl(url, (holder).image.getLayoutParams().width, (holder).image.getLayoutParams().height, scaleType);
                // Uses the same non-empty fallback as the logo, because Picasso throws on an empty
                // path.
                urlResize = urlResize != null && !urlResize.isEmpty() ? urlResize : "not empty";
                Picasso.get()
                        .load(urlResize)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .fit()
                        .into(holder.image, new Callback() {
                            @Override
                            public void onSuccess() {
                                (holder).imageLoader.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError(Exception e) {
                                (holder).imageLoader.setVisibility(View.GONE);
                            }
                        });
            }

            // When a background drawable is configured, the metadata container's parent gets that
            // drawable and a height of half the tile height derived from itemWidth. Otherwise only
            // the container itself gets the plain inside-title colour.
            if (Globals.itemBackgroundDrawable > 0) {
                ((View) holder.metadataContainer.getParent()).getLayoutParams().height = (int) (itemWidth / imageRatio) / 2;
                ((View) holder.metadataContainer.getParent()).setBackground(ContextCompat.getDrawable(holder.metadataContainer.getContext(), Globals.itemBackgroundDrawable));
            } else {
                holder.metadataContainer.setBackgroundColor(insideTitleBackground);
            }

            //SETTING THE LEFT INSIDE TITLE
            (holder).insideTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
            (holder).insideTitle.setTextColor(insideTitleTextColor);
            (holder).insideTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            (holder).insideTitle.setText(asset.getName());

            // The style is applied after the explicit colour and size, so any text attributes it
            // defines replace them. Below API 23 the deprecated overload that takes a Context is
            // the only one available.
            if (Globals.textViewStyle > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    (holder).insideTitle.setTextAppearance((holder).insideTitle.getContext(), Globals.textViewStyle);
                } else {
                    (holder).insideTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            (holder).bellowTitle.setVisibility(displayAssetTitle ? View.VISIBLE : View.GONE);
            (holder).bellowTitle.setTextColor(insideTitleTextColor);
            (holder).bellowTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            (holder).bellowTitle.setText(asset.getName());

            if (Globals.textViewStyle > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    (holder).bellowTitle.setTextAppearance((holder).bellowTitle.getContext(), Globals.textViewStyle);
                } else {
                    (holder).bellowTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            (holder).bellowContainer.setBackgroundColor(Globals.bellowTitleBGColor == -1 ? insideTitleBackground : Globals.bellowTitleBGColor);


            //SETTING THE SUBTITLE
            String subtitle = asset.getSubtitle() != null ? asset.getSubtitle() : "";
            // A global switch can blank the subtitle, which then hides both subtitle views exactly
            // as a missing subtitle does.
            subtitle = Globals.showGridCarouselItemSubtitle ? subtitle : "";

            (holder).subTitle.setVisibility(subtitle.isEmpty() || !displayAssetTitle ? View.GONE : View.VISIBLE);
            (holder).subTitle.setTextColor(insideSubtitleTextColor);
            (holder).subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            (holder).subTitle.setText(subtitle);

            if (Globals.textViewStyle > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    (holder).subTitle.setTextAppearance((holder).subTitle.getContext(), Globals.textViewStyle);
                } else {
                    (holder).subTitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            (holder).bellowSubtitle.setVisibility(subtitle.isEmpty() || !displayAssetTitle ? View.GONE : View.VISIBLE);
            (holder).bellowSubtitle.setTextColor(insideSubtitleTextColor);
            (holder).bellowSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            (holder).bellowSubtitle.setText(subtitle);

            if (Globals.textViewStyle > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    (holder).bellowSubtitle.setTextAppearance((holder).bellowSubtitle.getContext(), Globals.textViewStyle);
                } else {
                    (holder).bellowSubtitle.setTextAppearance(Globals.textViewStyle);
                }
            }

            //SETTING THE RATING TITLE
            float assetRating = asset.getRating();

            (holder).rating.setVisibility(assetRating == 0 || !displayAssetRating ? View.GONE : View.VISIBLE);
            (holder).rating.setTextColor(insideTitleTextColor);
            (holder).rating.setTextSize(TypedValue.COMPLEX_UNIT_PX, insideTitleTextSize);
            (holder).rating.setText(MathUtils.getScaledRatingAsString(assetRating));

            if (Globals.textViewStyle > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    (holder).rating.setTextAppearance((holder).rating.getContext(), Globals.textViewStyle);
                } else {
                    (holder).rating.setTextAppearance(Globals.textViewStyle);
                }
            }

            //SETTING THE BOOKMARK
            int bookmark = getBookmark(asset.getId());

            (holder).bookmark.setProgress(bookmark);
            (holder).bookmark.setMinimumHeight((int) bookMarkHeight);
            // The progress colour is applied on every bind. The bar shows only when bookmarks are
            // enabled and the saved value is above 0.
            ResourcesUtils.changeProgressBarColor(bookmarkColor, (holder).bookmark);
            (holder).bookmark.setVisibility(displayBookmarks && bookmark > 0 ? View.VISIBLE : View.GONE);

            // Chooses between metadata below the image and metadata over it. When titles are off,
            // neither container is touched here, so both keep whatever visibility the layout or an
            // earlier bind left.
            if (displayAssetTitle) {
                if (displayMetadataBellow) {
                    holder.bellowContainer.setVisibility(View.VISIBLE);
                    holder.metadataContainer.setVisibility(View.GONE);
                } else {
                    holder.bellowContainer.setVisibility(View.GONE);
                    holder.metadataContainer.setVisibility(View.VISIBLE);
                }
            }

        } else if (viewHolder instanceof CarouselViewAllViewHolder) { //setting the view all item
            // The view-all cell receives only its text, text style and background; its clicks go
            // to the listener passed to its holder in onCreateViewHolder.
            CarouselViewAllViewHolder holder = (CarouselViewAllViewHolder) viewHolder;
            holder.title.setTextColor(viewAllTextColor);
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewAllTextSize);
            holder.title.setText(viewAllText);

            if (Globals.textViewStyle > 0) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    (holder).title.setTextAppearance((holder).title.getContext(), Globals.textViewStyle);
                } else {
                    (holder).title.setTextAppearance(Globals.textViewStyle);
                }
            }


            holder.itemView.setBackgroundColor(viewAllBackgroudColor);
        }
    }

    /**
     * Scans the bookmarks read by the constructor or update in a linear pass. The first entry with
     * a matching asset id wins and its value is truncated to int. When nothing matches it returns
     * 0, which also hides the bookmark bar.
     */
    private int getBookmark(int assetId) {
        int bookmark = 0;

        for (Bookmark item : bookmarks) {
            if (item.getAssetId() == assetId) {
                bookmark = (int) item.getBookmark();

                break;
            }
        }
        return bookmark;
    }

    @Override
    public int getItemCount() {
        // A viewAll of -1 means no extra cell; every other value counts one position beyond the
        // content items.
        return viewAll == -1 ? objects.size() : objects.size() + 1;
    }

    /**
     * Rebinds all rows so the delete button appears or disappears on every download card at once.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public boolean getShowDelete() {
        return this.showDelete;
    }

    public void toggleShowDelete() {
        this.showDelete = !this.showDelete;
        notifyDataSetChanged();
    }

    /**
     * Called on the UI thread from the download listener. It finds the first content item with the
     * task's id and refreshes only that row, adding one to the index when the view-all cell is at
     * position 0. A null task, or an id not in the list, refreshes nothing.
     */
    public void setDownloadTask(DownloadTask task) {
        this.downloadTask = task;

        if (task == null) return;
        for (Contents c : objects) {
            if (c.getId() == task.getId()) {
                notifyItemChanged(objects.indexOf(c) + (viewAll == 1 ? 1 : 0));
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view-all cell sits at position 0 for viewAll 1 and just after the last content item
        // for viewAll 2, so with 6 items and viewAll 2, position 6 is the view-all cell. Every
        // other position is a content card.
        if ((viewAll == 1 && position == 0) || (viewAll == 2 && position == objects.size())) {
            return TYPE_VIEW_ALL;
        }

        return TYPE_ITEM;
    }

    /**
     * Takes an adapter position, not a list index. The previous row is refreshed only when it was
     * a real position, so the first call refreshes just the new row.
     */
    public void selectItem(int position) {
        int prev = selectedPosition;
        selectedPosition = position;

        if (prev >= 0) {
            notifyItemChanged(prev);
        }
        notifyItemChanged(selectedPosition);

    }

    /**
     * Removes from the caller's own list and rebinds everything. The argument is used as a list
     * index, so with the view-all cell at the top it is one less than the adapter position.
     */
    public void deleteItem(int position) {
        objects.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the last value computed by the constructor, update or their layout listener, so it
     * can change after the first layout.
     */
    public int getItemHeight() {
        return itemHeight;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * Must be set before non-menu cards are bound, and before menu cards on tablets, because
     * populate reads this view's id.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

}
