/*
 * Reads the JSON "data" array of profiles. Each Profile carries id, name, token and email, an
 * Image, an Avatar with id and url, and a master flag stored as an int. A Profile can also be
 * built locally with only a name and a content description, leaving every other field at its
 * default.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class ProfilesResponse {
    @SerializedName("data")
    protected List<Profile> profiles;

    public List<Profile> getProfiles() {
        return profiles;
    }

    public static class Profile {
        @SerializedName("id")
        protected int id;
        @SerializedName("name")
        protected String name;
        @SerializedName("token")
        protected String token;
        @SerializedName("email")
        protected String email;
        /**
         * Integer flag from JSON; isMaster treats only 1 as true, so 0, 2 or a missing key (read
         * as 0) all mean not master.
         */
        @SerializedName("master")
        protected int master;
        @SerializedName("image")
        protected Image image;
        @SerializedName("avatar")
        protected Avatar avatar;
        protected String nameContentDescription;

        /**
         * The Parcel wrapper calls this and then fills the fields directly.
         */
        public Profile() {
        }
        
        /**
         * Leaves id and master at 0 and token, email, image and avatar null, so isMaster returns
         * false for such a profile.
         */
        public Profile(String name, String nameContentDescription) {
            this.name = name;
            this.nameContentDescription = nameContentDescription;
        }
        
        public boolean isMaster() {
            return master == 1;
        }
        
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getToken() {
            return token;
        }

        public String getEmail() {
            return email;
        }

        public int getMaster() {
            return master;
        }

        public Image getImage() {
            return image;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getNameContentDescription() {
            return nameContentDescription;
        }

        public void setNameContentDescription(String nameContentDescription) {
            this.nameContentDescription = nameContentDescription;
        }

        public static class Avatar {
            @SerializedName("id")
            protected int id;
            @SerializedName("url")
            protected String url;

            public int getId() {
                return id;
            }

            public String getUrl() {
                return url;
            }

        }

    }

}
