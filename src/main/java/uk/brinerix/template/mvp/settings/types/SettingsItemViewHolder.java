/*
 * Holds one settings button. bind wires the click, icon, label and accessibility description, and
 * shows the start or end spacer for the first or last item; the five-argument bind also sets the
 * selected state. The three-argument constructor overwrites the button's layout width and height.
 */
package uk.brinerix.template.mvp.settings.types;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBinding;
import uk.brinerix.template.models.custom.SettingsItem;

public class SettingsItemViewHolder extends RecyclerView.ViewHolder {

    private ViewHolderSettingsButtonBinding binding;

    /**
     * Leaves the button at the sizes set by the inflated layout.
     */
    public SettingsItemViewHolder(ViewHolderSettingsButtonBinding binding, int itemHeight) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public SettingsItemViewHolder(ViewHolderSettingsButtonBinding binding, int width, int height) {
        this(binding, height);

        ViewGroup.LayoutParams params = this.binding.button.getLayoutParams();
        // without an explicit height the button is square
        params.height = height == -1 ? width : height;
        // Examples: width 476 with height -1 gives a 476 x 476 button; width 780 with height 390
        // gives 780 x 390.
        params.width = width;
    }

    public void bind(final SettingsItem settingsItem, final SettingsAdapter.OnSettingsItemClickListener clickListener, boolean isFirst, boolean isLast) {
        // The listener is replaced on every bind, so a recycled holder reports its current item.
        binding.button.setOnClickListener(v -> clickListener.onSettingsItemClicked(settingsItem));

        binding.setButtonIcon(settingsItem.getIcon());
        binding.setButtonLabel(settingsItem.getTitle());
        binding.button.setLabelContentDescription(settingsItem.getAccessibilityID());

        binding.startOffset.setVisibility(isFirst ? View.VISIBLE : View.GONE);
        binding.endOffset.setVisibility(isLast ? View.VISIBLE : View.GONE);
    }

    public void bind(final SettingsItem settingsItem, final SettingsAdapter.OnSettingsItemClickListener clickListener, boolean isFirst, boolean isLast, boolean wifiIsTurnedOn) {
        bind(settingsItem, clickListener, isFirst, isLast);
        // Set after the common binding: the wifi toggle state for the wifi item, false for every
        // other item.
        binding.button.setSelected(wifiIsTurnedOn);
    }
}
