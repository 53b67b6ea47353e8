/*
 * Binds side-menu rows whose items are untyped objects, read by key through ObjectUtils ("name",
 * "originalName", "image", "imageHover", "id"). Each bind styles its row from selectedPosition and
 * selectionMode: a state-based text colour, an icon loaded from the plain or hover URL and tinted
 * once it loads, and an indicator drawable shown below the row, at its end, or as its background.
 * A click passes the item to the listener along with a confirmation callback. On confirmation the
 * highlight moves to that row unless the option is sign-in, sign-up, my_stuff or the live-TV
 * player, and every row is rebound. setItems diffs the new list by "id" and starts Picasso loads
 * for the plain icons.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.widgets.Globals;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;
import uk.brinerix.template.widgets.widgets.views.menus.SideMenu;

public class SideMenuAdapter extends RecyclerView.Adapter<SideMenuAdapter.SideMenuItemViewHolder> {

    protected ArrayList<Object> items;
    protected Context context;
    protected SideMenu.SelectionMode selectionMode;
    /**
     * Index into items of the highlighted row. setItems leaves it unchanged, so after a list
     * change it points at whatever item now sits at that index.
     */
    protected int selectedPosition = 0;
    protected int selectedColor;
    protected int notSelectedColor;
    private OnMenuOptionClickedListener listener;

    public SideMenuAdapter(ArrayList<Object> items,
                           Context context,
                           SideMenu.SelectionMode selectionMode,
                           int selectedPosition,
                           int selectedColor,
                           int notSelectedColor) {

        this.items = items;
        this.context = context;
        this.selectionMode = selectionMode;
        this.selectedPosition = selectedPosition;
        this.selectedColor = selectedColor;
        this.notSelectedColor = notSelectedColor;
        preloadIcons();
    }

    /**
     * For each item with a non-empty image.imageUrl, starts a Picasso load into a Target whose
     * callbacks do nothing, so the result is discarded here. Only the plain "image" is loaded,
     * never "imageHover".
     */
    private void preloadIcons() {
        for (Object objItem :
                items) {
            Object objImage = ObjectUtils.getObject(objItem, "image");
            String url = "";
            if (objImage != null) {
                url = ObjectUtils.getString(objImage, "imageUrl");
            }
            // An item with no image object keeps the empty url and starts no load.
            if (!url.isEmpty()) {
                Picasso.get().load(url).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public SideMenuItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_side_menu, parent, false);
        return new SideMenuItemViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(@NonNull SideMenuItemViewHolder holder, final int position) {
        final Object item = items.get(position);
        // This flag decides the font weight, which icon key is read, the icon tint, and the row's
        // selected state.
        final boolean isSelected = position == selectedPosition;
        holder.title.setText(ObjectUtils.getString(item, "name"));
        holder.title.setContentDescription(ObjectUtils.getString(item, "originalName"));
        Typeface tf = null;
        // When both custom font paths are set, the normal font is loaded from assets on every
        // bind, whatever the selection. Otherwise bold is derived from the current typeface only
        // for the selected row.
        if (Globals.fontNormalPath != null && Globals.fontBoldPath != null) {
            tf = Typeface.createFromAsset(holder.title.getContext().getAssets(), Globals.fontNormalPath);
        } else {
            tf = Typeface.create(holder.title.getTypeface(), isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
        holder.title.setTypeface(tf);
        // ColorStateList uses the first entry that matches. A pressed row takes entry one, an
        // unpressed selected row takes entry two, and an unpressed unselected row takes entry
        // three.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_pressed}, // pressed
                new int[]{android.R.attr.state_selected},
                new int[]{-android.R.attr.state_pressed}, // not pressed
                new int[]{-android.R.attr.state_selected},
        };

        // BACKGROUND mode swaps the colours, because the highlighted row gets a coloured
        // background. Example: with selected red and not-selected grey, a selected or pressed row
        // gets grey text and the other rows red. In the other modes the colours are the other way
        // round.
        int[] colors = new int[]{
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? notSelectedColor : selectedColor,
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? notSelectedColor : selectedColor,
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? selectedColor : notSelectedColor,
                selectionMode == SideMenu.SelectionMode.BACKGROUND ? selectedColor : notSelectedColor,
        };

        ColorStateList colorList = new ColorStateList(states, colors);

        holder.title.setTextColor(colorList);

        // The selected row shows its hover image and every other row shows its plain image.
        Object objImage = ObjectUtils.getObject(item, isSelected ? "imageHover" : "image");
        String url = "";
        if (objImage != null) {
            url = ObjectUtils.getString(objImage, "imageUrl");
        }
        if (!url.isEmpty()) {
            holder.icon.setVisibility(View.VISIBLE);
            // fit() scales the image to the icon's bounds. Once the load succeeds the icon is
            // multiplied by the same colour the text would get in that mode: in BACKGROUND a
            // selected row gets notSelectedColor. A failed load hides the icon.
            Picasso.get().load(url).fit().into(holder.icon, new Callback() {
                @Override
                public void onSuccess() {
                    if(selectionMode==SideMenu.SelectionMode.BACKGROUND) {
                        holder.icon.setColorFilter(isSelected ? notSelectedColor : selectedColor, PorterDuff.Mode.MULTIPLY);
                    }else {
                        holder.icon.setColorFilter(isSelected ? selectedColor : notSelectedColor, PorterDuff.Mode.MULTIPLY);
                    }
                }

                @Override
                public void onError(Exception e) {
                    holder.icon.setVisibility(View.GONE);
                }
            });
        } else {
            // Hiding the icon here stops a recycled holder from keeping the previous row's icon
            // visible.
            holder.icon.setVisibility(View.GONE);
        }

        // BACKGROUND mode uses the fixed colour resource for its highlight. The other modes draw
        // the indicator in selectedColor.
        int indicatorColor;
        if (selectionMode == SideMenu.SelectionMode.BACKGROUND) {
            indicatorColor = ContextCompat.getColor(holder.itemView.getContext(), R.color.color_no_32);
        } else {
            indicatorColor = selectedColor;
        }
        // Only the pressed and selected states are given a drawable, so in any other state nothing
        // is drawn. The same drawable object backs both indicators, and in BACKGROUND mode the row
        // itself as well.
        final StateListDrawable stateListDrawableIndicator = new StateListDrawable();
        stateListDrawableIndicator.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(indicatorColor));
        stateListDrawableIndicator.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(indicatorColor));
        // BELLOW shows only the horizontal indicator and END only the vertical one. BACKGROUND
        // shows neither. INVISIBLE keeps each indicator's space in the layout.
        if(selectionMode == SideMenu.SelectionMode.BELLOW){
            holder.horizontalIndicator.setVisibility(View.VISIBLE);
        }else{
            holder.horizontalIndicator.setVisibility(View.INVISIBLE);
        }
        holder.horizontalIndicator.setBackground(stateListDrawableIndicator);
        if(selectionMode == SideMenu.SelectionMode.END){
            holder.verticalIndicator.setVisibility(View.VISIBLE);
        }else{
            holder.verticalIndicator.setVisibility(View.INVISIBLE);
        }
        holder.verticalIndicator.setBackground(stateListDrawableIndicator);
        if (selectionMode == SideMenu.SelectionMode.BACKGROUND) {
            holder.itemView.setBackground(stateListDrawableIndicator);
        }
        // Setting the selected state is what makes the state lists above pick the selected text
        // colour and indicator.
        holder.itemView.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The diff reads items, so it has to run before items is cleared. newItems must be a different
     * list from items, or clear() would empty it too. Rows match when their "id" ints are equal
     * and are unchanged when equals() holds.
     */
    public void setItems(final List<Object> newItems) {
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return ObjectUtils.getInt(items.get(oldItemPosition), "id") == ObjectUtils.getInt(newItems.get(newItemPosition), "id");
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newItems.get(newItemPosition));
            }
        });
        // Replaces the contents of the list passed to the constructor in place.
        items.clear();
        items.addAll(newItems);
        preloadIcons();
        // Updates go out only after items holds the new data, so the rows that are rebound read
        // the new entries.
        result.dispatchUpdatesTo(this);
    }

    /**
     * Rebinding every row updates both the old and the new highlighted row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * These setters do not notify, so a new mode or colour only shows on rows bound after the
     * change.
     */
    public void setSelectionMode(SideMenu.SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setNotSelectedColor(int notSelectedColor) {
        this.notSelectedColor = notSelectedColor;
    }

    public void setListener(OnMenuOptionClickedListener listener) {
        this.listener = listener;
    }

    public OnMenuOptionClickedListener getListener() {
        return listener;
    }

    /**
     * Being an inner class, the holder reads the adapter's items, listener and selectedPosition
     * directly.
     */
    public class SideMenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView title;
        public ImageView icon;
        public View horizontalIndicator;
        public View verticalIndicator;
        private SideMenuAdapter adapter;

        public SideMenuItemViewHolder(SideMenuAdapter adapter, View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.menu_option_title);
            icon = itemView.findViewById(R.id.menu_option_image);
            horizontalIndicator = itemView.findViewById(R.id.horizontal_indicator);
            verticalIndicator = itemView.findViewById(R.id.vertical_indicator);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks on a row with no adapter position, for example one being removed, are
            // ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                if (listener != null) {
                    // The listener receives the item, its position, a confirmation callback and
                    // false. The position is read again when the callback runs.
                    listener.onMenuOptionClicked(items.get(getAdapterPosition()), getAdapterPosition(), confirmed -> {
                        if (confirmed) {
                            // A confirmed click requires the item to be an Options instance, or
                            // the cast throws.
                            Options options = (Options) items.get(getAdapterPosition());
                            // Sign-in and sign-up (exact match), my_stuff, and customValue
                            // "player" with optionType "livetv" (case-insensitive) leave the
                            // highlight where it was. Example: an item with customValue "Player"
                            // and optionType "LiveTV" is confirmed, but selectedPosition does not
                            // move.
                            if (!(options.getCustomValue().equals("signin") || options.getCustomValue().equals("signup")
                                    || options.getOptionType().equals("my_stuff")
                                    || (options.getCustomValue().equalsIgnoreCase("player") && options.getOptionType().equalsIgnoreCase("livetv")))) {
                                selectedPosition = getAdapterPosition();
                                notifyDataSetChanged();
                            }
                        }
                        // The callback always returns null, whether or not the click was
                        // confirmed.
                        return null;
                    }, false);
                }
            }
        }

    }
}
