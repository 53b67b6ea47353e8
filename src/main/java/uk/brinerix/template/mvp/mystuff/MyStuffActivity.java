/*
 * Hosts the My Stuff screen. onCreate locks the orientation to sensor landscape on tablets and
 * sensor portrait otherwise, inflates the layout through data binding, and builds accessibility
 * IDs from the current menu option. It then sets up the toolbar, swapping in a close icon when
 * local config asks for it. The title is set in onResume from the shared BasePresenter, so it is
 * reloaded each time the screen comes back.
 */
package uk.brinerix.template.mvp.mystuff;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityMyStuffBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.MyStuffAccessibilityIDs;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.LocalConfigUtils;

public class MyStuffActivity extends BaseActivity {

    public static final String MY_STUFF_TYPE_FAVOURITES = "favourites";
    public static final String MY_STUFF_TYPE_RENTED = "rented";
    public static final String MY_STUFF_TYPE_BOOKMARKS = "bookmarks";
    public static final String MY_STUFF_TYPE_DOWNLOADS = "downloads";

    private ActivityMyStuffBinding binding;
    private MyStuffAccessibilityIDs accessibilityIDs;
    private BasePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_stuff);

        accessibilityIDs = MyStuffAccessibilityIDs.Companion.createAccessibilityIDs(this, App.currentMenuOption);

        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.getTitlePage(), false);

        // Assigned in onCreate, which always runs before onResume, so the loadString call in
        // onResume has a presenter to use.
        presenter = BasePresenter.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.my_stuff_key)));
    }

    /**
     * Returns the IDs built in onCreate; it is null if called before onCreate.
     */
    public MyStuffAccessibilityIDs getAccessibilityIDs() {
        return accessibilityIDs;
    }
}
