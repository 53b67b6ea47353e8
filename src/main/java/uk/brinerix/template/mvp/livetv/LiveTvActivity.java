/*
 * Shows the live TV screen locked to landscape: it inflates the data-bound layout, installs its
 * toolbar as the action bar with an up button, and swaps in a close icon when local config asks
 * for it.
 */
package uk.brinerix.template.mvp.livetv;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dustx.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import uk.brinerix.template.databinding.ActivityLiveTvBinding;
import uk.brinerix.template.utils.LocalConfigUtils;

public class LiveTvActivity extends AppCompatActivity {

    public static final String TAG = LiveTvActivity.class.getSimpleName();

    private ActivityLiveTvBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Follows the sensor between the two landscape orientations but never allows portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        binding = DataBindingUtil.setContentView(LiveTvActivity.this, uk.brinerix.template.R.layout.activity_live_tv);
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // getSupportActionBar() is non-null only after setSupportActionBar above, so these calls
        // depend on that order.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(uk.brinerix.template.R.drawable.ic_close);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the title on every resume, so no label is shown next to the up button.
        setTitle("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that view inflation for this activity passes through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
