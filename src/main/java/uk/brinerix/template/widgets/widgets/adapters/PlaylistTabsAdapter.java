/*
 * Binds one tab per Widgets item, showing its playlist name. Each tab is as wide as its text,
 * tabsHeight tall, with tabsSpacing after it. Selection is read from each widget's isSelected flag
 * at bind time, so after changing the flags the caller must notify the adapter for the tabs to
 * repaint. Clicks are handled by TabViewHolder with the given listener. updateSelectedPlaylist
 * stores new contents on the selected widget's playlist without rebinding.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.adapters.holders.TabViewHolder;
import uk.brinerix.template.widgets.widgets.widgetObserver.WidgetObserverAdapter;

/**
 * Horizontal row of playlist names for a TabBlock. The selected widget's tab takes the selected
 * background.
 */
public class PlaylistTabsAdapter extends RecyclerView.Adapter<TabViewHolder> implements WidgetObserverAdapter {
    private ArrayList<Widgets> objects;
    private TabViewHolder.OnTabClickedListener listener;
    private int tabsHeight;
    private int tabsSpacing;
    private int tabSelectedBackgroundColor;
    private int tabNotSelectedBackgroundColor;

    public PlaylistTabsAdapter(ArrayList<Widgets> objects, TabViewHolder.OnTabClickedListener listener, int tabsHeight, int tabsSpacing,
                               int tabSelectedBackgroundColor, int tabNotSelectedBackgroundColor) {
        this.objects = objects;
        this.listener = listener;
        this.tabsHeight = tabsHeight;
        this.tabsSpacing = tabsSpacing;
        this.tabSelectedBackgroundColor = tabSelectedBackgroundColor;
        this.tabNotSelectedBackgroundColor = tabNotSelectedBackgroundColor;
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tab_layout, parent, false);
        // New RecyclerView.LayoutParams replace the inflated ones, so the height and spacing come
        // from the block settings. The end margin follows layout direction, and the last tab gets
        // it too.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabsHeight);
        lp.setMarginEnd(tabsSpacing);
        view.setLayoutParams(lp);
        return new TabViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        Widgets widgets = objects.get(position);
        holder.title.setText(widgets.getPlaylist().getName());
        // setSelected lets state-list parts of the tab react, while the plain colour replaces the
        // layout's background drawable.
        holder.itemView.setSelected(widgets.getIsSelected());
        holder.itemView.setBackgroundColor(widgets.getIsSelected() ? tabSelectedBackgroundColor : tabNotSelectedBackgroundColor);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public void updateSelectedPlaylist(List<Contents> contents) {
        for (Widgets w : objects) {
            // Every widget flagged as selected receives the contents; the tabs show names only, so
            // nothing needs rebinding here.
            if (w.getIsSelected()) {
                w.getPlaylist().setContents(contents);
            }
        }
    }
}
