/*
 * Carries the user and authentication settings that Gson maps from JSON, most of them on/off flags
 * stored as ints. The supports methods turn those ints into booleans by testing for nonzero, and
 * four of them read through the nested AuthenticationScreens object instead of fields of this
 * class. The password recovery setting is kept as the raw string and converted to
 * RecoverPasswordMethod on demand, so the raw value stays available from its own getter.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserConfigurations {

    @SerializedName("authentication_screens")
    protected AuthenticationScreens authenticationScreens;

    @SerializedName("authentication_providers")
    protected List<AuthenticationProvider> authenticationProviders;

    @SerializedName("enabled_features")
    protected ProfileFeatures profileFeatures;

    /**
     * A missing key leaves an int flag at 0 under Gson, which the supports methods on this class's
     * own fields read as disabled.
     */
    @SerializedName("parental_control_enabled")
    protected int parentalControlEnabled;

    /**
     * Unlike the flags, the grant type is a free string that this class never validates or
     * converts.
     */
    @SerializedName("parental_control_grant_type")
    protected String parentalControlGrantType;

    @SerializedName("multiple_profile")
    protected int multipleProfile;

    @SerializedName("profiles_have_login")
    protected int profilesHaveLogin;

    @SerializedName("mandatory_genre_selection")
    protected int mandatoryGenreSelection;

    @SerializedName("login_screen_type")
    protected String loginScreenType;

    @SerializedName("side_menu_account_info")
    protected int sideMenuAccountInfo;

    /**
     * profilesCanSwitch, like mandatoryGenreSelection, has only a raw getter and no supports
     * helper, so callers must do the nonzero test themselves.
     */
    @SerializedName("profiles_can_switch")
    protected int profilesCanSwitch;

    @SerializedName("biometric_login")
    protected int biometricLogin;

    @SerializedName("recover_password_method")
    protected String recoverPasswordMethod;

    /**
     * The supported values  of the `recoverPasswordMethod` field.
     */
    public enum RecoverPasswordMethod {
        NONE("none"),
        INTERNAL("internal"),
        MESSAGE("message"),
        ;

        /**
         * The string value of the method.
         */
        private String value;

        RecoverPasswordMethod(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // Returns the lower-case value, not the constant name, so INTERNAL prints as internal;
            // fromString relies on this for its comparisons.
            return this.value;
        }

        /**
         * Gets the enum for the given string representation.
         * @param value the string value to check.
         * @return the corresponding enum.
         */
        public static RecoverPasswordMethod fromString(String value) {
            // Only INTERNAL and MESSAGE are tested, ignoring case; "Message" returns MESSAGE,
            // while null, "none" or any other text fall through to NONE.
            if (INTERNAL.toString().equalsIgnoreCase(value)) {
                return INTERNAL;
            } else if (MESSAGE.toString().equalsIgnoreCase(value)) {
                return MESSAGE;
            } else {
                // NONE is the default type when the text isn't found.
                return NONE;
            }
        }
    }


    public int getBiometricLogin() {
        return this.biometricLogin;
    }

    public void setBiometricLogin(int biometricLogin) {
        this.biometricLogin = biometricLogin;
    }

    /**
     * Any nonzero value enables the feature, e.g. 1 or 2 gives true and 0 gives false.
     */
    public boolean supportsBiometricLogin() { return this.biometricLogin != 0; }

    public int getProfilesCanSwitch() {
        return this.profilesCanSwitch;
    }

    public void setProfilesCanSwitch(int profilesCanSwitch) {
        this.profilesCanSwitch = profilesCanSwitch;
    }

    public AuthenticationScreens getAuthenticationScreens() {
        return this.authenticationScreens;
    }

    public int getParentalControlEnabled() { return this.parentalControlEnabled; }

    public String getParentalControlGrantType() {
        return this.parentalControlGrantType;
    }

    public int getMultipleProfile() { return this.multipleProfile; }

    public int getMandatoryGenreSelection() { return this.mandatoryGenreSelection; }

    public String getLoginScreenType() { return this.loginScreenType; }

    public int getSideMenuAccountInfo() { return this.sideMenuAccountInfo; }

    public void setAuthenticationScreens(AuthenticationScreens screens) {
        this.authenticationScreens = screens;
    }

    public void setParentalControlEnabled(int isParentalControlEnabled) {
        this.parentalControlEnabled = isParentalControlEnabled;
    }

    public void setParentalControlGrantType(String grantType) {
        this.parentalControlGrantType = grantType;
    }

    public void setMultipleProfile(int isMultipleProfile) {
        this.multipleProfile = isMultipleProfile;
    }

    public int getProfilesHaveLogin() { return this.profilesHaveLogin; }

    public void setProfilesHaveLogin(int profilesHaveLogin) {
        this.profilesHaveLogin = profilesHaveLogin;
    }

    public void setMandatoryGenreSelection(int isMandatoryGenreSelection) {
        this.mandatoryGenreSelection = isMandatoryGenreSelection;
    }

    public void setLoginScreenType(String screenType) {
        this.loginScreenType = screenType;
    }

    public void setSideMenuAccountInfo(int isSideMenuAccountInfo) {
        this.sideMenuAccountInfo = isSideMenuAccountInfo;
    }

    /**
     * This and the next three supports methods dereference authenticationScreens, so it must be
     * set before they are called; each compares the nested value with 0.
     */
    public boolean supportsLogin() {
        return this.authenticationScreens.getLogin() != 0;
    }

    public boolean supportsRegistration() {
        return this.authenticationScreens.getRegister() != 0;
    }

    public boolean supportsSkipLogin() {
        return this.authenticationScreens.getSkip() != 0;
    }

    public boolean supportsLanguageSelections() {
        return this.authenticationScreens.getLanguageSelection() != 0;
    }

    public boolean supportsMultipleProfiles() { return this.multipleProfile != 0; }

    public boolean supportsProfilesWithLogin() {
        return this.profilesHaveLogin != 0;
    }

    public boolean supportsParentalControl() {
        return this.parentalControlEnabled != 0;
    }

    public boolean supportsSideMenuInfo() {
        return this.sideMenuAccountInfo != 0;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public List<AuthenticationProvider> getAuthenticationProviders() {
        return authenticationProviders;
    }

    public void setAuthenticationProviders(List<AuthenticationProvider> authenticationProviders) {
        this.authenticationProviders = authenticationProviders;
    }

    public ProfileFeatures getProfileFeatures() {
        return profileFeatures;
    }

    public void setProfileFeatures(ProfileFeatures profileFeatures) {
        this.profileFeatures = profileFeatures;
    }

    public String getRecoverPasswordMethod() {
        return recoverPasswordMethod;
    }

    public void setRecoverPasswordMethod(String recoverPasswordMethod) {
        this.recoverPasswordMethod = recoverPasswordMethod;
    }

    /**
     * Derives the enum from the stored string on each call rather than caching it, so
     * setRecoverPasswordMethod takes effect at once.
     */
    public RecoverPasswordMethod getRecoverPasswordMethodEnum() {
        return RecoverPasswordMethod.fromString(recoverPasswordMethod);
    }
}
