/*
 * Binds each session of the account to a row and reports taps on the remove button to the
 * listener, which decides whether to call removeItem. The presenter supplies the current auth
 * token, used to find this device's session, and the localized labels.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ListItemDeviceBinding;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Rows of the account's live sessions. The session of this device is labelled active instead of
 * showing its last use, and each row has a remove button.
 */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    private BasePresenter presenter;
    private OnDeviceRemovedClickListener listener;
    private List<AccountSessionsResponse.Data> items = new ArrayList<>();

    public DeviceAdapter(BasePresenter presenter, OnDeviceRemovedClickListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The last row hides its bottom separator.
        holder.bind(items.get(position), position == items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<AccountSessionsResponse.Data> items) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public void removeItem(AccountSessionsResponse.Data sessionData) {
        // indexOf finds the first item equal to sessionData. An item that is no longer in the list
        // leaves the list unchanged.
        int position = items.indexOf(sessionData);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemDeviceBinding binding;

        ViewHolder(ListItemDeviceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(AccountSessionsResponse.Data device, boolean isLast) {
            Context context = binding.getRoot().getContext();
            // A session with no auth token is never the current one.
            boolean isCurrentDevice = device.getAuthToken() != null && device.getAuthToken().equals(presenter.getAuthToken());

            binding.setDevice(device);
            binding.setShowActiveLabel(isCurrentDevice);
            // The label is looked up through the presenter by key: the active key for this device
            // and the last-used key for the others.
            binding.setLastTimeUsed(presenter.loadString(context.getString(isCurrentDevice ? R.string.device_active_key : R.string.device_last_used_key)));
            binding.setCloseIcon(context.getString(R.string.fa_times));
            binding.bottomSeparatorView.setVisibility(isLast ? View.GONE : View.VISIBLE);
            // This only reports the tap; the row stays until removeItem is called.
            binding.deleteImageView.setOnClickListener(v -> listener.onDeviceRemoved(device));
            binding.executePendingBindings();
        }
    }

    public interface OnDeviceRemovedClickListener {
        void onDeviceRemoved(AccountSessionsResponse.Data sessionData);
    }
}
