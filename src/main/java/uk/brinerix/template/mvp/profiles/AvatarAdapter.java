/*
 * Shows avatars as square 72 dp images in a RecyclerView and tracks one tapped position as the
 * selection. A tap stores the position and rebinds every row, which fades all images except the
 * selected one. getSelectedItem returns the avatar at that position, or null.
 */
package uk.brinerix.template.mvp.profiles;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.utils.ImageUtils;

/**
 * Row of avatars to pick from; the picked one is shown opaque and the others faded.
 */
public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.ViewHolder> {

    private List<ProfilesResponse.Profile.Avatar> items = new ArrayList<>();
    /**
     * -1 means nothing is picked. setItems does not reset it, so a stale index is caught by the
     * bounds check in getSelectedItem.
     */
    private int selectedPosition = -1;

    public void setItems(List<ProfilesResponse.Profile.Avatar> items) {
        this.items = items != null ? items : new ArrayList<>();
        notifyDataSetChanged();
    }

    public ProfilesResponse.Profile.Avatar getSelectedItem() {
        return selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Converts 72 dp to pixels, for example 144 px at density 2.0.
        int size = (int) (parent.getResources().getDisplayMetrics().density * 72);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        ImageUtils.setImage(imageView, items.get(position).getUrl(), true);
        imageView.setAlpha(position == selectedPosition ? 1f : 0.4f);
        imageView.setOnClickListener(v -> {
            // Read when the tap happens, since the holder may have moved since it was bound;
            // NO_POSITION (-1) leaves nothing selected.
            selectedPosition = holder.getAdapterPosition();
            // A full rebind, so that both the old and the new selection get their alpha updated.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
