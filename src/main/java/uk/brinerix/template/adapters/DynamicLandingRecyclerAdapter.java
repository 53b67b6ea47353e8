/*
 * Binds landing buttons into rows or cards of one fixed size and forwards taps on a button to the
 * listener. Width and height are set once per holder because they are the same for every item.
 * bind sets the button and turns the start and end offsets on or off.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ViewHolderLandingButtonBinding;
import uk.brinerix.template.models.dto.LandingPage;
import uk.brinerix.template.mvp.landingscreen.layouts.OnLandingButtonClickListener;

/**
 * Buttons of the dynamic landing screen, each sized to the given width and height. In a tablet
 * carousel the first and last buttons get their start and end offsets.
 */
public class DynamicLandingRecyclerAdapter extends RecyclerView.Adapter<DynamicLandingRecyclerAdapter.ViewHolder> {

    private List<LandingPage.Button> buttons;
    private OnLandingButtonClickListener listener;
    private boolean showOffsets;
    private int itemWidth;
    private int itemHeight;

    public DynamicLandingRecyclerAdapter(List<LandingPage.Button> buttons, OnLandingButtonClickListener listener,
                                         boolean showOffsets, int itemWidth, int itemHeight) {
        this.buttons = buttons;
        this.listener = listener;
        this.showOffsets = showOffsets;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ViewHolderLandingButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(buttons.get(position), position);
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ViewHolderLandingButtonBinding binding;

        ViewHolder(ViewHolderLandingButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizing and the click listener go in the constructor because they do not change from
            // item to item. The listener reads the adapter position at tap time, so it follows
            // items that have moved.
            ViewGroup.LayoutParams params = binding.button.getLayoutParams();
            params.width = itemWidth;
            params.height = itemHeight;
            binding.button.setLayoutParams(params);
            binding.button.setOnClickListener(v -> listener.onItemClicked(buttons.get(getAdapterPosition())));
        }

        void bind(LandingPage.Button button, int position) {
            binding.setButton(button);
            // Both offsets are set back to GONE at other positions because holders are reused.
            // With only one button, that button gets both offsets.
            binding.startOffset.setVisibility(showOffsets && position == 0 ? View.VISIBLE : View.GONE);
            binding.endOffset.setVisibility(showOffsets && position == buttons.size() - 1 ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }
    }
}
