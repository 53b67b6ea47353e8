/*
 * Shows the user's profiles in a grid and lets them pick, edit or add one, or sign out. Each time
 * the screen resumes it asks SelectProfilePresenter for the profile list, which comes back through
 * displayProfiles. Picking a profile, or getting one back from EditProfileActivity, goes to the
 * presenter's updateSelectedProfile. The screen finishes once that profile's account info has
 * loaded. Signing out restarts the app. When selection is required, both the up arrow and the back
 * button are disabled, so leaving needs a selection or a sign-out.
 */
package uk.brinerix.template.mvp.profiles.selectprofile;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.ProfileAdapter;
import uk.brinerix.template.databinding.ActivitySelectProfileBinding;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.createprofile.CreateProfileActivity;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;

/**
 * Screen for choosing the active profile
 *
 */
public class SelectProfileActivity extends BaseActivity implements SelectProfileView, ProfileAdapter.OnProfileClickedListener, View.OnClickListener {

    /**
     * When true, the toolbar up arrow is hidden and onBackPressed shows a toast instead of
     * closing.
     */
    public static final String ARG_REQUIRE_SELECTION = "ARG_REQUIRE_SELECTION";
    /**
     * Passed as the last constructor argument of ProfileAdapter.
     */
    public static final String ARG_FROM_MY_ACCOUNT_TO_EDIT = "ARG_FROM_MY_ACCOUNT_TO_EDIT";

    private ActivitySelectProfileBinding binding;

    private SelectProfilePresenter presenter;
    private ProgressDialog progressDialog;

    private boolean requireProfileSelection;
    private boolean fromMyAccount = false;
    private boolean fromSwitchProfile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        Bundle bundle = getIntent().getExtras();

        // Both flags are read only when ARG_REQUIRE_SELECTION is present, so a launch without it
        // leaves both false and the screen closable.
        if (bundle != null && bundle.containsKey(ARG_REQUIRE_SELECTION)) {
            requireProfileSelection = bundle.getBoolean(ARG_REQUIRE_SELECTION);
            fromMyAccount = bundle.getBoolean(ARG_FROM_MY_ACCOUNT_TO_EDIT);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_profile);
        setupActionBar(binding.toolbar);
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        // The up arrow appears only when a selection is optional.
        getSupportActionBar().setDisplayHomeAsUpEnabled(!requireProfileSelection);

        presenter = new SelectProfilePresenter(this, new CrmRepositoryImpl());

        // Tablets use the vertical image URL and phones the horizontal one. Without an image,
        // Color.parseColor throws IllegalArgumentException on a colour string it cannot parse.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.selectProfileRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // This must run before the next line because loadViewStyles creates progressDialog.
        // Calling setMessage first would hit a null dialog.
        loadViewStyles();
        progressDialog.setMessage(presenter.loadString(getString(R.string.fetching_profiles_key)));
        binding.logoutBt.setOnClickListener(this);

        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.selectProfileRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning from CreateProfileActivity or EditProfileActivity
        // triggers a fresh profile load.
        setTitle(presenter.loadString(getString(R.string.select_profile_key)));

        // In logo mode the system title is cleared and the custom title view shows the same
        // localized text beside the logo.
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.select_profile_key)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.select_profile_key)));
        }

        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_select_profile_page_title), false);
        // Shows the loading dialog and reloads from the repository; the result comes back through
        // displayProfiles or onError.
        presenter.loadProfiles();
    }

    @Override
    public void onBackPressed() {
        // The toast reuses the "select profile" string to tell the user a choice is needed.
        if (requireProfileSelection) {
            Toast.makeText(this, presenter.loadString(getString(R.string.select_profile_key)), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed here so it is not left attached to a destroyed activity.
        // presenter.detach then calls displayLoading(false) on the already dismissed dialog.
        progressDialog.dismiss();
        presenter.detach();
    }

    private void loadViewStyles() {
        progressDialog = new ProgressDialog(this);
        binding.setLogoutText(presenter.loadString(getString(R.string.sign_out_key)));

        if (App.isTablet) {
            // The cast assumes the RecyclerView's parent is a RelativeLayout; otherwise
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.profilesRv.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            binding.profilesRv.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        // Only logoutBt registers this listener, so every click here means sign out. The message
        // is set before logout shows the dialog.
        progressDialog.setMessage(presenter.loadString(getString(R.string.signing_out_key)));
        presenter.logout();
    }

    @Override
    public void displayLoading(boolean display) {
        // Guards calls that arrive before loadViewStyles has created the dialog.
        if (progressDialog == null) {
            return;
        }

        // Non-cancelable, so the user cannot dismiss it while a request is still running.
        progressDialog.setCancelable(false);

        if (display) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void onError(Error error) {
        String message = error.getDescription();

        // With no connection, the server description is replaced by a generic no-internet message.
        if (!AppUtils.hasInternet()) {
            message = presenter.loadString(getString(R.string.no_internet));
        }

        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayProfiles(List<ProfilesResponse.Profile> profileList) {
        int numColumns = getResources().getInteger(R.integer.profile_list_num_columns);

        // This mutates the caller's list by appending an "add profile" tile while under the limit.
        // For example, with a limit of 5, three profiles become four items with the add tile last;
        // at five profiles no tile is added.
        if (profileList.size() < presenter.getMaxProfiles()) {
            profileList.add(new ProfilesResponse.Profile(presenter.loadString(getString(R.string.add_profile_key)), getString(R.string.appium_select_profile_profile_name)));
        }

        // The adapter is created once and reused on later resumes; setItems replaces its contents.
        if (binding.profilesRv.getAdapter() == null) {
            ProfileAdapter adapter = new ProfileAdapter(this, numColumns, false, fromMyAccount);
            binding.profilesRv.setAdapter(adapter);
        }

        // The span count is the smaller of item count and numColumns, so a short list is not
        // padded. For example, with numColumns 4 and two items (one profile plus add), the grid
        // uses 2 columns.
        binding.profilesRv.setLayoutManager(new GridLayoutManager(this, profileList.size() < numColumns ? profileList.size() : numColumns));
        ((ProfileAdapter) binding.profilesRv.getAdapter()).setItems(profileList);
    }

    @Override
    public void onLogout() {
        AppUtils.restartApp(this);
    }

    @Override
    public void onAccountInfoSuccessful(ProfilesResponse.Profile selectedProfile) {
        // Stores the profile a second time, after account info succeeded, then closes the screen.
        presenter.setSelectedProfile(selectedProfile);
        finish();
    }

    @Override
    public void onAccountInfoError() {
        Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayLoadingAccountInfo(boolean isLoading) {
        // The message is reset on each call because the same dialog also shows the fetching and
        // signing-out messages.
        progressDialog.setMessage(presenter.loadString(getString(R.string.loading_account_key)));
        if (isLoading) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
    }

    @Override
    public void onEditClicked(ProfilesResponse.Profile profile) {
        Intent i = new Intent(this, EditProfileActivity.class);
        i.putExtra("ARG_PROFILE", Parcels.wrap(profile));
        // Request code 1 is what onActivityResult matches to recognise the edit screen's result.
        startActivityForResult(i, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 with an ARG_PROFILE extra means the edit screen returned a profile to
        // select. That profile then goes through the same account-info path as a tap.
        if (requestCode == 1 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.containsKey("ARG_PROFILE")) {
                onProfileSelected((ProfilesResponse.Profile) Parcels.unwrap(bundle.getParcelable("ARG_PROFILE")));
            }
        }
    }

    @Override
    public void onAddClicked() {
        // No result is awaited; the new profile appears through the reload in onResume.
        startActivity(new Intent(this, CreateProfileActivity.class));
    }

    @Override
    public void onProfileSelected(ProfilesResponse.Profile selectedProfile) {
        // The presenter stores the profile and loads its account info. The outcome comes back via
        // onAccountInfoSuccessful or onAccountInfoError.
        presenter.updateSelectedProfile(selectedProfile);
    }
}
