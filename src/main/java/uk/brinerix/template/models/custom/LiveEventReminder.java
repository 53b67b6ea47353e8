package uk.brinerix.template.models.custom;

/**
 * A reminder scheduled for a live event: the asset id and when the event starts.
 */
public class LiveEventReminder {

    private int id;
    private long startTimeInMills;

    public LiveEventReminder() {
    }

    public LiveEventReminder(int id, long startTimeInMills) {
        this.id = id;
        this.startTimeInMills = startTimeInMills;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getStartTimeInMills() {
        return startTimeInMills;
    }

    public void setStartTimeInMills(long startTimeInMills) {
        this.startTimeInMills = startTimeInMills;
    }
}
