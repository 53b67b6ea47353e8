/*
 * Lets the user pick one of the backend's avatars for a profile and save it. The profile comes
 * from the intent or, failing that, from the presenter's selected profile. The presenter loads the
 * avatars into the adapter, and the done button either closes the screen or sends the update. When
 * the presenter reports the saved profile, it is returned to the caller and the screen closes.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBinding;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.AvatarAdapter;
import uk.brinerix.template.mvp.profiles.ProfilePresenter;
import uk.brinerix.template.mvp.profiles.ProfileView;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;

/**
 * Screen for picking a new avatar for the profile passed under ARG_PROFILE_TO_EDIT. The updated
 * profile goes back to the caller under the same key with RESULT_OK.
 */
public class ChangeProfileActivity extends BaseActivity implements ProfileView, View.OnClickListener {

    public static final String ARG_PROFILE_TO_EDIT = "ARG_PROFILE_TO_EDIT";

    private ActivityChangeProfilePictureBinding binding;
    private ProfilePresenter presenter;
    private ProfilesResponse.Profile profile;
    private AvatarAdapter avatarAdapter = new AvatarAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait, each still following the sensor
        // between its two directions.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_profile_picture);
        setupActionBar(binding.toolbar);
        presenter = new ProfilePresenter(this, new CrmRepositoryImpl());

        Bundle extras = getIntent().getExtras();
        // Without the extra, the currently selected profile is edited instead.
        profile = extras != null && extras.containsKey(ARG_PROFILE_TO_EDIT) ? Parcels.unwrap(extras.getParcelable(ARG_PROFILE_TO_EDIT)) : presenter.getSelectedProfile();

        binding.setDoneText(presenter.loadString(getString(R.string.update_key)));
        // Pictures can only be chosen among the avatars here, so the upload part stays hidden.
        binding.uploadLl.setVisibility(View.GONE);
        ImageUtils.setProfileImage(binding.profileIv, profile);
        binding.avatarsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.avatarsRv.setAdapter(avatarAdapter);
        binding.doneBt.setOnClickListener(this);

        presenter.loadAvatars();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.change_image_account_key)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onClick(View v) {
        // With no avatar picked, or no profile to change, done just closes the screen and sets no
        // result, so the caller gets RESULT_CANCELED.
        if (avatarAdapter.getSelectedItem() == null || profile == null) {
            finish();
        } else {
            presenter.updateProfileAvatar(profile, avatarAdapter.getSelectedItem());
        }
    }

    @Override
    public void displayAvatars(List<ProfilesResponse.Profile.Avatar> avatars) {
        avatarAdapter.setItems(avatars);
    }

    @Override
    public void onProfileSaved(ProfilesResponse.Profile updatedProfile) {
        Intent intent = new Intent();
        // Wrapped with Parceler under the same key the screen was started with, so the caller
        // unwraps it the same way.
        intent.putExtra(ARG_PROFILE_TO_EDIT, Parcels.wrap(updatedProfile));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.loadingAvatarsPb.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The done button stays disabled while avatars load or the update runs, so the update
        // cannot be sent twice.
        binding.doneBt.setEnabled(!isLoading);
    }

    @Override
    public void onError(Error error) {
        // Without internet, the localised no internet text replaces the backend's description.
        Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : error.getDescription(), Toast.LENGTH_SHORT).show();
    }
}
