/*
 * Shows the About screen. It locks the orientation, builds the toolbar with either the app logo or
 * a localized title, and applies a background image or color. It then binds localized labels,
 * version, build, manufacturer and model into the data-binding layout. All configuration is read
 * from the shared BasePresenter instance, not from a presenter owned by this activity.
 */
package uk.brinerix.template.mvp.settings.about;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityAboutBinding;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

public class AboutActivity extends BaseActivity {

    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to sensor landscape and phones to sensor portrait, and App.isTablet
        // is checked again below to pick the background image.
        setRequestedOrientation(App.isTablet ?
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        setupActionBar(binding.toolbar);

        // When the local config asks for it, the toolbar's up arrow is replaced with a close icon.
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        BasePresenter presenter = BasePresenter.getInstance();

        // The logo and the text title are exclusive: with the logo the title is cleared, without
        // it the logo view is removed from layout with GONE.
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
        } else {
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.screen_about_key)));
        }

        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_about_page_title), false);

        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                // Tablets take the vertical image URL and phones the horizontal one.
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            // Color.parseColor throws IllegalArgumentException if the configured color string is
            // not a format it accepts.
            binding.aboutRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
        binding.versionNumberTv.setText(presenter.loadString(getString(R.string.version_key)));
        binding.deviceTv.setText(presenter.loadString(getString(R.string.about_device_key)));
        binding.modelTv.setText(presenter.loadString(getString(R.string.about_model_key)));

        binding.setImageUrl(presenter.getAppSettings().getLogoImage().getUrl());
        // Version and build are literal values in the code, not read from the package info; device
        // and model come from android.os.Build.
        binding.setVersion("6.000.9 - P.ef0d03d14");
        binding.setBuild(String.valueOf(735));
        binding.setDevice(Build.MANUFACTURER);
        binding.setModel(Build.MODEL);
    }
}
