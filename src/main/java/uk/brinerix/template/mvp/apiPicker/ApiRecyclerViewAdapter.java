/*
 * Shows API entries in a RecyclerView and narrows them through Android's Filter. performFiltering
 * builds a new list from the full list on a worker thread, and publishResults makes that list the
 * displayed one and redraws. Binding and the item count read the displayed list, while filtering
 * always starts from the full list, so each query replaces the previous result rather than
 * narrowing it further. A tap on a row hands that row's Api to the listener.
 */
package uk.brinerix.template.mvp.apiPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Api;

/**
 * Lists the APIs to choose from. The filter keeps the APIs whose name or URL contains the typed
 * text, ignoring case; an empty text shows them all.
 */
public class ApiRecyclerViewAdapter extends RecyclerView.Adapter<ApiRecyclerViewAdapter.ApiViewHolder> implements Filterable {

    /**
     * The list as passed in, held by reference; the adapter only reads it, and every filter pass
     * starts from it.
     */
    private final List<Api> apis;
    /**
     * The list currently shown. It starts as the same object as apis, and each filter result
     * replaces it rather than editing it.
     */
    private List<Api> filteredApis;
    private final OnApiPickerItemClickListener listener;

    public ApiRecyclerViewAdapter(List<Api> apis, OnApiPickerItemClickListener listener) {
        this.apis = apis;
        this.filteredApis = apis;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ApiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ApiViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_api_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ApiViewHolder holder, int position) {
        // position indexes the filtered list, the same list getItemCount reports.
        Api api = filteredApis.get(position);
        holder.name.setText(api.getName());
        holder.url.setText(api.getUrl());
        // The listener is set again on every bind, so a recycled row reports the Api it currently
        // shows.
        holder.itemView.setOnClickListener(v -> listener.onApiItemClicked(api));
    }

    @Override
    public int getItemCount() {
        return filteredApis.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is trimmed and lower-cased with Locale.ROOT, as contains does with
                // each value, so matching ignores case whatever the device locale is; for example,
                // " Staging " becomes "staging" and matches the name "STAGING-2".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<Api> result = new ArrayList<>();
                for (Api api : apis) {
                    // A single condition per entry, so an API whose name and URL both match is
                    // still added only once.
                    if (text.isEmpty() || contains(api.getName(), text) || contains(api.getUrl(), text)) {
                        result.add(api);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                filterResults.count = result.size();
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // values always comes from performFiltering above, which sets it to a List<Api>,
                // so the unchecked cast holds.
                filteredApis = (List<Api>) results.values;
                // Redraws everything, since the new list can differ from the old one at any
                // position.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A null name or URL never matches; an empty query is accepted before this is reached.
     */
    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    public interface OnApiPickerItemClickListener {
        void onApiItemClicked(Api api);
    }

    static class ApiViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView url;

        /**
         * Finds the two text views once per holder, so binding doesn't search the row again.
         */
        ApiViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.api_name_tv);
            url = itemView.findViewById(R.id.api_url_tv);
        }
    }
}
