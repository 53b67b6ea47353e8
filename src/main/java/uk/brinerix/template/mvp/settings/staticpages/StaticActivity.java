/*
 * Shows one static settings page whose SettingsItem arrives Parcels-wrapped in the launching
 * intent. onCreate finishes early when that extra is missing. Otherwise it binds a placeholder
 * StaticResponse built from the item's title and then asks a StaticPresenter, backed by
 * CmsRepositoryImpl, for the page content. The presenter answers through the StaticView callbacks:
 * displayLoading toggles the spinner, onStatic swaps in the real response, and onError shows a
 * toast and closes the page. The background is read from the presenter straight after the request
 * is issued, as either an image or a colour.
 */
package uk.brinerix.template.mvp.settings.staticpages;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityStaticBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.StaticActivityAccessibilityIDs;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.StaticResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class StaticActivity extends BaseActivity implements StaticView {

    /**
     * Key under which callers such as BaseSettingsFragment put the Parcels-wrapped SettingsItem.
     */
    public static final String ARG_STATIC = "ARG_STATIC";

    private ActivityStaticBinding binding;
    private StaticPresenter presenter;
    private SettingsItem settingsItem;

    private StaticActivityAccessibilityIDs accessibilityIDs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // Without the parceled item there is nothing to show, so the activity finishes and returns
        // before any binding is created.
        if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().getParcelable(ARG_STATIC) == null) {
            finish();
            return;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_static);
        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.getInstance().useXAsBack())
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        // The extra holds a Parcels wrapper, so it must be unwrapped to get the SettingsItem back.
        settingsItem = Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_STATIC));

        if (settingsItem != null) {
            // Gives the layout and onResume a title to show before the presenter's response
            // arrives.
            binding.setStaticItem(new StaticResponse(settingsItem.getTitle()));

            accessibilityIDs = StaticActivityAccessibilityIDs.Companion.createAccessibilityIDs(this, settingsItem);
            binding.setAccessibilityIDs(accessibilityIDs);
        }

        loadViewStyles();

        presenter = new StaticPresenter(this, new CmsRepositoryImpl());
        // Passes a freshly unwrapped item from the same extra as the request key.
        presenter.getStaticText((SettingsItem) Parcels.unwrap(getIntent().getExtras().getParcelable(ARG_STATIC)));

        // Tablets take the vertical image URL and phones the horizontal one; without an image, the
        // colour string must be in a form Color.parseColor accepts, such as #RRGGBB.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.staticRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    private void loadViewStyles() {
        // LinkMovementMethod makes links inside the page text respond to taps.
        binding.text.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the title from whichever item is bound now, the placeholder or the presenter's
        // response.
        setTitle(binding.getStaticItem().getTitle());
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.getPageTitle(), false);
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.loading.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String err = error.getDescription();

        // When offline, the server's description is replaced by the no-internet string passed
        // through presenter.loadString.
        if (!AppUtils.hasInternet())
            err = presenter.loadString(getString(R.string.no_internet));

        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        // Every error closes the page once the toast is shown.
        finish();
    }

    @Override
    public void onStatic(StaticResponse staticResponse) {
        // Rebinding updates the page text. The title and toolbar description are set again because
        // onResume may already have run with the placeholder.
        binding.setStaticItem(staticResponse);

        setTitle(staticResponse.getTitle());
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.getPageTitle(), false);
    }
}
