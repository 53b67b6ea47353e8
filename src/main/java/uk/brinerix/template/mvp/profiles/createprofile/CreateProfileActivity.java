/*
 * Collects a profile name and an optional avatar, asks ProfilePresenter to create the profile, and
 * closes once the backend confirms it. The avatars load into a horizontal list when the screen is
 * created. The background follows the app's background settings, and errors appear as toasts.
 */
package uk.brinerix.template.mvp.profiles.createprofile;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityCreateProfileBinding;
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
 * Screen for adding a profile to the account: a name and one of the backend's avatars.
 */
public class CreateProfileActivity extends BaseActivity implements ProfileView, View.OnClickListener {

    private ActivityCreateProfileBinding binding;
    private ProfilePresenter presenter;
    private AvatarAdapter avatarAdapter = new AvatarAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are locked to landscape and phones to portrait.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile);
        presenter = new ProfilePresenter(this, new CrmRepositoryImpl());

        binding.setProfileNameText(presenter.loadString(getString(R.string.name_key)));
        binding.setCreateText(presenter.loadString(getString(R.string.add_profile_key)));
        // Pictures can only be chosen among the avatars here, so the upload part stays hidden.
        binding.uploadPicBt.setVisibility(View.GONE);
        binding.uploadPicTv.setVisibility(View.GONE);
        binding.orTv.setVisibility(View.GONE);
        binding.uploadedImageIv.setVisibility(View.GONE);

        binding.avatarsRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.avatarsRv.setAdapter(avatarAdapter);
        binding.createBt.setOnClickListener(this);

        // With a background image, tablets use the vertical image and phones the horizontal one;
        // otherwise the screen is filled with the configured colour.
        if (presenter.isBackgroundImage()) {
            ImageUtils.setImage(binding.backgroundLayout.backgroundIv, App.isTablet ? presenter.getBackground().getVerticalImage().getUrlVertical() : presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
        } else {
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot read.
            binding.createProfileRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // Avatars are requested last, after the adapter is attached, so the list is ready to
        // receive them.
        presenter.loadAvatars();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle(presenter.loadString(getString(R.string.add_profile_key)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    public void onClick(View v) {
        // The raw text is passed on: the presenter trims it and refuses an empty name, and a null
        // selection creates the profile without an avatar.
        presenter.createProfile(binding.profileNameTiet.getText().toString(), avatarAdapter.getSelectedItem());
    }

    @Override
    public void displayAvatars(List<ProfilesResponse.Profile.Avatar> avatars) {
        avatarAdapter.setItems(avatars);
    }

    @Override
    public void onProfileSaved(ProfilesResponse.Profile profile) {
        // Closes without setting a result; the created profile is not passed back.
        finish();
    }

    @Override
    public void displayLoading(boolean isLoading) {
        binding.loadingAvatarsPb.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The create button stays disabled while avatars load or the request runs, so the profile
        // cannot be sent twice.
        binding.createBt.setEnabled(!isLoading);
    }

    @Override
    public void onError(Error error) {
        // Without internet, the localised no internet text replaces the backend's description.
        Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : error.getDescription(), Toast.LENGTH_SHORT).show();
    }
}
