/*
 * Models one row of the settings screens and maps its type string to the screen it opens and to
 * the string key for its button label. The three field-setting constructors all go through the
 * four-argument one, so title, description, type and accessibilityID are always assigned together.
 * getActivity and getStringKeyForType both switch on the same type field. A new type that needs
 * its own screen or label must be added to each switch it applies to. A null type is handled
 * before either switch runs.
 */
package uk.brinerix.template.models.custom;

import org.parceler.Parcel;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.login.LoginActivity;
import uk.brinerix.template.mvp.profiles.selectprofile.SelectProfileActivity;
import uk.brinerix.template.mvp.register.RegisterActivity;
import uk.brinerix.template.mvp.settings.about.AboutActivity;
import uk.brinerix.template.mvp.settings.changeinfo.ChangeInfoActivity;
import uk.brinerix.template.mvp.settings.changeinfo.changepassword.ChangePasswordOrPinOrPinActivity;
import uk.brinerix.template.mvp.settings.devicemanagement.DeviceListActivity;
import uk.brinerix.template.mvp.settings.language.LanguageListActivity;
import uk.brinerix.template.mvp.settings.myaccount.MyAccountActivity;
import uk.brinerix.template.mvp.settings.parentalcontrols.ParentalControlsActivity;
import uk.brinerix.template.mvp.settings.staticpages.StaticActivity;
import uk.brinerix.template.mvp.settings.transactions.TransactionsActivity;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;

/**
 * One entry of the settings and my-account lists. Its type, one of the STATIC_TYPE_ names, decides
 * which screen it opens and the key of its button text.
 */
@Parcel
public class SettingsItem {

    protected String friendlyUrl;
    protected String title;
    protected String description;
    /**
     * Compared with exact, case-sensitive string matching in both switches, so a type that differs
     * only in spelling or case falls through to the default branches.
     */
    protected String type;
    protected String buttonText;
    protected String pageTitle;
    protected String accessibilityID;
    protected String icon;

    /**
     * Leaves every field null, so getActivity returns StaticActivity and getStringKeyForType
     * returns my_account_key until the fields are filled in.
     */
    public SettingsItem() {
    }

    public SettingsItem(String title, String type, String accessibilityID) {
        // Delegates with a null description, so getDescription returns null for items built this
        // way.
        this(title, null, type, accessibilityID);
    }

    public SettingsItem(String title, String description, String type, String accessibilityID) {
        this.title = title;
        this.description = description;
        this.type = type;
        this.accessibilityID = accessibilityID;
    }

    /**
     * Takes friendlyUrl first and title second, unlike the other constructors where title comes
     * first. Swapping the two String arguments still compiles. Description is left null.
     */
    public SettingsItem(String friendlyUrl, String title, String type, String buttonText, String pageTitle, String accessibilityID) {
        this(title, null, type, accessibilityID);
        this.friendlyUrl = friendlyUrl;
        this.buttonText = buttonText;
        this.pageTitle = pageTitle;
    }

    /**
     * The screen this item opens, or null for items that act in place (the Wi-Fi switch, switching
     * profile, cancelling a subscription) or have no screen yet.
     */
    public Class<?> getActivity() {
        // A Java switch on a null String throws NullPointerException, so this guard must stay
        // ahead of the switch. It sends untyped items to the static page screen.
        if (type == null) {
            return StaticActivity.class;
        }
        switch (type) {
            case "STATIC_TYPE_MY_ACCOUNT":
                return MyAccountActivity.class;
            case "STATIC_TYPE_LOGIN_LOGOUT":
                return LoginActivity.class;
            case "STATIC_TYPE_REGISTER":
                return RegisterActivity.class;
            case "STATIC_TYPE_LANGUAGE":
                return LanguageListActivity.class;
            case "STATIC_TYPE_ABOUT":
                return AboutActivity.class;
            case "STATIC_TYPE_CHANGE_INFO":
                return ChangeInfoActivity.class;
            case "STATIC_TYPE_CHANGE_PASSWORD":
                return ChangePasswordOrPinOrPinActivity.class;
            case "STATIC_TYPE_PARENTAL_CONTROL":
                return ParentalControlsActivity.class;
            case "STATIC_TYPE_DEVICES_LIST":
                return DeviceListActivity.class;
            case "STATIC_TYPE_MY_PROFILE":
                return SelectProfileActivity.class;
            case "STATIC_TYPE_MANAGE_SUBSCRIPTIONS":
                return SubscriptionPlansActivity.class;
            case "STATIC_TYPE_TRANSACTIONS":
                return TransactionsActivity.class;
            case "STATIC_TYPE_INFORMATIVE":
                return StaticActivity.class;
            // Any type not listed here, for example "STATIC_TYPE_DOWNLOADS_WIFI", returns null, so
            // callers must check for null before starting a screen.
            default:
                return null;
        }
    }

    /**
     * The string key of the button text for this item's type.
     */
    public int getStringKeyForType() {
        // Same null guard as getActivity, for the same reason. An untyped item gets the my-account
        // label.
        if (type == null) {
            return R.string.my_account_key;
        }
        switch (type) {
            case "STATIC_TYPE_LOGIN_LOGOUT":
                return R.string.login_key;
            case "STATIC_TYPE_REGISTER":
                return R.string.register_key;
            case "STATIC_TYPE_LANGUAGE":
                return R.string.change_key;
            case "STATIC_TYPE_DOWNLOADS_WIFI":
                return R.string.wifi_only_key;
            // Every other type, for example "STATIC_TYPE_ABOUT" or "STATIC_TYPE_TRANSACTIONS",
            // gets the my_account_key label.
            default:
                return R.string.my_account_key;
        }
    }

    public String getFriendlyUrl() {
        return friendlyUrl;
    }

    public void setFriendlyUrl(String friendlyUrl) {
        this.friendlyUrl = friendlyUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getAccessibilityID() {
        return accessibilityID;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
