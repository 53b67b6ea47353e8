/*
 * Shows the account settings screen: a header with the profile name and image, a list of menu
 * items and a cancel-subscription link. On create it fixes the orientation, binds the layout,
 * creates the presenter and requests the user's own subscriptions, then paints the background.
 * Each resume hides the content, sets the toolbar title and asks the presenter to rebuild the
 * menu. The presenter then calls displayMyAccountSettings, which fills the header and list and
 * requests the available plans; the answer arrives in hasSubscriptionAvailable, which may drop the
 * manage-subscription item and reveals the content.
 */
package uk.brinerix.template.mvp.settings.myaccount;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.SettingsAdapter;
import uk.brinerix.template.databinding.ActivityMyAccountBinding;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.login.OAuthEmptyActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.SharedPreferencesUtils;
import uk.brinerix.template.widgets.utils.MenuUtils;

public class MyAccountActivity extends BaseActivity implements MyAccountView, SettingsAdapter.OnSettingsItemClickListener, View.OnClickListener {

    // region constants
    private final static int CANCEL_SUBSCRIPTION_REQUEST_CODE = 123;
    // endregion

    // region private vars
    private MyAccountPresenter presenter;
    private SettingsAdapter adapter;
    private ActivityMyAccountBinding binding;
    private FirebaseAnalytics mFirebaseAnalytics;
    private ArrayList<Subscriptions> activeSubscriptions = new ArrayList<>();
    // endregion

    // region life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the analytics event logged when the cancel-subscription link is tapped.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        //Fixed orientation: landscape on tablets, portrait on phones
        if (App.isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        presenter = new MyAccountPresenter(this, new CrmRepositoryImpl());
        // This must come after the binding is set, because it first calls displayLoading, which
        // toggles views through the binding. Its answer shows or hides the cancel-subscription
        // link.
        presenter.getActiveSubscriptions();
        Toolbar toolbar = binding.getRoot().findViewById(com.dustx.R.id.toolbar);
        setupActionBar(toolbar);

        // With a background image, tablets get the vertical image URL and phones get the
        // horizontal one. Otherwise the configured colour string goes through Color.parseColor,
        // which throws IllegalArgumentException for a string it does not recognise.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.backgroundLayout.backgroundIv.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // INVISIBLE keeps the layout's space while the data loads; only hasSubscriptionAvailable
        // makes this visible again.
        binding.mainContent.setVisibility(View.INVISIBLE);
    }

    /**
     * With logo navigation, the system title is cleared and the logo image plus the custom text
     * view carry the title. Otherwise both custom views are hidden and the title goes to the
     * action bar. In both cases the toolbar gets a fixed content description from resources.
     */
    private void setToolbar(String title) {
        if (presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(title);
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(title);
        }

        Toolbar toolbar = binding.getRoot().findViewById(com.dustx.R.id.toolbar);
        String toolbarPrimaryPageTitle = getString(R.string.appium_my_account_primary_page_title);
        setToolbarContentDescription(toolbar, toolbarPrimaryPageTitle, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return from a screen opened by an item tap, so the content is hidden again
        // and the whole menu is rebuilt. The title text is looked up by its key through
        // presenter.loadString.
        binding.mainContent.setVisibility(View.GONE);
        setToolbar(presenter.loadString(getString(R.string.my_account_key)));
        presenter.loadMyAccountSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detach ends by calling displayLoading(false), so the binding must still
        // be usable at this point.
        presenter.detach();
    }
    // endregion

    // region overriden methods
    @Override
    public void displayMyAccountSettings(final ArrayList<SettingsItem> myAccountList) {

        // UI
        ProfilesResponse.Profile selectedProfile = presenter.getSelectedProfile();
        // The account data is dereferenced in both branches, so the presenter must hold account
        // data whenever this runs. With a selected profile, its name is shown; a blank name falls
        // back to the username, or to the email when the username is null or blank. For example, a
        // name of "  " with username "jo" shows "jo".
        AccountInfoResponse.AccountData accountData = presenter.getAccount();
        if (selectedProfile != null) {
            String profileImg = selectedProfile.getName();
            String username = "";

            if (accountData.getUsername() != null && !accountData.getUsername().trim().isEmpty()) {
                username = accountData.getUsername();
            } else {
                username = accountData.getEmail();
            }

            ImageUtils.setProfileImage(binding.myAccountProfileIv, selectedProfile);
            binding.profileImageTv.setText(profileImg == null || profileImg.trim().isEmpty() ? username : profileImg);
        } else {
            String username = "";
            String image = "";

            if (accountData.getUsername() != null && !accountData.getUsername().trim().isEmpty()) {
                username = accountData.getUsername();
            } else {
                username = accountData.getEmail();
            }

            // Without a profile, the image is chosen in this order: the profile picture, then the
            // avatar URL, then an empty string.
            if (accountData.getProfilePicture() != null && !accountData.getProfilePicture().getImg().isEmpty()) {
                image = accountData.getProfilePicture().getImg();
            } else if (accountData.getAvatar() != null && !accountData.getAvatar().getUrl().isEmpty()) {
                image = accountData.getAvatar().getUrl();
            }
            binding.profileImageTv.setText(username);
            ImageUtils.setImage(binding.myAccountProfileIv, image);
        }

        // The adapter is created once and its items are replaced on later calls, so the wifi-only
        // flag is read only at creation. The layout manager is set again on every call.
        if (adapter == null) {
            adapter = new SettingsAdapter(myAccountList, this, SharedPreferencesUtils.isWifiOnly(), true);
            binding.myAccountRv.setAdapter(adapter);
        } else {
            adapter.setItems(myAccountList);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.myAccountRv.setLayoutManager(layoutManager);
        // Each menu build chains the available-plans request, and its answer decides whether the
        // manage-subscription item stays.
        presenter.getAvailableSubscriptions();
    }

    @Override
    public void displayNoSettings() {
    }

    @Override
    public void hasSubscriptionAvailable(boolean available) {

        // The item is matched by its localised title compared case-insensitively, not by its type.
        // The break is required: removing from the list and then continuing the for-each loop
        // would throw ConcurrentModificationException.
        if (!available && adapter.getItems() != null) {
            for (SettingsItem item : adapter.getItems()) {
                if (item.getTitle().equalsIgnoreCase(presenter.loadString(App.getInstance().getApplicationContext().getString(R.string.manage_subscription_key)))) {
                    adapter.getItems().remove(item);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        // The content is revealed whether or not an item was removed.
        binding.mainContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayUserSubscriptionsApi(List<Subscriptions> subscriptions) {
        // Shown whenever the user has at least one subscription; the list contents are not read
        // here.
        binding.myAccountCancelSubscriptionTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayUserNoSubscriptions() {
        binding.myAccountCancelSubscriptionTv.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteSubscription() {

    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {

    }

    @Override
    public void onLogout() {
        // Reached after the presenter's logout completes; it clears the menu's profile and then
        // restarts the app.
        MenuUtils.getInstance().clearProfile();
        AppUtils.restartApp(this);
    }

    @Override
    public void displayLoading(boolean loading) {
        // Loading swaps the account layout for the loading container, and back again when loading
        // ends.
        binding.myAccountRl.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.loadingContainer.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSettingsItemClicked(SettingsItem item) {

        // The branch order matters. Login and OAuth items mean logout when a user is logged in.
        // Profile items open profile selection without requiring a choice. An item with no
        // activity shows a toast unless it is the cancel-subscription type. The device list and
        // the plans screen get their own launch; anything else is started plainly.
        if ((item.getActivity() == LoginActivity.class || item.getActivity() == OAuthEmptyActivity.class) &&
                presenter.isUserLoggedIn()) {

            presenter.logout(null);
        } else if (item.getActivity() == SelectProfileActivity.class || item.getType().equals("STATIC_TYPE_SWITCH_PROFILE")) {
            // The manage flag is true only for SelectProfileActivity items; the switch-profile
            // type opens the same screen with the flag false.
            boolean isManageProfile = item.getActivity() == SelectProfileActivity.class;
            Intent intent = new Intent(this, SelectProfileActivity.class);
            intent.putExtra("ARG_REQUIRE_SELECTION", false);
            intent.putExtra("ARG_FROM_MY_ACCOUNT_TO_EDIT", isManageProfile);
            startActivity(intent);
        } else if (item.getActivity() == null) {
            // Cancel subscription items without an activity do nothing
            if (!item.getType().equals("STATIC_TYPE_CANCEL_SUBSCRIPTION")) {
                Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getActivity() == DeviceListActivity.class) {
            Intent intent = new Intent(this, DeviceListActivity.class);
            // Code 100 is matched in onActivityResult, where RESULT_OK closes this screen.
            startActivityForResult(intent, 100);
        } else if (item.getActivity() == SubscriptionPlansActivity.class) {
            Intent intent = new Intent(this, SubscriptionPlansActivity.class);
            intent.putExtra("ARG_SUBSCRIPTION_PLAN_ACTION", SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION.name());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, item.getActivity());
            startActivity(intent);
        }
    }
    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the device list result is handled: RESULT_OK finishes this activity, and any other
        // code or result leaves it open.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Builds the store subscriptions page address from the app's SKU. It logs an analytics
        // event carrying the SKU and the current time in epoch milliseconds, then opens the page
        // through an ACTION_VIEW intent.
        if (v.getId() == R.id.my_account_cancel_subscription_tv) {
            String skuItemString = App.subscriptionSKU;
            String uri = "https://play.google.com/store/account/subscriptions?sku=" + skuItemString + "&package=com.dustx";
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString("package_name", skuItemString);
            analyticsBundle.putLong("cancelation_date", new Date().getTime());
            mFirebaseAnalytics.logEvent("share_image", analyticsBundle);
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), CANCEL_SUBSCRIPTION_REQUEST_CODE);
        }
    }
}
