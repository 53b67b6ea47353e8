/*
 * Shows genres through data binding and tracks the selected position. setGenres replaces the list
 * and resets the selection to 0; a row click moves the selection, rebinds every row so the
 * highlight follows, then reports the genre through the callback. Each holder owns one
 * GenresItemViewModel, re-initialised on every bind.
 */
package se.melravel.tvepg.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import se.melravel.tvepg.R;
import se.melravel.tvepg.databinding.GenresListItemBinding;
import se.melravel.tvepg.interfaces.CallBack;
import se.melravel.tvepg.model.Genre;
import se.melravel.tvepg.viewmodel.GenresItemViewModel;

/**
 * The genres filter: one selected genre at a time, the first one selected at start.
 */
public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.ViewHolder> {

    private final FragmentActivity activity;
    private final CallBack<Genre> callBack;
    private final List<Genre> genres = new ArrayList<>();
    /**
     * Index into genres; stays 0 when the list is empty, where no row matches it.
     */
    private int selectedPosition = 0;

    public GenresAdapter(FragmentActivity activity, CallBack<Genre> callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void setGenres(List<Genre> genres) {
        this.genres.clear();
        // Copies the given list's entries, so later adds or removes on the caller's list do not
        // reach the adapter.
        this.genres.addAll(genres);
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GenresListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.genres_list_item, parent, false);
        binding.setGenresItemViewModel(new GenresItemViewModel());
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A row is drawn as selected only when its position equals selectedPosition.
        holder.binding.getGenresItemViewModel().init(genres.get(position), position == selectedPosition);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous genre.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return genres.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final GenresListItemBinding binding;

        ViewHolder(GenresListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(view -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row is being removed or not yet laid out; a click on the
                // genre already selected changes nothing and reports nothing.
                if (position == RecyclerView.NO_POSITION || position == selectedPosition) {
                    return;
                }
                selectedPosition = position;
                // Full refresh, so both the old and the new selected rows are redrawn.
                notifyDataSetChanged();
                callBack.onItemClick(genres.get(position));
            });
        }
    }
}
