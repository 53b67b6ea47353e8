/*
 * Shows a playlist's items in a scrolling grid under a title and an option link, and fetches
 * further pages as the user scrolls. Construction inflates the layout and reads the styling
 * attributes, then applies them and attaches the click and scroll listeners. drawView picks a grid
 * layout manager and item decoration. setAdapter needs setTotalItems first; it trims the items to
 * the screen maximum and binds them through MultiItemAdapter for multi-item layout types 2 and 3,
 * or through GridCarouselAdapter otherwise. When customScrollListener calls loadMore, nextPageUrl
 * goes to the OnLoadMoreListener and a loading indicator shows until addItems or setAdapter clears
 * the loading state. Taps, long presses, delete and view-all presses from the item holders are
 * passed to the registered listeners with the playlist id and the item.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.adapters.GridCarouselAdapter;
import uk.brinerix.template.widgets.widgets.adapters.MultiItemAdapter;
import uk.brinerix.template.widgets.widgets.adapters.MultiPagerSnap;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselViewAllViewHolder;
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnOptionClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.listeners.CustomScrollListener;

/**
 * Handles its own option and title clicks, the item holders' callbacks and the scroll listener's
 * load-more callback, which is why this instance is handed to both adapters and to
 * customScrollListener.
 */
public class GridCarousel extends BasicWidget implements View.OnClickListener, CarouselItemViewHolder.OnCarouselItemItemClickedListener, CarouselViewAllViewHolder.OnCarouselViewAllClickedListener, CustomScrollListener.OnLoadMoreListener {

    /**
     * Placements for the view-all link, read from styling into viewAllPosition and passed to the
     * adapters; drawView handles VIEW_ALL_POSITION_TOP itself by turning the option text into the
     * link.
     */
    public static final int VIEW_ALL_POSITION_NONE = -1;
    public static final int VIEW_ALL_POSITION_TITLE = -1;
    public static final int VIEW_ALL_POSITION_START = 1;
    public static final int VIEW_ALL_POSITION_END = 2;
    public static final int VIEW_ALL_POSITION_TOP = 3;

    /**
     * Horizontal grids use rows as the span count and the horizontal progress bar; vertical grids
     * use columns and the vertical loading layout. setLayoutManager throws for any other value
     * unless a multi-item layout type applies.
     */
    public static final int ORIENTATION_HORIZONTAL = 1;
    public static final int ORIENTATION_VERTICAL = 2;

    public static final String TAG = GridCarousel.class.getSimpleName();

    //UI Components
    protected RecyclerView itemsRecyclerView;
    /**
     * Each call to setLoadingMoreInterface toggles only the indicator that matches the current
     * orientation.
     */
    protected ProgressBar loadingMoreHorizontalPB;
    protected LinearLayout loadingMoreVerticalLayout;
    /**
     * In setAdapter, layout types 2 and 3 use multiItemAdapter and other types use adapter. Each
     * is created on first use and then updated in place, and code below checks both for null.
     */
    protected GridCarouselAdapter adapter;
    protected MultiItemAdapter multiItemAdapter;
    protected TextView optionTextView;
    /**
     * Non-null once setDecorator has run, which stops later binds from adding a second decoration.
     */
    protected RecyclerView.ItemDecoration decorator;

    /**
     * Created in setListeners with this widget as its load-more callback. setAdapter, loadMore and
     * addItems set its loading and can-load-more flags.
     */
    public CustomScrollListener customScrollListener;
    /**
     * Address of the next page, handed to onLoadMoreListener. loadMore clears it after use, so
     * setNextPageUrl must supply a new one before another page can be requested.
     */
    protected String nextPageUrl;

    //Styling props
    protected int viewAllTextColor;
    protected int viewAllBackgroundColor;
    protected int optionTextColor;
    protected String optionText;
    protected float optionTextSize;
    /**
     * Pixel size of the RecyclerView's scrollbar; 0 when the styling gives none.
     */
    protected int scrollbarSize;
    /**
     * Applied as padding on all four sides of the option text, not only its end.
     */
    protected int optionEndMargin;
    protected int titleTopMargin;
    protected int titleBottomMargin;
    protected int dataBottomMargin;
    protected String viewAllText = Globals.viewAllText;
    protected float viewAllTextSize;
    protected int xScrollPosition = 0;
    protected boolean saveScrollPosition = true;
    /**
     * When true, the RecyclerView's layout stays suppressed, except briefly while addItems runs or
     * a click is performed by coordinates.
     */
    protected boolean suppressPlaylistRvLayout = false;
    /**
     * Optional hook that may replace the default ItemDecorator before it is added; a null result
     * keeps the default.
     */
    protected ListUtils.Transformer<ItemDecorator, ItemDecorator> decoratorTransformer;

    // Listeners
    protected OnViewAllClickedListener onViewAllClickedListener;
    protected OnOptionClickedListener onOptionClickedListener;
    protected OnTitleClickedListener onTitleClickedListener;
    protected OnLoadMoreListener onLoadMoreListener;
    /**
     * Read from the general styling, true by default; when false, setDecorator adds nothing.
     */
    protected boolean useDefaultDecorator;
    // Inside a list of playlists the grid is laid out whole and that list scrolls, not the grid:
    // its scrolling is passed on to customScrollListener, as the grid's own would be.
    private final RecyclerView.OnScrollListener parentScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Reports the grid, not the parent list, as the scrolled view, together with the
            // parent's deltas.
            customScrollListener.onScrolled(itemsRecyclerView, dx, dy);
        }
    };

    /**
     * Each constructor runs init before getAttributes, because getAttributes ends in loadStyles
     * and setListeners, which use the views init binds. setListeners also adds the scroll listener
     * to itemsRecyclerView.
     */
    public GridCarousel(Context context) {
        super(context);
        init(context);
        getAttributes(context, null);
        viewAllText = Globals.viewAllText;
    }

    public GridCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        getAttributes(context, attrs);
        viewAllText = Globals.viewAllText;
    }

    public GridCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        getAttributes(context, attrs);
        viewAllText = Globals.viewAllText;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        titleTextView = findViewById(R.id.playlist_title);
        optionTextView = findViewById(R.id.option_title);
        itemsRecyclerView = findViewById(R.id.playlist_rv);
        loadingMoreHorizontalPB = findViewById(R.id.load_more_horizontal_pb);
        loadingMoreVerticalLayout = findViewById(R.id.load_more_vertical_layout);
        titleContainer = findViewById(R.id.playlist_metadata_container);
        dataContainer = findViewById(R.id.playlist_data_container);
        totalItems = -1;
    }

    /**
     * Reads general and carousel styling by styleable index. Fallbacks are the theme's primary
     * colour for the view-all background, the theme's primary text colour for the option text, and
     * dimension resources for sizes and margins. loadStyles then applies the values before
     * setListeners wires clicks and scrolling.
     */
    protected void getAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray carouselAttributes = context.obtainStyledAttributes(attrs, R.styleable.grid_carousel_styling);

        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);

        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, tv, true);
        viewAllBackgroundColor = tv.data;

        TypedValue tvTextColor = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.textColorPrimary, tvTextColor, true);

        // The base class reads its own values from the general array here, before that array is
        // recycled below.
        super.getAttributes(attributes);

        optionTextSize = carouselAttributes.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.option_text_size_default));
        viewAllTextSize = carouselAttributes.getDimensionPixelSize(8, getResources().getDimensionPixelSize(R.dimen.view_all_text_size_default));
        optionEndMargin = carouselAttributes.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.option_end_margin_default));
        titleTopMargin  = carouselAttributes.getDimensionPixelSize(0,  getResources().getDimensionPixelSize(R.dimen.tenDp));
        titleBottomMargin  = carouselAttributes.getDimensionPixelSize(0, getResources().getDimensionPixelSize(R.dimen.fiveDp));
        scrollbarSize = carouselAttributes.getDimensionPixelSize(4, 0);
        dataBottomMargin  = carouselAttributes.getDimensionPixelSize(0,  getResources().getDimensionPixelSize(R.dimen.tenDp));

        optionTextColor = attributes.getColor(23, tvTextColor.data);
        viewAllTextColor = carouselAttributes.getColor(7, ContextCompat.getColor(context, R.color.color_no_31));
        optionText = carouselAttributes.getString(1);
        viewAllPosition = carouselAttributes.getInt(5, VIEW_ALL_POSITION_NONE);
        orientation = carouselAttributes.getInt(3, ORIENTATION_HORIZONTAL);
        useDefaultDecorator = attributes.getBoolean(6, true);

        // Typed arrays are pooled, so they are recycled only after the last read and must not be
        // read afterwards.
        carouselAttributes.recycle();
        attributes.recycle();

        loadStyles();
        setListeners();
    }


    @Override
    protected void setListeners() {
        super.setListeners();
        if (optionTextView != null)
            optionTextView.setOnClickListener(this);

        customScrollListener = new CustomScrollListener(this);
        itemsRecyclerView.addOnScrollListener(customScrollListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof RecyclerView)
            ((RecyclerView) getParent()).addOnScrollListener(parentScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getParent() instanceof RecyclerView)
            ((RecyclerView) getParent()).removeOnScrollListener(parentScrollListener);
        super.onDetachedFromWindow();
    }


    @Override
    protected void loadStyles() {
        super.loadStyles();
        optionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionTextSize);
        if (optionTextView != null)
            optionTextView.setPadding(optionEndMargin, optionEndMargin, optionEndMargin, optionEndMargin);

        if (titleContainer != null){
            // The cast requires these containers to have LinearLayout params in the inflated
            // layout. The margins are changed in place and take effect on the next layout pass.
            LinearLayout.LayoutParams titleContainerParams = (LinearLayout.LayoutParams) titleContainer.getLayoutParams();
            titleContainerParams.setMargins(0, titleTopMargin, 0, titleBottomMargin);
        }

        if (dataContainer != null){
            LinearLayout.LayoutParams dataContainerParams = (LinearLayout.LayoutParams) dataContainer.getLayoutParams();
            dataContainerParams.setMargins(0, 0, 0, dataBottomMargin);
        }

        if (optionTextView != null)
            optionTextView.setTextColor(optionTextColor);

        if (optionTextView != null)
            optionTextView.setText(optionText);

        if (itemsRecyclerView != null) {
            itemsRecyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            itemsRecyclerView.setScrollBarSize(scrollbarSize);
            itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
            // With nested scrolling off, the grid does not hand its scroll deltas to an enclosing
            // nested-scrolling parent.
            itemsRecyclerView.setNestedScrollingEnabled(false);

        }
    }


    @Override
    protected void drawView() {
        super.drawView();

        setLayoutManager();
        setDecorator();

        if (viewAllPosition == VIEW_ALL_POSITION_TOP) {
            if (optionTextView != null) {
                optionTextView.setText(Globals.viewAllText);
                optionTextView.setTextColor(viewAllTextColor);
                if (widget != null) {
                    optionTextView.setContentDescription(widget.getAccessibilityIDs().getPlaylistViewAll());
                }
            }
        }
    }

    /**
     * Must be set before setDecorator first runs, since the decoration is built only once; returns
     * this for chaining.
     */
    public GridCarousel setDecoratorTransformer(ListUtils.Transformer<ItemDecorator, ItemDecorator> transformer) {
        this.decoratorTransformer = transformer;
        return this;
    }

    /**
     * Builds the default ItemDecorator from the margins, the column count rounded to a whole
     * number and whether the grid is vertical. A non-null transformer result replaces it before it
     * is added.
     */
    protected void setDecorator() {
        if (useDefaultDecorator && decorator == null) {
            ItemDecorator itemDecorator = new ItemDecorator(getContext(), horizontalMargin, verticalMargin, Math.round(columns), orientation == ORIENTATION_VERTICAL);
            if (decoratorTransformer != null && decoratorTransformer.apply(itemDecorator) != null) {
                itemDecorator = decoratorTransformer.apply(itemDecorator);
            }
            decorator = itemDecorator;
            itemsRecyclerView.addItemDecoration(decorator);
        }
    }


    /**
     * Multi-item types 2 and 3 always use a two-span horizontal grid. Otherwise orientation picks
     * a horizontal grid spanning rows or a vertical one spanning columns, rounded and at least 1.
     * For example, rows 2.4 gives 2 spans and 0.3 gives 1.
     */
    void setLayoutManager() {
        if(multiItemLayoutType == 2) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Counting from one, every fifth item (positions 4, 9, 14) takes both rows;
                    // all others take one.
                    if((position + 1) % 5 == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            itemsRecyclerView.setLayoutManager(gridLayoutManager);
        } else if(multiItemLayoutType == 3) {
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Here positions 0, 5, 10 take both rows, so the run opens with a full-height
                    // item.
                    if(position % 5 == 0) {
                        return 2;
                    } else {
                        return 1;
                    }
                }
            });
            itemsRecyclerView.setLayoutManager(gridLayoutManager);
        } else if (orientation == ORIENTATION_HORIZONTAL) {
            itemsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, Math.round(rows)), GridLayoutManager.HORIZONTAL, false));
        } else if (orientation == ORIENTATION_VERTICAL) {
            itemsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, Math.round(columns)), GridLayoutManager.VERTICAL, false));
        } else {
            throw new RuntimeException("Unknown orientation");
        }
    }


    @Override
    protected void setAdapter() {
        setAdapter(false, false);
    }


    /**
     * Binds the current items. It trims them, ensures the decoration and creates or updates the
     * adapter for the layout type. It then resets the loading state, notifies observers and
     * decides whether scrolling may load more. The two flags reach only a newly created
     * GridCarouselAdapter; its update call does not take them.
     */
    protected void setAdapter(final boolean isSavedState, final boolean isAutoplay) {
        if (totalItems == -1)
            throw new RuntimeException("Total number of items 'totalItems' needs to be set before setting adapter");

        // When the whole set has arrived (totalItems equals items.size()) and exceeds the screen
        // maximum, only the first getMaxElementsOnScreen() items are kept. With a maximum of 10,
        // 25 of 25 loaded keeps 10, while 15 of 25 loaded keeps all 15. The kept items are copied
        // to a new list because subList is a view of items and would be emptied by the clear
        // below.
        ArrayList<Contents> adjustedItems = new ArrayList<>();
        if (items != null && items.size() > 0 && getMaxElementsOnScreen() > 0) {
            if (totalItems > getMaxElementsOnScreen() && items.size() > getMaxElementsOnScreen() && totalItems == items.size()) {
                adjustedItems.addAll(items.subList(0, getMaxElementsOnScreen()));
            } else {
                adjustedItems.addAll(items);
            }
        }
        items.clear();
        items.addAll(adjustedItems);

        // setDecorator also checks decorator for null, so repeated binds still leave a single
        // decoration.
        if(useDefaultDecorator) {
            setDecorator();
        }
        if(multiItemLayoutType == 2 || multiItemLayoutType == 3) {
            if(multiItemAdapter == null) {
                // On the first multi-item bind, this creates and attaches the adapter. It then
                // sets start and end margins on the params of the view getRootView() returns, each
                // a tenth of the screen's real width: 108 px on a 1080 px screen. Any exception
                // there, such as params that are not margin params, is printed and the bind
                // carries on.
                this.multiItemAdapter = new MultiItemAdapter(getContext(), items, listItem, placeholder, viewAllPosition, viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText, bookmarkHeight, orientation, columns, imageRatio, this, this, horizontalMargin, insideTitleBackground, bookmarkColor, displayImageLoader, viewAllBackgroundColor, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType, itemsRecyclerView, multiItemLayoutType, this, widget.getAccessibilityIDs());
                this.itemsRecyclerView.setTag(false);
                this.itemsRecyclerView.setAdapter(multiItemAdapter);
                try {
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) this.itemsRecyclerView.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
                    int measuredWidth = metrics.widthPixels;
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getRootView().getLayoutParams();
                    int margin = (int) (measuredWidth * 0.1f);
                    params.setMarginEnd(margin);
                    params.setMarginStart(margin);
                } catch (Exception e){
                    e.printStackTrace();
                }

                this.itemsRecyclerView.setOnFlingListener(null);

                new MultiPagerSnap().attachToRecyclerView(itemsRecyclerView, multiItemLayoutType, horizontalMargin, App.isTablet);
            } else {
                // Later binds update the existing adapter in place and keep the margins and
                // snapping set up on the first bind.
                multiItemAdapter.update(getContext(), items, listItem, placeholder, viewAllPosition, viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText, bookmarkHeight, orientation, columns, imageRatio, this, this, horizontalMargin, insideTitleBackground, bookmarkColor, displayImageLoader, viewAllBackgroundColor, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType, itemsRecyclerView, multiItemLayoutType, widget.getAccessibilityIDs());
                ((SimpleItemAnimator) itemsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        } else {
            if (adapter == null) {
                // Created once, then updated in place. The item background colour and the
                // saved-state and autoplay flags are passed only here on creation, not to update.
                adapter = new GridCarouselAdapter(getContext(), items, listItem, placeholder, viewAllPosition, viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText, bookmarkHeight, orientation, columns, imageRatio, this, this, horizontalMargin, insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader, viewAllBackgroundColor, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow, false, scaleType, itemsRecyclerView, this, isSavedState, isAutoplay, itemBackgroundColor, widget.getAccessibilityIDs());
                this.itemsRecyclerView.setTag(false);
                this.itemsRecyclerView.setAdapter(adapter);
            } else {
                adapter.update(getContext(), items, listItem, placeholder, viewAllPosition, viewAllTextColor, insideTitleTextColor, insideSubtitleTextColor, viewAllTextSize, insideTitleTextSize, viewAllText, bookmarkHeight, orientation, columns, imageRatio, this, this, horizontalMargin, insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader, viewAllBackgroundColor, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow, false, scaleType, itemsRecyclerView, widget.getAccessibilityIDs());
            }
        }

        // Whichever adapters exist get the current root view on every bind.
        if (adapter != null)
            adapter.setRootView(getRootView());
        if (multiItemAdapter != null)
            multiItemAdapter.setRootView(getRootView());
        ((SimpleItemAnimator) itemsRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The tag is false while a new adapter is attached and set to true once binding is in
        // place.
        itemsRecyclerView.setTag(true);
        // Any load-more in progress counts as finished, so the scroll listener may ask again and
        // the loading indicator is hidden.
        customScrollListener.setIsLoadingMore(false);

        setLoadingMoreInterface(false);

        // Posted so the full refresh runs on a later pass of the UI thread's message queue, after
        // this method has returned.
        itemsRecyclerView.post(() -> {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if (multiItemAdapter != null) {
                multiItemAdapter.notifyDataSetChanged();
            }
        });

        notifyWidgetObservers(items);

        boolean canLoadMore = true;
        // Once the full set is loaded, items holds no more than a set screen maximum.
        if (getMaxElementsOnScreen() > 0 && totalItems == items.size() && items.size() > getMaxElementsOnScreen()) {
            items.subList(getMaxElementsOnScreen(), items.size()).clear();
        }
        // Re-attach the adapter once laid out if the computed item size differs from the adapter's
        itemsRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed on its first call, so the size check runs once per bind.
                    itemsRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    DisplayMetrics metrics = new DisplayMetrics();
                    ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
                    // Climbs four parents from the RecyclerView. If that view is a GridCarousel
                    // already measured with a nonzero height, its width is used; otherwise the
                    // screen's real width is.
                    ViewGroup parentView = (ViewGroup) itemsRecyclerView.getParent().getParent().getParent().getParent();
                    // Item width is the available width divided by columns (fractional when
                    // horizontal, rounded when vertical), truncated, minus horizontalMargin. For
                    // example, 1080 px over 3.5 columns gives 308, minus 8 is 300; vertically 3.5
                    // rounds to 4, giving 270 - 8 = 262. Height is width / imageRatio, so 300 /
                    // 1.5 = 200.
                    int recyclerWidth = (int) (((parentView instanceof GridCarousel) && parentView.getMeasuredHeight() > 0 ? parentView.getMeasuredWidth() : metrics.widthPixels) / (orientation == ORIENTATION_HORIZONTAL ? columns : Math.round(columns))) - horizontalMargin;
                    int height = (int) (recyclerWidth / imageRatio);
                    if (adapter != null && (height != adapter.getItemHeight() || recyclerWidth != adapter.getItemWidth())) {
                        // Setting the same adapter again makes the RecyclerView drop its current
                        // views and bind fresh ones. The multi-item adapter is not checked here.
                        itemsRecyclerView.setAdapter(adapter);
                    }
                }
            });
        // Paging stays on only while fewer items are held than the screen maximum. With a maximum
        // of 20, 12 items allows more and 20 items stops it.
        canLoadMore = items.size() >= getMaxElementsOnScreen() ? false : canLoadMore;
        customScrollListener.setCanLoadMore(canLoadMore);
    }

    @Override
    protected void notifyDataSetChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (multiItemAdapter != null) {
            multiItemAdapter.notifyDataSetChanged();
        }
    }


    /**
     * A null or empty address means there is no further page, so the next loadMore turns paging
     * off.
     */
    public void setNextPageUrl(String newNextPageUrl) {
        this.nextPageUrl = newNextPageUrl;
    }


    /**
     * Subclasses may return another layout, but init binds its ids from it, and playlist_rv and
     * option_title are used without null checks.
     */
    protected int getLayoutId() {
        return R.layout.widget_grid_carousel;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.option_title) {
            if (onOptionClickedListener != null) {
                onOptionClickedListener.onOptionClicked(playlistId);
            } else if (onViewAllClickedListener != null) {
                onViewAllClickedListener.onViewAllClickedClicked(playlistId, title, widget);
            }
        } else if (view.getId() == R.id.playlist_title) {
            if (onTitleClickedListener != null) {
                onTitleClickedListener.onTitleClicked(playlistId, title, widget);
            }
        }
    }


    @Override
    public void onItemClicked(int position) {
        if (adapter != null && adapter.getShowDelete()) {
            adapter.setShowDelete(false);
        } else if (multiItemAdapter != null && multiItemAdapter.getShowDelete()) {
            multiItemAdapter.setShowDelete(false);
        } else if (onItemClickedListener != null && position >= 0 && position < items.size()) {
            this.onItemClickedListener.onItemClicked(this, playlistId, position, items.get(position));
        }
    }

    @Override
    public void onSearchItemClicked() {
        if (onItemClickedListener != null)
            this.onItemClickedListener.onSearchItemClicked();
    }

    @Override
    public void onItemLongClicked(int position) {
        if (onItemClickedListener != null && position >= 0 && position < items.size())
            this.onItemClickedListener.onItemLongClicked(this, playlistId, position, items.get(position));

        if (ObjectUtils.getString(items.get(position), "type").equalsIgnoreCase("downloads")) {
            if (adapter != null) adapter.toggleShowDelete();
            if (multiItemAdapter != null) multiItemAdapter.toggleShowDelete();
        }
    }

    @Override
    public void onItemDeleteButtonClicked(int position) {
        if (onItemClickedListener != null && position >= 0 && position < items.size())
            this.onItemClickedListener.onItemDeleteButtonClicked(this, playlistId, position, items.get(position));
    }


    @Override
    public void onViewAllClicked() {
        if (onViewAllClickedListener != null)
            onViewAllClickedListener.onViewAllClickedClicked(playlistId, title, widget);
    }


    @Override
    public void loadMore() {
        customScrollListener.setIsLoadingMore(true);
        setLoadingMoreInterface(true);
        if (onLoadMoreListener != null && nextPageUrl != null && !nextPageUrl.isEmpty()) {
            onLoadMoreListener.loadMore(this, playlistId, nextPageUrl);
            nextPageUrl = null;
        } else {
            customScrollListener.setCanLoadMore(false);
            customScrollListener.setIsLoadingMore(false);
            setLoadingMoreInterface(false);
        }
    }


    /**
     * Shows or hides the indicator for the current orientation; any other orientation value leaves
     * both untouched.
     */
    private void setLoadingMoreInterface(boolean isLoading) {
        View loadingView = null;
        switch (orientation) {
            case ORIENTATION_HORIZONTAL:
                loadingView = loadingMoreHorizontalPB;
                break;
            case ORIENTATION_VERTICAL:
                loadingView = loadingMoreVerticalLayout;
                break;
        }

        if(loadingView != null) {
            loadingView.setVisibility(isLoading ? VISIBLE : GONE);
        }
    }


    public void scrollToPosition(int position) {
        itemsRecyclerView.scrollToPosition(position);
    }

    /**
     * Passes the selection to whichever adapter is attached, checked by type, so before the first
     * bind it does nothing.
     */
    public void selectItem(int position) {
        if (itemsRecyclerView.getAdapter() instanceof GridCarouselAdapter) {
            ((GridCarouselAdapter) itemsRecyclerView.getAdapter()).selectItem(position);
        }
        if (itemsRecyclerView.getAdapter() instanceof MultiItemAdapter) {
            ((MultiItemAdapter) itemsRecyclerView.getAdapter()).selectItem(position);
        }
    }


    public RecyclerView getRecyclerView() {
        return itemsRecyclerView;
    }

    public void setXScrollPosition(int newXScrollPosition){
        xScrollPosition = newXScrollPosition;
    }

    public void setOnOptionClickedListener(OnOptionClickedListener onOptionClickedListener) {
        this.onOptionClickedListener = onOptionClickedListener;
    }

    public void setOnViewAllClickedListener(OnViewAllClickedListener onViewAllClickedListener) {
        this.onViewAllClickedListener = onViewAllClickedListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    @Override
    public BasicWidget setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        return super.setOnItemClickedListener(onItemClickedListener);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    protected void notifyDatasetChanged(int startIndex) {
        if (adapter != null) {
            adapter.notifyItemRangeInserted(startIndex, adapter.getItemCount() - startIndex);
            setLoadingMoreInterface(false);
        }
        if (multiItemAdapter != null) {
            multiItemAdapter.notifyItemRangeInserted(startIndex, multiItemAdapter.getItemCount() - startIndex);
            setLoadingMoreInterface(false);
        }
    }

    @Override
    public GridCarousel setItems(Widgets wgt) {
        return (GridCarousel) super.setItems(wgt);
    }

    @Override
    public GridCarousel addItems(List<Contents> itemsContainer) {
        itemsRecyclerView.suppressLayout(false);
        super.addItems(itemsContainer);
        itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
        // The page has arrived, so scrolling to its end may ask for the next one.
        customScrollListener.setIsLoadingMore(false);
        return this;
    }

    @Override
    public GridCarousel setColumns(float columns) {
        return (GridCarousel) super.setColumns(columns);
    }

    @Override
    public GridCarousel setTitle(String title) {
        return (GridCarousel) super.setTitle(title);
    }

    @Override
    public GridCarousel setId(String id) {
        return (GridCarousel) super.setId(id);
    }

    @Override
    public GridCarousel setRatio(float ratio) {
        return (GridCarousel) super.setRatio(ratio);
    }

    @Override
    public GridCarousel setRows(float rows) {
        return (GridCarousel) super.setRows(rows);
    }

    @Override
    public GridCarousel setScrollOrientation(int orientation) {
        return (GridCarousel) super.setScrollOrientation(orientation);
    }

    @Override
    public GridCarousel setViewAllPosition(int viewAllPosition) {
        return (GridCarousel) super.setViewAllPosition(viewAllPosition);
    }

    @Override
    public GridCarousel setHorizontalMargin(int horizontalMargin) {
        return (GridCarousel) super.setHorizontalMargin(horizontalMargin);
    }

    @Override
    public GridCarousel setVerticalMargin(int verticalMargin) {
        return (GridCarousel) super.setVerticalMargin(verticalMargin);
    }

    @Override
    public GridCarousel setTitleStartMargin(int titleStartMargin) {
        return (GridCarousel) super.setTitleStartMargin(titleStartMargin);
    }

    @Override
    public GridCarousel setTotalItems(int totalItems) {
        return (GridCarousel) super.setTotalItems(totalItems);
    }

    @Override
    public GridCarousel setDisplayTitle(boolean displayTitle) {
        return (GridCarousel) super.setDisplayTitle(displayTitle);
    }

    @Override
    public GridCarousel setDisplayBookmark(boolean displayBookmark) {
        return (GridCarousel) super.setDisplayBookmark(displayBookmark);
    }

    @Override
    public GridCarousel setDisplayAssetTitle(boolean displayAssetTitle) {
        return (GridCarousel) super.setDisplayAssetTitle(displayAssetTitle);
    }

    @Override
    public GridCarousel setDisplayAssetRating(boolean displayAssetRating) {
        return (GridCarousel) super.setDisplayAssetRating(displayAssetRating);
    }

    @Override
    public GridCarousel setDisplayMetadataBellow(boolean displayMetadataBellow) {
        return (GridCarousel) super.setDisplayMetadataBellow(displayMetadataBellow);
    }

    @Override
    public GridCarousel setImageScaleType(String scaleType) {
        return (GridCarousel) super.setImageScaleType(scaleType);
    }

    /**
     * This maximum is what setAdapter uses to trim a fully loaded set and to decide whether
     * scrolling may load more.
     */
    @Override
    public GridCarousel setMaxElementsOnScreen(int maxElementsOnScreen) {
        return (GridCarousel) super.setMaxElementsOnScreen(maxElementsOnScreen);
    }

    @Override
    public GridCarousel setItemBackgroundColor(int backgroundColor) {
        return (GridCarousel) super.setItemBackgroundColor(backgroundColor);
    }

    public boolean getSuppressPlaylistRvLayout() {
        return suppressPlaylistRvLayout;
    }

    /**
     * Stores the setting and applies it at once; addItems and performClickByCoordinates restore
     * this value after briefly lifting suppression.
     */
    public void setSuppressPlaylistRvLayout(boolean suppressPlaylistRvLayout) {
        this.suppressPlaylistRvLayout = suppressPlaylistRvLayout;
        itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
    }

    /**
     * Finds the item under a point given in the RecyclerView's coordinates. If
     * ViewKt.isPointInsideView accepts the point for this widget, it clicks that item with layout
     * suppression lifted for the click.
     */
    public void performClickByCoordinates(float x, float y) {
        View child = itemsRecyclerView.findChildViewUnder(x, y);

        if (ViewKt.isPointInsideView(this, x, y) && child != null) {
            itemsRecyclerView.suppressLayout(false);
            child.performClick();
            itemsRecyclerView.suppressLayout(suppressPlaylistRvLayout);
        }
    }
}
