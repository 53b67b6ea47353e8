/*
 * Shows a horizontal row of tabs, one per widget entry, with the content widget of the selected
 * tab below it. The constructors read tab sizes and colours, inflate block_tabs and style the tab
 * strip. The protected getAttributes and setAdapter overloads let a subclass supply its own
 * defaults or its own adapter. Installing the first adapter runs onTabClicked for
 * defaultBlockIndex, and each later tab click runs the same method: it marks the entry as
 * selected, tells the optional tab listener, builds a GridCarousel or a Pager and makes it the
 * container's only child. update forwards new contents to the tab adapter and refreshes it.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistTabsAdapter;
import uk.brinerix.template.widgets.widgets.adapters.holders.TabViewHolder;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.basic.Pager;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;

public class TabBlock extends LinearLayout implements TabViewHolder.OnTabClickedListener, WidgetObserver {
    public static final String TAG = TabBlock.class.getSimpleName();

    /**
     * Horizontal RecyclerView of tabs; its adapter is given this block as the click listener,
     * which leads to onTabClicked.
     */
    private RecyclerView tabs;
    private ArrayList<Widgets> items;
    /**
     * Null until the first setAdapter call, and that null is how setAdapter recognises the first
     * installation.
     */
    protected PlaylistTabsAdapter adapter;

    private OnItemClickedListener listener;
    private OnViewAllClickedListener onViewAllClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTabClickListener onTabClickListener;
    private RelativeLayout container;
    /**
     * Tab index selected automatically when the first adapter is installed.
     */
    private int defaultBlockIndex;
    private int tabsContentDistance;
    private int tabsStartMargin;
    /**
     * This and the size and colour fields below are passed to each new PlaylistTabsAdapter and are
     * returned by the public getters.
     */
    private int tabsHeight;
    private int tabsSpacing;
    private int tabsBackgroundColor;
    private int tabSelectedBackgroundColor;
    private int tabNotSelectedBackgroundColor;

    public TabBlock(Context context) {
        super(context);
        init();
        getAttributes(context, null);
    }

    public TabBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getAttributes(context, attrs);
    }

    public TabBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        getAttributes(context, attrs);
    }

    private void init() {
        items = new ArrayList<>();
    }

    //reads the styling attributes using the default resource values
    protected void getAttributes(Context context, AttributeSet attrs) {
        // These resource values are used when the XML sets nothing; the start margin falls back to
        // 0.
        getAttributes(context, attrs,
                getResources().getDimensionPixelSize(R.dimen.title_items_distance),
                0,
                getResources().getDimensionPixelSize(R.dimen.tab_height),
                getResources().getDimensionPixelSize(R.dimen.tabs_spacing),
                getResources().getColor(R.color.tab_default_background_color),
                getResources().getColor(R.color.tab_default_selected_background),
                getResources().getColor(R.color.tab_default_not_selected_background));
    }

    //reads the styling attributes, falling back to the given default values
    protected void getAttributes(Context context, AttributeSet attrs, int defaultContentDistance, int defaultStartMargin,
                                 int defaultHeight, int defaultSpacing, int defaultBackgroundColor,
                                 int defaultSelectedColor, int defaultNotSelectedColor) {
        TypedArray defaultAttribute = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray pagerAttribute = context.obtainStyledAttributes(attrs, R.styleable.pager_styling);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);

        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.colorAccent, value, true);

        // Each value is read by its index in general_styling and falls back to the matching
        // argument.
        tabsContentDistance = defaultAttribute.getDimensionPixelSize(3, defaultContentDistance);
        tabsStartMargin = defaultAttribute.getDimensionPixelSize(6, defaultStartMargin);
        tabsHeight = defaultAttribute.getDimensionPixelSize(4, defaultHeight);
        tabsSpacing = defaultAttribute.getDimensionPixelSize(5, defaultSpacing);

        tabsBackgroundColor = defaultAttribute.getColor(2, defaultBackgroundColor);
        tabSelectedBackgroundColor = defaultAttribute.getColor(1, defaultSelectedColor);
        tabNotSelectedBackgroundColor = defaultAttribute.getColor(0, defaultNotSelectedColor);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this layout so the tabs and the container can be found below.
        inflater.inflate(R.layout.block_tabs, this);
        tabs = (RecyclerView) findViewById(R.id.tabs);
        LayoutParams tabsLayoutParams = (LayoutParams) tabs.getLayoutParams();
        // The gravity is copied from the shared Globals value here at construction, so changing
        // that value later does not move tabs that are already built.
        tabsLayoutParams.gravity = Globals.tabBlockLayoutGravity;
        tabs.setLayoutParams(tabsLayoutParams);

        container = (RelativeLayout) findViewById(R.id.widget_container);

        pagerAttribute.recycle();
        defaultAttribute.recycle();
        loadStyles();
    }

    private void loadStyles() {
        LayoutParams lp = (LayoutParams) tabs.getLayoutParams();
        // Sets the start margin and the gap between the tab strip and the content widget below it.
        lp.setMargins(tabsStartMargin, 0, 0, tabsContentDistance);

        tabs.setBackgroundColor(tabsBackgroundColor);
    }

    public void setItems(ArrayList<Widgets> items) {
        // Resets the default index to 0, even if an earlier call chose another one.
        setItems(0, items);
    }

    public void setItems(int defaultBlockIndex, ArrayList<Widgets> items) {
        this.defaultBlockIndex = defaultBlockIndex;
        this.items.clear();
        this.items.addAll(items);

        drawBlock();
    }

    public void build() {
        // Rebuilds with the current entries, then asks for a redraw and a new layout pass.
        drawBlock();
        invalidate();
        requestLayout();
    }

    private void drawBlock() {
        setAdapter();
    }

    protected void setAdapter() {
        // Builds the default adapter from the sizes and colours read in getAttributes, with this
        // block as the click listener.
        setAdapter(new PlaylistTabsAdapter(items, this, tabsHeight, tabsSpacing, tabSelectedBackgroundColor, tabNotSelectedBackgroundColor));
    }

    protected void setAdapter(PlaylistTabsAdapter adapter) {
        // Only the first adapter triggers automatic selection. Later setItems or build calls keep
        // the widget already shown until a tab is clicked.
        boolean isFirstTime = this.adapter == null;
        // Assigned before onTabClicked runs, because that method calls notifyDataSetChanged on
        // this adapter.
        this.adapter = adapter;
        if (isFirstTime) {
            // items must contain an entry at defaultBlockIndex here, since onTabClicked reads that
            // entry.
            onTabClicked(defaultBlockIndex);
        }
        // A new horizontal layout manager is set each time an adapter is installed.
        tabs.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabs.setAdapter(this.adapter);
    }

    @Override
    public void onTabClicked(int position) {
        Widgets widgets = items.get(position);

        // Clears every selection flag and then sets one, so exactly one entry is marked.
        // notifyDataSetChanged then lets every tab redraw its selected or unselected colour.
        for (Widgets w : items) {
            w.setIsSelected(false);
        }
        widgets.setIsSelected(true);
        adapter.notifyDataSetChanged();

        Playlist playlist = widgets.getPlaylist();
        Layout layout = widgets.getLayout();
        String type = widgets.getLayout().getLayoutType();
        // The cast requires the playlist's contents to be held in an ArrayList.
        ArrayList<Contents> contents = (ArrayList<Contents>) playlist.getContents();


        // The listener is optional; it receives the position and the contents before the widget is
        // built.
        if (onTabClickListener != null) onTabClickListener.onTabClicked(position, contents);

        BasicWidget widget = null;
        if (type.equals("grid")) {
            widget = new GridCarousel(getContext());
            ((GridCarousel) widget).setOnViewAllClickedListener(onViewAllClickListener);
            ((GridCarousel) widget).setOnLoadMoreListener(onLoadMoreListener);
            // The next-page URL is set only when the playlist has pagination.
            if (playlist.getPagination() != null)
                ((GridCarousel) widget).setNextPageUrl(playlist.getPagination().getUrl().getNext());
        } else
            widget = new Pager(getContext());

        // Hands this block, which is itself a WidgetObserver, to the new widget.
        widget.attach(this);
        int maxElements = layout.getNumberMaxElements();
        // The total comes from pagination when it is present, otherwise from the loaded contents.
        // For example, a pagination total of 40 with 12 items loaded gives 40.
        int displayedTotalItems = playlist.getPagination() != null ? playlist.getPagination().getTotalSize() : playlist.getContents().size();
        int viewAllPosition = -1;

        // Maps the configured position to a code: first gives 1, last 2 and top 3, while title or
        // any other value leaves -1.
        String viewAllPositionFromXml = layout.getViewAllPosition();
        if (viewAllPositionFromXml.equals("first")) viewAllPosition = 1;
        else if (viewAllPositionFromXml.equals("last")) viewAllPosition = 2;
        else if (viewAllPositionFromXml.equals("top")) viewAllPosition = 3;
        else if (viewAllPositionFromXml.equals("title")) viewAllPosition = -1;

        // View-all is kept only when not every item fits. With maxElements 10 and 40 items, "top"
        // stays 3; with 10 and 8 items it becomes -1.
        viewAllPosition = maxElements < displayedTotalItems ? viewAllPosition : -1;

        // "horizontal" maps to scroll orientation 1 and anything else to 2. Each display flag is
        // on unless its setting is "none", and metadata goes below unless it is "inside". The
        // title shows for any nonzero value, and build ends the chain.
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
                .setTotalItems(displayedTotalItems)
                .setDisplayTitle(layout.getShowPlaylistTitle() != 0 ? true : false)
                .setOnItemClickedListener(listener)
                .setDisplayBookmark(!layout.getShowElementsViewBookmark().equals("none"))
                .setDisplayAssetTitle(!layout.getShowElementsTitle().equals("none"))
                .setDisplayAssetRating(!layout.getShowElementsRating().equals("none"))
                .setDisplayMetadataBellow(!layout.getMetadataPosition().equals("inside"))
                .setImageScaleType(layout.getImageResizeType())
                .setMaxElementsOnScreen(maxElements).build();

        // Clearing first keeps the new widget as the container's only child, replacing the
        // previous tab's widget.
        container.removeAllViews();
        container.addView(widget);
    }

    public void setOnItemClickListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickListener) {
        this.onViewAllClickListener = onViewAllClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public ArrayList<Widgets> getItems() {
        // Returns the list held by this block, not a copy, so changes made through it are seen by
        // onTabClicked and by the current adapter.
        return items;
    }

    public int getTabsHeight() {
        return tabsHeight;
    }

    public int getTabsSpacing() {
        return tabsSpacing;
    }

    public int getTabSelectedBackgroundColor() {
        return tabSelectedBackgroundColor;
    }

    public int getTabNotSelectedBackgroundColor() {
        return tabNotSelectedBackgroundColor;
    }

    @Override
    public void update(List<Contents> listContents) {
        // Needs an adapter, so setItems or build must have run; the tab strip is refreshed, but
        // the widget in the container is not rebuilt.
        adapter.updateSelectedPlaylist(listContents);
        adapter.notifyDataSetChanged();
    }
}
