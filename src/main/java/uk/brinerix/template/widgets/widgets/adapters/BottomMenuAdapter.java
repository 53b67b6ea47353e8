/*
 * Binds each item to a row inflated from the side-menu item layout and sized so that a set number
 * of rows fit across the parent. Selection is a single index. Clicking an option asks the
 * OnMenuOptionClickedListener, and only a confirmed result calls setSelectedPosition, which tells
 * OnSelectedUpdatedListener and rebinds every row. The MoreItem skips that listener and calls
 * OnMoreClickedListener instead. setNavigationMode and setVisibleItems rebind nothing, so their
 * values reach only holders created afterwards.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;
import uk.brinerix.template.widgets.widgets.views.menus.BottomMenu;

/**
 * Options of the bottom menu. Items are menu options read by name through ObjectUtils, or the
 * BottomMenu.MoreItem that opens the rest. In SCROll mode visibleItems options share the width and
 * the row scrolls; in MORE mode the options shown share it.
 */
public class BottomMenuAdapter extends RecyclerView.Adapter<BottomMenuAdapter.BottomMenuItemViewHolder> {
    /**
     * The constructor and setItems both copy into this list, so later changes to the caller's list
     * do not show here.
     */
    private List<Object> items;
    private Context context;
    private int selectedPosition;
    private int selectedColor;
    /**
     * The constructor takes no value for this; the default applies until setNotSelectedColor is
     * called.
     */
    private int notSelectedColor = 0xFF888888;
    private BottomMenu.NavigationMode navigationMode;
    /**
     * In MORE mode this is rounded up; otherwise it is used as given, so a fraction such as 4.5
     * leaves part of the last option showing at the edge.
     */
    private float visibleItems;
    private OnMoreClickedListener onMoreClickedListener;
    private OnSelectedUpdatedListener onSelectedUpdatedListener;
    private OnMenuOptionClickedListener listener;

    public BottomMenuAdapter(List<Object> items, Context context, int selectedPosition, int selectedColor,
                             BottomMenu.NavigationMode navigationMode, float visibleItems,
                             OnMoreClickedListener onMoreClickedListener, OnSelectedUpdatedListener onSelectedUpdatedListener) {
        this.items = new ArrayList<>(items);
        this.context = context;
        this.selectedPosition = selectedPosition;
        this.selectedColor = selectedColor;
        this.navigationMode = navigationMode;
        this.visibleItems = visibleItems;
        this.onMoreClickedListener = onMoreClickedListener;
        this.onSelectedUpdatedListener = onSelectedUpdatedListener;
    }

    @NonNull
    @Override
    public BottomMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_side_menu, parent, false);
        // Example: in MORE mode with visibleItems 4.2 and 3 items, ceil gives 5, min(3, 5) gives
        // 3, and each row takes a third of the width. With no items, min gives 0 and max raises it
        // to 1.
        float shown = navigationMode == BottomMenu.NavigationMode.MORE ? Math.max(1, Math.min(items.size(), (float) Math.ceil(visibleItems))) : visibleItems;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        // The width comes from the parent's measured width at creation time; rows are not resized
        // later. Example: 1080 px / 4.5 = 240 px per row.
        lp.width = (int) (parent.getMeasuredWidth() / Math.max(1f, shown));
        v.setLayoutParams(lp);
        return new BottomMenuItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomMenuItemViewHolder holder, int position) {
        Object item = items.get(position);
        boolean isSelected = position == selectedPosition;
        // The same colour goes to the title text and, through the tint below, to the icon.
        int color = isSelected ? selectedColor : notSelectedColor;
        if (item instanceof BottomMenu.MoreItem) {
            holder.title.setText(((BottomMenu.MoreItem) item).getName());
            holder.icon.setVisibility(View.GONE);
        } else {
            holder.title.setText(ObjectUtils.getString(item, "name"));
            holder.title.setContentDescription(ObjectUtils.getString(item, "originalName"));
            // A selected option shows its imageHover object instead of image. Both are read by
            // property name, so any model with an imageUrl property behind them works.
            Object objImage = ObjectUtils.getObject(item, isSelected ? "imageHover" : "image");
            // A missing image object or an empty URL hides the icon instead of loading anything.
            String url = objImage != null ? ObjectUtils.getString(objImage, "imageUrl") : "";
            if (!url.isEmpty()) {
                holder.icon.setVisibility(View.VISIBLE);
                // MULTIPLY tints the loaded icon with the colour for the row's state.
                holder.icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                Picasso.get().load(url).fit().centerInside().into(holder.icon);
            } else {
                holder.icon.setVisibility(View.GONE);
            }
        }
        holder.title.setTextColor(ColorStateList.valueOf(color));
        // The selected state lets state-list drawables in the row layout react as well.
        holder.itemView.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Object> newItems) {
        items.clear();
        items.addAll(newItems);
        // The whole list is rebound, since there is no per-item diff.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // The listener gets the new index before the rows are redrawn.
        if (onSelectedUpdatedListener != null) onSelectedUpdatedListener.onSelectedUpdated(selectedPosition);
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
        notifyDataSetChanged();
    }

    public void setNotSelectedColor(int notSelectedColor) {
        this.notSelectedColor = notSelectedColor;
        notifyDataSetChanged();
    }

    public BottomMenu.NavigationMode getNavigationMode() {
        return navigationMode;
    }

    public void setNavigationMode(BottomMenu.NavigationMode navigationMode) {
        this.navigationMode = navigationMode;
    }

    public float getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(float visibleItems) {
        this.visibleItems = visibleItems;
    }

    public OnMenuOptionClickedListener getListener() {
        return listener;
    }

    public void setListener(OnMenuOptionClickedListener listener) {
        this.listener = listener;
    }

    public class BottomMenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title;
        public ImageView icon;

        public BottomMenuItemViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_option_title);
            icon = itemView.findViewById(R.id.menu_option_image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is leaving the adapter, for example after setItems, so the
            // click is ignored.
            final int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (items.get(position) instanceof BottomMenu.MoreItem) {
                if (onMoreClickedListener != null) onMoreClickedListener.onMoreClicked();
            } else if (listener != null) {
                // The highlight moves only when the click is confirmed.
                listener.onMenuOptionClicked(items.get(position), position, confirmed -> {
                    // The position is captured at click time; if the items change before
                    // confirmation, that same index is selected.
                    if (confirmed) setSelectedPosition(position);
                    return null;
                }, false);
            }
        }
    }

    public interface OnMoreClickedListener {
        void onMoreClicked();
    }

    public interface OnSelectedUpdatedListener {
        void onSelectedUpdated(int selectedPosition);
    }
}
