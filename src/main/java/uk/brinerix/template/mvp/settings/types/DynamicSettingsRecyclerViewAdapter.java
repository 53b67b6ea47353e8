/*
 * Shows settings items as buttons, keeping its own list of them. Sizes are fixed at construction:
 * a positive maxWidth gives each holder an explicit width and height, while zero or below keeps
 * the layout's sizes. The wifi state is kept here and applied only to items of the wifi type.
 * dealWithWifiOnly updates that state and rebinds one row, and setItems replaces the list through
 * DiffUtil so that only the changed rows update.
 */
package uk.brinerix.template.mvp.settings.types;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBinding;
import uk.brinerix.template.models.custom.SettingsItem;

public class DynamicSettingsRecyclerViewAdapter extends RecyclerView.Adapter<SettingsItemViewHolder> {

    private int maxWidth;
    private SettingsAdapter.OnSettingsItemClickListener clickListener;
    /**
     * A separate list, so later changes to the caller's list do not reach the adapter; setItems
     * replaces its contents in place.
     */
    private final List<SettingsItem> items = new ArrayList<>();
    private boolean wifiIsTurnedOn;
    private boolean applyOffset;
    /**
     * -1 means no explicit height, which the view holder turns into a square button.
     */
    private int itemHeight = -1;

    public DynamicSettingsRecyclerViewAdapter(List<SettingsItem> settings,
                                              SettingsAdapter.OnSettingsItemClickListener clickListener,
                                              boolean applyOffset,
                                              boolean wifiIsTurnedOn,
                                              int maxWidth,
                                              int itemHeight) {
        this.maxWidth = maxWidth;
        this.items.addAll(settings);
        this.clickListener = clickListener;
        this.applyOffset = applyOffset;
        this.wifiIsTurnedOn = wifiIsTurnedOn;
        this.itemHeight = itemHeight;
    }

    public DynamicSettingsRecyclerViewAdapter(List<SettingsItem> settings,
                                              SettingsAdapter.OnSettingsItemClickListener clickListener,
                                              boolean wifiIsTurnedOn,
                                              int maxWidth) {
        // Grid variant with no edge spacers and no explicit height.
        this(settings, clickListener, false, wifiIsTurnedOn, maxWidth, -1);
    }

    @Override
    public SettingsItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderSettingsButtonBinding settingsButtonBinding =
                ViewHolderSettingsButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // A width that rounds to zero or below, for example on a very narrow screen, falls back to
        // the layout's own sizes.
        if (maxWidth > 0) {
            return new SettingsItemViewHolder(settingsButtonBinding, maxWidth, itemHeight);
        }

        return new SettingsItemViewHolder(settingsButtonBinding, itemHeight);
    }

    @Override
    public void onBindViewHolder(SettingsItemViewHolder holder, int position) {
        SettingsItem settingsItem = items.get(position);
        // Spacers apply only when applyOffset is set; a one-item list marks its item as both first
        // and last.
        boolean isLast = applyOffset && position == items.size() - 1;
        boolean isFirst = applyOffset && position == 0;

        // Only the wifi item can be selected; other items are bound as not selected.
        if (settingsItem.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
            holder.bind(settingsItem, clickListener, isFirst, isLast, wifiIsTurnedOn);
        } else {
            holder.bind(settingsItem, clickListener, isFirst, isLast, false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void dealWithWifiOnly(boolean turnedOn) {
        this.wifiIsTurnedOn = turnedOn;

        // Only the first item of the wifi type is refreshed.
        for (int i = 0; i < items.size(); i++) {
            SettingsItem item = items.get(i);
            if (item.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void setItems(List<SettingsItem> newSettings) {
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return items.size();
            }

            @Override
            public int getNewListSize() {
                return newSettings.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Identity is title plus type, so a renamed item counts as a removal plus an
                // insertion; contents are compared with SettingsItem.equals.
                return items.get(oldItemPosition).getTitle().equals(newSettings.get(newItemPosition).getTitle()) &&
                        items.get(oldItemPosition).getType().equals(newSettings.get(newItemPosition).getType());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return items.get(oldItemPosition).equals(newSettings.get(newItemPosition));
            }
        });

        // The diff is computed while items still holds the old list; it is dispatched only after
        // the swap, so rebinding reads the new items.
        items.clear();
        items.addAll(newSettings);

        diffResult.dispatchUpdatesTo(this);
    }
}
