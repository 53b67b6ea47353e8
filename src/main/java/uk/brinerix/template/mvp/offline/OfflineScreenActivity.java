/*
 * Shows a no-internet message and waits for the connection to return, then opens the splash screen
 * and closes itself. The receiver is registered in onStart and removed in onStop, so the check
 * runs only while the screen is visible. The texts come from BasePresenter.loadString.
 */
package uk.brinerix.template.mvp.offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityOfflineScreenBinding;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.mvp.splashscreen.SplashScreenActivity;
import uk.brinerix.template.utils.AppUtils;

/**
 * Shown when the app starts without internet. Once the connection is back, the app starts again
 * from the splash screen.
 */
public class OfflineScreenActivity extends AppCompatActivity {

    private ActivityOfflineScreenBinding binding;

    private final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each connectivity broadcast is checked against AppUtils.hasInternet rather than read
            // from the intent, so a broadcast that reports a lost connection does nothing.
            if (AppUtils.hasInternet()) {
                startActivity(new Intent(OfflineScreenActivity.this, SplashScreenActivity.class));
                // Finishing removes this screen from the back stack, so pressing back from the
                // splash flow does not return here.
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_screen);
        BasePresenter presenter = BasePresenter.getInstance();
        binding.offlineTitleTv.setText(presenter.loadString(getString(R.string.no_internet)));
        binding.offlineMessageTv.setText(presenter.loadString(getString(R.string.no_internet_message)));
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onStart: each start registers once and each stop
        // unregisters once.
        unregisterReceiver(connectivityReceiver);
    }
}
