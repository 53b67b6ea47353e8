/*
 * Gson-mapped @Parcel description of the landing screen: a type string and a dynamic flag. It also
 * has a nested Button class with action, image, name and content description strings.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class LandingPage {
    @SerializedName("type")
    protected String type;
    @SerializedName("dynamic")
    protected int dynamicLandingScreen;

    /**
     * Only the exact value 1 counts as dynamic; 0, 2 or a missing key (left at 0) all give false.
     */
    public boolean isDynamicLandingScreen() {
        return dynamicLandingScreen == 1;
    }
    
    public String getType() {
        return type;
    }

    @Parcel
    public static class Button {
        @SerializedName("action")
        protected String action;
        @SerializedName("image")
        protected String image;
        @SerializedName("name")
        protected String name;
        @SerializedName("content_description")
        protected String contentDescription;

        public Button() {
        }
        
        /**
         * Lets a Button be built in code with the same four values Gson would fill from action,
         * image, name and content_description.
         */
        public Button(String action, String image, String name, String contentDescription) {
            this.action = action;
            this.image = image;
            this.name = name;
            this.contentDescription = contentDescription;
        }
        
        public String getAction() {
            return action;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public String getContentDescription() {
            return contentDescription;
        }

    }

}
