/*
 * Supplies one page fragment and one custom tab view for each Widgets entry in the list, both
 * keyed by position. Page fragments are created lazily in getItem, cached in a map, and wired with
 * the four listeners. Tab views are inflated in getTabView, kept in a second map, and filled by
 * updateTabView with either a star icon or the playlist name plus an optional total count.
 * updateTabViews can only refresh positions whose view getTabView has already stored.
 * setOnSelectView and setOnUnSelectView restyle the custom view of a TabLayout tab.
 */
package uk.brinerix.template.widgets.widgets.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.Widgets;
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener;
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener;
import uk.brinerix.template.widgets.widgets.views.fragments.PlaylistTabLayoutPageFragment;

/**
 * Pager adapter that supplies one playlist page fragment and one tab view per widget
 */
public class PlaylistTabLayoutAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private ArrayList<Widgets> objects;
    private OnItemClickedListener listener;
    private OnViewAllClickedListener onViewAllClickedListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnTitleClickedListener onTitleClickedListener;
    private boolean isImage;
    private Drawable tabSelectedBackground;
    private Drawable tabNotSelectedBackground;
    private int tabSelectedTextColor;
    private int tabNotSelectedTextColor;
    /**
     * Holds the most recent view that getTabView inflated for each position. A repeat call for the
     * same position replaces the entry, so updateTabViews only reaches the newest view.
     */
    private HashMap<Integer, View> tabs = new HashMap<>();
    /**
     * Caches one fragment per position for the adapter's lifetime. getItem hands back the same
     * instance whenever the pager asks for that page again.
     */
    private HashMap<Integer, PlaylistTabLayoutPageFragment> fragments = new HashMap<>();
    private boolean showTotalResultsNumber;

    public PlaylistTabLayoutAdapter(Context context, FragmentManager fm, ArrayList<Widgets> objects,
                                    OnItemClickedListener listener,
                                    OnViewAllClickedListener onViewAllClickedListener,
                                    OnLoadMoreListener onLoadMoreListener,
                                    OnTitleClickedListener onTitleClickedListener,
                                    boolean isImage,
                                    Drawable tabSelectedBackground,
                                    Drawable tabNotSelectedBackground,
                                    int tabSelectedTextColor,
                                    int tabNotSelectedTextColor, boolean showTotalResultsNumber) {
        super(fm);
        this.context = context;
        this.objects = objects;
        this.listener = listener;
        this.onViewAllClickedListener = onViewAllClickedListener;
        this.onLoadMoreListener = onLoadMoreListener;
        this.onTitleClickedListener = onTitleClickedListener;
        this.isImage = isImage;
        this.tabSelectedBackground = tabSelectedBackground;
        this.tabNotSelectedBackground = tabNotSelectedBackground;
        this.tabSelectedTextColor = tabSelectedTextColor;
        this.tabNotSelectedTextColor = tabNotSelectedTextColor;
        this.showTotalResultsNumber = showTotalResultsNumber;
    }

    @Override
    public Fragment getItem(int position) {
        // Only a first request creates and wires a fragment. Later requests return the cached
        // instance and do not set the listeners again.
        if (!fragments.containsKey(position)) {
            // The fragment is given this adapter and the widget at this position. A position at or
            // beyond objects.size() throws IndexOutOfBoundsException.
            fragments.put(position, PlaylistTabLayoutPageFragment.newInstance(this, objects.get(position)));
            fragments.get(position).setOnItemClickListener(this.listener);
            fragments.get(position).setOnViewAllClickListener(this.onViewAllClickedListener);
            fragments.get(position).setOnLoadMoreListener(this.onLoadMoreListener);
            fragments.get(position).setOnTitleClickedListener(this.onTitleClickedListener);

        }
        return fragments.get(position);
    }

    public View getTabView(int position) {
        // With no parent passed, the inflated view is not attached to anything, and layout params
        // on the XML root are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab_layout, null);
        tabs.put(position, v);
        String accessibilityTitle = "";
        // Accessibility text falls back to the first asset type and stays empty when that list is
        // empty. The cast requires that element to be a String.
        if (objects.get(position).getPlaylist().getAssetType().size() > 0) {
            accessibilityTitle = (String) objects.get(position).getPlaylist().getAssetType().get(0);
        }
        updateTabView(v, objects.get(position).getPlaylist().getName(), objects.get(position).getPlaylist().getPagination().getTotalSize(), accessibilityTitle);
        return v;
    }

    /**
     * Matches on the widget id, not on position, and checks every stored tab view in turn.
     */
    public void updateTabViews(long idPosition, int position) {
        for (Map.Entry<Integer, View> entry : tabs.entrySet()) {
            Integer key = entry.getKey();
            View v = entry.getValue();
            String accessibilityTitle = "";
            // Example: widgets with ids [10, 20] and idPosition 20 refresh only the tab view
            // stored under key 1. The other views stay as they are.
            if (objects.get(key).getId() == idPosition) {
                // Here the accessibility playlist title wins when it is non-empty, then the first
                // asset type, else the empty string.
                if (!objects.get(key).getAccessibilityIDs().getPlaylistTitle().isEmpty()) {
                    accessibilityTitle = objects.get(key).getAccessibilityIDs().getPlaylistTitle();
                } else {
                    if (objects.get(key).getPlaylist().getAssetType().size() > 0) {
                        accessibilityTitle = (String) objects.get(key).getPlaylist().getAssetType().get(0);
                    }
                }
                updateTabView(v, objects.get(key).getPlaylist().getName(), objects.get(key).getPlaylist().getPagination().getTotalSize(), accessibilityTitle);
            }
        }
    }

    /**
     * The content description is set in both modes. In image mode the title and count are ignored
     * and only ic_star shows. In text mode, "Movies" with totalSize 42 and showTotalResultsNumber
     * set becomes "Movies (42)".
     */
    public void updateTabView(View v, String tabTitle, int totalSize, String accesibilityTitle) {
        TextView title = v.findViewById(R.id.item_tab_tv);
        title.setContentDescription(accesibilityTitle);
        ImageView iv = v.findViewById(R.id.item_tab_iv);
        if (this.isImage) {
            title.setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.drawable.ic_star);
        } else {
            title.setVisibility(View.VISIBLE);
            iv.setVisibility(View.GONE);
            StringBuilder stringBuilder = new StringBuilder(tabTitle);
            if (showTotalResultsNumber) {
                stringBuilder.append(" (").append(totalSize).append(")");
            }
            title.setText(stringBuilder);
        }
    }

    /**
     * Tabs with no custom view are left unchanged. Text colour is only set in text mode, because
     * in image mode the TextView is hidden.
     */
    public void setOnSelectView(TabLayout layout, int pos) {
        TabLayout.Tab tab = layout.getTabAt(pos);
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                if (!this.isImage) {
                    TextView tv = customView.findViewById(R.id.item_tab_tv);
                    tv.setTextColor(this.tabSelectedTextColor);
                }
                customView.setBackground(this.tabSelectedBackground);
            }
        }
    }

    /**
     * Mirrors setOnSelectView with the not-selected colour and background.
     */
    public void setOnUnSelectView(TabLayout layout, int pos) {
        TabLayout.Tab tab = layout.getTabAt(pos);
        if (tab != null) {
            View customView = tab.getCustomView();
            if (customView != null) {
                if (!this.isImage) {
                    TextView tv = customView.findViewById(R.id.item_tab_tv);
                    tv.setTextColor(this.tabNotSelectedTextColor);
                }
                customView.setBackground(this.tabNotSelectedBackground);
            }
        }
    }

    @Override
    public int getCount() {
        // The constructor keeps the caller's list reference as given, so the count follows any
        // later changes the caller makes to that list.
        return objects.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No pager title is supplied. Tab labels come only from the views built by getTabView.
        return null;
    }
}
