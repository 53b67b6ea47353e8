package uk.brinerix.template.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.FabButtonLayoutBinding;
import uk.brinerix.template.models.dto.AssetLayout;

/**
 * Round icon buttons of a details page (favourite, rate, share ...). A button shows its "on" icon
 * while useOnImage is set, e.g. a filled heart for a favourite.
 */
public class FabButtonsAdapter extends RecyclerView.Adapter<FabButtonsAdapter.ViewHolder> {
    protected List<AssetLayout.IconButton> buttons;
    protected OnFabButtonItemClickListener listener;
    protected Boolean registrationCompleted;

    public FabButtonsAdapter(List<AssetLayout.IconButton> buttons, OnFabButtonItemClickListener listener, Boolean registrationCompleted) {
        this.buttons = buttons;
        this.listener = listener;
        this.registrationCompleted = registrationCompleted;
    }

    /**
     * Binding adapter: the icon is a glyph of the icon font, on or off as the button says.
     */
    public static void setIcon(TextView textView, AssetLayout.IconButton button) {
        if (button == null) {
            textView.setText(null);
            return;
        }
        String icon = button.isUseOnImage() ? button.getOnImage() : button.getOffImage();
        textView.setText(icon == null ? null : Html.fromHtml(icon));
    }

    /**
     * Switches the icon of every button with this action, e.g. ("favorite", true).
     */
    public void setUseOnImage(String action, boolean useOnImage) {
        for (int i = 0; i < buttons.size(); i++) {
            if (action.equalsIgnoreCase(buttons.get(i).getAction())) {
                buttons.get(i).setUseOnImage(useOnImage);
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(FabButtonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setButton(buttons.get(position));
        holder.binding.executePendingBindings();
        holder.binding.getRoot().setOnClickListener(v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onFabButtonItemClicked(buttons.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FabButtonLayoutBinding binding;

        public ViewHolder(FabButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnFabButtonItemClickListener {
        void onFabButtonItemClicked(AssetLayout.IconButton button);
    }
}
