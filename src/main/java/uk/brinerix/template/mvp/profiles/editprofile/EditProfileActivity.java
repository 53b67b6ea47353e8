/*
 * Builds a settings list for one profile and routes each tap. Change info opens ChangeInfoActivity
 * for a result, parental controls opens its own screen, and delete goes through ProfilePresenter.
 * The profile field is replaced when ChangeInfoActivity returns an edited copy, and onBackPressed
 * uses the isEdited flag to decide whether to return it. This screen shows no avatars and no
 * loading state, so those view callbacks are empty.
 */
package uk.brinerix.template.mvp.profiles.editprofile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.ProfilePresenter;
import uk.brinerix.template.mvp.profiles.ProfileView;
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity;
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;

/**
 * Menu for one profile, passed under ARG_PROFILE: edit its details, set its parental controls or
 * delete it. When the selected profile was edited, it goes back with result code 2 so that the
 * caller selects it again with its new data.
 */
public class EditProfileActivity extends BaseActivity implements ProfileView, SettingsAdapter.OnSettingsItemClickListener {

    public static final String ARG_PROFILE = "ARG_PROFILE";
    /**
     * Request code for ChangeInfoActivity; onActivityResult only reads results that carry it.
     */
    private static final int EDIT_INFO_REQUEST_CODE = 1;

    private ProfilePresenter presenter;
    private ProfilesResponse.Profile profile;
    /**
     * Set once an edited profile comes back from ChangeInfoActivity; read on back press.
     */
    private boolean isEdited;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        presenter = new ProfilePresenter(this, new CrmRepositoryImpl());
        // ARG_PROFILE must be present: the profile is used right away, in the isMaster check
        // below.
        profile = Parcels.unwrap(getIntent().getParcelableExtra(ARG_PROFILE));

        List<SettingsItem> items = new ArrayList<>();
        // Deletion is matched by the type string given here; the other entries are matched by the
        // activity the item reports.
        items.add(new SettingsItem(presenter.loadString(getString(R.string.my_account_change_info)), "STATIC_TYPE_CHANGE_INFO", ""));
        // Parental controls are offered only when the app configuration supports them.
        if (presenter.getAppSettings().getUserConfigurations().supportsParentalControl()) {
            items.add(new SettingsItem(presenter.loadString(getString(R.string.my_account_parental_controls)), "STATIC_TYPE_PARENTAL_CONTROL", ""));
        }
        // The master profile cannot be deleted from here, because its delete entry is never added.
        if (!profile.isMaster()) {
            items.add(new SettingsItem(presenter.loadString(getString(R.string.delete_profile_key)), "STATIC_TYPE_DELETE_PROFILE", ""));
        }

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new SettingsAdapter(items, this, false, true));
        setContentView(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume, so once onActivityResult has swapped in an edited profile, the title
        // shows its new name.
        setTitle(profile.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onSettingsItemClicked(SettingsItem item) {
        if (item.getActivity() == ChangeInfoActivity.class) {
            Intent intent = new Intent(this, ChangeInfoActivity.class);
            // The current copy of the profile is sent, including changes from an earlier edit.
            intent.putExtra(ChangeInfoActivity.PROFILE_TO_EDIT_EXTRA, Parcels.wrap(profile));
            startActivityForResult(intent, EDIT_INFO_REQUEST_CODE);
        } else if (item.getActivity() == ParentalControlsActivity.class) {
            Intent intent = new Intent(this, ParentalControlsActivity.class);
            // Parental controls get the profile under this screen's own ARG_PROFILE key, and no
            // result is awaited.
            intent.putExtra(ARG_PROFILE, Parcels.wrap(profile));
            startActivity(intent);
        } else if (item.getType().equals("STATIC_TYPE_DELETE_PROFILE")) {
            presenter.deleteProfile(profile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChangeInfoActivity always answers with result code 1 and the profile as it now stands.
        if (requestCode == EDIT_INFO_REQUEST_CODE && data != null && data.hasExtra(ChangeInfoActivity.PROFILE_TO_EDIT_EXTRA)) {
            profile = Parcels.unwrap(data.getParcelableExtra(ChangeInfoActivity.PROFILE_TO_EDIT_EXTRA));
            isEdited = true;
        }
    }

    @Override
    public void onBackPressed() {
        // For any other profile, or when nothing was edited, the screen closes with no result set.
        if (isEdited && presenter.getSelectedProfile() != null && presenter.getSelectedProfile().getId() == profile.getId()) {
            Intent intent = new Intent();
            intent.putExtra(ARG_PROFILE, Parcels.wrap(profile));
            setResult(2, intent);
        }
        finish();
    }

    /**
     * No avatars are loaded on this screen.
     */
    @Override
    public void displayAvatars(List<ProfilesResponse.Profile.Avatar> avatars) {
    }

    @Override
    public void onProfileSaved(ProfilesResponse.Profile savedProfile) {
        // Only deletion is done here, so the profile is gone and the menu closes.
        finish();
    }

    /**
     * Deletion shows no spinner here.
     */
    @Override
    public void displayLoading(boolean isLoading) {
    }

    @Override
    public void onError(Error error) {
        Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : error.getDescription(), Toast.LENGTH_SHORT).show();
    }
}
