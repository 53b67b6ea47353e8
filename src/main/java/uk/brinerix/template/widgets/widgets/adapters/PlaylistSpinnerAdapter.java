/*
 * Adapts the block's list of Widgets to a Spinner, showing each playlist's name in the closed view
 * and in the drop-down, using the platform's simple layouts. Both paths go through bind, which
 * reuses convertView and paints the background colour only on drop-down rows.
 * updateSelectedPlaylist writes new contents into the selected widget's playlist and leaves
 * redrawing to the caller.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter;

/**
 * Spinner entries of a combobox block, one per playlist, shown by name.
 */
public class PlaylistSpinnerAdapter extends BaseAdapter implements WidgetObserverAdapter {
    private Context context;
    private ArrayList<Widgets> objects;
    private int textColor;
    private int itemBackgroundColor;

    public PlaylistSpinnerAdapter(Context context, ArrayList<Widgets> objects, int textColor, int itemBackgroundColor) {
        this.context = context;
        // The list is kept as passed, so the block and the adapter share the same Widgets and
        // their selection flags.
        this.objects = objects;
        this.textColor = textColor;
        this.itemBackgroundColor = itemBackgroundColor;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    @Override
    public Widgets getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the widget's own id, so the Spinner's selected item id identifies the widget,
        // not its position.
        return objects.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_item, false);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item, true);
    }

    private View bind(int position, View convertView, ViewGroup parent, int layout, boolean isDropDown) {
        // The cast holds because the root of both platform spinner layouts is a TextView; a
        // recycled view keeps any earlier background.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(objects.get(position).getPlaylist().getName());
        view.setTextColor(textColor);
        if (isDropDown) {
            view.setBackgroundColor(itemBackgroundColor);
        }
        return view;
    }

    @Override
    public void updateSelectedPlaylist(List<Contents> contents) {
        for (Widgets w : objects) {
            // Every widget flagged as selected gets the contents; if none is flagged, nothing
            // changes.
            if (w.getIsSelected()) {
                w.getPlaylist().setContents(contents);
            }
        }
    }
}
