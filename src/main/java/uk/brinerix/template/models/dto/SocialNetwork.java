/*
 * Holds one string each for Facebook, Twitter and Instagram from the matching JSON keys, and any
 * missing key leaves its field null. @Parcel lets it be passed between Android components.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class SocialNetwork {
    @SerializedName("facebook")
    protected String facebook;
    @SerializedName("twitter")
    protected String twitter;
    @SerializedName("instagram")
    protected String instagram;

    public String getFacebook() {
        return facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public String getInstagram() {
        return instagram;
    }

}
