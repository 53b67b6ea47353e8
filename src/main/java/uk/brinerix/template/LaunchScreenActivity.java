/*
 * Picks the first screen at launch. When the app-wide API chooser flag is true, it shows the API
 * picker in the launch container; otherwise it goes straight to the splash screen.
 */
package uk.brinerix.template;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.databinding.ActivityLaunchScreenBinding;
import uk.brinerix.template.mvp.apiPicker.ApiPickerFragment;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;

/**
 * The launcher: shows the API picker when the app asks for it, else goes on to the splash screen.
 */
public class LaunchScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLaunchScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_launch_screen);

        if (Boolean.TRUE.equals(App.showApiChooser)) {
            // The picker is added only on a fresh start. After recreation the fragment manager
            // restores it, and adding it again would stack a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(binding.launchContainer.getId(), ApiPickerFragment.newInstance(), ApiPickerFragment.TAG)
                        .commit();
            }
        } else {
            initSplashScreen();
        }
    }

    public void initSplashScreen() {
        // Finishing removes the launcher from the back stack, so Back from the splash screen does
        // not return here.
        startActivity(new Intent(this, SplashScreenActivity.class));
        finish();
    }
}
