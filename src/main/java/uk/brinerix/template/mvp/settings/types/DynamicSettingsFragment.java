/*
 * Settings screen that shows the settings as buttons, laid out as a grid or as a list or carousel
 * depending on the presenter's layout type. newInstance stores the menu option id and the parceled
 * accessibility IDs as arguments. onCreateView creates the presenter and the host callbacks,
 * applies those arguments and triggers the first load, so the base class's onStart and onResume
 * find these fields set. The presenter delivers items to displaySettings, which builds the adapter
 * once per view and diffs later lists into it.
 */
package uk.brinerix.template.mvp.settings.types;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.callbacks.ActivityCallbacks;
import uk.brinerix.template.databinding.FragmentSettingsDynamicContentBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.settings.SettingsPresenter;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.SharedPreferencesUtils;

public class DynamicSettingsFragment extends BaseSettingsFragment<FragmentSettingsDynamicContentBinding> {

    public static final String ARG_MENU_OPTION = "ARG_MENU_OPTION";
    public static final String ARG_ACCESSIBILITY_IDS = "ARG_ACCESSIBILITY_IDS";

    private DynamicSettingsRecyclerViewAdapter adapter;

    /**
     * menuOption must be non-null; only its id is stored, and it is resolved back through
     * presenter.getOption.
     */
    public static DynamicSettingsFragment newInstance(Options menuOption, SettingsAccessibilityIDs accessibilityIDs) {
        DynamicSettingsFragment dynamicSettingsFragment = new DynamicSettingsFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_ACCESSIBILITY_IDS, Parcels.wrap(accessibilityIDs));
        args.putInt(ARG_MENU_OPTION, menuOption.getId());

        dynamicSettingsFragment.setArguments(args);
        return dynamicSettingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_dynamic_content, container, false);

        presenter = new SettingsPresenter(this, new CrmRepositoryImpl());
        // The host activity must implement ActivityCallbacks, otherwise this cast throws
        // ClassCastException.
        activityCallbacks = (ActivityCallbacks) getActivity();

        Bundle args = getArguments();

        // This mirrors the argument handling in the base onStart, because loadSettings below runs
        // before onStart does.
        if (args != null && args.containsKey(ARG_MENU_OPTION)) setMenuOptions(presenter.getOption(args.getInt(ARG_MENU_OPTION)));

        if (args != null && args.containsKey(ARG_ACCESSIBILITY_IDS)) this.accessibilityIDs = Parcels.unwrap(args.getParcelable(ARG_ACCESSIBILITY_IDS));

        loadStyles();
        // First load happens here; the load from onResume then reaches displaySettings again and
        // takes the setItems path.
        loadSettings();

        return binding.getRoot();
    }

    private void loadStyles() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.settingsRv.getLayoutParams();
        binding.settingsRv.setLayoutParams(params);

        // The layout receives the accessibility IDs resolved from the arguments.
        binding.setAccessibilityIDs(accessibilityIDs);
    }

    @Override
    protected void showWifiButtonState(boolean turnedOn) {
        // Forwards the new state so that the adapter rebinds just the wifi item.
        adapter.dealWithWifiOnly(turnedOn);
    }

    @Override
    public void displaySettings(List<SettingsItem> settings) {
        // Layout manager and sizes are fixed on the first delivery to each view. Later deliveries only
        // diff the items, so a changed layout type has no effect on an existing adapter.
        if (adapter == null || binding.settingsRv.getAdapter() != adapter) {
            String layoutType = presenter.getSettingsLayoutType();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager != null)
                windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            // Doubled to cover the margin on both sides of a button.
            float margin = getResources().getDimension(R.dimen.landing_button_margin) * 2;

            // -1 means no explicit button height
            int buttonHeight = -1;

            switch (layoutType) {
                case "vertical_grid":
                    binding.logoImageView.setVisibility(View.GONE);
                    // Worked width, assuming a 1080 px phone and a margin value of 32: 2 columns
                    // give 1080 / 2 - 32 * 2 = 476 px per item. On a tablet it is width / 7 -
                    // margin * 3.
                    int columns = App.isTablet ? 3 : 2;
                    // Phones fill the parent height; tablets wrap content.
                    int recyclerViewHeight = App.isTablet ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT;

                    SettingsLayoutConfiguration settingsLayoutConfiguration = new SettingsLayoutConfiguration(
                            recyclerViewHeight,
                            columns,
                            (float) displayMetrics.widthPixels / (App.isTablet ? 7 : 2) - margin * columns
                    );

                    CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getActivity(), settingsLayoutConfiguration.getNumberOfColumns());

                    // The four-argument constructor means no edge spacers and no explicit height,
                    // so a positive width gives square buttons.
                    adapter = new DynamicSettingsRecyclerViewAdapter(settings, this, SharedPreferencesUtils.isWifiOnly(),
                            settingsLayoutConfiguration.getItemMaxWidthInt());
                    binding.settingsRv.setAdapter(adapter);
                    binding.settingsRv.setHasFixedSize(true);
                    binding.settingsRv.setLayoutManager(customGridLayoutManager);
                    break;
                case "horizontal_carousel":
                // horizontal_carousel and any unknown layout type share this branch.
                default:
                    settingsLayoutConfiguration = new SettingsLayoutConfiguration(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            (float) displayMetrics.widthPixels / (App.isTablet ? 7 : 2) - margin
                    );

                    if (!App.isTablet) {
                        // Phones override the width to screen width minus 300 px and use half of
                        // that as the height; for example, 1080 gives 780 x 390. Tablets keep
                        // height -1, so their buttons are square.
                        settingsLayoutConfiguration.itemMaxWidth = displayMetrics.widthPixels - 300;
                        buttonHeight = (int) settingsLayoutConfiguration.itemMaxWidth / 2;
                    }

                    binding.logoImageView.setVisibility(View.GONE);

                    // Tablets scroll horizontally as a carousel; phones get a vertical list.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), App.isTablet ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false);

                    // Passing App.isTablet as applyOffset means start and end spacers appear only
                    // on tablets.
                    adapter = new DynamicSettingsRecyclerViewAdapter(settings, this, App.isTablet, SharedPreferencesUtils.isWifiOnly(),
                            settingsLayoutConfiguration.getItemMaxWidthInt(), buttonHeight);
                    binding.settingsRv.setAdapter(adapter);
                    binding.settingsRv.setHasFixedSize(true);
                    binding.settingsRv.setLayoutManager(layoutManager);
                    break;
            }
        } else {
            // Keeps the sizes fixed when the adapter was built and only applies item changes.
            adapter.setItems(settings);
        }
    }

    /**
     * Holds the sizes computed for one layout. The Int getters round to the nearest pixel, so
     * 475.6 becomes 476.
     */
    public class SettingsLayoutConfiguration {

        public float recyclerViewHeight;
        public int numberOfColumns;
        public float itemMaxWidth;

        public SettingsLayoutConfiguration(float height, int columns, float width) {
            this.recyclerViewHeight = height;
            this.numberOfColumns = columns;
            this.itemMaxWidth = width;
        }

        public float getRecyclerViewHeight() {
            return recyclerViewHeight;
        }

        public int getRecyclerViewHeightInt() {
            return Math.round(getRecyclerViewHeight());
        }

        public int getNumberOfColumns() {
            return numberOfColumns;
        }

        public float getItemMaxWidth() {
            return itemMaxWidth;
        }

        public int getItemMaxWidthInt() {
            return Math.round(getItemMaxWidth());
        }
    }
}
