/*
 * Draws a details page's labelled action buttons from its own copy of the list, all in the one
 * layout chosen by viewType. Binding a row first lets the reminder button take its icon and title
 * from registrationCompleted. In the default layout it then adds progress to the download button's
 * label, from the state last given to setDownloadTask. Buttons whose action is in actionsToDisable
 * are dimmed and get no click handler; the others pass their button to the listener.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import download.video.com.video_download.model.DownloadTask;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBinding;
import uk.brinerix.template.databinding.FullButtonLayoutBinding;
import uk.brinerix.template.models.dto.AssetLayout;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * Labelled action buttons (play, trailer, favourite, download ...). Actions in actionsToDisable
 * are drawn disabled and do not click. The download button shows the download's progress, and
 * the reminder button whether the registration is completed.
 */
public class FullButtonsAdapter extends RecyclerView.Adapter<FullButtonsAdapter.ViewHolder> {
    /**
     * The whole adapter uses one layout; its ordinal serves as the RecyclerView view type.
     */
    public enum ViewType {
        DEFAULT, DETAILS_H
    }

    private static final String DOWNLOAD_ACTION = "download";

    private ViewType viewType;
    private List<AssetLayout.FullButton> buttons;
    /**
     * A null list becomes empty, so the contains check in bind needs no null test.
     */
    private List<String> actionsToDisable;
    private OnFullButtonItemClickListener listener;
    private Boolean registrationCompleted;
    /**
     * Rows sized to their content, for a horizontal row of buttons; otherwise each fills its cell.
     */
    private boolean wrapContentWidth;
    private boolean isLoadingImages;
    /**
     * Shared by every download row, together with isLoadingImages.
     */
    private DownloadTask downloadTask;

    public FullButtonsAdapter(ViewType viewType, List<AssetLayout.FullButton> buttons, List<String> actionsToDisable,
                              OnFullButtonItemClickListener listener, Boolean registrationCompleted) {
        this(viewType, buttons, actionsToDisable, listener, registrationCompleted, false);
    }

    public FullButtonsAdapter(ViewType viewType, List<AssetLayout.FullButton> buttons, List<String> actionsToDisable,
                              OnFullButtonItemClickListener listener, Boolean registrationCompleted, boolean wrapContentWidth) {
        this.viewType = viewType;
        // A copy, so removing the trailer here leaves the caller's list as it was.
        this.buttons = new ArrayList<>(buttons);
        this.actionsToDisable = actionsToDisable != null ? actionsToDisable : new ArrayList<>();
        this.listener = listener;
        this.registrationCompleted = registrationCompleted;
        this.wrapContentWidth = wrapContentWidth;
    }

    public void hideTrailerButton(boolean hide) {
        // Only removes buttons: passing false does nothing and does not restore a removed trailer.
        if (!hide) return;
        Iterator<AssetLayout.FullButton> iterator = buttons.iterator();
        while (iterator.hasNext()) {
            if ("trailer".equalsIgnoreCase(iterator.next().getAction())) iterator.remove();
        }
        notifyDataSetChanged();
    }

    /**
     * Matches case-insensitively and updates every matching button; action must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public void setUseOnImage(String action, boolean useOnImage) {
        for (int i = 0; i < buttons.size(); i++) {
            if (action.equalsIgnoreCase(buttons.get(i).getAction())) {
                buttons.get(i).setUseOnImage(useOnImage);
                notifyItemChanged(i);
            }
        }
    }

    /**
     * isLoadingImages is true while the images of a starting download are fetched, before the
     * task reports progress.
     */
    public void setDownloadTask(boolean isLoadingImages, DownloadTask downloadTask) {
        this.isLoadingImages = isLoadingImages;
        this.downloadTask = downloadTask;
        for (int i = 0; i < buttons.size(); i++) {
            // Only download rows are redrawn; the new state is read from the fields when they
            // bind.
            if (DOWNLOAD_ACTION.equalsIgnoreCase(buttons.get(i).getAction())) notifyItemChanged(i);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewType.ordinal();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // type is the ordinal returned by getItemViewType.
        ViewDataBinding binding = type == ViewType.DETAILS_H.ordinal()
                ? FullButtonDetailsHLayoutBinding.inflate(inflater, parent, false)
                : FullButtonLayoutBinding.inflate(inflater, parent, false);
        // The width is widened only when the inflated root came with layout params.
        if (wrapContentWidth && binding.getRoot().getLayoutParams() != null) {
            binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssetLayout.FullButton button = buttons.get(position);
        // This changes the shared button object on each bind, so its icon and title always follow
        // the current registration state.
        if (AssetLayout.BUTTON_ACTION_REMINDER.equalsIgnoreCase(button.getAction())) {
            // A live event's reminder shows whether the person has registered for the event.
            boolean registered = Boolean.TRUE.equals(registrationCompleted);
            button.setUseOnImage(registered);
            button.setTitle(BasePresenter.getInstance().loadString(holder.itemView.getContext().getString(registered ? R.string.remove_reminder : R.string.add_reminder)));
        }
        // Download progress is shown only in the default layout; DETAILS_H rows bind the button
        // alone.
        if (holder.binding instanceof FullButtonLayoutBinding) {
            FullButtonLayoutBinding binding = (FullButtonLayoutBinding) holder.binding;
            binding.setButton(button);
            // Bindings run first, so the progress label set below is not overwritten by a pending
            // binding.
            binding.executePendingBindings();
            if (DOWNLOAD_ACTION.equalsIgnoreCase(button.getAction()) && (isLoadingImages || downloadTask != null)) {
                // state 3: download finished, the plain label comes back.
                if (isLoadingImages || downloadTask.getDownloadState() != 3) {
                    String percentage = downloadTask != null && downloadTask.getDownloadPercentage() != null ? downloadTask.getDownloadPercentage() : "0";
                    binding.buttonLabel.setText(button.getTitle() + " " + (int) Float.parseFloat(percentage) + "%");
                    binding.buttonLabel.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ((FullButtonDetailsHLayoutBinding) holder.binding).setButton(button);
            holder.binding.executePendingBindings();
        }
        // Unlike the other action checks, contains uses equals, so case must match exactly.
        boolean enabled = !actionsToDisable.contains(button.getAction());
        holder.itemView.setEnabled(enabled);
        holder.itemView.setAlpha(enabled ? 1f : 0.5f);
        // Disabled rows get a null handler, which clears one left on a reused holder.
        holder.itemView.setOnClickListener(enabled ? v -> {
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onFullButtonItemClicked(buttons.get(holder.getAdapterPosition()));
            }
        } : null);
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnFullButtonItemClickListener {
        void onFullButtonItemClicked(AssetLayout.FullButton button);
    }
}
