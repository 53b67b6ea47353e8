/*
 * Shows a widget's content items as a paged carousel with a dot indicator, built on
 * UltraViewPager. Each constructor inflates the layout and binds its views in init, then reads
 * styled attributes for the indicator colors, loop mode and dot radius before handing off to the
 * base class to load styles and set listeners. drawView configures the indicator and sizes the
 * widget from the screen width, the column count and the image ratio. setAdapter trims the items
 * to what fits on screen and gives them to a PagerAdapter, whose holders report clicks back here
 * so they can be forwarded with the playlist id and the clicked item.
 */
package uk.brinerix.template.widgets.widgets.views.basic;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.widgets.adapters.PagerAdapter;
import uk.brinerix.template.widgets.widgets.adapters.holders.CarouselItemViewHolder;

/**
 * Pager Widget
 */
public class Pager extends BasicWidget implements CarouselItemViewHolder.OnCarouselItemItemClickedListener {

    public static final String TAG = Pager.class.getSimpleName();

    private UltraViewPager pager;
    /**
     * Colors of the unselected and selected indicator dots. The setters below only change these
     * fields, so a new color shows up on the next drawView.
     */
    private int normalColor, focusColor;
    /**
     * Defaults to true when the attribute is absent.
     */
    private boolean infiniteLoop;
    private PagerAdapter adapter;
    /**
     * Dot radius in dp; drawView converts it to pixels for the indicator and for the extra height
     * reserved under the pages.
     */
    private int radius;
    /**
     * -1 means no padding override. It is replaced only when the global padding is positive, and
     * drawView applies it only when it is above zero.
     */
    private int indicatorPadding = -1;

    public Pager(Context context) {
        super(context);
        // init binds the title, container and pager views before getAttributes reads styling. All
        // three constructors keep this order.
        init(context);
        getAttributes(context, null);
    }

    public Pager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        getAttributes(context, attrs);
    }

    public Pager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        getAttributes(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        // The two-argument inflate with a non-null root attaches the layout directly to this
        // widget, so the findViewById calls below search it.
        inflater.inflate(R.layout.widget_pager, this);

        titleTextView = (TextView) findViewById(R.id.playlist_title);
        titleContainer = (ViewGroup) findViewById(R.id.playlist_metadata_container);
        dataContainer = (RelativeLayout) findViewById(R.id.playlist_data_container);
        pager = (UltraViewPager) findViewById(R.id.view_pager);
    }

    private void getAttributes(Context context, AttributeSet attrs) {

        TypedArray a;

        // Two attribute sets are read: general_styling is passed to the base class, and
        // pager_styling holds the indicator options read below.
        a = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray a2 = context.obtainStyledAttributes(attrs, R.styleable.pager_styling);

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.colorPrimaryDark, typedValue, true);

        super.getAttributes(a);

        // Each color falls back to a color resource when the attribute is not set in XML.
        normalColor = a2.getColor(0, getResources().getColor(R.color.pager_default_not_focus_color));
        focusColor = a2.getColor(2, getResources().getColor(R.color.pager_default_focus_color));
        infiniteLoop = a2.getBoolean(1, true);
        radius = a2.getInt(3, 3);


        // The attribute overrides the padding only when a global padding is configured; otherwise
        // indicatorPadding stays -1.
        if (Globals.pagerIndicatorPadding > 0) {
            indicatorPadding = a2.getInt(3, Globals.pagerIndicatorPadding);
        }

        // Both arrays are recycled once every value has been copied into fields, before styles and
        // listeners are applied.
        a2.recycle();
        a.recycle();

        loadStyles();

        super.setListeners();
    }

    @Override
    protected void drawView() {
        super.drawView();

        // The fraction of the screen width each page takes. For example, 2 columns give 0.5, so
        // two pages are visible side by side.
        float nbScreens = (float) 1 / (float) columns;

        // Converts the dp radius to pixels. For example, a radius of 3 at a density of 2.0 gives 6
        // px.
        int ballRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) radius, getResources().getDisplayMetrics());

        // The indicator must exist before getIndicator is used here or by the stroke setters
        // called just below.
        pager.initIndicator();
        pager.getIndicator().setFocusColor(focusColor).setNormalColor(normalColor).setRadius(ballRadius);

        // -1 marks the global stroke color and stroke width as unset, so the library defaults are
        // left in place.
        if (Globals.pagerIndicatorStrokeColor != -1) {
            setStrokeColor(ContextCompat.getColor(getContext(), Globals.pagerIndicatorStrokeColor));
        }
        if (Globals.pagerIndicatorStrokeWidth != -1) {
            setStrokeWidth(Globals.pagerIndicatorStrokeWidth);
        }
        if (indicatorPadding > 0) {
            pager.getIndicator().setIndicatorPadding(indicatorPadding);
        }

        // build() comes after all the indicator setters so that the configured colors, radius,
        // stroke and padding take effect.
        pager.getIndicator().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM).build();

        pager.setMultiScreen(nbScreens);
        pager.setInfiniteLoop(infiniteLoop);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);
        // Page height is the screen width times the page fraction, divided by the image ratio,
        // plus one dot diameter. For example, 1080 × 0.5 / 1.5 = 360, plus 2 × 6 = 372 px.
        int heightPX = (int) ((dm.widthPixels * nbScreens) / imageRatio) + (ballRadius * 2);

        if (getRootView().getLayoutParams() != null) {
            // Adds 4% on top, truncated. For example, 372 + 14 = 386 px. The pager is then given
            // the same height as the widget.
            getLayoutParams().height = heightPX + (int) ((double) heightPX * 0.04);
            pager.getLayoutParams().height = getLayoutParams().height;
            ((RelativeLayout.LayoutParams) getLayoutParams()).setMargins(0, verticalMargin, 0, verticalMargin);
        } else {
            // With no existing params, full-width RelativeLayout params are created with the same
            // padded height and vertical margins.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heightPX + (int) ((double) heightPX * 0.04));
            layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            setLayoutParams(layoutParams);

            pager.getLayoutParams().height = getLayoutParams().height;
        }
    }

    @Override
    protected void setAdapter() {

        // The title container is hidden for this widget.
        titleContainer.setVisibility(GONE);

        // totalItems records the full count before the list is trimmed.
        totalItems = items.size();

        ArrayList<Contents> contentsToDraw = new ArrayList<>();
        // Keeps at most getMaxElementsOnScreen items. For example, with 12 items and a maximum of
        // 8, only the first 8 remain. The items are copied out first because subList is a view of
        // items and would not survive items.clear().
        if (totalItems > getMaxElementsOnScreen()) {
            contentsToDraw.addAll(items.subList(0, getMaxElementsOnScreen()));
        } else {
            contentsToDraw.addAll(items);
        }
        items.clear();
        items.addAll(contentsToDraw);
        // The adapter shares the same items list and gets this widget as its click listener, so
        // the positions it reports index the trimmed list.
        adapter = new PagerAdapter(getContext(), items, listItem, placeholder, insideTitleTextColor, insideSubtitleTextColor, insideTitleTextSize, bookmarkHeight, imageRatio, this, horizontalMargin, insideTitleBackground, belowTitleBackground, bookmarkColor, displayImageLoader, displayBookmark, displayAssetTitle, displayAssetRating, displayMetadataBellow, scaleType);
        pager.setAdapter(adapter);
    }

    @Override
    protected void notifyDataSetChanged() {
        // adapter is null until setAdapter has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClicked(int position) {
        if (onItemClickedListener != null) {
            // position indexes the trimmed items list that the adapter displays.
            onItemClickedListener.onItemClicked(this, playlistId, position, items.get(position));
        }
    }

    @Override
    public void onItemLongClicked(int position) {
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemLongClicked(this, playlistId, position, items.get(position));
        }
    }

    @Override
    public void onItemDeleteButtonClicked(int position) {
        if (onItemClickedListener != null) {
            onItemClickedListener.onItemDeleteButtonClicked(this, playlistId, position, items.get(position));
        }
    }

    /**
     * Nothing happens for search item clicks in this widget.
     */
    @Override
    public void onSearchItemClicked() {
    }

    /**
     * Sets both the field and the pager, so the change shows at once and is kept when drawView
     * runs again.
     */
    public void setInfiniteLoop(boolean infiniteLoop) {
        this.infiniteLoop = infiniteLoop;
        pager.setInfiniteLoop(infiniteLoop);
    }

    /**
     * The indicator must already exist, either from drawView or from setIndicatorStrokeColorRes.
     */
    public void setStrokeWidth(int strokeWidth) {
        pager.getIndicator().setStrokeWidth(strokeWidth);
    }

    public void setStrokeColor(int strokeColor) {
        pager.getIndicator().setStrokeColor(strokeColor);
    }

    /**
     * Same effect as setInfiniteLoop.
     */
    public void setInfinite(boolean infinite) {
        setInfiniteLoop(infinite);
    }

    /**
     * Resolves the resource to a color and stores it; it is applied on the next drawView.
     */
    public void setIndicatorSelectedColorRes(int colorRes) {
        focusColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndicatorNotSelectedColorRes(int colorRes) {
        normalColor = ContextCompat.getColor(getContext(), colorRes);
    }

    public void setIndicatorStrokeColorRes(int colorRes) {
        // Creates the indicator if it does not exist yet, so a stroke color can be set before
        // drawView runs.
        if (pager.getIndicator() == null) {
            pager.initIndicator();
        }
        setStrokeColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
