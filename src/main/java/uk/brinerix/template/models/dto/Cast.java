/*
 * Gson-mapped credits of a title, tagged @Parcel, with one list of Person for each role: actors,
 * directors, singers, music composers, song writers and writers.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class Cast {
    /**
     * Each list is null when its key is missing from the JSON, not empty, so callers check for
     * null before iterating.
     */
    @SerializedName("actors")
    protected List<Person> actors;
    @SerializedName("directors")
    protected List<Person> directors;
    @SerializedName("singers")
    protected List<Person> singers;
    @SerializedName("music_composers")
    protected List<Person> musicComposers;
    @SerializedName("song_writers")
    protected List<Person> songWriters;
    @SerializedName("writers")
    protected List<Person> writers;

    public List<Person> getActors() {
        return actors;
    }

    public List<Person> getDirectors() {
        return directors;
    }

    public List<Person> getSingers() {
        return singers;
    }

    public List<Person> getMusicComposers() {
        return musicComposers;
    }

    public List<Person> getSongWriters() {
        return songWriters;
    }

    public List<Person> getWriters() {
        return writers;
    }

}
