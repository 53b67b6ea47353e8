/*
 * Reads the config.json asset once, on the first getter call, and serves typed settings from the
 * parsed object through one shared instance. Each getter first runs parseConfigFile if configJson
 * is still null, then reads one key. If the key is missing or cannot be read as the requested
 * type, it logs and falls back to a fixed default: an empty string, a number, false, true, null or
 * an empty list. A file that cannot be read or parsed is replaced by an empty JSON object, so
 * later calls return defaults without reading the asset again.
 */
package uk.brinerix.template.utils;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.brinerix.template.App;
import uk.brinerix.template.models.custom.OfflineObject;
import uk.brinerix.template.models.custom.SettingsItem;
import uk.brinerix.template.models.custom.SocialNetwork;

/**
 * Singleton class to get values from the config.json asset file
 */

public class LocalConfigUtils {

    /**
     * Created on the first getInstance call and returned by every later call, so all callers share
     * one parsed config.
     */
    private static LocalConfigUtils instance;
    /**
     * Null until the first getter triggers parseConfigFile. After that it holds either the parsed
     * file or an empty object, and it is not changed again.
     */
    private JSONObject configJson;
    private String CONFIG_FILE_NAME = "config.json";

    private static final String WEBSITE_TAG = "websiteUrl";
    private static final String REGISTRATION_URL_TAG = "registrationUrl";
    private static final String STATICS_TAG = "statics";
    private static final String SOCIAL_NETWORKS_TAG = "socialPlatforms";
    private static final String PLAY_STORE_URL_TAG = "playStoreUrl";
    private static final String PASSWORD_MIN_CHARS_TAG = "minCharsPassword";
    private static final String PIN_LENGTH_TAG = "pinLength";
    private static final String PROFILE_IMAGE_MAX_MBS_TAG = "maxMbsProfileImage";
    private static final String PROFILE_IMAGE_WIDTH_PX_TAG = "profileImageWidthPx";
    private static final String PROFILE_IMAGE_HEIGHT_PX_TAG = "profileImageHeightPx";
    private static final String SEARCH_MIN_CHARS_TAG = "minCharsSearch";
    private static final String SEARCH_ASSET_TYPES_TAG = "searchAssetTypes";
    private static final String MY_STUFF_ASSET_TYPES_TAG = "myStuffAssetTypes";
    private static final String DETAILS_STACK_TAG = "detailsStackEnabled";
    private static final String AUTH_FOR_FULL_PLAYBACK_TAG = "authToPlaybackFull";
    private static final String AUTH_FOR_TRAILER_PLAYBACK_TAG = "authToPlaybackTrailer";
    private static final String DEFAULT_VIDEO_PROVIDER = "defaultVideoProvider";
    private static final String USER_X_INSTEAD_OF_BACK_TAG = "useXInsteadOfBackButton";
    /**
     * These three key names are public, unlike the private tags above, so code outside this class
     * can refer to them.
     */
    public static final String FAVORITES = "favorites";
    public static final String DOWNLOADS = "downloads";
    public static final String RECENTLY_WATCHED = "recently_watched";


    private static final String API_KEY = "api_key";
    private static final String CONTENT_TAG = "content-tags";
    private static final String TERMS_AND_CONDITIONS_TAG = "terms_and_conditions";

    /**
     * Construction does no I/O; the asset is read only when a getter first needs configJson.
     */
    public static LocalConfigUtils getInstance() {
        if (instance == null) {
            instance = new LocalConfigUtils();
        }
        return instance;
    }

    /**
     * Returns websiteUrl, or an empty string if the key is absent. The getters below repeat the
     * same steps: load on demand, read one key, print the error and fall back.
     */
    public String getClientWebsite() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getString(WEBSITE_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getRegistrationUrl() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getString(REGISTRATION_URL_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public List<SettingsItem> getSettingsStatics() {
        List<SettingsItem> settingsItems = new ArrayList<>();

        if (configJson == null)
            parseConfigFile();

        // A malformed entry ends the loop, but items added before it are still returned. Any
        // non-JSON Throwable is swallowed silently by the second catch.
        try {
            JSONArray settingsArray = configJson.getJSONArray(STATICS_TAG);
            for (int i = 0; i < settingsArray.length(); i++) {
                JSONObject settingObj = settingsArray.getJSONObject(i);
                // Only entries flagged displayOnSettings become items. For example,
                // {displayOnSettings:true, friendlyUrl:"terms", stringKey:"k"} yields
                // SettingsItem("terms", "k", "STATIC_TYPE_INFORMATIVE", null).
                if (settingObj.getBoolean("displayOnSettings")) {
                    settingsItems.add(new SettingsItem(settingObj.getString("friendlyUrl"), settingObj.getString("stringKey"), "STATIC_TYPE_INFORMATIVE", null));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable t) {
        }
        return settingsItems;
    }

    public List<SocialNetwork> getSocialNetworks() {
        List<SocialNetwork> socialNetworks = new ArrayList<>();

        if (configJson == null)
            parseConfigFile();

        try {
            JSONArray socialNetworksArray = configJson.getJSONArray(SOCIAL_NETWORKS_TAG);
            for (int i = 0; i < socialNetworksArray.length(); i++) {
                JSONObject networkObj = socialNetworksArray.getJSONObject(i);
                // The platform value is passed as both the first and the third constructor
                // argument. An entry lacking platform or pageUrl stops the loop, and the networks
                // collected before it are kept.
                socialNetworks.add(new SocialNetwork(networkObj.getString("platform"),
                        networkObj.getString("pageUrl"), networkObj.getString("platform")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return socialNetworks;
    }

    public String getPlayStoreUrl() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getString(PLAY_STORE_URL_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getPasswordMinChars() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getInt(PASSWORD_MIN_CHARS_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Used when minCharsPassword is missing or not numeric.
        return 8;
    }

    public int getPinLength() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getInt(PIN_LENGTH_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Default PIN length when pinLength is missing or not numeric.
        return 4;
    }

    public int getProfileImageMaxMbs() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getInt(PROFILE_IMAGE_MAX_MBS_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 50; //50 mbs
    }

    public int getProfileImageWidthPx() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getInt(PROFILE_IMAGE_WIDTH_PX_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Default width, matching the default height below.
        return 300;
    }

    public int getProfileImageHeightPx() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getInt(PROFILE_IMAGE_HEIGHT_PX_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 300;
    }

    public int getMinNumCharsSearch() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getInt(SEARCH_MIN_CHARS_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Default minimum search length when minCharsSearch is missing or not numeric.
        return 3;
    }

    public List<String> getSearchAssetTypes() {
        List<String> assetTypes = new ArrayList<>();
        if (configJson == null)
            parseConfigFile();

        try {
            // A missing searchAssetTypes array gives an empty list. A non-string element ends the
            // loop and keeps the types already added.
            JSONArray assets = configJson.getJSONArray(SEARCH_ASSET_TYPES_TAG);
            for (int i = 0; i < assets.length(); i++) {
                assetTypes.add(assets.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return assetTypes;
    }


    /**
     * whatTypeToRetrieve names an array inside the myStuffAssetTypes object. A null name, an
     * unknown name or a missing object all return an empty list.
     */
    public List<String> getMyStuffAssetTypes(String whatTypeToRetrieve) {
        List<String> assetTypes = new ArrayList<>();
        if (configJson == null)
            parseConfigFile();

        try {
            JSONObject assets = configJson.getJSONObject(MY_STUFF_ASSET_TYPES_TAG);
            if (whatTypeToRetrieve != null) {
                // The named array is fetched again for the bound check and for each element.
                // configJson is never modified after parsing, so every fetch returns the same
                // array.
                for (int i = 0; i < assets.getJSONArray(whatTypeToRetrieve).length(); i++) {
                    assetTypes.add(assets.getJSONArray(whatTypeToRetrieve).getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return assetTypes;
    }

    public boolean detailsStackEnabled() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getBoolean(DETAILS_STACK_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other boolean flags, this one defaults to true when the key is missing.
        return true;
    }

    //TODO: auth to play full

    public boolean requiresAuthToPlayFullVideo() {
        return false;
    }

    public boolean requiresAuthToPlayTrailers() {
        if (configJson == null)
            parseConfigFile();

        try {
            // Reads authToPlaybackTrailer and falls back to false when it is missing or not
            // boolean.
            return configJson.getBoolean(AUTH_FOR_TRAILER_PLAYBACK_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public OfflineObject getOfflineObject() {
        if (configJson == null)
            parseConfigFile();

        try {
            // Returns null rather than an empty object when offline_screen is missing or lacks
            // title or description, so callers need a null check.
            JSONObject offlineObj = configJson.getJSONObject("offline_screen");
            String title = offlineObj.getString("title");
            String description = offlineObj.getString("description");
            return new OfflineObject(title, description);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDefaultVideoProvider() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getString(DEFAULT_VIDEO_PROVIDER);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null, not an empty string, is the fallback here.
        return null;
    }

    public boolean useXAsBack() {
        if (configJson == null)
            parseConfigFile();

        try {
            return configJson.getBoolean(USER_X_INSTEAD_OF_BACK_TAG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * api_key and content-tags go through the generic getValueOrDefault, with an empty string as
     * the default.
     */
    public String getApiKey() {
        return getValueOrDefault(API_KEY, "");
    }

    public String getContentTags() {
        return getValueOrDefault(CONTENT_TAG, "");
    }

    @SuppressWarnings("unchecked")
    private <T> T getValueOrDefault(String key, T defaultValue) {
        try {
            return (T) getConfigJson().get(key);
        } catch (JSONException | ClassCastException e) {
            Log.e("Parsing json config", e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Same load-on-demand check the getters do inline, used by getValueOrDefault.
     */
    private JSONObject getConfigJson() {
        if (configJson == null)
            parseConfigFile();
        return configJson;
    }

    private void parseConfigFile() {
        try {
            configJson = new JSONObject(loadJSONFromAsset(CONFIG_FILE_NAME));
        } catch (JSONException | IOException e) {
            // An empty object, rather than null, makes the getters stop retrying the load, and
            // each of them then returns its own default.
            configJson = new JSONObject();
            e.printStackTrace();
        }
    }

    /**
     * Opens the named asset through the application context taken from App.getInstance().
     */
    private String loadJSONFromAsset(String name) throws IOException {
        String json;

        AssetManager asset = App.getInstance().getApplicationContext().getAssets();
        InputStream is = asset.open(name);

        int size = is.available();
        // The buffer is sized from available() and filled by a single read. Its bytes are then
        // decoded as UTF-8 into the JSON text.
        byte[] buffer = new byte[size];
        //noinspection ResultOfMethodCallIgnored
        is.read(buffer);
        is.close();

        json = new String(buffer, "UTF-8");
        return json;
    }

}
