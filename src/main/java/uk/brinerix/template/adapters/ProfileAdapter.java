/*
 * Shows profiles in a grid, sizing each cell to a share of the parent's width and treating any
 * profile with a null token as the add-profile entry. A row tap goes one of three ways: the add
 * entry calls onAddClicked, a profile in edit mode calls onEditClicked, and otherwise
 * onProfileSelected. The edit button, shown only on real profiles, calls onEditClicked. editMode
 * and showEditButton are set at construction, and setItems copies the list and redraws.
 */
package uk.brinerix.template.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.ListItemProfileBinding;
import uk.brinerix.template.models.dto.ProfilesResponse;

/**
 * Profiles of the account in a grid, each a column wide. The entry without a token is the
 * add-profile item. In edit mode a tap on a profile edits it; otherwise it selects it, and the
 * edit button edits it when shown.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {

    private OnProfileClickedListener listener;
    private int numColumns;
    private boolean showEditButton;
    private boolean editMode;
    private List<ProfilesResponse.Profile> items = new ArrayList<>();

    public ProfileAdapter(OnProfileClickedListener listener, int numColumns, boolean showEditButton, boolean editMode) {
        this.listener = listener;
        this.numColumns = numColumns;
        this.showEditButton = showEditButton;
        this.editMode = editMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemProfileBinding binding = ListItemProfileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Skipped when the parent has not been measured yet (width 0) or no column count was
        // given, leaving the layout's own width.
        if (parent.getWidth() > 0 && numColumns > 0) {
            // Every item is a column wide, however few profiles the grid holds.
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Integer division drops the remainder: a 1000 px parent over 3 columns gives 333 px
            // cells with 1 px spare.
            params.width = parent.getWidth() / numColumns;
            binding.getRoot().setLayoutParams(params);
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<ProfilesResponse.Profile> items) {
        // Copied, so later changes to the caller's list do not reach the adapter.
        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    private static boolean isAddItem(ProfilesResponse.Profile profile) {
        // A real profile that came back without a token would be shown and handled as the add
        // entry.
        return profile.getToken() == null;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemProfileBinding binding;

        ViewHolder(ListItemProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ProfilesResponse.Profile profile = items.get(getAdapterPosition());
                // The add check comes first, so the add entry never opens the editor, even in edit
                // mode.
                if (isAddItem(profile)) {
                    listener.onAddClicked();
                } else if (editMode) {
                    listener.onEditClicked(profile);
                } else {
                    listener.onProfileSelected(profile);
                }
            });
            binding.editButton.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onEditClicked(items.get(getAdapterPosition()));
                }
            });
        }

        void bind(ProfilesResponse.Profile profile) {
            boolean isAdd = isAddItem(profile);
            binding.setProfile(profile);
            binding.addIcon.setVisibility(isAdd ? View.VISIBLE : View.GONE);
            binding.avatar.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            // Shown on real profiles when either flag is set; with showEditButton false and
            // editMode true it still shows.
            binding.editButton.setVisibility(!isAdd && (showEditButton || editMode) ? View.VISIBLE : View.GONE);
            binding.executePendingBindings();
        }
    }

    public interface OnProfileClickedListener {
        void onProfileSelected(ProfilesResponse.Profile profile);

        void onEditClicked(ProfilesResponse.Profile profile);

        void onAddClicked();
    }
}
