/*
 * Abstract LinearLayout base for playlist widgets, holding the item list, the display and layout
 * settings, and a list of observers. Settings come either from styled attributes through
 * getAttributes or from chained setters that return this. build applies the title styling in
 * loadStyles and then calls the subclass's setAdapter. setItems and addItems append Contents,
 * notify the observers first, and then call the notifyDatasetChanged hook with the previous size.
 * init must run before any items are added, and a subclass must assign titleTextView and
 * titleContainer before build runs.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetSubject;

public abstract class BasicWidget extends LinearLayout implements View.OnClickListener, WidgetSubject {
    public static final String TAG = BasicWidget.class.getSimpleName();
    /**
     * Created in init and null before that, so setItems and addItems need init to have run first.
     */
    protected ArrayList<Contents> items;
    protected Widgets widget;
    protected OnItemClickedListener onItemClickedListener;
    protected TextView titleTextView;
    protected OnTitleClickedListener onTitleClickedListener;
    protected String title;
    protected String playlistId;
    protected float titleTextSize;
    protected float insideTitleTextSize;
    protected float belowTitleTextSize;
    protected float imageRatio;
    /**
     * These are floats so fractional counts can be held; getAttributes defaults columns to 1.5 and
     * rows to 1.
     */
    protected float columns;
    protected float rows;
    protected float bookmarkHeight;
    protected int placeholder;
    protected int titleTextColor;
    protected int insideTitleTextColor;
    protected int insideSubtitleTextColor;
    protected int belowTitleTextColor;
    protected int belowTitleBackground;
    protected int insideTitleBackground;
    protected int bookmarkColor;
    protected int listItem;
    protected int titleContentDistance;
    protected int horizontalMargin;
    protected int verticalMargin;
    protected int titleStartMargin;
    /**
     * Set by setScrollOrientation and returned by the overridden getOrientation, separately from
     * LinearLayout's own orientation.
     */
    protected int orientation;
    protected int viewAllPosition;
    protected boolean displayNumItems;
    protected String numItemsStartChar;
    protected String numItemsEndChar;
    protected boolean displayImageLoader;
    /**
     * Shown after the title in loadStyles, but only when it is above zero and displayNumItems is
     * set.
     */
    protected int totalItems;
    protected boolean displayTitle;
    protected boolean displayAssetTitle;
    protected boolean displayAssetRating;
    protected boolean displayMetadataBellow;
    protected boolean displayBookmark;
    protected RelativeLayout dataContainer;
    protected String scaleType;
    protected int itemBackgroundColor = Color.WHITE;
    protected ViewGroup titleContainer;
    private int maxElementsOnScreen;
    /**
     * Kept free of duplicates by attach; observers are notified in the order they were attached.
     */
    private List<WidgetObserver> widgetObserverList = new ArrayList<>();
    /**
     * Stays -1 until setMultiItemLayoutType is called.
     */
    protected int multiItemLayoutType = -1;

    protected BasicWidget(Context context) {
        super(context);
    }

    protected BasicWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected BasicWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces the content: it stores the widget, takes the title from the playlist name, empties
     * the list, and then appends through addItems. Observers therefore receive the full new list,
     * and the hook receives 0 as the previous size. The widget's playlist must be non-null.
     */
    public BasicWidget setItems(Widgets widget) {
        this.widget = widget;
        this.title = widget.getPlaylist().getName();
        this.items.clear();
        this.addItems(widget.getPlaylist().getContents());
        return this;
    }

    /**
     * lastSize is captured before the append so the hook knows where the new items begin. Example:
     * 10 items plus 5 new ones calls notifyDatasetChanged(10), and the list then holds 15.
     * Observers receive the widget's own list object.
     */
    public BasicWidget addItems(List<Contents> items) {
        int lastSize = this.items.size();
        this.items.addAll(items);
        this.notifyWidgetObservers(this.items);
        this.notifyDatasetChanged(lastSize);
        return this;
    }

    /**
     * Resets the items to an empty list and the title and playlist id to empty strings. A subclass
     * must call it before any items are added.
     */
    protected void init(Context context) {
        this.items = new ArrayList<>();
        this.title = "";
        this.playlistId = "";

    }

    /**
     * Attributes are read by raw index, so each index must match the position of that attribute in
     * the styleable array the caller obtained. Dimension values come back in pixels, and each
     * unset one falls back to a dimension resource.
     */
    protected void getAttributes(TypedArray typedArray) {
        this.titleTextSize = typedArray.getDimensionPixelSize(24, getResources().getDimensionPixelSize(R.dimen.title_text_size_default));
        this.insideTitleTextSize = typedArray.getDimensionPixelSize(14, getResources().getDimensionPixelSize(R.dimen.inside_title_text_size_default));
        this.belowTitleTextSize = typedArray.getDimensionPixelSize(2, getResources().getDimensionPixelSize(R.dimen.title_text_size_default));
        this.bookmarkHeight = typedArray.getDimensionPixelSize(4, getResources().getDimensionPixelSize(R.dimen.bookmark_height_default));
        this.titleStartMargin = typedArray.getDimensionPixelSize(22, getResources().getDimensionPixelSize(R.dimen.title_start_margin_default));
        this.titleContentDistance = typedArray.getDimensionPixelSize(21, getResources().getDimensionPixelSize(R.dimen.title_items_distance));
        // The margin attribute is read as an integer in dp and converted to pixels, and the cast
        // truncates the result. Example: 8 at density 2.0 gives 16 px. When the attribute is
        // unset, the item_spacing dimension is used, which is already in pixels.
        this.horizontalMargin = typedArray.hasValue(9) ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getInt(9, 0), getResources().getDisplayMetrics()) : getResources().getDimensionPixelSize(R.dimen.item_spacing);
        this.verticalMargin = typedArray.hasValue(25) ? (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, typedArray.getInt(25, 0), getResources().getDisplayMetrics()) : getResources().getDimensionPixelSize(R.dimen.item_spacing);

        // The theme's textColorPrimary is resolved once, and its data is the fallback color for
        // the title, the inside title and the below title.
        TypedValue value = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true);
        this.titleTextColor = typedArray.getColor(23, value.data);
        this.insideTitleTextColor = typedArray.getColor(13, value.data);
        this.insideSubtitleTextColor = typedArray.getColor(11, getResources().getColor(R.color.subtitle_default_text_color));
        this.belowTitleTextColor = typedArray.getColor(1, value.data);
        this.belowTitleBackground = typedArray.getColor(0, getResources().getColor(R.color.metadata_bellow_default_background_color));
        this.insideTitleBackground = typedArray.getColor(12, getResources().getColor(R.color.title_default_background_color));
        this.bookmarkColor = typedArray.getColor(3, getResources().getColor(R.color.bookmark_default_color));
        this.displayNumItems = typedArray.getBoolean(8, false);
        this.numItemsStartChar = typedArray.getString(18);

        // getString returns null for an unset attribute, so the string resource supplies the
        // default; the end character below follows the same pattern.
        if (this.numItemsStartChar == null) {
            this.numItemsStartChar = getResources().getString(R.string.num_items_default_start_char);
        }

        this.numItemsEndChar = typedArray.getString(17);
        if (this.numItemsEndChar == null) {
            this.numItemsEndChar = getResources().getString(R.string.num_items_default_end_char);
        }
        this.columns = typedArray.getFloat(5, 1.5f);
        this.rows = typedArray.getFloat(20, 1f);
        this.imageRatio = typedArray.getFloat(10, 1.78f);
        this.displayImageLoader = typedArray.getBoolean(7, true);
        // Unless the attribute names a placeholder, one is chosen from the ratio: below 1 gives
        // poster, above 2 gives banner, exactly 1 gives square, and anything else gives featured.
        // Examples: the default 1.78 gives featured, 0.67 gives poster, 2.5 gives banner, and
        // exactly 2 gives featured.
        this.placeholder = typedArray.getResourceId(19, (imageRatio < 1) ? Globals.placeholderPoster
                : (imageRatio > 2) ? Globals.placeholderBanner
                : (imageRatio == 1) ? Globals.placeholderSquare
                : Globals.placeholderFeatured);
        this.listItem = typedArray.getResourceId(16, R.layout.list_item_carousel);
    }

    public void build() {
        this.drawView();
    }

    /**
     * Styles are applied before the adapter is set.
     */
    protected void drawView() {
        this.loadStyles();
        this.setAdapter();
    }

    /**
     * Delegates to the abstract notifyDataSetChanged, which is not the notifyDatasetChanged(int)
     * hook called by addItems, despite the similar name.
     */
    public void notifyData() {
        this.notifyDataSetChanged();
    }

    protected abstract void setAdapter();

    protected abstract void notifyDataSetChanged();

    /**
     * Requires titleTextView and titleContainer to be non-null. The text size is set in pixels
     * because titleTextSize holds pixels.
     */
    protected void loadStyles() {
        this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
        this.titleTextView.setPadding(this.titleStartMargin, 0, 0, 0);
        this.titleTextView.setTextColor(this.titleTextColor);
        if (this.widget != null) {
            this.titleTextView.setContentDescription(this.widget.getAccessibilityIDs().getPlaylistTitle());
        }

        // The title container is shown only when the title is non-empty and displayTitle is set;
        // otherwise it is GONE and takes no space.
        int visibility = (!TextUtils.isEmpty(this.title) && this.displayTitle) ? View.VISIBLE : View.GONE;
        this.titleContainer.setVisibility(visibility);
        // The field itself is overwritten, so once an empty title has set it to 0, a later call
        // with a non-empty title keeps 0.
        this.titleContentDistance = !TextUtils.isEmpty(this.title) ? this.titleContentDistance : 0;

        // Example: title "Movies", totalItems 12, start character "[" and end character "]" give
        // "Movies [12]".
        if (this.totalItems > 0 && this.displayNumItems) {
            this.titleTextView.setText(this.title + " " + this.numItemsStartChar + this.totalItems + this.numItemsEndChar);
        } else {
            this.titleTextView.setText(this.title);
        }
    }

    /**
     * Hook for subclasses, empty by default. previousSize is the index of the first item just
     * added.
     */
    protected void notifyDatasetChanged(int previousSize) {

    }

    public BasicWidget setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
        return this;
    }

    public BasicWidget setColumns(float columns) {
        this.columns = columns;
        return this;
    }

    public BasicWidget setTitle(String title) {
        this.title = title;
        return this;
    }

    public BasicWidget setId(String id) {
        this.playlistId = id;
        return this;
    }

    /**
     * Sets the ratio and recomputes the placeholder with the same thresholds getAttributes uses,
     * replacing any placeholder that came from an attribute.
     */
    public BasicWidget setRatio(float ratio) {
        this.imageRatio = ratio;
        this.placeholder = (ratio < 1) ? Globals.placeholderPoster
                : (ratio > 2) ? Globals.placeholderBanner
                : (ratio == 1) ? Globals.placeholderSquare
                : Globals.placeholderFeatured;

        return this;
    }

    public BasicWidget setRows(float rows) {
        this.rows = rows;
        return this;
    }

    public BasicWidget setScrollOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public BasicWidget setViewAllPosition(int viewAllPosition) {
        this.viewAllPosition = viewAllPosition;
        return this;
    }

    public BasicWidget setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        return this;
    }

    public BasicWidget setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        return this;
    }

    public BasicWidget setTitleStartMargin(int titleStartMargin) {
        this.titleStartMargin = titleStartMargin;
        return this;
    }

    public BasicWidget setTotalItems(int totalItems) {
        this.totalItems = totalItems;
        return this;
    }

    public BasicWidget setDisplayTitle(boolean displayTitle) {
        this.displayTitle = displayTitle;
        return this;
    }

    public BasicWidget setDisplayBookmark(boolean displayBookmark) {
        this.displayBookmark = displayBookmark;
        return this;
    }

    public BasicWidget setDisplayAssetTitle(boolean displayAssetTitle) {
        this.displayAssetTitle = displayAssetTitle;
        return this;
    }

    public BasicWidget setDisplayAssetRating(boolean displayAssetRating) {
        this.displayAssetRating = displayAssetRating;
        return this;
    }

    public BasicWidget setDisplayMetadataBellow(boolean displayMetadataBellow) {
        this.displayMetadataBellow = displayMetadataBellow;
        return this;
    }

    public BasicWidget setImageScaleType(String scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public BasicWidget setMaxElementsOnScreen(int maxElementsOnScreen) {
        this.maxElementsOnScreen = maxElementsOnScreen;
        return this;
    }

    public void setMultiItemLayoutType(int multiItemLayoutType) {
        this.multiItemLayoutType = multiItemLayoutType;
    }

    /**
     * contains relies on equals, so an observer equal to one already in the list is not added a
     * second time.
     */
    @Override
    public void attach(WidgetObserver observer) {
        if (!this.widgetObserverList.contains(observer)) {
            this.widgetObserverList.add(observer);
        }
    }

    /**
     * Each observer's update runs synchronously, in attach order, with the list it is given.
     */
    @Override
    public void notifyWidgetObservers(List<Contents> items) {
        if (this.widgetObserverList != null) {
            for (WidgetObserver observer : this.widgetObserverList) {
                observer.update(items);
            }
        }
    }

    /**
     * Registers this widget as the click handler for the title view.
     */
    protected void setListeners() {
        this.titleTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public float getTitleTextSize() {
        return this.titleTextSize;
    }

    public float getInsideTitleTextSize() {
        return this.insideTitleTextSize;
    }

    public float getBelowTitleTextSize() {
        return this.belowTitleTextSize;
    }

    public float getBookmarkHeight() {
        return this.bookmarkHeight;
    }

    public float getImageRatio() {
        return this.imageRatio;
    }

    public int getTitleStartMargin() {
        return this.titleStartMargin;
    }

    public int getTitleContentDistance() {
        return this.titleContentDistance;
    }

    public int getHorizontalMargin() {
        return this.horizontalMargin;
    }

    public int getVerticalMargin() {
        return this.verticalMargin;
    }

    /**
     * Returns the orientation stored by setScrollOrientation instead of the layout's own
     * orientation.
     */
    @Override
    public int getOrientation() {
        return this.orientation;
    }

    public int getTitleTextColor() {
        return this.titleTextColor;
    }

    public int getInsideTitleTextColor() {
        return this.insideTitleTextColor;
    }

    public int getBelowTitleTextColor() {
        return this.belowTitleTextColor;
    }

    public int getBelowTitleBackground() {
        return this.belowTitleBackground;
    }

    public int getInsideTitleBackground() {
        return this.insideTitleBackground;
    }

    public int getBookmarkColor() {
        return this.bookmarkColor;
    }

    public boolean isDisplayNumItems() {
        return this.displayNumItems;
    }

    public String getNumItemsStartChar() {
        return this.numItemsStartChar;
    }

    public String getNumItemsEndChar() {
        return this.numItemsEndChar;
    }

    public boolean isDisplayImageLoader() {
        return this.displayImageLoader;
    }

    public float getColumns() {
        return this.columns;
    }

    public float getRows() {
        return this.rows;
    }

    public int getViewAllPosition() {
        return this.viewAllPosition;
    }

    public TextView getTitleTextView() {
        return this.titleTextView;
    }

    public ViewGroup getTitleContainer() {
        return this.titleContainer;
    }

    public int getListItem() {
        return this.listItem;
    }

    public int getPlaceholder() {
        return this.placeholder;
    }

    /**
     * Returns the live list, so changes made through it reach neither the observers nor the hook.
     */
    public ArrayList<Contents> getItems() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    public OnTitleClickedListener getOnTitleClickedListener() {
        return this.onTitleClickedListener;
    }

    public OnItemClickedListener getOnItemClickedListener() {
        return this.onItemClickedListener;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public boolean isDisplayTitle() {
        return displayTitle;
    }

    public int getMaxElementsOnScreen() {
        return this.maxElementsOnScreen;
    }

    public Widgets getWidget() {
        return widget;
    }

    public int getItemBackgroundColor() {
        return itemBackgroundColor;
    }

    public BasicWidget setItemBackgroundColor(int itemBackgroundColor) {
        this.itemBackgroundColor = itemBackgroundColor;
        return this;
    }
}
