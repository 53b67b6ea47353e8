/*
 * Holds the integer list from the JSON "alarms" key and can travel in a Parcel.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import org.parceler.Parcel;

@Parcel
public class RemindersConfig {
    @SerializedName("alarms")
    protected List<Integer> alarms;

    public List<Integer> getAlarms() {
        return alarms;
    }

}
