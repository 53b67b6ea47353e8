/*
 * Hosts one block layout chosen from a list of Blocks: a spinner, a tab layout or a vertical list
 * of widgets. setItems copies the blocks and calls drawBlock, which clears the container, inflates
 * the matching block view, and gives it the stored listeners and tab styling. drawBlock also
 * converts the blocks into Widgets through ParsingUtils. Listeners and tab options are read only
 * at draw time, so they must be set before setItems to reach the block. addItems later finds the
 * GridCarousel for a playlist or widget inside whichever block is showing and appends more results
 * to it, while item, view-all and load-more callbacks are relayed to the registered listeners when
 * they are present.
 */
package uk.brinerix.template.widgets.widgets.views.blockcontainers;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Blocks;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.utils.ParsingUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTabClickListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.blocks.ListBlock;
import uk.brinerix.template.widgets.widgets.views.blocks.SpinnerBlock;
import uk.brinerix.template.widgets.widgets.views.blocks.TabBlock;
import uk.brinerix.template.widgets.widgets.views.blocks.TabLayoutBlock;

/**
 * List of Blocks - tab layout / spinner / list of blocks
 */
public class BlockList extends LinearLayout implements OnItemClickedListener, OnViewAllClickedListener, OnLoadMoreListener {

    public static final String TAG = BlockList.class.getSimpleName();

    /**
     * The inflated container. drawBlock keeps exactly one block in it, at child 0, and the lookups
     * below rely on that.
     */
    private RelativeLayout rootView;
    /**
     * Initial selection index passed to the spinner and tab blocks; the one-argument setItems sets
     * it to 0.
     */
    private int defaultBlockIndex;

    private OnItemClickedListener itemClickListener;
    private OnTitleClickedListener onTitleClickedListener;
    private OnViewAllClickedListener viewAllClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTabClickListener onTabClickListener;

    /**
     * This view owns its own list; setItems replaces its contents rather than the reference.
     */
    private ArrayList<Blocks> items;

    private Drawable tabSelectedBackground = new ColorDrawable(Color.TRANSPARENT);
    private Drawable tabNotSelectedBackground = new ColorDrawable(Color.TRANSPARENT);
    private int tabSelectedTextColor = Color.WHITE;
    private int tabNotSelectedTextColor = Color.GRAY;
    /**
     * -1 means no stored tab, in which case drawBlock adopts the tab block's current page.
     */
    private int tabSelectedPosition = -1;
    private boolean isImage = false;
    private int tabMode = 0;
    private boolean showIndicator = true;
    private boolean showTotalResultsNumber;
    /**
     * Pixel spacing between widgets in a list block, taken from an attribute or a dimension
     * resource.
     */
    private int itemsDistance;

    private FragmentManager fragmentManager;

    public BlockList(Context context) {
        super(context);

        // init creates the items list before getAttributes inflates the container.
        init();
        getAttributes(context, null);
    }

    public BlockList(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
        getAttributes(context, attrs);
    }

    public BlockList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
        getAttributes(context, attrs);
    }

    private void init() {
        items = new ArrayList<>();
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedValue typedValue = new TypedValue();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.general_styling);

        final int[] attribute = new int[]{
                R.attr.colorAccent
        };

        Resources res = getResources();
        TypedArray appearance =
                context.obtainStyledAttributes(typedValue.data, attribute);

        // Falls back to the title_items_distance dimension when the attribute is not set.
        itemsDistance = a.getDimensionPixelSize(15, res.getDimensionPixelSize(R.dimen.title_items_distance));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating here means rootView is available as soon as construction finishes.
        inflater.inflate(R.layout.block_container, this);
        rootView = findViewById(R.id.blocks_container);

        appearance.recycle();
        a.recycle();

        loadStyles();
    }


    /**
     * Returns the list block's RecyclerView only when the shown block is a ListBlock; otherwise,
     * including before any setItems call, it returns null.
     */
    public RecyclerView getMainRecyclerView() {
        if (rootView.getChildCount() > 0 && rootView.getChildAt(0) instanceof ListBlock) {
            return ((ListBlock) rootView.getChildAt(0)).getRv();
        } else {
            return null;
        }
    }


    protected void drawBlock() {
        // Clears the previous block so that a redraw leaves a single child in the container.
        if (rootView != null && rootView.getChildCount() > 0) {
            rootView.removeAllViews();
        }

        // Only a single block can become a spinner or tab layout; zero or several blocks always
        // become a list. The single block must have a non-null type for the comparisons below.
        if (items.size() == 1) {
            String type = items.get(0).getBlockType();
            if (type.equals("combobox")) {
                // inflate with attachToRoot true returns rootView, so findViewById is what locates
                // the new block inside it.
                SpinnerBlock block = (SpinnerBlock) LayoutInflater.from(getContext()).inflate(R.layout.list_item_block_spinner, rootView, true).findViewById(com.dustx.R.id.spinner_block);

                block.setOnItemClickListener(itemClickListener);
                block.setOnViewAllClickListener(viewAllClickListener);
                block.setOnLoadMoreListener(onLoadMoreListener);

                // false: no section titles are added for a single block.
                ArrayList<Widgets> widgets = getPlaylistsFromBlocks(false);

                block.setItems(defaultBlockIndex, widgets);
            } else if (type.equals("tab")) {
                TabLayoutBlock block = (TabLayoutBlock) LayoutInflater.from(getContext()).inflate(R.layout.list_item_block_tabs_layout, rootView, true).findViewById(R.id.tab_block_layout);
                block.setFragmentManager(fragmentManager);

                block.setOnItemClickListener(itemClickListener);
                block.setOnViewAllClickListener(viewAllClickListener);
                block.setOnLoadMoreListener(onLoadMoreListener);
                block.setOnTabClickListener(onTabClickListener);
                block.setTabSelectedBackground(tabSelectedBackground);
                block.setTabNotSelectedBackground(tabNotSelectedBackground);
                block.setTabSelectedTextColor(tabSelectedTextColor);
                block.setTabNotSelectedTextColor(tabNotSelectedTextColor);
                block.setOnTitleClickedListener(onTitleClickedListener);
                block.setIsImage(isImage);
                block.setTabMode(tabMode);
                block.setShowIndicator(showIndicator);
                block.setShowTotalResultsNumber(showTotalResultsNumber);

                // Keeps a tab position stored from an earlier draw or set by the caller; otherwise
                // it takes the block's current page before its items are replaced.
                tabSelectedPosition = tabSelectedPosition > -1 ? tabSelectedPosition : block.getCurrentPage();

                ArrayList<Widgets> widgets = getPlaylistsFromBlocks(false);

                block.setItems(defaultBlockIndex, widgets);

                // Selects the tab after setItems has given the block its widgets.
                block.setCurrentFragment(tabSelectedPosition);
            } else {
                ListBlock block = (ListBlock) LayoutInflater.from(getContext()).inflate(R.layout.list_item_block_list, rootView, true).findViewById(com.dustx.R.id.list_block);

                block.setOnItemClickListener(itemClickListener);
                block.setOnViewAllClickListener(viewAllClickListener);
                block.setOnLoadMoreListener(onLoadMoreListener);
                block.setMarginBetweenItems(itemsDistance);
                block.setOnTitleClickedListener(onTitleClickedListener);

                // Inside this single-block branch the size check is false, so no titles are added.
                ArrayList<Widgets> widgets = getPlaylistsFromBlocks(items.size() > 1);

                block.setItems(widgets);
            }
        } else {
            // Empty and multi-block lists both produce a ListBlock.
            ListBlock block = (ListBlock) LayoutInflater.from(getContext()).inflate(R.layout.list_item_block_list, rootView, true).findViewById(com.dustx.R.id.list_block);

            block.setOnItemClickListener(itemClickListener);
            block.setOnViewAllClickListener(viewAllClickListener);
            block.setOnLoadMoreListener(onLoadMoreListener);
            block.setMarginBetweenItems(itemsDistance);
            block.setOnTitleClickedListener(onTitleClickedListener);

            // Section titles are added whenever there is more than one block.
            ArrayList<Widgets> widgets = getPlaylistsFromBlocks(items.size() > 1);

            block.setItems(widgets);
        }
    }

    /**
     * Converts the stored blocks into the Widgets list that each block view shows. addTitle
     * controls whether section titles are included.
     */
    protected ArrayList<Widgets> getPlaylistsFromBlocks(boolean addTitle) {
        return ParsingUtils.getPlaylistsFromBlocks(items, addTitle);
    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewAllClickedClickedListener) {
        this.viewAllClickListener = onViewAllClickedClickedListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.onLoadMoreListener = loadMoreListener;
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Each callback below forwards to its listener only when one is registered, and is ignored
     * otherwise.
     */
    @Override
    public void onItemClicked(BasicWidget parentWidget, String playlistId, int position, Contents item) {
        if (itemClickListener != null) {
            itemClickListener.onItemClicked(parentWidget, playlistId, position, item);
        }
    }

    @Override
    public void onItemLongClicked(BasicWidget parentWidget, String playlistId, int position, Contents item) {
        if (itemClickListener != null) {
            itemClickListener.onItemLongClicked(parentWidget, playlistId, position, item);
        }
    }

    @Override
    public void onItemDeleteButtonClicked(BasicWidget parentWidget, String playlistId, int position, Contents item) {
        if (itemClickListener != null) {
            itemClickListener.onItemDeleteButtonClicked(parentWidget, playlistId, position, item);
        }
    }

    @Override
    public void onViewAllClickedClicked(String widgetId, String playlistId, Widgets widget) {
        if (viewAllClickListener != null) {
            viewAllClickListener.onViewAllClickedClicked(widgetId, playlistId, widget);
        }
    }

    @Override
    public void loadMore(BasicWidget basicWidget, String playlistId, String nextPageToken) {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadMore(basicWidget, playlistId, nextPageToken);
        }
    }

    public void setItems(List<Blocks> itemsToSet) {
        setItems(0, itemsToSet);
    }

    /**
     * The input is copied before items is cleared, so passing getItems() back in does not empty
     * the list.
     */
    public void setItems(int defaultBlockIndex, List<Blocks> itemsToSet) {
        this.defaultBlockIndex = defaultBlockIndex;

        List<Blocks> toCopy = new ArrayList<>(itemsToSet);
        items.clear();
        items.addAll(toCopy);

        drawBlock();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Finds the carousel for this playlist id, appends the items and rebuilds it. Only views
     * currently attached as RecyclerView children are searched, so a carousel that is not attached
     * is left unchanged.
     */
    public void addItems(String playlistId, List<Contents> itemsToAdd) {
        GridCarousel grid = null;
        View v = rootView.getChildAt(0);

        if (v instanceof ListBlock) {
            RecyclerView listRv = v.findViewById(R.id.playlists_rv);

            for (int i = 0; i < listRv.getChildCount(); i++) {
                if (listRv.getChildAt(i) instanceof GridCarousel && ((GridCarousel) listRv.getChildAt(i)).getPlaylistId().equals(playlistId)) {
                    grid = ((GridCarousel) listRv.getChildAt(i));

                    break;
                }
            }
        } else if (v instanceof SpinnerBlock || v instanceof TabBlock) {
            // For spinner and tab blocks, only the first child of the widget container is checked.
            RelativeLayout rootLayout = v.findViewById(R.id.widget_container);

            if (rootLayout.getChildCount() > 0 && rootLayout.getChildAt(0) instanceof GridCarousel && ((GridCarousel) rootLayout.getChildAt(0)).getPlaylistId().equals(playlistId)) {
                grid = (GridCarousel) rootLayout.getChildAt(0);
            }
        }

        // When no carousel matches, the new items are not added anywhere.
        if (grid != null) {
            grid.addItems(itemsToAdd);
            grid.build();
        }
    }

    /**
     * Matches a carousel by the widget's full layout identity through areEqual rather than by
     * playlist id alone. Unlike the playlist-id overload, it does not call build after adding.
     */
    public void addItems(BasicWidget widget, List<Contents> itemstoAdd) {
        GridCarousel grid = null;
        View v = rootView.getChildAt(0);

        if (v instanceof ListBlock) {
            RecyclerView listRv = v.findViewById(R.id.playlists_rv);

            // When the list block has no playlists RecyclerView, the carousel is looked up by its
            // own id; that view is cast directly to GridCarousel.
            if (listRv != null) {

                for (int i = 0; i < listRv.getChildCount(); i++) {
                    if (listRv.getChildAt(i) instanceof GridCarousel && areEqual(widget, listRv.getChildAt(i))) {
                        grid = ((GridCarousel) listRv.getChildAt(i));

                        break;
                    }
                }
            } else {
                grid = ((GridCarousel) v.findViewById(R.id.grid_carousel));
            }
        } else if (v instanceof SpinnerBlock || v instanceof TabBlock) {
            RelativeLayout rootLayout = v.findViewById(R.id.widget_container);

            if (rootLayout.getChildCount() > 0 && rootLayout.getChildAt(0) instanceof GridCarousel && areEqual(widget, rootLayout.getChildAt(0))) {
                grid = (GridCarousel) rootLayout.getChildAt(0);
            }
        } else if (v instanceof TabLayoutBlock) {
            // A tab layout searches the first view of each of the pager's child pages for a
            // matching carousel.
            ViewPager pager = v.findViewById(R.id.contents_view_pager);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View fragment = pager.getChildAt(i);
                // Pages without a root_ll layout are skipped.
                LinearLayout fragmentLayout = fragment.findViewById(R.id.root_ll);
                if (fragmentLayout != null && fragmentLayout.getChildCount() > 0 && fragmentLayout.getChildAt(0) instanceof GridCarousel && areEqual(widget, fragmentLayout.getChildAt(0))) {
                    grid = (GridCarousel) fragmentLayout.getChildAt(0);
                    break;
                }
            }
        }

        if (grid != null) {
            grid.addItems(itemstoAdd);
        }
    }

    /**
     * Two widgets match only when rows, columns, orientation and playlist id are all equal. For
     * example, the same playlist shown as 1×4 and as 2×2 does not match. Any view that is not a
     * BasicWidget gives false.
     */
    private boolean areEqual(BasicWidget widget, View gridCarousel) {
        if (!(gridCarousel instanceof BasicWidget)) {
            return false;
        }

        BasicWidget widget2 = (BasicWidget) gridCarousel;

        return widget.getRows() == widget2.getRows() && widget.getPlaylistId().equals(widget2.getPlaylistId()) && widget.getColumns() == widget2.getColumns() && widget.getOrientation() == widget2.getOrientation();
    }

    // ----------------------------------------------------------------------
    // START GETTERS, SETTERS
    // ----------------------------------------------------------------------

    public Drawable getTabSelectedBackground() {
        return tabSelectedBackground;
    }

    public Drawable getTabNotSelectedBackground() {
        return tabNotSelectedBackground;
    }

    public boolean isImage() {
        return isImage;
    }

    public int getTabMode() {
        return tabMode;
    }

    public int getTabSelectedTextColor() {
        return tabSelectedTextColor;
    }

    public int getTabNotSelectedTextColor() {
        return tabNotSelectedTextColor;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getItemsDistance() {
        return itemsDistance;
    }

    /**
     * Overrides View.getRootView to return the inner block container instead of the top of the
     * view hierarchy.
     */
    @Override
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<Blocks> getItems() {
        return items;
    }

    public OnItemClickedListener getItemClickListener() {
        return itemClickListener;
    }

    public OnViewAllClickedListener getViewAllClickListener() {
        return viewAllClickListener;
    }

    public OnLoadMoreListener getOnLoadMoreListener() {
        return onLoadMoreListener;
    }

    /**
     * The tab style setters only update fields, which drawBlock reads on the next setItems.
     */
    public void setTabSelectedBackground(Drawable tabSelectedBackground) {
        this.tabSelectedBackground = tabSelectedBackground;
    }

    public void setTabNotSelectedBackground(Drawable tabNotSelectedBackground) {
        this.tabNotSelectedBackground = tabNotSelectedBackground;
    }

    public void setIsImage(boolean isImage) {
        this.isImage = isImage;
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setTabSelectedTextColor(int tabSelectedTextColor) {
        this.tabSelectedTextColor = tabSelectedTextColor;
    }

    public void setTabNotSelectedTextColor(int tabNotSelectedTextColor) {
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowTotalResultsNumber() {
        return showTotalResultsNumber;
    }

    public void setShowTotalResultsNumber(boolean showTotalResultsNumber) {
        this.showTotalResultsNumber = showTotalResultsNumber;
    }

    public int getTabSelectedPosition() {
        return tabSelectedPosition;
    }

    /**
     * Setting this before setItems selects that tab when the tab layout is drawn.
     */
    public void setTabSelectedPosition(int tabSelectedPosition) {
        this.tabSelectedPosition = tabSelectedPosition;
    }

// ----------------------------------------------------------------------
// END GETTERS, SETTERS
// ----------------------------------------------------------------------

    private void loadStyles() {
    }


    /**
     * Nothing happens for search item clicks here.
     */
    @Override
    public void onSearchItemClicked() {

    }
}
