/*
 * Binds each icon button to a row layout together with the content, the presenter and, when hosted
 * in DetailsActivity, that activity's current episode, leaving the progress display to the
 * layout's bindings. setUseOnImage flips the on/off icon of every button with a matching action
 * and rebinds only those rows, and the static setIcon turns the chosen glyph markup into styled
 * text. Taps are passed on as the button through the fab-button listener type.
 */
package uk.brinerix.template.adapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uk.brinerix.template.databinding.ProgressBarButtonLayoutBinding;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.details.DetailsActivity;

/**
 * Icon buttons drawn as rows with a progress bar; the play row shows how far the content (or the
 * current episode of a series) has been watched.
 */
public class ProgressBarButtonsAdapter extends RecyclerView.Adapter<ProgressBarButtonsAdapter.ViewHolder> {
    private List<AssetLayout.IconButton> buttons;
    private FabButtonsAdapter.OnFabButtonItemClickListener listener;
    private Boolean registrationCompleted;
    private Contents content;
    private BasePresenter presenter;

    public ProgressBarButtonsAdapter(List<AssetLayout.IconButton> buttons, FabButtonsAdapter.OnFabButtonItemClickListener listener,
                                     Boolean registrationCompleted, Contents content, BasePresenter presenter) {
        this.buttons = buttons;
        this.listener = listener;
        this.registrationCompleted = registrationCompleted;
        this.content = content;
        this.presenter = presenter;
    }

    /**
     * Binding adapter of a full button's icon glyph, on or off as the button says.
     */
    public static void setIcon(TextView textView, AssetLayout.FullButton button) {
        // A null button blanks the view so a recycled row does not keep an old glyph.
        if (button == null) {
            textView.setText(null);
            return;
        }
        // The on glyph when the button's flag is set, the off glyph otherwise; a missing glyph
        // clears the text. The string is parsed as HTML, so entities and tags in it become
        // characters and styling.
        String icon = button.isUseOnImage() ? button.getOnImage() : button.getOffImage();
        textView.setText(icon == null ? null : Html.fromHtml(icon));
    }

    public void setUseOnImage(String action, boolean useOnImage) {
        // The match ignores case and every matching button changes, not just the first; each
        // changed row is rebound alone. action must not be null, as it receives the comparison.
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
        return new ViewHolder(ProgressBarButtonLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Read from the hosting activity on each bind, so a rebind picks up a change of current
        // episode; in any other host it is null.
        Contents episode = holder.itemView.getContext() instanceof DetailsActivity
                ? ((DetailsActivity) holder.itemView.getContext()).getCurrentEpisode() : null;
        holder.binding.setButton(buttons.get(position));
        holder.binding.setContent(content);
        holder.binding.setEpisode(episode);
        holder.binding.setPresenter(presenter);
        holder.binding.executePendingBindings();
        // Set again on each bind and reads the position at tap time, so it follows moves; with a
        // null listener taps do nothing.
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
        ProgressBarButtonLayoutBinding binding;

        public ViewHolder(ProgressBarButtonLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
