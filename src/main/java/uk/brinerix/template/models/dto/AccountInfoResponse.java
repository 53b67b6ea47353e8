/*
 * Maps the account-info JSON reply onto nested objects: user details, parental control settings,
 * subscriptions, bookmarks, favourites and pictures. The JSON int flags are turned into booleans
 * by helper methods. country, userLanguage and favourites also have setters, so held data can be
 * changed locally after parsing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class AccountInfoResponse {
    @SerializedName("data")
    protected AccountData data;

    public AccountData getData() {
        return data;
    }

    public static class AccountData {
        @SerializedName("username")
        protected String username;
        @SerializedName("email")
        protected String email;
        @SerializedName("first_name")
        protected String firstName;
        @SerializedName("gender")
        protected String gender;
        @SerializedName("country")
        protected String country;
        @SerializedName("language")
        protected String userLanguage;
        /**
         * The JSON int flag. isAnonymousAccount treats only the value 1 as anonymous.
         */
        @SerializedName("anonymous")
        protected int anonymous;
        /**
         * The JSON int flag. isMaster treats only the value 1 as true.
         */
        @SerializedName("master")
        protected int master;
        @SerializedName("parental_controls")
        protected ParentalControls parentalControls;
        @SerializedName("subscriptions")
        protected List<Subscriptions> subscriptions;
        @SerializedName("bookmarks")
        protected List<Bookmark> bookmarks;
        @SerializedName("favourites")
        protected List<Favourites> favourites;
        @SerializedName("profile_picture")
        protected ProfilePicture profilePicture;
        /**
         * Reuses the avatar type declared in ProfilesResponse, so changes to that type affect
         * parsing here as well.
         */
        @SerializedName("avatar")
        protected ProfilesResponse.Profile.Avatar avatar;

        /**
         * Only exactly 1 counts. A value of 2, or the default 0 when the field is absent, gives
         * false.
         */
        public boolean isAnonymousAccount() {
            return anonymous == 1;
        }
        
        public boolean isMaster() {
            return master == 1;
        }
        
        /**
         * Null-safe: a reply with no parental_controls object counts as disabled.
         */
        public boolean isParentalControlsEnabled() {
            return parentalControls != null && parentalControls.isEnabled();
        }
        
        public String getUsername() {
            return username;
        }

        public String getEmail() {
            return email;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getGender() {
            return gender;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getUserLanguage() {
            return userLanguage;
        }

        public void setUserLanguage(String userLanguage) {
            this.userLanguage = userLanguage;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public int getMaster() {
            return master;
        }

        public ParentalControls getParentalControls() {
            return parentalControls;
        }

        public List<Subscriptions> getSubscriptions() {
            return subscriptions;
        }

        public List<Bookmark> getBookmarks() {
            return bookmarks;
        }

        public List<Favourites> getFavourites() {
            return favourites;
        }

        /**
         * Replaces the whole list reference. It does not merge with the existing favourites.
         */
        public void setFavourites(List<Favourites> favourites) {
            this.favourites = favourites;
        }

        public ProfilePicture getProfilePicture() {
            return profilePicture;
        }

        public ProfilesResponse.Profile.Avatar getAvatar() {
            return avatar;
        }

        public static class ProfilePicture {
            @SerializedName("img")
            protected String img;

            public String getImg() {
                return img;
            }

        }

    }

    /**
     * Parental control state: an int enabled flag and the chosen rating setting.
     */
    public static class ParentalControls {
        @SerializedName("enabled")
        protected int enabled;
        @SerializedName("setting")
        protected Setting setting;

        public boolean isEnabled() {
            // Any nonzero value counts as enabled. This differs from isAnonymousAccount and
            // isMaster, which need exactly 1. For example, enabled 2 is true here.
            return enabled != 0;
        }

        public Setting getSetting() {
            return setting;
        }

    }

    /**
     * The parental rating setting: its id, country code and level, read straight from JSON.
     */
    public static class Setting {
        @SerializedName("id")
        protected int id;
        @SerializedName("country_code")
        protected String countryCode;
        @SerializedName("level")
        protected int level;

        public int getId() {
            return id;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public int getLevel() {
            return level;
        }

    }

    /**
     * One favourite entry, holding the asset id and video id as JSON ints.
     */
    public static class Favourites {
        @SerializedName("asset_id")
        protected int assetId;
        @SerializedName("video_id")
        protected int videoId;

        public int getAssetId() {
            return assetId;
        }

        public void setAssetId(int assetId) {
            this.assetId = assetId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

    }

}
