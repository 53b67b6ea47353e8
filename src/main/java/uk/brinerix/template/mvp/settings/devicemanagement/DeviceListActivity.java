/*
 * Shows the account's signed-in device sessions in a pull-to-refresh list and lets the user end
 * any of them. A presenter loads the sessions and reports back through displayLoading,
 * displayDevices, displayNoDevices or onError. Remove taps from the adapter arrive in
 * onDeviceRemoved, and a finished logout is handled in onDeviceLogout. When started through
 * goForResult, the screen runs in device-limit mode: it shows a "list full" label, closes when the
 * list is empty, and returns RESULT_OK once one other session has been removed.
 */
package uk.brinerix.template.mvp.settings.devicemanagement;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.DeviceAdapter;
import uk.brinerix.template.databinding.ActivityDevicesListBinding;
import uk.brinerix.template.models.dto.AccountSessionsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;

public class DeviceListActivity extends BaseActivity implements DeviceListView,
        SwipeRefreshLayout.OnRefreshListener, DeviceAdapter.OnDeviceRemovedClickListener {

    public static final int DEVICE_LIST_CODE = 100;
    public static final String ARG_TEMPORARY_AUTH_TOKEN = "ARG_TEMPORARY_AUTH_TOKEN";
    public static final String ARG_TEMPORARY_ACCOUNT_TOKEN = "ARG_TEMPORARY_ACCOUNT_TOKEN";

    private ActivityDevicesListBinding binding;
    private DeviceListPresenter presenter;
    private boolean deviceLimitMode;
    private String temporaryAuthToken;
    private String temporaryAccountToken;

    /**
     * Any launch through this method turns on device-limit mode. onCreate checks only that the
     * auth-token key exists, and putExtra stores the key even when the token is null.
     */
    public static void goForResult(BaseActivity activity, int requestCode, String temporaryAuthToken, String temporaryAccountToken) {
        Intent intent = new Intent(activity, DeviceListActivity.class);
        intent.putExtra(ARG_TEMPORARY_ACCOUNT_TOKEN, temporaryAccountToken);
        intent.putExtra(ARG_TEMPORARY_AUTH_TOKEN, temporaryAuthToken);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks tablets to landscape and phones to portrait; either one may still flip with the
        // sensor.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_devices_list);
        setupActionBar(binding.toolbar);

        // A local config flag swaps the toolbar's up arrow for a close icon.
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        Intent intent = getIntent();
        // The mode depends on whether the extra is present. In normal mode both tokens stay null,
        // and they are passed as null to every presenter call below.
        if (intent.hasExtra(ARG_TEMPORARY_AUTH_TOKEN)) {
            temporaryAuthToken = intent.getStringExtra(ARG_TEMPORARY_AUTH_TOKEN);
            temporaryAccountToken = intent.getStringExtra(ARG_TEMPORARY_ACCOUNT_TOKEN);
            deviceLimitMode = true;
        }

        presenter = new DeviceListPresenter(this, new CrmRepositoryImpl());
        // The fetch starts before the views are styled. Results come back later through the view
        // callbacks, so the list may fill after onCreate returns.
        presenter.getDeviceList(temporaryAuthToken, temporaryAccountToken);
        loadViewStyles();

        binding.swipeRefreshLayout.setOnRefreshListener(this);

        // An image background picks the vertical URL on tablets and the horizontal one on phones.
        // Otherwise the colour string goes to Color.parseColor, which throws
        // IllegalArgumentException if the string cannot be parsed.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.devicesRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set in onResume, so the logo and text are applied again each time the
        // screen comes back to the front.
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.device_list_key)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.device_list_key)));
        }
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_devices_page_title), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    /**
     * In limit mode the "list full" text goes to the layout through a data-binding variable. In
     * normal mode the top label is hidden.
     */
    private void loadViewStyles() {
        if (deviceLimitMode) {
            binding.setDeviceListFull(presenter.loadString(getString(R.string.device_list_is_full_key)));
        } else {
            binding.maxDevicesTopLabelTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayLoading(boolean display) {
        binding.swipeRefreshLayout.setRefreshing(display);
    }

    @Override
    public void onError(Error error) {
        // When the device has no connection, a localised no-internet message replaces the error's
        // own description.
        String title = error.getDescription();
        if (!AppUtils.hasInternet()) {
            title = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayNoDevices() {
        // In limit mode there is nothing left to remove, so the screen closes without setting a
        // result and the caller receives RESULT_CANCELED. In normal mode an empty list leaves the
        // screen unchanged.
        if (deviceLimitMode) {
            finish();
        }
    }

    @Override
    public void displayDevices(List<AccountSessionsResponse.Data> devicesList) {
        DeviceAdapter adapter;
        // The adapter and layout manager are created only on the first call. Each refresh then
        // swaps the items through setItems and keeps the existing RecyclerView setup.
        if (binding.devicesRv.getAdapter() == null) {
            adapter = new DeviceAdapter(presenter, this);
            binding.devicesRv.setAdapter(adapter);
        } else {
            adapter = (DeviceAdapter) binding.devicesRv.getAdapter();
        }

        if (binding.devicesRv.getLayoutManager() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.devicesRv.setLayoutManager(layoutManager);
        }

        adapter.setItems(devicesList);
    }

    @Override
    public void onDeviceLogout(AccountSessionsResponse.Data sessionData) {
        // Logging out this device's own session ends the local session and restarts the app.
        if (sessionData.getAuthToken().equals(presenter.getAuthToken())) {
            presenter.logout(() -> AppUtils.restartApp(DeviceListActivity.this));
        } else {
            ((DeviceAdapter) binding.devicesRv.getAdapter()).removeItem(sessionData);
            if (deviceLimitMode) {
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        presenter.getDeviceList(temporaryAuthToken, temporaryAccountToken);
    }

    @Override
    public void onDeviceRemoved(AccountSessionsResponse.Data sessionData) {
        // Removing the current device's own session needs a Yes in a confirmation dialog, and No
        // does nothing. Other sessions are logged out straight away, with the temporary account
        // token, which is null in normal mode.
        if (sessionData.getAuthToken().equals(presenter.getAuthToken())) {
            PopupUtils.displayAlertDialog(this, presenter.loadString(getString(R.string.will_logout_key)), presenter.loadString(getString(R.string.yes_key)), presenter.loadString(getString(R.string.no_key)), (dialog, which) -> {
                presenter.logout(sessionData, temporaryAccountToken);
            }, null);
        } else {
            presenter.logout(sessionData, temporaryAccountToken);
        }
    }
}
