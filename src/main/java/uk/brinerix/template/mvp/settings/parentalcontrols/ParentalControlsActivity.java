/*
 * Shows a profile's parental-control age ratings in a list with an on/off switch, and saves
 * changes only after the user enters a PIN in a popup. onCreate picks the profile and asks the
 * presenter to load ratings. The presenter calls back displayGotAgeRatings, which fills the
 * adapter and records the server's current setting as a baseline. That baseline is compared with
 * the switch and the selected rating to decide whether the Save item appears and whether an
 * entered PIN changes the setting or is only checked. Switch changes, rating clicks and load
 * results each invalidate the options menu so Save follows the current state.
 */
package uk.brinerix.template.mvp.settings.parentalcontrols;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.ParentalControlAdapter;
import uk.brinerix.template.databinding.ActivityParentalControlsBinding;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.appiumAccessibilityIDs.CreatePinParentalControlAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ParentalControlPopupAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.AgeRating;
import uk.brinerix.template.models.dto.AgeRatingsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.repositories.CmsRepositoryImpl;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;

public class ParentalControlsActivity extends BaseActivity implements ParentalControlsView,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, CompoundButton.OnCheckedChangeListener,
        ParentalControlAdapter.OnParentalControlClickedListener, PopupUtils.ParentalPinPopupCallbacks {
    private ParentalControlsPresenter presenter;
    private ProgressDialog progressDialog;
    private ActivityParentalControlsBinding binding;
    /**
     * Setting as last loaded from the server; stays null until a load returns account data, and
     * while null hasSameSwitchState is false, so the screen counts as changed.
     */
    private AccountInfoResponse.ParentalControls defaultUserParentalControl;
    /**
     * Last PIN popup shown, kept so load results and PIN outcomes can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Profile whose token is sent with reset, check and change requests; replaced when
     * displayGotAgeRatings receives a refreshed profile.
     */
    private ProfilesResponse.Profile profileToEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parental_controls);
        presenter = new ParentalControlsPresenter(this, new CmsRepositoryImpl(), new CrmRepositoryImpl());
        Bundle bundle = getIntent().getExtras();
        // A profile passed in the ARG_PROFILE extra wins; otherwise the presenter's selected
        // profile is edited.
        profileToEdit = bundle != null && bundle.containsKey("ARG_PROFILE") ? Parcels.unwrap(bundle.getParcelable("ARG_PROFILE")) : presenter.getSelectedProfile();
        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }

        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_parental_control_page_title), false);
        loadViewStyles();
        // Results arrive asynchronously on the main thread, so the listeners set just below are
        // already attached when displayGotAgeRatings runs.
        presenter.loadParentalControls(profileToEdit);

        binding.changePinBt.setOnClickListener(this);
        binding.resetPinBt.setOnClickListener(this);
        binding.statusSwitch.setOnCheckedChangeListener(this);


        // Tablets take the vertical image URL and phones the horizontal one; without a background
        // image the colour string is parsed, and Color.parseColor throws IllegalArgumentException
        // on a string it cannot read.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.parentalControlsRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Save is inflated only when the switch or the rating differs from the loaded baseline;
        // returning true keeps the menu shown even when it is empty.
        if (!isViewInDefaultParentalControlState()) {
            getMenuInflater().inflate(R.menu.save, menu);
            MenuItem menuItem = menu.findItem(R.id.menu_save);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                menuItem.setContentDescription(getString(R.string.appium_parental_control_save_text));
            }

        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.my_account_parental_controls)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_save) {
            // Save sends nothing itself: it opens the PIN popup, and onPinInserted sends the
            // request.
            displayPinPopup();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach also calls displayLoading(false), which still finds the dialog, before it is
        // dismissed here.
        presenter.detach();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void loadViewStyles() {
        binding.setResetPinText(presenter.loadString(getString(R.string.reset_pin_key)));
        binding.setChangePinText(presenter.loadString(getString(R.string.change_pin_key)));
        binding.setStatusText(presenter.loadString(getString(R.string.status_key)));
        progressDialog = new ProgressDialog(this);
        // The change and reset PIN buttons are shown only while the switch is on; at this point
        // the switch still holds its layout default.
        ViewKt.setVisible(binding.topButtonsContainer, binding.statusSwitch.isChecked());
    }

    public ParentalControlAdapter getParentalControlAdapter() {
        // Returns null until the first displayGotAgeRatings has installed the adapter.
        if (binding.parentalControlsRv.getAdapter() != null && binding.parentalControlsRv.getAdapter() instanceof ParentalControlAdapter)
            return (ParentalControlAdapter) binding.parentalControlsRv.getAdapter();
        return null;
    }

    public boolean hasSameSwitchState() {
        // False when no baseline has been loaded.
        return defaultUserParentalControl != null && defaultUserParentalControl.isEnabled() == binding.statusSwitch.isChecked();
    }

    public boolean hasSameParentalControlCode() {
        // Compares the id of the rating selected in the adapter with the id of the baseline's
        // setting.
        return getParentalControlAdapter() != null && getParentalControlAdapter().getSelectedItem().getId() == defaultUserParentalControl.getSetting().getId();
    }

    public boolean isViewInDefaultParentalControlState() {
        // With the switch on, both the switch and the rating must match the baseline; with it off,
        // only the switch counts, since disabling sends setting id 0 whatever is selected.
        // Example: baseline enabled with id 3, switch on and rating 5 selected gives false, so
        // Save is shown.
        if (binding.statusSwitch.isChecked()) {
            return hasSameSwitchState() && hasSameParentalControlCode();
        }
        return hasSameSwitchState();
    }

// --------------------------------------------------------------
// Listeners implementation
// --------------------------------------------------------------

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.change_pin_bt) {
            Intent intent = new Intent(this, ChangePasswordOrPinOrPinActivity.class);
            intent.putExtra("CHANGE_PIN_ARG", true);
            startActivity(intent);
        } else if (id == R.id.reset_pin_bt) {
            // The presenter calls onPinReset when the reset request completes.
            presenter.resetPin(profileToEdit.getToken());
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadParentalControls(profileToEdit);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Ratings can only be picked while the switch is on.
        if (binding.parentalControlsRv.getAdapter() != null) {
            ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).setClickable(isChecked);
        }
        invalidateOptionsMenu();
        // The local preference follows the switch at once, before anything is saved to the server.
        presenter.setParentalControlsActive(isChecked);
    }

// --------------------------------------------------------------
// Callbacks implementation
// --------------------------------------------------------------

    @Override
    public void displayLoading(boolean isLoading) {
        // Calls that arrive before loadViewStyles has created the dialog are ignored.
        if (progressDialog == null) return;

        progressDialog.setMessage(presenter.loadString(getString(R.string.updating_key)));
        progressDialog.setCancelable(false);
        if (isLoading) {
            progressDialog.show();
        } else {
            // hide keeps the dialog for reuse; onDestroy dismisses it.
            progressDialog.hide();
        }
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        String message = error.getDescription();
        // When offline, the no-internet text replaces the server's description.
        if (!AppUtils.hasInternet()) {
            message = presenter.loadString(getString(R.string.no_internet));
        }
        displayToastMessage(message);
    }

    @Override
    public void displayGotAgeRatings(AccountInfoResponse.AccountData accountData, AgeRatingsResponse ageRatingsResponse, ProfilesResponse.Profile profile) {
        // A null profile, sent by the account-info path and its error path, keeps the current
        // profile.
        if (profile != null)
            profileToEdit = profile;
        // The adapter and layout manager are created on the first result and reused on reloads.
        if (binding.parentalControlsRv.getAdapter() == null)
            binding.parentalControlsRv.setAdapter(new ParentalControlAdapter(this));
        if (binding.parentalControlsRv.getLayoutManager() == null) {
            binding.parentalControlsRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        }
        ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).setItems(ageRatingsResponse.getData());

        // Account data is missing when loading the account info failed
        if (accountData != null) {
            // Becomes the baseline that isViewInDefaultParentalControlState compares against.
            defaultUserParentalControl = accountData.getParentalControls();

            // Setting id 0 is what onPinInserted sends to disable controls, so the PIN buttons are
            // hidden for it.
            ViewKt.setVisible(binding.topButtonsContainer, defaultUserParentalControl.getSetting().getId() != 0);
            ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).selectItem(defaultUserParentalControl.getSetting().getId());
            // When this changes the state it fires onCheckedChanged, which updates clickability,
            // the menu and the stored preference.
            binding.statusSwitch.setChecked(defaultUserParentalControl.isEnabled());
        }

        invalidateOptionsMenu();
        // Closes a popup still open after a save or PIN check that led to this reload.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    @Override
    public void onPinReset() {
        String message = presenter.loadString(getString(R.string.email_was_sent_key));
        // The placeholder is filled from the presenter's selected profile, not from profileToEdit.
        if (message.contains("{{EMAIL}}")) {
            message = message.replace("{{EMAIL}}", presenter.getSelectedProfile().getEmail());
        }
        displayToastMessage(message);
    }

    @Override
    public void onPinSetSuccessfully() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Reloads so the screen reflects the server after a successful PIN check.
        presenter.loadParentalControls(profileToEdit);
    }

    @Override
    public void onPinSetError(String error) {
        displayToastMessage(error);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Opens a fresh popup so the user can retry the PIN.
        displayPinPopup();
    }

    @Override
    public void displayToastMessage(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAgeRatingClicked(AgeRating ageRating) {
        // The adapter keeps the selection; this only re-evaluates whether Save is shown.
        invalidateOptionsMenu();
    }

    private void displayPinPopup() {
        // Turning the switch on from a disabled or missing baseline asks the user to create a PIN;
        // every other case asks for the existing PIN.
        int popupTitle = binding.statusSwitch.isChecked() && !hasSameSwitchState() ? R.string.create_pin_key : R.string.insert_pin_key;

        popupWindow = PopupUtils.displayInsertPinPopup(this, presenter.loadString(getString(popupTitle)), presenter.loadString(getString(R.string.pin_key)),
                presenter.loadString(getString(R.string.confirm)), presenter.loadString(getString(R.string.cancel)), presenter.loadString(getString(R.string.pin_length_wrong_key)), this,
                ParentalControlPopupAccessibilityIDs.Companion.createAccessibilityIDs(CreatePinParentalControlAccessibilityIDs.Companion.createAccessibilityIDs(this)));
    }

    @Override
    public void onPinInserted(String pin) {
        // The PIN buttons follow the switch once a PIN has been entered.
        ViewKt.setVisible(binding.topButtonsContainer, binding.statusSwitch.isChecked());

        if (!isViewInDefaultParentalControlState()) {
            // A pending change sends the selected rating's id, or 0 when the switch is off; with
            // no pending change, the PIN is only checked against the server.
            int parentalControlSettingId = binding.statusSwitch.isChecked() ? ((ParentalControlAdapter) binding.parentalControlsRv.getAdapter()).getSelectedItem().getId() : 0;
            presenter.changeParentalControl(parentalControlSettingId, pin, profileToEdit, null);
        } else {
            presenter.checkParentalPin(pin, profileToEdit.getToken());
        }
    }

    @Override
    public void onPopupDismiss() {
        // Dismissing the popup closes the screen only when there is nothing left to save.
        if (isViewInDefaultParentalControlState()) {
            finish();
        }
    }
}
