/*
 * Lists payment gateways by name and marks the one at selectedPosition through the binding's
 * isSelected flag. A tap does not move the mark itself: it only reports the position, and the mark
 * moves when selectPaymentGateway is called. setItems copies the list, treats null as empty and
 * leaves the selection index as it was.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.ListItemPaymentMethodBinding;
import uk.brinerix.template.models.dto.AvailableSubscriptionsResponse;

/**
 * Payment gateways of a plan by name; the selected one is shown in the bold style. A tap is
 * reported with its position, and the screen selects it.
 */
public class PaymentGatewaysAdapter extends RecyclerView.Adapter<PaymentGatewaysAdapter.ViewHolder> {

    private OnPaymentMethodClickedListener listener;
    private List<AvailableSubscriptionsResponse.PaymentGateways> items = new ArrayList<>();
    /**
     * -1 means nothing is marked, as no row has that position.
     */
    private int selectedPosition = -1;

    public PaymentGatewaysAdapter(OnPaymentMethodClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setText(items.get(position).getName());
        holder.binding.setIsSelected(position == selectedPosition);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<AvailableSubscriptionsResponse.PaymentGateways> items) {
        // The old selection index is kept, so after new items it may mark a different gateway, or
        // none if it is past the end.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void selectPaymentGateway(int position) {
        // Any index is stored; one outside the list leaves every row unmarked.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemPaymentMethodBinding binding;

        ViewHolder(ListItemPaymentMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                // Rows being removed or not yet laid out report NO_POSITION and the tap is
                // dropped.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onPaymentMethodSelected(getAdapterPosition());
                }
            });
        }
    }

    public interface OnPaymentMethodClickedListener {
        void onPaymentMethodSelected(int position);
    }
}
