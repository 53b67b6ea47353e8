/*
 * Lets the user edit a profile's details (username or email, name, address, country, gender, birth
 * date) and submits the changes through ChangeInfoPresenter. The profile comes from the launching
 * intent, or else from the presenter's selected profile, and the form is filled from it and from
 * the account data loaded in onCreate. Text changes and selections re-run
 * checkIfCanEnableUpdateButton, which enables the update button only when a field differs from the
 * stored data and the username passes validation. On update, a master profile sends every field
 * through updateProfileMaster, while other profiles send only name and username. The presenter
 * reports back through displayLoading, onError and displayProfileUpdated, and leaving the screen
 * returns the current profile to the caller.
 */
package uk.brinerix.template.mvp.settings.changeinfo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import rx.functions.Action1;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityChangeInfoBinding;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.FormFieldsAccessibilityIDs;
import uk.brinerix.template.models.dto.AccountInfoResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.FormUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.LocaleUtils;
import uk.brinerix.template.utils.ValidationUtils;
import uk.brinerix.template.utils.login.LoginProvider;

/**
 * The activity registers itself as the click, date-set, radio-group and country-spinner listener;
 * the gender spinner gets its own anonymous listener in setupGenderDropdown.
 */
public class ChangeInfoActivity extends BaseActivity implements ChangeInfoView, View.OnClickListener,
        DatePickerDialog.OnDateSetListener, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Key used both to read the profile from the launching intent and to return it in the result
     * built by onBackPressed.
     */
    public static final String PROFILE_TO_EDIT_EXTRA = "PROFILE_TO_EDIT_EXTRA";
    private ProgressDialog progressDialog;
    private ChangeInfoAccessibilityIDs accessibilityIDs;
    /**
     * Each pair holds the value sent to the presenter (first) and its localized label (second);
     * getSelectedGenderKey maps spinner positions back to the first element.
     */
    private ArrayList<Pair<String, String>> genderPairs;
    private ActivityChangeInfoBinding binding;
    /**
     * Account data read once in onCreate; checkIfCanEnableUpdateButton compares the form text
     * against its email and first name, and loadViewStyles reads its country.
     */
    private AccountInfoResponse.AccountData userInfo;
    private ProfilesResponse.Profile profileToEdit;
    /**
     * Computed once in onCreate; it decides whether the username field is shown and whether an
     * email edit can count as a change.
     */
    private boolean isEmailEditable;
    private ChangeInfoPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(App.isTablet? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE: ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_info);
        // The same accessibility IDs go to the root binding and the nested form binding, and a
        // derived set goes to the fields binding.
        accessibilityIDs = ChangeInfoAccessibilityIDs.Companion.createAccessibilityIDs(this);
        binding.setAccessibilityIDs(accessibilityIDs);
        binding.myAccountFormContainer.setAccessibilityIDs(accessibilityIDs);
        binding.myAccountFormContainer.fieldsContainer.setAccessibilityIDs(FormFieldsAccessibilityIDs.Companion.createAccessibilityIDs(accessibilityIDs));
        setupActionBar(binding.toolbar);
        if(LocalConfigUtils.getInstance().useXAsBack()) getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        presenter = new ChangeInfoPresenter(this, new CrmRepositoryImpl());

        Bundle extras = getIntent().getExtras();
        // An explicit extra takes priority over the presenter's selected profile; the result can
        // still be null, which the update_bt case reports as an error.
        profileToEdit = (extras != null && extras.containsKey(PROFILE_TO_EDIT_EXTRA) ? Parcels.unwrap(extras.getParcelable(PROFILE_TO_EDIT_EXTRA)) : presenter.getSelectedProfile());
        boolean activeManageAccount = presenter.getAppSettings().getUserConfigurations().getProfileFeatures().isManageAccountActive() && LoginProvider.ProviderType.Companion.isBeaconAuth(presenter.getUserSessionProviderType());
        isEmailEditable = (!presenter.getAppSettings().getUserConfigurations().supportsProfilesWithLogin() && profileToEdit != null && profileToEdit.isMaster()) || presenter.getAppSettings().getUserConfigurations().supportsProfilesWithLogin();
        isEmailEditable = isEmailEditable && activeManageAccount;
        // This must run before loadViewStyles, which reads userInfo.getCountry() to preselect the
        // country spinner.
        userInfo = presenter.getUserInfo();

        loadViewStyles();

        // RxTextView.textChanges emits the current text on subscribe, so the enable check runs
        // once at setup and again after every edit of username or name.
        RxTextView.textChanges(binding.myAccountFormContainer.fieldsContainer.usernameTiet).subscribe(getFormFieldsObserver());
        RxTextView.textChanges(binding.myAccountFormContainer.fieldsContainer.nameTiet).subscribe(getFormFieldsObserver());

        // Pressing IME done on the username field acts as a tap on update, but only while that
        // button is enabled; returning false otherwise leaves the default IME handling in place.
        binding.myAccountFormContainer.fieldsContainer.usernameTiet.setOnEditorActionListener(((view, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE && binding.myAccountFormContainer.updateBt.isEnabled()){
                binding.myAccountFormContainer.updateBt.performClick();
                return true;
            }
            return false;
        }));

        // All five views share onClick, which dispatches on the view id.
        binding.myAccountFormContainer.updateDetailsBt.setOnClickListener(this);
        binding.myAccountFormContainer.updateBt.setOnClickListener(this);
        binding.myAccountFormContainer.changePasswordBt.setOnClickListener(this);
        binding.myAccountFormContainer.fieldsContainer.birthDate.setOnClickListener(this);
        binding.changeImageBt.setOnClickListener(this);

        // The screen uses either a background image (the vertical URL on tablets, the horizontal
        // one on phones) or a solid colour parsed from the configured colour string.
        if(presenter.isBackgroundImage()) {
            if(App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        }else{
            binding.accountRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume(){
        super.onResume();

        // Runs on every resume. In logo mode the title moves into titleTv and the toolbar title is
        // cleared; otherwise both custom views are hidden and the standard title is used.
        if(presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar, presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(R.string.my_account_change_info)));
        } else {
            binding.titleTv.setVisibility(View.GONE);
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(R.string.my_account_change_info)));
        }
        setToolbarContentDescription(binding.toolbar, accessibilityIDs.getPageTitle(), false);

        // Reloaded on each resume so that a profile replaced in onActivityResult, which runs
        // before onResume, shows its new image.
        ImageUtils.setProfileImage(binding.myAccountProfileIv, profileToEdit);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so its window does not outlive the activity, and the presenter
        // is detached so it stops calling back into this view.
        if(progressDialog != null) progressDialog.dismiss();
        presenter.detach();
    }

    /**
     * Fills labels from presenter.loadString, builds the gender and country adapters, binds the
     * profile, and preselects the stored country. The progress dialog is created last; until then,
     * displayLoading returns early.
     */
    private void loadViewStyles() {
        setInputsEnabled(true);
        binding.setButtonText(presenter.loadString(getString(R.string.change_image_account_key)));
        binding.myAccountFormContainer.fieldsContainer.setUsernameText(presenter.loadString(getString(R.string.username_key)));
        binding.myAccountFormContainer.fieldsContainer.setNameText(presenter.loadString(getString(R.string.name_key)));
        binding.myAccountFormContainer.fieldsContainer.setAddressText(presenter.loadString(getString(R.string.address_key)));
        binding.myAccountFormContainer.setVisitText(presenter.loadString(getString(R.string.visit_key)));
        binding.myAccountFormContainer.setUpdateDetailsButtonText(presenter.loadString(getString(R.string.update_details_key)));
        binding.myAccountFormContainer.setChangePasswordButtonText(presenter.loadString(getString(R.string.change_password_key)));
        binding.myAccountFormContainer.setUpdateButtonText(presenter.loadString(getString(R.string.update_key)));
        binding.myAccountFormContainer.fieldsContainer.setUsernameErrorText(presenter.loadString(getString(R.string.invalid_username_key)));
        binding.myAccountFormContainer.updateBt.setAllCaps(false);
        binding.myAccountFormContainer.fieldsContainer.usernameTextInput.setVisibility((isEmailEditable) ? View.VISIBLE : View.GONE);
        genderPairs = new ArrayList<>();
        genderPairs.add(new Pair<>("male", presenter.loadString(getString(R.string.male_key))));
        genderPairs.add(new Pair<>("female", presenter.loadString(getString(R.string.female_key))));
        setupGenderDropdown(genderPairs);
        binding.myAccountFormContainer.fieldsContainer.setMaleText(presenter.loadString(getString(R.string.male_key)));
        binding.myAccountFormContainer.fieldsContainer.setFemaleText(presenter.loadString(getString(R.string.female_key)));
        binding.myAccountFormContainer.fieldsContainer.setBirthDateText(presenter.loadString(getString(R.string.birth_date_key)));
        binding.myAccountFormContainer.setClientWebsite("");
        binding.myAccountFormContainer.visitWebsiteLabelTv.setVisibility(View.GONE);
        binding.myAccountFormContainer.fieldsContainer.setProfile(profileToEdit);
        // Account data is bound into the form only for the master profile.
        if(profileToEdit != null && profileToEdit.isMaster()) binding.myAccountFormContainer.fieldsContainer.setAccount(presenter.getAccount());
        ArrayList<String> countries = LocaleUtils.getCountries(presenter.getAppLanguage(), presenter.loadString(getString(R.string.country_key)));
        ArrayAdapter<String> countriesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, countries);
        countriesAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.myAccountFormContainer.fieldsContainer.countrySpinner.setAdapter(countriesAdapter);
        binding.myAccountFormContainer.fieldsContainer.countrySpinner.setOnItemSelectedListener(this);
        // Case-insensitive linear search for the stored country. If no entry matches, the index
        // stays -1 and the spinner keeps its initial selection.
        int indexOfCountry = -1;
        for (int i = 0; i < countries.size(); i++){
            if(countries.get(i).equalsIgnoreCase(userInfo.getCountry().toLowerCase())){
                indexOfCountry = i;
                break;
            }
        }
        if(indexOfCountry != -1){
            binding.myAccountFormContainer.fieldsContainer.countrySpinner.setSelection(indexOfCountry);
        }

        progressDialog = new ProgressDialog(this);
    }

    /**
     * The emitted text is ignored; every emission simply re-evaluates the whole form.
     */
    private Action1<CharSequence> getFormFieldsObserver() {
        return profileString -> checkIfCanEnableUpdateButton();
    }

    /**
     * Example: the stored name is "Ann" and the field reads "Anna", so hasNameChange is true. If
     * the username is empty or valid, canEnable stays true and the button is enabled. If the
     * username is invalid, the error shows and the button is disabled regardless of changes.
     */
    private void checkIfCanEnableUpdateButton() {
        //a field counts as changed only if its new value differs from the userInfo field
        boolean hasEmailChange = isEmailEditable &&
                !(binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString().trim().isEmpty() ||
                userInfo.getEmail().equals(binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString().trim()));
        // A name counts as changed when the stored first name is null or empty and the field has
        // non-blank text, or when the non-blank trimmed field differs from the stored name. A
        // blank field never counts as a change.
        boolean hasNameChange = ((userInfo.getFirstName() == null || userInfo.getFirstName().isEmpty()) && binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString().trim().length() > 0) ||
                !(binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString().trim().isEmpty() ||
                userInfo.getFirstName().equals(binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString().trim()));
        boolean canEnable = true;

        // An empty username hides the error instead of showing it; hasEmailChange is already false
        // in that case, so an empty field alone cannot enable the button.
        if(binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString().isEmpty() || ValidationUtils.isValid(this.binding.myAccountFormContainer.fieldsContainer.usernameTiet, 0)) {
            binding.myAccountFormContainer.fieldsContainer.usernameError.setVisibility(View.INVISIBLE);
        } else {
            binding.myAccountFormContainer.fieldsContainer.usernameError.setVisibility(View.VISIBLE);
            canEnable = false;
        }

        if(hasEmailChange || hasNameChange) {
            binding.myAccountFormContainer.updateBt.setEnabled(canEnable);
        } else {
            binding.myAccountFormContainer.updateBt.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.birth_date:
                // The picker always opens on today's date, not on a previously chosen one.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(this, R.style.datepicker, this, year, month, day).show();
                break;
            case R.id.change_image_bt:
                // Request code 1 is matched in onActivityResult, which replaces profileToEdit with
                // the edited profile returned by ChangeProfileActivity.
                Intent intent = new Intent(this, ChangeProfileActivity.class);
                intent.putExtra("ARG_PROFILE_TO_EDIT", Parcels.wrap(profileToEdit));
                intent.putExtra("EDIT_MODE_INTENT", true);
                startActivityForResult(intent, 1);
                break;
            case R.id.change_password_bt:
                startActivity(new Intent(this, ChangePasswordOrPinOrPinActivity.class));
                break;
            case R.id.update_bt:
                if(profileToEdit == null){
                    onError(new Error(presenter.loadString(getString(R.string.error_occurred_key))));
                    return;
                }

                // The master path sends all form values. Gender and birth date become empty
                // strings when the user left them at their hints.
                if(profileToEdit.isMaster()){
                    String gender = getSelectedGenderKey();
                    String birthDate = getBirthDate();
                    presenter.updateProfileMaster(
                            binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString(),
                            binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString(),
                            binding.myAccountFormContainer.fieldsContainer.addressTiet.getText().toString(),
                            binding.myAccountFormContainer.fieldsContainer.countrySpinner.getSelectedItem().toString(),
                            gender, birthDate);
                }else{
                    // Non-master profiles send only name and username, each wrapped as a
                    // text/plain RequestBody.
                    RequestBody fullName = RequestBody.create(MediaType.parse("text/plain"), binding.myAccountFormContainer.fieldsContainer.nameTiet.getText().toString());
                    RequestBody username = RequestBody.create(MediaType.parse("text/plain"), binding.myAccountFormContainer.fieldsContainer.usernameTiet.getText().toString());
                    presenter.updateProfile(profileToEdit.getId(), fullName, username, null);
                }
                break;
            // Reveals the update button in place of the top buttons and enables the inputs.
            case R.id.update_details_bt:
                binding.myAccountFormContainer.topButtonsContainer.setVisibility(View.INVISIBLE);
                binding.myAccountFormContainer.updateBt.setVisibility(View.VISIBLE);
                setInputsEnabled(true);
                break;
        }
    }

    /**
     * The birth-date view shows the localized hint until a date is picked, so text equal to that
     * hint is returned as "".
     */
    private String getBirthDate() {
        String birthDate = binding.myAccountFormContainer.fieldsContainer.birthDate.getText().toString();
        if(birthDate.equals(presenter.loadString(getString(R.string.birth_date_key)))){
            birthDate = "";
        }
        return birthDate;
    }

    /**
     * Position 0 is treated as the hint and yields "". Other positions are offset by one into
     * genderPairs, so position 2 yields "female". The offset matches the hint entry that
     * setupGenderDropdown inserts only when presenter.getAccount() is non-null.
     */
    private String getSelectedGenderKey() {
        String gender = "";
        int pos = binding.myAccountFormContainer.fieldsContainer.genderSpinner.getSelectedItemPosition();
        if(pos == 0){
            gender = "";
        }else{
            gender = genderPairs.get(pos-1).first;
        }
        return gender;
    }

    @Override
    public void displayLoading(boolean loading) {
        if(progressDialog == null) return;

        progressDialog.setMessage(presenter.loadString(getString(R.string.updating_profile_key)));
        progressDialog.setCancelable(false);
        // hide keeps the dialog for reuse, and onDestroy dismisses it. Inputs are disabled while
        // loading; on completion setInputsEnabled(true) also re-enables the update button,
        // whatever the form state.
        if (loading) {
            progressDialog.show();
        } else {
            progressDialog.hide();
        }
        setInputsEnabled(!loading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1:
                // If the returned extras lack ARG_PROFILE_TO_EDIT, the current profile is kept.
                if(resultCode == Activity.RESULT_OK){
                    Bundle extras = data.getExtras();
                    profileToEdit = (extras != null && extras.containsKey("ARG_PROFILE_TO_EDIT") ?
                            Parcels.unwrap(extras.getParcelable("ARG_PROFILE_TO_EDIT")) :
                            profileToEdit);
                }
                break;
        }
    }

    @Override
    public void onBackPressed(){
        // Always hands back the current profileToEdit, edited or not, with result code 1 rather
        // than RESULT_OK (-1).
        Intent intent = new Intent();
        intent.putExtra(PROFILE_TO_EDIT_EXTRA, Parcels.wrap(profileToEdit));
        setResult(1, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Up/home behaves like back, and every menu item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }

    @Override
    public void onError(Error error) {
        // Without connectivity, the localized no-internet message replaces the error description.
        String err = error.getDescription();
        Toast.makeText(this, !AppUtils.hasInternet() ? presenter.loadString(getString(R.string.no_internet)) : err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayProfileUpdated(ProfilesResponse.Profile updatedProfile){
        // The updated profile is stored first so that onBackPressed returns it to the caller, and
        // then the screen closes.
        profileToEdit = updatedProfile;
        Toast.makeText(ChangeInfoActivity.this, presenter.loadString(getString(R.string.profile_edited_key)), Toast.LENGTH_SHORT).show();
        onBackPressed();
    }

    /**
     * Toggles all form inputs together with the update and change-image buttons, used for both the
     * initial state and loading.
     */
    private void setInputsEnabled(boolean isEnabled){
        binding.myAccountFormContainer.fieldsContainer.addressTiet.setEnabled(isEnabled);
        binding.myAccountFormContainer.fieldsContainer.nameTiet.setEnabled(isEnabled);
        binding.myAccountFormContainer.fieldsContainer.usernameTiet.setEnabled(isEnabled);
        binding.myAccountFormContainer.fieldsContainer.addressTiet.setEnabled(isEnabled);
        binding.myAccountFormContainer.fieldsContainer.genderSpinner.setEnabled(isEnabled);
        binding.myAccountFormContainer.fieldsContainer.countrySpinner.setEnabled(isEnabled);
        binding.myAccountFormContainer.fieldsContainer.birthDateInputLayout.setEnabled(isEnabled);
        binding.myAccountFormContainer.updateBt.setEnabled(isEnabled);
        binding.changeImageBt.setEnabled(isEnabled);
    }

    /**
     * The hint entry comes first only when an account exists; the localized labels follow in
     * genderPairs order.
     */
    private void setupGenderDropdown(ArrayList<Pair<String, String>> genderPairs) {
        List<String> genderStrings = new ArrayList<>();
        final String genderHint = presenter.loadString(getString(R.string.gender_key));
        if(presenter.getAccount() != null) {
                genderStrings.add(genderHint);
        }
        genderStrings.addAll(ListUtils.map(genderPairs, p -> p.second));

        ArrayAdapter<String> genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, genderStrings);
        genderAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.myAccountFormContainer.fieldsContainer.genderSpinner.setAdapter(genderAdapter);
        binding.myAccountFormContainer.fieldsContainer.genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                FormUtils.handleSpinnerSelectionWithDefault(adapterView, i, genderHint);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence month + 1. No zero padding is added, so month
        // index 0 and day 5 produce "<year>/1/5".
        binding.myAccountFormContainer.fieldsContainer.birthDate.setText(String.format("%d/%d/%d", year, month + 1, day));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A radio-group change re-runs the same enable check as text edits.
        checkIfCanEnableUpdateButton();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // After FormUtils handles the hint entry, the enable check runs again for the new country.
        FormUtils.handleSpinnerSelectionWithDefault(adapterView, i, presenter.loadString(getString(R.string.country_key)));
        checkIfCanEnableUpdateButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
