/*
 * Parcelable Gson model pairing two VideoInfo entries, a trailer and streams, each null when its
 * JSON key is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import org.parceler.Parcel;

@Parcel
public class Video {
    @SerializedName("trailer")
    protected VideoInfo trailer;
    @SerializedName("streams")
    protected VideoInfo streams;

    public VideoInfo getTrailer() {
        return trailer;
    }

    public VideoInfo getStreams() {
        return streams;
    }

}
