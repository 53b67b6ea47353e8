/*
 * Supplies season rows to a Spinner. The closed spinner shows a header reading the season label
 * followed by the season number, and the dropdown rows show the same text with the selected row
 * coloured and marked selected. The starting selection is the first item whose id equals the given
 * season id, and it stays 0 when none match. setSelectedPosition only stores the index, and
 * dropdown rows pick it up the next time they are built. Observer registration does nothing, so
 * the spinner is never told about changes to the list.
 */
package uk.brinerix.template.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.Contents;

public class SeasonsSpinnerAdapter implements SpinnerAdapter {

    /**
     * The list reference is kept as given, so later changes to it show up the next time views are
     * built.
     */
    private List<Contents> items;
    private int selectedPosition = 0;
    private View convertView;
    private String seasonString;
    private DetailsAccessibilityIDs detailsAccessibilityIDs;

    public SeasonsSpinnerAdapter(List<Contents> items, String season, int selectedSeasonId, DetailsAccessibilityIDs detailsAccessibilityIDs) {
        this.items = items;
        seasonString = season;
        this.detailsAccessibilityIDs = detailsAccessibilityIDs;

        // Linear search in which the first match wins, e.g. ids [10, 11, 12] with selectedSeasonId
        // 12 give position 2.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId()==selectedSeasonId){
                selectedPosition = i;
                break;
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        this.convertView = convertView;
        // Out-of-range positions return null instead of a view.
        if (position < 0 || position >= items.size())
            return null;
        // get item for selected view
        final Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        Contents item = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.season_spinner_header_item, parent, false);
        }
        // The header layout must contain a TextView with the platform id text1.
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setTextColor(context.getResources().getColor(R.color.color_no_31));
        textView.setContentDescription(detailsAccessibilityIDs.getSeasonTitle());
        // Example: label "S" and season number 2 produce "S 2".
        textView.setText(seasonString + " " + item.getSeasonNumber());
        // return the view
        return convertView;
    }


    @Override
    public View getDropDownView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        // The container's content description is set again on each call for the dropdown row.
        parent.setContentDescription(detailsAccessibilityIDs.getSeasonsListContainer());
        LayoutInflater inflater = LayoutInflater.from(context);
        // This method has no range check, so the position must be valid or get() throws
        // IndexOutOfBoundsException.
        Contents item = items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_dropdown, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.text);
        textView.setTextColor(context.getResources().getColor(
                position == selectedPosition ? R.color.color_no_38 :
                        R.color.color_no_31));
        textView.setBackgroundResource(R.drawable.season_spinner_item_bg);
        // The selected state is set, or cleared, on both the row and its text, so a reused row
        // drops the old selection.
        convertView.setSelected(position == selectedPosition);
        textView.setSelected(position == selectedPosition);
        textView.setContentDescription(detailsAccessibilityIDs.getSeasonTitle());
        textView.setText(seasonString + " " + item.getSeasonNumber());
        // return the view
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Contents getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's id when the position is no larger than the last index and the item is
        // non-null, and -1 otherwise.
        if(items.size()>0 && items.size()-1 >= position && items.get(position)!=null){
            return items.get(position).getId();
        }else {
            return -1;
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are taken from the items themselves, which is what this claim relies on.
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }
}
