/*
 * Shows age ratings as rows with a radio button, keeping the one selected index in the adapter
 * rather than in the buttons. setItems copies the list and resets the selection to the first row
 * when it would fall outside it, selectItem moves it by rating id, and getSelectedItem reads it
 * back. Row taps are ignored until setClickable(true); an accepted tap moves the selection,
 * redraws every row and reports the rating.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.ListItemParentalControlBinding;
import uk.brinerix.template.models.dto.AgeRating;

/**
 * Age ratings with a radio button each; one is selected (the first until another is chosen), and
 * rows take taps only while the adapter is clickable.
 */
public class ParentalControlAdapter extends RecyclerView.Adapter<ParentalControlAdapter.ViewHolder> {

    private OnParentalControlClickedListener listener;
    private List<AgeRating> items = new ArrayList<>();
    /**
     * Index into items; points at nothing while items is empty.
     */
    private int selectedPosition = 0;
    private boolean clickable = false;

    public ParentalControlAdapter(OnParentalControlClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemParentalControlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<AgeRating> items) {
        // Copied, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        // With 5 ratings selected at 4 and a new list of 3, the first becomes selected. A lower
        // index is kept even if it now lands on a different rating.
        if (selectedPosition >= this.items.size()) {
            selectedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public void selectItem(int ageRatingId) {
        // An id not in the list leaves the selection and the rows untouched; with duplicate ids
        // the first match is taken.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == ageRatingId) {
                selectedPosition = i;
                notifyDataSetChanged();
                return;
            }
        }
    }

    public AgeRating getSelectedItem() {
        // Null for an empty list; otherwise the index is in range, as setItems, selectItem and row
        // taps only set valid positions.
        return items.isEmpty() ? null : items.get(selectedPosition);
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemParentalControlBinding binding;

        ViewHolder(ListItemParentalControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The radio button only shows the state; taps on it go to the row.
            binding.radioButton.setClickable(false);
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // clickable is read at tap time, so setClickable takes effect on rows already on
                // screen.
                if (!clickable || position == RecyclerView.NO_POSITION) return;
                selectedPosition = position;
                // Full redraw so the old and the new row both update their radio buttons.
                notifyDataSetChanged();
                listener.onAgeRatingClicked(items.get(position));
            });
        }

        void bind(AgeRating ageRating, int position) {
            binding.setParentalControlLevel(ageRating);
            binding.radioButton.setChecked(position == selectedPosition);
            binding.radioButton.setEnabled(clickable);
            binding.getRoot().setEnabled(clickable);
            // Hides the divider under the last row only.
            binding.bottomSeparatorView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            binding.executePendingBindings();
        }
    }

    public interface OnParentalControlClickedListener {
        void onAgeRatingClicked(AgeRating ageRating);
    }
}
