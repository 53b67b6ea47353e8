/*
 * Holds the app settings payload that Gson maps from JSON, with the whole configuration nested
 * under a "data" key in Data. Each annotated field takes the value of the JSON key named in its
 * annotation, and the fields without one (search, screensaver) use their own name as the key. Most
 * members are plain accessors. A few turn 0/1 integer flags into booleans, getSearch and setSearch
 * substitute an empty SearchSettings for null, and getEnabledFavouritesAssetTypes builds a list of
 * asset type names from the enabled favourites settings.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.theme.Theme;

public class AppSettingsResponse {

    /**
     * This is the single root key. When the JSON lacks it, data stays null and getData returns
     * null, so callers must check it before reading any setting.
     */
    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * Integer flags keep the server's raw numbers here. The boolean helpers forceUpdate,
     * showLogoNavigation and isAnonymousLoginActive treat only exactly 1 as true, while the
     * matching int getters return the number unchanged.
     */
    public static class Data {

        // Generic
        @SerializedName("default_language")
        protected String defaultLanguage;
        @SerializedName("image_base_url")
        protected String imageBaseUrl;
        /**
         * The field is transient, so Gson neither reads nor writes it. It keeps its initial value
         * 1 unless code with access to this protected field changes it, which makes
         * isAnonymousLoginActive true by default.
         */
        protected transient int anonymousLogin = 1;
        /**
         * This is the raw flag from "force_update". Read it as a boolean through forceUpdate(),
         * which tests for exactly 1, or as the number through getForceUpdate.
         */
        @SerializedName("force_update")
        protected int forceUpdate;
        @SerializedName("samsung_dl_playlist")
        protected String samsungDlPlaylist;
        @SerializedName("privacy_policy_slug")
        private String privacyPolicySlug;
        @SerializedName("terms_conditions_slug")
        protected String termsAndConditionsSlug;
        @SerializedName("help_slug")
        protected String helpSlug;
        @SerializedName("faq_slug")
        protected String faqSlug;
        @SerializedName("client_name")
        protected String clientName;
        @SerializedName("default_age_rating_country_code")
        protected String defaultAgeRatingCountryCode;
        @SerializedName("allow_channel_favorites")
        protected int allowChannelFavorites;
        @SerializedName("user_configurations")
        protected UserConfigurations userConfigurations;
        @SerializedName("reminders_config")
        protected RemindersConfig remindersConfig;
        @SerializedName("profiles_limit")
        protected int profilesLimit;
        /**
         * There is no annotation, so Gson binds this to the JSON key "search". It may be null
         * after parsing, which is why readers should go through getSearch.
         */
        protected SearchSettings search;

        // Menu
        @SerializedName("menu_size")
        protected int menuSize;
        @SerializedName("menu_orientation")
        protected String menuOrientation;
        @SerializedName("menu_behaviour")
        protected String menuBehaviour;
        @SerializedName("menu_animation")
        protected int menuAnimation;

        @SerializedName("logo_image")
        protected LogoImage logoImage;
        @SerializedName("show_logo_navigation")
        protected int showLogoNavigation;

        /**
         * This is the only source for getEnabledFavouritesAssetTypes, so it must be present before
         * that method is called.
         */
        @SerializedName("enabled_favorites")
        protected EnabledFavorites enabledFavorites;
        @SerializedName("settings_page")
        protected SettingsPage settingsPage;
        @SerializedName("landing_page")
        protected LandingPage landingPage;
        @SerializedName("download_rules")
        protected DownloadRules downloadRules;
        @SerializedName("player_layouts")
        protected PlayerLayouts playerLayouts;
        @SerializedName("background")
        protected Background background;

        /**
         * Kept as the raw integer sent. There is no boolean helper for it, so callers of
         * getAppLocked decide which values mean locked.
         */
        @SerializedName("app_locked")
        protected int appLocked;
        @SerializedName("locked_slug")
        protected String lockedSlug;
        @SerializedName("social_networks")
        protected SocialNetwork socialNetwork;
        @SerializedName("feature_flags")
        protected FeatureFlags featureFlags;

        @SerializedName("external_screens")
        protected ExternalScreens externalScreens;

        /**
         * Gson binds this to the JSON key "screensaver" by its field name.
         */
        protected Screensaver screensaver;
        @SerializedName("splash_screen")
        public SplashScreen splashScreen;


        /**
         * While the field is null, each call returns a new, empty SearchSettings without storing
         * it. Changes made to that returned object are lost, so use setSearch to keep settings.
         */
        public SearchSettings getSearch() {
            return search == null ? new SearchSettings() : search;
        }

        /**
         * An empty SearchSettings is stored in place of null. After this call the field holds a
         * non-null object, and getSearch returns that same object each time.
         */
        public void setSearch(SearchSettings search) {
            this.search = search == null ? new SearchSettings() : search;
        }

        public static final String DEFAULT = "default";
        public static final String HOME_C = "home_c";

        public String getDefaultLanguage() {
            return defaultLanguage;
        }

        public String getImageBaseUrl() {
            return imageBaseUrl;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        /**
         * Only the value 1 gives true. The values 0 and 2 give false, and so does a missing key,
         * which leaves the field at 0.
         */
        public boolean forceUpdate() {
            return forceUpdate == 1;
        }

        public String getSamsungDlPlaylist() {
            return samsungDlPlaylist;
        }

        public int getMenuSize() {
            return menuSize;
        }

        public String getMenuOrientation() {
            return menuOrientation;
        }

        public Theme getTheme() {
            return null;
        }

        public static final String TOP_MENU = "top";
        public static final String SIDE_MENU = "left";
        public static final String BOTTOM_MENU = "bottom";
        public static final String MENU_BEHAVIOUR_PUSH = "push";
        public static final String MENU_BEHAVIOUR_COVER = "cover";

        public String getMenuBehaviour() {
            return menuBehaviour;
        }

        public DownloadRules getDownloadRules() {
            return downloadRules;
        }

        public void setDownloadRules(DownloadRules downloadRules) {
            this.downloadRules = downloadRules;
        }

        public String getPrivacyPolicySlug() {
            return privacyPolicySlug;
        }

        public void setPrivacyPolicySlug(String privacyPolicySlug) {
            this.privacyPolicySlug = privacyPolicySlug;
        }

        public String getTermsAndConditionsSlug() {
            return termsAndConditionsSlug;
        }

        public void setTermsAndConditionsSlug(String termsAndConditionsSlug) {
            this.termsAndConditionsSlug = termsAndConditionsSlug;
        }

        public String getHelpSlug() {
            return helpSlug;
        }

        public void setHelpSlug(String slug) {
            this.helpSlug = slug;
        }

        public String getFaqSlug() {
            return faqSlug;
        }

        public void setFaqSlug(String slug) {
            this.faqSlug = slug;
        }

        public int getMenuAnimation() {
            return menuAnimation;
        }

        public String getClientName() {
            return clientName;
        }

        public LogoImage getLogoImage() {
            return logoImage;
        }

        public int getShowLogoNavigation() {
            return showLogoNavigation;
        }

        /**
         * This follows the same rule as forceUpdate: 1 gives true, and 0 or any other number gives
         * false.
         */
        public boolean showLogoNavigation() {
            return showLogoNavigation == 1;
        }

        public String getDefaultAgeRatingCountryCode() {
            return defaultAgeRatingCountryCode;
        }

        public int getAllowChannelFavorites() {
            return allowChannelFavorites;
        }

        public void setDefaultLanguage(String defaultLanguage) {
            this.defaultLanguage = defaultLanguage;
        }

        public void setImageBaseUrl(String imageBaseUrl) {
            this.imageBaseUrl = imageBaseUrl;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setSamsungDlPlaylist(String samsungDlPlaylist) {
            this.samsungDlPlaylist = samsungDlPlaylist;
        }

        public void setMenuSize(int menuSize) {
            this.menuSize = menuSize;
        }

        public void setMenuOrientation(String menuOrientation) {
            this.menuOrientation = menuOrientation;
        }

        public void setTheme(Theme theme) {
        }

        public void setMenuBehaviour(String menuBehaviour) {
            this.menuBehaviour = menuBehaviour;
        }

        public void setMenuAnimation(int menuAnimation) {
            this.menuAnimation = menuAnimation;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setLogoImage(LogoImage logoImage) {
            this.logoImage = logoImage;
        }

        public void setShowLogoNavigation(int showLogoNavigation) {
            this.showLogoNavigation = showLogoNavigation;
        }

        public void setDefaultAgeRatingCountryCode(String defaultAgeRatingCountryCode) {
            this.defaultAgeRatingCountryCode = defaultAgeRatingCountryCode;
        }

        public void setAllowChannelFavorites(int allowChannelFavorites) {
            this.allowChannelFavorites = allowChannelFavorites;
        }

        public FeatureFlags getFeatureFlags() {
            return featureFlags;
        }

        public void setFeatureFlags(FeatureFlags featureFlags) {
            this.featureFlags = featureFlags;
        }

        public UserConfigurations getUserConfigurations() {
            return userConfigurations;
        }

        public void setUserConfigurations(UserConfigurations userConfigurations) {
            this.userConfigurations = userConfigurations;
        }

        public RemindersConfig getRemindersConfig() {
            return remindersConfig;
        }

        public void setRemindersConfig(RemindersConfig remindersConfig) {
            this.remindersConfig = remindersConfig;
        }

        public int getProfilesLimit() {
            return profilesLimit;
        }

        public void setProfilesLimit(int profilesLimit) {
            this.profilesLimit = profilesLimit;
        }

        public Background getBackground() {
            return background;
        }

        public void setBackground(Background background) {
            this.background = background;
        }

        public EnabledFavorites getEnabledFavorites() {
            return enabledFavorites;
        }

        public void setEnabledFavorites(EnabledFavorites enabledFavorites) {
            this.enabledFavorites = enabledFavorites;
        }

        /**
         * This requires enabledFavorites to be non-null, because each check calls a method on
         * getEnabledFavorites() and a null value throws NullPointerException. Names are added in a
         * fixed order: movies, series, seasons, episodes, channels, events. With only movies and
         * channels active the result is ["movies", "channels"], and with none active it is an
         * empty list.
         */
        public List<String> getEnabledFavouritesAssetTypes() {
            List<String> types = new ArrayList<>();

            if (getEnabledFavorites().isMoviesFavoritesActive())
                types.add("movies");

            if (getEnabledFavorites().isSeriesFavoritesActive())
                types.add("series");

            if (getEnabledFavorites().isSeasonsFavoritesActive())
                types.add("seasons");

            if (getEnabledFavorites().isEpisodesFavoritesActive())
                types.add("episodes");

            if (getEnabledFavorites().isChannelFavoritesActive())
                types.add("channels");

            if (getEnabledFavorites().isEventFavoritesActive())
                types.add("events");

            // A new list is built on every call, so changing the returned list does not touch the
            // stored settings.
            return types;
        }

        public SocialNetwork getSocialNetwork() {
            return socialNetwork;
        }

        public void setSocialNetwork(SocialNetwork socialNetwork) {
            this.socialNetwork = socialNetwork;
        }

        public LandingPage getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPage landingPage) {
            this.landingPage = landingPage;
        }

        public PlayerLayouts getPlayerLayouts() {
            return playerLayouts;
        }

        public void setPlayerLayouts(PlayerLayouts playerLayouts) {
            this.playerLayouts = playerLayouts;
        }

        public int getAppLocked() {
            return appLocked;
        }

        public String getLockedSlug() {
            return lockedSlug;
        }

        public void setAppLocked(int appLocked) {
            this.appLocked = appLocked;
        }

        public void setLockedSlug(String lockedSlug) {
            this.lockedSlug = lockedSlug;
        }

        public SettingsPage getSettingsPage() {
            return settingsPage;
        }

        public void setSettingsPage(SettingsPage settingsPage) {
            this.settingsPage = settingsPage;
        }

        /**
         * This reads the transient anonymousLogin field rather than any parsed value, so it
         * returns true unless that field was changed from 1 in code.
         */
        public boolean isAnonymousLoginActive() {
            return anonymousLogin == 1;
        }

        public ExternalScreens getExternalScreens() {
            return externalScreens;
        }

        public void setExternalScreens(ExternalScreens externalScreens) {
            this.externalScreens = externalScreens;
        }


        public Screensaver getScreensaver() {
            return screensaver;
        }

        public void setScreensaver(Screensaver screensaver) {
            this.screensaver = screensaver;
        }

        public SplashScreen getSplashScreen() {
            return splashScreen;
        }

        public void setSplashScreen(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

    }

}
