/*
 * Lays out a vertical list of widget entries by inflating block_list and building a new
 * PlaylistListAdapter on each setItems call. The listeners and item spacing held in fields reach
 * the adapter only when it is built, so their setters take effect at the next setItems. When the
 * list changes between one entry and any other size, the block swaps the RecyclerView into or out
 * of the same parent. It keeps the swapped-in view and its holder so that update can bind that
 * view again.
 */
package uk.brinerix.template.widgets.widgets.views.blocks;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.PlaylistListAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserver;

/**
 * Shows a vertical list of widgets. With exactly one widget it drops the RecyclerView and hosts
 * that widget's view directly. Observer updates are passed on to the current adapter; a hosted
 * single widget is bound again by hand, as no RecyclerView rebinds it.
 */
public class ListBlock extends LinearLayout implements WidgetObserver {

    public static final String TAG = ListBlock.class.getSimpleName();
    /**
     * Own list of entries: setItems clears and refills it, so later changes to the caller's list
     * object are not seen, while each adapter is built over this same list object.
     */
    private ArrayList<Widgets> items;
    private RecyclerView playlistsRV;
    private PlaylistListAdapter adapter;
    private OnTitleClickedListener onTitleClickedListener;
    private OnViewAllClickedListener onViewAllClickListener;
    private OnItemClickedListener onItemClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Pixel gap passed to each new adapter; it is set from styling in getAttributes or by
     * setMarginBetweenItems.
     */
    private int itemsDistance;
    /**
     * Non-null only while the single-entry view stands in place of playlistsRV; setAdapter uses it
     * to swap the RecyclerView back.
     */
    private View singleItemView;
    /**
     * Holder of the single-entry view, kept so that update can bind position 0 to it again.
     */
    private RecyclerView.ViewHolder singleItemHolder;

    public ListBlock(Context context) {
        super(context);
        init();
        getAttributes(context, null);
    }

    public ListBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getAttributes(context, attrs);
    }

    public ListBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        getAttributes(context, attrs);
    }

    private void init() {
        items = new ArrayList<>();
    }

    private void getAttributes(Context context, AttributeSet attrs) {
        TypedValue typedValue = new TypedValue();

        TypedArray defaultAttribute = context.obtainStyledAttributes(attrs, R.styleable.general_styling);
        TypedArray a = context.obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorAccent});

        // Reads the styled value by its index in general_styling, falling back to the
        // title_items_distance dimension when the attribute is not set.
        itemsDistance = defaultAttribute.getDimensionPixelSize(15, getResources().getDimensionPixelSize(R.dimen.title_items_distance));
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation attaches block_list's views to this layout, so the findViewById call below can
        // find the RecyclerView.
        inflater.inflate(R.layout.block_list, this);
        playlistsRV = (RecyclerView) findViewById(R.id.playlists_rv);
        a.recycle();
        defaultAttribute.recycle();


        loadStyles();
    }

    private void loadStyles() {

    }

    public void setItems(ArrayList<Widgets> items) {
        this.items.clear();
        this.items.addAll(items);

        drawBlock();
    }

    private void drawBlock() {
        setAdapter();
    }

    private void setAdapter() {
        // A new adapter on every call, so listener or spacing changes made since the previous
        // setItems are picked up here.
        adapter = new PlaylistListAdapter(items, onItemClickedListener, onViewAllClickListener, onTitleClickedListener, onLoadMoreListener, itemsDistance);
        // Undoes an earlier single-entry swap. The RecyclerView is added before the single view is
        // removed because, once that view is removed, its getParent no longer returns the parent.
        if (singleItemView != null) {
            ((ViewGroup) singleItemView.getParent()).addView(playlistsRV);
            ((ViewGroup) singleItemView.getParent()).removeView(singleItemView);
            singleItemView = null;
        }
        // One entry: the holder is created and bound by hand, and the callback puts its view where
        // playlistsRV was. With 0 entries or 2 or more, the RecyclerView path below runs instead.
        if (items.size() == 1) {
            RecyclerView.ViewHolder vh = adapter.onCreateViewHolder(null, adapter.getItemViewType(0), getContext(), new PlaylistListAdapter.CreateViewHolderCallback() {
                @Override
                public void onResult(View view, RecyclerView.ViewHolder viewHolder) {
                    // The parent is read from playlistsRV before that view is removed, for the
                    // same reason as in the swap back above.
                    singleItemView = view;
                    ((ViewGroup) playlistsRV.getParent()).addView(view);
                    ((ViewGroup) playlistsRV.getParent()).removeView(playlistsRV);
                }
            });
            // Bound here at position 0 because no RecyclerView will bind this holder.
            adapter.onBindViewHolder(vh, 0);
            singleItemHolder = vh;
        } else {
            // Vertical, non-reversed layout manager, set again on each rebuild together with the
            // new adapter.
            playlistsRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            playlistsRV.setAdapter(adapter);
        }
    }

    public void setOnItemClickListener(OnItemClickedListener onItemClickListener) {
        // Stored only; it reaches the adapter at the next setItems.
        onItemClickedListener = onItemClickListener;
    }

    public void setOnTitleClickedListener(OnTitleClickedListener onTitleClickedListener) {
        this.onTitleClickedListener = onTitleClickedListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnViewAllClickListener(OnViewAllClickedListener onViewallClickListener) {
        onViewAllClickListener = onViewallClickListener;
    }

    public void setMarginBetweenItems(int margin) {
        // Like the listeners, the new margin applies from the next setItems.
        this.itemsDistance = margin;
    }

    /**
     * Returns playlistsRV even while it is detached for a single entry.
     */
    public RecyclerView getRv() {
        return playlistsRV;
    }

    @Override
    public void update(List<Contents> listContents) {
        // Expects setItems to have run, since the adapter is created there.
        adapter.updateSelectedPlaylist(listContents);
        adapter.notifyDataSetChanged();
        // A hand-made holder is outside the adapter's notify path, so the single view is bound
        // again directly.
        if (singleItemView != null) {
            adapter.onBindViewHolder(singleItemHolder, 0);
        }
    }
}
