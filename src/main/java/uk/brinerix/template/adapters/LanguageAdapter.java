/*
 * Lists the app's languages from the list last set, and marks the one whose code matches
 * selectedCode. Rows compare codes without regard to case, and the selected row gets a bold
 * typeface and the selected state. A click only reports the language to the listener; the
 * highlight moves only when selectItem is called.
 */
package uk.brinerix.template.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.databinding.ListItemLanguageBinding;
import uk.brinerix.template.models.dto.LanguagesResponse;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * The app's languages by name. The selected one, at first the app's language, is shown in bold.
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    private OnLanguageClickedListener listener;
    private List<LanguagesResponse.Language> items = new ArrayList<>();
    /**
     * Read once, when the adapter is created; later changes to the app language are not picked up
     * unless selectItem is called.
     */
    private String selectedCode = BasePresenter.getInstance().getAppLanguage();

    public LanguageAdapter(OnLanguageClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LanguagesResponse.Language language = items.get(position);
        // Codes are compared without regard to case, and a language with a null code is never
        // selected.
        boolean selected = language.getCode() != null && language.getCode().equalsIgnoreCase(selectedCode);
        holder.binding.setLanguage(language);
        holder.binding.name.setSelected(selected);
        holder.binding.name.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<LanguagesResponse.Language> items) {
        // Keeps its own copy, and null gives an empty list.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void selectItem(String code) {
        // Redraws every row, so both the old and the new selected language change style.
        selectedCode = code;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ListItemLanguageBinding binding;

        ViewHolder(ListItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is called without a null check, so the constructor needs a non-null
            // one. Clicking does not change the selection.
            binding.getRoot().setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onLanguageSelected(items.get(getAdapterPosition()));
                }
            });
        }
    }

    public interface OnLanguageClickedListener {
        void onLanguageSelected(LanguagesResponse.Language language);
    }
}
