package uk.brinerix.template.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.PlayingStreamData;
import uk.brinerix.template.models.dto.Options;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * A class consists exclusively of static methods that operate on {@link SharedPreferences}.
 */
public class SharedPreferencesUtils {

    /**
     * The file name includes AppUtils.getSharePrefsName(), so every value below lives in a file
     * picked by that name. Changing either part makes the app read a different, empty file.
     */
    private static final String SHARED_PREF_FILE_NAME = "SHARED_PREF_FILE_NAME " + AppUtils.getSharePrefsName();
    /**
     * Every key string below is stored on the device. Changing a key's text, odd spellings
     * included, makes earlier stored values unreadable. So a constant's name and its string may
     * differ, but the string must stay as it is.
     */
    private static final String FAVORITED_CONTENTS = "FAVORITED_CONTENTS";
    private static final String LANGUAGE_KEY = "LANGUAGE_KEY";
    private static final String WIFI_ONLY_KEY = "WIFI_ONLY_KEY";
    private static final String CURRENT_API = "CURRENT_API";
    private static final String COUNTRY_KEY = "COUNTRY_KEY";
    private static final String PARENTAL_CONTROLS_KEY = "PARENTAL_CONTROLS_KEY";
    private static final String LAYOUT_ID_KEY = "LAYOUT_ID_KEY";
    private static final String FIREBASE_TOKEN_KEY = "FIREBASE_TOKEN_KEY";
    /**
     * These keys are public so other classes can address the same stored entries. Their text is
     * part of the stored format too.
     */
    public static final String FINGERPRINT_AUTH_KEY = "FINGERPRINT_AUTH_KEY";
    public static final String FINGERPRINT_KEY = "FINGERPRINT_KEY";
    private static final String FINGERPRINT_AUTH_USER_PERMISSION_KEY = "FINGERPRINT_AUTH_USER_PERMISSION_KEY";
    private static final String PLAYER_ASSET_ID = "PLAYER_ASSET_ID";
    private static final String PLAYER_PLAYING_TIME = "PLAYER_PLAYING_TIME";
    private static final String EPISODE_MAP = "EPISODE_MAP";
    private static final String LOGGED_ON_COUNTER = "LOGGED_ON_COUNTER";
    private static final String ON_BACK_PRESS = "ON_BACK_PRESS";
    public static final String FIRST_USE_FINGERPRINT_KEY = "FIRST_USE_FINGERPRINT_KEY";
    /**
     * The stored key text is "TAB_POSITION", not the constant's name. Keep it so saved positions
     * are still found.
     */
    private static final String FAVOURITE_TAB_POSITION = "TAB_POSITION";
    private static final String FAVOURITE_ASSET_ID = "FAVOURITE_ASSET_ID";
    private static final String MYSTUFF_TAB_TOLOAD = "MYSTUFF_TAB_TOLOAD";
    private static final String MYSTUFF_CATEOGY_TOLOAD = "MYSTUFF_CATEOGY_TOLOAD";
    private static final String PLAYER_EPISODE_SELECTED_ID = "PLAYER_EPISODE_SELECTED_ID";
    private static final String MAIN_MENU_OPTIONS = "MAIN_MENU_OPTIONS";

    /**
     * Returned whenever nothing is stored for the key, so "never set" and "set to false" read the
     * same.
     */
    private static final boolean DEFAULT_PARENTAL_CONTROLS = false; // default false
    private static final boolean DEFAULT_WIFI_ONLY = false; // default false
    /**
     * getCountry returns this when nothing is stored. Use hasCountry to tell this default apart
     * from a stored "gb".
     */
    private static final String DEFAULT_COUNTRY = "gb";

    /**
     * Save a Playing stream data.
     *
     * @param data The playing stream data.
     */
    public static void savePlayingStreamData(PlayingStreamData data) {
        // Each key is written in its own edit and applied separately. A null argument removes both
        // keys, so getPlayingStreamData returns null afterwards.
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);

        if (data != null) {
            sharedPreferences.edit().putInt(PLAYER_ASSET_ID, data.getAssetId()).apply();
            sharedPreferences.edit().putLong(PLAYER_PLAYING_TIME, data.getPlayingTime()).apply();
        } else {
            sharedPreferences.edit().remove(PLAYER_ASSET_ID).apply();
            sharedPreferences.edit().remove(PLAYER_PLAYING_TIME).apply();
        }
    }

    /**
     * @return The playing stream data.
     */
    @Nullable
    public static PlayingStreamData getPlayingStreamData() {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Both reads fall back to -1 when their key is missing.
        PlayingStreamData data = new PlayingStreamData(sharedPreferences.getInt(PLAYER_ASSET_ID, -1),
                sharedPreferences.getLong(PLAYER_PLAYING_TIME, -1));

        // The data is returned only when both values are zero or more. A missing key, or a stored
        // negative id or time, gives null.
        return data.getAssetId() >= 0 && data.getPlayingTime() >= 0 ? data : null;
    }


    /**
     * Increment the logged on counter and return its value before the increment.
     *
     * @param provider The key of the counter.
     * @return The counter value before the increment.
     */
    public static int getAndIncrementLoggedOnCounter(String provider) {
        // Counters live in their own preferences file named LOGGED_ON_COUNTER, with one int per
        // provider key. Nothing that works on the main file touches them.
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(LOGGED_ON_COUNTER, Context.MODE_PRIVATE);

        // A provider that was never counted reads as 0, so its first call returns 0 and stores 1.
        int counter = sharedPreferences.getInt(provider, 0);

        sharedPreferences.edit().putInt(provider, counter + 1).apply();

        return counter;
    }

    /**
     * Reset the logged on counter.
     *
     * @param provider The key of the counter.
     */
    public static void resetLoggedOnCounter(String provider) {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(LOGGED_ON_COUNTER, Context.MODE_PRIVATE);

        // This writes 0 rather than removing the key. The next getAndIncrementLoggedOnCounter call
        // returns 0.
        sharedPreferences.edit().putInt(provider, 0).apply();
    }

    /**
     * Set the current used API.
     *
     * @param api The API to store.
     */
    public static void setCurrentApi(String api) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(CURRENT_API, api)
                .apply();
    }

    /**
     * Get the current used API.
     *
     * @param defaultValue The default value in case the current API is not set.
     * @return The stored API.
     */
    public static String getCurrentApi(String defaultValue) {
        // defaultValue is returned only when nothing has ever been stored under CURRENT_API.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(CURRENT_API, defaultValue);
    }

    /**
     * Get the selected language.
     *
     * @return The selected language, or an empty string if none is set.
     */
    public static String getLanguage() {
        // An empty string means no language is stored. hasLanguage tells that apart from a stored
        // empty string.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(LANGUAGE_KEY, "");
    }

    /**
     * Set the current language.
     *
     * @param newLang The new language, or null to remove it.
     */
    public static void setLanguage(String newLang) {
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);

        // null removes the key rather than storing a value, so hasLanguage returns false
        // afterwards.
        if (newLang != null) {
            sharedPreferences
                    .edit()
                    .putString(LANGUAGE_KEY, newLang)
                    .apply();
        } else {
            sharedPreferences
                    .edit()
                    .remove(LANGUAGE_KEY)
                    .apply();
        }
    }

    /**
     * @return true if there is a language set, false otherwise.
     */
    public static boolean hasLanguage() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .contains(LANGUAGE_KEY);
    }

    /**
     * @return The user country preference.
     */
    public static String getCountry() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(COUNTRY_KEY, DEFAULT_COUNTRY);
    }

    /**
     * Stores a user country preference.
     *
     * @param country The country code.
     */
    public static void setCountry(String country) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(COUNTRY_KEY, country)
                .apply();
    }

    /**
     * @return true if there is a country preference, false otherwise.
     */
    public static boolean hasCountry() {
        // True only after setCountry has run. getCountry alone cannot tell, because it falls back
        // to DEFAULT_COUNTRY.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .contains(COUNTRY_KEY);
    }

    /**
     * @return true if the user has parental controls enabled, false otherwise
     */
    public static boolean hasParentalControlsEnabled() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(PARENTAL_CONTROLS_KEY, DEFAULT_PARENTAL_CONTROLS);
    }

    /**
     * Store the user parental control status.
     *
     * @param parentalControls true if user wants parental controls, false otherwise
     */
    public static void setParentalControls(boolean parentalControls) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(PARENTAL_CONTROLS_KEY, parentalControls)
                .apply();
    }

    /**
     * Store the wifi only data consumption status.
     *
     * @param wifiOnly true the app only downloads things on wifi
     */
    public static void setWifiOnly(boolean wifiOnly) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(WIFI_ONLY_KEY, wifiOnly)
                .apply();
    }

    /**
     * @return true if the app should only download things over wifi.
     */
    public static boolean isWifiOnly() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(WIFI_ONLY_KEY, DEFAULT_WIFI_ONLY);
    }


    /**
     * Set the selected layout 's ID.
     */
    public static void setLayoutId(int layoutIdOffsets) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(LAYOUT_ID_KEY, layoutIdOffsets)
                .apply();
    }

    /**
     * @return The layout's id.
     */
    public static int getLayoutId() {
        // Returns 0 when no layout id has been stored.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getInt(LAYOUT_ID_KEY, 0);
    }

    /**
     * Get the firebase token.
     *
     * @return The firebase token.
     */
    public static String getFirebaseToken() {
        // Returns null when no token has been stored.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(FIREBASE_TOKEN_KEY, null);
    }

    /**
     * Set the new user firebase token.
     *
     * @param firebaseToken the new firebase token.
     */
    public static void setFirebaseToken(String firebaseToken) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(FIREBASE_TOKEN_KEY, firebaseToken)
                .apply();
    }

    /**
     * @return true if a logged in, non anonymous user has authenticated using fingerprint after the app was launched.
     */
    public static boolean didUserFingerprintAuthAfterAppLaunched() {

        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);

        // The login checks run before the flag is read. A true left over from an earlier session
        // is therefore ignored while the user is logged out or anonymous. The stored flag itself
        // is not changed here.
        if (!BasePresenter.getInstance().isUserLoggedIn() || BasePresenter.getInstance().isAnonymousUser()) {
            return false;
        }

        return sharedPreferences.getBoolean(FINGERPRINT_AUTH_KEY, false);
    }

    /**
     * Set if the user has ever authenticated successfully using android fingerprint
     *
     * @param authenticated if the user's fingerprint was validated
     */
    public static void setUserFingerprintAuthAfterAppLaunched(boolean authenticated) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(FINGERPRINT_AUTH_KEY, authenticated)
                .apply();
    }

    /**
     * @return true if the user has given permission for biometrics authentication, false otherwise
     */
    public static boolean hasUserFingerprintAuthPermission() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(FINGERPRINT_AUTH_USER_PERMISSION_KEY, false);
    }

    /**
     * Set the user permission status for using biometrics authentication
     *
     * @param authPermission true if the user allows biometrics authentication
     */
    public static void setUserFingerprintAuthPermission(boolean authPermission) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(FINGERPRINT_AUTH_USER_PERMISSION_KEY, authPermission)
                .apply();
    }

    /**
     * Store in shared prefs the menu options
     *
     * @param options list of main menu options
     */
    public static void saveMenuOptions(List<Options> options){
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        Gson gson = new Gson();

        // The whole list is stored as one JSON string, and each save replaces the previous one.
        String json = gson.toJson(options);

        sharedPreferences.edit().putString(MAIN_MENU_OPTIONS, json).apply();
    }

    /**
     * @return a list with the main menus options to be displayed
     */
    public static List<Options> getMenuOptions(){
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        // With nothing stored, json is null and Gson returns null, so callers get null rather than
        // an empty list.
        String json = sharedPreferences.getString(MAIN_MENU_OPTIONS, null);
        // The TypeToken keeps the element type, so the JSON is read back as Options objects.
        Type type = new TypeToken<List<Options>>() {}.getType();

        return new Gson().fromJson(json, type);
    }

    /**
     * Erases the values set inside calling {@link #setUserFingerprintAuthAfterAppLaunched(boolean)} and
     * {@link #setUserFingerprintAuthPermission(boolean)}
     */
    public static void resetUserFingerprintAuthPermissionState() {
        // Both flags are written as false, not removed, in two separate edits.
        setUserFingerprintAuthAfterAppLaunched(false);
        setUserFingerprintAuthPermission(false);
    }


    /**
     * Get selected episode's id.
     */
    public static int getPlayerEpisodeSelectedId() {
        // Returns -1 when no episode id has been stored.
        return App.getInstance().getApplicationContext()
                .getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getInt(PLAYER_EPISODE_SELECTED_ID, -1);
    }

    /**
     * Set episode's id.
     */
    public static void setPlayerEpisodeSelectedId(int episodeSelectedId) {
        App.getInstance().getApplicationContext()
                .getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(PLAYER_EPISODE_SELECTED_ID, episodeSelectedId)
                .apply();
    }

    /**
     * Get the name of the category to load when opens the MyStuff!
     */
    public static String getMyStuffCategoryToLoad() {
        // Returns null when no category has been stored.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(MYSTUFF_CATEOGY_TOLOAD, null);
    }

    /**
     * Set the name of the category to load when opens the MyStuff!
     *
     * @param category the name of the category to load.
     */
    public static void setMyStuffCategoryToLoad(String category) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(MYSTUFF_CATEOGY_TOLOAD, category)
                .apply();
    }

    /**
     * Save the shared preferences props for episodes recycler view
     *
     * @param episodesRecyclerProps episodes map
     */
    public static void saveEpisodesRecyclerProps(HashMap<String, String> episodesRecyclerProps) {

        // A null map is written as the JSON text "null", which getEpisodeRecyclerProps reads back
        // as null.
        String episodeMapAsString = new Gson().toJson(episodesRecyclerProps);
        SharedPreferences sharedPreferences = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(EPISODE_MAP, episodeMapAsString);
        editor.apply();
    }

    /**
     * Gets the episodes map to put inside the recycler view
     */
    public static HashMap<String, String> getEpisodeRecyclerProps() {

        // The default is the JSON of an empty map, so a missing key gives an empty HashMap instead
        // of null.
        String defaultValue = new Gson().toJson(new HashMap<String, String>());
        String episodeMapAsString = App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getString(EPISODE_MAP, defaultValue);

        // The anonymous subclass keeps the generic HashMap<String, String> type available at
        // runtime for Gson.
        TypeToken<HashMap<String, String>> token = new TypeToken<HashMap<String, String>>() {
        };

        return new Gson().fromJson(episodeMapAsString, token.getType());
    }

    /**
     * Set the activity on back press for live PlayerActivities
     *
     * @param isBackPressed if the activity went through onBackPressed
     */
    public static void setOnLivePlayerActivityBackPress(boolean isBackPressed) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(ON_BACK_PRESS, isBackPressed)
                .apply();
    }

    /**
     * Returns if the activity on back press was used for live PlayerActivities
     */
    public static boolean isLivePlayerActivityBackKeyPressed() {
        // Returns false when the flag has never been set.
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getBoolean(ON_BACK_PRESS, false);
    }

    /**
     * Set the tab position for favorites screen
     *
     * @param position The selected tab position.
     */
    public static void setFavouriteTabPosition(int position) {
        App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(FAVOURITE_TAB_POSITION, position)
                .apply();
    }

    /**
     * Returns the tab position for favorites screen
     *
     * @return The stored tab position, or -1 if none is set.
     */
    public static int getFavouriteTabPosition() {
        return App.getInstance().getApplicationContext().getSharedPreferences(SHARED_PREF_FILE_NAME, Context.MODE_PRIVATE)
                .getInt(FAVOURITE_TAB_POSITION, -1);
    }

}
