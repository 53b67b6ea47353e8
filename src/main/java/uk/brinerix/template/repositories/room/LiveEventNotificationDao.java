/*
 * Declares Room queries for live event reminders keyed by id: inserting an existing id replaces
 * its row, reads come back as RxJava Singles, and update and remove each match one id.
 */
package uk.brinerix.template.repositories.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.Single;
import uk.brinerix.template.models.custom.LiveEventReminder;

@Dao
public interface LiveEventNotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addLiveEventReminder(LiveEventReminder reminder);

    @Query("SELECT * FROM LiveEventReminder")
    Single<List<LiveEventReminder>> getAllLiveEventReminder();

    @Query("SELECT * FROM LiveEventReminder WHERE id = :id")
    Single<LiveEventReminder> searchReminder(long id);

    @Query("UPDATE LiveEventReminder SET startTimeInMills = :startTimeInMills WHERE id = :id")
    void updateLiveReminder(int id, long startTimeInMills);

    @Query("DELETE FROM LiveEventReminder WHERE id = :id")
    int removeReminder(int id);

    /**
     * Strictly earlier only: with a current time of 1000, a reminder starting at 999 is deleted
     * and one at 1000 stays.
     */
    @Query("DELETE FROM LiveEventReminder WHERE startTimeInMills < :currentTimeInMills")
    void removePastReminders(long currentTimeInMills);
}
