/*
 * Shows menu options as a horizontal RecyclerView row driven by BottomMenuAdapter. The full option
 * list is kept in the inherited items. In MORE mode the adapter may instead get a shortened list
 * ending in a "More" entry, and tapping that entry opens a dialog listing the hidden options. The
 * selected index lives in selectedPosition, which is kept current by adapter callbacks and dialog
 * picks, saved to the state bundle and restored on view creation. The adapter is created in
 * onCreateView, so the setters that delegate to it need the view to exist first.
 */
package uk.brinerix.template.widgets.widgets.views.menus;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.utils.ObjectUtils;
import uk.brinerix.template.widgets.widgets.adapters.BottomMenuAdapter;
import uk.brinerix.template.widgets.widgets.interfaces.OnMenuOptionClickedListener;

public class BottomMenu extends Menu implements BottomMenuAdapter.OnMoreClickedListener, BottomMenuAdapter.OnSelectedUpdatedListener {


    private static final NavigationMode DEFAULT_NAVIGATION_MODE = NavigationMode.MORE;
    /**
     * The fractional value is rounded up wherever it is used, so 4.5 means the row has five slots
     * before options overflow into the "More" dialog.
     */
    private static final float DEFAULT_VISIBLE_ITEMS = 4.5f;
    private int selectedPosition = 0;
    private BottomMenuAdapter adapter;
    public BottomMenu(){
        super();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        rootView = inflater.inflate(R.layout.bottom_menu_layout, container, false);

        // then set the orientation
        optionsRV = rootView.findViewById(R.id.bottom_menu_recycler_view);
        layoutManager = new LinearLayoutManager(rootView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        optionsRV.setLayoutManager(layoutManager);
        // Restores the index saved by onSaveInstanceState under the same key, falling back to the
        // first option.
        selectedPosition = (savedInstanceState != null && savedInstanceState.containsKey("LAST_SELECTED_POSITION")) ? savedInstanceState.getInt("LAST_SELECTED_POSITION") : 0;

        adapter = new BottomMenuAdapter(new ArrayList<>(), rootView.getContext(), selectedPosition, Color.BLACK, DEFAULT_NAVIGATION_MODE, DEFAULT_VISIBLE_ITEMS, this, this);
        optionsRV.setAdapter(adapter);

        return rootView;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("LAST_SELECTED_POSITION", selectedPosition);
        super.onSaveInstanceState(outState);
    }

    public void setNavigationMode(NavigationMode navigationMode) {
        adapter.setNavigationMode(navigationMode);
    }

    public void setVisibleItems(float visibleItems) {
        adapter.setVisibleItems(visibleItems);
    }

    @Override
    public void setMenuOptions(List<Object> options) {
        // in MORE mode only the first items are shown, followed by a "More" entry
        List<Object> visibleOptions = new ArrayList<>();
        // Example with visibleItems 4.5 and seven options: 7 > ceil(4.5) = 5, so the loop copies
        // options 0 to 3 (i < ceil(3.5) = 4) and appends More, giving five entries. With exactly
        // five options, all of them are shown and no More entry is added.
        if(adapter.getNavigationMode() == NavigationMode.MORE && options.size() > Math.ceil(adapter.getVisibleItems())){
            for(int i = 0; i < Math.ceil(adapter.getVisibleItems() - 1); i++) {
                visibleOptions.add(options.get(i));
            }
            visibleOptions.add(new MoreItem("More"));
        }
        else visibleOptions.addAll(options);
        // items keeps every option, not just the visible ones, so the dialog and the listener can
        // index into the full list.
        items.clear();
        items.addAll(options);
        adapter.setItems(visibleOptions);
    }

    @Override
    public void setMenuOptionClickedListener(OnMenuOptionClickedListener listener) {
        // items.get(selectedPosition) below requires setMenuOptions to have filled items up to the
        // selected index beforehand.
        adapter.setListener(listener);
        // notify the listener of the currently selected option
        listener.onMenuOptionClicked(items.get(selectedPosition), selectedPosition, isClickable -> null, false);
    }

    @Override
    public void setItemSelected(int position) {
        adapter.setSelectedPosition(position);
    }

    @Override
    public void setSelectedColor(int color) {
        adapter.setSelectedColor(color);
    }

    @Override
    public void setNotSelectedColor(int color) {
        adapter.setNotSelectedColor(color);
    }

    @Override
    public int getSelectedPosition() {
        return adapter.getSelectedPosition();
    }

    @Override
    public OnMenuOptionClickedListener getOnMenuOptionClickedListener() {
        return adapter.getListener();
    }

    @Override
    public void onMoreClicked() {
        // The array is sized for the options hidden behind More. With seven items and 4.5 visible,
        // that is 7 - 5 + 1 = 3 entries, read from indices 4, 5 and 6.
        CharSequence[] cs = new CharSequence[items.size() - (int) Math.ceil(adapter.getVisibleItems()) + 1];
        int index = (int) Math.ceil(adapter.getVisibleItems() - 1);
        int i = 0;
        while (index < items.size()) {
            cs[i] = ObjectUtils.getString(items.get(index), "name");
            index++;
            i++;
        }

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setItems(cs, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(adapter.getListener() != null) {
                            OnMenuOptionClickedListener listener = adapter.getListener();
                            // map the dialog index back to the position in the full list of items
                            int chosen = which + (int) Math.ceil(adapter.getVisibleItems() - 1);
                            // The listener decides through the callback whether the choice is
                            // selectable. Only then do the adapter and the saved field move to the
                            // full-list index, and each must be set on its own.
                            listener.onMenuOptionClicked(items.get(chosen), chosen, isClickable -> {
                                if (isClickable) {
                                    adapter.setSelectedPosition(chosen);
                                    selectedPosition = chosen;
                                }
                                return null;
                            }, false);
                        }
                    }
                });
        alertDialog.show();
    }

    @Override
    public void onSelectedUpdated(int selectedPosition) {
        // Mirrors row taps made in the adapter, so the saved state matches what is highlighted.
        this.selectedPosition = selectedPosition;
    }

    /**
     * Placeholder appended as the last visible entry in MORE mode. It is not added to items.
     */
    public class MoreItem{
        String name;

        public MoreItem(String name){
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public enum NavigationMode{
        /**
         * Only MORE changes the list in setMenuOptions. Any other mode passes every option to the
         * adapter.
         */
        SCROll, MORE;
    }

}
