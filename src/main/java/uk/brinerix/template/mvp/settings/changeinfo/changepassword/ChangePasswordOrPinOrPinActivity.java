/*
 * Shows a two-field form that changes either the account password or, when the launching intent
 * carries CHANGE_PIN_ARG as true, the PIN, and hands the submit to ChangePasswordOrPinPresenter.
 * onCreate reads the mode first, because the accessibility IDs, labels, input types, length caps
 * and messages all branch on editPinMode. Text changes in either field rerun a check that toggles
 * the change button and the inline errors. A click, or Done on the keyboard, sends the trimmed
 * values to the presenter, which reports back through displayLoading, onError and
 * onPasswordOrPinChanged. onDestroy detaches the presenter and then dismisses the shared progress
 * dialog.
 */
package uk.brinerix.template.mvp.settings.changeinfo.changepassword;

import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.widget.RxTextView;

import rx.functions.Action1;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityChangePasswordBinding;
import uk.brinerix.template.extensions.ViewKt;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeParentalControlPinAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordAccessibilityIDs;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangePasswordOrPinAccessibilityIDs;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ValidationUtils;

/**
 * Implements ChangePasswordOrPinView so the presenter can drive the loading, error and success
 * states, and View.OnClickListener only for the change button.
 */
public class ChangePasswordOrPinOrPinActivity extends BaseActivity implements ChangePasswordOrPinView,
        View.OnClickListener {

    private ActivityChangePasswordBinding binding;
    private ChangePasswordOrPinPresenter presenter;
    private ProgressDialog progressDialog;

    /**
     * Intent extra key whose boolean value selects PIN mode; if the extras are missing or lack
     * this key, editPinMode keeps its default false, which means password mode.
     */
    public static final String CHANGE_PIN_ARG = "CHANGE_PIN_ARG";
    private boolean editPinMode;

//    APPIUM VARIABLES
    private ChangePasswordOrPinAccessibilityIDs accessibilityIDs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to landscape on tablets and to portrait on phones, while still letting
        // the sensor flip between the two matching rotations.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(CHANGE_PIN_ARG))
            editPinMode = extras.getBoolean(CHANGE_PIN_ARG, false);

        if(editPinMode) {
            // The mode decides which screen's accessibility ID set is wrapped into the common
            // ChangePasswordOrPinAccessibilityIDs. The toolbar description and the layout binding
            // then read from that wrapper.
            accessibilityIDs = ChangePasswordOrPinAccessibilityIDs.Companion.createAccessibilityIDs(
                    ChangeParentalControlPinAccessibilityIDs.Companion.createAccessibilityIDs(this)
            );
        }else{
            accessibilityIDs = ChangePasswordOrPinAccessibilityIDs.Companion.createAccessibilityIDs(
                    ChangePasswordAccessibilityIDs.Companion.createAccessibilityIDs(this)
            );
        }

        setupActionBar(binding.toolbar);
        setToolbarContentDescription(binding.toolbar,accessibilityIDs.getPageTitle(),false);
        binding.setAccessibilityIDs(accessibilityIDs);

        Typeface robotoMediumTypeface = Typeface.createFromAsset(getAssets(), getResources().getString(R.string.font_path_normal));
        // Both fields start as hidden text with the font loaded from assets. In PIN mode
        // loadViewStyles later overrides the input type with a numeric one.
        binding.oldPasswordTiet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.oldPasswordTiet.setTypeface(robotoMediumTypeface);
        binding.newPasswordTiet.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.newPasswordTiet.setTypeface(robotoMediumTypeface);
        if (LocalConfigUtils.getInstance().useXAsBack()) {
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        }
        // The presenter has to exist before loadViewStyles and the observers run, because both
        // call presenter.loadString for their text.
        presenter = new ChangePasswordOrPinPresenter(this, new CrmRepositoryImpl());
        loadViewStyles();

        // Form field validation
        RxTextView.textChanges(binding.newPasswordTiet).subscribe(getFormFieldsObserver());
        // Each field gets its own subscription, but each run checks both fields, so typing in one
        // also refreshes the other's error. RxTextView emits the current text on subscribe, so the
        // button state is set right away.
        RxTextView.textChanges(binding.oldPasswordTiet).subscribe(getFormFieldsObserver());


        binding.changeBt.setOnClickListener(this);

        // Done on the new-value keyboard reuses the change button's click path; returning true
        // consumes that action, while other actions fall through to default handling.
        binding.newPasswordTiet.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.changeBt.performClick();
                return true;
            }
            return false;
        });

        // The presenter's background config chooses between an image, picked by device type, and a
        // plain colour.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);

            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);

            }
        } else {
            // Color.parseColor accepts strings such as "#RRGGBB" and throws
            // IllegalArgumentException for anything it cannot parse.
            binding.changePasswordRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }

        // Only the tablet layout shows the selected profile's image.
        if (App.isTablet) {
            ImageUtils.setProfileImage(binding.uploadedImageIv, presenter.getSelectedProfile());
        }

    }

    @Override
    public void onResume(){
        super.onResume();
        // With logo navigation on, the toolbar shows the logo and the custom title TextView, and
        // the default title is cleared; otherwise the logo view is removed and the default title
        // is used.
        if(presenter.showLogoNavigation()) {
            setTitle(null);
            ImageUtils.setImage(binding.imageToolbar,
                    presenter.getAppSettings().getLogoImage().getUrl());
            binding.titleTv.setVisibility(View.VISIBLE);
            binding.titleTv.setText(presenter.loadString(getString(!editPinMode
                    ? R.string.change_password_key : R.string.change_pin_key)));

        } else {
            binding.imageToolbar.setVisibility(View.GONE);
            setTitle(presenter.loadString(getString(!editPinMode
                    ? R.string.change_password_key : R.string.change_pin_key)));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detach calls displayLoading(false), which hides the dialog; dismiss afterwards then
        // releases its window.
        presenter.detach();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Binds all labels and error texts through presenter.loadString, using the PIN or password
     * string keys according to editPinMode, and creates the progress dialog.
     */
    private void loadViewStyles() {
        binding.setChangeButtonText(presenter.loadString(getString(R.string.change_key)));
        binding.setOldPasswordText(presenter.loadString(getString(editPinMode ? R.string.old_pin_key : R.string.old_password_key)));
        binding.setNewPasswordText(presenter.loadString(getString(editPinMode ? R.string.new_pin_key : R.string.new_password_key)));
        binding.setVisitText(presenter.loadString(getString(R.string.visit_key)));
        binding.setEnterPasswordText(presenter.loadString(getString(editPinMode ? R.string.enter_pin_key : R.string.enter_password_key)));
        if (editPinMode) {
            // With a configured PIN length of 4, the {{size}} placeholder in the loaded message
            // becomes "4".
            binding.setErrorText(presenter.loadString(getString(R.string.pin_length_wrong_key))
                    .replace("{{size}}", String.valueOf(LocalConfigUtils.getInstance().getPinLength())));
        } else {
            binding.setErrorText(presenter.loadString(getString(R.string.password_too_short_key)));
        }

        if (editPinMode) {
            // PIN mode makes both fields numeric and hidden and caps them at the configured PIN
            // length. setFilters replaces any filters already on the field.
            Typeface fieldTypeface = binding.oldPasswordTiet.getTypeface();
            // The typeface is captured before setInputType and reapplied after it, because
            // switching to a password input type can change the field's typeface.
            binding.oldPasswordTiet.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            binding.oldPasswordTiet.setTypeface(fieldTypeface);
            binding.oldPasswordTiet.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(LocalConfigUtils.getInstance().getPinLength())});
            binding.newPasswordTiet.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            binding.newPasswordTiet.setTypeface(fieldTypeface);
            binding.newPasswordTiet.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(LocalConfigUtils.getInstance().getPinLength())});
        }
        // This is the only place the dialog is created; displayLoading does nothing until it
        // exists.
        progressDialog = new ProgressDialog(this);

        // On tablets in PIN mode the profile image column is hidden, and the fields container is
        // stretched full width, with the inner column held to the standard tablet field width.
        if (editPinMode && App.isTablet) {
            ViewKt.setVisible(binding.profileImageLl, false);
            binding.fieldsContainerLl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            int textFieldsWidth = getResources().getDimensionPixelSize(R.dimen.text_input_layout_standard_width_tablet);
            binding.fieldsContainerFieldsLl.setLayoutParams(new LinearLayout.LayoutParams(textFieldsWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Returns a fresh observer per subscription; it reads both fields directly, so the emitted
     * text itself is not used.
     */
    private Action1<CharSequence> getFormFieldsObserver() {
        return charSequence -> {
            boolean enabled = true;

            // Validation types: 7 for PINs, 2 for passwords
            if (editPinMode) {
                // The button is enabled only when both fields pass. An error shows only for a
                // field that is non-empty and invalid, so an empty field never shows its error;
                // INVISIBLE keeps the error's layout space, so the form does not shift.
                if (!ValidationUtils.isValid(binding.oldPasswordTiet, 7)
                        || !ValidationUtils.isValid(binding.newPasswordTiet, 7)) {
                    enabled = false;
                }
                    if( binding.oldPasswordTiet.getText().toString().length()>0 && !ValidationUtils.isValid(binding.oldPasswordTiet, 7)) {
                        binding.oldError.setVisibility(View.VISIBLE);
                    }else {
                        binding.oldError.setVisibility(View.INVISIBLE);
                    }

                if( binding.newPasswordTiet.getText().toString().length()>0 && !ValidationUtils.isValid(binding.newPasswordTiet, 7)) {
                    binding.newError.setVisibility(View.VISIBLE);
                }else {
                    binding.newError.setVisibility(View.INVISIBLE);
                }
            } else {
                // Same rules as PIN mode, with the password validation type.
                if (!ValidationUtils.isValid(binding.oldPasswordTiet, 2)
                        || !ValidationUtils.isValid(binding.newPasswordTiet, 2)) {
                    enabled = false;
                }
                if( binding.oldPasswordTiet.getText().toString().length()>0 && !ValidationUtils.isValid(binding.oldPasswordTiet, 2)) {
                    binding.oldError.setVisibility(View.VISIBLE);
                }else {
                    binding.oldError.setVisibility(View.INVISIBLE);
                }

                if( binding.newPasswordTiet.getText().toString().length()>0 && !ValidationUtils.isValid(binding.newPasswordTiet, 2)) {
                    binding.newError.setVisibility(View.VISIBLE);
                }else {
                    binding.newError.setVisibility(View.INVISIBLE);
                }
            }

            // A disabled button is the only gate before submit here; the presenter repeats its own
            // length and equality checks.
            binding.changeBt.setEnabled(enabled);


        };
    }

    @Override
    public void onClick(View view) {
        // The activity listens only to the change button, so any other view id is ignored.
        if (view.getId() == R.id.change_bt) {
            if (editPinMode) {
                // Leading and trailing spaces are dropped before sending, although validation ran
                // on the untrimmed text.
                presenter.changePin(binding.oldPasswordTiet.getText().toString().trim(),
                        binding.newPasswordTiet.getText().toString().trim());
            } else {
                presenter.changePassword(binding.oldPasswordTiet.getText().toString().trim(),
                        binding.newPasswordTiet.getText().toString().trim());
            }
        }
    }

    @Override
    public void displayLoading(boolean loading) {
        // Guards against calls before loadViewStyles has created the dialog.
        if (progressDialog == null) {
            return;
        }

        // The message follows the mode; setting it non-cancelable stops Back from dismissing it
        // while a request runs.
        progressDialog.setMessage(presenter.loadString(getString(editPinMode
                ? R.string.updating_pin_key : R.string.updating_password_key)));
        progressDialog.setCancelable(false);
        if (loading) {
            progressDialog.show();
        } else {
            // hide keeps the dialog instance so that later loads can show it again.
            progressDialog.hide();
        }
    }

    @Override
    public void onError(Error error) {
        String errorText = error.getDescription();
        // Without a connection, a generic no-internet message replaces the error's own
        // description.
        if (!AppUtils.hasInternet()) {
            errorText = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPasswordOrPinChanged() {
        Toast.makeText(this, presenter.loadString(getString(editPinMode
                ? R.string.pin_changed_key : R.string.password_changed_key)), Toast.LENGTH_SHORT).show();
        // Closes the screen once the success toast has been queued.
        finish();
    }
}
