/*
 * Shows settings entries in a RecyclerView and forwards row taps to a listener. The holder type
 * depends first on the hosting context: inside MyAccountActivity or EditProfileActivity every row
 * uses the account layout. Otherwise the cancel-subscription type gets the bottom layout and every
 * other type gets the body layout. setItems diffs the held list against the new one, copies the
 * new items into the held list and dispatches the resulting change events. The wifi-only flag is
 * shared by all body rows and refreshed through updateWifiOnly.
 */
package uk.brinerix.template.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ListItemCancelSubscriptionBinding;
import uk.brinerix.template.databinding.ListItemMyAccountBinding;
import uk.brinerix.template.databinding.ListItemSettingsBinding;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;

public class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SettingsItem> items;
    private OnSettingsItemClickListener listener;
    /**
     * Boxed; bind unboxes it in setChecked, so updateWifiOnly must not pass null.
     */
    private Boolean wifiOnly;
    private boolean isMyAccount;

    public SettingsAdapter(List<SettingsItem> items, OnSettingsItemClickListener listener, boolean wifiOnly, boolean isMyAccount) {
        this.items = items;
        this.listener = listener;
        this.wifiOnly = wifiOnly;
        this.isMyAccount = isMyAccount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context check comes first, so on those two screens viewType is ignored and even a
        // cancel-subscription row uses the account layout.
        if (parent.getContext() instanceof MyAccountActivity ||
                parent.getContext() instanceof EditProfileActivity)
            return new MyAccountViewHolder(
                    ListItemMyAccountBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else if (viewType == ViewType.BOTTOM.value)
            return new BottomViewHolder(
                    ListItemCancelSubscriptionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else return new BodyViewHolder(
                    ListItemSettingsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsItem item = items.get(position);
        if (holder instanceof  MyAccountViewHolder){
            ((MyAccountViewHolder) holder).bind(item);
        }
        else if (holder instanceof  BottomViewHolder)
            ((BottomViewHolder) holder).bind(item);
        else ((BodyViewHolder) holder).bind(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<SettingsItem> items) {
        // The diff is computed before the held list is changed, because the callback reads the old
        // list through SettingsAdapter.this.items while the parameter items shadows the field.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return SettingsAdapter.this.items.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows count as the same entry when both title and type match; both must be
                // non-null.
                return SettingsAdapter.this.items.get(oldItemPosition).getTitle().equals(items.get(newItemPosition).getTitle()) &&
                        SettingsAdapter.this.items.get(oldItemPosition).getType().equals(items.get(newItemPosition).getType());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return SettingsAdapter.this.items.get(oldItemPosition).equals(items.get(newItemPosition));
            }
        });
        // Mutates the held list in place, so it must be mutable and must not be the same object as
        // the argument, since clear() runs before addAll().
        this.items.clear();
        this.items.addAll(items);
        // Dispatched only after the list holds the new contents, so bind calls triggered by the
        // updates read the new items.
        diffResult.dispatchUpdatesTo(this);
    }

    public List<SettingsItem> getItems() {
        return items;
    }

    public void updateWifiOnly(Boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        // Only the first downloads-wifi row is redrawn, because the loop stops at the first match.
        for (int position = 0; position < items.size(); position++) {
            if (items.get(position).getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
                notifyItemChanged(position);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the cancel-subscription type maps to BOTTOM; every other type maps to BODY.
        return items.get(position).getType().equals("STATIC_TYPE_CANCEL_SUBSCRIPTION")? ViewType.BOTTOM.value : ViewType.BODY.value;
    }

    public class BodyViewHolder extends RecyclerView.ViewHolder {
        private ListItemSettingsBinding binding;

        public BodyViewHolder(ListItemSettingsBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            // Set once per holder; the position is read at tap time, so a recycled holder reports
            // its current item.
            binding.getRoot().setOnClickListener(view -> listener.onSettingsItemClicked(items.get(getAdapterPosition())));
        }

        public void bind(SettingsItem item) {
            binding.setItem(item);
            if (isMyAccount) {
                // Centring is applied but never reset, which has no effect on the result because
                // the flag is fixed for the adapter's lifetime.
                binding.titleLl.setGravity(Gravity.CENTER);
            }
            if (item.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI")) {
                // The switch does not react to touch; its state comes only from wifiOnly, and the
                // tap is handled by the row's click listener.
                binding.switchButton.setClickable(false);
                binding.switchButton.setChecked(wifiOnly);
            }
            // Both visibilities are set for every type, so a recycled row switches cleanly between
            // switch mode and text mode.
            binding.switchButton.setVisibility(item.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI") ? View.VISIBLE : View.GONE);
            binding.text.setVisibility(item.getType().equals("STATIC_TYPE_DOWNLOADS_WIFI") ? View.GONE : View.VISIBLE);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder {
        private ListItemCancelSubscriptionBinding binding;

        public BottomViewHolder(ListItemCancelSubscriptionBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            binding.getRoot().setOnClickListener(view -> listener.onSettingsItemClicked(items.get(getAdapterPosition())));
        }

        public void bind(SettingsItem item) {
            // Hides the text for every bottom row, whatever the item contains.
            binding.itemCancelSubscriptionTv.setVisibility(View.GONE);
        }
    }

    public class MyAccountViewHolder extends RecyclerView.ViewHolder {
        private ListItemMyAccountBinding binding;

        public MyAccountViewHolder(ListItemMyAccountBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            binding = viewDataBinding;
            binding.getRoot().setOnClickListener(view -> listener.onSettingsItemClicked(items.get(getAdapterPosition())));
        }

        public void bind(SettingsItem item) {
            binding.setItem(item);
        }
    }

    /**
     * The int values are what getItemViewType returns and what onCreateViewHolder compares
     * viewType against.
     */
    public enum ViewType {
        BODY(0), BOTTOM(1);
        private int value;
        private ViewType(int value) {
            this.value = value;
        }
    }

    public interface OnSettingsItemClickListener {
        void onSettingsItemClicked(SettingsItem item);
    }
}
