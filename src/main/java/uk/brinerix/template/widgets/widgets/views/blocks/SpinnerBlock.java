/*
 * Shows a Spinner of widget entries with the content widget of the selected entry below it. The
 * constructors inflate block_spinner, read colours and spacing from pager_styling, apply them and
 * register the block as the Spinner's selection listener. setItems or build create a
 * PlaylistSpinnerAdapter and select defaultBlockIndex. The Spinner reports that selection to
 * onItemSelected, which builds a GridCarousel or a Pager from the entry's layout and playlist and
 * makes it the container's only child. The listeners are read each time a widget is built, so they
 * apply to widgets built after they are set.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Layout;
import uk.brinerix.template.models.dto.Playlist;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistSpinnerAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.basic.BasicWidget;
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel;
import uk.brinerix.template.widgets.widgets.views.basic.Pager;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;

public class SpinnerBlock extends LinearLayout implements AdapterView.OnItemSelectedListener, WidgetObserver {

    public static final String TAG = SpinnerBlock.class.getSimpleName();
    /**
     * Own list of entries, indexed by Spinner position in onItemSelected.
     */
    private ArrayList<Widgets> items;
    private PlaylistSpinnerAdapter adapter;
    private Spinner spinner;
    private OnItemClickedListener listener;
    private OnViewAllClickedListener onViewAllClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private RelativeLayout container;
    /**
     * Spinner position selected whenever an adapter is installed; it is 0 unless setItems is given
     * another index.
     */
    private int defaultBlockIndex = 0;
    private int spinnerContentDistance;
    private int spinnerStartMargin;
    private int spinnerTextColor;
    private int spinnerBackgroundColor;
    private int spinnerItemBackgroundColor;
    /**
     * Strip behind the Spinner; loadStyles gives it the start margin, the bottom gap and the
     * background colour.
     */
    private RelativeLayout spinnerBackground;

    public SpinnerBlock(Context context) {
        super(context);
        init();
        getAttributes(context, null);
    }

    public SpinnerBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getAttributes(context, attrs);
    }

    public SpinnerBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        getAttributes(context, attrs);
    }

    private void init() {
        items = new ArrayList<>();
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedValue typedValue = new TypedValue();

        TypedArray defaultAttribute = context.obtainStyledAttributes(attrs, R.styleable.pager_styling);
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});

        // Each value is read by its index in pager_styling, with a resource fallback, or 0 for the
        // start margin, when the attribute is not set.
        spinnerContentDistance = defaultAttribute.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.title_items_distance));
        spinnerStartMargin = defaultAttribute.getDimensionPixelSize(3, 0);
        spinnerTextColor = defaultAttribute.getColor(4, getResources().getColor(R.color.spinner_default_text_color));
        spinnerBackgroundColor = defaultAttribute.getColor(0, getResources().getColor(R.color.spinner_default_background_color));
        spinnerItemBackgroundColor = defaultAttribute.getColor(2, getResources().getColor(R.color.spinner_item_default_background_color));

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated into this layout so the three lookups below can find their views.
        inflater.inflate(R.layout.block_spinner, this);
        spinner = (Spinner) findViewById(R.id.spinner);
        container = (RelativeLayout) findViewById(R.id.widget_container);
        spinnerBackground = (RelativeLayout) findViewById(R.id.background);
        a.recycle();
        defaultAttribute.recycle();

        loadStyles();
        // The listener is registered at construction, before any adapter exists, so the first
        // selection made after setItems is already received.
        setListeners();
    }

    private void setListeners() {
        spinner.setOnItemSelectedListener(this);
    }

    private void loadStyles() {
        // The cast requires the background view to have LinearLayout params. Only the start and
        // bottom margins are set: spinnerStartMargin on the left and spinnerContentDistance
        // between the Spinner and the widget below it.
        LinearLayout.LayoutParams lp = (LayoutParams) spinnerBackground.getLayoutParams();
        lp.setMargins(spinnerStartMargin, 0, 0, spinnerContentDistance);

        spinnerBackground.setBackgroundColor(spinnerBackgroundColor);
    }

    public void setItems(ArrayList<Widgets> items) {
        // Resets the default index to 0, even if an earlier call chose another one.
        setItems(0, items);
    }

    public void setItems(int defaultBlockIndex, ArrayList<Widgets> items) {
        this.defaultBlockIndex = defaultBlockIndex;
        this.items.clear();
        // The adapter built next in drawBlock reads this refilled list.
        this.items.addAll(items);

        drawBlock();
    }

    public void build() {
        // Rebuilds the adapter with the current entries and index, then asks for a redraw and a
        // new layout pass.
        drawBlock();

        invalidate();
        requestLayout();
    }

    private void drawBlock() {
        setAdapter();
    }

    private void setAdapter() {
        // A new adapter on each call, carrying the text and item background colours read in
        // getAttributes.
        adapter = new PlaylistSpinnerAdapter(getContext(), items, spinnerTextColor, spinnerItemBackgroundColor);
        spinner.setAdapter(adapter);
        // This selection leads to onItemSelected filling the container, so defaultBlockIndex
        // should lie within the entries.
        spinner.setSelection(defaultBlockIndex);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The Spinner position matches an index in items because the adapter was built over this
        // same list.
        Widgets widgets = items.get(position);
        String type = widgets.getLayout().getLayoutType();
        View childToRemove = container.getChildAt(0);
        String widgetId = String.valueOf(widgets.getId());
        List<Contents> contents = widgets.getPlaylist().getContents();

        BasicWidget widget = null;
        // Only the layout type "grid" gives a GridCarousel with view-all, load-more and next-page
        // wiring; every other type gives a Pager.
        if (type.equals("grid")) {
            widget = new GridCarousel(getContext());
            ((GridCarousel) widget).setOnViewAllClickedListener(onViewAllClickListener);
            ((GridCarousel) widget).setOnLoadMoreListener(onLoadMoreListener);
            ((GridCarousel) widget).setNextPageUrl(widgets.getPlaylist().getPagination().getUrl().getNext());
        } else
            widget = new Pager(getContext());

        //data
        Playlist playlist = widgets.getPlaylist();
        Layout layout = widgets.getLayout();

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

        // View-all is kept only when not every item fits. With maxElements 10 and 40 items, "last"
        // stays 2; with 10 and 8 items it becomes -1.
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

        // Clearing first keeps the new widget as the container's only child.
        container.removeAllViews();
        container.addView(widget);
        if (childToRemove != null) contents.remove(childToRemove);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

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

    @Override
    public void update(List<Contents> listContents) {
        // Passes the new contents to the Spinner adapter only; the widget in the container is not
        // rebuilt here. Needs setItems or build to have created the adapter first.
        adapter.updateSelectedPlaylist(listContents);
    }
}
